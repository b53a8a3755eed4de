/*
 * Inflates a view binding through the function given to the constructor and passes it to
 * subclasses through onBindingCreated. The binding is cleared when the view is destroyed or the
 * fragment detaches, so it is non-null only between onCreateView and onDestroyView.
 */
package com.valmerix.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

open class BaseBindingFragment<T : ViewBinding>(val inflateMethod: (
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> T)
    : Fragment() {
    var binding: T? = null
    open fun onBindingCreated(binding: T) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = inflateMethod(inflater, container, false)
        // Subclasses set up their views here, before the root is returned to the framework.
        onBindingCreated(binding!!)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDetach() {
        super.onDetach()
        binding = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
