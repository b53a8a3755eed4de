/*
 * Composable that forwards the view model straight to CourseScreen, adding no state or layout.
 */
package com.valmerix.Course.fragments

import androidx.compose.runtime.Composable
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.CourseScreen

@Composable
fun CourseScreenLambda(viewModel: CourseViewModeln) {
  CourseScreen(viewModel)
}
