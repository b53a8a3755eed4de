/*
 * Builds the gift review screen from the activity-scoped SubscriptionViewModel. The receiver
 * fields and the plan at selectedPlanIndex are read once, when the view is made. A pay tap packs
 * them with the plan data into Intent extras, which become the dialog's arguments.
 */
package com.valmerix.ui.gifting.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valmerix.R
import com.valmerix.activity.PaymentOptionActivity
import com.valmerix.commondialog.SubscriptionDialogFragment
import com.valmerix.viewmodels.SubscriptionViewModel

/**
 * The gift's last step: the receiver and the chosen plan, then its subscription popup
 * (SubscriptionDialogFragment, with the plan as purchaseType, its price and the receiver as GiftName, GiftEmail and
 * GiftPhn), which pays or opens PaymentOptionActivity.
 */
class ReviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gift_review, container, false)
        val viewModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]
        // getOrNull keeps an index outside the plan list from throwing; the plan is then null, its
        // title shows empty and the pay tap does nothing.
        val plan = viewModel.plans.getOrNull(viewModel.selectedPlanIndex)
        val data = viewModel.getPlanData()
        view.findViewById<TextView>(R.id.tvGiftReceiver)!!.text =
            listOf(viewModel.giftName, viewModel.giftEmail, viewModel.giftPhone).joinToString("\n")
        view.findViewById<TextView>(R.id.tvGiftPlan)!!.text = plan?.title ?: ""
        view.findViewById<View>(R.id.tvGiftPay)!!.setOnClickListener {
            if (plan == null) return@setOnClickListener
            // The intent is never started; it only gathers the extras. finalAmount prefers
            // finalPriceAfterUseEmoney when that parses as a number, so "449" gives 449.0, and
            // otherwise uses finalPrice; bundleId and purchaseType fall back to 0 when they do not
            // parse.
            val intent = Intent(requireActivity(), PaymentOptionActivity::class.java)
                .putExtra("courseId", "0")
                .putExtra("catId", data.catId)
                .putExtra("catName", data.catName)
                .putExtra("bundleId", data.bundleId.toIntOrNull() ?: 0)
                .putExtra("actualAmount", plan.showingPrice ?: 0.0)
                .putExtra("finalAmount", plan.finalPriceAfterUseEmoney.toDoubleOrNull() ?: plan.finalPrice)
                .putExtra("currencyType", data.currencyType)
                .putExtra("currencySymbol", data.currencySymbol)
                .putExtra("plan_name", plan.title)
                .putExtra("purchaseType", plan.purchasedType?.toIntOrNull() ?: 0)
                .putExtra("GiftName", viewModel.giftName)
                .putExtra("GiftEmail", viewModel.giftEmail)
                .putExtra("GiftPhn", viewModel.giftPhone)
            // The dialog goes into this fragment's child manager, so it lives and goes with this
            // step.
            SubscriptionDialogFragment().apply { arguments = intent.extras }.show(childFragmentManager, "subscription")
        }
        return view
    }
}
