/*
 * Fragment that inflates the shared subcours_content layout, logs an all-tab view event, and fills
 * its ComposeView with AllTabFragmentContent. The view model comes from the hosting activity's
 * ViewModelProvider, so fragments of the same activity share one CourseViewModeln instance. The
 * later lifecycle hooks only read the clock and AppConstants.timeEl.
 */
package com.valmerix.Course.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.CourseViewModeln
import com.valmerix.R
import com.valmerix.constant.AppConstants
import java.util.Objects

class AllTabFragment : AllTabFragmentBase() {
    /**
     * Scoped to the activity, so the instance outlives this fragment's view and survives its
     * recreation.
     */
    private fun getViewModel() = ViewModelProvider(requireActivity()).get(CourseViewModeln::class.java)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.subcours_content, container, false)
        val vm = getViewModel()
        // Runs on each onCreateView, so a view recreated after back navigation logs the event
        // again.
        vm.firebaseAnalytics.logEvent("SubCourseScr_allTab_view", null)
        Objects.toString(vm.courseData)

        // The !! throws if the inflated layout has no compose_view_content.
        view.findViewById<ComposeView>(R.id.compose_view_content)!!
            .setContent {
                // The inflater from onCreateView is handed down to the composable content.
                AllTabFragmentContent(vm, inflater)
            }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Timing values are read but not used.
        System.currentTimeMillis()
        val timeEl: Any = AppConstants.timeEl
        System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            System.currentTimeMillis()
            val timeEl: Any = AppConstants.timeEl
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
