/*
 * Fragment for the video tab that inflates subcours_content, logs a video-tab view event on each
 * view creation, and composes VideoTabFragmentContent. That content routes to the second-tab
 * composables under a MaterialTheme.
 */
package com.valmerix.Course.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.CourseViewModeln
import com.valmerix.R
import java.util.Objects

class VideoTabFragment : Fragment() {
    /**
     * Activity-scoped, so this shares the instance used by the other tabs.
     */
    private fun getViewModel() = ViewModelProvider(requireActivity()).get(CourseViewModeln::class.java)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.subcours_content, container, false)
        val vm = getViewModel()
        vm.firebaseAnalytics.logEvent("SubCourseScr_videoTab_view", null)
        Objects.toString(vm.courseData)

        // The !! throws if the layout lacks compose_view_content.
        view.findViewById<ComposeView>(R.id.compose_view_content)!!
            .setContent {
                VideoTabFragmentContent(vm, inflater)
            }

        return view
    }

}
