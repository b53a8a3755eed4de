/*
 * Composable that wraps SecondTabScaffoldLambda in a MaterialTheme with default arguments, so the
 * video tab draws the second-tab content.
 */
package com.valmerix.Course.fragments

import android.view.LayoutInflater
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.valmerix.Course.CourseViewModeln

@Composable
fun VideoTabFragmentContent(viewModel: CourseViewModeln, layoutInflater: LayoutInflater) {
  MaterialTheme {
    SecondTabScaffoldLambda(viewModel, layoutInflater)
  }
}
