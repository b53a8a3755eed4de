/*
 * Fragment that inflates subcours_content and sets its ComposeView to CourseScreenFragmentContent,
 * using the activity-scoped CourseViewModeln. Unlike the other fragments in this package, it logs
 * no analytics event when its view is created.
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
import com.valmerix.constant.AppConstants
import java.util.Objects

class CourseScreenFragment : Fragment() {
    /**
     * Activity scope means this returns the same instance that the tab fragments get from the same
     * activity.
     */
    private fun getViewModel() = ViewModelProvider(requireActivity()).get(CourseViewModeln::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.subcours_content, container, false)

        val vm = getViewModel()
        Objects.toString(vm.courseData)

        // The !! throws if compose_view_content is missing from the inflated layout.
        view.findViewById<ComposeView>(R.id.compose_view_content)!!
            .setContent {
                // Only the view model is passed on here; the inflater is not used by this content.
                CourseScreenFragmentContent(vm)
            }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Timing values are read but not used.
        System.currentTimeMillis()
        val timeEl: Any = AppConstants.timeEl
    }
}
