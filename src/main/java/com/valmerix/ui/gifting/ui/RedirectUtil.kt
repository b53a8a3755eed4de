package com.valmerix.ui.gifting.ui

import androidx.fragment.app.Fragment

/** Opens a fragment over the gifting step that asks for it, in the parent fragment's own container. */
object RedirectUtil {

    fun redirectFragment(parent: Fragment, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = parent.childFragmentManager.beginTransaction().add(parent.requireView().id, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }
}
