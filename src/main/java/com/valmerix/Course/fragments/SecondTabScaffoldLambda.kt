/*
 * Composable wrapper that provides null for LocalOverscrollConfiguration and renders
 * SecondTabContentLambda inside it. VideoTabFragmentContent calls it inside a MaterialTheme.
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
fun SecondTabScaffoldLambda(viewModel: CourseViewModeln, layoutInflater: LayoutInflater) {
  // The null value applies only to descendants, so scrollables outside this provider keep their
  // overscroll.
  CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
    SecondTabContentLambda(viewModel, layoutInflater)
  }
}
