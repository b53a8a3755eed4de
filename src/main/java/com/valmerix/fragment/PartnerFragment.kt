/*
 * Runs a store tab that shows partner top courses, educators, bought-together bundles, study
 * packages, an offer banner with a countdown and, for non-subscribers, a promotional watermark.
 * onAttach stores the host context, onCreateView builds the binding, the shared lists and the
 * adapters, and onResume calls loadData, so the lateinit adapters and analytics must exist before
 * any load result arrives. loadData chooses between network fetches and cached copies using the
 * "store_api_hit_date" timestamp, which fetchBundles writes only after a successful fetch. Network
 * and cache results both go to the companion show functions, which refill the fragment's lists in
 * place and update the views.
 */
package com.valmerix.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapter.CouponAdapter
import com.valmerix.adapter.StoreAdapter
import com.valmerix.adapter.TopCoursesAdapter
import com.valmerix.adapter.TopEducatorAdapter
import com.valmerix.callback.ViewClickListener
import com.valmerix.databinding.PartnerCourseDialogBinding
import com.valmerix.databinding.PartnerFragmentBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.BundleItem2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Educator
import com.valmerix.datamodels.PurchaseListResponse
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implementing View.OnClickListener lets cvViewMore1 and tvViewAll4 share the single onClick
 * below, which tells them apart by view id.
 */
class PartnerFragment : Fragment(), View.OnClickListener {
    lateinit var prefs: SharedPreferences
    /**
     * Registered on the local broadcast manager for "enrolled_partner_course" in onCreate and
     * unregistered in onDestroy, so it lives for the whole fragment and not just its view.
     */
    val enrolledReceiver = EnrolledPartnerReceiver()
    lateinit var binding: PartnerFragmentBinding
    /**
     * Starts true and is set to false in loadData once a purchased bundle matches the saved catId;
     * nothing shown sets it back, and showStoreList reads it to decide whether to prepend a
     * default package item.
     */
    var showDefaultItem = true
    /**
     * Set in onAttach and cast to HomeActivity wherever the floating banner is toggled.
     */
    @JvmField var hostContext: Context? = null
    var hostActivity: FragmentActivity? = null
    /**
     * Read from preferences in loadData with "0" as the default, then sent as a request parameter
     * by fetchBundles and put into the payment intent when a bundled course is tapped.
     */
    var catId: String? = null
    var catName: String? = null
    var userData: UserProfile? = null
    /**
     * The same instance is handed to each new CouponAdapter, so showBundles refills it with clear
     * and add instead of replacing it.
     */
    val bundles: ArrayList<BundleItem> = arrayListOf()
    lateinit var bundleAdapter: CouponAdapter
    /**
     * Shared with TopCoursesAdapter, whose itemCount decides how many entries of this list are
     * actually shown.
     */
    lateinit var topCourses: ArrayList<Course>
    lateinit var topCoursesAdapter: TopCoursesAdapter
    lateinit var topEducators: ArrayList<Educator>
    lateinit var educatorsAdapter: TopEducatorAdapter
    var isRefreshing = false
    var isLoaded = false
    /**
     * A new dialog is built on each tap of the top courses label, so this holds only the most
     * recent one.
     */
    lateinit var introDialog: BottomSheetDialog
    lateinit var scrollView: NestedScrollView
    lateinit var analytics: FirebaseAnalytics
    lateinit var userCache: UserCacheManager
    lateinit var viewModel: DiscussTabViewModel
    /** The offer's countdown; the one a previous resume started is cancelled before a new one starts. */
    var lpsTimer: CountDownTimer? = null

