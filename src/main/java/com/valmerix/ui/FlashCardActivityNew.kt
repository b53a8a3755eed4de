/*
 * Loads a deck of flash-card slides for the content id passed in the intent, shows them in a
 * ViewPager2 and, when the screen stops, reports the time spent and updates a daily streak.
 * onCreate reads the extras and calls loadSlides, which asks the view model for the slides. The
 * slidesResponse observer builds the adapter. Page selections post to the view model's
 * currentPosition, and its observer moves the pager. onStop registers the shared NetworkMonitor
 * callback once and waits on its connectivity LiveData before sending the time and changing the
 * streak counters in the "pref_streak_cache" preferences; onDestroy unregisters that callback.
 */
package com.valmerix.ui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.valmerix.BuildConfig
import com.valmerix.activity.DiscussActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.FlashCardBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.sqlite.SqliteContract
import com.valmerix.util.CardPageTransformer
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.utilsk.NetworkMonitor
import com.valmerix.viewmodels.FlashCardViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION", "TooManyFunctions", "SameParameterValue", "ReturnCount")
@AndroidEntryPoint
class FlashCardActivityNew : CommonMvvmActivity<FlashCardBinding>(), FlashCardAdapter.CardListener {

    /**
     * Sent as the request body by loadSlides and as "conId" with the time spent, so the
     * "content_ID" extra must be present or loadSlides throws on str!!.
     */
    private var contentId: String? = null
    /**
     * Defaults to "" when the extra is missing; loadSlides picks the practice endpoint only when
     * it contains "practise".
     */
    private var contentType: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Becomes "0" when the extras exist but lack "courseId", and "" when there are no extras at
     * all; it is passed non-null into the adapter.
     */
    private var courseId: String? = null
    private var userCacheManager: UserCacheManager? = null
    private var prefs: SharedPreferences? = null
    /**
     * Passed as the source to CommonUtil.handleApiError when saving the time spent fails.
     */
    var sourceName: String = ""
    private var slidesAdapter: FlashCardAdapter? = null

    private val tag = FlashCardActivityNew::class.java.name
    /**
     * This is captured when the instance is built and reset on each restart, so every onStop
     * measures from activity creation or from the last restart.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Guards registration of NetworkMonitor, because ConnectivityManager rejects the same callback
     * object if it is registered twice; onStop sets it and onDestroy clears it.
     */
    private var networkCallbackRegistered = false

    override fun inflateBinding() = FlashCardBinding.inflate(layoutInflater)

    val viewModel: FlashCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        CommonUtil.setupActivity(this)
        userCacheManager = UserCacheManager(this)
        contentId = intent?.extras?.getString("content_ID")
        contentType = intent?.extras?.getString("content_TYPE") ?: ""
        courseId = intent?.extras?.getString("courseId", "0") ?: ""
        Log.d(tag, "initValues: ----$contentId----$contentType")

        binding.crossImageView.setOnClickListener {
            finish()
        }

        // Every value posted by pageChangeCallback or anywhere else scrolls the pager to that
        // slide with animation.
        viewModel.currentPosition.observe(this, { value ->
            binding.vPagerFlashCard.setCurrentItem(value, true)
        })
        // Starts the request before the "isInfinity" check below, so the request is already
        // launched even when the activity then forwards to payment and finishes.
        loadSlides()
        // With "isInfinity" true, the screen hands off to PaymentBaseActivity with the stored
        // category and the "baseCourseId" extra, then closes itself.
        if (intent.hasExtra("isInfinity") && this.intent.getBooleanExtra("isInfinity", false)) {
            val i = Bundle()
            i.putString("catId", prefs!!.getString("catId", "0"))
            i.putString("catName", prefs!!.getString("catName", "0"))
            i.putString("courseId", intent.getStringExtra("baseCourseId"))
            val i1 = Intent(this, PaymentBaseActivity::class.java)
            i1.putExtras(i)
            startActivity(i1)
            finish()
        }

        binding.vPagerFlashCard.registerOnPageChangeCallback(pageChangeCallback)
        // A first value before any slides arrive; the slides observer raises it to the deck size
        // once a non-empty list is loaded.
        binding.vPagerFlashCard.offscreenPageLimit = 3
        binding.vPagerFlashCard.setPageTransformer(CardPageTransformer())

