package com.valmerix.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.M
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.valmerix.R
import com.valmerix.adapter.CourseItemAdapter
import com.valmerix.adapter.ViewMorePlansAdapter
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.databinding.PlanPaymentSheetBinding
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.datamodels.PaytmInitResponse
import com.valmerix.datamodels.StatusResponse
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.ExpiryInputFilter
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The plans screen inside PaymentBaseActivity: the bundle's offer and plans from the server
 * (bundleId, courseId, catId of the caller's extras), the time left on a running plan, the chosen
 * plan, the offer's coupon, and its payment (Paytm or a card through Razorpay, from the payment
 * sheet), and the currency the plans are shown in (the currency sheet). The payment never
 * completes here: the gateway's answer goes to the server and the purchase stays pending.
 */
class PlansPurchaseFragment : Fragment(), ViewMorePlansAdapter.PlanSelectListener {

    lateinit var binding: FragmentPlansPurchaseBinding
    var firebaseAnalytics: FirebaseAnalytics? = null
    var userCacheManager: UserCacheManager? = null
    lateinit var viewModel: SubscriptionViewModel

    var bundleId = 0
    var courseId = "0"
    var catId = "0"
    var currencySymbol = "\u20b9"
    var currencyType = "INR"
    var planEndDate = ""
    var skipPlanCache = false
    var paymentInProgress = false
    var paymentOptionInString = "paytm"
    var couponCode = ""
    var couponApplied = false
    var failureDialog: Dialog? = null
    var orderId = ""
    lateinit var detailBinding: PlanPaymentSheetBinding
    var payNowtext = ""
    var paymentSheet: BottomSheetDialog? = null
    /** The currency sheet while it is open, its list's adapter, and the price the server converted into the chosen currency. */
    var bottomSheet: BottomSheetDialog? = null
    var currencyOptionAdapter: CourseItemAdapter? = null
    var convertedAmount = 0.0
    /** The payment options sheet while it is shown (the same sheet as [paymentSheet]). */
    var purchaseDialog: Dialog? = null
    /** The same sheet, for the PayPal option, and the chosen plan as its payment sends it. */
    var paymentDialog: Dialog? = null
    var paymentMethod = ""
    var currencyCode: String? = null
    var selectedPlanId: Any? = null
    var selectedPlanPrice = 0.0
    var discountAmount = 0.0
    var payableAmount = 0.0
    var loadingDialog: Dialog? = null
    var couponDialog: Dialog? = null
    var couponText = ""
    val decimalFormat = DecimalFormat("#.##")
    var scrolled25Logged = false
    var scrolled50Logged = false
    var scrolled100Logged = false
    var featureBlockLogged = false
    var coursesForYouLogged = false
    private var expiryTimer: PlanExpiryTimer? = null
    /** The card form's order: its amount, currency and Razorpay checkout (the form's pay button submits to it). */
    var planAmount = 0.0
    var currency: String? = null
    var razorpay: Razorpay? = null
    private var razorpayOrder: PaymentResponse? = null
    /** The running plan's info dialog and the exit dialog, while they are shown. */
    var infoDialog: Dialog? = null
    var exitDialog: Dialog? = null

    fun subscriptionViewModel(): SubscriptionViewModel = viewModel

    fun requireBinding(): FragmentPlansPurchaseBinding = binding

    /** The order of the payment under way (its txnId is the order id). */
    fun paymentDetails(): PaymentOrder = PaymentOrder(orderId)

    class PaymentOrder(@JvmField val txnId: String)

    /** The category the plans are offered for (catId of the extras, catName as the learner picked it). */
    fun subscriptionInfo(): SubscriptionInfo =
        SubscriptionInfo(catId, PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("catName", "0"))

