/*
 * Shows search results in a fragment hosted by SearchResultActivity, and reads that activity's
 * static searchQuery, searchType and contentId fields. onCreateView sets up the category filter,
 * one RecyclerView per result section and the enrolled-courses list. It then calls
 * loadSearchResults and starts the view model's enrolled-course load. loadSearchResults blocks
 * touches, shows a shimmer and runs a first search, whose onNext refills the shared content,
 * course and test lists in place and toggles each section. When that stream completes, a second
 * search starts and its results go to SearchAllV2Observer. The companion's postDiscussContent
 * sends the search text as a question through a callback-based request.
 */
package com.valmerix.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.R
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.CourseAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.adapter.SearchQuestionAdapter
import com.valmerix.adapter.SearchTestAdapter
import com.valmerix.commondialog.CommonDialog
import com.valmerix.databinding.QuestionSearchResultFragmentBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.SearchAllResponse
import com.valmerix.datamodels.ContentSearchResult
import com.valmerix.datamodels.SearchQuestion
import com.valmerix.datamodels.SearchUser
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Objects

class SearchResultFragment : Fragment() {
    /**
     * Assigned in onCreateView and then used by loadSearchResults and its observer to reach views,
     * so reading it before the view is created throws.
     */
    lateinit var binding: QuestionSearchResultFragmentBinding
    var categoryFilterAdapter: CategoryFilterAdapter? = null
    /**
     * The result lists are handed to their adapters in onCreateView; onNext clears and refills the
     * content, course and test lists in place and then notifies the matching adapter.
     */
    var contentList: ArrayList<ContentSearchResult> = ArrayList()
    var courseList: ArrayList<Course> = ArrayList()
    var testList: ArrayList<Test> = ArrayList()
    var questionList: ArrayList<SearchQuestion> = ArrayList()
    var peopleList: ArrayList<SearchUser> = ArrayList()
    var enrolledCourseList: ArrayList<Course>? = ArrayList()
    var preferences: SharedPreferences? = null
    /**
     * Set in onAttach and again in onCreateView; onActivityResult and postDiscussContent read it,
     * and the lateinit read throws if neither has run yet.
     */
    lateinit var hostActivity: FragmentActivity
    var isFromQuestion = false
    /**
     * Loaded from default shared preferences in onCreateView and sent as catName with both search
     * requests.
     */
    var catName = ""
    var contentAdapter: SearchContentAdapter? = null
    /**
     * Nullable because getParcelableArrayList can return null; a null or empty list hides the
     * category row.
     */
    var categoryList: ArrayList<Category>? = ArrayList()
    var testAdapter: SearchTestAdapter? = null
    var courseAdapter: SearchCourseAdapter? = null
    var questionAdapter: SearchQuestionAdapter? = null
    var commonDialog: CommonDialog? = null
    var analytics: FirebaseAnalytics? = null
    var enrolledCourseAdapter: CourseAdapter? = null
    var progressDialog: AlertDialog? = null
    var userCacheManager: UserCacheManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hostActivity = requireActivity()
        userCacheManager = UserCacheManager(hostActivity)
        preferences = PreferenceManager.getDefaultSharedPreferences(hostActivity)
        binding = QuestionSearchResultFragmentBinding.inflate(LayoutInflater.from(hostActivity))
        binding.run {
            // Fresh lists are created before any adapter is built, so each adapter receives the
            // instance that onNext later clears and refills.
            enrolledCourseList = ArrayList()
            categoryList = ArrayList()
            contentList = ArrayList()
            courseList = ArrayList()
            testList = ArrayList()
            peopleList = ArrayList()
            questionList = ArrayList()
            commonDialog = CommonDialog(hostActivity)
            //load category List
            if (arguments != null) {
                // A missing isFromQuestion defaults to false; a missing categoryFilterList leaves
                // categoryList null.
                isFromQuestion = requireArguments().getBoolean("isFromQuestion", false)
                categoryList =
                    requireArguments().getParcelableArrayList("categoryFilterList")
            }
            analytics = FirebaseAnalytics.getInstance(hostActivity)
            analytics?.logEvent("Discuss_ask_askQues_view", null)
            cvViewAll1.setOnClickListener(ViewAllClickListener())
            cvViewAllDocVid.setOnClickListener(ViewAllDocVidClickListener())
            cvViewAllTest.setOnClickListener(ViewAllTestClickListener())
            // setOnScrollChangeListener on a plain View exists only from API 23, so older devices
            // get no scroll listener here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mScroll.setOnScrollChangeListener(SearchScrollChangeListener(this@SearchResultFragment))
            }
            shimmerVIew.tvLoading.text = CommonUtil.getLoadingText(hostActivity)
            // With no stored value this yields "0"; the elvis fallback applies only when
            // preferences itself is null.
            catName = preferences?.getString("catName", "0") ?: ""
            //if category list is not empty
            if (categoryList.isNullOrEmpty().not()) {
                categoryFilterAdapter = CategoryFilterAdapter(
                    categoryList, catName,
                    androidx.compose.animation.core.p0(this@SearchResultFragment, 6))
                llCategoryFilter.rvCategory.visibility = View.VISIBLE
                llCategoryFilter.rvCategory.isNestedScrollingEnabled = false
                llCategoryFilter.rvCategory.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                llCategoryFilter.rvCategory.adapter = categoryFilterAdapter
            }else
                llCategoryFilter.rvCategory.visibility = View.GONE

