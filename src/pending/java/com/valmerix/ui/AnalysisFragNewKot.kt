package com.valmerix.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.adapterk.CourseHeaderAdapter
import com.valmerix.adapterk.InsightAdapter
import com.valmerix.adapterk.WeakTopicAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FragmentAnalysisNewBinding
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.LearningStats
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.WeakTopicAndTest
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.ui.fragments.CategoryListDialog
import com.valmerix.ui.fragments.TimeFilterBottomSheet
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.AnalysisViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Kept by name so code shrinking does not remove or rename the class.
 */
@Keep
class AnalysisFragNewKot : BaseAnalysisFragment() {
    companion object {
        const val TAG = "AnalysisActivity"
    }

    lateinit var binding: FragmentAnalysisNewBinding
    private var totalAttmptedQest: String? = null
    /**
     * Rounds to a whole number with half-even rounding: 72.6 gives "73" and 72.5 gives "72".
     */
    private val df = DecimalFormat("#")
    /**
     * Keeps at most one decimal: 72.46 gives "72.5" and 72.0 gives "72".
     */
    private val df2 = DecimalFormat("#.#")

    private var sdfAPI: SimpleDateFormat? = null
    private var sdfItem: SimpleDateFormat? = null
    private val coursePosLiveData = MutableLiveData<Int>()

    private lateinit var userCacheManager: UserCacheManager
    private var allTimeTist: ArrayList<String>? = null
    private var bottomSheetDialogFrag: TimeFilterBottomSheet? = null
    private val mHeaderAdapter = CourseHeaderAdapter { data: CoursesListForStatsFilterData, position: Int ->
        onCourseItemClicked(data,position)
    }

    private var testArrayList: ArrayList<Test>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    private var contents: ArrayList<Any>? = null
    private var test: ArrayList<Any>? = null
    private var analysesArr: ArrayList<Any>? = null

    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null

    private var correct: Int? = null

    private var incorrect: Int? = null
    private var coursesNames: ArrayList<String>? = null
    private var timelineList: ArrayList<Content>? = null
    private var timelineListViewedContent: ArrayList<ContentItem2>? = null
    private var weakTopic: ArrayList<WeakTopicAndTest.Topic>? = null
    private var selectedDuration: Int? = 0
    private var unAttempted: Int? = 0
    private var courseId: String? = null

    private var iCorrect: String? = null
    private var iQuestion: String? = null
    private var iAvgAccuracy: String? = null

    private var insightGoodNew: ArrayList<String>? = null
    private var insightBadNew: ArrayList<String>? = null

    /**
     * The view model is scoped to this fragment, so it is not shared with the host activity.
     */
    private val mViewModel: AnalysisViewModel by viewModels(
        ownerProducer = { this }
    )
    private var enrolledCategory: CourseDictionary? = null

    private var catName: String? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics
    private val mWeakTopicAdapter = WeakTopicAdapter(
        { item: WeakTopicAndTest.Topic ->
            onItemPracticeClicked(item)
        },
        { item: WeakTopicAndTest.Topic ->
            onItemLearnClicked(item)
        }
    )

    private var isFromMyAnalysis: Boolean? = null
    private var courseName: String? = null

    private var defaultPreferences: SharedPreferences? = null

    private var badInsightAdapter: InsightAdapter? = null
    private var goodInsightAdapter: InsightAdapter? = null
    private var insightView: Boolean = false

    private var shouldCallboth: Boolean? = null
    private var isHitOtherThanAll: Boolean? = null

