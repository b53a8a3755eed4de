/*
 * Builds the course item card the same way as the plain binder, with the same subtitle, viewType 3
 * hiding and final CardView cast. When the nested state is non-zero, it shows the difficulty row
 * and reveals each button only if the view model enables it. Buttons are wired with single-purpose
 * listeners, and each one gets viewType as its position.
 */
package com.valmerix.Course.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln
import com.valmerix.databinding.PersonalizedPromoBinding

class CourseItemVisibilityBinder(private val inflater: LayoutInflater, private val viewModel: CourseViewModeln, private val viewType: Int, private val visibilityState: State<State<Int>>) : (Context) -> CardView {
    override fun invoke(context: Context): CardView {
        val personalized = PersonalizedPromoBinding.inflatePersonalized(inflater)
        personalized.apply {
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
            // viewType 3 hides the outer card view, the title include and the practice include,
            // but it does not touch the difficulty row.
            if (viewType == 3) {
                cardView.visibility = View.GONE
                titleInclude.rootView.visibility =
                    View.GONE
                practiceInclude.rootView.visibility =
                    View.GONE
            }
            (visibilityState.value.value as Number).toInt()

            // Example: with an inner value of 1 and only isEasyEnabled and isHardEnabled true, the
            // row, firstView and secondView become visible, while thirdView keeps its inflated
            // visibility.
            if ((visibilityState.value.value as Number).toInt() != 0) {
                dynamicTestInclude.apply {
                    easyMediumHardInclude
                        .root
                        .visibility = View.VISIBLE
                    // A disabled difficulty is not hidden here, so its button keeps whatever
                    // visibility the layout gives it.
                    if (viewModel.isEasyEnabled) {
                        easyMediumHardInclude
                            .firstView
                            .visibility = View.VISIBLE
                    }
                    // thirdView is the medium button and secondView is the hard one, matching
                    // their listeners below.
                    if (viewModel.isMediumEnabled) {
                        easyMediumHardInclude
                            .thirdView
                            .visibility = View.VISIBLE
                    }
                    if (viewModel.isHardEnabled) {
                        (easyMediumHardInclude
                            .secondView as View)
                            .visibility = View.VISIBLE
                    }
                }
            } else {
                // A zero value hides the whole difficulty row, whatever the enabled flags say.
                dynamicTestInclude.apply { easyMediumHardInclude.root.visibility = View.GONE }
            }
            // The attempt text reports "Create_Test" through the view-model constructor of
            // CreateTestOrAnalysisClickListener.
            dynamicTestInclude.apply {
                attemptText.setOnClickListener(
                    CreateTestOrAnalysisClickListener(
                        viewModel,
                        viewType
                    )
                )
            }
            easyMediumHardInclude.apply {
                firstView.setOnClickListener(
                    EasyAttemptClickListener(
                        viewModel,
                        viewType
                    )
                )
                thirdView.setOnClickListener(
                    MediumAttemptClickListener(
                        viewModel,
                        viewType
                    )
                )
                (secondView as View).setOnClickListener(
                    HardAttemptClickListener(
                        viewModel,
                        viewType
                    )
                )
            }
            // The practice button reports "Practice_Attempt" for this viewType.
            practiceInclude.apply {
                primaryView.setOnClickListener(
                    PracticeClickListener(
                        viewModel,
                        viewType
                    )
                )
            }
        }
        // The root must be a CardView, or the cast throws.
        return personalized.root as CardView
    }
}
