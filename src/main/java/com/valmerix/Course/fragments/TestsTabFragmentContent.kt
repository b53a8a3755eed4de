/*
 * Composable wrapper that provides null for LocalOverscrollConfiguration and renders
 * ThirdTabContentLambda, so the tests tab is drawn by the third-tab content.
 */
package com.valmerix.Course.fragments

import android.view.LayoutInflater
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.valmerix.Course.CourseViewModeln

// Overscroll effects are turned off for the tab content.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TestsTabFragmentContent(viewModel: CourseViewModeln, layoutInflater: LayoutInflater) {
  CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
    // ThirdTabContentLambda passes constant 3 on to ThirdTabContent.
    ThirdTabContentLambda(viewModel, layoutInflater)
  }
}
