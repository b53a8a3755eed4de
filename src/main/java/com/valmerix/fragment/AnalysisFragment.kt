/*
 * Builds the analysis tab of a user's profile screen. It shows charts of recent test accuracy,
 * percentile and percentage, a pie of correct, incorrect and unattempted answers, and lists of
 * test, content and insight figures. It also shows streak progress, follower counts, enrolled
 * bundles and reward or emoney cards. onCreateView creates the binding and adapters once and
 * starts six loaders; each calls a REST service (Retrofit enqueue, or RxJava on the io scheduler
 * with results on the main thread), or when offline has DiscussTabViewModel load a cached JSON
 * copy by key and observes its LiveData. Replies reach the companion functions, which refill the
 * field lists the adapters were built on and switch views on or off, while filter taps change
 * selectedDays and selectedCourseId and request course statistics. onResume registers the purchase
 * receiver that onPause removes, refreshes the streak card from preferences and a content
 * provider, and reloads everything when a preference flag asks for it.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.OfflineAnalysisObserver
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.StreakDetailActivityNew
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.AnalysisAdapter
import com.valmerix.adapter.CourseFilterAdapter
import com.valmerix.adapter.EnrolledBundleAdapter
import com.valmerix.adapter.InsightAdapter
import com.valmerix.callback.ItemClickListener
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.DialogListBinding
import com.valmerix.databinding.FragmentAnalysisNewBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.EnrolledBundle
import com.valmerix.datamodels.LearningTimeResponse
import com.valmerix.datamodels.ProfileBasicCounts
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserAnalyticCounts
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.datamodels.userInfo.AnalysisItem
import com.valmerix.datamodels.userInfo.AnalysisResponse
import com.valmerix.model.UserEnrolledData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.StreakContract
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.regex.Pattern

/**
 * Views registered with setOnClickListener(this) in onCreateView send their taps to onClick, which
 * tells them apart by view id; the spinner and chart listener interfaces are implemented here as
 * well.
 */
class AnalysisFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    OnChartValueSelectedListener {
    /**
     * Non-null access to the view binding; it throws a NullPointerException when used before
     * onCreateView has inflated the layout. Because onDestroyView does not clear fragmentBinding,
     * the same binding and view tree are reused when the view is created again.
     */
    val binding get() = fragmentBinding!!
    var userCacheManager: UserCacheManager? = null
    var lastScrollY: Int = 0
    /**
     * Full list of attempted tests from the last reply, cleared and refilled in place by
     * showTestResults; recentTests is taken from its first ten entries.
     */
    var testsList: ArrayList<Test> = ArrayList()
    var preferences: SharedPreferences? = null
    /**
     * correctCount and incorrectCount come from the "correct:incorrect" item in showAnalysis and
     * are read by the scroll listener when it builds the pie chart, so they have to be set before
     * the pie card first scrolls into view.
     */
    var correctCount = 0
    var incorrectCount = 0
    var learningTimeMinutes: Long = 0
    /**
     * Row index of timeFilters checked in the time filter sheet; positions 0 to 3 map to
     * selectedDays 0, 1, 7 and 30.
     */
    var selectedTimePosition: Int = 0
    /**
     * courses and courseNames are read with the same index in the course filter sheet, where the
     * row position picks both the label and the Course, so they have to be kept in the same order.
     */
    var courses: ArrayList<Course> = ArrayList()
    var courseNames: ArrayList<String> = ArrayList()
    var boldTypeface: Typeface? = null
    var selectedTimeView: View? = null
    /**
     * Up to ten tests plotted in the charts, in reverse order of testsList's first ten. Entry x
     * values are 1-based positions in this list, which getTitle and PercentageMarkerView use to
     * find a test's title.
     */
    var recentTests: ArrayList<Test> = ArrayList()
    var discussTabViewModel: DiscussTabViewModel? = null
    var courseFilterAdapter: CourseFilterAdapter? = null
    var testAnalysisAdapter: AnalysisAdapter? = null
    var contentAnalysisAdapter: AnalysisAdapter? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * One-shot flags: each chart is animated, or in the pie's case built, only the first time the
     * scroll listener finds it on screen.
     */
    var scoreChartAnimated = false
    var accuracyChartAnimated = false
    var pieChartShown = false
    /**
     * Each analytics view event for the tests, content and streak blocks is logged at most once
     * while this binding lives.
     */
    var testsBlockLogged: Boolean = false
    var contentBlockLogged = false
    var streakBlockLogged = false
    var isPremium = false
    /**
     * Set once the page has been scrolled past a quarter, a half or to the very end; the scroll
     * listener only sets them.
     */
    var scrolledQuarter = false
    var scrolledHalf = false
    var scrolledEnd = false
    var streakPreferences: SharedPreferences? = null
    var fragmentBinding: FragmentAnalysisNewBinding? = null
    /**
     * JvmField exposes it to Java callers as a plain field; it holds the same NestedScrollView as
     * binding.mScroll.
     */
    @JvmField var scrollView: NestedScrollView? = null
    var defaultPreferences: SharedPreferences? = null
    /**
     * Raw joining date from the fragment arguments, passed to DateUtils.formatJoiningDate for the
     * joined line; empty when the argument is missing.
     */
    var joiningDate: String? = null
    /**
     * Category id and name from default preferences, defaulting to "0". catName is checked for
     * "Class" or "class" to pick report card labels and is read again on every onCreateView and
     * onResume.
     */
    var catId: String? = null
    var catName: String? = null
    var enrolledAdapter: EnrolledBundleAdapter? = null
    /**
     * Same list instance that enrolledAdapter was built with, so showEnrolledCourses clears and
     * refills it instead of replacing it.
     */
    val enrolledBundles = ArrayList<EnrolledBundle>()
    var goodInsightsAdapter: InsightAdapter? = null
    var badInsightsAdapter: InsightAdapter? = null
    /**
     * Backing lists for the two InsightAdapter instances; onCreateView replaces them just before
     * building the adapters, after which showAnalysis only clears and refills them.
     */
    var goodInsights = ArrayList<AnalysisItem>()
    var badInsights = ArrayList<AnalysisItem>()
    /**
     * Context and activity cached in onAttach and used with !! across the fragment, so most
     * methods require the fragment to have been attached.
     */
    var fragmentContext: Context? = null
    var hostActivity: FragmentActivity? = null
    var timeFilters: ArrayList<String> = ArrayList()
    /**
     * Set by the yesterday, 7-day, 30-day and lifetime filter branches of onClick to ask for one
     * loadCourseStats call at the end of that same onClick.
     */
    var reloadOnClick = false
    var analysisItems: ArrayList<AnalysisItem> = ArrayList()
    /**
     * "0" stands for all courses; otherwise it is the id of the course chosen in a filter, sent as
     * courseId by loadCourseStats.
     */
    var selectedCourseId = "0"
    /**
     * testItems and contentItems are the lists the two AnalysisAdapter instances display;
     * showAnalysis clears and refills them in place so the adapters keep seeing them.
     */
    var testItems = ArrayList<AnalysisItem>()
    var failedBundleTitle: String? = null
    var contentItems: ArrayList<AnalysisItem> = ArrayList()

    /**
     * Format patterns: "#" prints no fraction digits, so 12.6 becomes "13", and "#.#" keeps at
     * most one, so 12.34 becomes "12.3" and 12.0 becomes "12".
     */
    @JvmField val integerFormat: DecimalFormat = DecimalFormat("#")
    @JvmField val decimalFormat: DecimalFormat = DecimalFormat("#.#")
    var firstName: String = ""
    /**
     * Title shown by updateEmptyState when there are no test or content figures; rebuilt from
     * firstName each time a time filter row is picked.
     */
    var emptyMessage = ""
    /**
     * Unattempted question count parsed by showAnalysis; it becomes the third pie slice and is
     * left out of the pie when zero.
     */
    var unattemptedCount = 0
    var selectedCoursePosition = 0
    /**
     * Time window in days for course statistics: 0 for all time, or 1, 7 or 30 for the shorter
     * filters.
     */
    var selectedDays = 0
    val chartBounds = RectF()

