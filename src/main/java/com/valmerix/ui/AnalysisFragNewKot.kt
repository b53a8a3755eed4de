package com.valmerix.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.cardview.widget.a
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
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
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.ColorRes
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ScreenActionListener
import com.valmerix.Course.SubCourseActivity
import com.valmerix.Course.SwitchClickListener
import com.valmerix.LayoutIds
import com.valmerix.R
import com.valmerix.ViewIds
import com.valmerix.activity.DialogClickRouter
import com.valmerix.activity.FragmentClickListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapterk.CourseHeaderAdapter
import com.valmerix.adapterk.InsightAdapter
import com.valmerix.adapterk.WeakTopicAdapter
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActionBarBinding
import com.valmerix.databinding.ContainerBinding2
import com.valmerix.databinding.DashboardBinding
import com.valmerix.databinding.IncorrectTestBinding
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.databinding.LearningAnalysisSheetBinding
import com.valmerix.databinding.NoDataOptionsBinding
import com.valmerix.datamodels.ActionGroup
import com.valmerix.datamodels.AnalyticCount
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.LearningStats
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.WeakTopicsPage
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sharedpref.SharedPrefs
import com.valmerix.ui.fragments.AnalysisInfoBottomSheet
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.ui.fragments.CategoryListDialog
import com.valmerix.util.CommonUtil
import com.valmerix.util.ReferralShareUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.AnalysisViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import retrofit2.Response

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class. It
 * extends BaseFragment and owns one DashboardBinding, and every screen update below goes through
 * that binding. No method that touches the binding may run before onCreateView has assigned it.
 */
@Keep
class AnalysisFragNewKot : BaseFragment() {

    /**
     * Assigned once in onCreateView from views found in the inflated layout. Because it is
     * lateinit, reading it earlier throws UninitializedPropertyAccessException. The runnables that
     * the shimmer helpers post to the main looper also read it when they run.
     */
    lateinit var binding: DashboardBinding

    private var contents: ArrayList<Any>? = null

    private var test: ArrayList<Any>? = null

    /**
     * The current time filter in days: 0 for all time, or 1, 7 or 30. It is set from the
     * day-filter positions 0 to 3. The view-more click sends it as the days parameter, and the
     * course-statistics observer passes it to showNoDataView, whose message cases for 1, 7 and 30
     * match these values. clearAnalysisPrvsData resets it to 0.
     */
    private var selectedDuration: Int? = null

    /**
     * Name of the course tab last tapped in onCourseItemClicked. The course-statistics observer
     * puts it into the rank sentence while a specific course is shown.
     */
    private var courseName: String? = null

    /**
     * Course id used by the day filter and by the view-more click for weak topics. Day positions 1
     * to 3 set it from the first entry of mResponseList, or to "0". The view-more click also sends
     * "0" when this is null.
     */
    private var courseId: String? = null

    /**
     * Default shared preferences, assigned in onCreateView. They hold the visit counter, catName,
     * the "selctedtime" and "selectedCategory" positions that several paths reset to 0, and the
     * referral values read by the two popups. The popups read them with !!, so this must be set
     * before either popup opens.
     */
    private var defaultPreferences: SharedPreferences? = null

    /**
     * iAvgAccuracy, iCorrect and iQuestion are copied from the latest course-statistics response
     * (avgAccuracy, correct and totalQuestions as text). They are read only when that same
     * observer builds its accuracy sentences.
     */
    private var iAvgAccuracy: String? = null

    private var iCorrect: String? = null

    private var iQuestion: String? = null

    private var analysesArr: ArrayList<Any>? = null

    /**
     * Weak-topic rows handed to mWeakTopicAdapter. A page-0 response replaces the contents and
     * keeps at most five rows, while later pages append every topic they return. observeWeakTopic
     * empties it for page 0, and clearAnalysisPrvsData empties it on each reset.
     */
    private var weakTopic: ArrayList<ActionGroup.ActionItem>? = null

    /**
     * Set by the day-filter observers. It is true only for positions 1 to 3, which request both
     * course statistics and weak topics at the end of the handler. It is false for position 0,
     * which reloads through the activity-count request, and for unknown positions, which only
     * change the label.
     */
    private var shouldCallboth: Boolean? = null

    /**
     * Courses the user has attempted tests in, backing the course tab row. The course-list
     * observer refills it and inserts an empty CoursesListForStatsFilterData at index 0, so tab
     * position 0 stands for all courses and position n for the n-th returned course. It is null
     * until initializeList runs, and until then every ?. call on it is skipped.
     */
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null

    /**
     * True while a specific course tab (any position above 0) is selected, and false for the
     * all-courses tab. The course-statistics observer uses it to choose between fixed section
     * titles and numeric headings. stopShimmerAndHideVIews shows its no-analysis title only when
     * this is false.
     */
    private var isHitOtherThanAll: Boolean? = false

    /**
     * The last enrolled-course dictionary received. The size of its userCategoriesOfInterest list
     * decides whether the category filter is shown and whether tapping it opens the list: both
     * need more than one category.
     */
    var enrolledCategory: CourseDictionary? = null

    /**
     * Adapter for the weak-topics list. Its first callback starts a practice test for the tapped
     * topic and its second opens that topic's course. It is created with the fragment and kept
     * across reloads, so rows change only through setTopics and refresh.
     */
    private val mWeakTopicAdapter = WeakTopicAdapter(
        { item: ActionGroup.ActionItem ->
            onItemPracticeClicked(item)
        },
        { item: ActionGroup.ActionItem ->
            onItemLearnClicked(item)
        }
    )

    /**
     * correct and incorrect are parsed from the correctIncorrect text of the new-analysis
     * response. For "30:12", correct becomes 30 and incorrect becomes 12, and both are shown in
     * the count labels.
     */
    private var correct: Int? = null

    private var incorrect: Int? = null

    /**
     * Questions counted neither correct nor incorrect in the new-analysis response, passed to the
     * pie chart as the third slice. For a total of 50 with 30 correct and 12 incorrect it holds 8.
     */
    private var unAttempted: Int? = null

    /**
     * Working copy of test results for the charts. The course-statistics observer copies all
     * results into it and charts only the first ten. The attempted-tests observer stores at most
     * the first ten.
     */
    private var testArrayList: ArrayList<Test>? = null

    /**
     * The charted tests in reverse order, so the chart x value i + 1 belongs to element i. Both
     * chart-building observers replace it, so the response that arrived last decides what
     * LineMarkerView and getTitle look up. It stays null until one of them has run.
     */
    private var testArrayListReversed: ArrayList<Test>? = null

    /**
     * Labels for the four day-filter positions, indexed by the position received from the host.
     * initializeList fills "All Time", "Yesterday", "7 days" and "30 days". Every later
     * clearAnalysisPrvsData replaces them with "All time", "Yesterday", "Last 7 days" and "Last 30
     * days".
     */
    private var allTimeTist: ArrayList<String>? = null

    /**
     * Attempted-question count kept as text, written by both the new-analysis and the
     * course-statistics observers from their latest response.
     */
    private var totalAttmptedQest: String? = null

    // InsightClassObjects
    private var insightGoodNew: ArrayList<String>? = null

    /**
     * insightGoodNew and insightBadNew collect the good and bad insight strings of each
     * new-analysis response, and clearAnalysisPrvsData empties them. The insight lists on screen
     * are built straight from the response's own lists.
     */
    private var insightBadNew: ArrayList<String>? = null

    /**
     * Rebuilt on every new-analysis response from that response's list. It is null when the list
     * is null, and the RecyclerView is then given no adapter.
     */
    private var goodInsightAdapter: InsightAdapter? = null

    private var badInsightAdapter: InsightAdapter? = null

    /**
     * Adapter for the horizontal course tab row. Tapping a tab calls onCourseItemClicked with the
     * tab's data and position. Position 0 is the empty all-courses entry that the course-list
     * observer puts at the front of mResponseList.
     */
    private val mHeaderAdapter = CourseHeaderAdapter { data: CoursesListForStatsFilterData, position: Int ->
        onCourseItemClicked(data,position)
    }

    /**
     * Position of the selected course tab. Its observer at the end of initFragment shows the
     * insights card only for position 0. Values are posted, so the observer sees them on a later
     * main-thread pass and not during the call that sets them.
     */
    private val coursePosLiveData = MutableLiveData<Int>()

    /**
     * Holds the IS_NOT_SHOW_TOP argument read in initFragment. True means the host is treated as
     * RecommendedTestActivity and the toolbar is hidden; otherwise the host is cast to
     * BaseFragActivity. It is null without arguments. Checks written as "!= null && !!" or "==
     * true" treat null like false, while stopShimmerAndShowView acts only on an exact false.
     */
    private var isFromMyAnalysis: Boolean? = null

    /**
     * Formats with no decimal places using DecimalFormat's half-even rounding, so 12.0 shows as
     * "12" and 12.5 also as "12". Used for the pie slice values.
     */
    private val df = DecimalFormat("#")

    /**
     * At most one decimal place and no trailing zero: 72.0 shows as "72" and 72.25 as "72.2" under
     * half-even rounding. Used for the line-chart values.
     */
    private val df2 = DecimalFormat("#.#")

    private var sdfAPI: SimpleDateFormat? = null

    private var sdfItem: SimpleDateFormat? = null

    /**
     * Supplies the token, user id and user name to every request. It is lateinit and assigned in
     * onCreateView, initializeList and observeDataForCourseListOfAttemptedTest. The request
     * methods read it without checks, so none of them may run before the first assignment.
     */
    private lateinit var userCacheManager: UserCacheManager

    /**
     * Sheet opened by the time-filter click. It is created in onCreateView before initViews wires
     * that click; while it is null the click only logs its event.
     */
    private var bottomSheetDialogFrag: AnalysisInfoBottomSheet? = null

    private var coursesNames: ArrayList<String>? = null

    private var timelineList: ArrayList<Content>? = null

    private var timelineListViewedContent: ArrayList<ContentItem2>? = null

    /**
     * View model scoped to the fragment itself rather than its view, so its live data and page
     * counter outlive a recreated view. The request methods only hand it parameters, and results
     * come back through the live data observed in initFragment.
     */
    private val mViewModel: AnalysisViewModel by viewModels(
        ownerProducer = { this }
    )

    /**
     * Category name read from preferences in onCreateView. initViews checks it for "Class" or
     * "class" to choose between the report-card titles and the analysis titles.
     */
    private var catName: String? = null

