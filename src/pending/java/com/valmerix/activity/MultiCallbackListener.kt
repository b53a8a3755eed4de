package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ViewClickListener
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.Course
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.model.AllCourse
import com.valmerix.util.CourseNavigator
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
class MultiCallbackListener(private val target: Any, private val kind: Int) : com.github.barteksc.pdfviewer.listener.g, CommonDialog.OnButtonClickListener, ViewClickListener, com.facebook.internal.B.a, androidx.core.view.accessibility.p, Deferred.DeferredHandler<AnalyticsConnector> {
    override fun a(view: View): Boolean {
        return (target as BottomSheetDragHandleView).c()
    }

    override fun onButtonClick() {
        (target as ForgotPasswordActivity).finish()
    }

    override fun c() {
        (target as DocViewerActivity).reloadDocument()
    }

    override fun handle(provider: Provider<AnalyticsConnector>) {
        AnalyticsDeferredProxy.a(target as AnalyticsDeferredProxy, provider)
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