    /**
     * The stored context is later cast to HomeActivity, so this fragment must be hosted by
     * HomeActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    inner class EnrolledPartnerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Handler().postDelayed({ }, 2000)
        }
    }

    /**
     * Handles the two "more" controls: one expands the top courses list once, and the other
     * toggles the educator list between five entries and all of them.
     */
    override fun onClick(v: View) {
        // Hides the card and raises itemCount to the full list size; for example, with 8 courses
        // the adapter goes from showing 5 to showing 8.
        if (v.id == R.id.cvViewMore1) {
            if (topCourses.isNotEmpty()) {
                analytics.logEvent("Store_TopCourse_viewMore", null)
                binding.cvViewMore1.visibility = View.GONE
                // showTopCourses switched off the fifth item's divider while the card sat under
                // it, so the divider is switched back on now that more items follow.
                topCourses[4].setShowDivider(true)
                topCoursesAdapter.itemCount = topCourses.size
                topCoursesAdapter.notifyDataSetChanged()
            }
        }
        // The current label text holds the toggle state: "see all" expands the list to every
        // educator and switches the label to "see less", and the other state goes back to a count
        // of 5.
        if (v.id == R.id.tvViewAll4) {
            if (binding.tvViewAll4.text == getString(R.string.see_all)) {
                binding.tvViewAll4.setText(R.string.see_less)
                educatorsAdapter.count = topEducators.size
            } else {
                binding.tvViewAll4.setText(R.string.see_all)
                educatorsAdapter.count = 5
            }
            educatorsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Registration needs the host activity here, and onDestroy is the matching place where the
     * receiver is removed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(activity!!)
            .registerReceiver(enrolledReceiver, IntentFilter("enrolled_partner_course"))
    }

    /**
     * Must run before loadData, because the show functions write into the binding, the lists and
     * the adapters that are created here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = PartnerFragmentBinding.inflate(inflater)
        (hostContext as HomeActivity?)!!.floatingBannerLayout.visibility = View.VISIBLE
        scrollView = binding.scrollView

        // New lists are created for each new view, and the adapters built below receive these
        // exact instances.
        topEducators = arrayListOf()
        topCourses = arrayListOf()

        hostActivity = activity
        if (hostActivity != null) {
            // analytics is assigned only here, and the click handlers and listeners below call it
            // without a check.
            analytics = FirebaseAnalytics.getInstance(hostActivity!!)
        }
        userCache = UserCacheManager(activity)
        prefs = PreferenceManager.getDefaultSharedPreferences(activity!!)
        viewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        userData = userCache.getUserProfile()
        // Falls back to a fresh UserProfile so userData is non-null afterwards.
        if (userData == null) userData = UserProfile()
        // Each tap inflates a new intro sheet, gives it a title, wires its okay button to dismiss
        // it and shows it.
        binding.tvTopCoursesLabel.setOnClickListener {
            val introBinding = PartnerCourseDialogBinding.inflate(layoutInflater)
            introBinding.dialogTitleText.text = "Welcome! This is an Acmelearn \n Partner Course"
            introDialog = BottomSheetDialog(requireContext())
            introDialog.setContentView(introBinding.root)
            introDialog.setCancelable(true)
            introBinding.okayText.setOnClickListener {
                introDialog.dismiss()
            }
            analytics.logEvent("pt_tab_intro_popup", null)
            try {
                // Showing a dialog on an activity that is finishing or destroyed throws a
                // window-token error, so the sheet is shown only while the activity is alive, and
                // any other exception is printed and swallowed.
                if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    analytics.logEvent("pt_tab_intro_popup", null)
                    introDialog.show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        binding.tvTopCoursesLabel.isClickable = true
        // Unless the "walletIconVisible" preference is true, the label loses its drawable and
        // stops responding to taps.
        if (!prefs.getBoolean("walletIconVisible", false)) {
            binding.tvTopCoursesLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // setOnClickListener made the label clickable, so clearing isClickable has to come
            // after it for taps to be ignored.
            binding.tvTopCoursesLabel.isClickable = false
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(hostActivity!!)
        val selectedSugg: ArrayList<String>? = arrayListOf()

        // The top courses list sits inside the NestedScrollView, so its own nested scrolling is
        // off and the outer view scrolls it; the study packages list scrolls on its own.
        binding.rvTopCourses.isNestedScrollingEnabled = false
        binding.rvStudyPackages.isNestedScrollingEnabled = true

        binding.rvTopCourses.layoutManager = LinearLayoutManager(activity)
        // On a course tap: without a network connection the tap is consumed; otherwise a valid
        // position opens either the payment screen for the course's bundle or the course itself.
        topCoursesAdapter =
            TopCoursesAdapter(activity, object : ViewClickListener {
                override fun onItemClick(position: Int, view: View) {
                    if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                        androidx.compose.animation.core.c.L(requireActivity())
                        return
                    }
                    // The adapter can report positions outside the list, such as -1
                    // (RecyclerView.NO_POSITION), so only indexes inside topCourses are used.
                    if (position > -1 && position < topCourses.size) {
                        analytics.logEvent("Store_TopCourse_click", null)
                        val course: Course = topCourses[position]
                        // A non-zero bundleId sends catId, the bundleId and a courseId of "0" to
                        // PaymentBaseActivity, while a bundleId of 0 opens the course by its
                        // courseId.
                        if (course.getBundleId() != 0) {
                            val bundle = Bundle()
                            bundle.putString("catId", catId)
                            bundle.putString("catName", null)
                            bundle.putInt("bundleId", course.getBundleId())
                            bundle.putString("courseId", "0")
                            val intent = Intent(activity, PaymentBaseActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            analytics.logEvent("PackageScr_BuyPackage", null)
                        } else {
                            CourseNavigator.openCourse(activity, course.getCourseId())
                        }
                    }
                }
            }, topCourses)
        binding.rvTopCourses.adapter = topCoursesAdapter

        binding.rvTopEducators.isNestedScrollingEnabled = false
        binding.rvTopEducators.layoutManager = LinearLayoutManager(activity)
        // Starts with the empty topEducators list; the "see all" toggle in onClick changes its
        // count.
        educatorsAdapter =
            TopEducatorAdapter(activity, topEducators)
        binding.rvTopEducators.adapter = educatorsAdapter

        // Study packages scroll horizontally, unlike the two vertical lists above.
        binding.rvStudyPackages.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        prefs = PreferenceManager.getDefaultSharedPreferences(activity!!)
        // The banner shows when the delta is zero or negative and hides otherwise; for example,
        // going from scrollY 300 to 340 gives 40, which hides it, and going back to 300 shows it
        // again.
        binding.scrollView.setOnScrollChangeListener(object: NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY - oldScrollY <= 0) {
                    (hostContext as HomeActivity?)!!.floatingBannerLayout.visibility = View.VISIBLE
                } else {
                    (hostContext as HomeActivity?)!!.floatingBannerLayout.visibility = View.GONE
                }
            }
        })

        // Retry reruns the whole loadData, including the cache-or-network decision.
        binding.placeholder.tryAgainText.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                loadData()
            }
        })

        // bundleAdapter exists only after showBundles has run; a tap before that throws on the
        // uninitialised lateinit field, and the catch absorbs that.
        binding.tvViewallBuyTogether.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    binding.tvViewallBuyTogether.visibility = View.GONE
                    // Raising visibleCount to the list size shows every bundle; for example, with
                    // 7 bundles the count goes from 5 to 7.
                    bundleAdapter.visibleCount = bundles.size
                    bundleAdapter.notifyDataSetChanged()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        })

        binding.cvViewMore1.setOnClickListener(this)
        binding.tvViewAll4.setOnClickListener(this)
        (binding.llBanner.offerCard as CardView).setOnClickListener { view ->
            val intent = Intent(activity, PaymentBaseActivity::class.java)
            // Opens the payment screen with bundleId 0 and an invite code extra instead of a
            // specific bundle.
            intent.putExtra("bundleId", 0)
            intent.putExtra("inviteCode", "VALMERIX200")
            analytics.logEvent("Store_offerAvailable_bnr_click", null)
            startActivity(intent)
        }
        return binding.root
    }

    /**
     * Reloading on every resume refreshes the tab each time the user returns to it.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Each call reads category data from preferences and then, while the fragment is attached,
     * loads top classes, bundles and study packages from the network or the cache. It also updates
     * the offer banner, restarts its countdown, decides showDefaultItem and fills the watermark
     * for non-subscribers.
     */
    fun loadData() {
        if (hostContext != null) {
            (hostContext as HomeActivity).floatingBannerLayout.visibility = View.VISIBLE
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        catId = prefs.getString("catId", "0")
        val strCatName = prefs.getString("catName", "0")
        // catName changes only when the stored name differs, ignoring case.
        if (strCatName != null && !strCatName.equals(catName, ignoreCase = true)) catName =
            strCatName

        // The preference reads, network calls and observers below run only while the fragment is
        // attached.
        if (isAdded) {
            // With no stored timestamp this difference equals the current epoch time, but that
            // case is caught by the zero check below.
            val timePassed = System.currentTimeMillis() - prefs.getLong("store_api_hit_date", 0)
            val savedTimeStamp = prefs.getLong("store_api_hit_date", 0)

            // A zero timestamp means bundles have never been fetched successfully, so both
            // sections are fetched from the network.
            if (prefs.getLong("store_api_hit_date", 0) == 0L) {
                fetchTopClasses()
                fetchBundles()
            } else {
                // Data older than a week is fetched again when online, otherwise the cached copy is shown
                if (timePassed >= 604800000 && CommonUtil.isNetworkAvailable(hostContext)) {
                    fetchTopClasses()
                    fetchBundles()
                } else {
                    // The cached results arrive through the LiveData observers registered below,
                    // not as return values.
                    viewModel.loadCachedData("top_classes")
                    viewModel.loadCachedData("BundlesBoughtTogether")
                    // The observers live with the fragment's view, and those of a previous resume
                    // are removed first, so each cached result is handled once.
                    viewModel.bundlesLiveData.removeObservers(viewLifecycleOwner)
                    // A missing or data-less cached bundle response falls back to a network fetch.
                    viewModel.bundlesLiveData.observe(viewLifecycleOwner) {
                        it.toString()
                        if (it != null && it.data != null) showBundles(this,
                            it
                        ) else fetchBundles()
                    }

                    viewModel.topClassesLiveData.removeObservers(viewLifecycleOwner)
                    // Late deliveries after the fragment has detached are dropped, and an empty
                    // cached list falls back to a network fetch.
                    viewModel.topClassesLiveData.observe(viewLifecycleOwner) {
                        it.toString()
                        if (!isAdded) return@observe
                        if (it == null || it.size == 0) fetchTopClasses() else  showTopCourses(this, it)
                    }
                }
            }
            // Study packages ignore the weekly rule: they are requested whenever a network is
            // available and read from the cache only when offline.
            if (CommonUtil.isNetworkAvailable(hostContext)) {
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(userCache.getToken(), "token")
                val commonParams = CommonParams(builder)
                // The response is delivered on the main thread to a StudyPackagesSubscriber that
                // holds this fragment.
                RestClient.getApiService().getStudyPackages(commonParams.getMap())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StudyPackagesSubscriber(this))
            } else {
                // Offline, the cached package list is shown through showStoreList, and null
                // deliveries are skipped.
                viewModel.loadCachedData("StudyPackages")
                viewModel.studyPackagesLiveData.removeObservers(viewLifecycleOwner)
                viewModel.studyPackagesLiveData.observe(viewLifecycleOwner) {
                    if (it == null) return@observe
                    showStoreList(this@PartnerFragment, it)
                }
            }
        }
        // The course-count key is the catId followed by "includedCoursesSize"; for example, catId
        // "12" reads "12includedCoursesSize", and a stored "40" gives "Includes 40+ Courses".
        if (prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
            binding.layoutOfferBanner.visibility = View.VISIBLE
            binding.vTopCourse1.visibility = View.VISIBLE
            (binding.llBanner.ratingOrText as TextView).text = "Includes " + prefs.getString(
                prefs.getString(
                    "catId",
                    ""
                ) + "includedCoursesSize", ""
            ) + "+ Courses"
        } else {
            binding.layoutOfferBanner.visibility = View.GONE
            binding.vTopCourse1.visibility = View.GONE
        }

        catId = prefs.getString("catId", "0")
        val catName = prefs.getString("catName", "0")

        val userBoughtBundles = ArrayList<Int>()

        // Any purchased bundle whose catId equals the saved catId turns showDefaultItem off; for
        // example, saved catId "7" and a purchased bundle with catId 7 stop the loop at that
        // bundle.
        if (userData?.getPurchasedBundles() != null && userData?.getPurchasedBundles()?.isNotEmpty() == true) {
            for (i in 0 until userData?.getPurchasedBundles()?.size!!) {
                if (!catId.isNullOrEmpty() && catId?.toInt() == userData?.getPurchasedBundles()?.get(i)?.getCatId()) {
                    showDefaultItem = false
                    break
                }
            }
        }

        // A non-zero flash sale timer sets the flash sale image, and a non-zero LPS timer below
        // replaces it because it runs later.
        if (prefs.getLong("timerForFlashSale", 0) != 0L) {
            (binding.llBanner.contentView as ImageView).setImageResource(R.drawable.ic_flash_sale)
        }

        if (prefs.getLong("timerForLps", 0) != 0L) {
            (binding.llBanner.contentView as ImageView).setImageResource(R.drawable.ic_lps)

            // Cancelling before restarting keeps only one countdown writing to the banner, since
            // each resume reaches this code again.
            lpsTimer?.cancel()
            // Runs from now until the stored end time in epoch milliseconds, ticking once a
            // second; for example, an end time 5,400,000 ms away gives a 90-minute countdown.
            lpsTimer = object : CountDownTimer(
                prefs.getLong("timerForLps", 0) - System.currentTimeMillis(),
                1000
            ) {
                // Minutes and seconds are taken modulo the larger unit; for example, 3,725,000 ms
                // gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown as
                // 01:02:05.
                override fun onTick(millisUntilFinished: Long) {
                    val spanned: Spanned = Html.fromHtml(
                        String.format(
                            Locale.ENGLISH, "Offer ends in:<b> %02d:%02d:%02d</b>",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(
                                            millisUntilFinished
                                        )
                                    ),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(
                                            millisUntilFinished
                                        )
                                    )
                        )
                    )
                    (binding.llBanner.ratingGroupOrText as TextView).text = spanned
                    (binding.llBanner.ratingGroupOrText as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_timer_lps,
                        0,
                        0,
                        0
                    )
                }

                override fun onFinish() {

                }
            }.start()
        }

