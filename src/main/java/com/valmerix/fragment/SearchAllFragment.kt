/*
 * Shows a combined search screen. It requests matching documents, tests and courses for a query
 * and an optional category, fills three adapter-backed lists from the one response, and shows a
 * no-results placeholder that starts one automatic retry with an empty category. onCreateView
 * builds the view once: it reads the query, source URL and category list from arguments and the
 * saved category from default shared preferences, then starts the search, a study-package request
 * and an enrolled-courses fetch through a view model. When courses match, a second exam-search
 * request is sent, and showRelatedExams renders a collapsible list of bundle items. The adapters
 * hold the result lists, so the lists are cleared and refilled in place and the adapters are then
 * notified.
 */
package com.valmerix.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.adapter.RelatedExamAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.adapter.SearchQuestionAdapter
import com.valmerix.adapter.SearchTestAdapter
import com.valmerix.callback.ItemClickListener
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FilterByCategoryBinding
import com.valmerix.databinding.FragmentSearchAllBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.ContentSearchResult
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.SearchAllResponse
import com.valmerix.datamodels.SearchQuestion
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Implements View.OnClickListener only for the placeholder's try-again and explore-course buttons,
 * which onClick tells apart by view id.
 */
class SearchAllFragment : Fragment(), View.OnClickListener {

    /**
     * Kept across view recreation: onCreateView does its inflation and wiring only while this is
     * null, so later calls reuse the same view tree and skip that setup.
     */
    var binding: FragmentSearchAllBinding? = null
    /**
     * Created in the first-pass setup of onCreateView. Each wraps one of the list fields below by
     * reference, so loadSearchResults mutates those lists and calls notifyDataSetChanged instead
     * of replacing them.
     */
    lateinit var testsAdapter: SearchTestAdapter
    lateinit var coursesAdapter: SearchCourseAdapter
    lateinit var documentsAdapter: SearchContentAdapter
    lateinit var relatedExamsAdapter: RelatedExamAdapter
    lateinit var enrolledCoursesAdapter: CourseListAdapter
    var fragmentContext: Context? = null
    /**
     * Search text from the "query" argument, which defaults to an empty string when the key is
     * absent; onNext trims it with !! for the exam search.
     */
    var query: String? = null
    lateinit var tests: ArrayList<Test>
    lateinit var courses: ArrayList<Course>
    lateinit var questions: ArrayList<SearchQuestion>
    /**
     * Given to RelatedExamAdapter when it is built; the item click handler reads catName, courseId
     * and catId from this list by adapter position.
     */
    val packageList = ArrayList<BundleItem>()
    lateinit var documents: ArrayList<ContentSearchResult>
    /**
     * Seeded with every category from the "categoryFilterList" argument.
     */
    lateinit var selectedCategories: ArrayList<Category>
    /**
     * Category name used by the try-again button; onCreateView sets it to the catName first read
     * from preferences.
     */
    var selectedCategoryName: String? = ""
    lateinit var enrolledCourses: ArrayList<Course>
    var sourceUrl: String? = null
    /**
     * Saved category id from preferences; onCreateView parses it as an integer to compare it with
     * the profile's category ids.
     */
    var catId: String? = null

    lateinit var prefs: SharedPreferences
    /**
     * Replaced by the argument list when arguments exist; the filter sheet uses it to find the
     * preselected row by name.
     */
    lateinit var categoryFilterList: ArrayList<Category>
    /**
     * Read twice in onCreateView: first with default "0", which drives the first search and the
     * filter label, then again with default "" after setup.
     */
    var catName: String? = null
    lateinit var userProfile: UserProfile
    /**
     * Allows at most one automatic all-category retry after an empty result; it is only ever set
     * to true here and never reset.
     */
    var retried = false
    lateinit var userCacheManager: UserCacheManager
    /**
     * Scroll offset saved when the related-exams list expands and restored when it collapses.
     */
    var scrollPosition = 0
    /**
     * Starts true and becomes false when the saved catId equals the id of one of the profile's
     * categories.
     */
    var isNewCategory = true
    lateinit var analytics: FirebaseAnalytics