    class SubscriptionInfo(@JvmField val catId: String?, @JvmField val catName: String?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlansPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            bundleId = it.getInt("bundleId", 0)
            courseId = it.getString("courseId", "0") ?: "0"
            catId = it.getString("catId", "0") ?: "0"
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        userCacheManager = UserCacheManager(requireContext())
        viewModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]
        viewModel.catId = catId
        viewModel.catName = arguments?.getString("catName") ?: "0"
        viewModel.courseId = courseId
        binding.plansLayout.viewMorePlansRecycler.layoutManager = LinearLayoutManager(requireContext())
        viewModel.plansResponse.observe(viewLifecycleOwner) { showPlans() }
        viewModel.couponState.observe(viewLifecycleOwner) { applied ->
            // An applied code brings the plans at its price (ShowGiftCodeAppliedCoroutine).
            if (applied) viewLifecycleOwner.lifecycleScope.launch { ShowGiftCodeAppliedCoroutine(this@PlansPurchaseFragment).run() }
            else onCouponState(false)
        }
        binding.couponLayout.tvApplyCoupon.setOnClickListener(PlansPurchaseClickListener(this, 1))
        binding.actionButton.setOnClickListener { showPaymentSheet() }
        binding.nestedScrollView.setOnScrollChangeListener(M(this, 5))
        binding.cardLayout.etCardNumber.addTextChangedListener(CardNumberWatcher(this))
        binding.cardLayout.etExpiry.filters = arrayOf<InputFilter>(ExpiryInputFilter())
        binding.cardDetails.etExpiryDate.isFocusable = false
        binding.cardDetails.etExpiryDate.setOnClickListener {
            val today = Calendar.getInstance()
            DatePickerDialog(requireContext(), PlansDateSetListener(this), today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.tvPlanExpiry.setOnClickListener { showInfoDialog() }
        view.findViewById<View>(R.id.tvChangeCurrency)!!.setOnClickListener { showCurrencySheet() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showExitDialog()
        })
        viewModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add(bundleId.toString(), "bundleid")
        builder.add(courseId, "course")
        builder.add(catId, "catid")
        RestClient.getApiService().getSubscriptionDetails(CommonParams(builder).map)
            .enqueue(object : ResponseResolver<SubscriptionPaymentData>(requireContext(), "getSubscriptionDetails") {
                override fun success(t: SubscriptionPaymentData?) {
                    if (isAdded && t != null) onSubscriptionDetails(t)
                }

                override fun failure(error: APIError) {
                    if (isAdded) onLoadFailed(error.message)
                }
            })
    }

    /** No plans could be loaded: the screen's placeholder tells the learner why, with no pay button. */
    private fun onLoadFailed(message: String) {
        (activity as? PaymentBaseActivity)?.binding?.placeholder?.let {
            it.placeholderText.text = message
            it.progressWheel.visibility = View.GONE
            it.smallProgressWheel.visibility = View.GONE
            it.root.visibility = View.VISIBLE
        }
        binding.actionButton.visibility = View.GONE
    }