        // Builds the watermark text for users without a subscription from the stored enrolled
        // student count.
        if (!userCache.isSubscribed()) {
            var studentCount: Long = prefs.getLong("enrolled_student_count", 0).toLong()
            var postText: String?

            postText = if (studentCount / 100000 != 0L) {
                (studentCount / 100000).toString() + "00,000+"
            } else {
                if (studentCount / 1000 != 0L) {
                    (studentCount / 1000).toString() + ",000+"
                } else {
                    studentCount = 0
                    "0"
                }
            }

            if (studentCount > 0) {
                studentCount.toString()
            }

            postText = "$postText students are preparing for "
            postText = postText + prefs.getString("catName", "") + " exam using Acmelearn Infinity."
            // A count of zero replaces the category sentence with a fixed message.
            if (studentCount == 0L) {
                postText =
                    "Acmelearn stands for Acme Learning. Trusted by 1.4 Crore+ students for exam preparation."
            }

            binding.watermark.titleText.setVisibility(View.VISIBLE)

            (binding.watermark.messageText as TextView).text = postText
            (binding.watermark.actionText as TextView).text =
                getString(R.string.off_valmerix_inifinity)
            // The listener receives this fragment.
            binding.watermark.titleText.setOnClickListener(ClaimOfferClickListener(this))
        }
    }

    /**
     * Shows the shimmer, then requests bought-together bundles for the current catId with the user
     * token. A non-null response is shown and its JSON is cached under "BundlesBoughtTogether",
     * the key loadData reads when offline or when the data is fresh. A null response or an error
     * hides both the shimmer and the section.
     */
    fun fetchBundles() {
        binding.lrShimmer.visibility = View.VISIBLE
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "token")
        builder.add(catId, "catId")
        val commonParams = CommonParams(builder)
        commonParams.toString()
        RestClient.getApiService().getDataBuyTogethrContent(commonParams.getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable){ }
                override fun onNext(t: Any) {
                    // The observer is typed Any, so the response is cast here.
                    val response = t as PurchaseListResponse?
                    if (response != null) {
                        // This is the only place that writes the timestamp, so one successful
                        // bundles fetch also marks top classes as fresh for the weekly check in
                        // loadData.
                        prefs.edit().putLong("store_api_hit_date", System.currentTimeMillis()).apply()
                        showBundles(this@PartnerFragment, response)

                        CommonUtil.saveToCache(
                            hostContext, "BundlesBoughtTogether", Gson().toJson(
                                response
                            )
                        )
                    } else {
                        binding.lrShimmer.visibility = View.GONE
                        binding.llBuyTogether.visibility = View.GONE
                    }
                }
                override fun onError(e: Throwable) {
                    e.message.toString()
                    binding.lrShimmer.visibility = View.GONE
                    binding.llBuyTogether.visibility = View.GONE
                }
                override fun onComplete() {
                }
            })
    }

    /**
     * Sends the top classes request asynchronously with Retrofit's enqueue and hands the fragment
     * and the activity to TopClassesCallback.
     */
    fun fetchTopClasses() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "token")
        val commonParams = CommonParams(builder)
        RestClient.getApiService().getDataTopClasses(commonParams.getMap())
            .enqueue(TopClassesCallback(this, activity, commonParams.toString()))
    }

    /**
     * Cancelling the timer stops it from writing to the banner after the fragment is gone, and
     * unregistering pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        lpsTimer?.cancel()
        if (activity != null) LocalBroadcastManager.getInstance(activity!!)
            .unregisterReceiver(enrolledReceiver)
        super.onDestroy()
    }

    /**
     * Static helpers that take the fragment explicitly and write into its lists, adapters and
     * binding.
     */
    companion object {

        /**
         * Fills the shared topCourses list and limits the adapter to at most five entries, with a
         * "View N more" card for the rest. An empty list hides the section, its divider and the
         * card.
         */
        @JvmStatic
        fun showTopCourses(fragment: PartnerFragment, courses: ArrayList<Course>) {
            var showCategory: String? = null
            if (courses.size != 0) {
                val map = HashMap<String?, Int?>()
                val list: ArrayList<String?> = ArrayList()
                for (item in courses) {
                    if (!TextUtils.isEmpty(item.getCategory()) && !list.contains(item.getCategory())) list.add(item.getCategory())
                    if (!TextUtils.isEmpty(item.getCategory()) && !TextUtils.isEmpty(item.getSubCategory())) map[item.getCategory()] = (map[item.getCategory()]
                        ?: 0) + 1
                }
                var maxCat: Map.Entry<String?, Int?>? = null
                for (item in map.entries) {
                    if (maxCat == null || item.value!! > maxCat.value!!) {
                        maxCat = item
                    }
                }
                if (maxCat != null) {
                    showCategory = maxCat.key!!.split(Regex("\\+"))[0]
                }

                // topCourses is the adapter's own list, so it is cleared and refilled instead of
                // being replaced.
                fragment.topCourses.clear()
                // Only the first five courses are shown at first. For 8 courses, the label reads
                // "View 3 more" and itemCount is 5; the divider on the fifth is hidden because
                // the card sits directly below it.
                var count = 5
                if (courses.size > 5) {
                    val leftCount = courses.size - 5
                    courses[4]!!.setShowDivider(false)
                    fragment.binding.tvViewMore1.text = "View $leftCount more"
                    fragment.binding.cvViewMore1.visibility = View.VISIBLE
                } else {
                    count = courses.size
                    fragment.binding.cvViewMore1.visibility = View.GONE
                }
                // The whole list is added even when only five are shown; onClick later raises
                // itemCount to reveal the rest.
                fragment.topCourses.addAll(courses)
                fragment.topCoursesAdapter.itemCount = count
                fragment.topCoursesAdapter.notifyDataSetChanged()

                fragment.binding.llTopCourses.setVisibility(View.VISIBLE)
            } else {
                fragment.binding.cvViewMore1.visibility = View.GONE
                fragment.binding.llTopCourses.setVisibility(View.GONE)
                fragment.binding.vTopCourse.setVisibility(View.GONE)
            }
        }

        /**
         * Hides the shimmer, refills the shared bundles list, gives each item a background colour
         * and installs a new CouponAdapter that shows at most five items at first. A null response
         * or an empty data list hides the section and returns early.
         */
        @JvmStatic
        fun showBundles(fragment: PartnerFragment, response: PurchaseListResponse?) {
            fragment.binding.lrShimmer.visibility = View.GONE
            val bundles: ArrayList<BundleItem> = fragment.bundles
            bundles.clear()
            val colors = ArrayList<Int>()
            colors.add(R.color.infinityColor1)
            colors.add(R.color.infinityColor2)
            colors.add(R.color.infinityColor3)
            if (response?.data == null || response.data?.size == 0) {
                fragment.binding.llBuyTogether.visibility = View.GONE
                return
            }
            fragment.binding.llBuyTogether.visibility = View.VISIBLE
            androidx.compose.foundation.layout.Y.n(1, fragment.binding.rvBuyTogether)
            var currentBg = 0
            if (response?.data != null) {
                for (item in response?.data!!) {
                    // The three colours repeat in order; for example, 5 bundles get colours 1, 2,
                    // 3, 1 and 2.
                    if (currentBg > colors.size - 1) currentBg = 0
                    item.setBgColor(colors[currentBg])
                    bundles.add(item)
                    currentBg++
                }
            }

            // A new adapter is built on each call over the same bundles list, and the "view all"
            // handler later reads this field.
            fragment.bundleAdapter = CouponAdapter(
                fragment.hostActivity,
                bundles,
                com.paytm.pgsdk.l(fragment)
            )
            // With more than five bundles only five show at first and the "view all" link appears;
            // for example, 7 bundles show 5 until the link is tapped.
            if (bundles.size > 5) {
                fragment.binding.tvViewallBuyTogether.visibility = View.VISIBLE
                fragment.bundleAdapter.visibleCount = 5
            } else {
                fragment.binding.tvViewallBuyTogether.visibility = View.GONE
                fragment.bundleAdapter.visibleCount = bundles.size
            }
            fragment.binding.rvBuyTogether.adapter = fragment.bundleAdapter
            if (bundles.size == 0) {
                fragment.binding.llBuyTogether.visibility = View.GONE
            }
        }

        /**
         * Shows study packages, with a default item first while showDefaultItem is true, and
         * installs a new StoreAdapter. A single-item list gets single-item mode and, when top
         * courses are hidden, a top margin.
         */
        @JvmStatic
        fun showStoreList(fragment: PartnerFragment, result: ArrayList<BundleItem2>?) {
            // The default item goes into a copy, so the caller's list, which is cached or may be
            // delivered again, never holds it.
            val result = result?.let { ArrayList(it) }
            // A null list also takes this branch, because null?.size is not equal to 0, and the
            // add below then does nothing.
            if (result?.size != 0) {
                if (fragment.showDefaultItem) {
                    val item = BundleItem2()
                    item.setDefaultTitle()
                    item.setDefaultDescription()
                    item.setDefaultIcon()
                    // The default item is inserted at index 0 of the list shown.
                    result?.add(0, item)
                }

                fragment.binding.llPackages.visibility = View.VISIBLE

                val storeAdapter = StoreAdapter("Store", fragment.activity, result, fragment.showDefaultItem)
                fragment.binding.rvStudyPackages.adapter = storeAdapter
                // A list of one, for example only the default item, switches the adapter to
                // single-item mode, and the 26sdp top margin is added only when the top courses
                // section is hidden.
                if (result?.size == 1) {
                    storeAdapter.isSingleItem = true
                    if (fragment.binding.llTopCourses.visibility == View.GONE) {
                        val params = fragment.binding.llPackages.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(
                            0,
                            fragment.resources.getDimension(com.intuit.sdp.R.dimen._26sdp).toInt(),
                            0,
                            0
                        )
                        fragment.binding.llPackages.layoutParams = params
                    }
                }
            } else {
                // An empty, non-null list shows only the default item, which makes the list size
                // exactly 1, so the single-item path always follows; without showDefaultItem the
                // section is hidden.
                if (fragment.showDefaultItem) {
                    val item = BundleItem2()
                    item.setDefaultTitle()
                    item.setDefaultDescription()
                    item.setDefaultIcon()
                    result!!.add(0, item)
                    fragment.binding.llPackages.visibility = View.VISIBLE
                    val storeAdapter = StoreAdapter("Store", fragment.activity, result, fragment.showDefaultItem)
                    fragment.binding.rvStudyPackages.adapter = storeAdapter
                    if (result.size == 1) {
                        storeAdapter.isSingleItem = true
                        if (fragment.binding.llTopCourses.getVisibility() == View.GONE) {
                            val params = fragment.binding.llPackages.getLayoutParams() as LinearLayout.LayoutParams
                            params.setMargins(
                                0,
                                fragment.resources.getDimension(com.intuit.sdp.R.dimen._26sdp).toInt(),
                                0,
                                0
                            )
                            fragment.binding.llPackages.setLayoutParams(params)
                        }
                    }
                } else {
                    fragment.binding.llPackages.visibility = View.GONE
                }
            }
        }
    }

}
