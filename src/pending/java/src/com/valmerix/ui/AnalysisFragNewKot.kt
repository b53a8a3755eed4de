package com.valmerix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.adapterk.CourseHeaderAdapter
import com.valmerix.adapterk.InsightAdapter
import com.valmerix.adapterk.WeakTopicAdapter
import com.valmerix.databinding.DashboardBinding
import com.valmerix.datamodels.AnalyticCount
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.WeakTopicsPage
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * Keeps this class from being removed or renamed by code shrinking.
 */
@Keep
class AnalysisFragNewKot : BaseFragment() {
    lateinit var binding: DashboardBinding
    private var contents: ArrayList<Any>? = null
    private var test: ArrayList<Any>? = null
    private var selectedDuration: Int? = null
    private var courseName: String? = null
    private var courseId: String? = null
    private var defaultPreferences: SharedPreferences? = null
    private var iAvgAccuracy: String? = null
    private var iCorrect: String? = null
    private var iQuestion: String? = null
    private var analysesArr: ArrayList<Any>? = null
    private var weakTopic: ArrayList<WeakTopicsPage.Topic>? = null
    /**
     * True when a duration filter needs both the course stats and the weak topics reloaded.
     */
    private var shouldCallboth: Boolean? = null
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    /**
     * True switches the headings and the no-data text to their filtered wording.
     */
    private var isHitOtherThanAll: Boolean? = false
    var enrolledCategory: CourseDictionary? = null
    private val mWeakTopicAdapter = WeakTopicAdapter()
    private var correct: Int? = null
    private var incorrect: Int? = null
    private var unAttempted: Int? = null
    private var testArrayList: ArrayList<Test>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    /**
     * Day filter labels, indexed by the day position 0 to 3; set in clearAnalysisPrvsData.
     */
    private var allTimeTist: ArrayList<String>? = null
    private var totalAttmptedQest: String? = null

    // InsightClassObjects
    private var insightGoodNew: ArrayList<String>? = null
    private var insightBadNew: ArrayList<String>? = null
    private var goodInsightAdapter: InsightAdapter? = null
    private var badInsightAdapter: InsightAdapter? = null


