/*
 * Shows the gift plan list and the price breakup for the chosen plan, working against a
 * SubscriptionViewModel that is shared with the host activity. onBindingCreated sets up observers:
 * plansResponse fills plansList and the adapter, and a tap in the adapter writes selectedPlan.
 * That value comes back through its observer into selectPlan, and couponState changes re-run
 * selectPlan for the current index. selectPlan copies the plan's coupon discount into the view
 * model, saves it to preferences and redraws the breakup rows and the proceed button. The proceed
 * button either opens the coupons dialog or navigates to the address screen.
 */
package com.valmerix.ui.gifting.ui

import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.adapter.PlansAdapter2
import com.valmerix.databinding.FragmentLayputSelectPlanBinding
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.base.BaseBindingFragment
import com.valmerix.util.PlanSelectionCallback
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.abs
import retrofit2.Response

class SelectPlanFragment : BaseBindingFragment<FragmentLayputSelectPlanBinding>(FragmentLayputSelectPlanBinding::inflate) {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    var alertDialogCoupons: AlertDialog? = null
    var plansAdapter: PlansAdapter2? = null
    /**
     * Formats with at most two decimals and drops trailing zeros, so 12.5 gives "12.5" and 12.0
     * gives "12".
     */
    val priceFormat = DecimalFormat("#.##")
    /**
     * Starts empty and is replaced by the list from plansResponse, so a selectPlan call before
     * plans arrive returns at the size check.
     */
    lateinit var plansList: MutableList<ViewMorePlansModel.ViewMorePlan>
    /**
     * Written only as a side effect of computeTotalPrice.
     */
    var totalDiscount = 0.0
    lateinit var viewModel: SubscriptionViewModel
    lateinit var userCacheManager: UserCacheManager
    lateinit var mDefaultPreferences: SharedPreferences

    /**
     * Adds the view model's coupon discount and the selected plan's parsed usedEmoney to amount,
     * then truncates toward zero. For example, amount 479.6, discount 0.0 and usedEmoney "20" give
     * 499.6, returned as 499. It reads viewModel.plans and selectedPlanIndex rather than
     * plansList, and a non-numeric usedEmoney throws NumberFormatException.
     */
    fun computeTotalPrice(amount: Double): Int {
        var i = viewModel.couponDiscount
        if (!TextUtils.isEmpty(
                viewModel.plans.get(viewModel.selectedPlanIndex).usedEmoney
            )
        ) {
            i += java.lang.Double.parseDouble(
                viewModel.plans.get(viewModel.selectedPlanIndex).usedEmoney
            )
        }
        totalDiscount = i.toDouble()
        return (amount + i).toInt()
    }


