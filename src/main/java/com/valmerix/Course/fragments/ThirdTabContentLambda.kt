/*
 * Composable that calls ThirdTabContent with constant 3 first, followed by the inflater and then
 * the view model.
 */
package com.valmerix.Course.fragments

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.ThirdTabContent

@Composable
fun ThirdTabContentLambda(viewModel: CourseViewModeln, layoutInflater: LayoutInflater) {
  ThirdTabContent(3, layoutInflater, viewModel)
}
