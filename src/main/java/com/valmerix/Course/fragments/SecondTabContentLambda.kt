/*
 * Composable that calls SecondTabContent with constant 2 first, then the inflater and view model
 * in swapped order.
 */
package com.valmerix.Course.fragments

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.SecondTabContent

@Composable
fun SecondTabContentLambda(viewModel: CourseViewModeln, layoutInflater: LayoutInflater) {
  SecondTabContent(2, layoutInflater, viewModel)
}
