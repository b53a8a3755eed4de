/*
 * Shows the learner's purchases, a rewards block, a failed-payment banner, "buy together" bundles
 * and the courses included in the first purchased category. onCreate reads cached values from the
 * default shared preferences and wires the views, then calls loadPurchases. When that request
 * succeeds, it fills the purchases list and the category chips and calls loadCategoryCourses for
 * category 0, which fills the included-courses list. Buy-together bundles arrive through the view
 * model's bundleResponse LiveData and are rendered by onPurchaseResponse. Two broadcast receivers,
 * registered in onCreate and removed in onDestroy, re-run loadPurchases after a purchase, and taps
 * on items send category, bundle and course ids to PaymentBaseActivity or open the course.
 */
package com.valmerix.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.wonderslate.appinapp.views.AdapterDispatchClickListener
import com.android.wonderslate.appinapp.views.DispatchClickListener
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.FragmentClickListener
import com.valmerix.activity.IncludedCourseClickListener
import com.valmerix.activity.MultiPurposeClickHandler
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.ProceedClickListener
import com.valmerix.adapter.CategoryAdapter
import com.valmerix.adapter.CouponAdapter
import com.valmerix.adapter.TopCoursesAdapter
import com.valmerix.adapterk.MyPurchasesAdapter
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ItemClickListener
import com.valmerix.Course.ShareClickListener
import com.valmerix.Course.ViewClickListener
import com.valmerix.databinding.ActivityMyPurchaseNewBinding
import com.valmerix.datamodels.BuyTogetherResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.model.MyPurchaseBundle
import com.valmerix.model.MyPurchaseNew
import com.valmerix.model.PurchasesData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.NewPurchaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

@AndroidEntryPoint
class MyPurchasesActivityK : Hilt_MyPurchasesActivityK<NewPurchaseViewModel, ActivityMyPurchaseNewBinding>(), View.OnClickListener {

    /**
     * Set back to 0 together with pageNumber whenever loadPurchases finds categories; nothing
     * shown here sets any other value.
     */
    var selectedCategoryIndex = 0
    private var lastUpdateMillis: Long = 0
    /**
     * Holds the last purchase response that had at least one category; set in loadPurchases
     * success.
     */
    var currentPurchase: MyPurchaseNew? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var categoriesAdapter: CategoryAdapter? = null

    /**
     * Replaced by a fresh list on every successful loadPurchases, so category chips do not pile up
     * across reloads; the CategoryAdapter is built over it.
     */
    private var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = null
    /**
     * Read from "failed_bundle_title" in onCreate; a null or empty value keeps the failed-payment
     * banner hidden.
     */
    private var failedBundleTitle: String? = null

    private var failedFinalAmount: String? = null
    var failedCatId: String? = null

    /**
     * Comes from getInt with default 0, so a missing key gives 0; it is null only when preferences
     * itself is null.
     */
    var failedBundleId: Int? = null
    var failedCatName: String? = null
    var failedCourseId: String? = null
    private var userCacheManager: UserCacheManager? = null
    var preferences: SharedPreferences? = null
    /**
     * Read from the "catId" preference with default "0" and forwarded by onPurchasedItem when a
     * bundle row is tapped.
     */
    var catId: String? = null
    var catName: String? = null
    /**
     * Built over purchasedItems in onPurchaseResponse; its visibleCount caps how many rows the
     * buy-together list shows.
     */
    var enrolledPurchasesAdapter: CouponAdapter? = null
    /**
     * Created only for non-guest users, over categoryItems, and attached to rvMyExam.
     */
    var categoryAdapter: CouponAdapter? = null
    val includedCourses = ArrayList<Course>()
    private var includedCoursesAdapter: TopCoursesAdapter? = null

    /**
     * Initialised during construction with bound method references: a row tap goes to
     * onPurchasedItem and the extend/renew action goes to onExtendOrRenewClicked.
     */
    private val purchasesAdapter = MyPurchasesAdapter(
        this::onPurchasedItem,
        this::onExtendOrRenewClicked
    )
    /**
     * Only onPurchaseResponse appends to this list, and nothing here clears it, so every 200
     * response adds its bundles to the ones already held.
     */
    val purchasedItems = ArrayList<Any>()
    val categoryItems = ArrayList<Any>()