    /**
     * lateinit and assigned near the end of onCreateView. Click handlers, observers and the
     * tutorial visibility check log events through it, so none of them may run before that
     * assignment.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var insightView: Boolean = false

    /**
     * Called from onCreateView after initViews. It starts the loading shimmer, reads
     * IS_NOT_SHOW_TOP, resets the tab position and lists, and then requests the attempted-course
     * list and the activity counts before registering the observers below. Live data hands its
     * latest value to an observer once it becomes active, so responses that arrive before
     * registration are still drawn. A host cast that fails is caught, and the rest of the setup
     * still runs.
     */
    fun initFragment() {
        CommonUtil.initShimmer(binding.shimmerVIew.content as ShimmerFrameLayout)
        CommonUtil.showShimmer(requireActivity())
        isFromMyAnalysis = arguments?.getBoolean("IS_NOT_SHOW_TOP")
        Log.d("AnalysisActivity", "initialize22: ..." + isFromMyAnalysis)
        // Posting 0 selects the all-courses state, so the insights card is shown once the
        // coursePosLiveData observer at the end of this method is active.
        coursePosLiveData.postValue(0)
        // On the first call the lists are still null, so its ?. calls do nothing. It still sets
        // allTimeTist and selectedDuration, and initializeList then replaces allTimeTist with its
        // own labels.
        clearAnalysisPrvsData()
        initializeList()
        // Both requests read userCacheManager, which initializeList has just assigned again.
        observeDataForCourseListOfAttemptedTest()
        // The activity-count response decides the first screen: either the full no-activity state,
        // or a complete reload through filterDataFromApiCommon.
        observeGetUserAnalyticCount()
        try {
            // Chooses the host activity whose filters this fragment follows. Each branch casts
            // activity. A host of another type throws ClassCastException, which is caught below,
            // and then no filter observers are registered.
            if (isFromMyAnalysis != null && isFromMyAnalysis!!) {
                // Under the RecommendedTestActivity host this layout's toolbar and app bar are not
                // shown.
                binding.toolbar.root.visibility = View.GONE
                binding.appBarLayout.visibility = View.GONE
                (activity as RecommendedTestActivity).dayLiveData.observe(viewLifecycleOwner) {positionFIlterTime->
                    Log.e("eeeeee", "positionFIlterTime  observing")
                    // Each emission is a day-filter position: 0 is all time, while 1, 2 and 3 map
                    // to 1, 7 and 30 days. Other values only reset the label. A null emission is
                    // ignored.
                    if (positionFIlterTime != null) {
                        Log.d("AnalysisActivity", "onItemClickOfDays: ..." + positionFIlterTime)
                        // Starts false so that only positions 1 to 3, which set it to true, reach
                        // the combined request at the end. The empty state is then cleared and the
                        // content hidden behind the shimmer until new data arrives.
                        shouldCallboth = false
                        showNoDataView(false, 10)
                        startShimmerHideView()
                        when (positionFIlterTime) {
                            // Position 0 returns to the overall analysis. It resets the labels and
                            // lists and requests the activity counts again, and that observer
                            // reloads everything through filterDataFromApiCommon.
                            0 -> {
                                binding.attemptAnaParent.show()
                                // Sets page 0 so the next weak-topic load starts a new list.
                                mViewModel.setPage(0)
                                binding.filterTitleTv.text = "All Exams"
                                binding.rlAllTimeFilter.isSelected = false
                                selectedDuration = 0
                                binding.acpAlltime.text = allTimeTist?.get(0)
                                Log.d("AnalysisActivity", "onItemClickOfDays: --" + 0)
                                clearAnalysisPrvsData()
                                observeGetUserAnalyticCount()
                                shouldCallboth = false
                            }
                            // Yesterday: 1 day.
                            1 -> {
                                binding.acpAlltime.text = allTimeTist?.get(1)
                                selectedDuration = 1
                                shouldCallboth = true
                                // Reads index 0, the entry the course-list observer puts at the
                                // front, whenever the position is below the list size. With 4
                                // entries, every position from 1 to 3 qualifies. A position at or
                                // above the size, an empty course id or a null course id all lead
                                // to courseId "0". A null mResponseList fails at !!, and the
                                // surrounding catch handles that.
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![0]
                                    } else {
                                        null
                                    }
                                responseData?.let {
                                    // isEmpty on the string form means a null courseId, which
                                    // gives null here, and an empty one both take the else branch.
                                    if (!TextUtils.isEmpty(responseData.courseId?.toString())) {
                                        binding.cvInsights.gone()
                                        courseId = responseData.courseId?.toString()
                                    }else{
                                        binding.cvInsights.gone()
                                        analysesArr?.clear()
                                        courseId = "0"
                                    }
                                } ?: run {
                                    binding.cvInsights.gone()
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            2 -> {
                                binding.acpAlltime.text = allTimeTist?.get(2)
                                selectedDuration = 7
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![0]
                                    } else {
                                        null
                                    }
                                responseData?.let {
                                   if (!TextUtils.isEmpty(responseData.courseId?.toString())){
                                       binding.cvInsights.gone()
                                       analysesArr?.clear()
                                       courseId = "${responseData.courseId}"
                                   }else{
                                       binding.cvInsights.gone()
                                       analysesArr?.clear()
                                       courseId = "0"
                                   }

                                } ?: run {
                                    binding.cvInsights.gone()
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            3 -> {
                                binding.acpAlltime.text = allTimeTist?.get(3)
                                selectedDuration = 30
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![0]
                                    } else {
                                        null
                                    }
                                responseData?.let {
                                    if (!TextUtils.isEmpty(responseData.courseId?.toString())){
                                        analysesArr?.clear()
                                        courseId = responseData.courseId?.toString()
                                    }else{
                                        binding.cvInsights.gone()
                                        analysesArr?.clear()
                                        courseId = "0"
                                    }
                                } ?: run {
                                    binding.cvInsights.gone()
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            else -> {
                                // Any other position only resets the label. selectedDuration keeps
                                // its previous value, shouldCallboth stays false and nothing is
                                // requested.
                                binding.acpAlltime.text = allTimeTist?.get(0)
                            }
                        }
                        // The filter is marked selected for any position other than 0, or whenever
                        // a non-zero duration remains. For position 0 both terms are false,
                        // because selectedDuration was just set to 0.
                        binding.rlAllTimeFilter.isSelected =
                            positionFIlterTime != 0 || selectedDuration != 0
                        // Only positions 1 to 3 get here with true. The attempt card and category
                        // filter are hidden, the stored category is reset to 0, and course
                        // statistics and the first page of weak topics are requested for the
                        // chosen course and number of days.
                        if (shouldCallboth == true) {
                            binding.attemptAnaParent.gone()
                            binding.filterCourse.gone()
                            defaultPreferences?.edit()?.putInt("selectedCategory", 0)
                                ?.apply()
                            Log.d("AnalysisActivity", "onItemClickOfDays: -----shouldCallboth-----")
                            observeCourseState(courseId, selectedDuration)
                            observeWeakTopic(courseId, selectedDuration, 0)
                        }
                    }
                }

                (activity as RecommendedTestActivity).categoryLiveData.observe(viewLifecycleOwner) {
                    positionFIlterCategory ->
                    Log.e("eeeeee", "positionFIlterCategory  observing")
                    // Each emission is a category choice carrying catId and catName. catId 0
                    // restores the all-exams view through the activity-count request. Any other id
                    // clears the lists, resets the stored time filter, hides the time filter and
                    // weak topics, and requests statistics for that category with course "0" and 0
                    // days.
                    positionFIlterCategory?.let {
                        Log.d("AnalysisActivity", "onItemClickOfCatogary: ----#" + positionFIlterCategory.catId)
                        startShimmerHideView()
                        showNoDataView(false, 11)
                        if (positionFIlterCategory.catId==0) {
                            binding.attemptAnaParent.show()
                            binding.rlAllTimeFilter.show()
                            binding.rlAllTimeFilter.isSelected = false
                            selectedDuration = 0
                            binding.acpAlltime.text = allTimeTist?.get(0)
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ==========0000")
                            binding.filterCourse.isSelected = false
                            binding.filterTitleTv.text = "All Exams"
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ----------")
                            binding.weakTestParent.show()

                            clearAnalysisPrvsData()
                            observeGetUserAnalyticCount()
                            shouldCallboth = false
                        } else {
                            clearAnalysisPrvsData()
                            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
                            binding.attemptAnaParent.gone()
                            binding.rlAllTimeFilter.gone()
                            binding.filterTitleTv.text = positionFIlterCategory.catName
                            binding.filterCourse.isSelected = true
                            // The result arrives in getCourseStatsByCategoryLiveData, which is
                            // observed further down.
                            observeCourseStateByCategory("0", 0, positionFIlterCategory.catId.toString())
                            binding.weakTestParent.gone()
                        }}
                }
            }
            else {
                (activity as BaseFragActivity).dayLiveData.observe(viewLifecycleOwner) { positionFIlterTime ->
                    positionFIlterTime?.let {
                        Log.d(
                            "AnalysisActivity",
                            "onItemClickOfDays: ..." + positionFIlterTime
                        )
                        // Same handling as the RecommendedTestActivity branch, here for a
                        // BaseFragActivity host: the empty state is cleared and the content hidden
                        // before the position is read.
                        shouldCallboth = false
                        showNoDataView(false, 10)
                        startShimmerHideView()
                        when (positionFIlterTime) {
                            // As above, position 0 returns to all time through the activity-count
                            // request, with the weak-topic page reset to 0.
                            0 -> {
                                binding.attemptAnaParent.show()
                                mViewModel.setPage(0)
                                binding.filterTitleTv.text = "All Exams"
                                binding.rlAllTimeFilter.isSelected = false
                                selectedDuration = 0
                                binding.acpAlltime.text = allTimeTist?.get(0)
                                Log.d("AnalysisActivity", "onItemClickOfDays: --" + 0)
                                clearAnalysisPrvsData()
                                observeGetUserAnalyticCount()
                                shouldCallboth = false
                            }
                            // As above, positions 1 to 3 choose 1, 7 or 30 days and take the
                            // course from index 0 of mResponseList, or "0" when that is not
                            // possible.
                            1 -> {
                                binding.acpAlltime.text = allTimeTist?.get(1)
                                selectedDuration = 1
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![0]
                                    } else {
                                        null
                                    }
                                responseData?.let {
                                    if (!TextUtils.isEmpty(responseData.courseId?.toString())) {
                                        binding.cvInsights.gone()
                                        courseId = responseData.courseId?.toString()
                                    } else {
                                        binding.cvInsights.gone()
                                        analysesArr?.clear()
                                        courseId = "0"
                                    }
                                } ?: run {
                                    binding.cvInsights.gone()
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            2 -> {
                                binding.acpAlltime.text = allTimeTist?.get(2)
                                selectedDuration = 7
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![0]
                                    } else {
                                        null
                                    }
                                responseData?.let {
                                    if (!TextUtils.isEmpty(responseData.courseId?.toString())) {
                                        binding.cvInsights.gone()
                                        analysesArr?.clear()
                                        courseId = "${responseData.courseId}"
                                    } else {
                                        binding.cvInsights.gone()
                                        analysesArr?.clear()
                                        courseId = "0"
                                    }
                                } ?: run {
                                    binding.cvInsights.gone()
                                    analysesArr?.clear()
                                    courseId = "0"
                                }

                            }
                            3 -> {
                                binding.acpAlltime.text = allTimeTist?.get(3)
                                selectedDuration = 30
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![0]
                                    } else {
                                        null
                                    }
                                responseData?.let {
                                    if (!TextUtils.isEmpty(responseData.courseId?.toString())) {
                                        analysesArr?.clear()
                                        courseId = responseData.courseId?.toString()
                                    } else {
                                        binding.cvInsights.gone()
                                        analysesArr?.clear()
                                        courseId = "0"
                                    }
                                } ?: run {
                                    binding.cvInsights.gone()
                                    analysesArr?.clear()
                                    courseId = "0"
                                }
                            }
                            else -> {
                                binding.acpAlltime.text = allTimeTist?.get(0)
                            }
                        }
                        // Selected state follows the same rule as the other host branch: any
                        // position other than 0, or any non-zero duration.
                        binding.rlAllTimeFilter.isSelected =
                            positionFIlterTime != 0 || selectedDuration != 0
                        // Requests both the statistics and the first weak-topic page for the
                        // chosen days. The results arrive in the course-statistics and weak-topics
                        // observers registered below.
                        if (shouldCallboth == true) {
                            binding.attemptAnaParent.gone()
                            binding.filterCourse.gone()
                            defaultPreferences?.edit()?.putInt("selectedCategory", 0)
                                ?.apply()
                            Log.d("AnalysisActivity", "onItemClickOfDays: -----shouldCallboth-----")
                            observeCourseState(courseId, selectedDuration)
                            observeWeakTopic(courseId, selectedDuration, 0)
                        }
                    }
                }

                (activity as BaseFragActivity).categoryLiveData.observe(viewLifecycleOwner) { positionFIlterCategory ->
                    positionFIlterCategory?.let {
                        Log.d(
                            "AnalysisActivity",
                            "onItemClickOfCatogary: ----#" + positionFIlterCategory.catId
                        )
                        startShimmerHideView()
                        showNoDataView(false, 11)
                        // Same catId rule as the RecommendedTestActivity branch: 0 restores the
                        // all-exams view and any other id loads that category.
                        if (positionFIlterCategory.catId == 0) {
                            binding.attemptAnaParent.show()
                            binding.rlAllTimeFilter.show()
                            binding.rlAllTimeFilter.isSelected = false
                            selectedDuration = 0
                            binding.acpAlltime.text = allTimeTist?.get(0)
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ==========0000")
                            binding.filterCourse.isSelected = false
                            binding.filterTitleTv.text = "All Exams"
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ----------")
                            binding.weakTestParent.show()

                            clearAnalysisPrvsData()
                            observeGetUserAnalyticCount()
                            shouldCallboth = false
                        } else {
                            // The lists are emptied before the category request, so the category
                            // result is drawn without weak topics or insights left from the
                            // previous selection.
                            clearAnalysisPrvsData()
                            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
                            binding.attemptAnaParent.gone()
                            binding.rlAllTimeFilter.gone()
                            binding.filterTitleTv.text = positionFIlterCategory.catName
                            binding.filterCourse.isSelected = true
                            observeCourseStateByCategory(
                                "0",
                                0,
                                positionFIlterCategory.catId.toString()
                            )
                            binding.weakTestParent.gone()
                        }
                    }
                }
            }
        } catch (e: ClassCastException) {
            // The failed cast is only printed and logged. The observers registered after this try
            // block still work, but no host filters are followed.
            e.printStackTrace()
            Log.d("AnalysisActivity", "onStart: /.")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Hidden until a specific course tab is chosen; onCourseItemClicked then shows it with the
        // course name.
        binding.pageTitleTv.visibility = View.GONE
        //get course list from test attempted
        mViewModel.getCourseListOfAttemptedTestLiveData
            .observe(viewLifecycleOwner) { response: Response<ResponseCoursesListForStatsFilter>? ->
                Log.e("eeeeee", "etCourseListOfAttemptedTestLiveDa  observing")
                // A null response or a null body changes nothing. A 200 with a non-empty list
                // refills mResponseList, puts an empty entry in front for the all-courses tab and
                // shows the tab row. An empty list hides the row, and any other code empties
                // mResponseList. The shimmer is stopped in each of these cases.
                if (response != null) {
                    if (response.code() == 200) {
                        val responseCoursesListForStatsFilter = response.body()
                        if (responseCoursesListForStatsFilter != null) {
                            responseCoursesListForStatsFilter.courses?.let { listFilter ->
                                if (listFilter.isNotEmpty()) {
                                    mResponseList?.clear()
                                    mResponseList?.addAll(listFilter)
                                    mResponseList?.add(0, CoursesListForStatsFilterData())
                                    mHeaderAdapter.setCourses(mResponseList)
                                    CommonUtil.stopShimmer(binding.shimmerVIew.content as ShimmerFrameLayout)
                                    binding.tabAnaylContent.visibility = View.VISIBLE
                                } else {
                                    binding.tabAnaylContent.visibility = View.GONE
                                    CommonUtil.stopShimmer(binding.shimmerVIew.content as ShimmerFrameLayout)
                                }
                            }
                            CommonUtil.stopShimmer(binding.shimmerVIew.content as ShimmerFrameLayout)

                        }
                    } else {
                        mResponseList?.clear()
                        CommonUtil.stopShimmer(binding.shimmerVIew.content as ShimmerFrameLayout)
                    }
                }
            }
        // Fills the overall analysis cards from the new-analysis response. An accuracy that is
        // null, empty or a single space hides the accuracy card, and each other card is shown or
        // hidden from its own field, so one response can show some cards and hide others. A null
        // body calls stopShimmerAndHideVIews, and a code other than 200 only stops the inner
        // shimmer.
        mViewModel.getAnalysisNewLiveData
            .observe(viewLifecycleOwner) { response: Response<ResponseNewAnalysis>? ->
                if (response != null) {
                    if (response.code() == 200) {
                        Log.e("eeeeee", "getAnalysisViewModelNew  observing" + response.body())
                        if (response.body() != null) {
                            val responseNewAnalysis = response.body()
                            responseNewAnalysis?.let { analysisOld ->
                                binding.apply {
                                    // A learning time of "0" or null hides the learning-time card.
                                    // Otherwise the card shows the time with its label and
                                    // message.
                                    if (analysisOld.learningTime=="0"||analysisOld.learningTime==null){
                                        learningTimeCardParent.visibility = View.GONE
                                    }else{
                                        learningTimeCardParent.visibility = View.VISIBLE
                                        testLearnngTimeTv.text = "${analysisOld.learningTime} "
                                        tvLearningTimeDesc.text = analysisOld.learningTimeLabel
                                        tvLearningTimeMessage.text = analysisOld.learningTimeMessage
                                    }
                                    // A test count that begins with "0", such as "0", hides the
                                    // accuracy, rank, time and insight cards and shows the middle
                                    // empty-state card. The insight check further down can make
                                    // the insights card visible again, but the other three cards
                                    // can only stay hidden in the rest of this observer.
                                    if (analysisOld.testsAttempted.startsWith("0")) {
                                        accAnalysisParent.visibility = View.GONE
                                        rankAnalysisParent.visibility = View.GONE
                                        timeAnaParent.visibility = View.GONE
                                        cvInsights.visibility = View.GONE
                                        viewNoData.visibility = View.VISIBLE
                                        nodataViewMid.rootLayout.visibility = View.VISIBLE
                                        nodataViewMid.noDataText.text = getString(R.string.you_havnt_attempted_any_tests)
                                        nodataViewMid.buttonText.text = getString(R.string.attempt_a_test)
                                    } else {
                                        accAnalysisParent.visibility = View.VISIBLE
                                        rankAnalysisParent.visibility = View.VISIBLE
                                        timeAnaParent.visibility = View.VISIBLE
                                        cvInsights.visibility = View.VISIBLE
                                        viewNoData.visibility = View.GONE
                                        nodataViewMid.rootLayout.visibility = View.GONE
                                        nodataViewMid.noDataText.text = getString(R.string.you_havnt_attempted_any_tests)
                                        nodataViewMid.buttonText.text = getString(R.string.attempt_a_test)
                                    }

                                    // 1. accuracy analysis
                                    if (analysisOld.accuracy != null && analysisOld.accuracy != "" && analysisOld.accuracy != " ") {
                                        // set firebase Event analytic
                                        firebaseAnalytics.logEvent("Analysis_percentile_variation_view", null)

                                        accuNumTitleHeadTv.text = "${analysisOld.accuracy}% "

                                        // Subtracts correct + incorrect from totalQuestions. A
                                        // null totalQuestions gives 0. A null incorrect or correct
                                        // makes the subtracted sum 0, so the whole total is used.
                                        // Example: total "50", correct "30" and incorrect "12"
                                        // give 50 - 42 = 8.
                                        unAttempted = analysisOld.totalQuestions?.let { total ->
                                            total.toInt() - (analysisOld.incorrect?.let { wrong ->
                                                val incorrectCount = wrong.toInt()
                                                analysisOld.correct?.let { right -> right.toInt() + incorrectCount }
                                            } ?: 0)
                                        } ?: 0
                                        accDescTv.text =
                                            "You answered ${analysisOld.correct} questions correctly out of ${analysisOld.totalQuestions} "
                                       "${analysisOld.accuracy} %".also { tvIncorrectCount.text = it }
                                        // tvIncorrectCount has just been given the accuracy text.
                                        // It is replaced by the incorrect count only when
                                        // correctIncorrect is non-empty.
                                        if (!TextUtils.isEmpty(analysisOld.correctIncorrect)) {
                                            // "correct:incorrect" counts
                                            val values = analysisOld.correctIncorrect?.split(":".toRegex())
                                                ?.dropLastWhile { it.isEmpty() }?.toTypedArray()

                                            // The trim removes spaces and control characters
                                            // around each part, so " 30 : 12 " gives the same 30
                                            // and 12 as "30:12".
                                            this@AnalysisFragNewKot.correct =
                                                values?.get(0)?.trim { it <= ' ' }?.toInt()
                                            this@AnalysisFragNewKot.incorrect =
                                                values?.get(1)?.trim { it <= ' ' }?.toInt()
                                            tvCorrectCount.text = this@AnalysisFragNewKot.correct.toString()
                                            tvIncorrectCount.text = this@AnalysisFragNewKot.incorrect.toString()
                                        }
                                    } else {
                                        accAnalysisParent.visibility = View.GONE
                                    }
                                    //----percentile analysis (your compare)-----
                                    analysisOld.percentile.takeIf { it != "" }?.let {
                                        // Runs only when the percentile is neither empty nor null.
                                        // Otherwise the run block below hides the rank card.
                                        rankTitleTv.text = analysisOld.percentile
                                        analysisOld.studentsBelow?.let {
                                            it.toFloat()
                                            analysisOld.percentile?.toFloat()
                                            analysisOld.percentile!!.toFloat()
                                        }
                                        // Estimates the total number of students as studentsBelow
                                        // / (100 - percentile) * 100, and the number scoring less
                                        // as that total times percentile / 100. With studentsBelow
                                        // 30 and percentile 70, the total is 30 / 30 * 100 = 100
                                        // and the number scoring less is 70, so the text reads "70
                                        // students (out of 100)".
                                        val totalNumOfStudent =
                                            analysisOld.studentsBelow?.toFloat()?.div(100f - analysisOld.percentile?.toFloat()!!)
                                                ?.times(100)
                                        val numOfStudentLess =
                                            totalNumOfStudent?.times(analysisOld.percentile?.toFloat() ?: 0f)
                                                ?.div(100)
                                        Log.d("AnalysisActivity", "onCreate: -totalNumOfStudent1--$totalNumOfStudent")
                                        rankDescTv.text =
                                            "${numOfStudentLess?.toInt()} students (out of ${totalNumOfStudent?.toInt()}) are scoring less than you"

                                        avgrankNumTextV.text = analysisOld.studentsBelow
                                        avgRankPercentileTv.text = analysisOld.percentile

                                    } ?: kotlin.run {
                                        rankAnalysisParent.visibility = View.GONE
                                    }
                                    //-----time analysis----

                                    if (analysisOld.avgTime == "" || analysisOld.avgTime == null) {
                                        // An empty or null average time hides the time card.
                                        // Otherwise the heading and the per-question figure both
                                        // show the average, and the total-time field shows the
                                        // learning-time label.
                                        timeAnaParent.visibility = View.GONE
                                    } else {
                                        timeTitleTv.text = analysisOld.avgTime
                                        avgTimePerQTv.text = analysisOld.avgTime
                                        totalTestTimeTv.text = analysisOld.learningTimeLabel
                                    }
                                    // A null or blank attempt percentage hides the attempt card.
                                    // Otherwise the card shows the percentage, totalQuestions over
                                    // availableQuestions (for example "40/120"), the
                                    // attempted-question and test counts, and a fixed time
                                    // message.
                                    if (analysisOld.attemptPercentage.isNullOrBlank()) {
                                        attemptAnaParent.visibility = View.GONE
                                    } else {
                                        attemptPercTv.text = "${analysisOld.attemptPercentage}%"
                                        attemptTestNumTv.text = "${analysisOld.totalQuestions}/${analysisOld.availableQuestions}"
                                        attemptAnaTitleDec.text = "You have attempted ${analysisOld.attemptedQuestions} questions in ${analysisOld.testsAttempted} tests "
                                        timeDecAnalysisTv.text = "You are a quick thinker!"
                                        tvTestsAttempted.text = analysisOld.testsAttempted
                                    }
                                    // 2 course Insights
                                    if (analysisOld.badInsights?.isEmpty() == true &&
                                        analysisOld.goodInsights?.isEmpty() == true
                                    ) cvInsights.visibility = View.GONE else cvInsights.visibility = View.VISIBLE

                                    // The insights card is hidden only when both lists are present
                                    // and empty. Each list's own section is hidden when that list
                                    // is empty. A null list leaves its section visible, and that
                                    // list gets no adapter further down.
                                    if (analysisOld.goodInsights?.isEmpty() == true) rlTheGood.visibility = View.GONE else {
                                        rlTheGood.visibility = View.VISIBLE
                                        analysisOld.goodInsights?.let { goodInsight ->  insightGoodNew?.addAll(goodInsight) }

                                    }
                                    if (analysisOld.badInsights?.isEmpty() == true) rlTheBad.visibility = View.GONE else {
                                        rlTheBad.visibility = View.VISIBLE
                                        analysisOld.badInsights?.let { badInsight -> insightBadNew?.addAll(badInsight) }
                                    }
                                    totalAttmptedQest = analysisOld.attemptedQuestions

                                    // A correct or incorrect value that is null, empty or "0"
                                    // counts as empty. The pie chart and its heading are hidden
                                    // only when both are empty.
                                    val correctQuesEmpty =
                                        analysisOld.correct.isNullOrEmpty() || analysisOld.correct  == "0"
                                    val incorrectQuesEmpty =
                                        analysisOld.incorrect.isNullOrEmpty() || analysisOld.incorrect  == "0"


                                    if (correctQuesEmpty && incorrectQuesEmpty ) {
                                        cvPieChartParent.visibility = View.GONE
                                        tvAccuracyChart.visibility = View.GONE
                                    } else {

                                        // unAttempted comes from the accuracy branch above. When
                                        // that branch did not run, it still holds whatever an
                                        // earlier response left there.
                                        setupAnanlysisChart(
                                            analysisOld.correct?.toInt(),
                                            analysisOld.incorrect?.toInt(),
                                            unAttempted
                                        )
                                        cvPieChartParent.visibility = View.VISIBLE
                                        tvAccuracyChart.visibility = View.VISIBLE
                                        showNoDataView(false, 0)
                                    }

                                    // Layout managers and adapters are set again on every
                                    // response, so each response's insight lists replace the
                                    // previous ones on screen.
                                    rvGoodInsights.layoutManager = LinearLayoutManager(requireContext())
                                    rvBadInsights.layoutManager = LinearLayoutManager(requireContext())
                                    goodInsightAdapter = analysisOld.goodInsights?.let { InsightAdapter(it) }
                                    badInsightAdapter = analysisOld.badInsights?.let { InsightAdapter(it) }
                                    rvGoodInsights.adapter = goodInsightAdapter
                                    rvBadInsights.adapter = badInsightAdapter

                                    // Posted to the main looper, so it runs after this observer
                                    // has returned.
                                    stopShimmerAndShowView()
                                }
                            }
                        } else {
                            stopShimmerAndHideVIews()
                        }
                    } else {
                        CommonUtil.stopShimmer(binding.shimmerVIew2.primaryView as ShimmerFrameLayout)
                    }
                }
            }
        try {
            // Uses the activity counts to choose between the no-activity state and a full reload.
            // A null response, a code other than 200 or a null body changes nothing. The try
            // covers registering the observer and logs any exception thrown while doing so.
            mViewModel.getAnalyticCountLiveData.observe(viewLifecycleOwner) { response: Response<AnalyticCount>? ->
                if (response != null) {
                    if (response.code() == 200) {
                        val analyticCount = response.body()
                        analyticCount?.let {
                            // A null or zero count counts as none. Only when tests, documents and
                            // videos are all none is the no-activity state with code 111 shown.
                            val noTestAttempted =
                                it.testAttempted == null || it.testAttempted == 0
                            val noDocRead = it.docRead == null || it.docRead == 0
                            val noVideoWatched =
                                it.videoWatched == null || it.videoWatched == 0
                            // The horizontal filter row needs at least 2 tests and at least 5
                            // documents plus videos. 3 tests, 2 documents and 3 videos qualify; 3
                            // tests, 2 documents and 2 videos do not.
                            if (it.testAttempted >= 2 && it.docRead + it.videoWatched >= 5) {
                                binding.horizotalFIlterParent.visibility = View.VISIBLE
                            } else {
                                binding.horizotalFIlterParent.visibility = View.GONE
                            }
                            if (noTestAttempted && noDocRead && noVideoWatched){
                                showNoDataView(true,111)
                                stopShimmerAndHideVIews()
                            }else{
                                Log.d("AnalysisActivity", "onCreate: .......3")
                                // Any activity at all triggers the full reload for all courses and
                                // all time.
                                filterDataFromApiCommon("0",0,true)
                                binding.apply {
                                    // Picks the favourite-activity message. A single largest count
                                    // wins. When all three counts are equal, when videos tie with
                                    // tests above documents, or when documents tie with videos
                                    // above tests, the video message is used. Documents tied with
                                    // tests above videos give the documents message. Every
                                    // ordering of the three counts falls into one of these cases.
                                    // Example: tests 4, documents 4 and videos 2 give the
                                    // documents message.
                                    if (it.testAttempted > it.docRead && it.testAttempted > it.videoWatched)
                                        tvLikeActivity.text = getString(R.string.like_attempting_test)
                                    else if (it.docRead > it.testAttempted && it.docRead > it.videoWatched)
                                        tvLikeActivity.text = getString(R.string.like_view_docs)
                                    else if (it.videoWatched > it.testAttempted && it.videoWatched > it.docRead)
                                        tvLikeActivity.text = getString(R.string.like_watching_videos)
                                    else if (it.videoWatched == it.docRead && it.videoWatched == it.testAttempted)
                                        tvLikeActivity.text = getString(R.string.like_watching_videos)
                                    else if (it.videoWatched == it.testAttempted && it.videoWatched > it.docRead && it.testAttempted > it.docRead)
                                        tvLikeActivity.text = getString(R.string.like_watching_videos)
                                    else if (it.docRead == it.testAttempted && it.docRead > it.videoWatched && it.testAttempted > it.videoWatched)
                                        tvLikeActivity.text = getString(R.string.like_view_docs)
                                    else if (it.docRead == it.videoWatched && it.docRead > it.testAttempted && it.videoWatched > it.testAttempted)
                                        tvLikeActivity.text = getString(R.string.like_watching_videos)

                                    numOfTestTv.text = "${it.testAttempted}"
                                    noOfDocViewedTv.text = "${it.docRead}"
                                    noOfVideoWatchedTv.text = "${it.videoWatched}"
                                    // Singular labels for a count of exactly 1. Any other count
                                    // leaves whatever text the label already has.
                                    if (it.videoWatched == 1) {
                                        videoWatchedDescTV.text = "Video\nwatched"
                                    }
                                    if (it.docRead == 1) {
                                        docStatusDesc.text = "Doc\nviewed"
                                    }
                                    if (it.testAttempted == 1) {
                                        tvTestLabel.text = "Test\nattempted"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("AnalysisActivity", "onStart: " + e.message)
        }

        // Redraws the screen for one course, or for all courses with a number of days. A null body
        // changes nothing, and a code other than 200 calls stopShimmerAndShowView. When both
        // correct and incorrect are zero the pie chart is hidden. Otherwise the third slice is
        // attemptedQuestions minus correct and incorrect, for example 40 - (25 + 10) = 5.
        mViewModel.getCourseStatsLiveData.observe(viewLifecycleOwner) { response: Response<CourseStats?>? ->
            if (response != null) {
                if (response.code() == 200) {
                    val responseCourseStats = response.body()
                    responseCourseStats?.let {
                        binding.apply {
                            test?.clear()
                            contents?.clear()
                            if (it.correct.toInt() == 0 && it.incorrect.toInt() == 0) {
                                cvPieChartParent.visibility = View.GONE
                                testQyestAnaHTv.visibility = View.GONE
                            } else {
                                cvPieChartParent.visibility = View.VISIBLE
                                testQyestAnaHTv.visibility = View.VISIBLE
                                showNoDataView(false, 3)
                                setupAnanlysisChart(
                                    it.correct.toInt(),
                                    it.incorrect.toInt(),
                                    it.attemptedQuestions - (it.incorrect.toInt() + it.correct.toInt())
                                )
                            }

                            // Results drive the line and bar charts. With no results the screen
                            // goes to the no-data state, and its message is chosen from
                            // selectedDuration: 1, 7 or 30 days, or the general message for 0.
                            if (responseCourseStats.results != null && responseCourseStats.results.size != 0) {
                                testArrayList?.run {
                                    clear()
                                    addAll(it.results)
                                }
                                val wv_entries = ArrayList<Entry>()
                                val bCorrect_entries1 = ArrayList<BarEntry>()
                                val bInCorrect_entries1 = ArrayList<BarEntry>()
                                testArrayListReversed = ArrayList()
                                // Keeps the first ten results, or fewer if fewer arrive, and then
                                // reverses them. With results A to L the chart runs from J at x =
                                // 1 back to A at x = 10.
                                testArrayList!!.let {
                                    val numToFetch = min(it.size, 10)
                                    for (i in 0 until numToFetch) {
                                        val test = it[i]
                                        test?.let {
                                            testArrayListReversed?.add(test)
                                        }
                                        Log.e(
                                            "chart",
                                            "percentage" + test?.percentage + "  _accuracy" + test?.accuracy + "__percentile" + test?.percentile
                                        )
                                    }

                                }
                                testArrayListReversed!!.run {
                                    reverse()
                                    for (i in 0 until size) {
                                        val test: Test = get(i)
                                        var tempFloat = 0.0f
                                        var tempFloat2 = 0.0f
                                        // For each test, the percentile feeds the second bar set
                                        // (labelled Percentile), the percentage feeds the line
                                        // chart and the accuracy feeds the first bar set (labelled
                                        // Accuracy). Each text is parsed only when it is non-empty
                                        // and matches PERCENT_PATTERN, otherwise 0 is used;
                                        // tempFloat2 is still 0 when the percentage is read.
                                        // Negative values are raised to 0 by max, so "-3.5" plots
                                        // as 0 and "72.5" as 72.5.
                                        val tempFloat3 = if (TextUtils.isEmpty(test.percentile)) {
                                            tempFloat
                                        } else {
                                            if (Pattern.matches(
                                                    PERCENT_PATTERN,
                                                    test.percentile
                                                )
                                            ) test.percentile!!.toDouble().toFloat() else tempFloat
                                        }
                                        tempFloat = if (TextUtils.isEmpty(test.percentage)) {
                                            0.0f
                                        } else if (Pattern.matches(
                                                PERCENT_PATTERN,
                                                test.percentage
                                            )
                                        ) test.percentage!!.toDouble().toFloat() else tempFloat2
                                        tempFloat2 = if (TextUtils.isEmpty(test.accuracy)) {
                                            0.0f
                                        } else if (Pattern.matches(
                                                PERCENT_PATTERN,
                                                test.accuracy
                                            )
                                        ) test.accuracy!!.toDouble().toFloat() else 0.0f
                                        // x runs from 1 to the number of charted tests.
                                        // LineMarkerView turns it back into the list index by
                                        // subtracting 1.
                                        wv_entries.add(
                                            Entry(
                                                (i + 1).toFloat(),
                                                java.lang.Float.max(
                                                    0.0f,
                                                    tempFloat
                                                )
                                            )
                                        )
                                        bCorrect_entries1.add(
                                            BarEntry(
                                                (i + 1).toFloat(),
                                                java.lang.Float.max(
                                                    0.0f,
                                                    tempFloat2
                                                )
                                            )
                                        )
                                        bInCorrect_entries1.add(
                                            BarEntry(
                                                (i + 1).toFloat(),
                                                java.lang.Float.max(
                                                    0.0f,
                                                    tempFloat3
                                                )
                                            )
                                        )
                                    }
                                }
                                cvPercentageChartParent.visibility = View.VISIBLE
                                perOverDescTv.visibility = View.VISIBLE
                                cvAccuracyChart.visibility = View.VISIBLE
                                tvAccuracyChart.visibility = View.VISIBLE
                                if (wv_entries.size>10){
                                    var wv_entries1=wv_entries.toList()
                                    var bar_entries2=bCorrect_entries1.toList()
                                    var bar_entries3=bInCorrect_entries1.toList()
                                    setupWaveChart(wv_entries1 as ArrayList<Entry>)
                                    setupBarChart(bar_entries2 as ArrayList<BarEntry>, bar_entries3 as ArrayList<BarEntry>)

                                } else {
                                    setupWaveChart(wv_entries)
                                    setupBarChart(bCorrect_entries1, bInCorrect_entries1)
                                }
                                stopShimmerAndShowView()
                            } else {
                                stopShimmerAndHideVIews()
                                selectedDuration?.let { it1 -> showNoDataView(true,it1) }

                            }
                            // The counters, attempt card and headings below are updated only when
                            // totalTests is non-zero. Otherwise they keep what earlier responses
                            // put there.
                            if (it.totalTests != 0) {
                                tvTestsAttempted.text = "${it.testsAttempted}"
                                if (it.totalTests == 0 && it.totalTests.toString() == "") {
                                    parentNewTestAttempted.visibility = View.GONE
                                } else {
                                    parentNewTestAttempted.visibility = View.VISIBLE
                                    testAtttemtedNew.text = "${it.testsAttempted}"
                                    testTotalNew.text = "/${it.totalTests}"
                                }
                                // A totalDocs of zero hides the documents-and-videos block.
                                // Otherwise it shows docsViewed over totalDocs, for example "12"
                                // and "/40".
                                if (it.totalDocs == 0) {
                                    parentDocAndVideoBlock.visibility = View.GONE
                                } else {
                                    parentDocAndVideoBlock.visibility = View.VISIBLE
                                    readDocAndVIdeoCountTv.text = "${it.docsViewed}"
                                    totalDOcANdVIdeoCountTv.text = "/${it.totalDocs}"
                                }
                                // A learning time of "0" or null hides the learning-time card.
                                // Otherwise only the time text is set, and the card's visibility
                                // stays as it was.
                                if (it.learningTime=="0"||it.learningTime==null){
                                    learningTimeCardParent.visibility = View.GONE
                                }else{
                                    testLearnngTimeTv.text = "${it.learningTime} "

                                }
                                numOfTestTv.text = "${it.testsAttempted}"
                                this@AnalysisFragNewKot.totalAttmptedQest = it.attemptedQuestions.toString()
                                totalTestTimeTv.text = it.learningTime
                                avgTimePerQTv.text = it.avgTime
                                avgrankNumTextV.text = it.studentsBelow.toString()
                                avgRankPercentileTv.text = it.avPercentile
                                tvCorrectCount.text = it.correct
                                tvIncorrectCount.text = "${it.incorrect}"
                                noOfDocViewedTv.text = it.docsViewed.toString()
                                // The attempt percentage uses integer division: 45 attempted out
                                // of 120 gives 45 * 100 / 120 = 37, shown as "37%". Zero attempted
                                // or a zero total shows "0%" and "0".
                                if (it.attemptedQuestions == 0 || it.totalQuestions == 0) {
                                    attemptPercTv.text = "0%"
                                    attemptTestNumTv.text = "0"
                                } else {
                                    attemptPercTv.text = (it.attemptedQuestions * 100 / it.totalQuestions).toString() + "%"
                                    attemptTestNumTv.text = it.attemptedQuestions.toString() + "/" + it.totalQuestions
                                }
                                attemptAnaTitleDec.text =
                                    "You have attempted ${it.attemptedQuestions} questions in ${it.testsAttempted} tests"

                                // Same estimate as in the new-analysis observer. With
                                // studentsBelow 30 and avPercentile "70", totalNumOfStudent is 30
                                // / 30 * 100 = 100 and numOfStudentLess is 70 * 100 / 100 = 70.
                                // total repeats the first figure as an Int for the course
                                // sentence. avPercentile is read with !! on the next line, so a
                                // null value throws there.
                                val tempFloat1 = it.avPercentile?.toFloat() ?: 0f
                                val tempFloat2 = 100f
                                val tempTotalNumOfStudent = (100f - it.avPercentile!!.toFloat()).toFloat()
                                val totalNumOfStudent: Float =
                                    it.studentsBelow.toFloat() / tempTotalNumOfStudent * tempFloat2
                                Log.d(
                                    "AnalysisActivity",
                                    "onCreate: -totalNumOfStudent--$totalNumOfStudent"
                                )
                                val numOfStudentLess: Float =
                                    ((it.avPercentile?.toFloat() ?: 0f) * totalNumOfStudent / tempFloat2)
                                val total = (it.studentsBelow/(100f - (it.avPercentile?.toFloat() ?: 0f))*100).toInt()
                                iCorrect = it.correct
                                iQuestion = it.totalQuestions.toString()
                                iAvgAccuracy = it.avgAccuracy

                                 // For a specific course, the headings become fixed section titles
                                 // and the sentences carry the numbers, with the sub-headings
                                 // hidden. For all courses, the headings carry the numbers and the
                                 // sub-headings are shown again.
                                 if (isHitOtherThanAll == true){
                                     accTitleTvSubHeadTv.visibility = View.GONE
                                     attempPercSubHeadTv.visibility = View.GONE
                                     rankDescTv.visibility = View.GONE
                                     avgTimeSubHeadTv.visibility = View.GONE
                                     accuNumTitleHeadTv.text = "Accuracy analysis"
                                     rankTitleTv.text = "Rank analysis"
                                     timeTitleTv.text = "Time analysis"
                                     attemptPercTv.text = "Attempt analysis"
                                     accDescTv.text = "You answered ${it.correct} questions correctly out of ${it.attemptedQuestions}" +
                                             "\ntaking your accuracy to $iAvgAccuracy"

                                     // Builds the sentence from total, courseName and
                                     // avPercentile. With a total of 100 and avPercentile "70" it
                                     // reads "Out of 100 students preparing for" the course name,
                                     // then "70% are scoring less than you".
                                     this@AnalysisFragNewKot.binding.rankDescTv.text ="Out of "+ total+" students preparing for "+courseName+"," +
                                             " ${it.avPercentile}%"+" are scoring less than you"
                                     this@AnalysisFragNewKot.binding.timeDecAnalysisTv.text = "You are taking ${it.avgTime} per question!"
                                 } else {
                                     accTitleTvSubHeadTv.visibility = View.VISIBLE
                                     rankDescTv.visibility = View.VISIBLE
                                     avgTimeSubHeadTv.visibility = View.VISIBLE
                                     attempPercSubHeadTv.visibility = View.VISIBLE
                                     accuNumTitleHeadTv.text = it.avgAccuracy?.toString() + "% "
                                     rankTitleTv.text = it.avPercentile
                                     this@AnalysisFragNewKot.binding.rankDescTv.text = "${numOfStudentLess.toInt()} students (out of ${totalNumOfStudent.toInt()}) are scoring less than you"
                                     this@AnalysisFragNewKot.binding.accDescTv.text = "You answered $iCorrect questions correctly out of $iQuestion"
                                     timeTitleTv.text = it.avgTime
                                     timeDecAnalysisTv.text = "You are a quick thinker!"
                                 }
                            }
                        }
                    }
                } else {
                    stopShimmerAndShowView()
                }
            }
        }

        // Fills the cards for a category selection. Empty results lead to stopShimmerAndHideVIews
        // and the no-data view with code 2. A null body changes nothing, and a code other than 200
        // calls stopShimmerAndShowView.
        mViewModel.getCourseStatsByCategoryLiveData.observe(viewLifecycleOwner) { response: Response<CourseStats?>? ->
                if (response != null) {
                    if (response.code() == 200) {
                        val responseCourseStats: CourseStats? = response.body()
                        responseCourseStats?.let {
                            if (it.results.isNotEmpty()) {
                                // The attempt card is shown only when no tests have been attempted
                                // but the total is non-zero. Because testsAttempted is 0 in this
                                // branch, the product is 0 and the text is always "0%".
                                if (it.testsAttempted == 0) {
                                    if (it.totalTests != 0) {
                                        binding.attemptAnaParent.show()
                                        binding.attemptPercTv.text = (it.testsAttempted * it.totalTests / 100).toString() + "%"
                                        binding.attemptTestNumTv.text =
                                            it.attemptedQuestions.toString() + "/" + it.totalQuestions
                                    }
                                }
                                // time analysis
                                if (it.avgTime == "0 s")  binding.timeAnaParent.gone()
                                else {
                                    // Any average time other than exactly "0 s" shows the time
                                    // card with that time. "0 s" hides the card.
                                    binding.apply {
                                        timeAnaParent.show()
                                        avgTimePerQTv.text = it.avgTime
                                        tvLearningTimeDesc.text = it.learningTime
                                        timeTitleTv.text = it.avgTime
                                    }
                                }

                                // An average accuracy of exactly "0" hides the accuracy card. Any
                                // other value shows it with the correct and attempted counts.
                                if (it.avgAccuracy == "0") binding.accAnalysisParent.gone()
                                else {
                                    binding.apply {
                                        accAnalysisParent.show()
                                        accuNumTitleHeadTv.text = "${it.avgAccuracy}% "
                                        accDescTv.text = "You answered ${it.correct}" +
                                                " questions correctly out of ${it.attemptedQuestions}" +
                                                "\ntaking your accuracy to ${it.avgAccuracy}"
                                        tvIncorrectCount.text = "${it.incorrect}"
                                    }
                                }

                                binding.numOfTestTv.text = it.testsAttempted.toString()
                                binding.tvTestsAttempted.text = it.testsAttempted.toString()
                                binding.noOfDocViewedTv.text = it.docsViewed.toString()
                                if (it.docsViewed == 1) binding.docStatusDesc.text = "Doc\nviewed"
                                if (it.testsAttempted == 1) binding.tvTestLabel.text = "Test\nattempted"
                                binding.avgRankPercentileTv.text = it.avPercentile
                                binding.avgrankNumTextV.text = it.studentsBelow.toString()
                                binding.rankTitleTv.text = it.avPercentile.toString()
                                binding.testLearnngTimeTv.text = "${it.timeSpent} "
                                binding.tvCorrectCount.text = it.correct
                                // Same student estimate as the course-statistics observer.
                                // avPercentile is read with !!, so a null value throws here.
                                val tempFloat1 = it.avPercentile!!.toFloat()
                                val tempFloat2 = 100f
                                val tempTotalNumOfStudent =
                                    100f - it.avPercentile!!.toFloat()
                                val totalNumOfStudent: Float =
                                    it.studentsBelow.toFloat() / tempTotalNumOfStudent * tempFloat2
                                Log.d(
                                    "AnalysisActivity",
                                    "onCreate: -totalNumOfStudent--$totalNumOfStudent"
                                )
                                val numOfStudentLess: Float =
                                    (it.avPercentile?.toFloat() ?: 0f) * totalNumOfStudent / tempFloat2

                                binding.rankDescTv.text =
                                    "${numOfStudentLess.toInt()} students (out of ${totalNumOfStudent.toInt()}) are scoring less than you"
                                // Correct and incorrect both equal to "0" hide the pie chart, its
                                // separator and its heading. Otherwise the third slice is
                                // attemptedQuestions minus correct and incorrect.
                                if (it.correct == "0" && it.incorrect == "0") {
                                    binding.apply {
                                        cvPieChartParent.gone()
                                        viewTestSeparator.gone()
                                        tvAccuracyChart.gone()
                                    }
                                } else {
                                    setupAnanlysisChart(
                                        it.correct.toInt(),
                                        it.incorrect.toInt(),
                                        it.attemptedQuestions - (it.incorrect.toInt() + it.correct.toInt())
                                    )
                                    binding.apply {
                                        cvPieChartParent.show()
                                        tvAccuracyChart.visible()
                                    }
                                }
                                // Shows the same timeSpent value as testLearnngTimeTv above,
                                // without the trailing space.
                                binding.totalTestTimeTv.text = it.timeSpent.toString()
                                stopShimmerAndShowView()
                            } else {
                                stopShimmerAndHideVIews()
                                showNoDataView(true, 2)

                            }
                        }
                    } else {
                        stopShimmerAndShowView()
                    }
                }

        }

        // Handles one page of weak topics. A null response, a code other than 200 or a null body
        // changes nothing. hasMorePages only decides whether the view-more link is shown, and the
        // spinner from the view-more click is hidden either way. An empty topic list hides the
        // rows and heading; a null list also hides the whole weak-topics parent.
        mViewModel.getWeakTopicsLiveData.observe(viewLifecycleOwner) { response: Response<WeakTopicsPage?>? ->
                if (response != null && response.code() == 200) {
                    val responsePage = response.body()
                    responsePage?.let {
                        // The view-more link stays visible while the server reports more pages.
                        // Tapping it loads page + 1 through observeWeakTopic.
                        if (it.hasMorePages()) {
                            binding.pbLoading.gone()
                            binding.tvViewMoreWeak.visible()
                        } else {
                            binding.pbLoading.gone()
                            binding.tvViewMoreWeak.gone()
                        }
                        if (it.topics != null) {
                            if (it.topics.isNotEmpty()) {
                                val mP = mViewModel.getPage()
                                Log.d("AnalysisActivity", "onCreate: mViewModel---$mP..")
                                binding.rvWeakTopicsNew.visibility = View.VISIBLE
                                // The page is read from the view model, where observeWeakTopic
                                // stored it before sending the request. Pages above 0 append every
                                // returned topic. Page 0 clears the list and keeps at most the
                                // first five topics, so 8 returned topics show as 5.
                                if (mViewModel.getPage() > 0) {
                                    weakTopic?.addAll(it.topics)
                                    mWeakTopicAdapter.setTopics(weakTopic)
                                    mWeakTopicAdapter.refresh()
                                } else {
                                    Log.d("AnalysisActivity", "onCreate: ..else..")
                                    weakTopic?.clear()
                                    val currentTime = Date(System.currentTimeMillis())
                                    val sdf =
                                        SimpleDateFormat(
                                            "MMM/dd/yyyy hh:mm:ss a",
                                            Locale.getDefault()
                                        )
                                    sdf.format(currentTime)
                                    if (it.topics.size > 5) {
                                        Log.d("AnalysisActivity", "onCreate: ...>5")
                                        weakTopic?.addAll(it.topics.take(5))
                                        mWeakTopicAdapter.setTopics(weakTopic)
                                        mWeakTopicAdapter.refresh()
                                    } else {
                                        Log.d("AnalysisActivity", "onCreate: ...else>5")
                                        weakTopic?.addAll(it.topics)
                                        mWeakTopicAdapter.setTopics(weakTopic)
                                        mWeakTopicAdapter.refresh()
                                    }
                                }
                                binding.viewTestSeparator.visibility = View.VISIBLE
                                binding.improveWeakNessTitTv.visibility = View.VISIBLE
                            } else {
                                binding.viewTestSeparator.visibility = View.GONE
                                binding.improveWeakNessTitTv.visibility = View.GONE
                                binding.rvWeakTopicsNew.visibility = View.GONE
                                binding.tvViewMoreWeak.gone()
                            }
                        } else {
                            binding.viewTestSeparator.visibility = View.GONE
                            binding.tvViewMoreWeak.gone()
                            binding.improveWeakNessTitTv.visibility = View.GONE
                            binding.rvWeakTopicsNew.visibility = View.GONE
                            binding.weakTestParent.gone()
                            binding.tvViewMoreWeak.gone()
                        }
                    }
                }
            }
        // Charts the user's attempted tests. It keeps the first ten, reverses them, and plots
        // percentage on the line chart, accuracy on the first bar set and percentile on the
        // second, with the same parsing and clamping as the course-statistics observer. An empty
        // list or a code other than 200 hides both chart cards, and a null body changes nothing.
        mViewModel.getAttemptesTestLiveData
            .observe(viewLifecycleOwner) { response: Response<ArrayList<Test>>? ->
                if (response != null) {
                    if (response.code() == 200) {
                        val tests = response.body()
                        if (tests != null) {
                            if (tests.size != 0) {
                                binding.cvAccuracyChartParent.show()
                                binding.cvPercentageChartParent.show()
                                testArrayList?.run {
                                    clear()
                                    if (tests.size > 10) addAll(tests.take(10))
                                    else addAll(tests)
                                }
                                val wv_entries = ArrayList<Entry>()
                                val bCorrect_entries1 = ArrayList<BarEntry>()
                                val bInCorrect_entries1 = ArrayList<BarEntry>()
                                testArrayListReversed = ArrayList()
                                val it: ArrayList<Test>? = testArrayList
                                it?.let {
                                    for (i in 0 until it.size) {
                                        val test = testArrayList?.get(i)
                                        test?.let { testArrayListReversed?.add(test) }
                                    }
                                }
                                testArrayListReversed?.reverse()
                                for (i in 0 until testArrayListReversed!!.size) {
                                    val test = testArrayListReversed?.get(i)
                                    var entryValue3 = 0.0f
                                    var entryValue2 = 0.0f
                                    // entryValue3 and entryValue2 are still 0 at this point, so a
                                    // percentile or percentage that does not parse is plotted as
                                    // 0.
                                    val entryValue1 = (if (TextUtils.isEmpty(test?.percentile)) {
                                        entryValue3
                                    } else {
                                        if (Pattern.matches(
                                                PERCENT_PATTERN,
                                                test?.percentile
                                            )
                                        ) test?.percentile!!.toDouble().toFloat() else entryValue3
                                    })
                                    entryValue3 = if (TextUtils.isEmpty(test?.percentage)) {
                                        0.0f
                                    } else if (Pattern.matches(
                                            PERCENT_PATTERN,
                                            test?.percentage
                                        )
                                    ) test?.percentage!!.toDouble().toFloat() else entryValue2
                                    entryValue2 = if (TextUtils.isEmpty(test?.accuracy)) {
                                        0.0f
                                    } else if (Pattern.matches(
                                            PERCENT_PATTERN,
                                            test?.accuracy
                                        )
                                    ) test?.accuracy!!.toDouble().toFloat() else 0.0f
                                    wv_entries.add(
                                        Entry(
                                            (i + 1).toFloat(),
                                            max(0.0f, entryValue3)
                                        )
                                    )
                                    bCorrect_entries1.add(
                                        BarEntry(
                                            (i + 1).toFloat(),
                                            max(0.0f, entryValue2)
                                        )
                                    )
                                    bInCorrect_entries1.add(
                                        BarEntry(
                                            (i + 1).toFloat(),
                                            max(0.0f, entryValue1)
                                        )
                                    )
                                }
                                setupWaveChart(wv_entries)
                                setupBarChart(bCorrect_entries1, bInCorrect_entries1)
                            } else {
                                binding.cvAccuracyChartParent.gone()
                                binding.cvPercentageChartParent.gone()
                            }
                        }
                    } else {
                        binding.cvAccuracyChartParent.gone()
                        binding.cvPercentageChartParent.gone()
                    }
                }

            }
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        // Stores the dictionary and forwards it to the host's live data. One category of interest
        // puts that category's title on the filter with one arrow drawable; any other count uses
        // the other arrow. The category filter itself is shown only for more than one category. A
        // null response, a code other than 200 or a null body changes nothing.
        mViewModel.getEnrolledCourseLiveData.observe(viewLifecycleOwner) { response: Response<CourseDictionary>? ->
            if (response != null) {
                if (response.code() == 200) {
                    val dictionary = response.body()
                    if (dictionary != null) {
                        enrolledCategory = dictionary
                        try {
                            // Forwarded with postValue, so the host's observers receive it on a
                            // later main-thread pass. A host of an unexpected type is caught and
                            // logged, and the filter setup below still runs.
                            if (isFromMyAnalysis != null && isFromMyAnalysis!!) {
                                (activity as RecommendedTestActivity).dictionaryLiveData.postValue(dictionary)
                            } else {
                                (activity as BaseFragActivity).enrolledCategoryLiveData.postValue(dictionary)
                            }
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                            Log.d("AnalysisActivity", "onStart: /." + e.message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val categoryData: ArrayList<CourseDictionary.UserCategoriesOfInterest>? =
                            enrolledCategory?.userCategoriesOfInterest
                        // Exactly one category: its title stands in for "All Exams" because there
                        // is nothing to choose between.
                        if (categoryData != null && categoryData.size == 1) {
                            binding.filterTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.arrow_selector_white,
                                0
                            )
                            binding.filterTitleTv.text =
                                dictionary.userCategoriesOfInterest[0].title
                        } else {
                            binding.filterTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.arrow_selector,
                                0
                            )
                        }
                        if (enrolledCategory != null) {
                            enrolledCategory?.userCategoriesOfInterest?.let {
                                if (it.size > 1) binding.filterCourse.show() else binding.filterCourse.gone()
                            }
                        }
                    }
                }
            }
        }
        coursePosLiveData.removeObservers(this)
        coursePosLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it == 0) {
                    Log.d("AnalysisActivity", "onCreate: /////$it")
                    binding.cvInsights.show()
                } else {
                    binding.cvInsights.gone()
                }
            }
        }

    }

    /**
     * Hides every result card and restarts the inner shimmer before new data is requested. The
     * work is posted to the main looper, so it runs after the caller returns and overrides any
     * visibility the caller set on these same views in the meantime. The response observers later
     * show the cards their data supports.
     */
    private fun startShimmerHideView() {
        Handler(Looper.getMainLooper()).post {
            binding.apply {
                CommonUtil.initShimmer(shimmerVIew2.primaryView as ShimmerFrameLayout)
                tvAccuracyChart.gone()
                cvPieChartParent.gone()
                viewTestSeparator.gone()
                pbLoading.gone()
                learningTimeCardParent.gone()
                cvInsights.gone()
                rvWeakTopicsNew.gone()
                testQyestAnaHTv.gone()
                improveWeakNessTitTv.gone()
                parentNewTestAttempted.gone()
                parentDocAndVideoBlock.gone()
                nodataViewMid.rootLayout.presentIf(false)
                accAnalysisParent.gone()
                timeAnaParent.gone()
                rankAnalysisParent.gone()
                tvViewMoreWeak.gone()
                improveWeakNessTitTv.gone()
                weakTopicsDivider.gone()
                learningTimeCardParent.gone()
            }
        }
    }

    /**
     * Empties the shared lists and resets the time filter to all time, so data appended for an
     * earlier selection, such as extra weak-topic pages, does not mix with the next load. It also
     * replaces allTimeTist with a new set of labels. Lists that are still null are skipped.
     */
    private fun clearAnalysisPrvsData() {
        weakTopic?.clear()
        insightGoodNew?.clear()
        insightBadNew?.clear()
        analysesArr?.clear()
        test?.clear()
        allTimeTist = arrayListOf(
            "All time",
            "Yesterday",
            "Last 7 days",
            "Last 30 days"
        )
        selectedDuration = 0
    }

    /**
     * Switches between the result content and an empty-state card. With isShow true, from chooses
     * the message and layout: 1, 7 and 30 name that period, 111 is the no-activity state whose
     * button closes the host, and any other code gives the general message. With isShow false,
     * from 11 only applies a.s to the empty-state root, while other codes also apply a.y or a.x to
     * the parent, top view and main content.
     */
    private fun showNoDataView(isShow: Boolean, from: Int) {
        val tabPos = from
        // Starts with the cached user name. With from 7 it reads the name followed by ", You have
        // not attempted any tests in the last 7 days". from 0, 2, 3 and other codes use the string
        // resource.
        val msgI =
            if (tabPos == 7) userCacheManager.userName + ", You have not attempted any tests in the last 7 days" else if (tabPos == 1) userCacheManager.userName + ", You have not attempted any tests yesterday" else if (tabPos == 30) userCacheManager.userName + ", You have not attempted any tests in the last 30 days" else userCacheManager.userName + ", " + getString(
                R.string.you_have_not_attempted_any_test
            )

        if (isShow) {
            a.s(binding.llMainCOntent)
            a.s(binding.viewTop)
            a.y(binding.clwatchVideo2)
            a.y(binding.nodataView.root)
            if (from == 111) {
                a.s(binding.horizotalFIlterParent)
                a.s(binding.parent)
                a.s(binding.tvReportHeader)
                a.s(binding.imageView3)
                a.s(binding.allAnalysis)
                (binding.nodataView.imageView as ImageView).setImageResource(R.drawable.ic_emptystate)
                binding.nodataView.noDataText.text =
                        "You don’t have enough activity to generate analysis"
                binding.nodataView.buttonText.text = "Continue Learning"
            } else {
                a.y(binding.parent)
                a.y(binding.allAnalysis)
                (binding.nodataView.imageView as ImageView).setImageResource(R.drawable.ic_test)
                binding.nodataView.noDataText.text = msgI
                binding.nodataView.buttonText.text = getString(R.string.attempt_a_test)
            }
            a.x(binding.nodataView.buttonText)
            // A listener is set on every call and replaces the previous one, so the button follows
            // the from value of the latest call. Its steps match handleNoDataRetryClick in the
            // companion.
            binding.nodataView.buttonText.setOnClickListener {
                if (from == 111) {
                    if (isFromMyAnalysis != null && isFromMyAnalysis != false) {
                        (activity as RecommendedTestActivity).finish()
                    } else {
                        (activity as BaseFragActivity).finish()
                    }
                } else {
                    try {
                        startActivity(Intent(requireContext(), UnAttemptedTestActivity::class.java))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            a.s(binding.clwatchVideo2)
            if (from == 11) {
                a.s(binding.nodataView.root)
            } else {
                a.s(binding.nodataView.root)
                a.y(binding.parent)
                a.x(binding.viewTop)
                a.y(binding.llMainCOntent)
            }
        }
    }

    /**
     * Posted to the main looper. Ends loading without results: it shows the weak-topics parent and
     * hides the main content, the inner shimmer, the empty-state view and the insights card. For
     * the all-courses selection, where isHitOtherThanAll is false, it also shows the page title as
     * a no-analysis message with its icon and grey 18sp text.
     */
    private fun stopShimmerAndHideVIews() {
        Handler(Looper.getMainLooper()).post {
            binding.weakTestParent.presentIf(true)
            if (isHitOtherThanAll == false){
                binding.pageTitleTv.presentIf(true)
                binding.tvNoAnalysis.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_analysis,0,0,0)
                binding.tvNoAnalysis.text = "No test practiced till date!"
                binding.tvNoAnalysis.setTextColor(resources.getColor(R.color.colorTextGrey))
                binding.tvNoAnalysis.textSize = 18f
            }
            CommonUtil.stopShimmer(binding.shimmerVIew2.primaryView as ShimmerFrameLayout)
            binding.viewNoData.gone()
            binding.llMainCOntent.presentIf(false)
            binding.shimmerVIew2.rootLayout.gone()

            if (selectedDuration == 0) {
                CommonUtil.stopShimmer(binding.shimmerVIew2.primaryView as ShimmerFrameLayout)
                binding.shimmerVIew2.rootLayout.gone()
            } else {
                CommonUtil.stopShimmer(binding.shimmerVIew2.primaryView as ShimmerFrameLayout)
                binding.shimmerVIew2.rootLayout.gone()
            }
            binding.cvInsights.gone()

        }
    }

    /**
     * Posted to the main looper. Ends loading with results by hiding the shimmer and empty-state
     * view and showing the main content. The weak-topics parent is changed only when
     * isFromMyAnalysis is exactly false and the host is a BaseFragActivity; it is then shown
     * exactly when no course is selected in the host.
     */
    private fun stopShimmerAndShowView() {
        Handler(Looper.getMainLooper()).post {
            if (isFromMyAnalysis == false) {
                activity?.let {
                    if (it is BaseFragActivity) binding.weakTestParent.presentIf(!it.isCourseSelected)
                }
            }
            CommonUtil.stopShimmer(binding.shimmerVIew2.primaryView as ShimmerFrameLayout)
            binding.viewNoData.gone()
            binding.shimmerVIew2.rootLayout.gone()
            binding.llMainCOntent.presentIf(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Fetches the user's learning level through RestClient directly, not through the view model.
     * The request runs on the io scheduler and the result is delivered on the main thread. Both
     * outcomes dismiss ProgressDialogHelper, and the popup or the error toast is shown only while
     * the fragment is still added.
     */
    private fun apiCallForUserLevelDetails(){
        val commonParams1 =
            CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.token, "token")
        commonParams1.add(userCacheManager.userId, "UserId")
        val commonParams = CommonParams(commonParams1)
        RestClient.getApiService().getUserLevelDetails(commonParams.map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LearningStats> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(newLevelDetail: LearningStats) {
                    ProgressDialogHelper.dismiss()
                    if(isAdded)
                    showLevelPopupNew(newLevelDetail)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    ProgressDialogHelper.dismiss()
                    e.printStackTrace()
                    if (isAdded)
                    Toast.makeText(requireContext(), "Unable to load level details", Toast.LENGTH_SHORT).show()

                }

            })
    }

    /**
     * Full reload sent after the activity-count check: hides the content and clears the shared
     * lists, then requests the overall analysis, weak topics, the attempted tests and the enrolled
     * courses. Each response is drawn by its own observer in whatever order it arrives.
     */
    private fun filterDataFromApiCommon(courseKey: String?, days: Int?, refresh: Boolean) {
        startShimmerHideView()
        clearAnalysisPrvsData()
        observerAnalysisNewData()
        // Page 0 is passed here and observeWeakTopic stores it as mViewModel.page, so weakTopic is
        // cleared. clearAnalysisPrvsData has already emptied the list.
        observeWeakTopic(courseKey, days, 0)
        observeTestAttempted()
        observerEnrolledCourse()
    }

    /**
     * Wires the toolbar, filters, course tabs and weak-topic list. It runs before initFragment and
     * after onCreateView has set binding, userCacheManager, catName and bottomSheetDialogFrag, and
     * it reads userName and catName directly.
     */
    private fun initViews() {
        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        binding.toolbar.ivBackButton.setOnClickListener {
            (activity as BaseFragActivity).finish()
        }
        // Only the first space-separated word of the user name is used, so a two-word name shows
        // its first word followed by "'s Analysis" or "'s Report Card".
        val nameText = userCacheManager.userName.split(" ").toTypedArray()

        if (catName?.contains("Class") == true || catName?.contains("class") == true) {
            binding.toolbar.tvTitle.text = nameText[0] + "'s Report Card"
            binding.headerLearnAnalysis.text = getString(R.string.report_card)
        } else {
            binding.toolbar.tvTitle.text = nameText[0] + "'s Analysis"
            binding.toolbar.tvTitle.textSize = 22f
            binding.toolbar.tvTitle.visibility = View.VISIBLE
            binding.headerLearnAnalysis.text = getString(R.string.learning_analysis)
        }
        binding.tabAnaylContent.adapter = mHeaderAdapter
        mHeaderAdapter.selectedPosition = 0


        binding.rlAllTimeFilter.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_time_filter_click", null)
            bottomSheetDialogFrag?.show(childFragmentManager, bottomSheetDialogFrag?.tag)
        }
        binding.filterCourse.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_category_filter_click", null)
            if (enrolledCategory != null) {
                // The category list dialog opens only for more than one category. With one
                // category, or none, the click only logs its event. The list reaches the dialog as
                // the CAT_LIST serializable argument.
                if (enrolledCategory?.userCategoriesOfInterest?.size!! > 1) {
                    enrolledCategory?.userCategoriesOfInterest?.let { list ->
                        val bundle = Bundle()
                        bundle.putSerializable("CAT_LIST", list)
                        val categoryListDialog = CategoryListDialog()
                        categoryListDialog.arguments = bundle
                        categoryListDialog.show(
                            requireActivity().supportFragmentManager,
                            categoryListDialog.tag
                        )
                    }
                }
            }
        }

        binding.rvWeakTopicsNew.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWeakTopicsNew.adapter = mWeakTopicAdapter

        // Loads the next page of weak topics
        binding.tvViewMoreWeak.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_weakness_view_more_click", null)
            binding.pbLoading.visibility = View.VISIBLE
            binding.tvViewMoreWeak.visibility = View.GONE
            // Increments the page kept in the view model and requests that page for the current
            // course and days. The observer appends pages above 0 to weakTopic and hides the
            // spinner shown here.
            mViewModel.page = mViewModel.page + 1
            observeWeakTopic(courseId ?: "0", selectedDuration, mViewModel.page)
        }
    }

    /**
     * Creates the working lists and assigns userCacheManager. Until this runs the list fields are
     * null, so a course-list response that arrived earlier would find mResponseList null and add
     * nothing.
     */
    private fun initializeList() {
        userCacheManager= UserCacheManager(requireContext())
        allTimeTist = ArrayList()
        testArrayList = ArrayList()
        allTimeTist?.add("All Time")
        allTimeTist?.add("Yesterday")
        allTimeTist?.add("7 days")
        allTimeTist?.add("30 days")

        analysesArr = ArrayList()
        test = ArrayList()
        insightGoodNew = ArrayList()
        insightBadNew = ArrayList()
        contents = ArrayList()
        weakTopic = ArrayList()
        coursesNames = ArrayList()
        timelineList = ArrayList()

        sdfAPI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdfItem = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        mResponseList = ArrayList()
    }

    /**
     * Requests statistics for one course id and number of days; the result goes to
     * getCourseStatsLiveData. Without a token, null or empty, nothing is requested and the screen
     * keeps its current state.
     */
    private fun observeCourseState(courseKey: String?, days: Int?) {
        if (TextUtils.isEmpty(userCacheManager.token)) return
        val commonParams =
            CommonParams.Builder().add(userCacheManager.token, "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(courseKey, "courseId")
                .add(days.toString(), "days")
        val serviceProvider = CommonParams(commonParams)

        mViewModel.getCourseStatsViewModel(serviceProvider.map)
    }

    /**
     * Requests statistics for a category with the course id and days given by the caller ("0" and
     * 0 from the category observers). The result goes to getCourseStatsByCategoryLiveData. The
     * content is hidden first.
     */
    private fun observeCourseStateByCategory(courseKey: String?, days: Int?, catId: String?) {

        startShimmerHideView()
        val commonParams =
            CommonParams.Builder().add(userCacheManager.token, "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(courseKey, "courseId")
                .add(catId, "catId")
                .add(days, "days")
        val serviceProvider = CommonParams(commonParams)
        mViewModel.getCourseStatsByCategoryViewModel(serviceProvider.map)
    }

    /**
     * Requests the courses the user has attempted tests in; the result fills mResponseList and the
     * course tab row. userCacheManager is assigned again before the token and user id are read.
     */
    private fun observeDataForCourseListOfAttemptedTest() {
        userCacheManager = UserCacheManager(requireContext())
        val commonParams = CommonParams.Builder()
            .add(userCacheManager.token, "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.userId, "UserId")

        val serviceProvider = CommonParams(commonParams)
        mViewModel.getCourseListOfAttemptedTestViewModel(serviceProvider.map)
    }

    /**
     * Requests the user's activity counts. The observer in initFragment turns them into either the
     * no-activity state or a full reload.
     */
    private fun observeGetUserAnalyticCount() {
        Log.d(TAG, "observeGetUserAnalyticCount: --2")
        val commonParams1 = CommonParams.Builder()
        commonParams1.add("YOUR_API_KEY", "apiKey")
        commonParams1.add(userCacheManager.token, "token")
        val commonParams = CommonParams(commonParams1)
        mViewModel.getAnalticCountViewModel(commonParams.map)
    }

    /**
     * Requests the user's attempted tests; the result drives the charts through
     * getAttemptesTestLiveData.
     */
    private fun observeTestAttempted() {
        val commonParams =
            CommonParams.Builder().add(userCacheManager.token, "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.userId, "UserId")
        val serviceProvider = CommonParams(commonParams)
        mViewModel.getAttemptTestVm(
            serviceProvider.map
        )
    }

    /**
     * Requests one page of weak topics for a course and number of days. Callers pass page 0 for a
     * new selection and page + 1 from the view-more click. The page must be stored in the view
     * model before the request, because the observer reads it to decide between replacing and
     * appending.
     */
    private fun observeWeakTopic(courseKey: String?, days: Int?, pageNumber: Int) {
        val commonParams =
            CommonParams.Builder().add(userCacheManager.token, "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(courseKey, "courseId")
                .add(days, "days")
                .add(pageNumber, "pageNumber")
        val serviceProvider = CommonParams(commonParams)
        // The first page starts a fresh list of weak topics
        mViewModel.page = pageNumber
        if (mViewModel.page == 0) {
            weakTopic?.clear()
        }
        Log.d(TAG, "observeWeakTopic: .....4---${serviceProvider.map}")

        mViewModel.getWeakTopicsPViewModel(serviceProvider.map)
    }

    /**
     * Requests the overall analysis for the user. The response fills the learning-time, accuracy,
     * rank, time, attempt and insight cards and the pie chart.
     */
    private fun observerAnalysisNewData() {
        val commonParams1 =
            CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.token, "token")
        commonParams1.add(userCacheManager.userId, "userid")
        val commonParams = CommonParams(commonParams1)
        mViewModel.getAnalysisViewModelNew(commonParams.map)
    }

    class EmptyHolder {
    }

    /**
     * Requests the enrolled courses with course progress. The response updates enrolledCategory,
     * the host's live data and the category filter.
     */
    private fun observerEnrolledCourse() {
        val commonParams = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.userId, "UserId")
            .add(1, "ShowCourseProgress")
            .add(userCacheManager.token, "token")
            .build()

        val params = commonParams.map

        mViewModel.getEnrolledCourse(params)
    }

    /**
     * Handles a tap on a course tab. Position 0 returns to the all-courses view: the lists are
     * cleared, the stored filters reset, the filters and overall headers shown and the activity
     * counts requested again. Any other position switches to that course's all-time analysis: the
     * filters and overall headers are hidden, isHitOtherThanAll becomes true and the course's
     * statistics and first weak-topic page are requested.
     */
    internal fun onCourseItemClicked(item: CoursesListForStatsFilterData, position: Int) {
        firebaseAnalytics.logEvent("Analysis_courses_filter_click", null)
        coursePosLiveData.postValue(position)
        courseName = item.name
        binding.nodataView.root.visibility = View.GONE
        // The hide is posted, so it runs on a later main-thread pass, after the visibility changes
        // made below in this method.
        startShimmerHideView()
        mHeaderAdapter.selectedPosition = position
        mHeaderAdapter.notifyItems()
        // Position 0 is the overall analysis across all courses
        if (position == 0) {
            clearAnalysisPrvsData()
            observeGetUserAnalyticCount()
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()

            binding.apply {
                filterCourse.isSelected = false
                rlAllTimeFilter.isSelected = false
                filterTitleTv.text = "All Exams"
                acpAlltime.text = "All Time"
                pageTitleTv.visibility = View.GONE
                rlAllTimeFilter.visibility = View.VISIBLE
                allAnalysis.visibility = View.VISIBLE
                headerLearnAnalysis.visibility = View.VISIBLE
                isHitOtherThanAll = false
                learningTimeCardParent.visibility = View.VISIBLE
                accTitleTvSubHeadTv.visibility = View.VISIBLE
                rankDescTv.visibility = View.VISIBLE
                avgTimeSubHeadTv.visibility = View.VISIBLE
                attempPercSubHeadTv.visibility = View.VISIBLE
                parentCourseAnalysisBlock.visibility = View.GONE
                horizotalFIlterParent.visibility = View.VISIBLE
                graphSeprator.visibility = View.VISIBLE
                imageView3.visibility = View.VISIBLE
                tvReportHeader.visibility = View.VISIBLE
            }
        } else {
            binding.pageTitleTv.text = item.name + " course analysis"
            binding.pageTitleTv.visibility = View.VISIBLE
            binding.learningTimeCardParent.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.GONE
            binding.headerLearnAnalysis.visibility = View.GONE
            isHitOtherThanAll = true
            binding.rlAllTimeFilter.visibility = View.GONE
            binding.filterCourse.visibility = View.GONE
            binding.allAnalysis.visibility = View.GONE
            binding.parentCourseAnalysisBlock.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.GONE
            binding.imageView3.visibility = View.GONE
            binding.graphSeprator.visibility = View.GONE
            observeCourseState(item.id.toString(), 0)
            observeWeakTopic(item.id.toString(), 0, 0)
        }
    }

    /**
     * Opens the course screen for the tapped topic, passing its course id and base course id as
     * strings and marking it as enrolled.
     */
    internal fun onItemLearnClicked(item: ActionGroup.ActionItem) {
        firebaseAnalytics.logEvent("Analysis_learn_again_click", null)
        val bundle = Bundle().apply {
            putString("courseId", item.courseId.toString())
            putString("baseCourseId", item.baseCourseId.toString())
            putBoolean("isEnrolled", true)
        }
        Intent(requireContext(), SubCourseActivity::class.java).apply {
            putExtras(bundle)
            startActivity(this)
        }
    }

    /**
     * Starts a test for the tapped topic, passing its name and passing its courseId as the topicId
     * extra.
     */
    internal fun onItemPracticeClicked(item: ActionGroup.ActionItem) {
        firebaseAnalytics.logEvent("Analysis_practice_incorrect_click", null)
        Intent(requireContext(), TestActivity::class.java).apply {
            putExtra("name", item.name)
            putExtra("topicId", item.courseId.toString())
            startActivity(this)
        }
    }

    /**
     * Draws the donut chart of correct, incorrect and not-attempted questions. A slice is added
     * only when its count is not 0; a null count passes that check and becomes a zero entry.
     * Colours are given to slices in order, so the incorrect slice takes the first colour whenever
     * the correct count is 0.
     */
    private fun setupAnanlysisChart(
        correctTest: Int?,
        incorrectTest: Int?,
        notAttemptedTest: Int?
    ) {
        val tfRegular = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")
        val tfLight = Typeface.createFromAsset(requireContext().assets, "fonts/lato_black.ttf")

        binding.pieChart.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 10f)
            dragDecelerationFrictionCoef = 0.95f
            setCenterTextTypeface(tfLight)
            centerText = "Test Questions\nAnalysis"
            setCenterTextColor(ContextCompat.getColor(requireContext(), ColorRes.black_white))
            setCenterTextSize(12f)
            isDrawHoleEnabled = true
            setHoleColor(ContextCompat.getColor(requireContext(), ColorRes.white_black))
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(116)
            // Both radii are percentages of the pie radius, so a 43 hole inside a 47 translucent
            // circle leaves a ring 4 percent wide.
            holeRadius = 43f
            transparentCircleRadius = 47f
            setDrawCenterText(true)
            rotationAngle = 60f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
        }

        binding.pieChart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.VERTICAL
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
            textSize = 14f
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 0f
            yOffset = 0f
        }

        binding.pieChart.setEntryLabelColor(Color.WHITE)
        // This overrides the earlier true, so slices show the raw counts, formatted by df with no
        // decimals.
        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.setEntryLabelTextSize(10f)
        binding.pieChart.isHighlightPerTapEnabled = true

        val entries = ArrayList<PieEntry>()
        if (correctTest != 0) {
            entries.add(PieEntry("Correct", correctTest?.toFloat() ?: 0f))
        }
        if (incorrectTest != 0) {
            entries.add(
                PieEntry(
                    "Incorrect",
                    incorrectTest?.toFloat() ?: 0f
                )
            )
        }
        if (notAttemptedTest != 0) {
            entries.add(
                PieEntry(
                    "Not \nAttempted",
                    notAttemptedTest?.toFloat() ?: 0f
                )
            )
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setValueTextColor(ContextCompat.getColor(requireContext(), ColorRes.white_white))
        dataSet.valueTextSize = 13f
        dataSet.calcMinMax()
        dataSet.valueTypeface = tfLight

        val colors = ArrayList<Int>().apply {
            add(ContextCompat.getColor(requireContext(), ColorRes.barchart_blue))
            add(ContextCompat.getColor(requireContext(), ColorRes.barchrt_red))
            add(ContextCompat.getColor(requireContext(), ColorRes.grey_new666))
            ColorTemplate.PASTEL_COLORS.forEach { add(it) }
        }
        dataSet.setColors(colors)
        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return df.format(value)
            }
        }

        val data = PieData(dataSet)
        binding.pieChart.data = data
        // Slice labels are not drawn on the chart itself; the vertical legend at the bottom left
        // names the slices.
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(requireContext(), ColorRes.white_white))
        binding.pieChart.setEntryLabelTypeface(tfLight)
        binding.pieChart.setEntryLabelTextSize(11f)
        binding.pieChart.invalidate()
    }

    /**
     * Draws two bar sets on the same x values: the first argument as Accuracy and the second as
     * Percentile, each with its own highlight colour at alpha 40. legendMaxLength is the larger of
     * the two entry counts. x-axis labels are off, so AccuracyMarkerView is what shows a bar's
     * test title and value.
     */
    private fun setupBarChart(
        dataSet1Entry: ArrayList<BarEntry>,
        dataSet2Entry: ArrayList<BarEntry>
    ) {
        val tfRegular = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        val legendMaxLength = dataSet1Entry.size.coerceAtLeast(dataSet2Entry.size)
        binding.accuracyChart.apply {
            description.isEnabled = false
            setDrawBorders(false)
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setMaxVisibleValueCount(100)
        }

        // The marker looks titles up through getTitle and testArrayListReversed, so its titles
        // depend on the last chart-building response.
        val mv = AccuracyMarkerView(requireContext(), LayoutIds.item_view_graph_marker)
        mv.setChartView(binding.accuracyChart)
        binding.accuracyChart.marker = mv

        val set1 = BarDataSet(dataSet1Entry, "Accuracy")

        set1.apply {
            color = ContextCompat.getColor(requireContext(), ColorRes.barchart_blue)
            setDrawValues(false)
            isHighlightEnabled = true
            highLightAlpha = 40
            highLightColor = ContextCompat.getColor(requireContext(), ColorRes.barchart_blue_selected)
        }
        BarDataSet(dataSet2Entry, "Percentile")
        val set2 = BarDataSet(dataSet2Entry, "Percentile")
        set2.apply {
            color = ContextCompat.getColor(requireContext(), ColorRes.barchrt_red)
            setDrawValues(false)
            isHighlightEnabled = true
            highLightAlpha = 40
            highLightColor = ContextCompat.getColor(requireContext(), ColorRes.barchrt_red_selected)
        }



        val data = BarData(set1, set2)
        data.setValueFormatter(LargeValueFormatter())
        data.setValueTypeface(tfRegular)
        data.calcMinMax()
        binding.accuracyChart.setData(data)

        binding.accuracyChart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
            typeface = tfRegular
            yOffset = 10f
            xOffset = 10f
            yEntrySpace = 10f
            textSize = 12f
        }

        val xAxis = binding.accuracyChart.xAxis
        xAxis.apply {
            setTypeface(tfRegular)
            granularity = 1f
            isGranularityEnabled = true
            setDrawGridLines(false)
            setDrawLimitLinesBehindData(true)
            setCenterAxisLabels(false)
            setDrawLabels(false)
            // This reads barData, so it must follow setData above. The axis ends just past the
            // longer set's bars. With a bar width of 0.85 and 4 entries in the longer set, the
            // maximum is 4 + 0.85 / 2 + 0.2 = 4.625.
            axisMaximum = legendMaxLength + binding.accuracyChart.barData.getBarWidth() / 2 + 0.2f
            position = XAxis.XAxisPosition.BOTTOM
            axisLineWidth = 1.8f
            axisLineColor = ContextCompat.getColor(requireContext(), ColorRes.bar_xaxisline_color)
        }

        val leftAxis = binding.accuracyChart.axisLeft
        leftAxis.apply {
            valueFormatter = LargeValueFormatter()
            setDrawAxisLine(false)
            setDrawGridLines(true)
            axisLineWidth = 2f
            enableGridDashedLine(10f, 11f, 0f)
            setDrawGridLinesBehindData(true)
            // The left axis starts at 0 and keeps 35 percent of the axis range free above the
            // tallest bar.
            spaceTop = 35f
            axisMinimum = 0f
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
        }

        binding.accuracyChart.apply {
            axisRight.isEnabled = false
            description.isEnabled = false
        }

        binding.accuracyChart.invalidate()
    }

    /**
     * Draws the percentage line chart as a smooth cubic curve filled under the line. The left axis
     * is fixed from -5 to 110, so a value of 100 sits below the top and 0 sits above the bottom
     * edge. Dragging and scaling are enabled, x labels are off, and LineMarkerView shows the test
     * title and percentage of a tapped point.
     */
    private fun setupWaveChart(graphLine: ArrayList<Entry>) {
        val mv = LineMarkerView(requireContext(), LayoutIds.item_view_graph_marker)

        mv.setChartView(binding.percentageChart)
        binding.percentageChart.marker = mv
        val tfRegular = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        binding.percentageChart.apply {
            isDragEnabled = true
            setScaleEnabled(true)
        }

        val set1 = LineDataSet(graphLine, "Percentage")
        set1.apply {
            color = ContextCompat.getColor(requireContext(), ColorRes.barchart_blue)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawFilled(true)
            setDrawCircles(true)
            calcMinMax()
            notifyDataSetChanged()
            circleHoleColor = ContextCompat.getColor(requireContext(), ColorRes.barchrt_red)
            setCircleColor(ContextCompat.getColor(requireContext(), ColorRes.barchrt_red))
            setValueTextColor(ContextCompat.getColor(requireContext(), ColorRes.pure_black))
            valueTextSize = 10f
            setDrawValues(false)
            valueTypeface = tfRegular
            fillColor = ContextCompat.getColor(requireContext(), ColorRes.barchrt_red)
            fillAlpha = 15
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            // The fill reaches down to the left axis minimum, which is set to -5 below, so the
            // shaded area extends to the bottom of the plot.
            fillFormatter = IFillFormatter { _, _ -> binding.percentageChart.axisLeft.axisMinimum }
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return df2.format(value)
                }
            }

        }

        binding.percentageChart.legend.apply {
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
            formToTextSpace = 10f
            typeface = tfRegular
        }

        val ll = LimitLine()
        ll.lineWidth = 1.2f
        ll.lineColor = ContextCompat.getColor(requireContext(), ColorRes.grey_new_1)
        ll.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        binding.percentageChart.axisLeft.apply {
            addLimitLine(ll)
        }

        binding.percentageChart.xAxis.apply {
            setDrawGridLines(false)
            axisLineWidth = 1f
            position = XAxis.XAxisPosition.BOTTOM_INSIDE
            setDrawLabels(false)
            textSize = 10f
            typeface = tfRegular
            setDrawAxisLine(false)
            axisLineColor = ContextCompat.getColor(requireContext(), ColorRes.grey_new_1)
        }

        val leftAxis = binding.percentageChart.axisLeft
        leftAxis.apply {
            spaceBottom = -2f
            setDrawAxisLine(true)
            setDrawLabels(true)
            axisMaximum = 110f
            axisMinimum = -5f
            setDrawGridLines(true)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLineColor = ContextCompat.getColor(requireContext(), ColorRes.grey_new_1)
            axisLineWidth = 1f
            typeface = tfRegular
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        val data = LineData(dataSets)

        binding.percentageChart.apply {
            axisRight.typeface = tfRegular
            axisRight.textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
            axisRight.isEnabled = false
            setDrawGridBackground(false)
            description.isEnabled = false
            this.data = data
            invalidate()
        }
    }

    /**
     * Shows the learning-level bottom sheet for a LearningStats result; with a null argument the
     * stats rows keep their inflated text. The sheet is shown straight away and shown again at the
     * end, after it has been made non-cancelable. From then on, tapping outside or pressing back
     * does not close it, and the close icon dismisses it.
     */
    private fun showLevelPopupNew(userLearningLevel: LearningStats?) {
        val learningPref: SharedPreferences =
            requireActivity().getSharedPreferences("user_level", Context.MODE_PRIVATE)

        val learnAndEarnBinding = LearningAnalysisSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        dialog.setContentView(learnAndEarnBinding.root)
        dialog.show()
        // Peek height of 1800 pixels, applied without animation.
        dialog.behavior.setPeekHeight(1800, false)

        // The same fixed code is passed as inviteCode when the coupon row is tapped.
        learnAndEarnBinding.couponValueText.text = "VALMERIX200"
        learnAndEarnBinding.learnEarnValueText.text = getString(R.string.earn_a) + ' ' + defaultPreferences!!.getString("converted_earn_emoney", "")

        if (userLearningLevel != null) {
            // The upvote row appears only for a non-zero upvote count; with zero it is hidden and
            // its texts are set to zero values.
            if (userLearningLevel.upvoteCount != 0) {
                learnAndEarnBinding.upvotesLayout.visibility = View.VISIBLE
                learnAndEarnBinding.upvoteValueText.text = String.format("+%s", userLearningLevel.upvotePoints)
                learnAndEarnBinding.upvoteText.text = String.format("For every %s upvotes", userLearningLevel.upvoteCount)
            } else {
                learnAndEarnBinding.upvoteValueText.text = "+0"
                learnAndEarnBinding.upvoteText.text = "For 0 upvotes"
                learnAndEarnBinding.upvotesLayout.visibility = View.GONE
            }
            // The joining-bonus text is set only for non-zero bonus points.
            if (userLearningLevel.bonusPoints != 0) {
                learnAndEarnBinding.joiningBonusValueText.text = String.format("+%s", userLearningLevel.bonusPoints)
            }

            learnAndEarnBinding.correctAnswerValueText.text = String.format("+%s", userLearningLevel.correctAnswerPoints)
            // Learning minutes are shown as one point per ten minutes using integer division, so
            // 95 minutes gives "+9". Zero minutes shows "+0".
            if(userLearningLevel.learningMinutes!=0)
            learnAndEarnBinding.valueText.text = String.format("+%s", userLearningLevel.learningMinutes / 10)
            else
            learnAndEarnBinding.valueText.text = "+0"
            learnAndEarnBinding.nameText.text = String.format("For %s learning minutes", userLearningLevel.learningMinutes)
            learnAndEarnBinding.correctAnswerText.text = String.format(
                "For %s correct answers",
                userLearningLevel.correctAnswers
            )
            // Stores the content, test and correct-answer counts in the "user_level" preferences,
            // each with its own apply.
            learningPref.edit().putInt("content", userLearningLevel.contentCount).apply()
            learningPref.edit().putInt("test", userLearningLevel.testCount).apply()
            learningPref.edit().putInt("correct_answers", userLearningLevel.correctAnswers).apply()
            learnAndEarnBinding.myLearningLevelValueText.text = "" + userLearningLevel.level
        }
        learnAndEarnBinding.closeIcon.setOnClickListener { dialog.dismiss() }
        learnAndEarnBinding.learnShareLayout.setOnClickListener {
            showReferralDemoDialog()
        }
        learnAndEarnBinding.couponCodeLayout.setOnClickListener {
            // Without a network connection it calls androidx.compose.animation.core.c.L and stops.
            // Otherwise it opens PaymentBaseActivity with the stored category id and name, course
            // "0" and the fixed invite code.
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("catId", defaultPreferences!!.getString("catId", "0"))
            bundle.putString("catName", defaultPreferences!!.getString("catName", "0"))
            bundle.putString("courseId", "0")
            bundle.putString("inviteCode", "VALMERIX200")
            val intent = Intent(requireActivity(), PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Shows the invite sheet fully expanded. The invite code is filled in only when one is stored,
     * and the explanatory texts only when a converted earn value is stored. Each of the three
     * share controls dismisses the sheet, logs its own event and calls
     * ReferralShareUtil.shareReferral. shareCodeText passes 0 as the first argument and the other
     * two pass 1.
     */
    private fun showReferralDemoDialog() {
        val learnEarnBinding = LearnAndEarnBinding.inflate(layoutInflater)
        firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)
        learnEarnBinding.referralMessageTitleText.setText(R.string.learn_earn)
        learnEarnBinding.shareCodeText.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(
                defaultPreferences!!.getString(
                    "user_coupon_code",
                    ""
                )
            )
        ) learnEarnBinding.inviteCodeText.text =
            defaultPreferences!!.getString("user_coupon_code", "")
        val earnEmoneyConvertedValue: String? =
            defaultPreferences!!.getString("converted_earn_emoney", "")
        if (!TextUtils.isEmpty(earnEmoneyConvertedValue)) {
            learnEarnBinding.referralMessageText.text =
                CommonUtil.fromHtml("Share your invite code and earn $earnEmoneyConvertedValue for every friend you invite")
            learnEarnBinding.referralMessageText1.text =
                CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on Learnly App")
            learnEarnBinding.referralMessageText2.text =
                CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            learnEarnBinding.referralMessageText3.text =
                CommonUtil.fromHtml("You both get<br><b>$earnEmoneyConvertedValue as Learnly<br>Money</b>")
        }

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(learnEarnBinding.root)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        learnEarnBinding.shareInviteCodeLayout.setOnClickListener {
            firebaseAnalytics.logEvent("Share_popup1_share", null)
            bottomSheetDialog.dismiss()
            ReferralShareUtil.shareReferral(1, requireActivity(), firebaseAnalytics, "")
        }

        learnEarnBinding.referLayout.setOnClickListener {
            firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
            bottomSheetDialog.dismiss()
            ReferralShareUtil.shareReferral(1, requireActivity(), firebaseAnalytics, "")
        }

        learnEarnBinding.shareCodeText.setOnClickListener {
            firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
            bottomSheetDialog.dismiss()
            ReferralShareUtil.shareReferral(0, requireActivity(), firebaseAnalytics, "")
        }
        // An exception from show is only printed, and the view event is logged only after a
        // successful show.
        try {
            bottomSheetDialog.show()
            firebaseAnalytics.logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the title of the charted test whose accuracy (from 1) or percentile (from 2) parses
     * to exactly the given value. Any other from, or no match, gives "". The first match in
     * testArrayListReversed wins, so two tests with the same value show the same title, and text
     * that does not parse gives null and never matches. The list is read with !!, so a
     * chart-building response must have set it first.
     */
    fun getTitle(value: Float, from: Int): String {
        for (test in testArrayListReversed!!) {
            when (from) {
                1 -> if (value == test.accuracy?.toFloatOrNull()) {
                    return test.title
                }

                2 -> if (value == test.percentile?.toFloatOrNull()) {
                    return test.title
                }
            }
        }
        return ""
    }

    /**
     * Scrolls the course tab row around a selected position. From position 3 onward it scrolls
     * toward position + 2, and when the position equals the course-list size minus 4 it also
     * scrolls toward position - 3. With 10 entries, position 6 triggers both calls, first toward 8
     * and then toward 3.
     */
    fun highlightPosition(position: Int) {
        if (position >= 3) {
            Log.d("AnalysisActivity", "highlightPosition: ---->4")
            binding.tabAnaylContent.layoutManager?.smoothScrollToPosition(binding.tabAnaylContent, null, position + 2)
        }
        if (position == if (mResponseList != null) mResponseList!!.size - 4 else 0) {
            binding.tabAnaylContent.layoutManager?.smoothScrollToPosition(binding.tabAnaylContent, null, position - 3)
        }
    }

        /**
         * Inflates the layout, checks that every required view is present and builds
         * DashboardBinding from them. It then sets up preferences, the visit counter, the tutorial
         * cards and the click routers before calling initViews and initFragment, and returns the
         * binding's root layout.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            // Inflated without a parent (null, false), so the root's layout parameters do not come
            // from container.
            val view = inflater.inflate(LayoutIds.activity_analysis_layout_new, null, false)
            // Every lookup ends in ?: throw, so a view missing from the layout fails here with a
            // NullPointerException that names its resource. Lookups whose result is not kept only
            // check that the view exists.
            val accAnalysisParent =
                androidx.cardview.widget.a.l(ViewIds.accAnalysisParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accAnalysisParent))
            val accAnalysisParentViewSpearator =
                androidx.cardview.widget.a.l(ViewIds.accAnalysisParentViewSpearator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accAnalysisParentViewSpearator))
            val accDescTv =
                androidx.cardview.widget.a.l(ViewIds.accDescTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accDescTv))
            val accIncorrOrCorImg =
                androidx.cardview.widget.a.l(ViewIds.accIncorrOrCorImg, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accIncorrOrCorImg))
            val accTitleTvSubHeadTv =
                androidx.cardview.widget.a.l(ViewIds.accTitleTvSubHeadTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accTitleTvSubHeadTv))
            val accuNumTitleHeadTv =
                androidx.cardview.widget.a.l(ViewIds.accuNumTitleHeadTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accuNumTitleHeadTv))
            val accuracyChart =
                androidx.cardview.widget.a.l(ViewIds.accuracyChart, view) as BarChart?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accuracyChart))
            val acpAlltime =
                androidx.cardview.widget.a.l(ViewIds.acpAlltime, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.acpAlltime))
            val allAnalysis =
                androidx.cardview.widget.a.l(ViewIds.allAnalysis, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.allAnalysis))
            // The result is not kept; this only checks that analysis_tabs exists in the layout.
            androidx.cardview.widget.a.l(ViewIds.analysis_tabs, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.analysis_tabs))
            val appBarLayout =
                androidx.cardview.widget.a.l(ViewIds.appBarLayout, view) as AppBarLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.appBarLayout))
            val attempPercSubHeadTv =
                androidx.cardview.widget.a.l(ViewIds.attempPercSubHeadTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attempPercSubHeadTv))
            val attemptAnaParent =
                androidx.cardview.widget.a.l(ViewIds.attemptAnaParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptAnaParent))
            val attemptAnaParentSepr =
                androidx.cardview.widget.a.l(ViewIds.attemptAnaParentSepr, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptAnaParentSepr))
            val attemptAnaTitle =
                androidx.cardview.widget.a.l(ViewIds.attemptAnaTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptAnaTitle))
            val attemptAnaTitleDec =
                androidx.cardview.widget.a.l(ViewIds.attemptAnaTitleDec, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptAnaTitleDec))
            val attemptPercTv =
                androidx.cardview.widget.a.l(ViewIds.attemptPercTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptPercTv))
            val attemptTestNumTv =
                androidx.cardview.widget.a.l(ViewIds.attemptTestNumTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptTestNumTv))
            androidx.cardview.widget.a.l(ViewIds.atteptPercDesc, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.atteptPercDesc))
            val avgRankPercentileTv =
                androidx.cardview.widget.a.l(ViewIds.avgRankPercentileTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.avgRankPercentileTv))
            val avgTimePerQTv =
                androidx.cardview.widget.a.l(ViewIds.avgTimePerQTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.avgTimePerQTv))
            val avgTimeSubHeadTv =
                androidx.cardview.widget.a.l(ViewIds.avgTimeSubHeadTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.avgTimeSubHeadTv))
            val avgrankNumTextV =
                androidx.cardview.widget.a.l(ViewIds.avgrankNumTextV, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.avgrankNumTextV))
            val clwatchVideo2 =
                androidx.cardview.widget.a.l(ViewIds.clwatchVideo2, view) as CardView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.clwatchVideo2))
            androidx.cardview.widget.a.l(ViewIds.coordinatorLayout, view) as CoordinatorLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.coordinatorLayout))
            androidx.cardview.widget.a.l(ViewIds.correcIncorrecTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.correcIncorrecTv))
            val correcIncorrecValueTV =
                androidx.cardview.widget.a.l(ViewIds.correcIncorrecValueTV, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.correcIncorrecValueTV))
            val cvAccuracyChart =
                androidx.cardview.widget.a.l(ViewIds.cvAccuracyChart, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvAccuracyChart))
            val cvAccuracyChartParent =
                androidx.cardview.widget.a.l(ViewIds.cvAccuracyChartParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvAccuracyChartParent))
            val cvInsights =
                androidx.cardview.widget.a.l(ViewIds.cvInsights, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvInsights))
            androidx.cardview.widget.a.l(ViewIds.cvPercentageChart, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvPercentageChart))
            val cvPercentageChartParent =
                androidx.cardview.widget.a.l(ViewIds.cvPercentageChartParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvPercentageChartParent))
            androidx.cardview.widget.a.l(ViewIds.cvPieChart, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvPieChart))
            val cvPieChartParent =
                androidx.cardview.widget.a.l(ViewIds.cvPieChartParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvPieChartParent))
            val dcAndVideoIcon =
                androidx.cardview.widget.a.l(ViewIds.dcAndVideoIcon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.dcAndVideoIcon))
            val docStatusDesc =
                androidx.cardview.widget.a.l(ViewIds.docStatusDesc, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.docStatusDesc))
            val docsANdVideosTime =
                androidx.cardview.widget.a.l(ViewIds.docsANdVideosTime, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.docsANdVideosTime))
            val filterCourse =
                androidx.cardview.widget.a.l(ViewIds.filterCourse, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.filterCourse))
            val filterTitleTv =
                androidx.cardview.widget.a.l(ViewIds.filterTitleTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.filterTitleTv))
            val graphSeprator =
                androidx.cardview.widget.a.l(ViewIds.graphSeprator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.graphSeprator))
            androidx.cardview.widget.a.l(ViewIds.guideline3, view) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.guideline3))
            val headerLearnAnalysis =
                androidx.cardview.widget.a.l(ViewIds.headerLearnAnalysis, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.headerLearnAnalysis))
            val horizotalFIlterParent =
                androidx.cardview.widget.a.l(ViewIds.horizotalFIlterParent, view) as HorizontalScrollView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.horizotalFIlterParent))
            val imageView2 =
                androidx.cardview.widget.a.l(ViewIds.imageView2, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView2))
            val imageView3 =
                androidx.cardview.widget.a.l(ViewIds.imageView3, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView3))
            val imageView4 =
                androidx.cardview.widget.a.l(ViewIds.imageView4, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView4))
            val imageView6 =
                androidx.cardview.widget.a.l(ViewIds.imageView6, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView6))
            val imageView7 =
                androidx.cardview.widget.a.l(ViewIds.imageView7, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView7))
            val imageView9 =
                androidx.cardview.widget.a.l(ViewIds.imageView9, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView9))
            val improveWeakNessTitTv =
                androidx.cardview.widget.a.l(ViewIds.improveWeakNessTitTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.improveWeakNessTitTv))
            val insightIv =
                androidx.cardview.widget.a.l(ViewIds.insightIv, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.insightIv))
            val learningTimeCardParent =
                androidx.cardview.widget.a.l(ViewIds.learningTimeCardParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.learningTimeCardParent))
            val learningTimeCardParentViewSeprator =
                androidx.cardview.widget.a.l(ViewIds.learningTimeCardParentViewSeprator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.learningTimeCardParentViewSeprator))
            androidx.cardview.widget.a.l(ViewIds.llDocsViewed, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.llDocsViewed))
            val llMainCOntent =
                androidx.cardview.widget.a.l(ViewIds.llMainCOntent, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.llMainCOntent))
            androidx.cardview.widget.a.l(ViewIds.llTestAttempted, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.llTestAttempted))
            androidx.cardview.widget.a.l(ViewIds.llVideoWatched, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.llVideoWatched))
            val mScroll =
                androidx.cardview.widget.a.l(ViewIds.mScroll, view) as NestedScrollView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.mScroll))
            androidx.cardview.widget.a.l(ViewIds.materialTextView, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.materialTextView))
            androidx.cardview.widget.a.l(ViewIds.materialTextView2, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.materialTextView2))
            val noOfDocViewedTv =
                androidx.cardview.widget.a.l(ViewIds.noOfDocViewedTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.noOfDocViewedTv))
            val noOfVideoWatchedTv =
                androidx.cardview.widget.a.l(ViewIds.noOfVideoWatchedTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.noOfVideoWatchedTv))
            val nodataView = androidx.cardview.widget.a.l(ViewIds.nodataView, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.nodataView))
            // nodataView and nodataViewMid are both bound with NoDataOptionsBinding, so the two
            // empty-state cards expose the same child fields, such as noDataText, buttonText and
            // rootLayout.
            val llNoData: NoDataOptionsBinding = NoDataOptionsBinding.bind(nodataView)
            val nodataViewMid = androidx.cardview.widget.a.l(ViewIds.nodataViewMid, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.nodataViewMid))
            val llNoData4: NoDataOptionsBinding = NoDataOptionsBinding.bind(nodataViewMid)
            val numOfTestTv =
                androidx.cardview.widget.a.l(ViewIds.numOfTestTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.numOfTestTv))
            val pageTitleTv =
                androidx.cardview.widget.a.l(ViewIds.pageTitleTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.pageTitleTv))
            val parent =
                androidx.cardview.widget.a.l(ViewIds.parent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parent))
            val parentCourseAnalysisBlock =
                androidx.cardview.widget.a.l(ViewIds.parentCourseAnalysisBlock, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentCourseAnalysisBlock))
            val parentDocAndVideoBlock =
                androidx.cardview.widget.a.l(ViewIds.parentDocAndVideoBlock, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentDocAndVideoBlock))
            androidx.cardview.widget.a.l(ViewIds.parentLearningAnalysis, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentLearningAnalysis))
            val parentNewTestAttempted =
                androidx.cardview.widget.a.l(ViewIds.parentNewTestAttempted, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentNewTestAttempted))
            androidx.cardview.widget.a.l(ViewIds.parentPercentile, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentPercentile))
            val pbLoading =
                androidx.cardview.widget.a.l(ViewIds.pbLoading, view) as ProgressBar?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.pbLoading))
            val perOverDescTv =
                androidx.cardview.widget.a.l(ViewIds.perOverDescTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.perOverDescTv))
            androidx.cardview.widget.a.l(ViewIds.perOverTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.perOverTv))
            val percentageChart =
                androidx.cardview.widget.a.l(ViewIds.percentageChart, view) as LineChart?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.percentageChart))
            val pieChart =
                androidx.cardview.widget.a.l(ViewIds.pieChart, view) as PieChart?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.pieChart))
            val rankAnalysisParent =
                androidx.cardview.widget.a.l(ViewIds.rankAnalysisParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankAnalysisParent))
            val rankAnalysisParentview =
                androidx.cardview.widget.a.l(ViewIds.rankAnalysisParentview, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankAnalysisParentview))
            androidx.cardview.widget.a.l(ViewIds.rankDescNumTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankDescNumTv))
            val rankDescTv =
                androidx.cardview.widget.a.l(ViewIds.rankDescTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankDescTv))
            val rankDescTv2 =
                androidx.cardview.widget.a.l(ViewIds.rankDescTv2, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankDescTv2))
            androidx.cardview.widget.a.l(ViewIds.rankPercDescTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankPercDescTv))
            val rankPercImg =
                androidx.cardview.widget.a.l(ViewIds.rankPercImg, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankPercImg))
            val rankTitleTv =
                androidx.cardview.widget.a.l(ViewIds.rankTitleTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankTitleTv))
            val rankVertImg =
                androidx.cardview.widget.a.l(ViewIds.rankVertImg, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankVertImg))
            val readDocAndVIdeoCountTv =
                androidx.cardview.widget.a.l(ViewIds.readDocAndVIdeoCountTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.readDocAndVIdeoCountTv))
            val rlAllTimeFilter =
                androidx.cardview.widget.a.l(ViewIds.rlAllTimeFilter, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rlAllTimeFilter))
            val rlLearningLevel =
                androidx.cardview.widget.a.l(ViewIds.rlLearningLevel, view) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rlLearningLevel))
            val rlTheBad =
                androidx.cardview.widget.a.l(ViewIds.rlTheBad, view) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rlTheBad))
            val rlTheGood =
                androidx.cardview.widget.a.l(ViewIds.rlTheGood, view) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rlTheGood))
            val rvBadInsights =
                androidx.cardview.widget.a.l(ViewIds.rvBadInsights, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rvBadInsights))
            val rvGoodInsights =
                androidx.cardview.widget.a.l(ViewIds.rvGoodInsights, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rvGoodInsights))
            val rvWeakTopicsNew =
                androidx.cardview.widget.a.l(ViewIds.rvWeakTopicsNew, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rvWeakTopicsNew))
            val shimmerVIew = androidx.cardview.widget.a.l(ViewIds.shimmerVIew, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.shimmerVIew))
            // This lookup and the two below search only inside shimmerVIew, not the whole layout.
            androidx.cardview.widget.a.l(ViewIds.linearLayout4, shimmerVIew) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + shimmerVIew.resources.getResourceName(ViewIds.linearLayout4))
            val shimmerFrameLayout2 = androidx.cardview.widget.a.l(ViewIds.shimmerFrameLayout2, shimmerVIew) as ShimmerFrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + shimmerVIew.resources.getResourceName(ViewIds.shimmerFrameLayout2))
            androidx.cardview.widget.a.l(ViewIds.view_2, shimmerVIew) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + shimmerVIew.resources.getResourceName(ViewIds.view_2))
            // shimmerVIew is cast to ConstraintLayout here, so a different root type in the
            // shimmer container throws ClassCastException.
            val containerBinding2 = ContainerBinding2(
                0, shimmerFrameLayout2, shimmerVIew as ConstraintLayout
            )
            val shimmerVisiew2 = androidx.cardview.widget.a.l(ViewIds.shimmerVIew2, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.shimmerVIew2))
            val shimmerVIew2Binding: IncorrectTestBinding = IncorrectTestBinding.bindShimmer(shimmerVisiew2)
            val tabAnaylContent =
                androidx.cardview.widget.a.l(ViewIds.tabAnaylContent, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tabAnaylContent))
            androidx.cardview.widget.a.l(ViewIds.targetDescTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.targetDescTv))
            val targetImg =
                androidx.cardview.widget.a.l(ViewIds.targetImg, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.targetImg))
            val targetText =
                androidx.cardview.widget.a.l(ViewIds.targetText, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.targetText))
            val testAttemotedIcon =
                androidx.cardview.widget.a.l(ViewIds.testAttemotedIcon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testAttemotedIcon))
            val testAtttemtedNew =
                androidx.cardview.widget.a.l(ViewIds.testAtttemtedNew, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testAtttemtedNew))
            val testDesc =
                androidx.cardview.widget.a.l(ViewIds.testDesc, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testDesc))
            val testLearnngTimeTv =
                androidx.cardview.widget.a.l(ViewIds.testLearnngTimeTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testLearnngTimeTv))
            val testQyestAnaHTv =
                androidx.cardview.widget.a.l(ViewIds.testQyestAnaHTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testQyestAnaHTv))
            val testTotalNew =
                androidx.cardview.widget.a.l(ViewIds.testTotalNew, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testTotalNew))
            androidx.cardview.widget.a.l(ViewIds.textView13, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textView13))
            androidx.cardview.widget.a.l(ViewIds.textView15, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textView15))
            androidx.cardview.widget.a.l(ViewIds.textView17, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textView17))
            androidx.cardview.widget.a.l(ViewIds.textView19, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textView19))
            val timeAnaParent =
                androidx.cardview.widget.a.l(ViewIds.timeAnaParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeAnaParent))
            val timeAnaParentSeprator =
                androidx.cardview.widget.a.l(ViewIds.timeAnaParentSeprator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeAnaParentSeprator))
            val timeAnaTitle =
                androidx.cardview.widget.a.l(ViewIds.timeAnaTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeAnaTitle))
            val timeDecAnalysisTv =
                androidx.cardview.widget.a.l(ViewIds.timeDecAnalysisTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeDecAnalysisTv))
            androidx.cardview.widget.a.l(ViewIds.titleLearningTimeSubHeadTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.titleLearningTimeSubHeadTv))
            val toolbar = androidx.cardview.widget.a.l(ViewIds.toolbar, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.toolbar))
            val llActionBar: ActionBarBinding = ActionBarBinding.bind(toolbar)
            val totalDOcANdVIdeoCountTv =
                androidx.cardview.widget.a.l(ViewIds.totalDOcANdVIdeoCountTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.totalDOcANdVIdeoCountTv))
            val totalLearnTimeHeadTV =
                androidx.cardview.widget.a.l(ViewIds.totalLearnTimeHeadTV, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.totalLearnTimeHeadTV))
            androidx.cardview.widget.a.l(ViewIds.totalTestAtteptDescTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.totalTestAtteptDescTv))
            val totalTestTimeTv =
                androidx.cardview.widget.a.l(ViewIds.totalTestTimeTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.totalTestTimeTv))
            val tvAccuracyChart =
                androidx.cardview.widget.a.l(ViewIds.tvAccuracyChart, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvAccuracyChart))
            androidx.cardview.widget.a.l(ViewIds.tvAccuracyChartDesc, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvAccuracyChartDesc))
            androidx.cardview.widget.a.l(ViewIds.tvLearningLevel, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvLearningLevel))
            val tvLevel =
                androidx.cardview.widget.a.l(ViewIds.tvLevel, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvLevel))
            androidx.cardview.widget.a.l(ViewIds.tvName, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvName))
            androidx.cardview.widget.a.l(ViewIds.tvName2, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvName2))
            val tvReportHeader =
                androidx.cardview.widget.a.l(ViewIds.tvReportHeader, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvReportHeader))
            val tvViewMoreWeak =
                androidx.cardview.widget.a.l(ViewIds.tvViewMoreWeak, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvViewMoreWeak))
            val videoTab1 =
                androidx.cardview.widget.a.l(ViewIds.video_tab_1, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.video_tab_1))
            val videoTab2 =
                androidx.cardview.widget.a.l(ViewIds.video_tab_2, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.video_tab_2))
            val videoWatchedDescTV =
                androidx.cardview.widget.a.l(ViewIds.videoWatchedDescTV, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.videoWatchedDescTV))
            val view0 =
                androidx.cardview.widget.a.l(ViewIds.view0, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view0))
            val view4 =
                androidx.cardview.widget.a.l(ViewIds.view4, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view4))
            val view5 =
                androidx.cardview.widget.a.l(ViewIds.view5, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view5))
            val view6 =
                androidx.cardview.widget.a.l(ViewIds.view6, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view6))
            val view9 =
                androidx.cardview.widget.a.l(ViewIds.view9, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view9))
            val viewNoData =
                androidx.cardview.widget.a.l(ViewIds.viewNoData, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.viewNoData))
            val viewTestSeparator =
                androidx.cardview.widget.a.l(ViewIds.viewTestSeparator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.viewTestSeparator))
            val viewTestSeparator2 =
                androidx.cardview.widget.a.l(ViewIds.viewTestSeparator2, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.viewTestSeparator2))
            val viewTop =
                androidx.cardview.widget.a.l(ViewIds.viewTop, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.viewTop))
            val weakTestParent =
                androidx.cardview.widget.a.l(ViewIds.weakTestParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.weakTestParent))
            val timeTitleTv =
                androidx.cardview.widget.a.l(ViewIds.timeTitleTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeTitleTv))
            val tvCorrectCount =
                androidx.cardview.widget.a.l(ViewIds.tvCorrectCount, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvCorrectCount))
            val tvIncorrectCount =
                androidx.cardview.widget.a.l(ViewIds.tvIncorrectCount, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvIncorrectCount))
            val tvLearningTimeDesc =
                androidx.cardview.widget.a.l(ViewIds.tvLearningTimeDesc, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvLearningTimeDesc))
            val tvLearningTimeMessage =
                androidx.cardview.widget.a.l(ViewIds.tvLearningTimeMessage, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvLearningTimeMessage))
            val tvLikeActivity =
                androidx.cardview.widget.a.l(ViewIds.tvLikeActivity, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvLikeActivity))
            val tvNoAnalysis =
                androidx.cardview.widget.a.l(ViewIds.tvNoAnalysis, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvNoAnalysis))
            val tvTestLabel =
                androidx.cardview.widget.a.l(ViewIds.tvTestLabel, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvTestLabel))
            val tvTestsAttempted =
                androidx.cardview.widget.a.l(ViewIds.tvTestsAttempted, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvTestsAttempted))
            val weakTopicsDivider =
                androidx.cardview.widget.a.l(ViewIds.weakTopicsDivider, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.weakTopicsDivider))
            // The arguments are positional and must stay in the order of DashboardBinding's
            // constructor. The first is the inflated root, which must be a ConstraintLayout.
            this.binding = DashboardBinding(
                view as ConstraintLayout, accAnalysisParent, accAnalysisParentViewSpearator, accDescTv,
                accIncorrOrCorImg, accTitleTvSubHeadTv, accuNumTitleHeadTv, accuracyChart,
                acpAlltime, allAnalysis, appBarLayout,
                attempPercSubHeadTv, attemptAnaParent, attemptAnaParentSepr, attemptAnaTitle,
                attemptAnaTitleDec, attemptPercTv, attemptTestNumTv,
                avgRankPercentileTv, avgTimePerQTv, avgTimeSubHeadTv, avgrankNumTextV,
                clwatchVideo2, correcIncorrecValueTV,
                cvAccuracyChart, cvAccuracyChartParent, cvInsights,
                cvPercentageChartParent, cvPieChartParent, dcAndVideoIcon,
                docStatusDesc, docsANdVideosTime, filterCourse, filterTitleTv,
                graphSeprator, headerLearnAnalysis, horizotalFIlterParent,
                imageView2, imageView3, imageView4, imageView6,
                imageView7, imageView9, improveWeakNessTitTv, insightIv,
                learningTimeCardParent, learningTimeCardParentViewSeprator, llMainCOntent,
                mScroll, noOfDocViewedTv, noOfVideoWatchedTv, llNoData,
                llNoData4, numOfTestTv, pageTitleTv, parent,
                parentCourseAnalysisBlock, parentDocAndVideoBlock, parentNewTestAttempted,
                pbLoading, perOverDescTv,
                percentageChart, pieChart, rankAnalysisParent, rankAnalysisParentview,
                rankDescTv, rankDescTv2,
                rankPercImg, rankTitleTv, rankVertImg, readDocAndVIdeoCountTv,
                rlAllTimeFilter, rlLearningLevel, rlTheBad, rlTheGood,
                rvBadInsights, rvGoodInsights, rvWeakTopicsNew, containerBinding2,
                shimmerVIew2Binding, tabAnaylContent, targetImg,
                targetText, testAttemotedIcon, testAtttemtedNew, testDesc,
                testLearnngTimeTv, testQyestAnaHTv, testTotalNew, timeAnaParent,
                timeAnaParentSeprator, timeAnaTitle, timeDecAnalysisTv,
                llActionBar, totalDOcANdVIdeoCountTv, totalLearnTimeHeadTV,
                totalTestTimeTv, tvAccuracyChart,
                tvLevel, tvReportHeader,
                tvViewMoreWeak, videoTab1, videoTab2, videoWatchedDescTV,
                view0, view4, view5, view6,
                view9, viewNoData, viewTestSeparator, viewTestSeparator2,
                viewTop, weakTestParent, timeTitleTv, tvCorrectCount, tvIncorrectCount, tvLearningTimeDesc, tvLearningTimeMessage,
                tvLikeActivity, tvNoAnalysis, tvTestLabel, tvTestsAttempted, weakTopicsDivider
            )
            // Created before initViews, whose time-filter click shows it.
            this.bottomSheetDialogFrag = AnalysisInfoBottomSheet()
            this.defaultPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this.requireContext())
            // Count how often this screen has been opened
            val homeInt = this.defaultPreferences?.getInt(AppConstants.ANALYSIS_VISIT_COUNT, 0)
            // Saves the count plus one, so the first visit reads 0 and saves 1. homeInt keeps the
            // count from before this visit.
            this.defaultPreferences?.edit()?.putInt(AppConstants.ANALYSIS_VISIT_COUNT, homeInt!! + 1)?.apply()
            Log.d("visits", "the number of visits is" + homeInt)
            binding.clwatchVideo2.setOnClickListener(DialogClickRouter(this, 4))
            binding.videoTab1.setOnClickListener(FragmentClickListener(this, 9))
            binding.videoTab2.setOnClickListener(ScreenActionListener(this, 9))
            // After more than four visits the second tutorial card replaces the first
            if (homeInt!! > 4) {
                // homeInt counts earlier visits, so the swap first happens on the sixth opening.
                // Before that, both cards keep their current visibility.
                binding.videoTab1.visibility = View.GONE
                binding.videoTab2.visibility = View.VISIBLE
            }
            // Checked once the view has been attached and laid out.
            binding.mScroll.post {
                // Runs after this method returns, by which time firebaseAnalytics has been
                // assigned below. Each card whose local visible rectangle is non-empty logs the
                // tutorial-view event, so the event is logged twice when both cards report as
                // visible.
                val rect = Rect()
                binding.mScroll.getHitRect(rect)
                if (binding.videoTab2.getLocalVisibleRect(rect)) {
                    firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
                }
                if (binding.videoTab1.getLocalVisibleRect(rect)) {
                    firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
                }
            }
            binding.nodataViewMid.buttonText.setOnClickListener(SwitchClickListener(this, 9))
            // Assigned before initViews and initFragment, ahead of any click or response that logs
            // an event.
            firebaseAnalytics = FirebaseAnalytics.getInstance(this.requireContext())
            this.defaultPreferences =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(this.requireContext())
            catName = this.defaultPreferences?.getString("catName", "0")
            // Assigned again before initViews, which reads userName from it.
            userCacheManager =
                UserCacheManager(this.requireContext())
            // initViews runs first so the adapters and click handlers are in place before
            // initFragment sends requests and registers observers.
            this.initViews()
            this.initFragment()
            val streakTextView = this.binding.tvLevel
            // getUserData is read with !!, so a missing cached user throws here. The level text
            // comes from CommonUtil.formatLevel.
            val userData =
                userCacheManager.getUserData()!!
            streakTextView.setText(CommonUtil.formatLevel(userData.getLevel()))
            this.binding.rlLearningLevel.setOnClickListener(ActionClickListener(this, 10))
            return binding.rootLayout
        }

    /**
     * Resets the stored time and category selections to 0 whenever the fragment stops: through
     * SharedPrefs on API 23 and above, and through defaultPreferences on older versions.
     */
    override fun onStop() {
        super.onStop()
        Log.d("AnalysisActivity", "onStop: ....")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SharedPrefs.saveInt(0, "selctedtime")
            SharedPrefs.saveInt(0, "selectedCategory")
        } else
            defaultPreferences?.let {
                it.edit().putInt("selctedtime", 0).apply();
                it.edit().putInt("selectedCategory", 0).apply()
            }
    }

    /**
     * Resets the weak-topic page to 0 and removes the observers registered with this fragment as
     * owner from the view model's live data before detaching.
     */
    override fun onDetach() {
        mViewModel.page = 0
        mViewModel.getCourseListOfAttemptedTestLiveData.removeObservers(this)
        mViewModel.getAnalysisLiveData.removeObservers(this)
        mViewModel.getAnalyticCountLiveData.removeObservers(this)
        mViewModel.getAnalysisNewLiveData.removeObservers(this)
        mViewModel.getRecentStudyActLiveData.removeObservers(this)
        mViewModel.getCourseStatsLiveData.removeObservers(this)
        mViewModel.getCourseStatsByCategoryLiveData.removeObservers(this)
        mViewModel.getWeakTopicsLiveData.removeObservers(this)
        mViewModel.getRecentlyViewedContentLiveData.removeObservers(this)
        mViewModel.getAttemptesTestLiveData.removeObservers(this)
        mViewModel.getOtherProfileBasicCountsLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getViewContetLiveData.removeObservers(this)
        mViewModel.getBannersListLiveData.removeObservers(this)
        mViewModel.getStudyContentLiveData.removeObservers(this)
        super.onDetach()
    }

    /**
     * Drops the analysis state cached in CommonUtil, posts tab position 0 and empties the working
     * lists.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("AnalysisActivity", "onDestroy: .....DESTROY")
        CommonUtil.retainedAnalysisData = null
        CommonUtil.retainedAnalysisSelection = null
        CommonUtil.retainedAnalysisState = null
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Marker for the percentage line chart. It maps the tapped entry back to a test through
     * testArrayListReversed and shows that test's title with the entry's y value. Both text views
     * are looked up in the marker layout with !!, so the layout must contain them or construction
     * throws.
     */
    inner class LineMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

        val mainTitle:TextView = this.findViewById(ViewIds.tvMainTitle)!!
        val subTitle:TextView = this.findViewById(ViewIds.tvSubTitle)!!

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight?) {

            // The entry's x minus one is used as the list index, so an entry with x of 1
            // shows the first test. When the list is null the title falls back to an empty string.
            val test:Test?=testArrayListReversed?.get((e.x - 1).toInt())
            val title = test?.title ?: ""
            var axisTitle = title
            val length=title.length
            val firstHalfLength=title.length/2
            // Titles longer than 30 characters are split in half, with the second half on a new
            // line after a "-". A 41-character title gives a first line of 20 characters and a
            // second line of "-" plus 21.
            if(length > 30) {
                val firstTitle = title.substring(0, firstHalfLength)
                val secondTitle = title.substring(firstHalfLength, length)
                axisTitle = """
                ${firstTitle}
                -${secondTitle}
                """.trimIndent()
            }
            mainTitle.text = axisTitle
            subTitle.text = "Percentage: %s".format(e.y)
            super.refreshContent(e, highlight)
        }

        /**
         * Centres the marker horizontally on the point and lifts it by its full height plus 30
         * pixels, so it is drawn above the point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }

    /**
     * Marker for the bar chart. Because x labels are off and both bar sets share x values, the
     * title is found by value: getTitle matches the bar's y against each charted test's accuracy
     * or percentile.
     */
    inner class AccuracyMarkerView(context: android.content.Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        @SuppressLint("SetTextI18n")

        val mainTitle:TextView = this.findViewById(ViewIds.tvMainTitle)!!
        val subTitle:TextView = this.findViewById(ViewIds.tvSubTitle)!!

        /**
         * Called by the chart for each highlighted bar before the marker is drawn. It fills the
         * two text views from the entry and the highlighted data set.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            e.x
            // The second argument to getTitle is 1 when dataSetIndex is 0, and 2 for any other value.
            val title = if (highlight.dataSetIndex == 0) getTitle(e.y, 1) else getTitle(e.y, 2)
            // Long titles are split in half over two lines
            val axisTitle:String? = if (title != null && title.length > 30) """
                        ${title.substring(0, title.length / 2)}
                        -${title.substring(title.length / 2, title.length)}
                        """.trimIndent() else title

            mainTitle.text = axisTitle
            // Only dataSetIndex equal to 1 is labelled as percentile. Every other value is labelled as
            // accuracy.
            if (highlight.dataSetIndex == 1){
              subTitle.text ="Percentile: %s".format(e.y)

            }
            else
                subTitle.text ="Accuracy: %s".format(e.y)

            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }

    /**
     * Holds the number pattern, the log tag and the static entry points through which listener
     * objects reach this fragment's click handlers.
     */
    companion object {
        // Accepts the strings that Double.parseDouble can read
        private const val PERCENT_PATTERN: String =
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*"
        /**
         * Log tag used by observeGetUserAnalyticCount and observeWeakTopic.
         */
        const val TAG = "AnalysisActivity"
        /**
         * Logs both the view event and the click event for the top tutorial, then opens the
         * tutorial video through CommonUtil.openYoutubeVideo.
         */
        private fun handleTopVideoTutorialClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.firebaseAnalytics.logEvent("Analysis_top_vid_tutorial_view", null)
            fragment.firebaseAnalytics.logEvent("Analysis_top_vid_tutorial_click", null)
            CommonUtil.openYoutubeVideo(fragment.requireActivity(), "iaKySstDrx0")
        }

        /**
         * Logs the tutorial click and opens the same video as the top tutorial.
         */
        private fun handleVideoTutorialClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.firebaseAnalytics.logEvent("Analysis_vid_tutorial_click", null)
            CommonUtil.openYoutubeVideo(fragment.requireActivity(), "iaKySstDrx0")
        }

        /**
         * Same steps as handleVideoTutorialClick, reached through its own entry point.
         */
        private fun handleVideoTutorialAltClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.firebaseAnalytics.logEvent("Analysis_vid_tutorial_click", null)
            CommonUtil.openYoutubeVideo(fragment.requireActivity(), "iaKySstDrx0")
        }

        /**
         * Opens UnAttemptedTestActivity from the fragment's current activity.
         */
        private fun handleUnattemptedTestClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.startActivity(Intent(fragment.activity, UnAttemptedTestActivity::class.java))
        }

        /**
         * Starts the level-details request; the popup appears when the result arrives, if the
         * fragment is still added.
         */
        private fun handleUserLevelClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.apiCallForUserLevelDetails()
        }

        /**
         * The no-data card's button (see showNoDataView): for type 111 it closes the host screen,
         * otherwise it opens the unattempted tests.
         */
        private fun handleNoDataRetryClick(type: Int, fragment: AnalysisFragNewKot, view: View) {
            if (type == 111) {
                if (fragment.isFromMyAnalysis == true) {
                    (fragment.activity as RecommendedTestActivity).finish()
                } else {
                    (fragment.activity as BaseFragActivity).finish()
                }
            } else {
                try {
                    fragment.startActivity(Intent(fragment.requireContext(), UnAttemptedTestActivity::class.java))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }

        /** The toolbar's back button (see initViews) closes the host screen. */
        private fun handleInitViewsClick(fragment: AnalysisFragNewKot, view: View) {
            (fragment.activity as BaseFragActivity).finish()
        }

        // Static entry points forwarding to the click handlers
        @JvmStatic
        fun onNoDataRetryClick(type: Int, fragment: AnalysisFragNewKot, view: View) {
            handleNoDataRetryClick(type, fragment, view)
        }

        @JvmStatic
        fun onUnattemptedTestClick(fragment: AnalysisFragNewKot, view: View) {
            handleUnattemptedTestClick(fragment, view)
        }

        @JvmStatic
        fun onInitViewsClick(fragment: AnalysisFragNewKot, view: View) {
            handleInitViewsClick(fragment, view)
        }

        @JvmStatic
        fun onVideoTutorialClick(fragment: AnalysisFragNewKot, view: View) {
            handleVideoTutorialClick(fragment, view)
        }

        @JvmStatic
        fun onVideoTutorialAltClick(fragment: AnalysisFragNewKot, view: View) {
            handleVideoTutorialAltClick(fragment, view)
        }

        // Entry points of the routers that take this fragment's clicks (DialogClickRouter 4,
        // ScreenActionListener 9, ActionClickListener 10).
        @JvmStatic
        fun onCreateViewClickOne(fragment: AnalysisFragNewKot, view: View) {
            handleTopVideoTutorialClick(fragment, view)
        }

        @JvmStatic
        fun onCreateViewClickTwo(fragment: AnalysisFragNewKot, view: View) {
            handleVideoTutorialClick(fragment, view)
        }

        @JvmStatic
        fun onCreateViewClick(fragment: AnalysisFragNewKot, view: View) {
            handleUserLevelClick(fragment, view)
        }

        /** The level popup's share row (MultiClickListener 6) opens the invite-code sheet. */
        @JvmStatic
        fun onLevelPopupClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.showReferralDemoDialog()
        }
    }
}