        val gson = Gson()
        firebaseAnalytics.logEvent("FlashCard_firstScr_view", null)
        // The placeholder spinner is hidden and the content shown for every non-null response,
        // success or not; only a 200 with a body fills the pager.
        viewModel.slidesResponse.observe(this, {
            if (it == null) return@observe
            when (it.code()) {
                200 -> {
                    binding.rlPlaceholder.placeholderContent.visibility = GONE
                    binding.rlPlaceholder.progressWheel.stopSpinning()
                    binding.rlPlaceholder.progressWheel.visibility = GONE
                    binding.parentMainData.visibility = VISIBLE
                    it.body()?.let { itc ->
                        viewModel.slides = itc.flashCardSlidesRecordList
                        slidesAdapter = FlashCardAdapter(
                            this, courseId!!, itc.flashCardSlidesRecordList, this
                        )
                        binding.vPagerFlashCard.adapter = slidesAdapter
                        if (itc.flashCardSlidesRecordList.isNotEmpty()) {
                            binding.vPagerFlashCard.offscreenPageLimit =
                                itc.flashCardSlidesRecordList.size
                        }
                        // IS_SHOW_HAND_ANIM counts loads: the first load sets it from 0 to 1,
                        // later loads raise it by one until it reaches 2, and it then stays at 2.
                        if (prefs?.getInt("IS_SHOW_HAND_ANIM", 0) == 0)
                            prefs?.edit()?.putInt("IS_SHOW_HAND_ANIM", 1)?.apply()
                        else {
                            Log.d(tag, "onCreate: ---${prefs?.getInt("IS_SHOW_HAND_ANIM", 0)}")
                            prefs?.let {
                                val count = it.getInt("IS_SHOW_HAND_ANIM", 0)
                                if (count < 2) {
                                    it.edit().putInt("IS_SHOW_HAND_ANIM", count+1).apply()
                                }
                            }
                        }
                        slidesAdapter?.listener = this@FlashCardActivityNew
                        // The bar runs from 0 to the last index, so for 5 slides its max is 4 and
                        // the last card maps to a full bar.
                        binding.linearPgBar.max = itc.flashCardSlidesRecordList.size - 1
                        if (!TextUtils.isEmpty(courseId) && courseId == "") {
                            itc.conId.toLong()
                            java.util.LinkedHashSet<Any?>(null as Collection<Any?>?)
                            val json = gson.toJson(null as Any?)
                            try {
                                val cValues = ContentValues()
                                cValues.put("list_name", "recently_viewed_course_wise")
                                cValues.put(
                                    "list_data", json
                                )
                                val projection = arrayOf("list_name")
                                val selection: String? = null
                                val selectionArgs: Array<String>? = null
                                val URI = Uri.withAppendedPath(
                                    SqliteContract.ListTableContract.CONTENT_URI,
                                    "recently_viewed_course_wise"
                                )
                                val cursor = contentResolver?.query(
                                    URI, projection, selection, selectionArgs, null
                                )
                                if (cursor != null && cursor.count != 0) {
                                    cursor.close()
                                    contentResolver?.update(URI, cValues, selection, selectionArgs)
                                } else {
                                    contentResolver?.insert(
                                        SqliteContract.ListTableContract.CONTENT_URI,
                                        cValues
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                else -> {
                    binding.rlPlaceholder.placeholderContent.visibility = GONE
                    binding.rlPlaceholder.progressWheel.stopSpinning()
                    binding.rlPlaceholder.progressWheel.visibility = GONE
                    binding.parentMainData.visibility = VISIBLE
                }
            }
        })

        // A 200 is only logged; any other code goes to the shared API error handler under
        // "Content_SaveTimeSpent".
        viewModel.saveTimeResponse.observe(this, {
            if (it == null) return@observe
            when (it.code()) {
                200 -> {
                    it.body()?.let { response ->
                        Log.e(tag, "onCreate: ------$response")
                    }
                }
                else -> {
                    var message = ""
                    // Only a 500 carries the error body text, encoded as a JSON string, as the
                    // message; other failure codes pass an empty message.
                    if (it.code() == 500) {
                        message = Gson().toJson(it.errorBody()!!.string())
                    }
                    CommonUtil.handleApiError(
                        this,
                        com.payu.gpay.utils.c.O(it),
                        message,
                        "Content_SaveTimeSpent",
                        sourceName
                    )
                }
            }
        })

        // Besides a debug-only toast of the page limit, this only fills VipClickManager's purchase
        // context (banner source, screen names, content id, course) and opens nothing itself.
        binding.ivRetry.setOnClickListener {
            if (BuildConfig.DEBUG)
                Utils.debugToast(this, "${binding.vPagerFlashCard.offscreenPageLimit} page limit")
            VipClickManager.rcSubscription = "PREMIUM_OFFERING"
            VipClickManager.rcScreenTitle = "QUESTBOT_AI"
            VipClickManager.rcVipPageSource = "questbotai_UnlockCard"
            VipClickManager.rcClassId = USER_CLASS
            VipClickManager.rcScreenName = "Qbot_purchase_dialog"
            VipClickManager.rcApiScreenName = "Qbot_purchase_dialog"
            VipClickManager.rcFromBanner = true
            VipClickManager.rcContentId = contentId
            VipClickManager.rcContentType = 0
            VipClickManager.rcCourseId = courseId
        }

        // Marks the entry as not coming from the banner, then starts the enrol flow in MODE_2 with
        // this content and course.
        binding.tvViewPlan.setOnClickListener {
            VipClickManager.rcFromBanner = false
            BaseFragment.VipEnrollClick(
                VipClickManager.VipEntryMode.MODE_2,
                this@FlashCardActivityNew,
                contentId = contentId,
                contentType = 0,
                courseId = courseId
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(tag, "onDestroy: .............")
        // Pairs with the registration in onCreate so the pager no longer calls back into this
        // finished activity.
        binding.vPagerFlashCard.unregisterOnPageChangeCallback(pageChangeCallback)
        // The callback is only unregistered if onStop registered it, which keeps
        // unregisterNetworkCallback from being called for a callback that was never registered.
        if (networkCallbackRegistered) {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(NetworkMonitor)
            networkCallbackRegistered = false
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(tag, "onRestart: ")
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        Log.d(tag, "onStop: ..................")
        val currentDate = Date(System.currentTimeMillis())
        val sharedPreferences = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
        // Milliseconds since creation or the last restart; it is reported as is, while the streak
        // uses whole seconds, so 59,900 ms counts as 59 seconds.
        val duration: Long = (System.currentTimeMillis() - startTime)
        val dateAsString = AppConstants.dateFormat.format(currentDate)
        var seconds = duration / 1000
        val defaultDate = dateAsString ?: AppConstants.dateFormat.format(currentDate)
        // Seconds already counted toward the streak on the day saved in "streak_date".
        val streakDuration = sharedPreferences.getLong("streak_duration", 0)
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!networkCallbackRegistered) {
            // registerDefaultNetworkCallback needs API 24; older devices listen through a default
            // NetworkRequest instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(NetworkMonitor)
            } else {
                val builder = NetworkRequest.Builder()
                cm.registerNetworkCallback(builder.build(), NetworkMonitor)
            }
            networkCallbackRegistered = true
        }
        var connected = false
        // The device counts as connected if any network reports the internet capability; the
        // result is posted to NetworkMonitor's LiveData so that the observer below sees an initial
        // value.
        for (network in cm.allNetworks) {
            val nwInfo = cm.getNetworkCapabilities(network)
            if (nwInfo != null && nwInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                connected = true
            }
        }
        NetworkMonitor.connectivityLiveData.postValue(connected)
        // Each stop drops the previous observer before adding a new one, so an older observer,
        // which still holds an earlier duration, cannot send it again.
        NetworkMonitor.connectivityLiveData.removeObservers(this)
        NetworkMonitor.connectivityLiveData.observe(this, {
            if (it == true) {
                val builder = CommonParams.Builder()
                // Request fields pair a value with its key: token, API key, content id, duration
                // in milliseconds and a click source.
                builder.add(UserCacheManager(this).getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(contentId, "conId")
                builder.add(duration, "milliSeconds")
                builder.add("clickSrc", "click_src")
                val commonParams = CommonParams(builder)
                lifecycleScope.launch { viewModel.saveTimeSpent(commonParams) }
                val playSpeed = sharedPreferences.edit()
                // With no stored date, today's date is used, so the first session ever takes the
                // same-day branch with a stored duration of 0.
                val oldDate = sharedPreferences.getString("streak_date", defaultDate)
                try {
                    val date: Date? = AppConstants.dateFormat.parse("$oldDate")
                    val oldCal = Calendar.getInstance()
                    oldCal.setTimeInMillis(date?.time?: 0)
                    val newCal = Calendar.getInstance()
                    newCal.setTimeInMillis(currentDate.time)
                    playSpeed.apply()
                    // Same day means equal day of month, month and year in the default calendar,
                    // not within 24 hours.
                    if (newCal.get(Calendar.DAY_OF_MONTH) == (oldCal.get(Calendar.DAY_OF_MONTH)) && newCal.get(
                            Calendar.MONTH
                        ) == (oldCal.get(Calendar.MONTH)) && newCal.get(Calendar.YEAR) == (oldCal.get(Calendar.YEAR))
                    ) {
                        playSpeed.putString("streak_date", oldDate)
                        // Same-day sessions accumulate: 300 stored seconds plus 200 new ones store
                        // 500.
                        playSpeed.putLong("streak_duration", streakDuration + seconds)
                        playSpeed.apply()
                        CommonUtil.saveStreakProgress(this, oldDate, streakDuration + seconds)
                        // Ten minutes (600 seconds) is the daily target; with 500 seconds the
                        // remaining minutes are (600 - 500) / 60 = 1, since integer division drops
                        // the rest.
                        if ((streakDuration + seconds) < 600) {
                            CommonUtil.updateRemainingStreakMinutes(this, ((600 - (streakDuration + seconds)) / 60).toInt())
                        } else {
                            // The quotient counts completed 10-minute blocks: 1,500 seconds is 25
                            // minutes, giving 2, and the streak count is bumped only when this
                            // differs from the stored "streak_quotient".
                            val quotient = TimeUnit.SECONDS.toMinutes((streakDuration + seconds))/10
                            if (quotient != sharedPreferences.getLong("streak_quotient", 0)){
                                if (seconds >= 600){
                                    CommonUtil.updateStreakCount(this)
                                } else {
                                    CommonUtil.updateStreakCount(this)
                                }
                                sharedPreferences.edit().putLong("streak_quotient", quotient).apply()
                            }
                            // Runs on every same-day stop that reaches the target, even when the
                            // quotient did not change.
                            CommonUtil.markStreakCompleted(this)
                        }
                    } else {
                        // A new day restarts the running total with this session alone; the
                        // previous stored date is handed to updateStreakDate first.
                        CommonUtil.updateStreakDate(this, date)
                        playSpeed.putString("streak_date", defaultDate)
                        playSpeed.putLong("streak_duration", seconds)
                        playSpeed.apply()
                        CommonUtil.saveStreakProgress(this, defaultDate, seconds)
                        // For example, a first session of 240 seconds on a new day leaves (600 -
                        // 240) / 60 = 6 minutes.
                        if (seconds < 600) {
                            CommonUtil.updateRemainingStreakMinutes(this, ((600 - seconds) / 60).toInt())
                        } else {
                            val quotient = TimeUnit.SECONDS.toMinutes((seconds))/10
                            // On a new day, reaching 600 seconds in one session bumps the count at
                            // once and stores the quotient, so the same-day branch compares later
                            // sessions against it.
                            CommonUtil.updateStreakCount(this)
                            sharedPreferences.edit().putLong("streak_quotient", quotient).apply()
                            CommonUtil.markStreakCompleted(this)
                        }
                    }
                    // Runs after either branch, so the last streak date set is always today's
                    // date.
                    CommonUtil.updateStreakDate(this, currentDate)
                } catch (e: Exception) {
                    // A parse failure of the stored date ends the streak update here; the
                    // save-time request has already been launched above it.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Keeps the view model's position and the last-card controls in step with the visible slide;
     * it does nothing until slides are loaded.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            Log.d(tag, "onPageScrolled: -----")
        }

        override fun onPageSelected(position: Int) {
            viewModel.slides?.let {
                val str = "onPageSelected: ===$position...." + it.size
                Log.d(tag, "$str.")
                // The last card's position is not posted, so currentPosition always stays below
                // the final index.
                if (position + 1 < it.size) {
                    viewModel.currentPosition.postValue(position)
                }
                // With 5 slides, position 4 shows the retry icon and hides the unlock banner,
                // position 3 shows only the retry icon, and positions 0 to 2 hide it.
                when (position) {
                    it.size - 1 -> {
                        binding.ivRetry.visibility = VISIBLE
                        binding.rvUnlockBanner.visibility = GONE
                    }
                    it.size - 2 -> {
                        binding.ivRetry.visibility = VISIBLE
                    }
                    else -> {
                        binding.ivRetry.visibility = GONE
                    }
                }
                binding.vPagerFlashCard.setCurrentItem(position, true)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun onItemClick(position: Int) {
        Log.d("clicked crad", position.toString())
        // ViewPager2 clamps the target to the last item, so a click on the final card leaves the
        // pager where it is.
        binding.vPagerFlashCard.setCurrentItem(position + 1)
    }

    override fun onDiscussClicked() {
        // Opens the discussion screen with no extras, so it receives nothing about the current
        // card or course.
        startActivity(Intent(this, DiscussActivity::class.java))
    }

    /** An option of the card at position was tapped: the deck stays on that card. */
    override fun onPageSelected(position: Int) {
        // Reuses the pager callback so the posted position and the last-card controls update the
        // same way as after a swipe.
        pageChangeCallback.onPageSelected(position)
    }

    /**
     * Both endpoints get the raw content id as a JSON-typed body; the launch is tied to the
     * activity's lifecycle scope and is cancelled when the activity is destroyed.
     */
    private fun loadSlides() = lifecycleScope.launch {
        val str = contentId
        if (contentType?.contains("practise")!!) {
            viewModel.loadPractiseSlides(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(), str!!
                )
            )
        } else {
            viewModel.loadSlides(
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(), str!!
                )
            )
        }
    }
}
