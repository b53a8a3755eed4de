package com.valmerix.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.BackendUpdateResponse
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.model.GiftPaymentDetails
import com.valmerix.model.GiftPlanData
import com.valmerix.remote.repository.MainRepository
import com.valmerix.ui.gifting.ui.GiftDetailsModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * A purchase or gift of a plan (SubscriptionInfinityScreen and its gifting steps, HomeActivity,
 * PaymentOptionActivity): the bundle and its plans, the chosen plan, the coupon, the gift's
 * receiver, and the payment's replies. Screens share one instance through the activity.
 */
class SubscriptionViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    /** For the default ViewModel factory (a screen without Hilt). */
    constructor() : this(MainRepository())

    /** The gifting steps' progress bar: 0, 50 or 100. */
    @JvmField
    val stepProgress = MutableLiveData<Int>()

    /** True while the plans are loading. */
    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    /** The payment details of the bundle, and their text. */
    @JvmField
    val paymentDetails = MutableLiveData<Response<GiftPaymentDetails>?>()
    @JvmField
    val paymentDetail = MutableLiveData<String>()

    /** The bundle being bought: its id, currency, exam. */
    var paymentData: GiftPlanData? = null

    /** The bundle's plans (api/getSubscriptionDetails, as ViewMorePlansModel). */
    @JvmField
    val plansResponse = MutableLiveData<Response<ViewMorePlansModel>?>()
    var plans: ArrayList<ViewMorePlansModel.ViewMorePlan> = ArrayList()

    /** The plans screen's bundle, its FAQ, the preferences it caches the offer in, and the plan's time left. */
    var bundleId: Int = 0
    @JvmField
    val bundleFaqs = MutableLiveData<ArrayList<SubscriptionPaymentData.BundleFAQ>>()
    lateinit var defaultPreferences: SharedPreferences
    @JvmField
    var expiryText: String = ""

    /** The index in [plans] of the chosen plan; -1 before a choice. */
    var selectedPlanIndex: Int = -1

    /** The same index under the name the payment screen reads. */
    var selectedIndex: Int
        get() = selectedPlanIndex
        set(value) {
            selectedPlanIndex = value
        }

    /** The plan index to select, posted when the plans arrive (the preselected one). */
    @JvmField
    val selectedPlan = MutableLiveData<Int>()

    /** The applied coupon, its discount, and a change signal for the price breakup. */
    @JvmField
    val couponCode = MutableLiveData<String>()
    var couponDiscount: Double = 0.0
    @JvmField
    val couponState = MutableLiveData<Boolean>()
    @JvmField
    val couponResponse = MutableLiveData<Response<ApiResponse>?>()
    @JvmField
    val couponsListResp = MutableLiveData<Response<ArrayList<Any?>>?>()

    /** The gift's receiver, set by [updateValues]. */
    var giftName: String = ""
    var giftEmail: String = ""
    var giftPhone: String = ""
    var course: String = "0"
    /** The category and course the plans are offered for (PlansPurchaseFragment sets them from its arguments). */
    var catId: String = "0"
    var catName: String = "0"
    var courseId: String = "0"
    @JvmField
    val giftDetails = MutableLiveData<GiftDetailsModel>()

    /** The payment's replies. */
    @JvmField
    val paymentLiveData = MutableLiveData<Response<PaymentResponse>?>()
    @JvmField
    val updateBackendResponse = MutableLiveData<Response<BackendUpdateResponse>?>()

    /** The bundle being bought; an empty one (INR) until the payment details or the screen set it. */
    fun getPlanData(): GiftPlanData =
        paymentDetails.value?.body()?.planData ?: paymentData ?: GiftPlanData().also { paymentData = it }

    fun fetchPaymentDetails(params: Map<String, String>) {
        viewModelScope.launch {
            val reply = repository.getPaymentDetails(params)
            reply?.body()?.planData?.let { paymentData = it }
            paymentDetails.value = reply
        }
    }

    /** Loads the plans of the bundle (bundleId, catId, couponCode, currencyType). */
    fun getSubscriptionPlans(params: Map<String, String>) {
        isLoading.value = true
        viewModelScope.launch {
            val reply = repository.getSubscriptionPlans(params)
            val loaded = reply?.body()?.plans
            if (loaded != null) {
                plans = loaded
            }
            // The plans are listed before the preselected one is chosen among them.
            plansResponse.value = reply
            if (!loaded.isNullOrEmpty()) {
                val preselected = loaded.indexOfFirst { it.isPreselected || it.isBestValue }
                selectedPlan.value = if (preselected >= 0) preselected else 0
            }
            isLoading.value = false
        }
    }

    /**
     * Applies a coupon (couponCode) to the learner's account; [couponState] signals the change. The
     * server refuses a code with a reply whose status is not 200.
     */
    fun applyCoupon(params: Map<String, String>) {
        viewModelScope.launch {
            val reply = repository.applyCoupon(params)
            couponResponse.value = reply
            val applied = reply != null && reply.isSuccessful && reply.body()?.status == 200
            if (applied) {
                couponCode.value = params["couponCode"] ?: ""
            }
            couponState.value = applied
        }
    }

    /** Removes the coupon (an empty couponCode) and loads the plans again at full price. */
    fun removeCoupon(params: Map<String, String>) {
        val request = HashMap(params).apply { put("couponCode", "") }
        couponDiscount = 0.0
        viewModelScope.launch {
            couponResponse.value = repository.applyCoupon(request)
            couponState.value = false
        }
        getSubscriptionPlans(request)
    }

    fun fetchCoupons(params: Map<String, String>) {
        viewModelScope.launch { couponsListResp.value = repository.getCoupons(params) }
    }

    /** Keeps the gift's receiver for the payment request. */
    fun updateValues(details: GiftDetailsModel) {
        giftName = details.receiverName.orEmpty()
        giftEmail = details.email.orEmpty()
        giftPhone = details.phoneNumber.orEmpty()
        giftDetails.value = details
        stepProgress.value = 100
    }

    /** Starts a purchase of the chosen plan (api/paySubscriptionWithRazorPay). */
    fun createPayment(params: Map<String, String>) {
        viewModelScope.launch { paymentLiveData.value = repository.paySubscription(params) }
    }

    /** Reports the payment's details to the backend (api/updateBackendForPaymentDetails). */
    fun updateBackend(params: Map<String, String>) {
        viewModelScope.launch { updateBackendResponse.value = repository.updateBackendForPaymentDetails(params) }
    }
}