    /**
     * Indexes at or past the end of plansList are ignored; every other index becomes the selected
     * plan in the view model and in the adapter.
     */
    fun selectPlan(index: Int) {
        if (index >= plansList.size) return
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("Popup_gift_select_plan_plans_click", null)
        viewModel.selectedPlanIndex = index
        plansAdapter?.selectedPosition = index
        if (!TextUtils.isEmpty(
                plansList.get(index).usedEmoney
            )
        ) {
            java.lang.Double.parseDouble(
                plansList.get(index).usedEmoney
            )
        }
        // Redraws the whole list so that the new selectedPosition highlight shows.
        plansAdapter?.notifyDataSetChanged()
        // Each plan carries its own couponDiscount, so switching plans overwrites the previous
        // plan's discount in the view model.
        viewModel
            .couponDiscount = plansList.get(viewModel.selectedPlanIndex).couponDiscount.toDouble()
        // Any exception inside this block, such as a bad number or index, is printed and the rest
        // of the block is skipped. The button text after the block is still updated.
        try {
            // Without a discount the breakup is hidden and the referral row is shown; with a
            // discount it is the other way round.
            when {
                viewModel
                    .couponDiscount == 0.0 -> {
                    binding!!.llPriceBreakups.root.setVisibility(View.GONE)
                    binding!!.llApplyReferral.setVisibility(View.VISIBLE)
                }
                else -> {
                    binding!!.llPriceBreakups.root.setVisibility(View.VISIBLE)
                    binding!!.llApplyReferral.setVisibility(View.GONE)
                }
            }
            binding!!.llPriceBreakups.primaryView?.setVisibility(View.VISIBLE)
            // A payment amount other than empty or "0" forces the breakup open even when there is
            // no coupon discount.
            when {
                !viewModel
                    .paymentData?.amount.isNullOrEmpty()
                        && !viewModel
                    .paymentData?.amount.equals("0", false) -> {
                    binding!!.llPriceBreakups.root.setVisibility(View.VISIBLE)
                    binding!!.llPriceBreakups.secondaryView?.setVisibility(View.VISIBLE)
                }
            }
            // A nonzero discount is saved to preferences on every selection or coupon change,
            // overwriting any earlier stored values.
            if (viewModel
                    .couponDiscount != 0.0
            ) {
                if (viewModel
                        .couponCode.getValue() != "") {
                    mDefaultPreferences
                        .edit()
                        .putString("valid_coupon_code", viewModel
                            .couponCode.getValue())
                        .apply()
                }
                mDefaultPreferences
                    .edit()
                    .putString(
                        "valid_coupon_code_discount",
                        viewModel
                            .couponDiscount.toString()
                    )
                    .apply()
            }
            // The e-money line appears only when the plan's usedEmoney is set and is not "0". It
            // shows the payment data's amount as a subtraction.
            if ((!TextUtils.isEmpty(
                    plansList.get(viewModel.selectedPlanIndex).usedEmoney
                ) && plansList.get(viewModel.selectedPlanIndex).usedEmoney != "0")
            ) {
                binding!!.llPriceBreakups.root.setVisibility(View.VISIBLE)
                binding!!.llPriceBreakups.secondaryView?.setVisibility(View.VISIBLE)
                binding!!.llPriceBreakups.subtitleText?.setText(
                    java.lang.String.format(
                        "- %s%s",
                        viewModel
                            .paymentData?.currencySymbol, viewModel
                            .paymentData?.amount
                    )
                )
            } else {
                binding!!.llPriceBreakups.secondaryView?.setVisibility(View.GONE)
            }
            // abs avoids a doubled sign after the literal "- ", so a discount of -50.0 shows as "-
            // $50" with a "$" symbol.
            binding!!.llPriceBreakups.titleText?.setText(
                java.lang.String.format(
                    "- %s%s",
                    viewModel
                        .paymentData?.currencySymbol,
                    priceFormat.format(abs(viewModel.couponDiscount))
                )
            )
            if (viewModel
                    .couponDiscount == 0.0
            ) {
                binding!!.llPriceBreakups.primaryView?.setVisibility(View.GONE)
            } else {
                binding!!.llPriceBreakups.primaryView?.setVisibility(View.VISIBLE)
            }
            // Opens the perks screen with the full plan list, not just the selected plan.
            binding!!.llPriceBreakups.seventhView?.setOnClickListener(View.OnClickListener { v ->
                RedirectUtil.redirectFragment(
                    requireParentFragment(),
                    ViewPerks.newInstance(plansList),
                    false,
                )
            })
            binding!!.llPriceBreakups.tertiaryView?.setVisibility(View.VISIBLE)
            if (viewModel
                    .selectedPlanIndex != -1
            ) {
                binding!!.llPriceBreakups.eighthView?.setText(
                    java.lang.String.format(
                        " %s%s",
                        viewModel
                            .paymentData?.currencySymbol, plansList.get(
                            viewModel.selectedPlanIndex
                        ).finalPriceAfterUseEmoney
                    )
                )
                // The struck-through original price and the computed total are set only when
                // showingprice is above price. For example, showingprice "999", price "499" and
                // symbol "$" give "$999" struck through, followed by "$" plus computeTotalPrice of
                // finalPriceAfterUseEmoney. A null currency symbol concatenates as the text
                // "null".
                if (plansList.get(viewModel.selectedPlanIndex)
                        .showingprice != null
                    && plansList.get(viewModel.selectedPlanIndex)
                        .showingprice.toDouble() > plansList.get(viewModel.selectedPlanIndex).price.toDouble()
                ) {
                    val paisaBefore =
                        (viewModel
                            .paymentData?.currencySymbol) + (
                                priceFormat
                                    .format(
                                        plansList.get(viewModel.selectedPlanIndex).showingprice
                                            .toDouble()
                                    )
                                ).toString()
                    // This call also updates totalDiscount as a side effect.
                    val paisaAfter = (viewModel
                        .paymentData?.currencySymbol) + computeTotalPrice(
                        java.lang.Double.parseDouble(plansList.get(viewModel.selectedPlanIndex).finalPriceAfterUseEmoney)
                    ).toString()
                    val spannable: Spannable = SpannableString(paisaBefore)
                    spannable.setSpan(
                        StrikethroughSpan(),
                        0,
                        paisaBefore.length,
                        0
                    )
                    binding!!.llPriceBreakups.fifthView?.setText(spannable)
                    binding!!.llPriceBreakups.fourthView?.setText(
                        paisaAfter
                    )
                }
            }
            when {
                // A monthlyFlag of 1 marks a monthly plan: coupons are refused, an info message
                // replaces the referral prompt and the discount row is hidden.
                plansList
                    .get(viewModel.selectedPlanIndex).monthlyFlag != 1 -> {
                    binding!!.tvApplyReferral.setText(
                        requireActivity().getResources().getString(R.string.have_referral_code)
                    )
                    binding!!.tvApplyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.valmerix.R.drawable.ic_discount_small,
                        0,
                        com.valmerix.R.drawable.next_arrow,
                        0
                    )
                }
                else -> {
                    binding!!.llApplyReferral.setVisibility(View.VISIBLE)
                    binding!!.tvApplyReferral.setText("Coupon codes can’t be applied on Monthly plans")
                    binding!!.tvApplyReferral.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.valmerix.R.drawable.ic_info_outline_black_24dp,
                        0,
                        0,
                        0
                    )
                    binding!!.llPriceBreakups.primaryView?.setVisibility(View.GONE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Uses viewModel.plans at the requested index. stripTrailingZeros and then "#.##" turn
        // "499.50" into "499.5". This code sits outside the try, so a parse failure here
        // propagates to the caller.
        val btnText = priceFormat.format(
            BigDecimal.valueOf(
                java.lang.Double.parseDouble(viewModel.plans.get(index).finalPriceAfterUseEmoney)
            ).stripTrailingZeros()
        )
        binding!!.tvProceedToPayment.setText(
            "Continue(" + CommonUtil.getPriceText((viewModel
                .paymentData?.currencySymbol) + btnText) + ")"
        )

    }

    override fun onBindingCreated(binding: FragmentLayputSelectPlanBinding) {
        // Fresh empty lists and helpers are created on each binding, so state from an earlier view
        // is not reused.
        plansList = ArrayList()
        userCacheManager = UserCacheManager(requireContext())
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        this.binding!!.rvPlansForGift
            .setLayoutManager(
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
        // Scoped to the activity, so the selected plan, coupon state and payment data are shared
        // with other screens in that activity.
        viewModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]

        viewModel
            .plansResponse.getValue()?.body()?.plans?.size
        // Marks this step as halfway through the gift flow's progress indicator.
        viewModel
            .stepProgress.setValue(50)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(
                "Popup_gift_select_plan_view",
                null
            )
        // These observers use the view lifecycle as owner, so they end with this fragment's view.
        viewModel.selectedPlan.observe(
            viewLifecycleOwner
        ) { selectedPlan -> selectPlan(selectedPlan) }
        // A response with a null body or null plans leaves plansList, the adapter and the shimmer
        // unchanged. Otherwise the adapter callback writes selectedPlan, which returns here
        // through the selectedPlan observer.
        viewModel.plansResponse.observe(
            viewLifecycleOwner
        ) { response ->
            response?.body()?.plans?.let { plans ->
                plansList = plans
                plansAdapter = PlansAdapter2(requireActivity(), plans, viewModel.paymentData?.currencySymbol,
                    PlanSelectionCallback { position -> viewModel.selectedPlan.value = position })
                this.binding!!.rvPlansForGift.adapter = plansAdapter
                binding!!.shimmerFrameLayout.setVisibility(View.GONE)
            }
        }
        this.binding!!.tvCatname.setText(viewModel
            .paymentData?.catName)
        this.binding!!.materialTextView3.setOnClickListener(View.OnClickListener { v ->
            RedirectUtil
                .redirectFragment(
                    requireParentFragment(),
                    PopUpChangeCategoryFragment.newInstance(), false
                )
        })
        // Negative indexes, meaning no plan has been chosen, skip the refresh.
        viewModel.couponState.observe(
            viewLifecycleOwner
        ) {
            // Refresh the price breakup of the current plan
            if (viewModel.selectedPlanIndex >= 0) selectPlan(viewModel.selectedPlanIndex)
        }
        // When the amount exceeds the allowed maximum (flag 1) and no coupon discount is applied,
        // a coupon is required before going on; in every other case the flow moves to the address
        // screen.
        this.binding!!.tvProceedToPayment.setOnClickListener(View.OnClickListener { v ->
            if (viewModel
                    .paymentData?.isMoreThanMaxAmountAllowed == 1L
                && viewModel
                    .couponDiscount == 0.0
            ) {
                // Falls back to an empty list when no coupons response has been cached yet.
                var coupons: MutableList<CouponModel?>? =
                    ArrayList<CouponModel?>()
                if (viewModel
                        .couponsListResp.getValue() != null
                    && (viewModel
                        .couponsListResp.getValue() as Response<*>).body() != null && ((viewModel
                        .couponsListResp.getValue() as Response<*>).body() as ArrayList<*>?) != null
                ) coupons = (viewModel
                    .couponsListResp.getValue() as Response<*>).body() as MutableList<CouponModel?>?
                CommonUtil.showCouponsDialog(
                    requireContext(),
                    viewModel,
                    alertDialogCoupons,
                    coupons,
                    "Apply a valid coupon to proceed"
                )
            } else {
                view?.findNavController()?.navigate(R.id.addressFragment)
            }
        })
        // Only acts for a valid index on a non-monthly plan, which matches the message shown for
        // monthly plans.
        this.binding!!.tvApplyReferral
            .setOnClickListener(View.OnClickListener { v ->
                if (viewModel.selectedPlanIndex in plansList.indices && plansList
                        .get(viewModel
                            .selectedPlanIndex).monthlyFlag != 1
                ) {
                    // A cached coupons response with a body opens the dialog directly; without
                    // one, a fetch is started and no dialog is shown on this tap.
                    if (viewModel
                            .couponsListResp.getValue() != null
                        && (viewModel
                            .couponsListResp.getValue() as Response<*>).body() != null
                    ) {
                        ((viewModel
                            .couponsListResp.getValue() as Response<*>).body() as ArrayList<*>?)?.let {
                            CommonUtil.showCouponsDialog(
                                requireContext(),
                                viewModel,
                                alertDialogCoupons,
                                it as MutableList<CouponModel>?,
                                null
                            )
                        }
                    } else {
                        // The coupons request carries only the user token.
                        viewModel
                            .fetchCoupons(CommonParams(CommonParams.Builder().add(userCacheManager.token, "token")).map)
                    }
                }
            })
    }

    /**
     * Removes the observers on these three LiveData that use the activity as their lifecycle
     * owner.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.couponState.removeObservers(requireActivity())
        viewModel.selectedPlan.removeObservers(requireActivity())
        viewModel.plansResponse.removeObservers(requireActivity())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }
}
