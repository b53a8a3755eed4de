/*
 * Shows the "how gifting works" panel and logs a view event once its binding is created. Its cross
 * icon removes the panel through the parent fragment manager.
 */
package com.valmerix.ui.gifting.ui

import androidx.fragment.app.commit
import com.valmerix.R
import com.valmerix.databinding.LayoutHowGiftingWorksBinding
import com.valmerix.ui.base.BaseBindingFragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExplainProcessFragments : BaseBindingFragment<LayoutHowGiftingWorksBinding>(LayoutHowGiftingWorksBinding::inflate) {


    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onBindingCreated(binding: LayoutHowGiftingWorksBinding) {
        // Looked up when the binding is created, so the view event is logged each time the view is
        // built.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        firebaseAnalytics.logEvent("Popup_gift_how_it_works_view", null)

    }


    override fun onStart() {
        super.onStart()

        binding!!.crossGiftIcon.setOnClickListener {
            // The removal is put on the parent's back stack, so Back pops it and shows the panel
            // again.
            parentFragmentManager.commit {
                remove(this@ExplainProcessFragments)
                addToBackStack(null)
                setCustomAnimations(
                    R.anim.anim_enter_from_left,
                    R.anim.anim_exit,
                    R.anim.anim_enter,
                    R.anim.anim_exit_to_right
                )
            }
        }

    }


}
