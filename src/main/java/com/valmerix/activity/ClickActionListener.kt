/*
 * A single click listener that switches on actionType and casts target and payload to the types
 * each action expects, so a mismatched pair throws ClassCastException on click. Action 0 shrinks
 * the document text size, 1 opens the sub course screen for a matching course, 2 passes a purchase
 * to a callback, and any other value toggles loading of a teacher's further courses.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.valmerix.Course.SubCourseActivity
import com.valmerix.adapter.MatchingCourseAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.PlayStoreRatingBinding
import com.valmerix.datamodels.MatchingCourse
import com.valmerix.model.PurchasesData
import com.valmerix.ui.activities.LoadTeacherCoursesJob
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.UnloadTeacherCoursesJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ClickActionListener(private val actionType: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> { // decrease the document text size
                val bindingAdapter = target as DocViewerActivity
                val ext = payload as PlayStoreRatingBinding
                // Each tap lowers the size by 25 and moves the seek bar back one step, but only
                // while it is above 50; 100 goes to 75, then to 50, and further taps do nothing.
                if (bindingAdapter.textSizePercent > 50) {
                    bindingAdapter.textSizePercent -= 25
                    (ext.primaryView as SeekBar).progress -= 1
                    bindingAdapter.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_dec", null)
                    bindingAdapter.applyTextSize()
                }
            }
            1 -> { // open the sub course screen
                val bindingAdapter = target as MatchingCourseAdapter
                val args = Bundle()
                val h2 = payload as MatchingCourse
                args.putString("courseId", h2.courseId)
                args.putString("baseCourseId", h2.baseCourseId)
                // Both ids travel as extras, and the screen is started from the adapter's activity
                // rather than from the clicked view's context.
                Intent(bindingAdapter.activity, SubCourseActivity::class.java).apply {
                    putExtras(args)
                    bindingAdapter.activity.startActivity(this)
                }
            }
            2 -> { // extend or renew a purchase
                val bindingAdapter = target as PurchasesData
                val viewClick = payload as (PurchasesData) -> Unit
                if (bindingAdapter.isExtendable) {
                    viewClick.invoke(bindingAdapter)
                } else {
                    viewClick.invoke(bindingAdapter)
                }
            }
            else -> { // toggle the teacher's further courses
                val bind = target as Ref.BooleanRef
                val fragmentProfile = payload as NewCompProfileActivity
                // The flag records the next action. When true, it flips to false and
                // LoadTeacherCoursesJob is launched; when false, it flips to true and
                // UnloadTeacherCoursesJob is launched. A Loading dialog is shown first in both
                // cases, so consecutive taps alternate between the two jobs.
                if (bind.element) {
                    bind.element = false
                    ProgressDialogHelper.show(fragmentProfile, "Loading...")
                    fragmentProfile.lifecycleScope.launch(Dispatchers.Main, block = LoadTeacherCoursesJob(fragmentProfile))
                } else {
                    bind.element = true
                    ProgressDialogHelper.show(fragmentProfile, "Loading...")
                    fragmentProfile.lifecycleScope.launch(Dispatchers.Main, block = UnloadTeacherCoursesJob(fragmentProfile))
                }
            }
        }
    }
}