    private fun apiCallForUserLevelDetails(){
        val commonParams1 =
            CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.token, "token")
        commonParams1.add(userCacheManager.userId, "UserId")
        val commonParams = CommonParams(commonParams1)
        // The request runs on the IO scheduler, and results come back on the main thread so the
        // callbacks can touch views.
        RestClient.getApiService().getUserLevelDetails(commonParams.map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LearningStats> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(newLevelDetail: LearningStats) {
                    // The fragment may be detached by the time the response arrives. The popup is
                    // shown only while it is still added.
                    ProgressDialogHelper.dismiss()
                    if(isAdded)
                    showLevelPopupNew(newLevelDetail)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {

                }

            })
    }

    /**
     * Lists are emptied in place rather than replaced. The null-safe calls make this a no-op
     * before initializeList has run.
     */
    private fun clearAnalysisPrvsData() {
        Log.d(TAG, "clearAnalysisPrvsData: --1")
        analysesArr?.clear()
        test?.clear()
        contents?.clear()
        timelineList?.clear()
        testArrayList?.clear()
        insightGoodNew?.clear()
        insightBadNew?.clear()
        contents?.clear()
        weakTopic?.clear()
        coursesNames?.clear()
        timelineListViewedContent?.clear()
    }

    private fun filterDataFromApiCommon(courseKey: String?, days: Int?, refresh: Boolean) {
        startShimmerHideView()
        // Old results are emptied first so the new responses are not mixed with data from the
        // previous filter.
        clearAnalysisPrvsData()
        observerAnalysisNewData()
        // Page 0 is passed here, but whether weakTopic is cleared depends on mViewModel.page, not
        // on this argument. clearAnalysisPrvsData has already emptied the list.
        observeWeakTopic(courseKey, days, 0)
        observeTestAttempted()
        observerEnrolledCourse()
    }

    private fun initViews() {
        binding.summaryBinding.ivBackButton.visibility = View.VISIBLE
        // The host must be a BaseFragActivity, or this cast throws when the back button is
        // pressed.
        binding.summaryBinding.ivBackButton.setOnClickListener {
            (activity as BaseFragActivity).finish()
        }
        // split always returns at least one element, so nameText[0] exists even for an empty name.
        // "A B" gives "A".
        val nameText = userCacheManager.userName.split(" ").toTypedArray()

        // Only "Class" and "class" switch to the report-card title. Other casings, such as
        // "CLASS", fall through to the analysis title.
        if (catName?.contains("Class") == true || catName?.contains("class") == true) {
            binding.summaryBinding.title.text = nameText[0] + "'s Report Card"
            binding.rankText.text = getString(R.string.report_card)
        } else {
            binding.summaryBinding.title.text = nameText[0] + "'s Analysis"
            binding.summaryBinding.title.textSize = 22f
            binding.summaryBinding.title.visibility = View.VISIBLE
            binding.rankText.text = getString(R.string.learning_analysis)
        }
        binding.recyclerView4.adapter = mHeaderAdapter
        // The first course header starts as the selected one.
        mHeaderAdapter.selectedPosition = 0


        binding.tagsLayout.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_time_filter_click", null)
            // If the bottom sheet has not been created, the click does nothing.
            bottomSheetDialogFrag?.show(childFragmentManager, bottomSheetDialogFrag?.tag)
        }
        binding.badgesLayout.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_category_filter_click", null)
            if (enrolledCategory != null) {
                // The category dialog opens only when there is more than one category of interest
                // to choose from.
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

        binding.recyclerView3.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView3.adapter = mWeakTopicAdapter

        // Loads the next page of weak topics
        binding.tvViewMoreWeak.setOnClickListener {
            firebaseAnalytics.logEvent("Analysis_weakness_view_more_click", null)
            // The button stays hidden while the next page loads, so it cannot be tapped again
            // during the request.
            binding.pbLoading.visibility = View.VISIBLE
            binding.tvViewMoreWeak.visibility = View.GONE
            // The page is incremented before the request so that observeWeakTopic sees a non-zero
            // page and appends to weakTopic instead of clearing it. A missing courseId is sent as
            // "0".
            mViewModel.page = mViewModel.page + 1
            observeWeakTopic(courseId ?: "0", selectedDuration, mViewModel.page)
        }
    }

    private fun initializeList() {
        // userCacheManager is lateinit, so this must run before any of the request builders below.
        userCacheManager= UserCacheManager(requireContext())
        allTimeTist = ArrayList()
        testArrayList = ArrayList()
        // This order fixes the labels' positions: index 0 is "All Time" and index 3 is "30 days".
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

    private fun observeCourseState(courseKey: String?, days: Int?) {
        // Without a token no request is made, and the view model is not updated.
        if (TextUtils.isEmpty(userCacheManager.token)) return
        val commonParams =
            CommonParams.Builder().add(userCacheManager.token, "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(courseKey, "courseId")
                .add(days.toString(), "days")
        val serviceProvider = CommonParams(commonParams)

        mViewModel.getCourseStatsViewModel(serviceProvider.map)
    }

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

    private fun observeDataForCourseListOfAttemptedTest() {
        // userCacheManager is created again here before reading the token and user id.
        userCacheManager = UserCacheManager(requireContext())
        val commonParams = CommonParams.Builder()
            .add(userCacheManager.token, "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.userId, "UserId")

        val serviceProvider = CommonParams(commonParams)
        mViewModel.getCourseListOfAttemptedTestViewModel(serviceProvider.map)
    }

    private fun observeGetUserAnalyticCount() {
        Log.d(TAG, "observeGetUserAnalyticCount: --2")
        val commonParams1 = CommonParams.Builder()
        commonParams1.add("YOUR_API_KEY", "apiKey")
        commonParams1.add(userCacheManager.token, "token")
        val commonParams = CommonParams(commonParams1)
        mViewModel.getAnalticCountViewModel(commonParams.map)
    }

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

    private fun observeWeakTopic(courseKey: String?, days: Int?, pageNumber: Int) {
        val commonParams =
            CommonParams.Builder().add(userCacheManager.token, "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(courseKey, "courseId")
                .add(days, "days")
                .add(pageNumber, "pageNumber")
        val serviceProvider = CommonParams(commonParams)
        // The first page starts a fresh list of weak topics
        if (mViewModel.page == 0) {
            weakTopic?.clear()
        }
        Log.d(TAG, "observeWeakTopic: .....4---${serviceProvider.map}")

        mViewModel.getWeakTopicsPViewModel(serviceProvider.map)
    }

    private fun observerAnalysisNewData() {
        val commonParams1 =
            CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.token, "token")
        commonParams1.add(userCacheManager.userId, "userid")
        val commonParams = CommonParams(commonParams1)
        mViewModel.getAnalysisViewModelNew(commonParams.map)
    }

}
