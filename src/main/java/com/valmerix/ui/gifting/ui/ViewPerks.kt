/*
 * Shows the gifted plans' perks as one block of text, built from the plans list that newInstance
 * hands over, with a close button that removes the fragment.
 */
package com.valmerix.ui.gifting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valmerix.R
import com.valmerix.datamodels.ViewMorePlansModel

/** What the gifted plans give: each plan's title and the courses it holds. */
class ViewPerks : Fragment() {

    /**
     * Must be set before the view is created; the text is built from it only once.
     */
    var plans: List<ViewMorePlansModel.ViewMorePlan> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_view_perks, container, false)
        // Plans are separated by a blank line and each item gets a bullet; a plan whose planItems
        // is null shows only its title.
        view.findViewById<TextView>(R.id.tvPerks)!!.text = plans.joinToString("\n\n") { plan ->
            plan.title + "\n" + plan.planItems.orEmpty().joinToString("\n") { "\u2022 $it" }
        }
        view.findViewById<View>(R.id.ivClosePerks)!!.setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
        return view
    }

    companion object {
        fun newInstance(plans: List<ViewMorePlansModel.ViewMorePlan>): ViewPerks = ViewPerks().also { it.plans = plans }
    }
}
