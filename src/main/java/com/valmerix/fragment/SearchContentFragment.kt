/*
 * Runs a content search and shows the results in one list and the user's enrolled courses in
 * another. The user can narrow the results with a documents radio button and a video radio button,
 * reorder them from a popup menu, and pick a category from a bottom sheet. search() sends the
 * request and hands the reply to SearchResultObserver. The filter and sort code rebuild
 * displayedContents, the list contentAdapter shows, from allContents, documentContents and
 * videoContents. The view binding, listeners and first search are set up once per instance. The
 * enrolled-course list and its ViewModel fetch are redone on every onCreateView.
 */
package com.valmerix.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ColorRes
import com.valmerix.LayoutIds
import com.valmerix.MenuRes
import com.valmerix.StyleRes
import com.valmerix.ViewIds
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.CourseListAdapter
import com.valmerix.adapter.SubCourseSearchAdapter
import com.valmerix.databinding.CategoryFilterBinding
import com.valmerix.databinding.FilterByCategoryBinding
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.databinding.SearchContentBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList
import java.util.Collections

/**
 * Registered as the checked-change listener of both radio buttons; onCheckedChanged tells them
 * apart by view id.
 */
class SearchContentFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    lateinit var contentAdapter: SubCourseSearchAdapter
    var sourceUrl: String? = null
    /**
     * Exposed as a plain field. It is replaced by a new list on each onCreateView, and that list
     * is the one handed to the new courseAdapter.
     */
    @JvmField var courses = ArrayList<Course>()
    lateinit var courseAdapter: CourseListAdapter
    /**
     * Read from the fragment arguments. The category click handler dereferences it with !!, so it
     * must arrive in the arguments before that label is tapped.
     */
    var categoryFilterList: ArrayList<Category>? = null
    lateinit var binding: SearchContentBinding
    /**
     * The filter and sort code never reassigns this list. It clears and refills it in place, then
     * calls contentAdapter.notifyDataSetChanged().
     */
    var displayedContents = ArrayList<Content>()
    /**
     * Together with the next two lists, this is a source that the filter and sort code copy from;
     * nothing in this class adds to them.
     */
    var allContents = ArrayList<Content>()
    var documentContents = ArrayList<Content>()
    var videoContents = ArrayList<Content>()
    var query: String? = null
    /**
     * Set only when the fragment has arguments. The filter and sort handlers log through it, so
     * they need those arguments to have been present.
     */
    lateinit var analytics: FirebaseAnalytics
    /**
     * Comes from default shared preferences under "catName", defaulting to "0". It is shown on
     * tvCategoryFilter and sent as the catName search parameter.
     */
    var catName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Once the binding exists, a later onCreateView returns the same root and skips everything
        // inside this block, including the first search.
        if (!this::binding.isInitialized) {
            val view = inflater.inflate(LayoutIds.fragment_search_content, null, false)
            // Binds the layout; fails with the id of the first missing view
            var missingId = ViewIds.llCategoryFilter
            // The labelled run block returns null at the first lookup that finds nothing. The
            // elvis at its end then throws, naming missingId, which still holds the id just tried.
            // For example, if rbVideo is absent, the message carries rbVideo's resource name.
            binding = run bind@{
                val categoryFilterView = androidx.cardview.widget.a.l<View>(missingId, view) ?: return@bind null
                CategoryFilterBinding.bind(categoryFilterView)
                missingId = ViewIds.llCheckBox
                val llCheckBox = androidx.cardview.widget.a.l(missingId, view) as LinearLayout? ?: return@bind null
                missingId = ViewIds.llCheckBoxAndSortBy
                // This result is discarded, but the lookup still fails the binding if the view is
                // absent.
                androidx.cardview.widget.a.l(missingId, view) as LinearLayout? ?: return@bind null
                missingId = ViewIds.llEnrolledCourses
                val llEnrolledCourses = androidx.cardview.widget.a.l(missingId, view) as LinearLayout? ?: return@bind null
                missingId = ViewIds.llFilters
                androidx.cardview.widget.a.l(missingId, view) as RelativeLayout? ?: return@bind null
                missingId = ViewIds.placeholder
                val placeholderView = androidx.cardview.widget.a.l<View>(missingId, view) ?: return@bind null
                // This card serves as the no-result state; its buttonPayNow, tvPromotionLabel and
                // tvActualAmountLabel are used below and in search().
                val placeholder = PaymentCardBinding.bindLoadingState(placeholderView)
                missingId = ViewIds.rbDocs
                val rbDocs = androidx.cardview.widget.a.l(missingId, view) as RadioButton? ?: return@bind null
                missingId = ViewIds.rbVideo
                val rbVideo = androidx.cardview.widget.a.l(missingId, view) as RadioButton? ?: return@bind null
                missingId = ViewIds.rvEnrolledCourses
                val rvEnrolledCourses = androidx.cardview.widget.a.l(missingId, view) as RecyclerView? ?: return@bind null
                missingId = ViewIds.rvSort
                val rvSort = androidx.cardview.widget.a.l(missingId, view) as RelativeLayout? ?: return@bind null
                missingId = ViewIds.rvSubCourses
                val rvSubCourses = androidx.cardview.widget.a.l(missingId, view) as RecyclerView? ?: return@bind null
                missingId = ViewIds.shimmerFrameLayout
                val shimmerFrameLayout = androidx.cardview.widget.a.l(missingId, view) as ShimmerFrameLayout? ?: return@bind null
                missingId = ViewIds.tvCategoryFilter
                val tvCategoryFilter = androidx.cardview.widget.a.l(missingId, view) as TextView? ?: return@bind null
                missingId = ViewIds.tvCoursesJoined
                androidx.cardview.widget.a.l(missingId, view) as TextView? ?: return@bind null
                missingId = ViewIds.tvFilter
                androidx.cardview.widget.a.l(missingId, view) as TextView? ?: return@bind null
                missingId = ViewIds.tvQuotes
                val tvQuotes = androidx.cardview.widget.a.l(missingId, view) as TextView? ?: return@bind null
                missingId = ViewIds.tvSearchContent
                androidx.cardview.widget.a.l(missingId, view) as TextView? ?: return@bind null
                missingId = ViewIds.tvSort
                val tvSort = androidx.cardview.widget.a.l(missingId, view) as TextView? ?: return@bind null
                // The layout root must be a NestedScrollView, or this cast throws.
                SearchContentBinding(view as NestedScrollView, llCheckBox, llEnrolledCourses, placeholder, rbDocs, rbVideo,
                    rvEnrolledCourses, rvSort, rvSubCourses, shimmerFrameLayout, tvCategoryFilter, tvQuotes, tvSort)
            } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            // Fresh lists are created before contentAdapter is built at the adapter line. The
            // adapter keeps this exact displayedContents instance, which is why later code edits
            // it in place.
            displayedContents = ArrayList()
            allContents = ArrayList()
            documentContents = ArrayList()
            videoContents = ArrayList()
            // The default "0" applies when the key is absent; the trailing "" is used only if a
            // null is stored.
            catName = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getString("catName", "0") ?: ""

            if (arguments != null) {
                // A missing key gives "", so search() then sends an empty sourceUrl, and likewise
                // an empty query.
                sourceUrl = requireArguments().getString("sourceUrl", "")
                query = requireArguments().getString("query", "")
                analytics = FirebaseAnalytics.getInstance(requireActivity())
                categoryFilterList = requireArguments().getParcelableArrayList("categoryFilterList")
            }
            binding.tvCategoryFilter.setText(catName)

            // Opens JoinNewCourseActivity with show_category_courses set on top of the bundle from
            // the helper call. It starts the activity as a new task and finishes the host
            // activity, so Back does not return here.
            binding.placeholder.buttonPayNow.setOnClickListener (object : View.OnClickListener {
                override fun onClick(v:View) {
                    val bundle = androidx.appcompat.view.menu.d.b("default_selection", "show_all_courses", false, true)
                    bundle.putBoolean("show_category_courses", true)
                    val intent = Intent(activity, JoinNewCourseActivity::class.java)
                        .putExtras(bundle)
                    // Assigning flags replaces any that the intent already had.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    activity?.finish()
                }
            })
            binding.rbDocs.setOnCheckedChangeListener(this)
            binding.rbVideo.setOnCheckedChangeListener(this)
            // Nested scrolling is off because the list sits inside the NestedScrollView root,
            // which does the scrolling.
            binding.rvSubCourses.isNestedScrollingEnabled = false
            binding.rvSubCourses.layoutManager = LinearLayoutManager(activity)
            contentAdapter = SubCourseSearchAdapter(activity, displayedContents)
            binding.rvSubCourses.adapter = contentAdapter
            // Tapping the promotion label reruns the search with the query from the arguments.
            binding.placeholder.tvPromotionLabel.setOnClickListener (object : View.OnClickListener {
                override fun onClick(view:View) {
                    search(query)
                }
            })
            search(query)
        }
        // The code from here runs on every onCreateView, so each view gets a new course list,
        // adapter and fetch.
        courses = ArrayList()
        binding.rvEnrolledCourses.isNestedScrollingEnabled = false
        binding.rvEnrolledCourses.setHasFixedSize(false)
        binding.rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
        courseAdapter = CourseListAdapter(activity, "search_content", courses, CourseClickListener(this))
        binding.rvEnrolledCourses.adapter = courseAdapter

        // The ViewModel is scoped to this fragment. The observer is tied to viewLifecycleOwner, so
        // it is dropped when the view is destroyed, even though fetchCourses is called again each
        // time.
        val discussTabViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        discussTabViewModel.fetchCourses("enrolled_courses")
        discussTabViewModel.coursesLiveData.observe(viewLifecycleOwner, DiscussListObserver(this, discussTabViewModel))

        binding.tvCategoryFilter.setOnClickListener (object : View.OnClickListener {
            override fun onClick(v:View) {

                // The current label is matched against the category names, and the first match's
                // index becomes the preselected row. If no name matches, -1 is passed; for
                // example, the prefs default "0" gives -1 unless some category is named "0".
                val categoryList = categoryFilterList
                val currentSelection = binding.tvCategoryFilter.text.toString()
                var selectedIndex = -1
                for (i in categoryList!!.indices) {
                    if (categoryList[i].getCatName() == currentSelection) {
                        selectedIndex = i
                        break
                    }
                }

                // Bottom sheet for category selection
                val dialog = BottomSheetDialog(requireActivity(), StyleRes.AppBottomSheetDialogTheme2)
                val bindingFilterBy = FilterByCategoryBinding.inflateFilterBy(layoutInflater)
                dialog.setContentView(bindingFilterBy.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                // The sheet opens fully expanded rather than peeking.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                val categoryAdapter = CategoryFilterAdapter(categoryFilterList!!, selectedIndex,
                    androidx.compose.ui.platform.h0(this@SearchContentFragment, dialog))
                bindingFilterBy.exploreOtherText.setOnClickListener(ExploreJoinCoursesClickListener(
                    this@SearchContentFragment,dialog))
                // Opening the sheet unchecks both filters. A button that was checked fires
                // onCheckedChanged with false, which refills displayedContents with allContents
                // once neither is checked. An already unchecked button fires nothing.
                binding.rbDocs.isChecked = false
                binding.rbVideo.isChecked = false
                bindingFilterBy.categoryList.isNestedScrollingEnabled = false
                (bindingFilterBy.categoryList as RecyclerView).layoutManager = LinearLayoutManager(activity)
                (bindingFilterBy.categoryList as RecyclerView).adapter = categoryAdapter
                dialog.show()
            }
        })
        binding.rvSort.setOnClickListener(SortButtonClickListener(this))
        return binding.root
    }

    /**
     * Shows the shimmer and hides the results, enrolled courses and the no-result card until
     * SearchResultObserver handles the reply. The request sends the token, query, sourceUrl and
     * catName.
     */
    fun search(query:String?) {
        // Shows the shimmer and a quote while hiding the results, the enrolled courses and the
        // card's amount label; the observer is left to restore them.
        binding.shimmerFrameLayout.startShimmer()
        binding.tvQuotes.text = CommonUtil.getQuote(activity)
        binding.llEnrolledCourses.visibility = View.GONE
        binding.placeholder.tvActualAmountLabel.visibility = View.GONE
        binding.shimmerFrameLayout.visibility = View.VISIBLE
        binding.rvSubCourses.visibility = View.GONE
        // Each add call passes the value first and the key name second.
        val commonParams = CommonParams.Builder()
        commonParams.add("YOUR_API_KEY", "apiKey")
        commonParams.add(UserCacheManager(this.activity).getToken(), "token")
        commonParams.add(query, "query")
        commonParams.add(sourceUrl, "sourceUrl")
        val params = androidx.compose.foundation.layout.Y.k(commonParams, "catName", catName, commonParams)
        // The request runs on the io scheduler, and results arrive on the main thread because the
        // observer touches views. An error first reaches TestAttemptErrorConsumer.
        // onErrorResumeNext then swaps in the stream from the given function, so the observer
        // never receives the original error.
        RestClient.getApiService().searchContent(params.getMap())
            .doOnError(TestAttemptErrorConsumer(this))
            .onErrorResumeNext(androidx.appcompat.graphics.drawable.d(16) as io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.ObservableSource<ArrayList<Content>>>)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SearchResultObserver(this,query))
    }

    override fun onCheckedChanged(btn:CompoundButton, isChecked:Boolean) {
        // Change events can arrive while the fragment is detached, and requireActivity below would
        // throw then.
        if (!isAdded || activity == null) {
            return
        }
        // Checking rbDocs shows only the documents, then unchecks rbVideo, which calls this method
        // again before returning. In that nested call, rbVideo's branch removes nothing, because
        // videos are not all present unless the video list is empty. rbDocs is already checked, so
        // no reset happens, and the documents stay.
        if (btn.id == ViewIds.rbDocs) {
            analytics.logEvent("SearchScr_content_filter_writeup_click", null)
            if (isChecked) {
                displayedContents.clear()
                // Right after clear, containsAll is true only when documentContents is empty, so
                // the add runs whenever there is something to add.
                if (!displayedContents.containsAll(documentContents)) displayedContents.addAll(documentContents)
                binding.rbVideo.isChecked = false
                binding.rbDocs.setTypeface(null, Typeface.BOLD)
                binding.rbDocs.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.colorPrimary))
            } else {
                binding.rbDocs.setTypeface(null, Typeface.NORMAL)
                binding.rbDocs.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.gray_dark))
                if (displayedContents.containsAll(documentContents)) displayedContents.removeAll(documentContents)
                // Once neither filter is checked, the list falls back to every result in its
                // stored order.
                if (!binding.rbVideo.isChecked) {
                    displayedContents.clear()
                    displayedContents.addAll(allContents)
                }
            }
        }
        if (btn.id == ViewIds.rbVideo) {
            analytics.logEvent("SearchScr_content_filter_video_click", null)
            if (isChecked) {
                displayedContents.clear()
                if (!displayedContents.containsAll(videoContents)) displayedContents.addAll(videoContents)
                // If rbDocs was checked, its documents are added here too. Unchecking rbDocs on
                // the next line re-enters this method, and that branch removes the documents.
                // Because rbVideo is checked, it does not reset, leaving only the videos.
                if (binding.rbDocs.isChecked && !displayedContents.containsAll(documentContents)) displayedContents.addAll(documentContents)
                binding.rbDocs.isChecked = false
                binding.rbVideo.setTypeface(null, Typeface.BOLD)
                binding.rbVideo.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.colorPrimary))
            } else {
                binding.rbVideo.setTypeface(null, Typeface.NORMAL)
                binding.rbVideo.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.gray_dark))
                if (displayedContents.containsAll(videoContents)) displayedContents.removeAll(videoContents)
                if (!binding.rbDocs.isChecked) {
                    displayedContents.clear()
                    displayedContents.addAll(allContents)
                }
            }
        }
        // Every call notifies the adapter, including each nested call fired by the unchecks above.
        contentAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * This is a nested class, not an inner one, so it reaches the fragment only through the
     * reference it holds.
     */
    class SortButtonClickListener(private val fragment:SearchContentFragment) : View.OnClickListener {
        override fun onClick(view:View) {
            if (fragment.activity != null) {
                val popup = PopupMenu(fragment.requireActivity(), fragment.binding.tvSort, 1, 0, StyleRes.MyPopupMenu)
                popup.menuInflater.inflate(MenuRes.menu_sortby_search_content, popup.menu)
                // The menu listener gets this object and reaches the fragment through its fragment
                // field.
                popup.setOnMenuItemClickListener(SortMenuItemClickListener(this))
                popup.show()
            }
        }

        class SortMenuItemClickListener(private val sortButton:SortButtonClickListener) : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(view:MenuItem):Boolean {
                val itemId = view.itemId
                // The current displayedContents is sorted with ViewCountComparator and then
                // reversed, so whichever filter is active stays applied and only the order flips.
                // An empty list skips the sort but still notifies the adapter.
                if (itemId == ViewIds.action_most_viewed) {
                    sortButton.fragment.analytics.logEvent("searchScr_content_sort_viewed", null)
                    if (sortButton.fragment.displayedContents.size != 0) {
                        Collections.sort(sortButton.fragment.displayedContents, ViewCountComparator())
                        Collections.reverse(sortButton.fragment.displayedContents)
                    }
                    sortButton.fragment.contentAdapter.notifyDataSetChanged()
                    return true
                } else if (itemId == ViewIds.action_relevance) {
                    sortButton.fragment.analytics.logEvent("searchScr_content_sort_relevance", null)
                    sortButton.fragment.displayedContents.clear()
                    if (!sortButton.fragment.binding.rbVideo.isChecked && !sortButton.fragment.binding.rbDocs.isChecked) {
                        sortButton.fragment.displayedContents.addAll(sortButton.fragment.allContents)
                    } else {
                        // After the clear at the start of this branch, each containsAll test here
                        // is true only when the source list is empty.
                        if (sortButton.fragment.binding.rbVideo.isChecked && !sortButton.fragment.displayedContents.containsAll(sortButton.fragment.videoContents) && !sortButton.fragment.binding.rbDocs.isChecked) {
                            sortButton.fragment.displayedContents.addAll(sortButton.fragment.videoContents)
                        } else if (sortButton.fragment.binding.rbDocs.isChecked && !sortButton.fragment.displayedContents.containsAll(sortButton.fragment.documentContents) && !sortButton.fragment.binding.rbVideo.isChecked) {
                            sortButton.fragment.displayedContents.addAll(sortButton.fragment.documentContents)
                        } else if (sortButton.fragment.binding.rbDocs.isChecked && sortButton.fragment.binding.rbVideo.isChecked) {
                            if (!sortButton.fragment.displayedContents.containsAll(sortButton.fragment.documentContents)) sortButton.fragment.displayedContents.addAll(sortButton.fragment.documentContents)
                            if (sortButton.fragment.displayedContents.containsAll(sortButton.fragment.videoContents)) sortButton.fragment.displayedContents.addAll(sortButton.fragment.videoContents)
                        }
                    }
                    // With neither filter checked, the list ends as allContents in response order.
                    if (!sortButton.fragment.binding.rbVideo.isChecked && !sortButton.fragment.binding.rbDocs.isChecked) {
                        sortButton.fragment.displayedContents.clear()
                        sortButton.fragment.displayedContents.addAll(sortButton.fragment.allContents)
                    }
                    sortButton.fragment.contentAdapter.notifyDataSetChanged()
                    return true
                }
                return onMenuItemClick(view)
            }
        }
    }
}
