package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ViewClickListener
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.Course
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.model.AllCourse
import com.valmerix.util.CourseNavigator
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

/**
 * Every callback except onItemClick casts `target` to its own type and ignores `kind`. The caller
 * must pair each instance with the interface it is registered for.
 */
class MultiCallbackListener(private val target: Any, private val kind: Int) : OnErrorListener, CommonDialog.OnButtonClickListener, ViewClickListener, AccessibilityViewCommand, Deferred.DeferredHandler<AnalyticsConnector> {
    // The drag handle's click action: expands or collapses its sheet. The handle registers that
    // action itself (ViewCompat.replaceAccessibilityAction), so the handle's private step is run by reflection.
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val step = BottomSheetDragHandleView::class.java.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible")
        step.isAccessible = true
        return step.invoke(target as BottomSheetDragHandleView) as Boolean
    }

    override fun onButtonClick() {
        (target as ForgotPasswordActivity).finish()
    }

    // The document failed to load: fetch and show it again.
    override fun onError(t: Throwable?) {
        (target as DocViewerActivity).reloadDocument()
    }

    // The proxy's own handler for the analytics connector once it is available. It is private in
    // Crashlytics (nothing public runs it for a given provider), so it is reached by reflection.
    override fun handle(provider: Provider<AnalyticsConnector>) {
        val handler = AnalyticsDeferredProxy::class.java.getDeclaredMethod("lambda\$init\$2", Provider::class.java)
        handler.isAccessible = true
        handler.invoke(target as AnalyticsDeferredProxy, provider)
    }

    override fun onItemClick(i: Int, view: View) {
        when (kind) {
            2 -> {
                val fragment = target as CreatedCoursesFragment
                // The isAdded check guards the `activity!!` below, which would be null once the
                // fragment is detached.
                if (fragment.isAdded) {
                    FirebaseAnalytics.getInstance(fragment.activity!!).logEvent("TeacherProfile_Courses", null)
                    // Entries in this list must be AllCourse. The id is passed on as a string.
                    CourseNavigator.openCourseById(fragment.activity, (fragment.popularCourses[i] as AllCourse).couId.toString())
                }
                return
            }
            else -> {
                val fragment = target as RecommendedDocFragment
                // An index outside 0..size-1 is ignored, and no analytics event is logged for it.
                if (i > -1) {
                    if (i < fragment.courseList.size) {
                        fragment.analytics.logEvent("LearnScr_headerDocVidScr_rcmd_crsNot_c", null)
                        val course: Course = fragment.courseList[i]
                        CourseNavigator.openCourse(fragment.requireActivity(), course.getCourseId(), course.getTitle(), course.getImage(), course.getCourseType())
                    }
                }
                return
            }
        }
    }
}