    private val mHeaderAdapter = CourseHeaderAdapter()
    /**
     * Selected header position; 0 shows the insights card.
     */
    private val coursePosLiveData = MutableLiveData<Int>()
    private var isFromMyAnalysis: Boolean? = null
    /**
     * Registers every observer against viewLifecycleOwner. binding must already be set, and each
     * call adds another observer per live data, so it is meant to run once per view.
     */
    fun initFragment() {
        CommonUtil.initShimmer(binding.layoutShimmerHeader.shimmerFrameLayout2 as ShimmerFrameLayout)
        CommonUtil.showShimmer(requireActivity())
        // A missing argument or missing key leaves this false or null. Either way the
        // BaseFragActivity branch is taken below and in the enrolled-course observer.
        isFromMyAnalysis = arguments?.getBoolean("IS_NOT_SHOW_TOP")
        Log.d("AnalysisActivity", "initialize22: ..." + isFromMyAnalysis)
        // Starts at position 0, which the observer at the end of this method maps to a visible
        // insights card.
        coursePosLiveData.postValue(0)
        // Runs before any observer is registered, so allTimeTist already holds the four labels the
        // day handlers index by position.
        clearAnalysisPrvsData()
        initializeList()
        observeDataForCourseListOfAttemptedTest()
        observeGetUserAnalyticCount()
        try {
            // Inside RecommendedTestActivity the host supplies the filters, so this screen's
            // toolbar and app bar are hidden.
            if (isFromMyAnalysis != null && isFromMyAnalysis!!) {
                binding.layoutToolbar.root.visibility = View.GONE
                binding.appBarLayout.visibility = View.GONE
                (activity as RecommendedTestActivity).dayLiveData.observe(viewLifecycleOwner) {positionFIlterTime->
                    Log.e("eeeeee", "positionFIlterTime  observing")
                    // A null day position is ignored.
                    if (positionFIlterTime != null) {
                        Log.d("AnalysisActivity", "onItemClickOfDays: ..." + positionFIlterTime)
                        shouldCallboth = false
                        showNoDataView(false, 10)
                        startShimmerHideView()
                        // Positions follow the allTimeTist labels: 0 is all time, 1 today, 2 last
                        // 7 days, 3 last 30 days. selectedDuration becomes 0, 1, 7 or 30 and is
                        // passed as the duration to the stats and weak-topic requests.
                        when (positionFIlterTime) {
                            0 -> {
                                binding.attemptAnaParent.show()
                                mViewModel.setPage(0)
                                binding.tvFilterCourse.text = "All Exams"
                                binding.rlAllTimeFilter.isSelected = false
                                selectedDuration = 0
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                                Log.d("AnalysisActivity", "onItemClickOfDays: --" + 0)
                                clearAnalysisPrvsData()
                                observeGetUserAnalyticCount()
                                shouldCallboth = false
                            }
                            1 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(1)
                                selectedDuration = 1
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![positionFIlterTime]
                                    } else {
                                        null
                                    }
                                responseData?.let {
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
                                binding.tvAllTimeFilter.text = allTimeTist?.get(2)
                                selectedDuration = 7
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![positionFIlterTime]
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
                                binding.tvAllTimeFilter.text = allTimeTist?.get(3)
                                selectedDuration = 30
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![positionFIlterTime]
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
                                // Other positions only relabel the chip. selectedDuration keeps
                                // its previous value and shouldCallboth stays false, so nothing is
                                // reloaded.
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            }
                        }
                        // The chip stays selected for any non-zero position, or when an earlier
                        // filter left selectedDuration non-zero.
                        binding.rlAllTimeFilter.isSelected =
                            positionFIlterTime != 0 || selectedDuration != 0
                        // Only positions 1 to 3 reload course stats and the first weak-topic page.
                        // Position 0 reloads the analytic counts instead.
                        if (shouldCallboth == true) {
                            binding.attemptAnaParent.gone()
                            binding.filterCourse.gone()
                            // Applying a duration stores selectedCategory 0, and applying a
                            // category stores selctedtime 0, so each filter resets the other's
                            // saved choice.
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
                    positionFIlterCategory?.let {
                        Log.d("AnalysisActivity", "onItemClickOfCatogary: ----#" + positionFIlterCategory.position)
                        startShimmerHideView()
                        showNoDataView(false, 11)
                        // Category position 0 means "All Exams". It restores the all-time view and
                        // reloads the overall counts.
                        if (positionFIlterCategory.position==0) {
                            binding.attemptAnaParent.show()
                            binding.rlAllTimeFilter.show()
                            binding.rlAllTimeFilter.isSelected = false
                            selectedDuration = 0
                            binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ==========0000")
                            binding.filterCourse.isSelected = false
                            binding.tvFilterCourse.text = "All Exams"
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
                            binding.tvFilterCourse.text = positionFIlterCategory.name
                            binding.filterCourse.isSelected = true
                            // Category stats are requested with course "0" and duration 0, plus
                            // the category id. The duration chip and the attempt card are hidden
                            // while a category is active.
                            observeCourseStateByCategory("0", 0, positionFIlterCategory.id.toString())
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
                        // Same handling as the RecommendedTestActivity branch, fed by
                        // BaseFragActivity's live data. A change to one branch needs the same
                        // change in the other.
                        shouldCallboth = false
                        showNoDataView(false, 10)
                        startShimmerHideView()
                        when (positionFIlterTime) {
                            0 -> {
                                binding.attemptAnaParent.show()
                                mViewModel.setPage(0)
                                binding.tvFilterCourse.text = "All Exams"
                                binding.rlAllTimeFilter.isSelected = false
                                selectedDuration = 0
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                                Log.d("AnalysisActivity", "onItemClickOfDays: --" + 0)
                                clearAnalysisPrvsData()
                                observeGetUserAnalyticCount()
                                shouldCallboth = false
                            }
                            1 -> {
                                binding.tvAllTimeFilter.text = allTimeTist?.get(1)
                                selectedDuration = 1
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![positionFIlterTime]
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
                                binding.tvAllTimeFilter.text = allTimeTist?.get(2)
                                selectedDuration = 7
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![positionFIlterTime]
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
                                binding.tvAllTimeFilter.text = allTimeTist?.get(3)
                                selectedDuration = 30
                                shouldCallboth = true
                                val responseData =
                                    if (positionFIlterTime != -1 && positionFIlterTime < mResponseList!!.size) {
                                        mResponseList!![positionFIlterTime]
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
                                binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            }
                        }
                        binding.rlAllTimeFilter.isSelected =
                            positionFIlterTime != 0 || selectedDuration != 0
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
                            "onItemClickOfCatogary: ----#" + positionFIlterCategory.position
                        )
                        startShimmerHideView()
                        showNoDataView(false, 11)
                        // Mirrors the category handling of the RecommendedTestActivity branch.
                        if (positionFIlterCategory.position == 0) {
                            binding.attemptAnaParent.show()
                            binding.rlAllTimeFilter.show()
                            binding.rlAllTimeFilter.isSelected = false
                            selectedDuration = 0
                            binding.tvAllTimeFilter.text = allTimeTist?.get(0)
                            Log.d("AnalysisActivity", "onItemClickOfCatogary: ==========0000")
                            binding.filterCourse.isSelected = false
                            binding.tvFilterCourse.text = "All Exams"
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
                            binding.tvFilterCourse.text = positionFIlterCategory.name
                            binding.filterCourse.isSelected = true
                            observeCourseStateByCategory(
                                "0",
                                0,
                                positionFIlterCategory.id.toString()
                            )
                            binding.weakTestParent.gone()
                        }
                    }
                }
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            Log.d("AnalysisActivity", "onStart: /.")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Hidden at start; stopShimmerAndHideVIews shows it again when no filter is active.
        binding.pageTitleTv.visibility = View.GONE
        //get course list from test attempted
        mViewModel.getCourseListOfAttemptedTestLiveData
            .observe(viewLifecycleOwner) { response: Response<ResponseCoursesListForStatsFilter>? ->
                Log.e("eeeeee", "etCourseListOfAttemptedTestLiveDa  observing")
                if (response != null) {
                    if (response.code() == 200) {
                        val responseCoursesListForStatsFilter = response.body()
                        if (responseCoursesListForStatsFilter != null) {
                            // An empty course list hides the tab content. A null list leaves the
                            // content as it is; the shimmer is stopped in every 200 case.
                            responseCoursesListForStatsFilter.courses?.let { listFilter ->
                                if (listFilter.isNotEmpty()) {
                                    mResponseList?.clear()
                                    mResponseList?.addAll(listFilter)
                                    // An empty entry is inserted at index 0 so the header adapter
                                    // has a leading "all" slot and the real courses start at index
                                    // 1.
                                    mResponseList?.add(0, CoursesListForStatsFilterData())
                                    mHeaderAdapter.setCourses(mResponseList)
                                    CommonUtil.stopShimmer(binding.layoutShimmerHeader.shimmerFrameLayout2 as ShimmerFrameLayout)
                                    binding.tabAnaylContent.visibility = View.VISIBLE
                                } else {
                                    binding.tabAnaylContent.visibility = View.GONE
                                    CommonUtil.stopShimmer(binding.layoutShimmerHeader.shimmerFrameLayout2 as ShimmerFrameLayout)
                                }
                            }
                            CommonUtil.stopShimmer(binding.layoutShimmerHeader.shimmerFrameLayout2 as ShimmerFrameLayout)

                        }
                    } else {
                        // A non-200 response drops the previous courses, so later day positions
                        // fall back to course "0".
                        mResponseList?.clear()
                        CommonUtil.stopShimmer(binding.layoutShimmerHeader.shimmerFrameLayout2 as ShimmerFrameLayout)
                    }
                }
            }
        mViewModel.getAnalysisNewLiveData
            .observe(viewLifecycleOwner) { response: Response<ResponseNewAnalysis>? ->
                if (response != null) {
                    if (response.code() == 200) {
                        Log.e("eeeeee", "getAnalysisViewModelNew  observing" + response.body())
                        if (response.body() != null) {
                            val responseNewAnalysis = response.body()
                            responseNewAnalysis?.let { analysisOld ->
                                binding.apply {
                                    // "0" or null learning time hides the learning-time card.
                                    if (analysisOld.learningTime=="0"||analysisOld.learningTime==null){
                                        learningTimeCardParent.visibility = View.GONE
                                    }else{
                                        learningTimeCardParent.visibility = View.VISIBLE
                                        tvLearningTime.text = "${analysisOld.learningTime} "
                                        tvLearningTimeDesc.text = analysisOld.learningTimeLabel
                                        tvLearningTimeMessage.text = analysisOld.learningTimeMessage
                                    }
                                    // Any testsAttempted text that starts with "0" counts as no
                                    // tests. In that case the analysis cards are hidden and the
                                    // no-test card is shown.
                                    if (analysisOld.testsAttempted.startsWith("0")) {
                                        accAnalysisParent.visibility = View.GONE
                                        rankAnalysisParent.visibility = View.GONE
                                        timeAnaParent.visibility = View.GONE
                                        cvInsights.visibility = View.GONE
                                        noTestCard.visibility = View.VISIBLE
                                        noTestView.layoutNoTest.visibility = View.VISIBLE
                                        noTestView.tvNoTestTitle.text = getString(R.string.you_havnt_attempted_any_tests)
                                        noTestView.btnAttemptTest.text = getString(R.string.attempt_a_test)
                                    } else {
                                        accAnalysisParent.visibility = View.VISIBLE
                                        rankAnalysisParent.visibility = View.VISIBLE
                                        timeAnaParent.visibility = View.VISIBLE
                                        cvInsights.visibility = View.VISIBLE
                                        noTestCard.visibility = View.GONE
                                        noTestView.layoutNoTest.visibility = View.GONE
                                        noTestView.tvNoTestTitle.text = getString(R.string.you_havnt_attempted_any_tests)
                                        noTestView.btnAttemptTest.text = getString(R.string.attempt_a_test)
                                    }

                                    // 1. accuracy analysis
                                    if (analysisOld.accuracy != null && analysisOld.accuracy != "" && analysisOld.accuracy != " ") {
                                        // set firebase Event analytic
                                        firebaseAnalytics.logEvent("Analysis_percentile_variation_view", null)

                                        accTitleTv.text = "${analysisOld.accuracy}% "

                                        // Unattempted = totalQuestions - (correct + incorrect).
                                        // With 50 total, 30 correct and 10 incorrect, that gives
                                        // 10. If correct or incorrect is null the subtracted part
                                        // is 0, so unAttempted equals the total. If totalQuestions
                                        // is null it is 0.
                                        unAttempted = analysisOld.totalQuestions?.let { total ->
                                            total.toInt() - (analysisOld.incorrect?.let { wrong ->
                                                val incorrectCount = wrong.toInt()
                                                analysisOld.correct?.let { right -> right.toInt() + incorrectCount }
                                            } ?: 0)
                                        } ?: 0
                                        accDescTv.text =
                                            "You answered ${analysisOld.correct} questions correctly out of ${analysisOld.totalQuestions} "
                                       "${analysisOld.accuracy} %".also { tvIncorrectCount.text = it }
                                        // correctIncorrect holds two counts separated by ":", for
                                        // example "12 : 5" gives correct 12 and incorrect 5 after
                                        // trimming spaces. These overwrite the count texts set
                                        // just above.
                                        if (!TextUtils.isEmpty(analysisOld.correctIncorrect)) {
                                            // "correct:incorrect" counts
                                            val values = analysisOld.correctIncorrect?.split(":".toRegex())
                                                ?.dropLastWhile { it.isEmpty() }?.toTypedArray()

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
                                        // Reached only when percentile is non-null and not empty.
                                        // A null or empty percentile runs the block below, which
                                        // hides the rank card.
                                        rankTitleTv.text = analysisOld.percentile
                                        analysisOld.studentsBelow?.let {
                                            it.toFloat()
                                            analysisOld.percentile?.toFloat()
                                            analysisOld.percentile!!.toFloat()
                                        }
                                        // Derives the class size from the share below you. With
                                        // studentsBelow 40 and percentile 80, the total is 40 /
                                        // (100 - 80) * 100 = 200 and the number scoring less is
                                        // 200 * 80 / 100 = 160. A percentile of 100 makes the
                                        // divisor 0, Float division gives Infinity, and toInt()
                                        // turns that into Int.MAX_VALUE.
                                        val totalNumOfStudent =
                                            analysisOld.studentsBelow?.toFloat()?.div(100f - analysisOld.percentile?.toFloat()!!)
                                                ?.times(100)
                                        val numOfStudentLess =
                                            totalNumOfStudent?.times(analysisOld.percentile?.toFloat() ?: 0f)
                                                ?.div(100)
                                        Log.d("AnalysisActivity", "onCreate: -totalNumOfStudent1--$totalNumOfStudent")
                                        tvRankDetail.text =
                                            "${numOfStudentLess?.toInt()} students (out of ${totalNumOfStudent?.toInt()}) are scoring less than you"

                                        tvStudentsBelow.text = analysisOld.studentsBelow
                                        tvAvgPercentile.text = analysisOld.percentile

                                    } ?: kotlin.run {
                                        rankAnalysisParent.visibility = View.GONE
                                    }
                                    //-----time analysis----

                                    if (analysisOld.avgTime == "" || analysisOld.avgTime == null) {
                                        timeAnaParent.visibility = View.GONE
                                    } else {
                                        timeTitleTv.text = analysisOld.avgTime
                                        tvAvgTime.text = analysisOld.avgTime
                                        tvTimeSpent.text = analysisOld.learningTimeLabel
                                    }
                                    // A null, empty or blank attempt percentage hides the attempt
                                    // card.
                                    if (analysisOld.attemptPercentage.isNullOrBlank()) {
                                        attemptAnaParent.visibility = View.GONE
                                    } else {
                                        attempPercTv.text = "${analysisOld.attemptPercentage}%"
                                        attempPercCountTv.text = "${analysisOld.totalQuestions}/${analysisOld.availableQuestions}"
                                        attempDescTv.text = "You have attempted ${analysisOld.attemptedQuestions} questions in ${analysisOld.testsAttempted} tests "
                                        timeDescTv.text = "You are a quick thinker!"
                                        tvTestsAttempted.text = analysisOld.testsAttempted
                                    }
                                    // 2 course Insights
                                    if (analysisOld.badInsights?.isEmpty() == true &&
                                        analysisOld.goodInsights?.isEmpty() == true
                                    ) cvInsights.visibility = View.GONE else cvInsights.visibility = View.VISIBLE

                                    if (analysisOld.goodInsights?.isEmpty() == true) rlTheGood.visibility = View.GONE else {
                                        rlTheGood.visibility = View.VISIBLE
                                        // insightGoodNew and insightBadNew accumulate across
                                        // responses until clearAnalysisPrvsData empties them. The
                                        // adapters below are built from the response lists
                                        // directly.
                                        analysisOld.goodInsights?.let { goodInsight ->  insightGoodNew?.addAll(goodInsight) }

                                    }
                                    if (analysisOld.badInsights?.isEmpty() == true) rlTheBad.visibility = View.GONE else {
                                        rlTheBad.visibility = View.VISIBLE
                                        analysisOld.badInsights?.let { badInsight -> insightBadNew?.addAll(badInsight) }
                                    }
                                    totalAttmptedQest = analysisOld.attemptedQuestions

                                    // An empty, null or "0" count counts as no answers. The pie
                                    // chart is drawn only if at least one of correct and incorrect
                                    // is non-zero.
                                    val correctQuesEmpty =
                                        analysisOld.correct.isNullOrEmpty() || analysisOld.correct  == "0"
                                    val incorrectQuesEmpty =
                                        analysisOld.incorrect.isNullOrEmpty() || analysisOld.incorrect  == "0"


                                    if (correctQuesEmpty && incorrectQuesEmpty ) {
                                        cvPieChartParent.visibility = View.GONE
                                        tvAccuracyChart.visibility = View.GONE
                                    } else {

                                        setupAnanlysisChart(
                                            analysisOld.correct?.toInt(),
                                            analysisOld.incorrect?.toInt(),
                                            unAttempted
                                        )
                                        cvPieChartParent.visibility = View.VISIBLE
                                        tvAccuracyChart.visibility = View.VISIBLE
                                        showNoDataView(false, 0)
                                    }

                                    rvGoodInsights.layoutManager = LinearLayoutManager(requireContext())
                                    rvBadInsights.layoutManager = LinearLayoutManager(requireContext())
                                    goodInsightAdapter = analysisOld.goodInsights?.let { InsightAdapter(it) }
                                    badInsightAdapter = analysisOld.badInsights?.let { InsightAdapter(it) }
                                    rvGoodInsights.adapter = goodInsightAdapter
                                    rvBadInsights.adapter = badInsightAdapter

                                    stopShimmerAndShowView()
                                }
                            }
                        } else {
                            // A 200 response with no body is treated like no data.
                            stopShimmerAndHideVIews()
                        }
                    } else {
                        CommonUtil.stopShimmer(binding.layoutShimmer.shimmerFrameLayout as ShimmerFrameLayout)
                    }
                }
            }
        try {
            mViewModel.getAnalyticCountLiveData.observe(viewLifecycleOwner) { response: Response<AnalyticCount>? ->
                if (response != null) {
                    if (response.code() == 200) {
                        val analyticCount = response.body()
                        analyticCount?.let {
                            // A null count and a zero count both mean "none". Only when all three
                            // are none does the no-data view show and no stats request go out.
                            val noTestAttempted =
                                it.testAttempted == null || it.testAttempted == 0
                            val noDocRead = it.docRead == null || it.docRead == 0
                            val noVideoWatched =
                                it.videoWatched == null || it.videoWatched == 0
                            // The horizontal filter shows only with at least 2 tests and at least
                            // 5 docs plus videos combined. 2 tests, 3 docs and 2 videos shows it;
                            // 1 test with 10 docs hides it.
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
                                // The first stats load after the counts arrive uses course "0" and
                                // duration 0.
                                filterDataFromApiCommon("0",0,true)
                                binding.apply {
                                    // Picks the activity label by the largest count. When all
                                    // three are equal, or videos tie for the top with either other
                                    // count, videos win. When docs and tests tie for the top, docs
                                    // win. Every ordering of three counts reaches one branch.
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

                                    tvTestCount.text = "${it.testAttempted}"
                                    tvDocCount.text = "${it.docRead}"
                                    tvVideoCount.text = "${it.videoWatched}"
                                    // Only the singular wording is set here; any other count keeps
                                    // whatever text the label already holds.
                                    if (it.videoWatched == 1) {
                                        tvVideoLabel.text = "Video\nwatched"
                                    }
                                    if (it.docRead == 1) {
                                        tvDocLabel.text = "Doc\nviewed"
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

        mViewModel.getCourseStatsLiveData.observe(viewLifecycleOwner) { response: Response<CourseStats?>? ->
            if (response != null) {
                if (response.code() == 200) {
                    val responseCourseStats = response.body()
                    responseCourseStats?.let {
                        binding.apply {
                            test?.clear()
                            contents?.clear()
                            // correct and incorrect arrive as text and are parsed with toInt().
                            // Zero in both hides the pie chart and its heading.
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

                            // Charts are rebuilt only when results are non-empty; otherwise the
                            // no-data view shows.
                            if (responseCourseStats.results != null && responseCourseStats.results.size != 0) {
                                testArrayList?.run {
                                    clear()
                                    addAll(it.results)
                                }
                                val wv_entries = ArrayList<Entry>()
                                val bCorrect_entries1 = ArrayList<BarEntry>()
                                val bInCorrect_entries1 = ArrayList<BarEntry>()
                                testArrayListReversed = ArrayList()
                                testArrayList!!.let {
                                    // Keeps at most the first ten results, then reverses them
                                    // below. With 12 results, items 0..9 are kept, item 9 is
                                    // plotted at x = 1 and item 0 at x = 10.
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
                                        // Negative parsed values are clamped to 0 before plotting.
                                        // X positions start at 1, so ten tests occupy x = 1..10.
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
                            // All count and rate fields below are filled only when totalTests is
                            // non-zero.
                            if (it.totalTests != 0) {
                                tvTestsAttempted.text = "${it.testsAttempted}"
                                if (it.totalTests == 0 && it.totalTests.toString() == "") {
                                    parentNewTestAttempted.visibility = View.GONE
                                } else {
                                    parentNewTestAttempted.visibility = View.VISIBLE
                                    tvNewTestAttempted.text = "${it.testsAttempted}"
                                    tvTotalTests.text = "/${it.totalTests}"
                                }
                                if (it.totalDocs == 0) {
                                    parentDocAndVideoBlock.visibility = View.GONE
                                } else {
                                    parentDocAndVideoBlock.visibility = View.VISIBLE
                                    tvDocViewed.text = "${it.docsViewed}"
                                    tvTotalDocs.text = "/${it.totalDocs}"
                                }
                                if (it.learningTime=="0"||it.learningTime==null){
                                    learningTimeCardParent.visibility = View.GONE
                                }else{
                                    tvLearningTime.text = "${it.learningTime} "

                                }
                                tvTestCount.text = "${it.testsAttempted}"
                                this@AnalysisFragNewKot.totalAttmptedQest = it.attemptedQuestions.toString()
                                tvTimeSpent.text = it.learningTime
                                tvAvgTime.text = it.avgTime
                                tvStudentsBelow.text = it.studentsBelow.toString()
                                tvAvgPercentile.text = it.avPercentile
                                tvCorrectCount.text = it.correct
                                tvIncorrectCount.text = "${it.incorrect}"
                                tvDocCount.text = it.docsViewed.toString()
                                if (it.attemptedQuestions == 0 || it.totalQuestions == 0) {
                                    attempPercTv.text = "0%"
                                    attempPercCountTv.text = "0"
                                } else {
                                    // Integer division floors the share. 37 attempted of 120 gives
                                    // 3700 / 120 = 30, shown as "30%". The zero check above keeps
                                    // a total of 0 from dividing.
                                    attempPercTv.text = (it.attemptedQuestions * 100 / it.totalQuestions).toString() + "%"
                                    attempPercCountTv.text = it.attemptedQuestions.toString() + "/" + it.totalQuestions
                                }
                                attempDescTv.text =
                                    "You have attempted ${it.attemptedQuestions} questions in ${it.testsAttempted} tests"

                                // Same rank arithmetic as the response-level card. It requires
                                // avPercentile to be non-null and numeric, because the !! on the
                                // next line throws otherwise. With studentsBelow 40 and
                                // avPercentile 80, totalNumOfStudent is 200 and numOfStudentLess
                                // is 160.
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
                                // Integer form of totalNumOfStudent, used only in the filtered
                                // heading text. With studentsBelow 49 and avPercentile 75.5, it is
                                // 49 / 24.5 * 100 = 200.
                                val total = (it.studentsBelow/(100f - (it.avPercentile?.toFloat() ?: 0f))*100).toInt()
                                iCorrect = it.correct
                                iQuestion = it.totalQuestions.toString()
                                iAvgAccuracy = it.avgAccuracy

                                 // Filtered views replace the numeric headings with plain section
                                 // titles and the fuller rank sentence that includes courseName.
                                 if (isHitOtherThanAll == true){
                                     accTitleTvSubHeadTv.visibility = View.GONE
                                     attempPercSubHeadTv.visibility = View.GONE
                                     rankDescTv.visibility = View.GONE
                                     avgTimeSubHeadTv.visibility = View.GONE
                                     accTitleTv.text = "Accuracy analysis"
                                     rankTitleTv.text = "Rank analysis"
                                     timeTitleTv.text = "Time analysis"
                                     attempPercTv.text = "Attempt analysis"
                                     accDescTv.text = "You answered ${it.correct} questions correctly out of ${it.attemptedQuestions}" +
                                             "\ntaking your accuracy to $iAvgAccuracy"

                                     this@AnalysisFragNewKot.binding.tvRankDetail.text ="Out of "+ total+" students preparing for "+courseName+"," +
                                             " ${it.avPercentile}%"+" are scoring less than you"
                                     this@AnalysisFragNewKot.binding.timeDescTv.text = "You are taking ${it.avgTime} per question!"
                                 } else {
                                     accTitleTvSubHeadTv.visibility = View.VISIBLE
                                     rankDescTv.visibility = View.VISIBLE
                                     avgTimeSubHeadTv.visibility = View.VISIBLE
                                     attempPercSubHeadTv.visibility = View.VISIBLE
                                     accTitleTv.text = it.avgAccuracy?.toString() + "% "
                                     rankTitleTv.text = it.avPercentile
                                     this@AnalysisFragNewKot.binding.tvRankDetail.text = "${numOfStudentLess.toInt()} students (out of ${totalNumOfStudent.toInt()}) are scoring less than you"
                                     this@AnalysisFragNewKot.binding.accDescTv.text = "You answered $iCorrect questions correctly out of $iQuestion"
                                     timeTitleTv.text = it.avgTime
                                     timeDescTv.text = "You are a quick thinker!"
                                 }
                            }
                        }
                    }
                } else {
                    stopShimmerAndShowView()
                }
            }
        }

        mViewModel.getCourseStatsByCategoryLiveData.observe(viewLifecycleOwner) { response: Response<CourseStats?>? ->
                if (response != null) {
                    if (response.code() == 200) {
                        val responseCourseStats: CourseStats? = response.body()
                        responseCourseStats?.let {
                            // An empty results list shows the no-data view, even when the counts
                            // themselves are non-zero.
                            if (it.results.isNotEmpty()) {
                                if (it.testsAttempted == 0) {
                                    if (it.totalTests != 0) {
                                        binding.attemptAnaParent.show()
                                        // This is reached only when testsAttempted is 0, so the
                                        // product, and therefore the text, is always "0%".
                                        binding.attempPercTv.text = (it.testsAttempted * it.totalTests / 100).toString() + "%"
                                        binding.attempPercCountTv.text =
                                            it.attemptedQuestions.toString() + "/" + it.totalQuestions
                                    }
                                }
                                // time analysis
                                if (it.avgTime == "0 s")  binding.timeAnaParent.gone()
                                else {
                                    binding.apply {
                                        timeAnaParent.show()
                                        tvAvgTime.text = it.avgTime
                                        tvLearningTimeDesc.text = it.learningTime
                                        timeTitleTv.text = it.avgTime
                                    }
                                }

                                // Only the exact text "0" hides the accuracy card.
                                if (it.avgAccuracy == "0") binding.accAnalysisParent.gone()
                                else {
                                    binding.apply {
                                        accAnalysisParent.show()
                                        accTitleTv.text = "${it.avgAccuracy}% "
                                        accDescTv.text = "You answered ${it.correct}" +
                                                " questions correctly out of ${it.attemptedQuestions}" +
                                                "\ntaking your accuracy to ${it.avgAccuracy}"
                                        tvIncorrectCount.text = "${it.incorrect}"
                                    }
                                }

                                binding.tvTestCount.text = it.testsAttempted.toString()
                                binding.tvTestsAttempted.text = it.testsAttempted.toString()
                                binding.tvDocCount.text = it.docsViewed.toString()
                                if (it.docsViewed == 1) binding.tvDocLabel.text = "Doc\nviewed"
                                if (it.testsAttempted == 1) binding.tvTestLabel.text = "Test\nattempted"
                                binding.tvAvgPercentile.text = it.avPercentile
                                binding.tvStudentsBelow.text = it.studentsBelow.toString()
                                binding.rankTitleTv.text = it.avPercentile.toString()
                                binding.tvLearningTime.text = "${it.timeSpent} "
                                binding.tvCorrectCount.text = it.correct
                                // Same rank arithmetic as the course-stats observer. avPercentile
                                // must be non-null and numeric or the !! throws.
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

                                binding.tvRankDetail.text =
                                    "${numOfStudentLess.toInt()} students (out of ${totalNumOfStudent.toInt()}) are scoring less than you"
                                // "0" for both counts hides the pie chart. Otherwise the third
                                // slice is attemptedQuestions minus correct and incorrect.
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
                                binding.tvTimeSpent.text = it.timeSpent.toString()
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

        mViewModel.getWeakTopicsLiveData.observe(viewLifecycleOwner) { response: Response<WeakTopicsPage?>? ->
                if (response != null && response.code() == 200) {
                    val responsePage = response.body()
                    responsePage?.let {
                        // The loading bar is hidden either way. The view-more link is shown only
                        // while the server reports more pages.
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
                                binding.rvWeakTopics.visibility = View.VISIBLE
                                // Page 0 replaces the weak-topic list; later pages append every
                                // topic they return.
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
                                    // The first page shows at most five topics. A page-0 response
                                    // with 8 topics shows the first 5, and the view-more link
                                    // follows hasMorePages().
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
                                binding.tvWeakTopicsTitle.visibility = View.VISIBLE
                            } else {
                                binding.viewTestSeparator.visibility = View.GONE
                                binding.tvWeakTopicsTitle.visibility = View.GONE
                                binding.rvWeakTopics.visibility = View.GONE
                                binding.tvViewMoreWeak.gone()
                            }
                        } else {
                            binding.viewTestSeparator.visibility = View.GONE
                            binding.tvViewMoreWeak.gone()
                            binding.tvWeakTopicsTitle.visibility = View.GONE
                            binding.rvWeakTopics.visibility = View.GONE
                            binding.weakTestParent.gone()
                            binding.tvViewMoreWeak.gone()
                        }
                    }
                }
            }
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
                                    // Caps the chart input at ten tests. The copy is reversed
                                    // below, so the first test in the response lands at the
                                    // highest x position.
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
                                    // Same parsing rules as the course-stats observer. entryValue3
                                    // and entryValue2 are still 0.0f when used as fallbacks, so
                                    // unparsable text plots as 0. The wave chart gets percentage,
                                    // the first bar series gets accuracy, and the second gets
                                    // percentile.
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
        mViewModel.getEnrolledCourseLiveData.observe(viewLifecycleOwner) { response: Response<CourseDictionary>? ->
            if (response != null) {
                if (response.code() == 200) {
                    val dictionary = response.body()
                    if (dictionary != null) {
                        enrolledCategory = dictionary
                        try {
                            // The host type follows the IS_NOT_SHOW_TOP flag read in initFragment.
                            // A mismatched host is caught below and only logged.
                            if (isFromMyAnalysis != null && isFromMyAnalysis!!) {
                                (activity as RecommendedTestActivity).enrolledCategoryLiveData.postValue(dictionary)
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
                        // With exactly one category of interest, its title becomes the filter text
                        // with the white arrow. The course filter itself is shown only for more
                        // than one category.
                        if (categoryData != null && categoryData.size == 1) {
                            binding.tvFilterCourse.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.arrow_selector_white,
                                0
                            )
                            binding.tvFilterCourse.text =
                                dictionary.userCategoriesOfInterest[0].title
                        } else {
                            binding.tvFilterCourse.setCompoundDrawablesWithIntrinsicBounds(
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
        // Position 0 shows the insights card; any other position hides it.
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
     * Posted to the main looper, so the views change after the current callback finishes. Posts
     * run in order, so a stop posted later always runs after this start.
     */
    private fun startShimmerHideView() {
        Handler(Looper.getMainLooper()).post {
            binding.apply {
                CommonUtil.initShimmer(layoutShimmer.shimmerFrameLayout as ShimmerFrameLayout)
                tvAccuracyChart.gone()
                cvPieChartParent.gone()
                viewTestSeparator.gone()
                pbLoading.gone()
                learningTimeCardParent.gone()
                cvInsights.gone()
                rvWeakTopics.gone()
                testQyestAnaHTv.gone()
                tvWeakTopicsTitle.gone()
                parentNewTestAttempted.gone()
                parentDocAndVideoBlock.gone()
                noTestView.layoutNoTest.presentIf(false)
                accAnalysisParent.gone()
                timeAnaParent.gone()
                rankAnalysisParent.gone()
                tvViewMoreWeak.gone()
                tvWeakTopicsTitle.gone()
                weakTopicsDivider.gone()
                learningTimeCardParent.gone()
            }
        }
    }


    /**
     * Resets per-filter lists and the duration. allTimeTist is rebuilt here with exactly four
     * labels because the day handlers read indexes 0 to 3.
     */
    private fun clearAnalysisPrvsData() {
        weakTopic?.clear()
        insightGoodNew?.clear()
        insightBadNew?.clear()
        analysesArr?.clear()
        test?.clear()
        allTimeTist = arrayListOf(
            "All time",
            "Today",
            "Last 7 days",
            "Last 30 days"
        )
        selectedDuration = 0
    }
    @SuppressLint("SetTextI18n")
    private fun showNoDataView(value: Boolean, pos: Int) {

        // The message depends on whether a filter other than "all" is active; value alone decides
        // visibility.
        if (isHitOtherThanAll == true)
            binding.nodata.t1.text = "No data available for current positions for filters!"
        else
            binding.nodata.t1.text = "No test practiced till date!"


        binding.nodata.rlNoData.presentIf(value)
    }

    /**
     * Hides the main analysis content but keeps the weak-topic section present. With no filter
     * applied, the page title and "no test practiced" text are shown.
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
            CommonUtil.stopShimmer(binding.layoutShimmer.shimmerFrameLayout as ShimmerFrameLayout)
            binding.noTestCard.gone()
            binding.mainContentAnalysis.presentIf(false)
            binding.shimmerContentParent.gone()

            if (selectedDuration == 0) {
                CommonUtil.stopShimmer(binding.layoutShimmer.shimmerFrameLayout as ShimmerFrameLayout)
                binding.shimmerContentParent.gone()
            } else {
                CommonUtil.stopShimmer(binding.layoutShimmer.shimmerFrameLayout as ShimmerFrameLayout)
                binding.shimmerContentParent.gone()
            }
            binding.cvInsights.gone()

        }
    }

    /**
     * On a BaseFragActivity host, the weak-topic section shows only while no course is selected.
     * On RecommendedTestActivity it keeps its current visibility.
     */
    private fun stopShimmerAndShowView() {
        Handler(Looper.getMainLooper()).post {
            if (isFromMyAnalysis == false) {
                activity?.let {
                    if (it is BaseFragActivity) binding.weakTestParent.presentIf(!it.isCourseSelected)
                }
            }
            CommonUtil.stopShimmer(binding.layoutShimmer.shimmerFrameLayout as ShimmerFrameLayout)
            binding.noTestCard.gone()
            binding.shimmerContentParent.gone()
            binding.mainContentAnalysis.presentIf(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    companion object {
        // Accepts the strings that Double.parseDouble can read
        private const val PERCENT_PATTERN: String =
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*"
    }
}