    private val viewModel: NewPurchaseViewModel by viewModels()



    /**
     * Filled in onCreate with three colour resources in a fixed order; onPurchaseResponse assigns
     * them to bundles in turn.
     */
    private val infinityColors = ArrayList<Int>()

    /**
     * Keeps at most two decimals and drops trailing zeros: 150.456 formats as "150.46" and 150.0
     * as "150".
     */
    private val decimalFormat = DecimalFormat("#.##")
    /**
     * Sent as "pageNumber" by loadCategoryCourses; a response to page 1 clears includedCourses
     * before it adds rows.
     */
    var pageNumber = 1
    /** When the included courses' "view all" was last tapped; taps within a second are ignored. */
    var lastClickTime: Long = 0
    /**
     * Created with the activity as context and attached to rvIncludedInPackage in onCreate.
     */
    private val linearLayoutManager = LinearLayoutManager(this)

    /**
     * Reloads the whole purchase list when a "partner_course_purchased" broadcast arrives.
     */
    private val partnerCoursePurchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadPurchases()
        }
    }

    /**
     * Reloads the whole purchase list when a "content_purchased" broadcast arrives.
     */
    private val infinityPurchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadPurchases()
        }
    }

    /**
     * The activity listens for clicks only on tvExtend and tvRenewNow. Without a network it calls
     * c.L and returns. Otherwise it opens PaymentBaseActivity with an empty bundle, unlike
     * onExtendOrRenewClicked, which passes the item's ids.
     */
    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.tvExtend, ViewIds.tvRenewNow -> {
                if (!CommonUtil.isNetworkAvailable(this)) {
                    androidx.compose.animation.core.c.L(this)
                    return
                }
                val bundle = Bundle()
                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }
    }

    companion object {
        private const val TAG = "MyPurchasesActivityK"

        /**
         * Asks the server for the learner's level details and keeps their e-money balance and
         * currency as "total_emoney" and "total_emoney_currency", the values the rewards block
         * reads. A failed call leaves the stored values as they are.
         */
        suspend fun fetchRewardData(activity: MyPurchasesActivityK) {
            // onCreate sets the field before it launches this function, so the fallback is used
            // only when the function is called from elsewhere first.
            val cache = activity.userCacheManager ?: UserCacheManager(activity)
            val params = CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(cache.getToken(), "token")
                .add(cache.getUserId(), "UserId")
                .build()
            // The blocking call runs on the IO dispatcher. Any exception becomes null, and a null
            // result, whether from an exception or from the server, ends the function without
            // writing anything.
            val stats = withContext(Dispatchers.IO) {
                try {
                    RestClient.getApiService().getUserLevelDetails(params.getMap()).blockingFirst()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: return
            // With no e-money value, nothing is written. If preferences is null, the safe-call
            // chain skips the edit as well.
            val totalEmoney = stats.getTotalEmoney() ?: return
            activity.preferences?.edit()
                ?.putString("total_emoney", activity.decimalFormat.format(totalEmoney))
                ?.putString("total_emoney_currency", stats.getEmoneyCurrency())
                ?.apply()
        }

        /**
         * Builds a plain-text ACTION_SEND intent from share_link_on_my_purchase, filled with
         * finalAmount, title and id, and passes it through fromHtml so the shared text has no
         * markup.
         */
        fun shareMyPurchases(
            activity: MyPurchasesActivityK, share_type: Int,
            title: String?, id: String?, finalAmount: String?
        ) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, CommonUtil.fromHtml(
                activity.getString(
                    StringRes.share_link_on_my_purchase,
                    finalAmount,
                    title,
                    id
                )
            ).toString()
            )
            val pm: PackageManager = activity.packageManager
            val installed_apps = Bundle()
            installed_apps.putString("Screen_Name", "My Purchase Screen")
            // With share_type 0, a chooser opens if any app can take the intent, and a toast shows
            // otherwise. With 1, the intent is limited to the WhatsApp package. Any other value
            // starts nothing.
            when (share_type) {
                0 -> {
                    if (intent.resolveActivity(pm) != null)
                        activity.startActivity(Intent.createChooser(intent, "Share using"))
                    else
                        Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_LONG)
                            .show()
                }

                1 -> {
                    intent.setPackage("com.whatsapp")
                    if (intent.resolveActivity(pm) != null) {
                        activity.startActivity(intent)
                    } else {
                        Toast.makeText(activity, "WhatsApp application not installed.", Toast.LENGTH_LONG)
                            .show()
                    }
                }

            }


        }
    }

    /**
     * Order matters here: the binding root becomes the content view before any binding field is
     * touched, and preferences and userCacheManager are set before loadPurchases reads the token.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        CommonUtil.setupActivity(this)
        // The order of these three adds fixes the colour order that onPurchaseResponse cycles
        // through.
        infinityColors.add(ColorRes.infinityColor1)
        infinityColors.add(ColorRes.infinityColor2)
        infinityColors.add(ColorRes.infinityColor3)
        window.statusBarColor = ContextCompat.getColor(
            applicationContext,
            ColorRes.blue_mu_purchase_new
        )
        setContentView(binding.root)
        preferences = PreferenceManager.getDefaultSharedPreferences(this@MyPurchasesActivityK)


        failedBundleTitle = preferences?.getString("failed_bundle_title", "")
        failedFinalAmount = preferences?.getString("failed_final_amount", "")

        preferences?.getString("failed_currency_symbol", "")


        // Both catId and catName default to "0" when they were never stored.
        catId = preferences?.getString("catId", "0")
        Log.d(TAG, "onCreate: ,,," + catId)
        catName = preferences?.getString("catName", "0")
        failedCatId = preferences?.getString("failed_catid", "")
        failedBundleId = preferences?.getInt("failed_bundle_id", 0)
        failedCourseId = preferences?.getString("failed_courseid", "")
        failedCatName = preferences?.getString("failed_cat_name", "")
        val paymentFailed = preferences?.getBoolean("failed_status", false)
        binding.tvExtend.setOnClickListener(this)
        binding.tvRenewNow.setOnClickListener(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Log.d(TAG, "onCreate: .....paymentFailed....$paymentFailed")
        // A "failed_status" that is missing reads as false and hides the banner. If preferences is
        // null, paymentFailed is null, but the title is null too, so the banner still stays
        // hidden.
        if (paymentFailed == false || failedBundleTitle == null || failedBundleTitle!!.isEmpty()) {
            Log.d(TAG, "onCreate: //////null")

            binding.purchasedFailed.visibility = View.GONE
        } else {
            Log.d(TAG, "onCreate: -----$failedFinalAmount----$failedBundleTitle")
            // Only titles containing "Package" (any case) make the banner visible, prefixed with
            // the valmerix_infinity string. For example, "Package X" becomes that string, a space,
            // then "Package X". Other titles only set the text and leave visibility as the layout
            // has it.
            if (failedBundleTitle?.contains("Package", ignoreCase = true) == true) {
                binding.purchasedFailed.visibility = View.VISIBLE
                binding.purchaseTitle.text =
                    getString(StringRes.valmerix_infinity) + " " + failedBundleTitle
            } else {
                binding.purchaseTitle.text = failedBundleTitle
            }
        }


        userCacheManager = UserCacheManager(this@MyPurchasesActivityK)
        // Guests get the rewards layout hidden and a coroutine in lifecycleScope that refreshes
        // the e-money preferences; the coroutine is cancelled if the activity is destroyed first.
        // Other users get the rewards card filled from preferences already stored.
        if (userCacheManager!!.isGuestUser()) {
            binding.llRewardData.visibility = View.GONE
            lifecycleScope.launch {
                fetchRewardData(this@MyPurchasesActivityK)
            }
        } else {
            if(userCacheManager!!.isGuestUser()){
                binding.tvRewards.visibility=View.GONE
                binding.llReward.cvRefer.visibility=View.GONE
            }else {
                binding.tvRewards.visibility = View.VISIBLE
                binding.llReward.cvRefer.visibility = View.VISIBLE
                binding.llReward.tvCoupon.text = "VALMERIX200"
                // The balance shows only when it is non-empty and not "0", prefixed by the stored
                // currency symbol, which defaults to "₹". For example, currency "₹" and balance
                // "150" display "₹150". Otherwise the text is earn_a followed by
                // "converted_earn_emoney".
                val totalEMoney = preferences!!.getString("total_emoney", "0")
                if (!TextUtils.isEmpty(totalEMoney) && !totalEMoney.equals("0", ignoreCase = true)) {
                    val drawable = ContextCompat.getDrawable(this, DrawableRes.reward_emoney)
                    binding.llReward.tvEarnValmeRixMoney.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    binding.llReward.tvEarnValmeRixMoney.text =
                        preferences!!.getString("total_emoney_currency", "₹") + totalEMoney
                    binding.llReward.tvYouHavePoints.text = getString(StringRes.your_valmerix_money)
                } else {
                    binding.llReward.tvEarnValmeRixMoney.text =
                        getString(StringRes.earn_a) + " " + preferences!!.getString(
                            "converted_earn_emoney",
                            ""
                        )
                }
            }
            binding.llReward.tvEarnValmeRixMoney.setOnClickListener(ActionClickListener(this, 11))
            binding.llReward.tvCoupon.setOnClickListener(ProceedClickListener(this, 4))
            // For non-guests, the share row, the purchase statement and the separator start
            // hidden.
            binding.shareLL.visibility = View.GONE
            binding.tvPurchaseStatement.visibility = View.GONE
            binding.sepeOne.visibility = View.GONE
        }
        // Starts the first purchase request; the progress wheel and placeholder stay up until it
        // succeeds or fails.
        loadPurchases()

        binding.rvIncludedInPackage.layoutManager = linearLayoutManager
        binding.rvIncludedInPackage.isNestedScrollingEnabled = false
        // A mutable holder, starting true, handed to ViewClickListener so the listener and its
        // caller share one flag.
        val isUpdateMyRewardList = Ref.BooleanRef()
        isUpdateMyRewardList.element = true
        binding.tvViewallBuyTogether.setOnClickListener (ViewClickListener(9,isUpdateMyRewardList,this))
        binding.tvViewallInclude.setOnClickListener (com.valmerix.activity.SwitchClickListener(this, 8))
        binding.retryNow.setOnClickListener (ItemClickListener(this, 11))
        binding.purchasedFailed.setOnClickListener (ItemClickListener(this, 10))

        binding.tvPurchaseStatement.text = CommonUtil.fromHtml(getString(StringRes.wishing_statement))
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // On Android 13 and above, the receivers are registered on the context as not exported.
        // Earlier versions use LocalBroadcastManager, which only delivers broadcasts sent through
        // LocalBroadcastManager. onDestroy must unregister through the same branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, infinityPurchaseReceiver,
                IntentFilter("content_purchased"),
                ContextCompat.RECEIVER_NOT_EXPORTED)
            ContextCompat.registerReceiver(this, partnerCoursePurchaseReceiver,
                IntentFilter("partner_course_purchased"),
                ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            localBroadcastManager.registerReceiver(infinityPurchaseReceiver, IntentFilter("content_purchased"))
            localBroadcastManager.registerReceiver(partnerCoursePurchaseReceiver, IntentFilter("partner_course_purchased"))
        }
        // Each emission is passed to onPurchaseResponse. onStop removes this observer, and it is
        // added only here.
        viewModel.bundleResponse.observe(this) { mPurchaseResponse: Response<BuyTogetherResponse>? ->
            onPurchaseResponse(
                mPurchaseResponse
            )
        }
        // Enrolled categories are requested only for non-guest users, and EnrolledCategoryResolver
        // handles the asynchronous reply.
        if(!userCacheManager!!.isGuestUser()) {
            categoryAdapter = CouponAdapter(this,categoryItems,androidx.compose.ui.graphics.colorspace.n(this,5))
            binding.rvMyExam.isNestedScrollingEnabled = false
            binding.rvMyExam.layoutManager = LinearLayoutManager(this)
            binding.rvMyExam.adapter = categoryAdapter
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val commonParams = CommonParams(builder)
            RestClient.getApiService().getUserEnrolledCategory(commonParams.getMap())
                .enqueue(EnrolledCategoryResolver(this, commonParams.toString()))
        }

    }
    /**
     * A row with a bundle id other than "0" that is not a course opens PaymentBaseActivity with
     * the cached catId and catName and courseId "0". Any other row opens the course by its id. For
     * example, bundle "42" with isCourse false sends bundleId 42, and bundle "0" opens the course.
     * The bundle id must be numeric, because toInt throws NumberFormatException otherwise.
     */
    private fun onPurchasedItem(data: PurchasesData) {
        if (data.getBundleId() != "0" && !data.isCourse()){
            if (!CommonUtil.isNetworkAvailable(this)) {
                androidx.compose.animation.core.c.L(this)
            } else {
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putInt("bundleId", data.getBundleId().toInt())
                bundle.putString("courseId", "0")
                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }else{
            CourseNavigator.openCourse(this,data.getCourseId().toString())
        }
    }



    /**
     * Unlike onPurchasedItem, this uses the item's own category, leaves out any catId or catName
     * key that is null, and sends the course id only for course items, with "0" for bundles. The
     * bundle id must parse as an integer.
     */
    private fun onExtendOrRenewClicked(data: PurchasesData) {
        if (!CommonUtil.isNetworkAvailable(this)) {
            androidx.compose.animation.core.c.L(this)
        } else {

            val bundle = Bundle()
            if (data.getCatId() != null) {
                bundle.putString("catId", data.getCatId())
            }
            if (data.getCatName() != null) {
                bundle.putString("catName", data.getCatName().toString())
            }
           bundle.putInt("bundleId", Integer.parseInt(data.getBundleId()))
            if (!data.isCourse()) {
                bundle.putString("courseId","0")
            } else {
                bundle.putString("courseId",data.getCourseId().toString())
            }
            val intent = Intent(this, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * Only non-null responses with HTTP 200 are handled, and only those hide the shimmer. A 200
     * with a null or empty data list hides the buy-together section.
     */
    private fun onPurchaseResponse(mPurchaseResponse: Response<BuyTogetherResponse>?) {
        if (mPurchaseResponse != null && mPurchaseResponse.code() == 200) {
            binding.lrShimmer.visibility = View.GONE
            val body = mPurchaseResponse.body()
            if (body != null) {
                if (body.data != null && body.data.size != 0) {
                    binding.rvBuyTogether.layoutManager = LinearLayoutManager(this)
                    var cnt = 0
                    for (li in body.data) {
                        val bundleId = li.getBundleId()
                        // True when some subscription of the user does not contain this bundle
                        Log.d(TAG, "onNext: " + (userCacheManager?.getUserData()?.getSubscriptions()?.any { subscription ->
                            bundleId != null && !subscription.bundleIds.contains(
                                bundleId,
                                false
                            )
                        } ?: false))
                        // The index wraps after 2, so bundles get colours 1, 2, 3, 1, 2… For
                        // example, five bundles receive indices 0, 1, 2, 0, 1.
                        if (cnt > 2) {
                            cnt = 0
                        }
                        li.setColor(infinityColors[cnt++])
                        purchasedItems.add(li)
                    }
                    Log.d(TAG, "onNext: -----" + purchasedItems.size)
                    enrolledPurchasesAdapter = CouponAdapter(this, purchasedItems, com.valmerix.Course.CourseActionHandler(this, 4))
                    // More than five items shows the first five plus "view all". For example, 7
                    // items give visibleCount 5, while 4 items give visibleCount 4 and no "view
                    // all".
                    if (purchasedItems.size > 5) {
                        Log.d(TAG, "onNext: .....>5.")
                        binding.tvViewallBuyTogether.visibility = View.VISIBLE
                        enrolledPurchasesAdapter?.visibleCount = 5
                    } else {
                        Log.d(TAG, "onNext: -=-==-=-")
                        binding.tvViewallBuyTogether.visibility = View.GONE
                       enrolledPurchasesAdapter?.visibleCount = purchasedItems.size

                    }
                    binding.rvBuyTogether.adapter = enrolledPurchasesAdapter
                   if (purchasedItems.size == 0) {
                        Log.d(TAG, "onNext: ....0")
                        binding.llBuyTogether.visibility = View.GONE
                    } else {
                            binding.llBuyTogether.visibility = View.VISIBLE
                    }
                } else {
                     Log.d(TAG, "onNext: .....else////")
                    binding.llBuyTogether.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Unregisters through the same API used for registration in onCreate, then calls super.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(infinityPurchaseReceiver)
            unregisterReceiver(partnerCoursePurchaseReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(infinityPurchaseReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerCoursePurchaseReceiver)
        }

        super.onDestroy()
    }

    /**
     * Supplies the binding whose root onCreate sets as the content view.
     */
    override fun inflateBinding(): ActivityMyPurchaseNewBinding {
        return ActivityMyPurchaseNewBinding.inflate(layoutInflater)
    }

    /**
     * Detaches the bundleResponse observer when the activity stops being visible.
     */
    override fun onStop() {
        viewModel.bundleResponse.removeObservers(this)
        super.onStop()
    }

    /**
     * Requests the courses of the category at position for the current pageNumber. Categories must
     * be non-null and position must be within range, or this throws before any request is sent.
     * The reply arrives asynchronously through the ResponseResolver below.
     */
    fun loadCategoryCourses(position: Int, myPurchaseNew: MyPurchaseNew) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val categories = myPurchaseNew.getCategories()!!
        builder.add(categories[position].getCatId(), "selectedcatId")
        builder.add(pageNumber.toString(), "pageNumber")
        val commonParams = CommonParams(builder)
        userCacheManager?.getToken()
        try {
            val mcall = RestClient.getApiService().getMyPurchasesCourses(commonParams.getMap())
            mcall.enqueue(object : ResponseResolver<MyPurchaseBundle>(
                this,
                false,
                true,
                "GetMyPurchasedbundles",
                commonParams.toString()
            ) {
                // On failure, the spinner and placeholder are removed and the main layout is
                // shown, so the screen never stays stuck on loading.
                override fun failure(error: APIError) {
                    binding.llMainLayoutNew.visibility = View.VISIBLE
                    binding.progressWheel.stopSpinning()
                    binding.progressWheel.visibility = View.GONE
                    binding.rlPlaceholder.visibility = View.GONE
                }

                // A non-empty list appends one Course per entry (cleared first on page 1) and
                // rebuilds the adapter each time. An empty reply hides the section only when no
                // courses are held already.
                override fun success(bundle: MyPurchaseBundle?) {
                    if (bundle?.getBundleList() != null && bundle.getBundleList()?.size != 0) {
                        Log.d(TAG, "success: " + bundle.getBundleList()!!.size)
                        if (pageNumber == 1) {
                            includedCourses.clear()
                        }
                        val bundleList = bundle.getBundleList()
                        if (bundleList != null) {
                            for (data in bundleList) {
                                includedCourses.add(Course(data.getCourseId(), data.getTitle(), data.getImageUrl()))
                            }
                        }
                        // hasMore drives the "view all" link: it shows while the server reports
                        // more pages.
                        if (bundle.hasMore()) {
                            binding.tvViewallInclude.visibility = View.VISIBLE
                        } else {
                            binding.tvViewallInclude.visibility = View.GONE
                        }
                        includedCoursesAdapter = TopCoursesAdapter(
                            this@MyPurchasesActivityK,
                            IncludedCourseClickListener(this@MyPurchasesActivityK, 5),
                            includedCourses
                        )
                        binding.llIncludedInPackage.visibility = View.VISIBLE
                        binding.rvIncludedInPackage.adapter = includedCoursesAdapter
                        includedCoursesAdapter?.notifyDataSetChanged()
                    } else if (includedCourses.size == 0) {
                        binding.llIncludedInPackage.visibility = View.GONE
                    }
                    binding.tvShareValmeRix.setOnClickListener(
                        ShareClickListener(6, this@MyPurchasesActivityK, myPurchaseNew)
                    )
                    binding.tvShareWhatsApp.setOnClickListener(
                        DispatchClickListener(7, this@MyPurchasesActivityK, myPurchaseNew)
                    )
                    // Moves the fifth child of the main layout to position 8
                    val childAt = binding.llMainLayoutNew.getChildAt(4)
                    binding.llMainLayoutNew.removeViewAt(4)
                    binding.llMainLayoutNew.addView(childAt, 8)
                    binding.tvShareValmeRix.setOnClickListener(
                        AdapterDispatchClickListener(10, this@MyPurchasesActivityK, myPurchaseNew)
                    )
                    binding.tvShareWhatsApp.setOnClickListener(
                        ViewClickListener(10, this@MyPurchasesActivityK, myPurchaseNew)
                    )
                    // Only "Tell your friends" is bold; the rest of the header is plain text.
                    binding.tvShareHeader.text =
                        CommonUtil.fromHtml("<b>Tell your friends</b> -  About your Purchases")
                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the placeholder and a spinning progress wheel and hides the main layout until the
     * reply comes back. It logs an analytics event that carries only the parameter names, not
     * their values, then enqueues the purchase-bundle request. The broadcast receivers also call
     * this.
     */
    fun loadPurchases() {
        binding.rlPlaceholder.visibility = View.VISIBLE
        binding.tvPlaceholder.text = CommonUtil.getLoadingText(this)
        binding.progressWheel.visibility = View.VISIBLE
        binding.progressWheel.spin()
        binding.llMainLayoutNew.visibility = View.GONE

        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        userCacheManager?.getToken()
        val bundle = Bundle()
        bundle.putString("apiName", "apiCallForMyPurchases")
        bundle.putString("params", commonParams.getMap().keys.toString())
        firebaseAnalytics.logEvent("MyPurchaseActivityK", bundle)
        try {
            val mcall = RestClient.getApiService().getPurchaseBundle(commonParams.getMap())
            mcall.enqueue(object : ResponseResolver<MyPurchaseNew>(
                this,
                false,
                true,
                "GetMyPurchasedbundles",
                commonParams.toString()
            ) {
                // Restores the main layout and stops the spinner, the same as the category
                // request's failure path.
                override fun failure(error: APIError) {
                    binding.llMainLayoutNew.visibility = View.VISIBLE
                    binding.progressWheel.stopSpinning()
                    binding.progressWheel.visibility = View.GONE
                    binding.rlPlaceholder.visibility = View.GONE
                }

                override fun success(myPurchaseNew: MyPurchaseNew?) {

                    // Resets the chip list before it is refilled from this response.
                    categoriesOfInterest = ArrayList()
                    Log.d(
                        TAG,
                        "GetMyPurchasedbundles: ......" + myPurchaseNew?.getCategories()?.size
                    )
                    binding.progressWheel.stopSpinning()
                    binding.progressWheel.visibility = View.GONE
                    binding.rlPlaceholder.visibility = View.GONE
                    binding.llMainLayoutNew.visibility = View.VISIBLE
                    // The loop body sets the same layout manager, list and adapter for every
                    // purchase. With zero purchases it never runs and only the no-purchase card
                    // below is shown. A null response or a null purchase list throws here.
                    for (i in 0 until myPurchaseNew!!.getPurchases()!!.size) {
                        binding.recyclerViewNewPurchase.layoutManager = LinearLayoutManager(this@MyPurchasesActivityK)
                                purchasesAdapter.submitList(myPurchaseNew.getPurchases())
                                binding.recyclerViewNewPurchase.adapter = purchasesAdapter

                    }

                    if (myPurchaseNew.getPurchases()!!
                            .isEmpty()
                    ) binding.cvNoPurchase.visibility = View.VISIBLE
                    // With at least one category, the first category's courses load and the paging
                    // state resets; with none, the included-courses section is hidden.
                    if (myPurchaseNew.getCategories()!!.size > 0) {
                        categoriesOfInterest!!.addAll(myPurchaseNew.getCategories()!!)
                        loadCategoryCourses(0, myPurchaseNew)
                        pageNumber = 1
                        selectedCategoryIndex = 0
                        currentPurchase = myPurchaseNew
                        binding.llIncludedInPackage.visibility = View.VISIBLE
                    } else {
                        binding.llIncludedInPackage.visibility = View.GONE
                    }
                    // The chips start with index 0 selected, and taps go to
                    // MultiPurposeClickHandler with code 1 and this response.
                    categoriesAdapter = CategoryAdapter(
                        categoriesOfInterest, 0,
                        MultiPurposeClickHandler(
                            1,
                            this@MyPurchasesActivityK,
                            myPurchaseNew
                        )
                    )
                    binding.rvCourseCategories.isNestedScrollingEnabled = false
                    // Category chips scroll horizontally, in left-to-right order.
                    binding.rvCourseCategories.layoutManager =
                        LinearLayoutManager(
                            this@MyPurchasesActivityK,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    binding.rvCourseCategories.adapter = categoriesAdapter

                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