    /** The bundle's offer: its plans are loaded, and a learner with a running plan sees its time left. */
    private fun onSubscriptionDetails(data: SubscriptionPaymentData) {
        bundleId = data.bundleId?.toIntOrNull() ?: bundleId
        viewModel.bundleId = bundleId
        PlansSubscriptionCoroutine(this, data).run()
        couponCode = data.offerCode ?: ""
        // A coupon already on the account shows in the plans' discount, and isn't offered again.
        couponApplied = data.planList.any { (it.couponDiscount?.toDoubleOrNull() ?: 0.0) > 0 }
        binding.couponLayout.tvCouponCode.text = getString(R.string.coupon_offer, couponCode)
        binding.couponLayout.couponBox.visibility = if (couponCode.isEmpty() || couponApplied) View.GONE else View.VISIBLE
        expiryTimer?.cancel()
        expiryTimer = null
        val end = if (planEndDate.isEmpty()) null
        else SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).parse(planEndDate)
        if (end != null && end.time > System.currentTimeMillis()) {
            expiryTimer = PlanExpiryTimer(end.time - System.currentTimeMillis(), this).also { it.start() }
        }
    }

    /** Keeps the coupon on the learner's account; the plans come again at its price (onCouponState). */
    fun applyCoupon(code: String, source: String) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add(code, "couponCode")
        builder.add(source, "source")
        viewModel.applyCoupon(CommonParams(builder).map)
    }

    private fun onCouponState(applied: Boolean) {
        couponApplied = applied
        if (!applied) {
            binding.couponLayout.couponBox.visibility = if (couponCode.isEmpty()) View.GONE else View.VISIBLE
            return
        }
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add(bundleId.toString(), "bundleid")
        viewModel.getSubscriptionPlans(CommonParams(builder).map)
    }

    /**
     * Asks the server for the chosen plan's price in every currency; ConvertAmountResolver keeps
     * it and shows the currency sheet, whose choice (CurrencyOptionCallback) loads the plans again.
     */
    fun showCurrencySheet() {
        val plan = viewModel.plans.getOrNull(viewModel.selectedPlanIndex)
        val amount = (plan?.finalPrice ?: 0.0).toString()
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(currencyType, "oldcurrencyType")
        builder.add(currencyType, "newcurrencyType")
        builder.add(amount, "finalAmount")
        builder.add(amount, "showingAmount")
        val params = CommonParams(builder)
        RestClient.getApiService().getConvertionAmount(params.map)
            .enqueue(ConvertAmountResolver(requireActivity(), this, params.toString(), true))
    }

    /** The running plan's end date, with a close button (PlansDialogClickListener 0). */
    fun showInfoDialog() {
        val view = layoutInflater.inflate(R.layout.plan_info_dialog, null)
        view.findViewById<TextView>(R.id.tvInfoMessage)!!.text = getString(R.string.plan_ends_on, planEndDate)
        view.findViewById<View>(R.id.tvInfoClose)!!.setOnClickListener(PlansDialogClickListener(this, 0))
        infoDialog = Dialog(requireContext()).apply { setContentView(view); show() }
    }

    /** Asked on back: continue (PlansDialogClickListener 1) or leave the screen (2). */
    fun showExitDialog() {
        val view = layoutInflater.inflate(R.layout.plan_exit_dialog, null)
        view.findViewById<View>(R.id.tvExitStay)!!.setOnClickListener(PlansDialogClickListener(this, 1))
        view.findViewById<View>(R.id.tvExitLeave)!!.setOnClickListener(PlansDialogClickListener(this, 2))
        exitDialog = Dialog(requireContext()).apply { setContentView(view); show() }
    }

    /** The exit dialog's answer: 1 stays and offers the chosen plan's payment options. */
    fun handleDialogChoice(choice: Int) {
        firebaseAnalytics?.logEvent("Sub_exit_popup_option_$choice", null)
        if (choice == 1) showPaymentSheet()
    }

    /** A gift code has been applied: the plans come again at its price. */
    fun updateAppliedGiftCode() = onCouponState(true)

    /** The offer's countdown has run out: its label goes. */
    fun onOfferExpired() {
        binding.tvOfferTimer.visibility = View.GONE
    }

    override fun onDestroyView() {
        expiryTimer?.cancel()
        super.onDestroyView()
    }

    private fun showPlans() {
        val plans = viewModel.plans
        // Plans loaded again (at a coupon's price) keep the learner's chosen one, priced on the button.
        plans.getOrNull(viewModel.selectedPlanIndex)?.isSelected = true
        val adapter = ViewMorePlansAdapter(requireContext(), plans, currencySymbol, this)
        binding.plansLayout.viewMorePlansRecycler.adapter = adapter
        adapter.setItemCount(plans.size)
        updatePayButton(false)
        binding.actionButton.visibility = if (plans.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onPlanSelected(planLayout: LinearLayout?, position: Int, planItems: MutableList<Any?>?, fromClick: Boolean) {
        val plans = viewModel.plans
        plans.forEachIndexed { i, plan -> if (i != position) plan.isSelected = false }
        viewModel.selectedPlanIndex = position
        updatePayButton(false)
        if (fromClick) {
            binding.plansLayout.viewMorePlansRecycler.adapter?.notifyDataSetChanged()
        }
    }

    /** Shows the chosen plan's price on the pay button, or "Pay now" before a choice. */
    fun updatePayButton(reset: Boolean) {
        val plan = viewModel.plans.getOrNull(viewModel.selectedPlanIndex)
        binding.actionButton.text = if (reset || plan == null) getString(R.string.pay_now)
        else getString(R.string.pay_amount, currencySymbol + plan.finalPrice)
    }

    /** The payment options for the chosen plan, under the amount to pay. */
    fun showPaymentSheet() {
        val plan = viewModel.plans.getOrNull(viewModel.selectedPlanIndex) ?: return
        if (paymentInProgress) return
        paymentInProgress = true
        firebaseAnalytics?.logEvent("Sub_pay_now", null)
        payNowtext = getString(R.string.pay_amount, currencySymbol + plan.finalPrice)
        detailBinding = PlanPaymentSheetBinding.inflate(layoutInflater)
        detailBinding.dateText.text = CommonUtil.formatPayNow(payNowtext)
        detailBinding.optionPaytm.setOnClickListener { choosePaymentOption("paytm") }
        detailBinding.optionCard.setOnClickListener { choosePaymentOption("card") }
        paymentSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(detailBinding.root)
            setOnDismissListener(PaymentSheetDismissListener(this@PlansPurchaseFragment))
            show()
        }
        purchaseDialog = paymentSheet
        paymentDialog = paymentSheet
        currencyCode = currencyType
        selectedPlanId = plan.months
        selectedPlanPrice = plan.finalPrice
        discountAmount = viewModel.couponDiscount
        payableAmount = plan.finalPrice
    }

    /** A payment option of the sheet: 0 Paytm, any other a card. */
    fun onPaymentOptionSelected(option: Int) = choosePaymentOption(if (option == 0) "paytm" else "card")

    /** Loads the bundle's plans again (skipping the cached ones when asked). */
    fun refreshPlans(skipCache: Boolean) {
        skipPlanCache = skipCache
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add(bundleId.toString(), "bundleid")
        viewModel.getSubscriptionPlans(CommonParams(builder).map)
    }

    private fun choosePaymentOption(option: String) {
        paymentOptionInString = option
        paymentSheet?.dismiss()
        if (option == "paytm") payNow() else payByCard()
    }

    /** The chosen plan's order request (the server prices it, less the learner's coupon). */
    private fun orderParams(): Map<String, String> {
        val plan = viewModel.plans[viewModel.selectedPlanIndex]
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add(bundleId.toString(), "bundleid")
        builder.add(courseId, "CourseId")
        builder.add(plan.months.toString(), "months")
        builder.add(currencyType, "currencyType")
        return CommonParams(builder).map
    }

    /** Creates the order of the chosen plan and starts its Paytm transaction. */
    /** Buys the selected plan (planId null) through the pay button's flow; the payment never completes here. */
    fun purchasePlan(planId: String?, pin: String) = payNow()

    fun payNow() {
        RestClient.getApiService().paytmSdkPayment(orderParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ startPaytm(it) }, { onPaymentFailed() })
    }

    private fun startPaytm(response: PaytmInitResponse) {
        orderId = response.orderId ?: ""
        val order = com.google.gson.internal.b(response.orderId, response.mid, response.PaytmResponse.body.txnToken,
            response.amount, response.callbackUrl)
        com.paytm.pgsdk.m(order) { reply -> reportPaytmResponse(reply) }.c(requireActivity())
    }

    /** Sends Paytm's answer to the server, which keeps the purchase pending unless it is paid. */
    private fun reportPaytmResponse(reply: Bundle) {
        if (!isAdded) return
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        for (key in reply.keySet()) {
            builder.add(reply.getString(key), key)
        }
        val payload = reply.toString()
        RestClient.getApiService().subscriptionResponseFromPayTmSDK(CommonParams(builder).map)
            .enqueue(PlansSubscriptionResponseResolver(this, requireActivity(), payload))
        if (reply.getString("STATUS") != "TXN_SUCCESS") {
            onPaymentFailed()
        }
    }

    /** Creates the order of the chosen plan and opens the card form for it. */
    private fun payByCard() {
        RestClient.getApiService().paySubscriptionWithRazorPay(orderParams())
            .enqueue(object : ResponseResolver<PaymentResponse>(requireContext(), "paySubscriptionWithRazorPay") {
                override fun success(t: PaymentResponse?) {
                    if (isAdded && t != null) startRazorpay(t) else onPaymentFailed()
                }

                override fun failure(error: APIError) {
                    onPaymentFailed()
                }
            })
    }

    /** Shows the card form of the order; its pay button (AnswerClickListener 0) has Razorpay check the card. */
    private fun startRazorpay(order: PaymentResponse) {
        orderId = order.orderId ?: ""
        razorpayOrder = order
        planAmount = order.amount?.toDoubleOrNull() ?: 0.0
        currency = currencyType
        razorpay = Razorpay(requireActivity(), order.razorpayKey)
        binding.cardLayout.tvFinalPrice.text = currencySymbol + decimalFormat.format(planAmount)
        // The order's amount is the price to pay, with no discount line; the form's pay button stands alone.
        binding.cardLayout.tvDiscountLabel.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.cardLayout.cardPaymentLayout.visibility = View.VISIBLE
        binding.cardDetails.root.visibility = View.VISIBLE
        binding.cardLayout.payButton.setOnClickListener(AnswerClickListener(this, "", order.contact ?: "", order.email ?: "", 0))
    }

    /** The card form's payment, once Razorpay has checked its options; the gateway's answer goes to the server. */
    fun submitCardPayment(options: JSONObject) {
        val order = razorpayOrder ?: return
        razorpay?.submit(options, object : PaymentResultListener {
            override fun onPaymentSuccess(paymentId: String?) = reportRazorpay(order, paymentId ?: "")

            override fun onPaymentError(code: Int, description: String?) {
                reportRazorpay(order, "")
                onPaymentFailed()
            }
        })
    }

    /** Tells the server how Razorpay answered; it confirms a purchase only when it is paid. */
    private fun reportRazorpay(order: PaymentResponse, paymentId: String) {
        if (!isAdded) return
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add(order.orderId, "orderId")
        builder.add(order.txnId, "transactionId")
        builder.add(paymentId, "razorpay_payment_id")
        RestClient.getApiService().razorPayCompletePaymentApi(CommonParams(builder).map)
            .enqueue(object : ResponseResolver<StatusResponse>(requireContext(), "razorPayCompletePaymentApi") {
                override fun success(t: StatusResponse?) {
                    if (!isAdded || t == null) return
                    val intent = Intent().putExtra("txnId", orderId)
                    if (t.status == 200) {
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                    } else {
                        requireActivity().setResult(3, intent.putExtra("paymentOptionInString", paymentOptionInString))
                    }
                }
            })
    }

    private fun onPaymentFailed() {
        paymentInProgress = false
        if (isAdded) {
            binding.cardLayout.cardPaymentLayout.visibility = View.GONE
            binding.cardDetails.root.visibility = View.GONE
            binding.actionButton.visibility = View.VISIBLE
            Toast.makeText(requireContext(), R.string.payment_not_completed, Toast.LENGTH_SHORT).show()
            updatePayButton(false)
        }
    }
}
