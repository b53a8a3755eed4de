/*
 * Builds the course item card from a newly inflated promo binding. It fills the subtitle, hides
 * the card, title and practice sections for viewType 3, and shows or hides the attempt card from a
 * nested state. It then wires each button to report an action, and every listener receives
 * viewType as its position. The multi-owner listeners are built with kind 0, so each of their
 * casts resolves to the course view model.
 */
package com.valmerix.Course.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln
import com.valmerix.databinding.PersonalizedPromoBinding

class CourseItemBinder(private val inflater: LayoutInflater, private val viewModel: CourseViewModeln, private val viewType: Int, private val visibilityState: State<State<Int>>) : (Context) -> CardView {
    override fun invoke(context: Context): CardView {
        val personalized = PersonalizedPromoBinding.inflatePersonalized(inflater)
        personalized.apply {
            // Each include is cast to its concrete binding type so its child views can be reached,
            // and a mismatched layout throws a ClassCastException here.
            val titleInclude =
                titleInclude as com.valmerix.databinding.TargetTooltipBinding
            val practiceInclude =
                practiceReviseInclude as com.valmerix.databinding.YoutubeShortsDialogBinding
            val dynamicTestInclude = dynamicTestInclude as com.valmerix.databinding.AttemptCardBinding
            val easyMediumHardInclude = easyMediumHardInclude as com.valmerix.databinding.ReportUserBinding

            (titleInclude.subtitleTv as android.widget.TextView).apply {
                text = StringBuilder("")
                    .apply {
                        append(viewModel.subtitleText)
                    }
            }
            // For viewType 3, only the outer card view, the title include and the practice include
            // are hidden, and the attempt includes keep the settings made below.
            if (viewType == 3) {
                cardView.visibility = View.GONE
                titleInclude.rootView.visibility =
                    View.GONE
                practiceInclude.rootView.visibility =
                    View.GONE
            }
            (visibilityState.value.value as Number).toInt()

            // Any non-zero inner state value makes the attempt card visible, and zero leaves it as
            // inflated. In both branches the easy, medium and hard row is hidden.
            if ((visibilityState.value.value as Number).toInt() != 0) {
                dynamicTestInclude.apply {
                    root
                        .visibility = View.VISIBLE
                    easyMediumHardInclude
                        .root
                        .visibility = View.GONE
                }
            } else {
                dynamicTestInclude.apply { easyMediumHardInclude.root.visibility = View.GONE }
            }
            dynamicTestInclude.apply {
                attemptText.setOnClickListener(
                    CreateTestClickListener(
                        viewModel,
                        viewType, 0
                    )
                )
            }
            easyMediumHardInclude.apply {
                firstView.setOnClickListener(
                    AttemptEasyClickListener(
                        viewModel,
                        viewType
                    )
                )
                // thirdView carries the medium action and secondView carries the hard action.
                thirdView.setOnClickListener(
                    AttemptMediumClickListener(
                        viewModel,
                        viewType, 0
                    )
                )
                (secondView as View).setOnClickListener(
                    AttemptHardClickListener(
                        viewModel,
                        viewType
                    )
                )
            }
            practiceInclude.apply {
                primaryView.setOnClickListener(
                    PracticeAttemptClickListener(
                        viewModel,
                        viewType, 0
                    )
                )
            }
        }
        // The binding root must be a CardView, or this cast throws.
        return personalized.root as CardView
    }
}