    /**
     * Sends one combined search request and fills the result sections from it. It first hides the
     * sections and placeholders, shows a shimmer and makes the window untouchable; onComplete or
     * onError clears that flag. The request map is built from the cached token, the query,
     * sourceUrl and the given category name, and errors are logged to analytics before the
     * error-resume step. Results are observed on the main thread.
     */
    fun loadSearchResults(query: String?, catName: String?) {
        // Throws if called before onCreateView has created the binding; the callbacks below
        // capture this local, so they keep writing to the view tree that existed when the call was
        // made.
        val binding = this.binding!!
        binding.llSearchContent.visibility = View.GONE
        binding.llSearchTest.visibility = View.GONE
        binding.llSearchPeople.visibility = View.GONE
        binding.llSearchQuestion.visibility = View.GONE
        // Block touches while the search request is running
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.llAllRecyclers.visibility = View.GONE
        binding.placeholder.rlNoData.visibility = View.GONE
        binding.llEnrolledCoursesss.visibility = View.GONE
        binding.placeholder.llContent.visibility = View.GONE
        // Shimmer shown while waiting; both result branches of onNext and onError stop it.
        binding.shimmerVIew.tvShimmerText.text = CommonUtil.getShimmerText(activity)
        CommonUtil.startShimmer(binding.shimmerVIew.shimmerLayout)
        // CommonParams.Builder.add takes the value first and the key second; the built map becomes
        // the request parameters.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(query, "query")
        // Reads the token through a new UserCacheManager because the userCacheManager field is
        // assigned only after onCreateView's first call here, and reading that lateinit field
        // earlier would throw.
        builder.add(UserCacheManager(activity).token, "token")
        builder.add(sourceUrl, "sourceUrl")
        // The retry in onNext passes an empty string here and sets the filter label to "All".
        builder.add(catName, "catName")
        val params = CommonParams(builder)
        // doOnError logs the failure first, then onErrorResumeNext replaces the failure with
        // another Observable derived from the error and cast to SearchAllResponse, so the observer
        // receives whatever that replacement emits.
        RestClient.getApiService().searchAllV1(params.map)
            .doOnError { analytics.logEvent("Er_atmptTest", null) }
            .onErrorResumeNext { e: Throwable -> (androidx.compose.animation.core.j0(8).apply(e) as Observable<*>).cast(SearchAllResponse::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SearchAllResponse> {
                // Runs when the response stream finishes. It gives the content and test lists
                // vertical linear layouts with nested scrolling off, so they move with the outer
                // NestedScrollView, and then releases the touch block.
                override fun onComplete() {
                    if (documents.size > 1) {
                        GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
                    } else {
                        GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                    }
                    if (courses.size > 1) {
                        GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
                    } else {
                        GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                    }
                    if (tests.size > 1) {
                        GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
                    } else {
                        GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                    }
                    binding.rvSearchContent.layoutManager = LinearLayoutManager(activity)
                    binding.rvSearchContent.isNestedScrollingEnabled = false
                    binding.rvSearchTest.isNestedScrollingEnabled = false
                    binding.rvSearchTest.layoutManager = LinearLayoutManager(activity)
                    // Pairs with setFlags at the start; onError clears it too, so touch returns
                    // whether the stream completes or fails.
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }

                // Stops the shimmer, restores touch and puts the error's message into the
                // placeholder text.
                override fun onError(e: Throwable) {
                    CommonUtil.stopShimmer(binding.shimmerVIew.shimmerLayout)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding.placeholder.tvPlaceholderMessage.text = e.message
                    binding.placeholder.llContent.visibility = View.GONE
                }

                // Does nothing once the fragment is no longer added, which leaves the shimmer
                // running. Otherwise it clears the three lists and shows either the empty-result
                // headers or the filled sections. Example: 2 courses, 0 resources and 3 tests fill
                // courses and tests, start an exam search, and give the content header a forward
                // arrow with a click listener.
                override fun onNext(response: SearchAllResponse) {
                    response.resources.size
                    response.tests.size
                    response.courses.size
                    if (isAdded) {
                        // Cleared in place because the adapters hold these same list objects.
                        tests.clear()
                        courses.clear()
                        documents.clear()
                        binding.placeholder.rlPlaceholder.visibility = View.GONE
                        // All three lists empty: both section headers are shown with forward
                        // arrows and click listeners, and the placeholder block further down
                        // handles the rest.
                        if (response.courses.size == 0 && response.resources.size == 0 && response.tests.size == 0) {
                            binding.llSearchContent.visibility = View.VISIBLE
                            binding.llSearchTest.visibility = View.VISIBLE
                            CommonUtil.stopShimmer(binding.shimmerVIew.shimmerLayout)
                            binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                            binding.tvSearchContent.setOnClickListener(SearchContentHeaderClickListener())
                            binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                            binding.tvSearchTest.setOnClickListener(SearchTestHeaderClickListener())
                        } else {
                            response.resources.size
                            response.tests.size
                            response.courses.size
                            binding.llAllRecyclers.visibility = View.VISIBLE
                            binding.llSearchContent.visibility = View.VISIBLE
                            CommonUtil.stopShimmer(binding.shimmerVIew.shimmerLayout)
                            // Related exams are fetched only when at least one course matched. The
                            // request uses the trimmed query as searchtext and an empty
                            // countryCode, and the callback receives this fragment, the activity
                            // and the params string.
                            if (response.courses.size != 0) {
                                courses.addAll(response.courses)
                                coursesAdapter.notifyDataSetChanged()
                                val examBuilder = CommonParams.Builder()
                                examBuilder.add(userCacheManager.token, "token")
                                examBuilder.add("YOUR_API_KEY", "apiKey")
                                // query!! throws if query is null; an absent "query" argument
                                // gives an empty string, not null.
                                examBuilder.add(query!!.trim(), "searchtext")
                                examBuilder.add("", "countryCode")
                                val examParams = CommonParams(examBuilder)
                                RestClient.getApiService().getExamSearch(examParams.map)
                                    .enqueue(
                                        ExamSearchCallback(
                                            this@SearchAllFragment,
                                            requireActivity(),
                                            examParams.toString()
                                        )
                                    )
                            } else {
                                // No courses: the exams block is hidden, and
                                // showRelatedExams(null) takes its else branch, which hides the
                                // same block.
                                binding.llExams.visibility = View.GONE
                                showRelatedExams(null)
                            }
                            // When resources exist, the header's drawable is cleared; otherwise it
                            // gets a forward arrow and a click listener.
                            if (response.resources.size != 0) {
                                binding.llSearchContent.visibility = View.VISIBLE
                                documents.addAll(response.resources)
                                documentsAdapter.notifyDataSetChanged()
                                binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            } else {
                                binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                                binding.tvSearchContent.setOnClickListener(SearchContentHeaderClickListener())
                            }
                            // Tests follow the same pattern as resources: the header arrow is
                            // cleared when tests exist and set with a listener when none do.
                            if (response.tests.size != 0) {
                                binding.llSearchTest.visibility = View.VISIBLE
                                tests.addAll(response.tests)
                                tests.size
                                testsAdapter.notifyDataSetChanged()
                                binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            } else {
                                binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0)
                                binding.tvSearchTest.setOnClickListener(SearchTestHeaderClickListener())
                            }
                        }
                        // The same all-empty check as above, run after the headers are set. It
                        // shows the no-data placeholder with the query in its message, hides the
                        // placeholder actions, shows a toast naming catName and relabels the
                        // filter "All".
                        if (response.courses.size == 0 && response.resources.size == 0 && response.tests.size == 0) {
                            binding.placeholder.rlPlaceholder.visibility = View.VISIBLE
                            binding.placeholder.rlProgress.visibility = View.GONE
                            binding.placeholder.rlNoData.visibility = View.VISIBLE
                            // The query goes in quotes between the two string resources. For
                            // example, "algebra" gives the no-results text, then 'algebra', a
                            // newline, then the try-again text.
                            binding.placeholder.tvPlaceholderMessage.text = String.format(
                                getString(R.string.no_results_found_for) + " '%s'\n " +
                                    getString(R.string.you_can_try_again),
                                query
                            )
                            binding.placeholder.llActions.visibility = View.GONE
                            Toast.makeText(
                                requireActivity(),
                                "No courses found for $catName\nShowing all results ",
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.tvCategoryFilter.text = "All"
                            // Search once more across all categories
                            if (!retried) {
                                // Set before the recursive call so that an empty result from the
                                // retry cannot start another one; the retry searches with an empty
                                // category.
                                retried = true
                                loadSearchResults(query, "")
                            }
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Shows all bundle items when there are 5 or fewer, or 4 items with a see-more button when
     * there are more; a null or empty list hides the exams block. Example: with 7 items, 4 show
     * and "view more" is visible. One tap shows all 7, and the next returns to 4 and the saved
     * scroll position. In this class it is called with null when a search finds no courses.
     */
    fun showRelatedExams(exams: ArrayList<BundleItem>?) {
        val binding = this.binding!!
        if (exams != null && exams.size != 0) {
            // The adapter switches to the given list, and displayCount is set below alongside it.
            relatedExamsAdapter.list = exams
            if (exams.size <= 5) {
                binding.tvSeeMore.visibility = View.GONE
                relatedExamsAdapter.displayCount = exams.size
            } else {
                relatedExamsAdapter.displayCount = 4
                binding.tvSeeMore.visibility = View.VISIBLE
            }
            // The expanded state is read from the button text: text equal to view_less2, ignoring
            // case, means expanded, so the label and displayCount must always change together.
            binding.tvSeeMore.setOnClickListener {
                val isExpanded = binding.tvSeeMore.text.toString()
                    .equals(getString(R.string.view_less2), ignoreCase = true)
                if (isExpanded) {
                    relatedExamsAdapter.notifyDataSetChanged()
                    if (exams.size <= 5) {
                        binding.tvSeeMore.visibility = View.GONE
                        relatedExamsAdapter.displayCount = exams.size
                    } else {
                        relatedExamsAdapter.displayCount = 4
                        binding.tvSeeMore.visibility = View.VISIBLE
                    }
                    binding.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0)
                    binding.tvSeeMore.text = getString(R.string.view_more)
                    // Restores the offset saved on expand, so collapsing returns the page to where
                    // the user was.
                    binding.mScroll.scrollTo(0, scrollPosition)
                } else {
                    // Saves the current scroll offset before expanding, for the collapse branch to
                    // restore.
                    scrollPosition = binding.mScroll.scrollY
                    relatedExamsAdapter.displayCount = exams.size
                    binding.tvSeeMore.text = getString(R.string.view_less2)
                    binding.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
                    relatedExamsAdapter.notifyDataSetChanged()
                }
            }
            // Set on every non-empty call, then the adapter is refreshed with the new list and
            // count.
            relatedExamsAdapter.isFromSearch = true
            relatedExamsAdapter.notifyDataSetChanged()
        } else {
            binding.llExams.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
    }

    /**
     * Try-again reruns the search with selectedCategoryName. Explore-course opens
     * JoinNewCourseActivity with the all-courses and category-courses flags and finishes the host
     * activity.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tvTryAgain) {
            // retried is not reset here, so once the automatic retry has been used, an empty
            // result from this run does not start another all-category search.
            loadSearchResults(query, selectedCategoryName)
        } else if (view.id == R.id.tvExploreCourse) {
            val bundle = Bundle()
            bundle.putBoolean("default_selection", false)
            bundle.putBoolean("show_all_courses", true)
            bundle.putBoolean("show_category_courses", true)
            startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
            activity?.finish()
        }
    }

    /**
     * The guarded block runs only while binding is null. It reads arguments and preferences, wires
     * the adapters and listeners, starts the search and the study-package request, and builds the
     * related-exams adapter. The enrolled-courses part after the block runs on every call, with a
     * new list, adapter and observer tied to the current view lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (this.binding == null) {
            val binding = FragmentSearchAllBinding.inflate(inflater)
            this.binding = binding
            documents = ArrayList()
            courses = ArrayList()
            tests = ArrayList()
            ArrayList<Any>()
            selectedCategories = ArrayList()
            questions = ArrayList()
            categoryFilterList = ArrayList()
            prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // Default "0" when nothing is saved; this value feeds selectedCategoryName, the filter
            // label and the first search before catName is read again.
            catName = prefs.getString("catName", "0")
            activity?.let { analytics = FirebaseAnalytics.getInstance(it) }
            var token: String? = ""
            arguments?.let { args ->
                query = args.getString("query", "")
                sourceUrl = args.getString("sourceUrl", "")
                args.getBoolean("isFromQuestion", false)
                // With !!, any arguments bundle must contain a "categoryFilterList" parcelable
                // list, or this throws.
                categoryFilterList = args.getParcelableArrayList<Category>("categoryFilterList")!!
                selectedCategories.addAll(categoryFilterList)
            }
            selectedCategoryName = catName
            documentsAdapter = SearchContentAdapter(activity, documents, SearchItemCallback(this, 2))
            binding.rvSearchContent.adapter = documentsAdapter
            coursesAdapter = SearchCourseAdapter(activity, courses, androidx.compose.ui.platform.w0(this))
            (binding.root.findViewById<RecyclerView>(R.id.rvSearchCourses) as RecyclerView).adapter = coursesAdapter
            testsAdapter = SearchTestAdapter(activity, tests, androidx.compose.animation.core.p0(this, 7))
            binding.rvSearchTest.adapter = testsAdapter
            // Turns off item prefetch on the test list's current layout manager; the ?. skips the
            // call when no layout manager is set yet.
            binding.rvSearchTest.layoutManager?.isItemPrefetchEnabled = false
            binding.rvSearchQuestion.adapter = SearchQuestionAdapter(activity, questions)
            binding.tvCategoryFilter.text = selectedCategoryName
            // Casts the host to SearchResultActivity, so this click throws ClassCastException if
            // the fragment sits in any other activity.
            binding.cvViewAllDocVid.setOnClickListener {
                analytics.logEvent("SearchScr_docNvid_viewAll", null)
                (activity as SearchResultActivity).openTab(2)
            }
            binding.cvViewAllTest.setOnClickListener {
                analytics.logEvent("SearchScr_tests_viewAll", null)
                (activity as SearchResultActivity).openTab(3)
            }
            // Opens an expanded, cancelable bottom sheet listing categoryFilterList and preselects
            // the row whose catName equals the current filter label; indexOfFirst passes -1 to the
            // adapter when no row matches.
            binding.tvCategoryFilter.setOnClickListener {
                val matchString = binding.tvCategoryFilter.text.toString()
                val selectedIndex = categoryFilterList.indexOfFirst { it.catName == matchString }
                val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
                val sheetBinding = FilterByCategoryBinding.inflateFilterBy(layoutInflater)
                dialog.setContentView(sheetBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The pick listener gets the fragment and the dialog through its fields before the
                // adapter is built.
                val categoryClickListener = SearchCategoryPickListener()
                categoryClickListener.fragment = this
                categoryClickListener.dialog = dialog
                val categoryAdapter = CategoryFilterAdapter(categoryFilterList, selectedIndex, categoryClickListener)
                // The close button's listener receives both the fragment and this dialog.
                sheetBinding.ivClose.setOnClickListener(CategorySheetCloseListener(this, dialog))
                val rvCategories = sheetBinding.categoryList as RecyclerView
                rvCategories.isNestedScrollingEnabled = false
                rvCategories.layoutManager = LinearLayoutManager(activity)
                rvCategories.adapter = categoryAdapter
                dialog.show()
            }
            // The first search starts before userCacheManager and userProfile are assigned below;
            // its results are observed on the main thread, so they are handled only after this
            // method has returned.
            loadSearchResults(query, catName)
            binding.mScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
                val rect = Rect()
                binding.mScroll.getHitRect(rect)
                view.getChildAt(0).measuredHeight
                view.measuredHeight
            })
            // Both placeholder buttons are routed to onClick.
            binding.placeholder.tvTryAgain.setOnClickListener(this)
            binding.placeholder.tvExploreCourse.setOnClickListener(this)
            userCacheManager = UserCacheManager(activity)
            userProfile = userCacheManager.userProfile
            catId = prefs.getString("catId", "")
            // catName is read again with an empty default; the earlier value with default "0" has
            // already gone to selectedCategoryName and the first search.
            catName = prefs.getString("catName", "")
            ArrayList<Any>()
            // A missing or empty catId leaves isNewCategory true; a catId that is not numeric
            // makes parseInt throw NumberFormatException.
            if (userProfile.categories != null && userProfile.categories.size != 0) {
                val categories = userProfile.categories
                // The saved category is already one of the user's categories
                for (i in categories.indices) {
                    val savedCatId = catId
                    if (savedCatId != null && savedCatId.isNotEmpty() &&
                        Integer.parseInt(savedCatId) == categories[i].id
                    ) {
                        isNewCategory = false
                        break
                    }
                }
            }
            val rvStudyPackages = binding.rvStudyPackages
            rvStudyPackages.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvStudyPackages.isNestedScrollingEnabled = true
            // The token is read only when the activity exists; otherwise the empty-string default
            // is sent.
            activity?.let { token = UserCacheManager(it).token }
            val packagesBuilder = CommonParams.Builder()
            packagesBuilder.add("YOUR_API_KEY", "apiKey")
            packagesBuilder.add(token, "token")
            val packagesParams = CommonParams(packagesBuilder)
            // Subscribes on a new thread rather than the io pool, and StudyPackagesObserver
            // receives the result on the main thread.
            RestClient.getApiService().getStudyPackages(packagesParams.map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StudyPackagesObserver(this))
            // Built after the search has started, but that search delivers on the main thread
            // after onCreateView returns, so code running from onNext finds this adapter assigned.
            relatedExamsAdapter = RelatedExamAdapter(requireActivity(), packageList, object : ItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // Without a network, the click returns right after the call below, before any
                    // progress dialog or request.
                    if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                        androidx.compose.animation.core.c.L(requireActivity())
                        return
                    }
                    // The clicked row is read from packageList by position.
                    val examName = packageList[position].catName
                    val examCourseId = packageList[position].courseId
                    val examCatId = packageList[position].catId
                    // A progress dialog is shown before the request; SubscriptionDetailsCallback
                    // receives the fragment, the activity, the params string and the course id.
                    ProgressDialogHelper.show(activity, "Loading")
                    val builder = CommonParams.Builder()
                    builder.add(userCacheManager.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(examName, "catname")
                    builder.add("", "bundleid")
                    // A null courseId is sent as an empty string, but the raw, possibly null value
                    // is what the callback receives.
                    builder.add(examCourseId ?: "", "course")
                    builder.add(examCatId, "catid")
                    val params = CommonParams(builder)
                    RestClient.getApiService()
                        .getSubscriptionDetails(params.map)
                        .enqueue(
                            SubscriptionDetailsCallback(
                                this@SearchAllFragment,
                                activity,
                                params.toString(),
                                examCourseId
                            )
                        )
                }
            })
            binding.rvExam.isNestedScrollingEnabled = false
            val rvExam = binding.rvExam
            rvExam.layoutManager = LinearLayoutManager(requireContext())
            binding.rvExam.adapter = relatedExamsAdapter
            // Opens JoinNewCourseActivity with the explore flag plus the same course flags as the
            // placeholder button, but unlike onClick it leaves the host activity open.
            binding.tvVIewMoreCategories.setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("isOpenedFromExplore", true)
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
                analytics.logEvent("SearchScr_relatedExams_exlpore", null)
            }
        }
        // From here on, the code runs on every onCreateView, including calls that reuse the kept
        // binding.
        val binding = this.binding!!
        // A new list and adapter on each call, so enrolled courses are refilled from the view
        // model instead of carried over.
        enrolledCourses = ArrayList()
        binding.rvEnrolledCourses.isNestedScrollingEnabled = false
        binding.rvEnrolledCourses.setHasFixedSize(false)
        val rvEnrolledCourses = binding.rvEnrolledCourses
        rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
        enrolledCoursesAdapter = CourseListAdapter(activity, "Search", enrolledCourses, androidx.work.impl.c(this, 4))
        binding.rvEnrolledCourses.adapter = enrolledCoursesAdapter
        // ViewModelProvider(this) scopes the model to the fragment, so it outlives view
        // recreation; fetchCourses runs on every call, and observing with viewLifecycleOwner
        // removes the observer when this view is destroyed.
        val model = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        model.fetchCourses("enrolled_courses")
        model.coursesLiveData.observe(viewLifecycleOwner, EnrolledCoursesObserver(this, model))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }
}
