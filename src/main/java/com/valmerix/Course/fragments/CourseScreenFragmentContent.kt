/*
 * Composable wrapper that provides null for LocalOverscrollConfiguration, then renders
 * CourseScreenLambda with the given view model.
 */
package com.valmerix.Course.fragments

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.valmerix.Course.CourseViewModeln

// Overscroll effects are turned off for the screen content.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CourseScreenFragmentContent(viewModel: CourseViewModeln) {
  // Every scrollable composed inside CourseScreenLambda reads this null value.
  CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
    CourseScreenLambda(viewModel)
  }
}