            // Span count 2 with horizontal orientation lays courses out in two rows that scroll
            // sideways.
            rvSearchCourses.layoutManager = GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
            rvSearchContent.layoutManager = LinearLayoutManager(activity)
            rvSearchTest.layoutManager = LinearLayoutManager(activity)
            rvSearchQuestion.layoutManager = LinearLayoutManager(activity)
            questionAdapter = SearchQuestionAdapter(hostActivity, questionList)
            testAdapter = SearchTestAdapter(hostActivity, testList, androidx.work.impl.c(this@SearchResultFragment, 2))
            courseAdapter = SearchCourseAdapter(hostActivity, courseList, androidx.appcompat.app.k(this@SearchResultFragment))
            contentAdapter = SearchContentAdapter(
                hostActivity, contentList,
                ContentItemClickListener(this@SearchResultFragment)
            )
            rvSearchQuestion.adapter = questionAdapter
            rvSearchContent.adapter = contentAdapter
            rvSearchCourses.adapter = courseAdapter
            rvSearchTest.adapter = testAdapter
            rvSearchPeople.adapter = null
            // Types 2 and 3 set the same pair of prompt texts; any other type keeps the texts from
            // the layout.
            when (SearchResultActivity.searchType) {
                2 -> {
                    tvq1.text = getString(R.string.not_what_u_are_looking)
                    tvQ2.text = getString(R.string.raise_request)
                }
                3 -> {
                    tvq1.text = getString(R.string.not_what_u_are_looking)
                    tvQ2.text = getString(R.string.raise_request)
                }
            }
            clAskYourQuestion.setOnClickListener(AskQuestionClickListener(this@SearchResultFragment))
            // The first request uses the activity's static query and the cached token; onComplete
            // reads both again for the second request.
            loadSearchResults(
                SearchResultActivity.searchQuery,
                userCacheManager?.getToken()
            )

            // The list is reset again before the CourseAdapter is built, so the adapter gets this
            // instance.
            enrolledCourseList = ArrayList()
            rvEnrolledCourses.isNestedScrollingEnabled = false
            rvEnrolledCourses.setHasFixedSize(false)
            rvEnrolledCourses.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            enrolledCourseAdapter =
                CourseAdapter(
                    activity, "ques_search",
                    enrolledCourseList,
                    CourseItemClickListener(this@SearchResultFragment, 1)
                )
            rvEnrolledCourses.adapter = enrolledCourseAdapter

            // Scoped to this fragment, so the view model outlives a view recreation, while the
            // observer below is tied to viewLifecycleOwner and removed when the view is destroyed.
            val viewModel = ViewModelProvider(this@SearchResultFragment)[DiscussTabViewModel::class.java]
            // Calling loadCourses before observe loses nothing, because LiveData delivers its
            // latest value to an observer when it becomes active.
            viewModel.loadCourses("enrolled_courses")
            viewModel.coursesLiveData.observe(viewLifecycleOwner, EnrolledCoursesObserver(this@SearchResultFragment, viewModel, 0))

