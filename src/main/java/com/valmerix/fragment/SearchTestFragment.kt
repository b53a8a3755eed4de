/*
 * Shows test search results for a query passed in the fragment arguments, together with a category
 * filter, a sort menu and a list of enrolled courses. onCreateView builds the binding, both
 * adapters and the click handlers once, then reuses that binding on later calls and only
 * re-attaches the sort listener. search() shows a shimmer and calls the search API on an IO
 * thread. On the main thread it then refills the shared tests list that backs SearchTestAdapter,
 * and an empty result with a category name set clears the category and searches again. Tapping a
 * test starts a quiz through the API, and the sort menu reorders tests in place before refreshing
 * the adapter.
 */
package com.valmerix.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.CategorySelectListener
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.SearchTestAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.callback.ViewClickListener
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.databinding.FilterByCategoryBinding
import com.valmerix.databinding.FragmentSearchTestBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.Collections

class SearchTestFragment : Fragment() {

    /**
     * Filter options read from the categoryFilterList argument. The category sheet dereferences
     * this with !!, so it must be present before the category label is tapped.
     */
    var categories: ArrayList<Category>? = null
    /**
     * Collects each batch received by onNext across repeated searches, including the re-search
     * after a category is dropped. It is reset only when the binding is first built.
     */
    var searchResults = ArrayList<Test>()
    lateinit var analytics: FirebaseAnalytics
    lateinit var preferences: SharedPreferences

    /**
     * Backing list shared with testAdapter. onNext and the sort menu mutate it in place, so the
     * adapter must be notified after every change.
     */
    var tests = ArrayList<Test>()
    var query: String? = null
    var courses: ArrayList<Course> = ArrayList()
    lateinit var binding: FragmentSearchTestBinding
    var sourceUrl: String? = null
    lateinit var courseAdapter: CourseListAdapter
    lateinit var testAdapter: SearchTestAdapter
    /**
     * Category sent with each search and shown on the filter label. It is loaded from preferences
     * with a default of "0" and cleared to empty when a filtered search returns nothing.
     */
    var catName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so this setup runs once per fragment
        // instance. Later calls reuse the existing views, adapters and listeners.
        if (!::binding.isInitialized) {
            tests = ArrayList()
            searchResults = ArrayList()
            arguments?.let {
                query = it.getString("query")
                sourceUrl = it.getString("sourceUrl")
                categories =
                    it.getParcelableArrayList("categoryFilterList")
            }


            preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            analytics = FirebaseAnalytics.getInstance(requireActivity())
            catName =
                PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("catName", "0")!!


            binding = FragmentSearchTestBinding.inflate(inflater)
            binding.fireAnimation.isNestedScrollingEnabled = false
            testAdapter = SearchTestAdapter(activity, tests, object : ItemClickCallback {
                override fun onItemClick(position: Int) {
                    if (!isAdded) return
                    // The position indexes the shared tests list, which matches what the adapter
                    // shows as long as every change is followed by notifyDataSetChanged.
                    val test = tests[position]
                    val quizId = test.getQuizId()
                    val CourseId = test.getCourseId()
                    ProgressDialogHelper.show(
                        activity
                    )
                    // Without an attached activity the token is sent as an empty string.
                    val token = if (activity != null) UserCacheManager(
                            requireActivity()
                        ).getToken() else ""
                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(token, "token")
                    builder.add(quizId, "quizId")
                    builder.add("", "quizguid")
                    // A missing or empty course id is sent as "-1".
                    builder.add(if (!TextUtils.isEmpty(CourseId)) CourseId else "-1", "CourseID")
                    builder.add(sourceUrl, "sourceUrl")
                    val params = CommonParams(builder)

                    // The progress dialog is shown before this call and is not dismissed within
                    // this method.
                    RestClient.getApiService().startQuiz(params.getMap())
                        .enqueue(StartQuizCallback(this@SearchTestFragment, activity, params.toString(), quizId, CourseId))
                }
            })
            binding.fireAnimation.layoutManager = LinearLayoutManager(activity)
            binding.fireAnimation.adapter = testAdapter

            binding.streakDaysText.text = catName

            // Opens the course-joining screen with category courses selected and finishes the host
            // activity, so going back does not return to this search.
            binding.progressContainer.issuingBankError.setOnClickListener {
                val bundle = Bundle().apply {
                    putBoolean("default_selection", true)
                    putBoolean("show_all_courses", false)
                    putBoolean("show_category_courses", true)
                }
                startActivity(
                    Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                activity?.finish()
            }

            binding.progressContainer.retryText.setOnClickListener {
                // Retry repeats the original query with whatever catName currently holds, which
                // may already have been cleared.
                search(query)
            }

            courses = ArrayList()
            binding.flamesBackground.isNestedScrollingEnabled = false
            binding.flamesBackground.layoutManager = LinearLayoutManager(activity)
            courseAdapter = CourseListAdapter(activity, "search_test",
                courses, object : ViewClickListener {
                    override fun onItemClick(position: Int, viewClicked: View) {
                        // courses is reassigned just above, before the adapter is built, so the
                        // position here indexes the same list the adapter was given.
                        val c = courses[position]
                        CourseNavigator.openCourse(activity, c.getId())
                    }
                })
            binding.flamesBackground.adapter = courseAdapter


            // The view model is scoped to this fragment. Its course list is observed for the
            // lifetime of the fragment, since the binding outlives each view.
            ViewModelProvider(this).get(DiscussTabViewModel::class.java).apply {
                fetchCourses("enrolled_courses")
            }.courseList.observe(this, EnrolledCoursesObserver(this))

            // The first search runs with the query from the arguments as soon as the views are
            // built.
            search(query)

            binding.streakDaysText.setOnClickListener {
                // Finds the index of the category whose name matches the label. With no match,
                // firstOrNull yields null and indexOf returns -1, which is passed to the adapter
                // as the selection.
                val filteredCategoryIndex = categories!!.indexOf(
                    categories!!.firstOrNull { it.getName() == binding.streakDaysText.text.toString() }
                )

                val dialog = BottomSheetDialog(
                    requireActivity(),
                    R.style.AppBottomSheetDialogTheme2
                )

                val dialogBinding = FilterByCategoryBinding.inflateFilterBy(layoutInflater)
                val v = dialogBinding.root
                dialog.setContentView(v)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

                val testAdapter = CategoryFilterAdapter(categories,
                    filteredCategoryIndex, CategorySelectListener(this, dialog))


                dialogBinding.exploreOtherText.setOnClickListener(
                    CategorySheetClickListener(this, dialog)
                )
                dialogBinding.categoryList.isNestedScrollingEnabled = false
                (dialogBinding.categoryList as RecyclerView).layoutManager =
                    LinearLayoutManager(activity)
                (dialogBinding.categoryList as RecyclerView).adapter = testAdapter
                dialog.show()
            }
        }
        // Attached on every call, including when the binding is reused.
        binding.progressRow.setOnClickListener(SortButtonClickListener(this))
        return binding.streakCard
    }