    // Hides the EMoney banner once a purchase has been made
    val purchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Setting isPremium also makes the emoney banner checks in onResume take the hidden path
        // from then on. The receiver is registered only between onResume and onPause, so a
        // purchase broadcast sent while paused is not received here.
        override fun onReceive(context: Context, intent: Intent) {
            isPremium = true
            binding.llValmerixMoney.cvValmerixMoney.visibility = View.GONE
        }
    }

    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * being created, as ActivityResult registration requires. A RESULT_OK result rebuilds the
     * parent MyProfileFragment's pager; the nullable cast yields null without a parent but throws
     * ClassCastException if the parent is another fragment type.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val parent = parentFragment as MyProfileFragment?
                if (parent != null) {
                    parent.setupViewPager(parent.viewPager)
                }
            }
        }

    /**
     * Fetches the profile analysis with streak time. Online, the request carries the token and
     * user id, and UserProfileAnalysisCallback receives the fragment, host activity, the
     * parameters and their string form. Offline, the copy cached under "UserProfile_Analysis_v1"
     * is loaded and handed to an OfflineAnalysisObserver instead.
     */
    fun loadAnalysis() {
        // requireActivity throws when the fragment is detached, so this and the other loaders must
        // only run while it is attached, as they do from onCreateView, onResume and the click
        // handlers.
        if (CommonUtil.isNetworkAvailable(requireActivity())) {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add(userCacheManager!!.getUserId(), "userid")
            val params = CommonParams(builder)
            RestClient.getApiService().getAnalysisWithStreakTime(params.getMap()).enqueue(
                UserProfileAnalysisCallback(this@AnalysisFragment, hostActivity, params.toString(), params)
            )
        } else {
            discussTabViewModel!!.loadOfflineData("UserProfile_Analysis_v1")
            // Dropping earlier observers first keeps repeated offline calls from stacking several
            // observers that would each handle the same cached data. The fragment itself is the
            // lifecycle owner, so the observer lives as long as the fragment rather than its view.
            discussTabViewModel!!.analysisLiveData.removeObservers(this)
            discussTabViewModel!!.analysisLiveData.observe(this, OfflineAnalysisObserver(this, 1))
        }
    }

    /**
     * Requests statistics for one course over a time window, for example days 7 and courseId "0"
     * for all courses in the last week. Nothing happens without a saved token; otherwise the
     * no-data view and main content are hidden and the shimmer is shown as the request goes to
     * CourseStatsResolver with the fragment and parameters.
     */
    fun loadCourseStats(days: Int, courseId: String) {
        if (TextUtils.isEmpty(userCacheManager!!.getToken())) {
            return
        }
        binding.nodataView.llNoData.visibility = View.GONE
        CommonUtil.showShimmer(binding.shimmerVIew.shimmerLayout)
        binding.llMainCOntent.visibility = View.GONE
        testItems.size
        val builder = CommonParams.Builder()
        builder.add(userCacheManager!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseId, "courseId")
        builder.add(days, "days")
        val params = CommonParams(builder)
        userCacheManager!!.getToken()
        RestClient.getBaseService()
            .getCourseStats(params.getMap())
            .enqueue(CourseStatsResolver(this@AnalysisFragment, hostActivity, params.toString(), params))
    }

    /**
     * Asks for the courses in which the user attempted tests, with no network check and no offline
     * branch; the RxJava chain runs the call on the io scheduler and delivers the reply to
     * AttemptedCourseListObserver on the main thread.
     */
    fun loadAttemptedCourseList() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.getUserId(), "UserId")
        val params = CommonParams(builder)
        RestClient.getApiService().getCourseListOfAttemptedTest(params.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AttemptedCourseListObserver(this))
    }

    /**
     * Fetches follower and following counts; online through OtherProfileCountsCallback, offline
     * from the "GetOtherProfileBasicCounts" cache through FragmentDataObserver2, replacing any
     * earlier observer first.
     */
    fun loadProfileBasicCounts() {
        if (CommonUtil.isNetworkAvailable(requireActivity())) {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getUserId(), "userId")
            builder.add(userCacheManager!!.getToken(), "token")
            val params = CommonParams(builder)
            RestClient.getApiService().getOtherProfileBasicCounts(params.getMap())
                .enqueue(OtherProfileCountsCallback(this@AnalysisFragment, hostActivity, params.toString()))
        } else {
            discussTabViewModel!!.loadOfflineData("GetOtherProfileBasicCounts")
            discussTabViewModel!!.basicCountsLiveData.removeObservers(this)
            discussTabViewModel!!.basicCountsLiveData.observe(this, FragmentDataObserver2(this, 0))
        }
    }

    /**
     * Loads the user's attempted tests for the charts. The online path uses the cached service
     * built for the activity and an inline RxJava observer; the offline path observes the copy
     * saved under "Test_AllResult" and draws it with showTestResults.
     */
    fun loadAttemptedTests() {
        if (CommonUtil.isNetworkAvailable(requireActivity())) {
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getUserId(), "UserId")
            val params = CommonParams(builder)
            RestClient.getCachedService(requireActivity()).getAttemptedTests(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ArrayList<Test>> {
                    // On failure the charts cannot be drawn, so their cards and titles are hidden,
                    // and course statistics for all courses are requested for the current time
                    // window instead.
                    override fun onError(e1: Throwable) {
                        e1.message
                        loadCourseStats(selectedDays, "0")
                        binding.cvAccuracyChart.visibility = View.GONE
                        binding.tvAccuracyChart.visibility = View.GONE
                        binding.cvPercentageChart.visibility = View.GONE
                        binding.tvPercentageChart.visibility = View.GONE
                    }

                    override fun onNext(list: ArrayList<Test>) {
                        // Replies arriving after the fragment was detached are dropped, because
                        // showTestResults and requireActivity need an attached fragment. Each
                        // reply drawn is also stored as JSON under the key the offline branch
                        // reads.
                        if (hostActivity != null && isAdded) {
                            showTestResults(this@AnalysisFragment, list)
                            CommonUtil.saveOfflineData(requireActivity(), "Test_AllResult", Gson().toJson(list))
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        } else {
            discussTabViewModel!!.loadOfflineData("Test_AllResult")
            discussTabViewModel!!.testResultsLiveData.removeObservers(this)
            discussTabViewModel!!.testResultsLiveData.observe(this) { list ->
                showTestResults(this, list)
            }
        }
    }

    /**
     * Fetches document, video and test counts. A failed call hides the exam block; a non-null
     * reply reaching an attached fragment is shown through showAnalyticCounts and cached under
     * "GetUserAnalyticsCounts", the key the offline branch loads.
     */
    fun loadUserAnalyticCount() {
        if (CommonUtil.isNetworkAvailable(requireActivity())) {
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val params = CommonParams(builder)
            RestClient.getApiService().getUserAnalyticCount(params.getMap())
                .enqueue(object : ResponseResolver<UserAnalyticCounts?>(
                    requireActivity(), "GetUserAnalyticsCounts", params.toString()
                ) {
                    override fun failure(error: APIError) {
                        binding.llMyExam.visibility = View.GONE
                    }

                    override fun success(counts: UserAnalyticCounts?) {
                        if (isAdded && counts != null) {
                            showAnalyticCounts(this@AnalysisFragment, counts)
                            CommonUtil.saveOfflineData(
                                requireActivity(), "GetUserAnalyticsCounts", Gson().toJson(counts)
                            )
                        }
                    }
                })
        } else {
            discussTabViewModel!!.loadOfflineData("GetUserAnalyticsCounts")
            discussTabViewModel!!.analyticCountsLiveData.removeObservers(this)
            discussTabViewModel!!.analyticCountsLiveData.observe(this) { counts ->
                if (isAdded && counts != null) {
                    showAnalyticCounts(this, counts)
                }
            }
        }
    }

    /**
     * Fetches the user's enrolled category data online through EnrolledCategoryResolver, or
     * offline from the "User_EnrolledCategory" cache through EnrolledCategoryObserver.
     */
    fun loadEnrolledCategory() {
        if (CommonUtil.isNetworkAvailable(requireActivity())) {
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val params = CommonParams(builder)
            RestClient.getApiService().getUserEnrolledCategory(params.getMap())
                .enqueue(EnrolledCategoryResolver(this@AnalysisFragment, requireActivity(), params.toString()))
        } else {
            discussTabViewModel!!.loadOfflineData("User_EnrolledCategory")
            discussTabViewModel!!.enrolledCategoryLiveData.removeObservers(this)
            discussTabViewModel!!.enrolledCategoryLiveData.observe(this, EnrolledCategoryObserver(this, 0))
        }
    }

    /**
     * Draws the grouped accuracy and percentile bar chart from entries with x values 1 to n. Both
     * lists are read at index 0, so they must not be empty; showTestResults calls this only for a
     * non-empty test list, which gives both lists one entry per test.
     */
    fun setupAccuracyChart(accuracyEntries: ArrayList<BarEntry>, percentileEntries: ArrayList<BarEntry>) {
        val tf = Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_regular.ttf")
        val groupCount = Math.max(accuracyEntries.size, percentileEntries.size)
        binding.accuracyChart.description.isEnabled = false
        binding.accuracyChart.setDrawBorders(false)
        binding.accuracyChart.setPinchZoom(false)
        binding.accuracyChart.setDrawBarShadow(false)
        binding.accuracyChart.setDrawGridBackground(false)
        binding.accuracyChart.setMaxVisibleValueCount(100)

        // The marker shows the title and value of a tapped bar; it looks the title up through
        // getTitle, so it depends on recentTests matching the plotted entries.
        val mv: MarkerView = TestMarkerView(hostActivity!!, R.layout.item_view_graph_marker)
        mv.setChartView(binding.accuracyChart)
        binding.accuracyChart.marker = mv

        accuracyEntries.size
        percentileEntries.size
        Objects.toString(accuracyEntries[0])
        Objects.toString(percentileEntries[0])
        // Data set order matters: accuracy is set index 0 and percentile index 1, and
        // TestMarkerView chooses both its title lookup and its label by that index.
        val set1 = BarDataSet(accuracyEntries, "Accuracy")
        set1.color = (ContextCompat.getColor(hostActivity!!, R.color.colorPrimary))
        set1.setDrawValues(false)
        set1.isHighlightEnabled = true
        set1.highLightAlpha = 40
        set1.highLightColor = ContextCompat.getColor(hostActivity!!, R.color.barchart_blue_selected)
        val set2 = BarDataSet(percentileEntries, "Percentile")
        set2.color = (ContextCompat.getColor(hostActivity!!, R.color.barchrt_red))
        set2.setDrawValues(false)
        set2.isHighlightEnabled = true
        set2.highLightAlpha = 40
        set2.highLightColor = ContextCompat.getColor(activity!!, R.color.barchrt_red_selected)
        val data = BarData(set1, set2)
        // Values are not drawn on the bars, so this data formatter matters only if value drawing
        // is turned on; the left axis gets its own LargeValueFormatter below.
        data.setValueFormatter(LargeValueFormatter())
        data.setValueTypeface(tf)
        data.calcMinMax()

        binding.accuracyChart.data = data

        val l = binding.accuracyChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.textColor = ContextCompat.getColor(activity!!, R.color.almost_black)
        l.typeface = tf
        l.yOffset = 10f
        l.xOffset = 10f
        l.yEntrySpace = 10f
        l.textSize = 12f
        val xAxis = binding.accuracyChart.xAxis
        xAxis.typeface = tf
        // Granularity 1 keeps x steps whole, one slot per test; the x labels are hidden because x
        // is only the test's position in recentTests.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLimitLinesBehindData(true)
        xAxis.setCenterAxisLabels(false)
        xAxis.setDrawLabels(false)
        // Right edge of the x axis, leaving room for the last bar. With 10 tests and the library's
        // default bar width of 0.85, the maximum is 10 + 0.425 + 0.2 = 10.625, so a bar centred on
        // x = 10 ends 0.2 before the edge.
        xAxis.axisMaximum = groupCount + binding.accuracyChart.barData.barWidth / 2 + 0.2f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1.8f
        xAxis.axisLineColor = ContextCompat.getColor(activity!!, R.color.bar_xaxisline_color)
        val leftAxis = binding.accuracyChart.axisLeft
        leftAxis.valueFormatter = LargeValueFormatter()
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.axisLineWidth = 2f
        leftAxis.enableGridDashedLine(10f, 11f, 0f)
        leftAxis.setDrawGridLinesBehindData(true)
        // spaceTop adds 35 percent of the value range as headroom above the tallest bar, while the
        // minimum fixed at 0 makes every bar start at the axis.
        leftAxis.spaceTop = 35f
        leftAxis.axisMinimum = 0f
        leftAxis.textColor = ContextCompat.getColor(fragmentContext!!, R.color.almost_black)
        binding.accuracyChart.axisRight.isEnabled = false
        binding.accuracyChart.description.isEnabled = false
        binding.accuracyChart.invalidate()
    }

    /**
     * Draws the percentage line chart from entries with x values 1 to n, one per test in
     * recentTests order; PercentageMarkerView looks the title up by x, so the entries and
     * recentTests must come from the same showTestResults call.
     */
    fun setupPercentageChart(entries: ArrayList<Entry>) {
        val markerView: MarkerView = PercentageMarkerView(hostActivity!!, R.layout.item_view_graph_marker)
        markerView.setChartView(binding.percentageChart)
        binding.percentageChart.marker = markerView
        val tf = Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_regular.ttf")
        binding.percentageChart.setDragEnabled(true)
        binding.percentageChart.setScaleEnabled(true)
        val set1 = LineDataSet(entries, "Percentage")
        set1.color = (ContextCompat.getColor(hostActivity!!, R.color.colorPrimary))
        // Cubic bezier smoothing with intensity 0.2 curves the line between points, and the area
        // under it is filled with the red colour at alpha 15 out of 255.
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.cubicIntensity = 0.2f
        set1.setDrawFilled(true)
        set1.setDrawCircles(true)
        set1.calcMinMax()
        set1.notifyDataSetChanged()
        set1.circleHoleColor = ContextCompat.getColor(hostActivity!!, R.color.barchrt_red)
        set1.setCircleColor(ContextCompat.getColor(hostActivity!!, R.color.barchrt_red))
        set1.setValueTextColor(ContextCompat.getColor(hostActivity!!, R.color.pure_black))
        set1.valueTextSize = 10f
        set1.setDrawValues(false)
        set1.valueTypeface = tf
        set1.fillColor = ContextCompat.getColor(hostActivity!!, R.color.barchrt_red)
        set1.fillAlpha = 15
        // Both highlight lines are off, so tapping a point only brings up the marker view.
        set1.setDrawVerticalHighlightIndicator(false)
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.fillFormatter = androidx.compose.ui.text.input.B(this)
        set1.valueFormatter = AxisValueFormatter(this)
        val legend = binding.percentageChart.legend
        legend.textColor = ContextCompat.getColor(hostActivity!!, R.color.almost_black)
        legend.formToTextSpace = 10f
        legend.typeface = tf
        val limitLine = LimitLine()
        limitLine.lineWidth = 1.2f
        limitLine.lineColor = ContextCompat.getColor(hostActivity!!, R.color.grey_new_1)
        limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        binding.percentageChart.axisLeft.addLimitLine(limitLine)
        binding.percentageChart.xAxis.setDrawGridLines(false)
        binding.percentageChart.xAxis.axisLineWidth = 1f
        binding.percentageChart.xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
        binding.percentageChart.xAxis.setDrawLabels(false)
        binding.percentageChart.xAxis.textSize = 10f
        binding.percentageChart.xAxis.typeface = tf
        binding.percentageChart.xAxis.setDrawAxisLine(false)
        binding.percentageChart.xAxis.axisLineColor = ContextCompat.getColor(hostActivity!!, R.color.grey_new_1)
        // The left axis is fixed from -5 to 110, so percentages from 0 to 100 always plot with a
        // margin and the scale does not change with the data.
        binding.percentageChart.axisLeft.spaceBottom = -2.0f
        binding.percentageChart.axisLeft.setDrawAxisLine(true)
        binding.percentageChart.axisLeft.setDrawLabels(true)
        binding.percentageChart.axisLeft.axisMaximum = 110F
        binding.percentageChart.axisLeft.axisMinimum = -5F
        binding.percentageChart.axisLeft.setDrawGridLines(true)
        binding.percentageChart.axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        binding.percentageChart.axisLeft.axisLineColor = ContextCompat.getColor(hostActivity!!, R.color.grey_new_1)
        binding.percentageChart.axisLeft.axisLineWidth = 1f
        binding.percentageChart.axisLeft.typeface = tf
        binding.percentageChart.axisLeft.textColor = ContextCompat.getColor(hostActivity!!, R.color.almost_black)
        binding.percentageChart.axisRight.typeface = tf
        binding.percentageChart.axisRight.textColor = ContextCompat.getColor(hostActivity!!, R.color.almost_black)
        binding.percentageChart.axisRight.isEnabled = false
        binding.percentageChart.setDrawGridBackground(false)
        binding.percentageChart.description.isEnabled = false
        val data = LineData(set1)
        binding.percentageChart.data = data
        binding.percentageChart.invalidate()
    }

    /**
     * Chooses between the main content and the no-data view from the two figure lists. With both
     * lists empty and showEmpty true, the main content is shown and the no-data texts and
     * attempt-test action are set while that view stays hidden; with showEmpty false both are
     * hidden; if either list has items the main content is shown.
     */
    fun updateEmptyState(showEmpty: Boolean) {
        if (testItems.size == 0 && contentItems.size == 0) {
            if (showEmpty) {
                binding.llMainCOntent.visibility = View.VISIBLE
                binding.nodataView.llNoData.visibility = View.GONE
                if (fragmentContext != null) {
                    binding.nodataView.tvNoDataTitle.text = emptyMessage
                    binding.nodataView.tvNoDataAction.text = fragmentContext!!.getString(R.string.attempt_a_test)
                }
                binding.nodataView.tvNoDataAction.visibility = View.VISIBLE
                binding.nodataView.tvNoDataAction.setOnClickListener(AttemptTestClickListener(this))
            } else {
                binding.llMainCOntent.visibility = View.GONE
                binding.nodataView.llNoData.visibility = View.GONE
            }
        } else {
            binding.nodataView.llNoData.visibility = View.GONE
            binding.llMainCOntent.visibility = View.VISIBLE
        }
    }

    /**
     * Finds the recent test whose accuracy (i1 == 1) or percentile (i1 == 2) equals a plotted
     * value, returning the first match, or "" when none matches or i1 is another number. For
     * example, a bar at 72.5 matches a test whose accuracy string is "72.5"; a value that does not
     * parse counts as 0, so a bar at 0 can match a test with an empty or "--" accuracy.
     */
    fun getTitle(f: Float, i1: Int): String {
        for (t in recentTests) {
            if (i1 == 1 && f == (t.getAccuracy().toFloatOrNull() ?: 0f)) {
                return t.getTitle()
            } else if (i1 == 2 && f == (t.getPercentile().toFloatOrNull() ?: 0f)) {
                return t.getTitle()
            }
        }
        return ""
    }

    /**
     * Caches the context and host activity before any view work; onCreateView, the loaders and the
     * chart setup rely on these being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        hostActivity = activity
    }

    /**
     * Dispatches taps by view id through a run of separate if blocks. Branches that need the
     * network return early when offline, which also skips the reloadOnClick block at the end; the
     * others fall through to it.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tvDetailAnalysis) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return
            }
            firebaseAnalytics!!.logEvent("MyProfile_detailAnalysis_click", null)
            activity!!.startActivity(Intent(activity, BaseFragActivity::class.java))
        }
        // Fetches the user's level details with an RxJava chain; the result goes to
        // UserLevelObserver on the main thread.
        if (view.id == R.id.rlLearningLevel) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return
            }
            firebaseAnalytics!!.logEvent("MyProfile_levels_click", null)
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add(userCacheManager!!.getUserId(), "UserId")
            val params = CommonParams(builder)
            RestClient.getApiService().getUserLevelDetails(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserLevelObserver(this@AnalysisFragment))
        }
        if (view.id == R.id.tvContinueLearning) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return
            }
            firebaseAnalytics!!.logEvent("MyProfile_emptyTest_attempt", null)
            startActivity(Intent(activity, UnAttemptedTestActivity::class.java))
        }
        // Creates a web link to the user's profile and offers it through a share sheet, with a
        // loading dialog shown while the request runs. catId and catName are read from preferences
        // here rather than from the cached fields, and the success handler returns at once if the
        // fragment is no longer added.
        if (view.id == R.id.cvShareProfile) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return
            }
            reloadOnClick = false
            firebaseAnalytics!!.logEvent("MyProfile_share_profile_button", null)
            LoadingDialog.show(activity, "Sharing your Profile...")
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(userCacheManager!!.getUserId(), "Id")
            builder.add(6, "type")
            builder.add(userCacheManager!!.getUserId(), "userId")
            builder.add(defaultPreferences!!.getString("catId", "0"), "catId")
            builder.add(defaultPreferences!!.getString("catName", "0"), "catName")
            builder.add(22, "linkType")
            val shareParams = CommonParams(builder)
            RestClient.getBaseService().createWebUrl(shareParams.getMap())
                .enqueue(object :
                    ResponseResolver<WebUrlResponse?>(activity, false, true, "CreateWebUrl", shareParams.toString()) {
                    override fun failure(error: APIError) {
                    }

                    override fun success(response: WebUrlResponse?) {
                        if (!isAdded) {
                            return
                        }
                        LoadingDialog.dismiss()
                        // An empty url shows a generic error toast instead of sharing.
                        if (!TextUtils.isEmpty(response!!.getUrl())) {
                            val sendIntent = Intent()
                            sendIntent.action = Intent.ACTION_SEND
                            sendIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                "Check my profile on StudyHub! " + response.getUrl()
                            )
                            sendIntent.type = "text/plain"
                            // The chooser is started only when some app can handle a text/plain
                            // send, which avoids an ActivityNotFoundException on devices without
                            // one.
                            if (sendIntent.resolveActivity(activity!!.packageManager) != null) {
                                startActivity(Intent.createChooser(sendIntent, "Share using"))
                            }
                        } else {
                            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                        }
                    }
                })
        }
        // Opens a bottom sheet listing timeFilters with the current choice checked. Picking a row
        // sets selectedDays, updates the label and report card state and, except for a full
        // reload, requests course statistics for the chosen window and course before setting the
        // sheet's state.
        if (view.id == R.id.rlAllTimeFilter) {
            val arrayAdapter = ArrayAdapter(hostActivity!!, R.layout.item_text_checked, timeFilters)
            val alertDialog = BottomSheetDialog(fragmentContext!!)
            alertDialog.behavior.maxHeight = 1800
            alertDialog.behavior.setPeekHeight(1500, true)
            val dialogBinding = DialogListBinding.inflate(layoutInflater)
            alertDialog.setContentView(dialogBinding.llRoot)
            dialogBinding.tvTitle.text = "Filter by Time"
            val mListView = dialogBinding.lvItems
            mListView.adapter = arrayAdapter
            mListView.isSelected = true
            // Checks the row saved from the last pick, so reopening the sheet shows the current
            // filter.
            mListView.setItemChecked(selectedTimePosition, true)
            arrayAdapter.notifyDataSetChanged()
            mListView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    v: View,
                    position: Int,
                    id: Long,
                ) {
                    selectedTimePosition = position
                    selectedTimeView = v
                    (v.findViewById<View>(R.id.txV) as TextView).typeface = boldTypeface
                    binding.rlAllTimeFilter.isSelected = true
                    binding.acpAlltime.text = timeFilters[position]
                    // courseId stays "0" for all courses unless the selected course has a
                    // non-empty id; reload decides whether loadCourseStats runs after the when
                    // block.
                    var courseId = "0"
                    // Whether the course statistics have to be reloaded after the selection
                    var reload = true
                    // Position 0 with a chosen course id, and positions 1 to 3, end in
                    // loadCourseStats; position 0 without a course id instead reruns all six
                    // loaders and clears reload. For example, picking "7 days" with course index 3
                    // whose id is "45" sets selectedDays to 7 and calls loadCourseStats(7, "45").
                    when (position) {
                        0 -> {
                            binding.rlAllTimeFilter.isSelected = false
                            emptyMessage = firstName + ", there's not enough activity to show analysis"
                            // Only this branch checks catName for null; the other positions call
                            // catName!!, so they need a category name in preferences.
                            if (catName == null) {
                                binding.tvReportCard.visibility = View.GONE
                            } else if (catName!!.contains("Class") || catName!!.contains("class")) {
                                binding.tvReportCard.visibility = View.GONE
                                binding.tvReportCard.text = "Report Card"
                            } else {
                                binding.tvReportCard.visibility = View.GONE
                            }
                            selectedDays = 0
                            var course: Course? = null
                            if (selectedCoursePosition != -1 && selectedCoursePosition < courses.size) {
                                course = courses[selectedCoursePosition]
                            }
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                                courseId = course.getCourseId()
                            } else {
                                analysisItems.clear()
                                loadAnalysis()
                                loadAttemptedTests()
                                loadAttemptedCourseList()
                                loadEnrolledCategory()
                                loadUserAnalyticCount()
                                loadProfileBasicCounts()
                                reload = false
                            }
                        }
                        1 -> {
                            emptyMessage = firstName + ", there's not enough activity to show analysis"
                            if (!catName!!.contains("Class") && !catName!!.contains("class")) {
                                binding.tvReportCard.visibility = View.GONE
                            } else {
                                binding.tvReportCard.visibility = View.GONE
                                binding.tvReportCard.setText(R.string.daily_report_card)
                            }
                            selectedDays = 1
                            var course: Course? = null
                            if (selectedCoursePosition != -1 && selectedCoursePosition < courses.size) {
                                course = courses[selectedCoursePosition]
                            }
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                                courseId = course.getCourseId()
                            } else {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                            }
                        }
                        2 -> {
                            emptyMessage = firstName + ", there's not enough activity to show analysis"
                            if (!catName!!.contains("Class") && !catName!!.contains("class")) {
                                binding.tvReportCard.visibility = View.GONE
                            } else {
                                binding.tvReportCard.visibility = View.GONE
                                binding.tvReportCard.setText(R.string.weekly_report_card)
                            }
                            selectedDays = 7
                            var course: Course? = null
                            if (selectedCoursePosition != -1 && selectedCoursePosition < courses.size) {
                                course = courses[selectedCoursePosition]
                            }
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                                courseId = course.getCourseId()
                            } else {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                            }
                        }
                        3 -> {
                            emptyMessage = firstName + ", there's not enough activity to show analysis"
                            if (!catName!!.contains("Class") && !catName!!.contains("class")) {
                                binding.tvReportCard.visibility = View.GONE
                            } else {
                                binding.tvReportCard.visibility = View.GONE
                                binding.tvReportCard.setText(R.string.thirty_d_report_card)
                            }
                            selectedDays = 30
                            var course: Course? = null
                            if (selectedCoursePosition != -1 && selectedCoursePosition < courses.size) {
                                course = courses[selectedCoursePosition]
                            }
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                                courseId = course.getCourseId()
                            } else {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                            }
                        }
                        else -> {
                            reload = false
                        }
                    }
                    // The time analysis block is shown only for the first course entry together
                    // with all time.
                    if (selectedCoursePosition == 0 && selectedDays == 0) {
                        binding.lrTimeanAlysis.visibility = View.VISIBLE
                    } else {
                        binding.lrTimeanAlysis.visibility = View.GONE
                    }
                    if (reload) {
                        loadCourseStats(selectedDays, courseId)
                    }
                    alertDialog.behavior.state = 5
                }
            }
            // The sheet is shown only while the fragment is added and its activity is not
            // finishing, since a dialog window cannot be shown for an activity that is going away.
            if (isAdded && activity != null && !activity!!.isFinishing) {
                alertDialog.show()
            }
        }
        // Opens a bottom sheet over courseNames when there are any, checking the current course.
        // Picking a course with an id loads its statistics for the current window; picking one
        // without an id reloads the analysis, tests and course list for all time, or loads
        // all-course statistics ("0") for a shorter window.
        if (view.id == R.id.cvFilterByCourseN) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return
            }
            reloadOnClick = false
            if (courseNames.size > 0) {
                val adapter = ArrayAdapter(hostActivity!!, R.layout.item_text_checked, courseNames)
                val alertDialog = BottomSheetDialog(fragmentContext!!)
                alertDialog.behavior.maxHeight = 1800
                alertDialog.behavior.setPeekHeight(1500, true)
                alertDialog.behavior.setExpandedOffset(1300)
                val behaviorFlag = alertDialog.behavior.isFitToContents
                val dialogBinding = DialogListBinding.inflate(layoutInflater)
                alertDialog.setContentView(dialogBinding.llRoot)
                val mListView = dialogBinding.lvItems
                mListView.adapter = adapter
                mListView.setItemChecked(selectedCoursePosition, true)
                mListView.onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        v: View,
                        position: Int,
                        id: Long,
                    ) {
                        // The position is checked against courses, not courseNames, so a row with
                        // no matching Course changes nothing apart from the checks below.
                        if (position != -1 && position < courses.size) {
                            (v.findViewById<View>(R.id.txV) as TextView).typeface = boldTypeface
                            binding.llJoiningDate.visibility = View.GONE
                            selectedCoursePosition = position
                            binding.cvFilterByCourseN.isSelected = true
                            binding.tvFilterByCourse.text = courseNames[position]
                            val course = courses[position]
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                                selectedCourseId = course.getCourseId()
                                binding.cvFilterByCourseN.isSelected = true
                                binding.tvFilterByCourse.text = courseNames[selectedCoursePosition]
                                loadCourseStats(selectedDays, selectedCourseId)
                            } else if (selectedDays == 0) {
                                analysisItems.clear()
                                binding.cvFilterByCourseN.isSelected = false
                                loadAnalysis()
                                loadAttemptedTests()
                                loadAttemptedCourseList()
                                reloadOnClick = false
                            } else {
                                binding.llContent.visibility = View.GONE
                                binding.cvInsights.visibility = View.GONE
                                analysisItems.clear()
                                selectedCourseId = "0"
                                loadCourseStats(selectedDays, "0")
                            }
                        }
                        // Position 0 clears the course filter's selected state and, together with
                        // all time, shows the time analysis block.
                        if (position == 0) {
                            binding.cvFilterByCourseN.isSelected = false
                        }
                        if (position == 0 && selectedDays == 0) {
                            binding.lrTimeanAlysis.visibility = View.VISIBLE
                        } else {
                            binding.lrTimeanAlysis.visibility = View.GONE
                        }
                        alertDialog.behavior.state = 5
                    }
                }
                if (isAdded && activity != null && !activity!!.isFinishing) {
                    alertDialog.show()
                }
            }
        }
        // Highlights only this filter, selects a 1-day window and marks reloadOnClick, so the
        // block at the end of onClick calls loadCourseStats(1, selectedCourseId). A Class category
        // also switches the report card text to the daily label.
        if (view.id == R.id.cvFilterByYesterday) {
            if (catName!!.contains("Class") || catName!!.contains("class")) {
                binding.tvReportCard.visibility = View.GONE
                binding.tvReportCard.setText(R.string.daily_report_card)
            }
            binding.tvFilterByYesterday.isSelected = true
            binding.tvFilterBy7Days.isSelected = false
            binding.tvFilterBy30Days.isSelected = false
            binding.tvFilterByLifeTime.isSelected = false
            selectedDays = 1
            reloadOnClick = true
            var course: Course? = null
            if (selectedCoursePosition != -1 && selectedCoursePosition < courses.size) {
                course = courses[selectedCoursePosition]
            }
            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                binding.llContent.visibility = View.GONE
                binding.cvInsights.visibility = View.GONE
                analysisItems.clear()
                selectedCourseId = course.getCourseId()
            } else {
                binding.llContent.visibility = View.GONE
                binding.cvInsights.visibility = View.GONE
                analysisItems.clear()
                selectedCourseId = "0"
            }
        }
        // Same steps as the yesterday filter with a 7-day window; with no course id chosen this
        // ends in loadCourseStats(7, "0").
        if (view.id == R.id.cvFilterBy7Days) {
            if (catName!!.contains("Class") || catName!!.contains("class")) {
                binding.tvReportCard.visibility = View.GONE
                binding.tvReportCard.setText(R.string.weekly_report_card)
            }
            binding.tvFilterByYesterday.isSelected = false
            binding.tvFilterBy7Days.isSelected = true
            binding.tvFilterBy30Days.isSelected = false
            binding.tvFilterByLifeTime.isSelected = false
            selectedDays = 7
            reloadOnClick = true
            var course: Course? = null
            if (selectedCoursePosition != -1 && selectedCoursePosition < courses.size) {
                course = courses[selectedCoursePosition]
            }
            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                binding.llContent.visibility = View.GONE
                binding.cvInsights.visibility = View.GONE
                analysisItems.clear()
                selectedCourseId = course.getCourseId()
            } else {
                binding.llContent.visibility = View.GONE
                binding.cvInsights.visibility = View.GONE
                analysisItems.clear()
                selectedCourseId = "0"
            }
        }
        // Same steps again with a 30-day window and the 30-day report card label.
        if (view.id == R.id.cvFilterBy30Days) {
            if (catName!!.contains("Class") || catName!!.contains("class")) {
                binding.tvReportCard.visibility = View.GONE
                binding.tvReportCard.setText(R.string.thirty_d_report_card)
            }
            binding.tvFilterByYesterday.isSelected = false
            binding.tvFilterBy7Days.isSelected = false
            binding.tvFilterBy30Days.isSelected = true
            binding.tvFilterByLifeTime.isSelected = false
            selectedDays = 30
            reloadOnClick = true
            var course: Course? = null
            if (selectedCoursePosition != -1 && selectedCoursePosition < courses.size) {
                course = courses[selectedCoursePosition]
            }
            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                binding.llContent.visibility = View.GONE
                binding.cvInsights.visibility = View.GONE
                analysisItems.clear()
                selectedCourseId = course.getCourseId()
            } else {
                binding.llContent.visibility = View.GONE
                binding.cvInsights.visibility = View.GONE
                analysisItems.clear()
                selectedCourseId = "0"
            }
        }
        // With a chosen course id this leaves the statistics call for all time to the end of
        // onClick; otherwise it reruns the analysis, test and course list loaders directly and
        // leaves reloadOnClick unset, so no statistics call follows.
        if (view.id == R.id.cvFilterByLifeTime) {
            binding.tvFilterByYesterday.isSelected = false
            binding.tvFilterBy7Days.isSelected = false
            binding.tvFilterBy30Days.isSelected = false
            binding.tvFilterByLifeTime.isSelected = true
            selectedDays = 0
            var course: Course? = null
            if (selectedCoursePosition != -1 && selectedCoursePosition < courses.size) {
                course = courses[selectedCoursePosition]
            }
            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                binding.llContent.visibility = View.GONE
                binding.cvInsights.visibility = View.GONE
                analysisItems.clear()
                reloadOnClick = true
                selectedCourseId = course.getCourseId()
            } else {
                analysisItems.clear()
                loadAnalysis()
                loadAttemptedTests()
                loadAttemptedCourseList()
            }
        }
        // Plays the depth animation on the streak card and logs the click. Handler() binds to the
        // looper of the calling main thread, where the delayed start of the details screen then
        // runs.
        if (view.id == R.id.cvStreak) {
            reloadOnClick = false
            firebaseAnalytics!!.logEvent("MyProfile_streaks_block_click", null)
            val anim = AnimationUtils.loadAnimation(context, R.anim.anim_depth_effect)
            binding.llStreakProgress.cvStreak.startAnimation(anim)
            // Opens the streak details after a short delay so the animation can play
            Handler().postDelayed({
                startActivity(Intent(activity, StreakDetailActivityNew::class.java))
            }, 100L)
        }
        // Reuses the streak card's click handling by performing a click on it, so both entry
        // points share the animation, event and navigation.
        if (view.id == R.id.llStreakCompleted) {
            binding.llStreakProgress.cvStreak.performClick()
        }
        // Followers and following open the same FollowActivity and differ only in api_type (1
        // here, 2 below) and the logged event; the user id is passed as a string.
        if (view.id == R.id.cvFollowers) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return
            }
            reloadOnClick = false
            firebaseAnalytics!!.logEvent("MyProfile_followers_click", null)
            val intent = Intent(activity, FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 1)
            bundle.putString("userid", userCacheManager!!.getUserId().toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
        if (view.id == R.id.cvFollowing) {
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return
            }
            reloadOnClick = false
            firebaseAnalytics!!.logEvent("MyProfile_following_click", null)
            val intent = Intent(activity, FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 2)
            bundle.putString("userid", userCacheManager!!.getUserId().toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // reloadOnClick is cleared once its stats request is made. Branches that must not trigger a stats
        // request set it to false.
        if (reloadOnClick) {
            loadCourseStats(selectedDays, selectedCourseId)
            reloadOnClick = false
        }
    }

    /**
     * Everything inside the null check runs only on the first call; later calls reuse the kept
     * binding and only show the shimmer again. The code after that block runs on every call,
     * refreshing learning time, the category name and the failed purchase banner, and then returns
     * the same root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (fragmentBinding == null) {
            // The layout is inflated without a parent, and the returned root is attached to the
            // container by the fragment manager.
            val rootView = layoutInflater.inflate(R.layout.fragment_analysis_new, null, false)
            fragmentBinding = FragmentAnalysisNewBinding.bind(rootView)
            scrollView = binding.mScroll
            val tvShimmerText = binding.shimmerVIew.tvShimmerText
            // The shimmer is shown from the start; showAnalysis hides it, and loadCourseStats
            // shows it again for each new request.
            tvShimmerText.text = CommonUtil.getShimmerMessage(fragmentContext)
            CommonUtil.showShimmer(binding.shimmerVIew.shimmerLayout)
            firebaseAnalytics = FirebaseAnalytics.getInstance(fragmentContext!!)
            if (arguments != null) {
                joiningDate = requireArguments().getString("joining_date", "")
            }
            // Fresh lists are created here, before the adapters below are built on them; from then
            // on the adapters and the companion functions share these instances.
            contentItems = ArrayList()
            testItems = ArrayList()
            analysisItems = ArrayList()
            testsList = ArrayList()
            courseNames = ArrayList()
            courses = ArrayList()
            defaultPreferences = PreferenceManager.getDefaultSharedPreferences(fragmentContext!!)
            catId = defaultPreferences!!.getString("catId", "0")
            catName = defaultPreferences!!.getString("catName", "0")
            preferences = fragmentContext!!.getSharedPreferences("user_level", Context.MODE_PRIVATE)
            streakPreferences = fragmentContext!!.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE)
            // The course filter adapter is built on courseNames with the current selection.
            courseFilterAdapter = CourseFilterAdapter(hostActivity, courseNames, true)
            courseFilterAdapter!!.selectedPosition = selectedCoursePosition
            boldTypeface = Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_bold.ttf")
            // The ViewModel is scoped to this fragment's own store, so the offline LiveData
            // survives configuration changes but is not shared with other fragments.
            discussTabViewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )[DiscussTabViewModel::class.java]
            userCacheManager = UserCacheManager(hostActivity)
            if (userCacheManager!!.getUserData() != null) {
                // isPremium starts from the cached user data and is later set to true by
                // purchaseReceiver; it decides the followers link and the emoney banner.
                isPremium = userCacheManager!!.getUserData()!!.isPremium()
            }
            firstName = userCacheManager!!.getUserName()
            // Takes the first word of the user name for the greeting texts. "first last" becomes
            // "first"; a single word is used whole, and "first " with a trailing space is also
            // used whole, space included, because dropping the empty last part leaves one part.
            try {
                val nameParts = userCacheManager!!.getUserName().split(" ").dropLastWhile { it.isEmpty() }
                firstName = if (nameParts.size > 1) nameParts[0] else userCacheManager!!.getUserName()
            } catch (e: Exception) {
                firstName = userCacheManager!!.getUserName()
            }
            // The view-all link for followers is shown only to premium users.
            binding.tvViewallFollower.visibility = if (isPremium) View.VISIBLE else View.GONE
            binding.tvViewallFollower.setOnClickListener(ViewAllFollowersClickListener(this))
            emptyMessage = firstName + ", there's not enough activity to show analysis"
            // Nested scrolling is turned off on the lists so the outer NestedScrollView handles
            // page scrolling.
            binding.rvWeakTests.isNestedScrollingEnabled = false
            androidx.compose.foundation.layout.Y.n(0, binding.rvWeakTests)
            binding.rvTests.isNestedScrollingEnabled = false
            binding.rvContent.isNestedScrollingEnabled = false
            // The two AnalysisAdapter instances share testItems and contentItems with
            // showAnalysis; their arguments differ only in the second boolean, false for tests and
            // true for content.
            testAnalysisAdapter = AnalysisAdapter(hostActivity, testItems, false, false)
            androidx.compose.foundation.layout.Y.n(1, binding.rvTests)
            binding.rvTests.adapter = testAnalysisAdapter
            contentAnalysisAdapter = AnalysisAdapter(hostActivity, contentItems, true, false)
            androidx.compose.foundation.layout.Y.n(1, binding.rvContent)
            binding.rvContent.adapter = contentAnalysisAdapter
            binding.cvFollowers.setOnClickListener(this)
            binding.cvFollowing.setOnClickListener(this)
            binding.tvDetailAnalysis.setOnClickListener(this)
            binding.rlLearningLevel.setOnClickListener(this)
            binding.acpAlltime.isSelected = false
            // The order of these labels is the position order the time filter sheet maps to
            // selectedDays 0, 1, 7 and 30, so reordering them changes which window each row loads.
            timeFilters = ArrayList()
            timeFilters.add("All Time")
            timeFilters.add("Yesterday")
            timeFilters.add("7 days")
            timeFilters.add("30 days")
            scrollView!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                val scrollPercent = scrollY.toDouble() / v.getChildAt(0).height * 100.0
                // Scroll depth is scrollY divided by the content height: 600 px scrolled over 2400
                // px of content is 25 percent and sets scrolledQuarter. The branches form one
                // chain, so a jump straight past 50 percent sets only scrolledHalf on that event.
                if (scrollPercent >= 25.0 && scrollPercent < 50.0 && !scrolledQuarter) {
                    scrolledQuarter = true
                } else if (scrollPercent >= 50.0 && scrollPercent < 100.0 && !scrolledHalf) {
                    scrolledHalf = true
                } else if (scrollPercent == 100.0 && !scrolledEnd) {
                    scrolledEnd = true
                }
                val rect = Rect()
                binding.mScroll.getHitRect(rect)
                Log.d("scrollerValue", "onScrollChange: ")
                lastScrollY = scrollY
                // The score chart animates once, when its card is locally visible and scrollY
                // exceeds the card's pivotY plus 700 plus its height. With the default pivot at
                // half height, a 400 px card needs 200 + 700 + 400 = 1300 px.
                val isViewVisible2 =
                    v.scrollY > binding.cvPercentageChart.pivotY + 700.0f + binding.cvPercentageChart.height
                if (binding.cvPercentageChart.getLocalVisibleRect(rect) && !scoreChartAnimated && isViewVisible2) {
                    scoreChartAnimated = true
                    binding.percentageChart.animateY(1600, Easing.EaseOutQuad)
                    firebaseAnalytics!!.logEvent("Analysis_score_variation_view", null)
                }
                // Same rule for the accuracy bar chart, with a linear 1.5 second rise instead of
                // the 1.6 second ease used above.
                val isViewVisible1 =
                    v.scrollY > binding.cvAccuracyChart.pivotY + 700.0f + binding.cvAccuracyChart.height
                if (binding.cvAccuracyChart.getLocalVisibleRect(rect) && !accuracyChartAnimated && isViewVisible1) {
                    accuracyChartAnimated = true
                    binding.accuracyChart.animateY(1500, Easing.Linear)
                }
                // The pie chart is built, not just animated, the first time its card is visible
                // and scrollY reaches pivotY plus a quarter of its height, for example 200 + 100 =
                // 300 px for a 400 px card.
                val isViewVisible3 =
                    v.scrollY >= binding.cvPieChart.pivotY + binding.cvPieChart.height / 4
                if (binding.cvPieChart.getLocalVisibleRect(rect) && isViewVisible3 && !pieChartShown) {
                    v.scrollY
                    binding.cvPieChart.scaleY
                    rect.centerY()
                    binding.cvPieChart.pivotY
                    pieChartShown = true
                    val correctAnswersCount = correctCount
                    // A pie needs at least one correct or incorrect answer; with both zero nothing
                    // is drawn even when unattempted questions exist.
                    if (correctAnswersCount != 0 || incorrectCount != 0) {
                        val incorrectAnswersCount = incorrectCount
                        val notAttemptedCount = unattemptedCount
                        Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_regular.ttf")
                        val tfBlack = Typeface.createFromAsset(hostActivity!!.assets, "fonts/lato_black.ttf")
                        binding.pieChart.setUsePercentValues(true)
                        binding.pieChart.description.isEnabled = false
                        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 10f)
                        binding.pieChart.setDragDecelerationFrictionCoef(0.95f)
                        binding.pieChart.setCenterTextTypeface(tfBlack)
                        binding.pieChart.setCenterText("Test Questions\nAnalysis")
                        binding.pieChart.setCenterTextColor(
                            ContextCompat.getColor(fragmentContext!!, R.color.black_white)
                        )
                        binding.pieChart.setCenterTextSize(12f)
                        binding.pieChart.setDrawHoleEnabled(true)
                        binding.pieChart.setHoleColor(
                            ContextCompat.getColor(fragmentContext!!, R.color.white_black)
                        )
                        binding.pieChart.setTransparentCircleColor(-1)
                        binding.pieChart.setTransparentCircleAlpha(116)
                        binding.pieChart.setHoleRadius(43f)
                        binding.pieChart.setTransparentCircleRadius(47f)
                        binding.pieChart.setDrawCenterText(true)
                        binding.pieChart.setRotationAngle(60f)
                        binding.pieChart.setRotationEnabled(true)
                        binding.pieChart.setHighlightPerTapEnabled(true)
                        val l = binding.pieChart.legend
                        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                        l.orientation = Legend.LegendOrientation.VERTICAL
                        l.textColor = ContextCompat.getColor(fragmentContext!!, R.color.almost_black)
                        l.textSize = 14f
                        l.setDrawInside(false)
                        l.xEntrySpace = 7f
                        l.yEntrySpace = 0f
                        l.yOffset = 0f
                        binding.pieChart.setEntryLabelColor(-1)
                        // This second setUsePercentValues call wins, so slices show raw counts
                        // through PieChartValueFormatter rather than percentages.
                        binding.pieChart.setUsePercentValues(false)
                        binding.pieChart.setEntryLabelTextSize(10f)
                        binding.pieChart.setHighlightPerTapEnabled(true)
                        // Only non-zero counts become slices, and colours are assigned by slice
                        // index, not by meaning. With correct 0, incorrect 4 and unattempted 2
                        // there are two slices: Incorrect takes colorPrimary and Not Attempted
                        // takes the red.
                        val entries = ArrayList<PieEntry>()
                        if (correctAnswersCount != 0) {
                            entries.add(PieEntry("Correct", correctAnswersCount.toFloat()))
                        }
                        if (incorrectAnswersCount != 0) {
                            entries.add(PieEntry("Incorrect", incorrectAnswersCount.toFloat()))
                        }
                        if (notAttemptedCount != 0) {
                            entries.add(PieEntry("Not \nAttempted", notAttemptedCount.toFloat()))
                        }
                        val dataSet = PieDataSet(entries, "")
                        dataSet.setValueTextColor(ContextCompat.getColor(fragmentContext!!, R.color.white_white))
                        dataSet.valueTextSize = 13f
                        dataSet.calcMinMax()
                        dataSet.valueTypeface = tfBlack
                        val colors = ArrayList<Int>()
                        colors.add(ContextCompat.getColor(hostActivity!!, R.color.colorPrimary))
                        colors.add(ContextCompat.getColor(hostActivity!!, R.color.barchrt_red))
                        colors.add(ContextCompat.getColor(hostActivity!!, R.color.grey_new666))
                        // Pastel template colours follow the three app colours; at most three
                        // slices exist, so only the first three colours are used.
                        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
                        dataSet.colors = colors
                        dataSet.valueFormatter = PieChartValueFormatter(this@AnalysisFragment)
                        val data = PieData(dataSet)
                        binding.pieChart.data = data
                        binding.pieChart.setDrawEntryLabels(false)
                        binding.pieChart.setEntryLabelColor(
                            ContextCompat.getColor(fragmentContext!!, R.color.white_white)
                        )
                        binding.pieChart.setEntryLabelTypeface(tfBlack)
                        binding.pieChart.setEntryLabelTextSize(11f)
                        binding.pieChart.invalidate()
                        binding.pieChart.animateY(960, Easing.EaseInOutQuad)
                        firebaseAnalytics!!.logEvent("Analysis_test_ques_analysis_view", null)
                    }
                }
                // Each block's view event is logged the first time the block reports a visible
                // rectangle during a scroll.
                if (binding.llTests.getLocalVisibleRect(rect) && !testsBlockLogged) {
                    testsBlockLogged = true
                    firebaseAnalytics!!.logEvent("Analysis_tests_block_view", null)
                }
                if (binding.llContent.getLocalVisibleRect(rect) && !contentBlockLogged) {
                    contentBlockLogged = true
                    firebaseAnalytics!!.logEvent("Analysis_content_block_view", null)
                }
                if (binding.llStreakProgress.cvStreak.getLocalVisibleRect(rect) && !streakBlockLogged) {
                    streakBlockLogged = true
                    firebaseAnalytics!!.logEvent("MyProfile_streaks_block_view", null)
                }
            })
            // Offline placeholder action that opens the offline content screen.
            binding.customPlaceholder.tvOfflineContent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(Intent(activity, OfflineContentActivity::class.java))
                }
            })
            // Retry reruns all six loaders and resets the filter labels and highlights;
            // selectedDays, selectedCoursePosition and selectedCourseId keep their old values.
            binding.customPlaceholder.tvRetry.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    loadAnalysis()
                    loadAttemptedTests()
                    loadAttemptedCourseList()
                    loadEnrolledCategory()
                    loadUserAnalyticCount()
                    loadProfileBasicCounts()
                    binding.tvFilterByCourse.setText(R.string.all_courses)
                    binding.tvFilterByCourse.isSelected = false
                    binding.tvFilterByYesterday.isSelected = false
                    binding.tvFilterBy7Days.isSelected = false
                    binding.tvFilterBy30Days.isSelected = false
                    binding.tvFilterByLifeTime.isSelected = false
                }
            })
            // A tap opens the payment screen for that bundle with course id "0". An empty bundle
            // id is sent as 0, a non-numeric one throws NumberFormatException from parseInt, and
            // taps on positions past the list are ignored.
            enrolledAdapter = EnrolledBundleAdapter(requireActivity(), enrolledBundles, object : ItemClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                        androidx.compose.animation.core.c.L(requireActivity())
                        return
                    }
                    if (enrolledBundles.size > position) {
                        val bundle = Bundle()
                        bundle.putString("catId", catId)
                        bundle.putString("catName", catName)
                        val item = enrolledBundles[position]
                        val bundleId = if (item.getBundleId().isEmpty()) 0 else Integer.parseInt(item.getBundleId())
                        bundle.putInt("bundleId", bundleId)
                        bundle.putString("courseId", "0")
                        val intent = Intent(requireActivity(), PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            })
            binding.rvMyExam.isNestedScrollingEnabled = false
            binding.rvMyExam.layoutManager = LinearLayoutManager(requireActivity())
            binding.rvMyExam.adapter = enrolledAdapter
            goodInsights = ArrayList()
            badInsights = ArrayList()
            goodInsightsAdapter = InsightAdapter(goodInsights)
            badInsightsAdapter = InsightAdapter(badInsights)
            androidx.compose.foundation.layout.Y.n(1, binding.rvGoodInsights)
            androidx.compose.foundation.layout.Y.n(1, binding.rvBadInsights)
            binding.rvGoodInsights.adapter = goodInsightsAdapter
            binding.rvBadInsights.adapter = badInsightsAdapter
            enrolledAdapter!!.source = "MyProfile"
            binding.llReward.cvReward.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE
            binding.cvFilterByCourse.setOnClickListener(this)
            binding.cvFilterByYesterday.setOnClickListener(this)
            binding.cvFilterBy7Days.setOnClickListener(this)
            binding.cvFilterBy30Days.setOnClickListener(this)
            binding.noDataAnalysis.tvContinueLearning.setOnClickListener(this)
            binding.cvFilterByLifeTime.setOnClickListener(this)
            binding.cvShareProfile.setOnClickListener(this)
            binding.rlAllTimeFilter.setOnClickListener(this)
            binding.llStreakProgress.cvStreak.setOnClickListener(this)
            binding.llStreakCompleted.clStreakCompleted.setOnClickListener(this)
            binding.cvFilterByCourseN.setOnClickListener(this)
            // Header values come from the cached user data first, preferring the display strings
            // over formatted counts; updateProfileCounts overwrites the follower figures when the
            // counts reply arrives.
            val userData = userCacheManager!!.getUserData()
            if (userData != null) {
                binding.tvLevel.text = CommonUtil.formatNumber(userData.getLevelPoints())
                if (!TextUtils.isEmpty(userData.getFollowersDisplay())) {
                    binding.tvFollowersValue.text = userData.getFollowersDisplay()
                } else {
                    binding.tvFollowersValue.text = CommonUtil.formatNumber(userData.getFollowersCount())
                }
                if (!TextUtils.isEmpty(userData.getFollowingDisplay())) {
                    binding.tvFollowingValue.text = userData.getFollowingDisplay()
                } else {
                    binding.tvFollowingValue.text = CommonUtil.formatNumber(userData.getFollowingCount())
                }
            }
            // Starts all six loaders at once; their replies can arrive in any order.
            loadAnalysis()
            loadAttemptedTests()
            loadAttemptedCourseList()
            loadEnrolledCategory()
            loadUserAnalyticCount()
            loadProfileBasicCounts()
            binding.tvJoiningDate.text = "Joined StudyHub on ".plus(DateUtils.formatJoiningDate(joiningDate))
            // Class categories start with the daily report card label.
            if (!TextUtils.isEmpty(catName) && (catName!!.contains("Class") || catName!!.contains("class"))) {
                binding.tvReportCard.setText(R.string.daily_report_card)
            }
            // Currency symbol and total are read once for the banner logic below; total_emoney
            // defaults to empty here but to "0" inside the reward branch.
            val currency = defaultPreferences!!.getString("total_emoney_currency", "\u20b9")
            val total_emoney = defaultPreferences!!.getString("total_emoney", "")
            // Subscribed users get no reward card. Others get the coupon code and either the
            // emoney amount with its icon and label, when a total other than empty or "0" is
            // stored, or an "earn a" text with the converted amount.
            if (userCacheManager!!.isSubscribed()) {
                binding.llReward.cvReward.visibility = View.GONE
                binding.separator1.visibility = View.GONE
                binding.tvRewards.visibility = View.GONE
            } else {
                binding.llReward.cvReward.visibility = View.VISIBLE
                binding.tvRewards.visibility = View.VISIBLE
                binding.llReward.tvCouponCode.text = "VALMERIX200"
                val total_emoney = defaultPreferences!!.getString("total_emoney", "0")
                // The label is set to your_valmerix_money only in this branch. The reward-amount
                // click handler compares against that label to choose its destination.
                if (!TextUtils.isEmpty(total_emoney) && !total_emoney.equals("0", ignoreCase = true)) {
                    val top = ContextCompat.getDrawable(fragmentContext!!, R.drawable.reward_emoney)
                    binding.llReward.tvRewardAmount.setCompoundDrawablesWithIntrinsicBounds(top, null, null, null)
                    binding.llReward.tvRewardAmount.text =
                        "" + defaultPreferences!!.getString("total_emoney_currency", "\u20b9") + total_emoney
                    binding.llReward.tvRewardLabel.text = fragmentContext!!.getString(R.string.your_valmerix_money)
                } else {
                    binding.llReward.tvRewardAmount.text =
                        fragmentContext!!.getString(R.string.earn_a) + " " + defaultPreferences!!.getString(
                            "converted_earn_emoney",
                            ""
                        )
                }
            }
            // The label text picks the destination: the payment screen when it shows the emoney
            // label, otherwise a click on the host's share app view. That else branch casts
            // fragmentContext to HomeActivity and uses findViewById!!, so it throws outside that
            // activity or without that view.
            binding.llReward.tvRewardAmount.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!CommonUtil.isNetworkAvailable(fragmentContext)) {
                        androidx.compose.animation.core.c.L(fragmentContext)
                        return
                    }
                    firebaseAnalytics!!.logEvent("More_Rewards_LearnEarn", null)
                    if (binding.llReward.tvRewardLabel.text == fragmentContext!!.getString(R.string.your_valmerix_money)) {
                        val bundle = Bundle()
                        bundle.putString("catId", defaultPreferences!!.getString("catId", "0"))
                        bundle.putString("catName", defaultPreferences!!.getString("catName", "0"))
                        bundle.putString("courseId", "0")
                        val intent = Intent(fragmentContext, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        fragmentContext!!.startActivity(intent)
                    } else {
                        (fragmentContext as HomeActivity).findViewById<View>(R.id.tvShareApp)!!.performClick()
                    }
                }
            })
            // Opens the payment screen with the coupon invite code filled in, the category from
            // preferences and course id "0".
            binding.llReward.tvCouponCode.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!CommonUtil.isNetworkAvailable(fragmentContext)) {
                        androidx.compose.animation.core.c.L(fragmentContext)
                        return
                    }
                    firebaseAnalytics!!.logEvent("More_Rewards_Coupon", null)
                    val start = Bundle()
                    start.putString("catId", defaultPreferences!!.getString("catId", "0"))
                    start.putString("catName", defaultPreferences!!.getString("catName", "0"))
                    start.putString("courseId", "0")
                    start.putString("inviteCode", "VALMERIX200")
                    val intent = Intent(fragmentContext, PaymentBaseActivity::class.java)
                    intent.putExtras(start)
                    fragmentContext!!.startActivity(intent)
                }
            })
            // The emoney banner replaces the reward card when a non-zero total is stored and the
            // user is not premium. removeSuffix trims only a trailing ".0": "150.0" shows as "150"
            // while "150.5" stays as it is.
            if (!TextUtils.isEmpty(total_emoney) && !total_emoney.equals("0", ignoreCase = true) &&
                !total_emoney.equals("0.0", ignoreCase = true) && !isPremium
            ) {
                val msg_str_total_emoney = total_emoney!!.removeSuffix(".0")
                firebaseAnalytics!!.logEvent("MyProfile_top_emoney_view", null)
                binding.llValmerixMoney.cvValmerixMoney.visibility = View.VISIBLE
                binding.llReward.cvReward.visibility = View.GONE
                binding.separator1.visibility = View.GONE
                binding.tvRewards.visibility = View.GONE
                binding.llValmerixMoney.tvValmerixMoney.text = "" + currency + msg_str_total_emoney
                // A banner tap opens the payment screen with apply_emoney set and the banner text
                // passed as ad_text.
                binding.llValmerixMoney.cvValmerixMoney.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (!CommonUtil.isNetworkAvailable(activity)) {
                            androidx.compose.animation.core.c.L(activity)
                            return
                        }
                        firebaseAnalytics!!.logEvent("MyProfile_top_emoney_click", null)
                        CommonUtil.logAnalyticsEvent(fragmentContext, "Timeline Total EMoney")
                        val bundle = Bundle()
                        bundle.putString("catId", catId)
                        bundle.putString("catName", catName)
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "User Timeline")
                        bundle.putString("ad_text", binding.llValmerixMoney.tvValmerixMoney.text.toString())
                        bundle.putBoolean("apply_emoney", true)
                        val intent = Intent(fragmentContext, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        fragmentContext!!.startActivity(intent)
                    }
                })
            } else if (TextUtils.isEmpty(total_emoney) || total_emoney.equals("0", ignoreCase = true) ||
                total_emoney.equals("0.0", ignoreCase = true) && !isPremium
            ) {
                // Because && binds tighter than ||, this branch runs for an empty or "0" total
                // whatever isPremium is, and for "0.0" only when not premium; a premium user with
                // a non-zero total falls to the final else, which only hides the banner.
                binding.llValmerixMoney.cvValmerixMoney.visibility = View.GONE
                binding.llReward.cvReward.visibility = View.VISIBLE
                binding.tvRewards.visibility = View.VISIBLE
            } else {
                binding.llValmerixMoney.cvValmerixMoney.visibility = View.GONE
            }
        } else {
            binding.shimmerVIew.tvShimmerText.text = CommonUtil.getShimmerMessage(fragmentContext)
            CommonUtil.showShimmer(binding.shimmerVIew.shimmerLayout)
        }
        // From here on the code runs on every onCreateView, including when the kept binding is
        // reused.
        val prefs = defaultPreferences
        if (prefs != null) {
            // Shows the learning time saved by showLearningTime, or "0m" before anything was
            // saved, so the card has a value before the reply arrives.
            binding.tvLearningTime.text = prefs.getString("learningTime", "0m")
        }
        catName = defaultPreferences!!.getString("catName", "0")
        failedBundleTitle = defaultPreferences!!.getString("failed_bundle_title", "")
        defaultPreferences!!.getString("failed_final_amount", "")
        defaultPreferences!!.getString("failed_currency_symbol", "")
        defaultPreferences!!.getString("failed_catid", "")
        defaultPreferences!!.getInt("failed_bundle_id", 0)
        defaultPreferences!!.getString("failed_courseid", "")
        defaultPreferences!!.getString("failed_cat_name", "")
        // The failed purchase banner appears only when the failed_status flag is set and a bundle
        // title was saved; both are read from default preferences on each view creation.
        if (defaultPreferences!!.getBoolean("failed_status", false) && !TextUtils.isEmpty(failedBundleTitle)) {
            Log.d("TAG", "onCreate: -----\$failedFinalAmount----\$failedPaymentTitle")
            binding.purchasedFailed.visibility = View.VISIBLE
            // Titles containing "Package" are prefixed with the valmerix_infinity string.
            if (failedBundleTitle!!.contains("Package")) {
                binding.purchaseTitle.text = getString(R.string.valmerix_infinity) + " " + failedBundleTitle
            } else {
                binding.purchaseTitle.text = failedBundleTitle
            }
        } else {
            Log.d("TAG", "onCreate: //////null")
            binding.purchasedFailed.visibility = View.GONE
        }
        // Retry asks the host to show its payment failure popup after a network check; the cast
        // means the fragment has to be hosted in HomeActivity.
        binding.retryNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                    androidx.compose.animation.core.c.L(requireActivity())
                    return
                }
                firebaseAnalytics!!.logEvent("profile_retry_payment_failure", null)
                (fragmentContext as HomeActivity).showPaymentFailurePopup()
            }
        })
        // A tap anywhere on the banner runs retryNow's listener through callOnClick, so both share
        // the network check and the logged event.
        binding.purchasedFailed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.retryNow.callOnClick()
            }
        })
        // Opens the course joining screen in explore mode, listing all courses and category
        // courses.
        binding.tvVIewMoreCategories.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                firebaseAnalytics!!.logEvent("MyProfileScr_Exam_Explore", null)
                val bundle = Bundle()
                bundle.putBoolean("isOpenedFromExplore", true)
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                fragmentContext!!.startActivity(
                    Intent(fragmentContext, JoinNewCourseActivity::class.java).putExtras(bundle)
                )
            }
        })
        return binding.root
    }

    /**
     * The binding is kept after the view is destroyed, which is what lets onCreateView reuse it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregisters the receiver that onResume registers, so it is active only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(fragmentContext!!).unregisterReceiver(purchaseReceiver)
    }

    /**
     * Refreshes the streak card on every resume. If no streak_date is stored yet, today's date is
     * saved; otherwise progress comes from streak_duration in seconds. For example 300 s gives a
     * 50 percent bar and "5 mins", while 720 s gives 120 percent, so the completed card shows "12
     * mins" and the day count.
     */
    override fun onResume() {
        super.onResume()
        val broadcastManager = LocalBroadcastManager.getInstance(fragmentContext!!)
        val filter = IntentFilter("content_purchased")
        broadcastManager.registerReceiver(purchaseReceiver, filter)
        val editor = streakPreferences!!.edit()
        val lastDate = streakPreferences!!.getString("streak_date", "")
        val todayDate = Date(System.currentTimeMillis())
        if (!TextUtils.isEmpty(lastDate)) {
            try {
                val olderDate = AppConstants.DATE_FORMAT.parse(lastDate!!)
                Calendar.getInstance().timeInMillis = olderDate!!.time
                Calendar.getInstance().timeInMillis = todayDate.time
                val streakDurationTime = streakPreferences!!.getLong("streak_duration", 0L)
                // Whole minutes by integer division: 359 s gives 5.
                val remainingTime = streakDurationTime / 60L
                // The streak goal is reached at 600 seconds, so duration / 6 is the progress in percent
                val remainingTimeInPercentage = (streakDurationTime / 6L).toFloat()
                // streak_duration defaults to 0, which gives an empty bar and "0 min".
                if (remainingTimeInPercentage >= 100f) {
                    binding.llStreakCompleted.tvStreakMinutes.text = "$remainingTime mins"
                    // The day count defaults to 1 when missing and takes the singular "Day" only
                    // for exactly 1.
                    if (streakPreferences!!.getInt("CurrentStreakCount", 1) == 1) {
                        binding.llStreakCompleted.tvStreakDays.text =
                            streakPreferences!!.getInt("CurrentStreakCount", 1).toString() + " Day"
                    } else {
                        binding.llStreakCompleted.tvStreakDays.text =
                            streakPreferences!!.getInt("CurrentStreakCount", 1).toString() + " Days"
                    }
                    binding.llStreakCompleted.clStreakCompleted.visibility = View.VISIBLE
                    binding.llStreakProgress.llStreakHeader.visibility = View.GONE
                    binding.llStreakProgress.pbStreak.progress = 100
                    binding.llStreakProgress.tvStreakProgress.visibility = View.INVISIBLE
                } else {
                    // Below the goal the bar shows the truncated percentage; the minute text reads
                    // "min" for 0 and 1 and "mins" otherwise, and only that last case sets the
                    // text visible.
                    binding.llStreakProgress.pbStreak.progress = remainingTimeInPercentage.toInt()
                    val details = (streakDurationTime / 60L).toInt()
                    if (details == 0) {
                        binding.llStreakProgress.tvStreakProgress.text = "0 min"
                    } else if (details == 1) {
                        binding.llStreakProgress.tvStreakProgress.text = "$details min"
                    } else {
                        binding.llStreakProgress.tvStreakProgress.visibility = View.VISIBLE
                        binding.llStreakProgress.tvStreakProgress.text = "$details mins"
                    }
                }
            } catch (e: Exception) {
                // A saved date that fails to parse is printed and the card is left as it was.
                e.printStackTrace()
            }
        } else {
            editor.putString("streak_date", AppConstants.DATE_FORMAT.format(todayDate))
        }
        // commit writes synchronously, so a newly saved streak_date is stored before the content
        // provider queries below run.
        editor.commit()
        // Reads the streak count from the streak content provider: the row for today's date first,
        // then yesterday's, else 0. Columns are requested as date then streak_count, so getInt(1)
        // is the streak count, and each cursor is closed on both paths.
        try {
            val now = Calendar.getInstance()
            now.timeInMillis = System.currentTimeMillis()
            // Only the hour is zeroed, so today keeps the current minutes; subtracting 86,400,000
            // ms gives a time 24 hours earlier, and the two formatted date strings are what select
            // the provider rows.
            now[Calendar.HOUR_OF_DAY] = 0
            val today = Date(now.timeInMillis)
            val yesterday = Date(today.time - 86400000L)
            val df: DateFormat = AppConstants.DATE_FORMAT
            val dateYesterday = df.format(yesterday)
            val dateToday = df.format(today)
            val contentUri: Uri = StreakContract.StreakTable.CONTENT_URI
            val uri = Uri.withAppendedPath(contentUri, dateToday)
            val columns = arrayOf("date", "streak_count")
            val cursor = activity!!.contentResolver.query(uri, columns, null, null, null)
            val streakCount: Int
            if (cursor != null && cursor.moveToFirst()) {
                streakCount = cursor.getInt(1)
                cursor.close()
            } else {
                cursor?.close()
                val uriYesterday = Uri.withAppendedPath(contentUri, dateYesterday)
                val cursorYesterday = activity!!.contentResolver.query(uriYesterday, columns, null, null, null)
                if (cursorYesterday != null && cursorYesterday.moveToFirst()) {
                    streakCount = cursorYesterday.getInt(1)
                    cursorYesterday.close()
                } else {
                    cursorYesterday?.close()
                    streakCount = 0
                }
            }
            // A non-zero count is shown in bold black with the red flame and "day" or "days"; zero
            // keeps the previous text and switches to normal weight, the default colour and the
            // gray flame.
            if (streakCount != 0) {
                binding.llStreakProgress.tvStreakCount.setTypeface(null, Typeface.BOLD)
                binding.llStreakProgress.tvStreakCount.setTextColor(
                    ContextCompat.getColor(activity!!, R.color.pure_black)
                )
                if (streakCount == 1) {
                    binding.llStreakProgress.tvStreakCount.text = "$streakCount day"
                } else {
                    binding.llStreakProgress.tvStreakCount.text = "$streakCount days"
                }
                binding.llStreakProgress.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_flame_red_24dp,
                    0,
                    0,
                    0
                )
            } else {
                binding.llStreakProgress.tvStreakCount.setTypeface(null, Typeface.NORMAL)
                binding.llStreakProgress.tvStreakCount.setTextColor(
                    ContextCompat.getColor(activity!!, R.color.default_textview)
                )
                binding.llStreakProgress.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_flame_gray_24dp,
                    0,
                    0,
                    0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When the is_new_testupadte_analysis flag is set in preferences, all six loaders rerun on
        // this resume and the flag is cleared with apply so the reload happens once.
        if (defaultPreferences!!.getBoolean("is_new_testupadte_analysis", false)) {
            loadAnalysis()
            loadAttemptedTests()
            loadAttemptedCourseList()
            loadEnrolledCategory()
            loadUserAnalyticCount()
            loadProfileBasicCounts()
            defaultPreferences!!.edit().putBoolean("is_new_testupadte_analysis", false).apply()
        }
        catName = defaultPreferences!!.getString("catName", "0")
        if (!TextUtils.isEmpty(catName)) {
            if (catName!!.contains("Class") || catName!!.contains("class")) {
                binding.tvReportCard.visibility = View.GONE
                binding.tvReportCard.text = "Report Card"
            } else {
                binding.tvReportCard.visibility = View.GONE
            }
        }
        // Reapplies the emoney banner rules from onCreateView on each resume, picking up a changed
        // total in preferences and an isPremium value set by purchaseReceiver.
        val currency = defaultPreferences!!.getString("total_emoney_currency", "\u20b9")
        val total_emoney = defaultPreferences!!.getString("total_emoney", "")
        if (!TextUtils.isEmpty(total_emoney) && !total_emoney.equals("0", ignoreCase = true) &&
            !total_emoney.equals("0.0", ignoreCase = true) && !isPremium
        ) {
            val msg_str_total_emoney = total_emoney!!.removeSuffix(".0")
            firebaseAnalytics!!.logEvent("MyProfile_top_emoney_view", null)
            binding.llValmerixMoney.cvValmerixMoney.visibility = View.VISIBLE
            binding.llReward.cvReward.visibility = View.GONE
            binding.separator1.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE
            binding.llValmerixMoney.tvValmerixMoney.text = "" + currency + msg_str_total_emoney
            binding.llValmerixMoney.cvValmerixMoney.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!CommonUtil.isNetworkAvailable(activity)) {
                        androidx.compose.animation.core.c.L(activity)
                        return
                    }
                    firebaseAnalytics!!.logEvent("MyProfile_top_emoney_click", null)
                    CommonUtil.logAnalyticsEvent(fragmentContext, "Timeline Total EMoney")
                    val bundle = Bundle()
                    bundle.putString("catId", catId)
                    bundle.putString("catName", catName)
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "User Timeline")
                    bundle.putString("ad_text", binding.llValmerixMoney.tvValmerixMoney.text.toString())
                    bundle.putBoolean("apply_emoney", true)
                    val intent = Intent(fragmentContext, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    fragmentContext!!.startActivity(intent)
                }
            })
        } else if (TextUtils.isEmpty(total_emoney) || total_emoney.equals("0", ignoreCase = true) ||
            total_emoney.equals("0.0", ignoreCase = true) && !isPremium
        ) {
            binding.llValmerixMoney.cvValmerixMoney.visibility = View.GONE
            binding.llReward.cvReward.visibility = View.VISIBLE
            binding.tvRewards.visibility = View.VISIBLE
        } else {
            binding.llValmerixMoney.cvValmerixMoney.visibility = View.GONE
        }
        // Runs after the banner logic and overrides it for subscribed users; otherwise, when the
        // banner ended up hidden, the reward card is filled the same way onCreateView fills it.
        if (userCacheManager!!.isSubscribed()) {
            binding.llReward.cvReward.visibility = View.GONE
            binding.separator1.visibility = View.GONE
            binding.tvRewards.visibility = View.GONE
        } else if (binding.llValmerixMoney.cvValmerixMoney.visibility != View.VISIBLE && !userCacheManager!!.isSubscribed()) {
            binding.llReward.cvReward.visibility = View.VISIBLE
            binding.tvRewards.visibility = View.VISIBLE
            binding.llReward.tvCouponCode.text = "VALMERIX200"
            val total_emoney = defaultPreferences!!.getString("total_emoney", "0")
            if (!TextUtils.isEmpty(total_emoney) && !total_emoney.equals("0", ignoreCase = true)) {
                val top = ContextCompat.getDrawable(fragmentContext!!, R.drawable.reward_emoney)
                binding.llReward.tvRewardAmount.setCompoundDrawablesWithIntrinsicBounds(top, null, null, null)
                binding.llReward.tvRewardAmount.text =
                    "" + defaultPreferences!!.getString("total_emoney_currency", "\u20b9") + total_emoney
                binding.llReward.tvRewardLabel.text = fragmentContext!!.getString(R.string.your_valmerix_money)
            } else {
                binding.llReward.tvRewardAmount.text =
                    fragmentContext!!.getString(R.string.earn_a) + " " + defaultPreferences!!.getString(
                        "converted_earn_emoney", ""
                    )
            }
        }
    }

    /**
     * Item selection callbacks required by OnItemSelectedListener; neither does anything here.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Marker for the accuracy chart. The title is looked up by the bar's y value, in accuracy for
     * data set 0 and in percentile otherwise, so two tests with equal values show the first test's
     * title. Titles over 30 characters are split at half their length: a 40 character title
     * becomes its first 20, a newline and "-", then the last 20.
     */
    inner class TestMarkerView(activity: FragmentActivity, layoutResource: Int) : MarkerView(activity, layoutResource) {
        val titleView: TextView = findViewById(R.id.tvMainTitle)!!
        val subTitleView: TextView = findViewById(R.id.tvSubTitle)!!

        override fun refreshContent(entry: Entry, highlight: Highlight) {
            entry.x
            var s1 =
                if (highlight.dataSetIndex == 0) getTitle(entry.y, 1) else getTitle(entry.y, 2)
            val length = s1.length
            if (length > 30) {
                s1 = s1.substring(0, length / 2) + "\n-" + s1.substring(length / 2, length)
            }
            titleView.text = s1
            // The subtitle names set index 1 percentile and any other index accuracy, matching the
            // data set order in setupAccuracyChart.
            if (highlight.dataSetIndex == 1) {
                subTitleView.text = "Percentile: " + entry.y
            } else {
                subTitleView.text = "Accuracy: " + entry.y
            }
            super.refreshContent(entry, highlight)
        }

        /**
         * Centres the marker horizontally on the touched point and lifts it by its own height plus
         * 30 px so it sits above the bar.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -(height + 30).toFloat())
        }
    }

    /**
     * Marker for the percentage line chart. Entry x values start at 1, so x - 1 indexes
     * recentTests, and the marker depends on recentTests still being the list the entries were
     * built from; long titles are split the same way as in TestMarkerView.
     */
    inner class PercentageMarkerView(activity: FragmentActivity, layoutResource: Int) :
        MarkerView(activity, layoutResource) {
        val titleView: TextView = findViewById(R.id.tvMainTitle)!!
        val subTitleView: TextView = findViewById(R.id.tvSubTitle)!!

        override fun refreshContent(entry: Entry, highlight: Highlight) {
            val index = (entry.x - 1.0f).toInt()
            val title = recentTests[index].getTitle()
            val length = title.length
            val half = length / 2
            val text = if (length > 30) title.substring(0, half) + "\n-" + title.substring(half, length) else title
            titleView.text = text
            subTitleView.text = "Percentage: " + entry.y
            super.refreshContent(entry, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -(height + 30).toFloat())
        }
    }

    /**
     * The display functions take the fragment as a parameter and are exposed as Java statics, so
     * handlers and observers outside this class can pass replies in; each works on the fragment's
     * binding and shared lists.
     */
    companion object {
        @JvmStatic
        fun showEnrolledCourses(fragment: AnalysisFragment, list: List<UserEnrolledData>?) {
            if (list != null && list.size != 0) {
                fragment.binding.llMyExam.visibility = View.VISIBLE
                if (fragment.userCacheManager!!.isSubscribed()) {
                    try {
                        // The move depends on child positions in llMainCOntent: the view at index
                        // 3 is removed, llMyExam is taken out of its parent and added at index 9.
                        // An index error is caught and printed, leaving the layout as far as it
                        // got; showAnalysis later checks for index 9 to hide the separator.
                        fragment.binding.llMainCOntent.removeViewAt(3)
                        if (fragment.binding.llMyExam.parent != null) {
                            (fragment.binding.llMyExam.parent as ViewGroup).removeView(fragment.binding.llMyExam)
                        }
                        fragment.binding.llMainCOntent.addView(fragment.binding.llMyExam, 9)
                        fragment.binding.myexamSpearator.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val bundles = fragment.enrolledBundles
                bundles.clear()
                for (data in list) {
                    bundles.add(EnrolledBundle(data.getTitle(), "" + data.getBundleId(), data.getImageUrl(), data.getPrice()))
                }
                bundles.size
                if (bundles.size <= 2) {
                    fragment.binding.tvSeeMore.visibility = View.GONE
                    fragment.enrolledAdapter!!.itemLimit = bundles.size
                } else {
                    fragment.enrolledAdapter!!.itemLimit = 2
                    fragment.binding.tvSeeMore.visibility = View.VISIBLE
                }
                fragment.binding.tvSeeMore.setOnClickListener(SeeMoreClickListener(fragment))
                fragment.enrolledAdapter!!.notifyDataSetChanged()
                return
            }
            fragment.binding.llMyExam.visibility = View.GONE
        }

        @JvmStatic
        fun showAnalyticCounts(fragment: AnalysisFragment, counts: UserAnalyticCounts) {
            fragment.binding.tvDocTime.text = counts.getDocCount().toString()
            fragment.binding.tvVideoWatch.text = counts.getVideoCount().toString()
            val docCount: Int = counts.getDocCount()
            if (counts.getVideoCount() + docCount >= 5 && counts.getTestCount() >= 2) {
                fragment.binding.rlAllTimeFilter.visibility = View.VISIBLE
            } else {
                fragment.binding.rlAllTimeFilter.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showAnalysis(fragment: AnalysisFragment, response: AnalysisResponse?) {
            if (fragment.isAdded) {
                val binding = fragment.binding
                CommonUtil.hideShimmer(binding.shimmerVIew.shimmerLayout)
                binding.llMainCOntent.visibility = View.VISIBLE
                if (response != null && response.getItems().size != 0) {
                    binding.customPlaceholder.llPlaceholder.visibility = View.GONE
                    fragment.analysisItems.clear()
                    fragment.testItems.clear()
                    fragment.contentItems.clear()
                    Log.d("TAG", "success: ...." + response.getLongestStreak())
                    // Longest streak text: 0 shows "0", 1 shows "1 day", and larger values use the
                    // days string.
                    if (response.getLongestStreak() != 0) {
                        if (response.getLongestStreak() == 1) {
                            binding.tvLongestSteark.text = response.getLongestStreak().toString() + " day"
                        } else {
                            binding.tvLongestSteark.text =
                                response.getLongestStreak().toString() + " " + fragment.getString(R.string.days)
                        }
                    } else {
                        binding.tvLongestSteark.text = "0"
                    }
                    // Both stay 0 when no title contains "Correct", and those values are what the
                    // test adapter then receives.
                    var correct = 0
                    var incorrect = 0
                    for (item in response.getItems()) {
                        try {
                            // Titles containing "Unattempted" carry a plain integer; a non-numeric
                            // value throws, and the catch below hides the pie and calls
                            // updateEmptyState(true).
                            if (item.getTitle().contains("Unattempted")) {
                                fragment.unattemptedCount = Integer.parseInt(item.getValue())
                            }
                            if (item.getTitle().contains("Correct") && !TextUtils.isEmpty(item.getValue())) {
                                // The value has the form "correct:incorrect"
                                val parts = item.getValue().split(":")
                                // For "12 : 5" this gives correct 12 and incorrect 5; a value
                                // without a colon, such as "12", throws on parts[1] and is handled
                                // like the other parse failures.
                                correct = Integer.parseInt(parts[0].trim())
                                incorrect = Integer.parseInt(parts[1].trim())
                                // The correct count is saved and broadcast only for the all-time
                                // window, so shorter windows leave the stored all-time figure
                                // alone.
                                if (fragment.selectedDays == 0) {
                                    fragment.defaultPreferences!!.edit().putInt("CorrectAnswer", correct).apply()
                                    // The profile header listens for it on the channel MyProfileFragment
                                    // registers for this API level.
                                    val update = Intent("correct_answer").putExtra("CorrectAnswer", correct)
                                    // setPackage makes the broadcast explicit to this app's
                                    // package on API 33 and later; older versions deliver it
                                    // in-process through LocalBroadcastManager.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        fragment.requireActivity().sendBroadcast(update.setPackage(fragment.requireContext().packageName))
                                    } else {
                                        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(update)
                                    }
                                }
                                // With no correct and no incorrect answers the pie and its title
                                // are hidden; otherwise the counts are stored for the lazy pie
                                // build, and the separator is hidden only when llMyExam sits at
                                // index 9.
                                if (correct == 0 && incorrect == 0) {
                                    binding.cvPieChart.visibility = View.GONE
                                    binding.tvPieChart.visibility = View.GONE
                                    fragment.updateEmptyState(true)
                                } else {
                                    fragment.correctCount = correct
                                    fragment.incorrectCount = incorrect
                                    binding.cvPieChart.visibility = View.VISIBLE
                                    if (binding.llMainCOntent.indexOfChild(binding.llMyExam) == 9) {
                                        binding.myexamSpearator.visibility = View.GONE
                                    } else {
                                        binding.myexamSpearator.visibility = View.VISIBLE
                                    }
                                    binding.tvPieChart.visibility = View.VISIBLE
                                    fragment.updateEmptyState(false)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.cvPieChart.visibility = View.GONE
                            binding.tvPieChart.visibility = View.GONE
                            fragment.updateEmptyState(true)
                        }
                        // Items count as usable only with a title and a value other than "0",
                        // "0.00" and "--"; "0.0" is still kept.
                        if (!TextUtils.isEmpty(item.getValue()) && !TextUtils.isEmpty(item.getTitle()) &&
                            !item.getValue().equals("0", ignoreCase = true) &&
                            !item.getValue().equals("0.00", ignoreCase = true) &&
                            !item.getValue().equals("--", ignoreCase = true)
                        ) {
                            fragment.analysisItems.add(item)
                        }
                    }
                    // With no usable items a no-analysis placeholder is shown and the method
                    // returns, so the lists stay cleared and the final updateEmptyState call does
                    // not run.
                    if (fragment.analysisItems.size == 0) {
                        binding.customPlaceholder.root.visibility = View.VISIBLE
                        binding.customPlaceholder.llPlaceholder.visibility = View.VISIBLE
                        binding.customPlaceholder.tvMessage.text = fragment.getString(R.string.no_analysis_found)
                        return
                    }
                    fragment.badInsights.clear()
                    fragment.goodInsights.clear()
                    // Sorts usable items by lowercased category, dropping null and unknown
                    // categories. The insight adapters are notified after each add, and test items
                    // leave out the unattempted total, which only feeds unattemptedCount.
                    for (item in fragment.analysisItems) {
                        if (item.getCategory() != null) {
                            when (item.getCategory().lowercase()) {
                                "insightsbads" -> {
                                    fragment.badInsights.add(item)
                                    fragment.badInsightsAdapter?.notifyDataSetChanged()
                                }
                                "insightsgoods" -> {
                                    fragment.goodInsights.add(item)
                                    fragment.goodInsightsAdapter?.notifyDataSetChanged()
                                }
                                "test" -> {
                                    if (!item.getTitle().equals("total unattempted questions", ignoreCase = true)) {
                                        fragment.testItems.add(item)
                                    }
                                    if (fragment.testItems.size != 0) {
                                        val adapter = fragment.testAnalysisAdapter!!
                                        adapter.correctCount = correct
                                        adapter.incorrectCount = incorrect
                                    }
                                    // The tests-attempted figure is also written to its own text
                                    // view.
                                    if (item.getTitle().equals("Tests Attempted", ignoreCase = true)) {
                                        binding.tvTestAttempt.text = item.getValue()
                                    }
                                }
                                "content" -> {
                                    // Content items leave out the four totals named here.
                                    if (!item.getTitle().equals("total attempts on my tests", ignoreCase = true) &&
                                        !item.getTitle().equals("total ratings on my content", ignoreCase = true) &&
                                        !item.getTitle().equals("total views on my content", ignoreCase = true) &&
                                        !item.getTitle().equals("docs and videos uploaded", ignoreCase = true)
                                    ) {
                                        fragment.contentItems.add(item)
                                    }
                                }
                            }
                        }
                    }
                    // Without test items the tests block stays visible with its no-data view, is
                    // moved to index 9 of the main column, and vExam is hidden.
                    if (fragment.testItems.size == 0) {
                        binding.llTests.visibility = View.VISIBLE
                        binding.rvTests.visibility = View.GONE
                        binding.noDataAnalysis.root.visibility = View.VISIBLE
                        binding.llMainCOntent.removeView(binding.llTests)
                        binding.llMainCOntent.addView(binding.llTests, 9)
                        binding.vExam.visibility = View.GONE
                    } else {
                        binding.noDataAnalysis.root.visibility = View.GONE
                        binding.llTests.visibility = View.VISIBLE
                        fragment.testAnalysisAdapter!!.notifyDataSetChanged()
                    }
                    if (fragment.contentItems.size == 0) {
                        binding.llContent.visibility = View.GONE
                    } else {
                        binding.llContent.visibility = View.GONE
                        fragment.contentAnalysisAdapter!!.notifyDataSetChanged()
                    }
                    // The insights card shows when either list has items, and each half shows only
                    // when its own list is not empty.
                    if (fragment.goodInsights.size == 0 && fragment.badInsights.size == 0) {
                        binding.cvInsights.visibility = View.GONE
                    } else {
                        binding.cvInsights.visibility = View.VISIBLE
                        if (fragment.goodInsights.size == 0) {
                            binding.rlTheGood.visibility = View.GONE
                        } else {
                            binding.rlTheGood.visibility = View.VISIBLE
                        }
                        if (fragment.badInsights.size == 0) {
                            binding.rlTheBad.visibility = View.GONE
                        } else {
                            binding.rlTheBad.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.customPlaceholder.root.visibility = View.VISIBLE
                    binding.customPlaceholder.llPlaceholder.visibility = View.VISIBLE
                    binding.customPlaceholder.tvMessage.text = fragment.getString(R.string.no_analysis_found)
                }
            }
            fragment.updateEmptyState(true)
        }

        @JvmStatic
        fun showTestResults(fragment: AnalysisFragment, list: ArrayList<Test>?) {
            if (fragment.isAdded) {
                val binding = fragment.binding
                if (list != null && !list.isEmpty()) {
                    binding.cvAccuracyChart.visibility = View.VISIBLE
                    binding.tvAccuracyChart.visibility = View.VISIBLE
                    binding.cvPercentageChart.visibility = View.VISIBLE
                    binding.tvPercentageChart.visibility = View.VISIBLE
                    fragment.testsList.clear()
                    fragment.testsList.addAll(list)
                    val percentageEntries = ArrayList<Entry>()
                    val accuracyEntries = ArrayList<BarEntry>()
                    val percentileEntries = ArrayList<BarEntry>()
                    // A new list object on each call; the marker views read fragment.recentTests
                    // when a value is tapped, so they see the latest set.
                    fragment.recentTests = ArrayList()
                    val min = Math.min(fragment.testsList.size, 10)
                    for (i in 0 until min) {
                        fragment.recentTests.add(fragment.testsList[i])
                    }
                    Collections.reverse(fragment.recentTests)
                    // Pattern of a valid Java floating point literal
                    val floatPattern =
                        "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*"
                    // A value counts only when it matches the float pattern, otherwise it is 0:
                    // "--" or "" plot as 0 and "72.5" plots as 72.5. Negative values are clamped
                    // to 0 when the entries are made.
                    var index = 0
                    while (index < fragment.recentTests.size) {
                        val test = fragment.recentTests[index]
                        val percentile = if (!TextUtils.isEmpty(test.getPercentile()) &&
                            Pattern.matches(floatPattern, test.getPercentile())
                        ) {
                            test.getPercentile().toDouble().toFloat()
                        } else {
                            0.0f
                        }
                        val percentage = if (!TextUtils.isEmpty(test.getPercentage()) &&
                            Pattern.matches(floatPattern, test.getPercentage())
                        ) {
                            test.getPercentage().toDouble().toFloat()
                        } else {
                            0.0f
                        }
                        val accuracy = if (!TextUtils.isEmpty(test.getAccuracy()) &&
                            Pattern.matches(floatPattern, test.getAccuracy())
                        ) {
                            test.getAccuracy().toDouble().toFloat()
                        } else {
                            0.0f
                        }
                        // The pre-increment both advances the loop and gives 1-based x positions,
                        // which the marker views turn back into list indices.
                        val x = (++index).toFloat()
                        percentageEntries.add(Entry(x, Math.max(0.0f, percentage)))
                        accuracyEntries.add(BarEntry(x, Math.max(0.0f, accuracy)))
                        percentileEntries.add(BarEntry(x, Math.max(0.0f, percentile)))
                    }
                    // Both charts are rebuilt from scratch with the new entries on every call.
                    fragment.setupPercentageChart(percentageEntries)
                    fragment.setupAccuracyChart(accuracyEntries, percentileEntries)
                } else {
                    binding.cvAccuracyChart.visibility = View.GONE
                    binding.tvAccuracyChart.visibility = View.GONE
                    binding.cvPercentageChart.visibility = View.GONE
                    binding.tvPercentageChart.visibility = View.GONE
                }
            }
        }

        /**
         * Shows the followers and following counts of the profile counts reply, which
         * OtherProfileCountsCallback (online) and FragmentDataObserver2 (offline copy) hand here.
         */
        @JvmStatic
        fun updateProfileCounts(fragment: AnalysisFragment, counts: ProfileBasicCounts?) {
            // A null reply leaves the header figures from the cached user data unchanged.
            if (counts == null) return
            fragment.binding.tvFollowersValue.text = CommonUtil.formatNumber(counts.getFollowersCount())
            fragment.binding.tvFollowingValue.text = CommonUtil.formatNumber(counts.getFollowingCount())
        }

        @JvmStatic
        fun showLearningTime(fragment: AnalysisFragment, response: LearningTimeResponse?) {
            if (response != null && response.getTotalTime() != null) {
                // The total is in minutes, as the card shows it below, and the same value is kept
                // for the profile header and the card's next start. A non-numeric total throws here.
                fragment.learningTimeMinutes = response.getTotalTime().toLong()
                // A total of "0" shows "0m" and leaves the saved value alone; any other total, say
                // "95", is saved and shown as "95m".
                if (response.getTotalTime().equals("0", ignoreCase = true)) {
                    fragment.binding.tvLearningTime.text = "0m"
                } else {
                    val editor = fragment.defaultPreferences!!.edit()
                    editor.putString("learningTime", "${fragment.learningTimeMinutes}m").apply()
                    fragment.binding.tvLearningTime.text = response.getTotalTime() + "m"
                }
            }
        }
    }
}
