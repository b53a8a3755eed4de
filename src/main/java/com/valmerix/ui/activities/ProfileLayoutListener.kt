/*
 * Decides once, after the profile's first layout pass, whether the about text needs a see-more
 * control; lineCount is read here because a TextView only has it once laid out.
 */
package com.valmerix.ui.activities

import android.animation.ObjectAnimator
import android.util.Log
import android.view.ViewTreeObserver

class ProfileLayoutListener(private val activity: NewCompProfileActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // the description is measured only once
        if(activity.isFirstLoad){
            // Cleared before anything else, so the layout pass that the maxLines change below
            // triggers finds it false and does nothing.
            activity.isFirstLoad = false
            Log.d("NewCompProfileActivity", "setProfileData: ....$"+activity.binding.tvAbout.lineCount)
            // Four or more lines get clamped to three; three or fewer lines are left as they are.
            if(activity.binding.tvAbout.lineCount>3){
                androidx.cardview.widget.a.x(activity.binding.tvSeeMore)
                Log.d("NewCompProfileActivity", "onGlobalLayout: ,,,,,>3")
                val ofInt = ObjectAnimator.ofInt(activity.binding.tvAbout, "maxLines", 3)
                ofInt.duration = 0
                ofInt.start()
            }else{
                androidx.cardview.widget.a.s(activity.binding.tvSeeMore)
                Log.d("NewCompProfileActivity", "onGlobalLayout: ----else")

            }
        }
    }
}
