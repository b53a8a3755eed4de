/*
 * Searches for questions matching the query and source URL passed in the arguments, optionally
 * narrowed by a category picked from a horizontal filter row, and also lists the user's enrolled
 * courses. onCreate reads the arguments. onCreateView builds the binding, search list, filter and
 * refresh handling only on its first call and starts the first search there, while the
 * enrolled-courses list and its ViewModel observer are set up on every call. searchQuestions sends
 * the request off the main thread and then, on the main thread, swaps the results into
 * displayedQuestions or shows a no-results placeholder. When a filtered search comes back empty,
 * it first retries without a category.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.callback.CategoryItemClickListener
import com.valmerix.callback.ViewClickListener
import com.valmerix.adapter.ContentSearchAdapter
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.databinding.FragmentSearchQuestionBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Question
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchQuestionFragment : Fragment() {
    lateinit var categoryFilterAdapter: CategoryFilterAdapter
    /**
     * onNext clears and refills this same instance and then notifies questionsAdapter, which was
     * built around it in onCreateView.
     */
    lateinit var displayedQuestions: ArrayList<Question>
    /**
     * Grows with every response list across refreshes and category changes, since onNext adds to
     * it without clearing.
     */
    lateinit var allQuestions: ArrayList<Question>
    var hasRetried = false
    var sourceUrl: String? = null
    lateinit var binding: FragmentSearchQuestionBinding
    var query: String? = null
    lateinit var questionsAdapter: ContentSearchAdapter
    lateinit var analytics: FirebaseAnalytics
    lateinit var courses: ArrayList<Course>
    var categoryFilters : ArrayList<Category>? = null
    /**
     * Category sent as catName. It starts from the stored "catName" preference (defaulting to
     * "0"), changes on a filter tap, and is set to "" for the unfiltered retry in onNext.
     */
    var categoryName = ""
    lateinit var courseListAdapter: CourseListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayedQuestions = ArrayList<Question>()
        if (arguments != null) {
            // With no arguments, query stays null; with arguments but no "query" key, it becomes
            // "".
            query = arguments?.getString("query", "")
            sourceUrl = requireArguments().getString("sourceUrl", "")
            requireArguments().getLong("conId", 0L)
            categoryFilters = arguments?.getParcelableArrayList("categoryFilterList")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The search views are set up only once; a recreated view reuses them
        if (!::binding.isInitialized) {
            binding = FragmentSearchQuestionBinding.inflate(layoutInflater)

            binding.rvSearchResults.layoutManager = LinearLayoutManager(activity)
            questionsAdapter = ContentSearchAdapter(requireActivity(), displayedQuestions)
            binding.rvSearchResults.adapter = questionsAdapter

            if (activity != null) {
                analytics = FirebaseAnalytics.getInstance(requireActivity())
            }


            // Opens JoinNewCourseActivity in a new task with default_selection=show_all_courses
            // and show_category_courses=true, then finishes the host activity.
            binding.placeholderBinding.cardNumberInput.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putString("default_selection", "show_all_courses")
                    bundle.putBoolean("show_category_courses", true)
                    startActivity(
                        Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    if(activity!=null) activity?.finish()
                }
            })
            allQuestions = arrayListOf()
            categoryName =  PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString(
                "catName", "0"
            ).toString()

            // The filter row appears only for a non-null, non-empty category list; otherwise it is
            // hidden and categoryName keeps its stored value.
            if(!categoryFilters.isNullOrEmpty()){
                categoryFilterAdapter = CategoryFilterAdapter(categoryFilters, categoryName, object : CategoryItemClickListener {
                  // A tap stores the picked category name (or "" when it is null), switches to the
                  // loading state and reruns the current query under that category.
                  override fun onCategoryClick(position: Int, categoryId: String?, catName: String?) {
                    categoryName = catName ?: ""
                    binding.shimmerFrameLayout.startShimmer()
                    binding.shimmerFrameLayout.visibility = View.VISIBLE
                    binding.rvSearchResults.visibility = View.GONE
                    binding.placeholderLayout.visibility = View.GONE
                    if (binding.categoryFilterBinding.rvCategoryFilter.visibility == View.GONE){
                        binding.categoryFilterBinding.rvCategoryFilter.visibility = View.VISIBLE
                    }
                    searchQuestions(query)
                  }
                })
                binding.categoryFilterBinding.rvCategoryFilter.visibility = View.VISIBLE
                binding.categoryFilterBinding.rvCategoryFilter.setNestedScrollingEnabled(false)
                (binding.categoryFilterBinding.rvCategoryFilter as RecyclerView).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                (binding.categoryFilterBinding.rvCategoryFilter as RecyclerView).adapter = categoryFilterAdapter
            }
            else binding.categoryFilterBinding.rvCategoryFilter.visibility = View.GONE

            binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.red)
            // A pull reruns the same query; onNext and onError both clear the refreshing spinner.
            binding.refreshLayout.setOnRefreshListener {
                searchQuestions(query)
            }
            // Only the first view creation starts a search; a recreated view keeps the earlier
            // results.
            searchQuestions(query)
        }

        // This runs on every onCreateView, so each view gets a fresh courses list, adapter and
        // enrolled-courses observer tied to the new viewLifecycleOwner.
        courses = ArrayList()
        binding.enrolledCoursesList.setNestedScrollingEnabled(false)
        binding.enrolledCoursesList.setHasFixedSize(false)
        binding.enrolledCoursesList.layoutManager = LinearLayoutManager(activity)
        // Clicks open courses[position], so adapter positions must index this same list.
        courseListAdapter = CourseListAdapter(activity, "search_ques", courses, ViewClickListener { position, _ ->
            CourseNavigator.openCourse(requireActivity(), courses[position].id)
        })
        binding.enrolledCoursesList.adapter = courseListAdapter

        // Scoped to this fragment's ViewModelStore, so recreated views get the same
        // DiscussTabViewModel and call loadCourses on it again.
        val mDiscussTabViewModel =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[DiscussTabViewModel::class.java]
        mDiscussTabViewModel.loadCourses("enrolled_courses")
        mDiscussTabViewModel.liveData.observe(viewLifecycleOwner, EnrolledCoursesObserver(this, mDiscussTabViewModel))

        return binding.root
    }

    fun searchQuestions(searchText: String?) {
        // Puts the screen in its loading state: the shimmer is shown with a quote as the message,
        // and the results, placeholder and its button are hidden.
        binding.shimmerFrameLayout.startShimmer()
        binding.shimmerFrameLayout.visibility = View.VISIBLE
        binding.messageView.text = CommonUtil.getQuote(activity)
        binding.rvSearchResults.visibility = View.GONE
        binding.placeholderLayout.visibility = View.GONE
        binding.placeholderBinding.payNowButton.visibility = View.GONE

        // Each add pairs a value with the request key after it; the token comes from
        // UserCacheManager and catName carries the current category.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager(activity).getToken(), "token")
        builder.add(searchText, "SearchString")
        builder.add("", "CurrentPostId")
        builder.add(sourceUrl, "sourceUrl")
        builder.add(categoryName, "catName")
        val apiParams = CommonParams(builder)

        // The request runs on the IO scheduler and results are delivered on the main thread, where
        // the views are updated.
        RestClient.getApiService().getSimilarQuestions(apiParams.map)
            .doOnError {
                // Logs a Srch_Test analytics event for every failed request before the error
                // continues downstream.
                analytics.logEvent("Srch_Test", null)
            }
            .onErrorResumeNext { Observable.error(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                // Stops the loaders and the refresh spinner but leaves the results and placeholder
                // hidden as searchQuestions set them, so a failure shows neither.
                override fun onError(e: Throwable) {
                    binding.placeholderBinding.progressLayout.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                    binding.placeholderBinding.cardSelector.stopSpinning()
                    binding.placeholderBinding.cardSelector.visibility = View.GONE
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.visibility = View.GONE
                }

                override fun onComplete() {
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.visibility = View.GONE
                }

                override fun onNext(o: Any) {
                    // Unchecked cast: the response is assumed to be a list of Question.
                    val list = o as ArrayList<Question>
                    // Responses that arrive after the fragment is detached are dropped without
                    // touching the views.
                    if (isAdded) {
                        allQuestions.addAll(list)
                        binding.shimmerFrameLayout.stopShimmer()
                        binding.shimmerFrameLayout.visibility = View.GONE
                        binding.refreshLayout.isRefreshing = false
                        // Clearing first makes each response replace the shown results instead of
                        // appending to them.
                        displayedQuestions.clear()
                        if (list.size != 0) {
                            binding.rvSearchResults.visibility = View.VISIBLE
                            binding.placeholderBinding.payNowButton.visibility = View.GONE
                            displayedQuestions.addAll(list)
                            questionsAdapter.notifyDataSetChanged()
                        } else {
                            // Example: categoryName is "Science" and zero results arrive, so the
                            // else branch clears it and searches again. If that search also
                            // returns nothing, categoryName is now empty and the placeholder is
                            // shown, so a search retries at most once.
                            if (categoryName.isEmpty() || hasRetried) {
                                binding.rvSearchResults.visibility = View.GONE
                                binding.placeholderLayout.visibility = View.VISIBLE
                                binding.placeholderBinding.payNowButton.visibility = View.VISIBLE
                                binding.placeholderBinding.oneClickCheckBox.visibility =
                                    View.GONE
                                binding.placeholderBinding.saveCardCheckBox.visibility =
                                    View.VISIBLE
                                // The message joins two string resources around the quoted search
                                // text; a null searchText is printed as "null".
                                binding.placeholderBinding.orderTotalView.text = String.format(
                                    getString(R.string.no_results_found_for) + " '%s'\n " +
                                            getString(R.string.you_can_try_again), searchText)
                            } else {
                                // No results within the category: search again without it
                                categoryName = ""
                                searchQuestions(searchText)
                            }
                        }
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }
}