    /**
     * Each call resets the screen to its loading state: shimmer on, with the results list, the
     * no-results panel and rootLayout hidden.
     */
    fun search(query: String?) {
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.startShimmer()
        binding.fireAnimation.visibility = View.GONE
        binding.progressContainer.promotionView.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        val token = UserCacheManager(
            activity
        ).getToken()
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(query, "searchText")
        builder.add(token, "token")
        builder.add(sourceUrl, "sourceUrl")
        builder.add(catName, "catName")

        val params = CommonParams(builder)
        // doOnError only logs the analytics event. onErrorResumeNext re-emits the same error, so
        // onError below still receives it.
        RestClient.getApiService().searchTest(params.getMap())
            .doOnError(object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    analytics.logEvent("Srch_Test", null)
                }
            })
            .onErrorResumeNext { e: Throwable -> io.reactivex.rxjava3.core.Observable.error(e) }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<Test>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(tests: ArrayList<Test>) {
                    // Results arriving after the fragment is detached are ignored.
                    if (isAdded) {
                        searchResults.addAll(tests)
                        // The shared list is cleared before the new batch is added, so each search
                        // replaces the previous results.
                        this@SearchTestFragment.tests.clear()
                        binding.progressBar.stopShimmer()
                        binding.progressBar.visibility = View.GONE
                        if (tests.size == 0) {
                            // A category filter that finds nothing is dropped and the search repeated
                            if (catName.isNotEmpty()) {
                                Toast.makeText(
                                    requireActivity(),
                                    "No Test found for $catName\nShowing all results ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Clearing catName first makes the repeated search unfiltered, so
                                // a second empty result goes to the no-results panel instead of
                                // searching again. With the default "0" from preferences, an empty
                                // first result shows the toast and re-searches once.
                                catName = ""
                                search(query)
                            } else {
                                binding.progressContainer.promotionView.visibility = View.VISIBLE
                                binding.progressContainer.oneClickCheckBox.visibility = View.GONE
                                binding.progressContainer.saveCardCheckBox.visibility = View.VISIBLE
                                // The message wraps the quoted query between two string resources.
                                // For the query physics it reads the no-results text, then
                                // 'physics', then a line break and the try-again text.
                                binding.progressContainer.orderTotalView.text =
                                    String.format(
                                        getString(R.string.no_results_found_for) + " '%s'\n " +
                                                getString(R.string.you_can_try_again), query
                                    )
                                binding.rootLayout.visibility = View.VISIBLE
                            }
                        } else {
                            binding.fireAnimation.visibility = View.VISIBLE
                            binding.rootLayout.visibility = View.GONE
                            binding.progressContainer.promotionView.visibility = View.GONE
                            this@SearchTestFragment.tests.addAll(tests)
                        }
                        // Notified in both branches, so an empty result also clears the list on
                        // screen.
                        testAdapter.notifyDataSetChanged()
                    }
                }

                // Shows the error message in the no-results panel and hides that panel's card
                // input and its spinner.
                override fun onError(throwable: Throwable) {
                    binding.progressBar.stopShimmer()
                    binding.progressBar.visibility = View.GONE
                    binding.progressContainer.orderTotalView.text = throwable.message
                    binding.progressContainer.cardNumberInput.visibility = View.GONE
                    binding.progressContainer.cardSelector.stopSpinning()
                    binding.progressContainer.cardSelector.visibility = View.GONE
                    binding.progressContainer.promotionView.visibility = View.VISIBLE
                    binding.rootLayout.visibility = View.VISIBLE
                }

                // Also stops the shimmer for a stream that completes without emitting, where
                // onNext never runs.
                override fun onComplete() {
                    binding.progressBar.stopShimmer()
                    binding.progressBar.visibility = View.GONE
                }
            })

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Opens the sort popup anchored to timeLeftText. Nothing happens when the fragment has no
     * activity.
     */
    class SortButtonClickListener(val fragment: SearchTestFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (fragment.activity != null) {
                val popup = PopupMenu(
                    fragment.requireActivity(),
                    fragment.binding.timeLeftText
                )
                val inflater = popup.menuInflater
                inflater.inflate(
                    R.menu.menu_sortby_search_test,
                    popup.menu
                )
                popup.setOnMenuItemClickListener(SortMenuItemClickListener(this))
                popup.show()
            }
        }

        /**
         * Sorts the fragment's shared tests list in place and returns true for the two sort items.
         */
        class SortMenuItemClickListener(val listener: SortButtonClickListener) :
            PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_no_of_question -> {
                        listener.fragment.analytics.logEvent("searchScr_content_sort_questions", null)
                        if (listener.fragment.tests != null && listener.fragment.tests.size != 0) {
                            // The comparator compares the second argument to the first, giving
                            // descending question counts, and the reverse then makes them
                            // ascending. Counts 10, 30, 20 become 30, 20, 10 and finally 10, 20,
                            // 30.
                            Collections.sort(listener.fragment.tests) { c2, c1 -> c1.getQuestionCount().compareTo(c2.getQuestionCount()) }
                            Collections.reverse(listener.fragment.tests)
                        }
                        // Runs even when the list is empty and the sort was skipped.
                        listener.fragment.testAdapter.notifyDataSetChanged()
                        true
                    }
                    R.id.action_most_attempted -> {
                        listener.fragment.analytics.logEvent("searchScr_test_sort_atmpt", null)
                        if (listener.fragment.tests != null && listener.fragment.tests.size != 0) {
                            // Here the comparator is ascending, so the reverse puts the most
                            // attempted first. Attempts 5, 50, 12 sort to 5, 12, 50 and end as 50,
                            // 12, 5.
                            Collections.sort(listener.fragment.tests) { c2, c1 -> c2.getAttemptedCount().compareTo(c1.getAttemptedCount()) }
                            Collections.reverse(listener.fragment.tests)
                        }
                        listener.fragment.testAdapter.notifyDataSetChanged()
                        true
                    }
                    else -> onMenuItemClick(menuItem)
                }
            }
        }
    }


}
