/*
 * Composable that calls AllTabContent with the constant 0 first, then passes the inflater and view
 * model in swapped order.
 */
package com.valmerix.Course.fragments

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.AllTabContent

@Composable
fun AllTabContentLambda(viewModel: CourseViewModeln, layoutInflater: LayoutInflater) {
  AllTabContent(0, layoutInflater, viewModel)
}
