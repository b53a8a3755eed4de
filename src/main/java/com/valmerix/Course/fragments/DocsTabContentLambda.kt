/*
 * Calls DocsTabContent with constant 1, reading the view model from the fragment, whose lateinit
 * field must already be set.
 */
package com.valmerix.Course.fragments

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import com.valmerix.Course.ui.DocsTabContent

@Composable
fun DocsTabContentLambda(docsFragment: DocsTabFragment, layoutInflater: LayoutInflater) {
  DocsTabContent(1, layoutInflater, docsFragment.viewModel)
}
