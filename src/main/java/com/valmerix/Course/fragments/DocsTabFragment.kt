/*
 * Fragment for the docs tab that inflates subcours_content, stores the activity-scoped
 * CourseViewModeln in a public field, and composes DocsTabContentLambda with overscroll disabled.
 * It logs a docs-tab view event when its view is created and on later resumes.
 * DocsTabContentLambda reads viewModel back from this fragment, so the field must be assigned
 * before setContent.
 */
package com.valmerix.Course.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.CourseViewModeln
import com.valmerix.R
import java.util.Objects

class DocsTabFragment : DocsTabFragmentBase() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var viewModel: CourseViewModeln

    /**
     * Set true only in onCreateView and cleared by the next onResume. For example, create then
     * resume logs one event, and a later pause then resume logs a second.
     */
    private var skipResumeLog = false

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.subcours_content, container, false)
        // This must come before setContent, because the composed content reads this field.
        viewModel = ViewModelProvider(requireActivity()).get(CourseViewModeln::class.java)
        // The next onResume skips this same event, so a first display produces one event.
        viewModel.firebaseAnalytics.logEvent("SubCourseScr_docsTab_view", null)
        skipResumeLog = true
        Objects.toString(viewModel.courseData)

        // Overscroll effects are turned off for the tab content.
        val docsContent: (@Composable () -> Unit) = {
          CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            DocsTabContentLambda(this, inflater)
          }
        }

        view.findViewById<ComposeView>(R.id.compose_view_content)!!
            .setContent {
                docsContent.invoke()
            }

        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            // Only a resume without a new view logs here.
            if (skipResumeLog) skipResumeLog = false
            else viewModel.firebaseAnalytics.logEvent("SubCourseScr_docsTab_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