            // Non-local return from the inline run block, which ends onCreateView with the
            // binding's root view.
            return root
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a FragmentActivity.
        hostActivity = activity as FragmentActivity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1578 is handled: the host activity receives the same value as its own
        // result code and finishes, so the result passes one level further up.
        if (requestCode == 1578) {
            hostActivity.setResult(1578)
            hostActivity.finish()
        }
    }

    fun loadSearchResults(keyword: String?, token: String?) {
        // Block touches on the host window while the search is loading
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.run {
            // Every section and placeholder is hidden before the request, so results from an
            // earlier search stay hidden while loading.
            llAllRecyclers.visibility = View.GONE
            placeholder.errorLyt.visibility = View.GONE
            llEnrolledCoursesss.visibility = View.GONE
            placeholder.noDataLayout.visibility = View.GONE
            shimmerVIew.tvLoading.text = CommonUtil.getLoadingText(activity)
            CommonUtil.startShimmer(shimmerVIew.shimmerLayout)
            // Sends the keyword, the token and the current category name; a null keyword or token
            // goes to the builder unchanged.
            val params = CommonParams.Builder()
                .add("YOUR_API_KEY",
                    "apiKey")
                .add(keyword, "query")
                .add(token, "token")
                .add(catName, "catName")
                .build()
            Objects.toString(params.getMap())
            // Callbacks are observed on the main thread because each one changes views.
            RestClient.getApiService().searchAllV1(params.getMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {

                    override fun onSubscribe(d: Disposable) {}
                    // When the first request fails, the shimmer stops, the error layout shows and
                    // touch is restored; RxJava calls no onComplete after onError, so no second
                    // request is made.
                    override fun onError(e: Throwable) {
                        e.localizedMessage
                        CommonUtil.stopShimmer(shimmerVIew.shimmerLayout)
                        shimmerVIew.llShimmer.visibility = View.GONE
                        placeholder.errorLyt.visibility = View.VISIBLE
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }

                    // Reached only when the first stream ends without error and after all its
                    // onNext calls, so the second search starts once the first results have been
                    // applied.
                    override fun onComplete() {
                        // Query and token are read again instead of taken from the method
                        // parameters, so the second request uses whatever the static query and the
                        // cache hold at this moment.
                        val query = SearchResultActivity.searchQuery
                        val token = userCacheManager?.getToken()
                        val params = CommonParams.Builder()
                            .add("YOUR_API_KEY",
                                "apiKey")
                            .add(query, "query")
                            .add(token, "token")
                            .add("sourceURL", "sourceUrl")
                            .add(catName, "catName")
                            .build()
                        // Unlike the first request, this one subscribes on the IO scheduler; its
                        // results go to SearchAllV2Observer, which receives the fragment and the
                        // query.
                        RestClient.getApiService().searchAllV2(params.getMap())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SearchAllV2Observer(this@SearchResultFragment, query))
                    }

                    override fun onNext(t: Any) {
                        val discussionResults = t as SearchAllResponse
                        discussionResults.toString()

                        shimmerVIew.llShimmer.visibility = View.GONE
                        // Clearing first means each emission replaces the earlier content, course
                        // and test results instead of adding to them; questionList is left
                        // untouched.
                        testList.clear()
                        courseList.clear()
                        contentList.clear()
                        shimmerVIew.llShimmer.visibility = View.GONE
                        llEnrolledCoursesss.visibility = View.GONE
                        llAllRecyclers.visibility = View.VISIBLE
                        llSearchContent.visibility = View.VISIBLE
                        llSearchTest.visibility = View.VISIBLE
                        llSearchCourses.visibility = View.VISIBLE

                        // No section came back at all
                        if (discussionResults.courses == null && discussionResults.contents == null && discussionResults.tests == null) {
                            llSearchContent.visibility = View.VISIBLE
                            llSearchTest.visibility = View.VISIBLE
                            CommonUtil.stopShimmer(shimmerVIew.shimmerLayout)
                            tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                            tvSearchContent.setOnClickListener(SearchContentHeaderClickListener())

                            tvSearchCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                            tvSearchCourses.setOnClickListener(SearchCoursesHeaderClickListener())

                            tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                            tvSearchTest.setOnClickListener(SearchTestHeaderClickListener())
                        } else {
                            val contents = discussionResults.contents
                            // isNullOrEmpty makes a null list and an empty list behave alike:
                            // either one hides the section.
                            if (!contents.isNullOrEmpty()) {
                                contentList.addAll(contents)
                                contentAdapter?.notifyDataSetChanged()
                                llSearchContent.visibility = View.VISIBLE
                            } else {
                                llSearchContent.visibility = View.GONE
                            }
                            val courses = discussionResults.courses
                            if (!courses.isNullOrEmpty()) {
                                courseList.addAll(courses)
                                courseAdapter?.notifyDataSetChanged()
                                llSearchCourses.visibility = View.VISIBLE
                            } else {
                                llSearchCourses.visibility = View.GONE
                            }
                            val tests = discussionResults.tests
                            if (!tests.isNullOrEmpty()) {
                                testList.addAll(tests)
                                testAdapter?.notifyDataSetChanged()
                                llSearchTest.visibility = View.VISIBLE
                            } else {
                                llSearchTest.visibility = View.GONE
                            }
                            // Zero resource ids remove the header arrows, which only the all-null
                            // branch adds.
                            tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            tvSearchCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }
                })

        }
    }

    companion object {
        // Posts the current search text as a question on the selected content
        @JvmStatic
        fun postDiscussContent(searchFragment: SearchResultFragment) {
            // The token comes from the fragment's cache, but the content id and the question text
            // come from SearchResultActivity's static fields, so those must be set before this
            // call.
            val token = searchFragment.userCacheManager?.getToken()

            val params = CommonParams.Builder()
                .add("YOUR_API_KEY",
                    "apiKey")
                .add(token, "token")
                .add(SearchResultActivity.contentId, "ContentId")
                .add(SearchResultActivity.searchQuery, "QuestionText")
                .build()

            // Retrofit's enqueue runs the call asynchronously and reports to
            // DiscussContentCallback, which also gets the host activity and the params' string
            // form; hostActivity must already be set, or the lateinit read throws.
            RestClient.getApiService().discussContent(params.getMap())
                .enqueue(DiscussContentCallback(searchFragment, searchFragment.hostActivity, params.toString()))
        }
    }
}
