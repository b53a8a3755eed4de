/*
 * Routes the plan screen's dialog buttons by mode: 0 closes the info dialog, 1 closes the exit
 * dialog and reports choice 1, and any other mode finishes the activity.
 */
package com.valmerix.activity

import android.view.View

class PlansDialogClickListener(val fragment: PlansPurchaseFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // isAdded is checked first, so requireActivity is never reached on a detached
                // fragment.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    fragment.infoDialog?.dismiss()
                }
            }
            1 -> {
                fragment.exitDialog!!.dismiss()
                fragment.handleDialogChoice(1)
            }
            else -> {
                fragment.requireActivity().finish()
                fragment.exitDialog!!.dismiss()
            }
        }
    }
}
