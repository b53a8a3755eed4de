/*
 * Handles the currency-conversion API response for PlansPurchaseFragment. A non-empty
 * showingAmount is parsed into the fragment's convertedAmount. When showSheet was requested and
 * the fragment is still attached, a bottom sheet listing the response items is built, stored in
 * fragment.bottomSheet, shown, and then given a CourseItemAdapter. The request name and value go
 * to ResponseResolver, which calls success or onError. Errors are ignored, so convertedAmount
 * keeps its earlier value.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.CourseItemAdapter
import com.valmerix.databinding.DialogPaymentOptionBinding
import com.valmerix.datamodels.CurrencyAmountResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConvertAmountResolver(
    activity: FragmentActivity?,
    private val fragment: PlansPurchaseFragment,
    value: String,
    private val showSheet: Boolean
) : ResponseResolver<CurrencyAmountResponse?>(activity, true, true, "GetConvertionAmountv1", value) {
    override fun success(d: CurrencyAmountResponse?) {
        if(d==null || TextUtils.isEmpty(d.showingAmount)) return
        val amt = d.showingAmount
        fragment.convertedAmount = amt.toDouble()
        Log.e("convertAmountParams", "___------" + fragment.convertedAmount)
        Log.e("ppppp", "___" + fragment.convertedAmount)
        // A new ArrayList copied from the items. The adapter and CurrencyOptionCallback are both
        // handed this same list instance.
        val data = ArrayList(d.items())
        if (showSheet && fragment.isAdded) {
            val binding1 = DialogPaymentOptionBinding.inflate(fragment.layoutInflater)
            fragment.bottomSheet = BottomSheetDialog(fragment.requireActivity()).apply {
                setContentView(binding1.root as LinearLayout)
            }
            // The sheet can be dismissed with back or with a tap outside it.
            fragment.bottomSheet!!.setCancelable(true)
            fragment.bottomSheet!!.setCanceledOnTouchOutside(true)
            try {
                // Show only while the host activity is alive. Any exception from showing is
                // printed, and the adapter setup below still runs.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_curr_popup_view", null)
                    fragment.bottomSheet!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.currencyOptionAdapter = CourseItemAdapter(
                fragment.requireContext(),
                data,
                fragment.currencyType,
                CurrencyOptionCallback(fragment, data)
            )
            val layoutManager = LinearLayoutManager(
                fragment.requireActivity(),
                RecyclerView.VERTICAL, false
            )
            (binding1.child as RecyclerView).layoutManager = layoutManager
            (binding1.child as RecyclerView).adapter = fragment.currencyOptionAdapter
        }
    }

    override fun onError(error: APIError) {
    }
}
