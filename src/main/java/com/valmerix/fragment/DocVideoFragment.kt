/*
 * Shows a user's viewed, rated and saved docs and videos in one RecyclerView, swapping the adapter
 * when a tab is picked. The viewed list is first seeded from a JSON copy loaded through a view
 * model, then fetched from the API with RxJava, and every viewed response writes the whole list
 * back through saveListData. Tab clicks go through onClick, which sets the shared filterMode that
 * showPlaceholder reads to pick the empty-state wording. Local broadcasts for profile updates and
 * deleted questions reload the viewed list from its first page. When a list is empty, the no-data
 * cards open other activities or a bottom sheet for choosing a course to practise.
 */
package com.valmerix.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.StudyActivity
import com.valmerix.adapter.ChapterListAdapter
import com.valmerix.adapter.CourseListAdapter3
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.adapter.ViewedContentAdapter
import com.valmerix.callback.ViewClickListener
import com.valmerix.databinding.FragmentDocVideoBinding
import com.valmerix.databinding.NoDataOptionsBinding
import com.valmerix.databinding.WatermarkBinding
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.SavedItem
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.SqliteContract
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.valmerix.util.WrapContentLinearLayoutManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer as RxObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Type

/**
 * Implements View.OnClickListener so the three tab views share one handler, onClick, which
 * switches filterMode and the adapter on the single RecyclerView.
 */
@Suppress("unused")
class DocVideoFragment : Fragment(),
    View.OnClickListener {

    init {
        Handler()
    }

    lateinit var prefs: SharedPreferences
    lateinit var userCache: UserCacheManager
    /**
     * Reset to 1 on refresh and incremented on each response, but the page value sent with the
     * viewed request comes from viewedPageOffset, not from this counter.
     */
    var viewedPage: Int = 1
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var firstVisibleItem: Int = 0
    /**
     * Sent as the "page" parameter of the rated request; while it is 0, a non-empty rated response
     * also attaches ratedAdapter to the RecyclerView.
     */
    var ratedPage: Int = 0

    /**
     * When true, loadViewedContent clears the viewed list and resets its paging before it sends
     * the request; every response and error handler sets it back to false.
     */
    var refreshing: Boolean = false
    /**
     * The same instance is handed to viewedAdapter, so every change here needs a matching notify
     * call on that adapter.
     */
    lateinit var viewedList: ArrayList<ContentItem2?>
    lateinit var ratedList: ArrayList<ContentItem2?>
    lateinit var progressWheel: ProgressWheel
    lateinit var placeholderLayout: RelativeLayout
    lateinit var placeholderText: TextView
    /**
     * Copied from hasMore() of each viewed response; it is reassigned, not accumulated.
     */
    var viewedHasMore: Boolean = true
    var ratedHasMore: Boolean = true
    lateinit var noInternetLayout: LinearLayout
    lateinit var analytics: FirebaseAnalytics
    /**
     * Registered under "profile_updated" in onCreateView and unregistered in onDestroyView; it
     * refreshes the cached user data and then reloads the viewed list from its first page.
     */
    val profileUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (userCache.getUserData() != null) {
                userCache.getUserData().refresh()
            }
            refreshing = true
            loadViewedContent()
        }
    }

    /**
     * Registered under "question_deleted"; it forces the same full reload of the viewed list as a
     * profile update.
     */
    val questionDeletedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshing = true
            loadViewedContent()
        }
    }

    /**
     * Fetches one page of viewed content on the io scheduler and handles the result on the main
     * thread, either filling viewedList and its adapter or showing the placeholder. Callers set
     * refreshing first to start over from page zero.
     */
    fun loadViewedContent() {
        showPlaceholder(false)
        // Clearing and notifying before the request removes stale rows at once, so the old list
        // never stays visible beside the new first page.
        if (refreshing) {
            viewedPage = 1
            viewedList.clear()
            viewedAdapter.notifyDataSetChanged()
            viewedPageOffset = 0
        }
        // The request carries the api key, the user's token and viewedPageOffset as the page.
        val builder: CommonParams.Builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "token")
        builder.add(viewedPageOffset, "page")
        val param = CommonParams(builder)
        // subscribeOn moves the network call off the main thread, and observeOn returns the
        // callbacks to it so they can change views.
        RestClient.getApiService().getViewedContent(param.getMap()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(data: Any) {
                    // The stream is typed Any, so anything other than a CommonResponse would throw
                    // a ClassCastException here.
                    val response: CommonResponse = data as CommonResponse
                    viewedPage++
                    val size = response.getList()?.size ?: 0
                    // The loader and shimmer are hidden on every response; the no-data root is
                    // made visible, while what it shows is decided by showPlaceholder.
                    binding.progressBar.visibility = View.GONE
                    binding.noDataBinding.rootLayout.visibility = View.VISIBLE
                    binding.shimmerLayout.visibility = View.GONE
                    viewedHasMore = response.hasMore()
                    if (response.getList() != null && response.getList().size > 0) {
                        showPlaceholder(false)
                        // Offset 0 marks the first page, so rows seeded from the cached copy are
                        // replaced rather than appended. For example, 10 cached items and a fresh
                        // first page of 8 leave exactly 8 in the list.
                        if (viewedPageOffset == 0) {
                            viewedList.clear()
                        }
                        viewedList.addAll(response.getList())
                        binding.recyclerView.visibility = View.VISIBLE
                        placeholderLayout.visibility = View.GONE
                        // onClick may have put the rated or saved adapter on the list, so the
                        // viewed adapter is attached again whenever a first page arrives.
                        if (viewedPageOffset == 0) {
                            binding.recyclerView.adapter = viewedAdapter
                        }
                        viewedAdapter.notifyDataSetChanged()

                    } else if (viewedList.size == 0) {
                        showPlaceholder(true)
                    }

                    // Stored under the same key that onCreateView asks the view model to load, so
                    // the next time the view is created these rows appear before the network
                    // answers.
                    saveListData(this@DocVideoFragment, "viewed_doc_video_data_list", Gson().toJson(viewedList))

                    refreshing = false
                    // The study-activity button appears only once at least one viewed item is
                    // listed.
                    if (viewedList.size > (0)) {
                        binding.studyActivityButton.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: Throwable) {
                    // The progress bar is hidden even when the fragment is already detached;
                    // everything after the isAdded check is skipped in that case.
                    binding.progressBar.visibility = View.GONE

                    if (!isAdded) {
                        return
                    }
                    if (viewedAdapter == null) {
                        checkBoxLayout.visibility = View.GONE
                    }
                    // With rows still listed, the "no more feed" placeholder stays hidden after a
                    // failed load.
                    if (viewedList.size != (0)) placeholderLayout.visibility = View.GONE
                    // A trailing null is the loading footer; drop it
                    if (viewedList.size > (0) && viewedList[(viewedList.size - 1)] == null) {
                        viewedList.removeAt(viewedList.size - 1)
                        viewedAdapter.notifyItemRemoved(viewedList.size)
                        viewedAdapter.notifyItemRangeChanged((viewedList.size - 1), viewedList.size)
                    }
                    refreshing = false
                }

                override fun onComplete() {}
            })
    }

    /**
     * Fetches the rated list with the same api key and token parameters and the ratedPage value.
     * Unlike the viewed load it never clears ratedList, so each response is appended.
     */
    fun loadRatedContent() {
        val builder : CommonParams.Builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "token")
        builder.add(ratedPage, "page")
        val param = CommonParams(builder)
        userCache.getToken()
        RestClient.getApiService().getRatedContent(param.getMap())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : RxObserver<Any> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(data: Any) {
                        val response: CommonResponse = data as CommonResponse
                        viewedPage++
                        val size = response.getList()?.size ?: 0
                        // Same visibility reset as the viewed handler: loader and shimmer hidden,
                        // no-data root visible.
                        binding.noDataBinding.rootLayout.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        binding.shimmerLayout.visibility = View.GONE
                        ratedHasMore = response.hasMore()
                        // Every non-empty response is added to the end of ratedList; the list is
                        // not cleared anywhere in this method.
                        if (response.getList() != null && response.getList().size > 0) {
                            ratedList.addAll(response.getList())
                            showPlaceholder(false)
                            placeholderLayout.visibility= View.GONE
                            if (ratedPage == 0) {
                                binding.recyclerView.adapter=ratedAdapter
                            }
                            ratedAdapter.notifyDataSetChanged()
                            binding.recyclerView.visibility=View.VISIBLE
                        } else if (ratedList.size == 0) {
                            showPlaceholder(true)
                        }
                        // loadRatedContent never reads refreshing; this handler and onError only
                        // reset it to false.
                        refreshing = false
                        if (ratedList.size > 0) {
                            binding.studyActivityButton.visibility = View.VISIBLE
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Unlike the viewed handler, the detached check comes first, so a detached
                        // fragment leaves the progress bar as it was.
                        if (!isAdded) {
                            return
                        }
                        binding.progressBar.visibility = View.GONE
                        if (ratedAdapter == null) {
                            checkBoxLayout.visibility = View.GONE
                        }
                        // A trailing null is the loading footer; drop it
                        if (ratedList.size > 0 && ratedList[ratedList.size - 1] == null) {
                            ratedList.removeAt(ratedList.size - 1)
                            ratedAdapter.notifyItemRemoved(ratedList.size)
                            ratedAdapter.notifyItemRangeChanged(ratedList.size - 1, ratedList.size)
                        }
                        refreshing = false
                    }

                    override fun onComplete() {}
                })
    }

    @SuppressLint("SetTextI18n")
    fun showPlaceholder(show: Boolean) {
        if (show) {
            binding.studyActivityButton.visibility = View.GONE
            binding.shimmerLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            // The image, button text and plain no-data text are hidden; only the option cards and
            // the primary and secondary texts show.
            binding.noDataBinding.emptyImageView.visibility = View.GONE
            binding.noDataBinding.optionsLayout.visibility = View.VISIBLE
            binding.noDataBinding.buttonText.visibility = View.GONE
            binding.noDataBinding.noDataText.visibility = View.GONE
            // Without an attached context none of the texts below change, and the layout keeps
            // whatever wording it already had.
            attachedContext?.let { context ->
                binding.noDataBinding.buttonText.text = context.getString(R.string.start_learning)
                // filterMode is 0 for viewed, 1 for rated and 2 for saved, as set in onClick; any
                // other value leaves the texts unchanged.
                when (filterMode) {
                    0 -> {
                        binding.noDataBinding.primaryText.text = "No viewed doc or video yet"
                        binding.noDataBinding.secondaryText.text = "Your viewed docs and videos will appear over here."
                    }
                    1 -> {
                        // The button text changes with the mode although the button itself was
                        // hidden above.
                        binding.noDataBinding.buttonText.text = context.getString(R.string.continue_learning)
                        binding.noDataBinding.primaryText.text = "No rated doc or video yet"
                        binding.noDataBinding.secondaryText.text = "Your rated docs and videos will appear over here."
                    }
                    2 -> {
                        binding.noDataBinding.buttonText.text = context.getString(R.string.continue_learning)
                        binding.noDataBinding.primaryText.text = "No saved doc or video yet"
                        binding.noDataBinding.secondaryText.text = "Your saved docs and videos will appear over here."
                    }
                }
            }
            binding.noDataBinding.buttonText.setOnClickListener(PlaceholderClickListener(this))
        } else {
            binding.noDataLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The page value sent with the viewed request; refresh sets it back to 0, and 0 is read as the
     * first page when a response arrives.
     */
    var viewedPageOffset: Int = 0
    /**
     * Parsed from preferences at the end of onCreateView; it stays null when no such preference is
     * stored, and it feeds the course list in the practice bottom sheet.
     */
    var unattemptedCourses: ArrayList<Course>? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Each adapter is built over its own list instance, so the lists must stay the same objects
     * for the adapters to see their changes.
     */
    lateinit var viewedAdapter: ViewedContentAdapter
    lateinit var ratedAdapter: ViewedContentAdapter
    lateinit var savedAdapter: SavedDocVidListAdapter

    lateinit var savedList: ArrayList<SavedItem>
    /**
     * Set in onAttach and used for string lookups and for the study-activity intent.
     */
    var attachedContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    lateinit var checkBoxLayout: LinearLayout
    /**
     * Built by hand in onCreateView from views found by id, not by inflating through the binding
     * class.
     */
    lateinit var binding: FragmentDocVideoBinding

    /**
     * The bottom-sheet fields are reassigned each time the practice card is tapped, so they always
     * refer to the most recently opened sheet.
     */
    lateinit var courseRecycler: RecyclerView
    lateinit var checkBoxRecycler: RecyclerView
    lateinit var titleText: TextView
    lateinit var chapterTestsMap: HashMap<String, ArrayList<Test>>
    var chapterList: ArrayList<Test> = arrayListOf()
    /**
     * Time of the last course tap in the sheet, compared with SystemClock.elapsedRealtime to
     * ignore rapid repeat taps.
     */
    var lastClickTime: Long = 0
    /**
     * Inflates the layout and looks up each required view; when all are present it builds the
     * binding, sets up lists, adapters, receivers and click handlers and starts the viewed load,
     * otherwise it throws naming the first missing view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned view is attached by the fragment manager.
        val view: View = layoutInflater.inflate(R.layout.fragment_doc_video, null, false)
        val rlNodata = view.findViewById<View>(R.id.rlNodata);
        val pbLoader = view.findViewById<View>(R.id.pbLoader);
        val mRecyclerView = view.findViewById<View>(R.id.mRecyclerView);
        val nodataView = view.findViewById<View>(R.id.nodataView);
        val filter = view.findViewById<View>(R.id.hsvFilter);
        val tvViewed = view.findViewById<View>(R.id.tvViewed);
        val tvRated = view.findViewById<View>(R.id.tvRated);
        val cbAll = view.findViewById<View>(R.id.cbAll);
        val cbCourses = view.findViewById<View>(R.id.cbCourses);
        val cbQuestions = view.findViewById<View>(R.id.cbQuestions);
        val cbDocsVideos = view.findViewById<View>(R.id.cbDocsVideos);
        val tvViewStudyActivity = view.findViewById<View>(R.id.tvViewStudyActivity);
        val tvSaved = view.findViewById<View>(R.id.tvSaved);
        val cbAnswers = view.findViewById<View>(R.id.cbAnswers);
        val llHeader = view.findViewById<View>(R.id.llHeader);
        val cbTests = view.findViewById<View>(R.id.cbTests);
        val watermark = view.findViewById<View>(R.id.watermark);
        val llCheckBox = view.findViewById<View>(R.id.llCheckBox);
        val shimmerLayout = view.findViewById<View>(R.id.lrShimmer);
        val fab = view.findViewById<View>(R.id.fab);
        // Every view the binding or setup needs must exist; if any lookup returned null the else
        // branch throws instead of continuing half set up.
        if (cbAll != null && cbAnswers != null && cbCourses != null && cbDocsVideos != null && cbQuestions != null && cbTests != null && fab != null && filter != null && llCheckBox != null && llHeader != null && shimmerLayout != null && mRecyclerView != null && nodataView != null && pbLoader != null && rlNodata != null && tvRated != null && tvSaved != null && tvViewStudyActivity != null && tvViewed != null && watermark != null) {
            val noDataBinding = NoDataOptionsBinding.bind(nodataView)
            WatermarkBinding.bind(watermark)
            // The casts below throw ClassCastException if a view in the layout has a different
            // type than the binding expects.
            binding =
                FragmentDocVideoBinding(
                    view as RelativeLayout,
                    shimmerLayout as LinearLayout,
                    mRecyclerView as RecyclerView,
                    noDataBinding,
                    pbLoader as ProgressBar,
                    rlNodata as RelativeLayout,
                    tvRated as TextView,
                    tvSaved as TextView,
                    tvViewStudyActivity as TextView,
                    tvViewed as TextView
                )
            prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            if (arguments != null) {
                arguments?.getString("userId", "")
                arguments?.getString("joining_date", "")
            }
            userCache = UserCacheManager(activity)
            viewedList = arrayListOf()
            savedList = arrayListOf()
            ratedList = arrayListOf()

            // The !! turns a missing view into a NullPointerException right here rather than later
            // on first use.
            checkBoxLayout = view.findViewById<LinearLayout>(R.id.llCheckBox)!!
            noInternetLayout = view.findViewById<LinearLayout>(R.id.llNoInternet)!!
            recyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)!!
            // Try-again reselects the viewed tab and reloads it from the first page.
            view.findViewById<TextView>(R.id.tvTryAgain)!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        refreshing = true
                        binding.viewedTab.isSelected =true
                        loadViewedContent()
                    }
                })

            // The saved tab starts hidden, though onClick still handles it if it is ever shown.
            binding.savedTab.visibility = View.GONE

            progressWheel = view.findViewById<ProgressWheel>(R.id.progress_wheel)!!;
            placeholderLayout = view.findViewById<RelativeLayout>(R.id.rlPlaceholder)!!;
            placeholderText = view.findViewById<TextView>(R.id.tvPlaceholder)!!;
            placeholderText.text = getString(R.string.no_more_feed_for_today)

            binding.ratedTab.setOnClickListener(this)
            binding.savedTab.setOnClickListener(this)
            binding.viewedTab.setOnClickListener(this)
            analytics = FirebaseAnalytics.getInstance(requireActivity())

            binding.studyActivityButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    analytics.logEvent("MyProfile_DocsVid_study_activity", null)
                    val intent = Intent(attachedContext, StudyActivity::class.java)
                    startActivity(intent)
                }
            })
            // Viewed is the default tab, matching filterMode 0 used by showPlaceholder.
            binding.viewedTab.isSelected = true

            recyclerView.layoutManager =
                WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            userCache.getUserData()

            // The viewed and rated tabs share one adapter class over different lists; the saved
            // tab uses its own adapter class, which also receives the RecyclerView.
            viewedAdapter = ViewedContentAdapter(
                activity, viewedList
            )

            ratedAdapter = ViewedContentAdapter(
                activity, ratedList
            )

           savedAdapter = SavedDocVidListAdapter(
                activity, savedList, binding.recyclerView
            )

            // The viewed adapter is attached first so cached rows can appear before any tab is
            // tapped.
            recyclerView.adapter = viewedAdapter

            // Both receivers are registered with the activity's LocalBroadcastManager and
            // unregistered in onDestroyView, pairing each view creation with one teardown.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(questionDeletedReceiver, IntentFilter("question_deleted"))
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(profileUpdatedReceiver, IntentFilter("profile_updated"))

            // The cast requires the layout manager set above to be a LinearLayoutManager, or it
            // throws ClassCastException.
            val layoutManager: LinearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            binding.recyclerView.addOnScrollListener(PagingScrollListener(this, layoutManager))

            // viewedList was just created empty above, so this branch runs every time the view is
            // created.
            if (viewedList.size == 0) {
                val viewModel: DiscussTabViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
                viewModel.loadListData("viewed_doc_video_data_list")
                // Each emission first seeds viewedList from the cached copy when it is non-empty
                // and then always starts a network load; the first page that comes back replaces
                // the seeded rows.
                viewModel.listData.observe(viewLifecycleOwner, object : Observer<Any?> {
                    override fun onChanged(listParam: Any?) {
                        @Suppress("UNCHECKED_CAST")
                        val list = listParam as ArrayList<ContentItem2?>?
                        if (list != null && list.size != 0) {
                            viewedList.clear()
                            viewedList.addAll(list)
                        }
                        loadViewedContent()
                    }
                })
            }

            // Opens the course-joining screen with the three boolean extras below.
            binding.noDataBinding.exploreCourseCard.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    analytics.logEvent("MyProfile_DocVidTab_explrCrs", null)
                    bundle.putBoolean("default_selection", false)
                    bundle.putBoolean("show_all_courses",true)
                    bundle.putBoolean("show_category_courses", true)
                    val intent = Intent(activity, JoinNewCourseActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })

            binding.noDataBinding.viewDocCard.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putBoolean("recommended", true)
                    analytics.logEvent("MyProfile_DocVidTab_viewDoc", null)
                    val intent = Intent(requireActivity(), RecommendedDocActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })

            // Builds a bottom sheet listing unattempted courses; choosing one stores the course in
            // preferences and opens the practice screen.
            binding.noDataBinding.attemptTestCard.setOnClickListener(object : View.OnClickListener {
                @SuppressLint("SetTextI18n")
                override fun onClick(view: View) {
                    analytics.logEvent("MyProfile_DocVidTab_prctSession", null)
                    val bsd = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
                    val bsdView: View = LayoutInflater.from(activity).inflate(R.layout.bsd_attempt_a_practice_test, null)
                    bsd.setContentView(bsdView)
                    bsd.show()
                    courseRecycler = bsdView.findViewById<RecyclerView>(R.id.rvEnrolledCourses2)!!
                    checkBoxRecycler = bsdView.findViewById<RecyclerView>(R.id.rvChapterList)!!
                    titleText = bsdView.findViewById<TextView>(R.id.tv1)!!
                    titleText.text = "Practice & Revise"
                    // A fresh map and list are created for each opening and handed to the chapter
                    // adapter, so nothing carries over from a previous sheet.
                    chapterTestsMap = hashMapOf()
                    chapterList = arrayListOf()
                    checkBoxRecycler.adapter =
                        ChapterListAdapter(activity, chapterTestsMap, chapterList)
                    checkBoxRecycler.layoutManager = LinearLayoutManager(
                        activity
                    )

                    courseRecycler.visibility = View.VISIBLE
                    val clTopbar: ConstraintLayout = bsdView.findViewById<ConstraintLayout>(R.id.clTopbar)!!
                    val tvFreeTests: TextView = bsdView.findViewById<TextView>(R.id.tvfreetests)!!

                    // The count is only read here, not changed.
                    val openCount = prefs.getInt("practiceOpenCount", 0)

                    // Non-subscribers with at most 4 opens see how many are left. Example:
                    // openCount 2 gives limit 3 and "You've got 3 Free attempts!"; a subscriber or
                    // openCount 5 hides the top bar and clears the title's margins.
                    if (!userCache.isSubscribed() && openCount <= 4) {
                        clTopbar.visibility = View.VISIBLE
                        val limit = 5 - openCount
                        tvFreeTests.text =
                            "You've got $limit " + "Free attempts!"
                    } else {
                        clTopbar.visibility = View.INVISIBLE
                        val paramsLL = titleText.layoutParams as ConstraintLayout.LayoutParams
                        paramsLL.setMargins(0, 0, 0, 0)
                    }


                    // The course list comes from unattemptedCourses, which may be null if the
                    // preference was never stored.
                    val courseListAdapter = CourseListAdapter3(activity, unattemptedCourses, "", object : ViewClickListener {
                            override fun onItemClick(position: Int, view: View) {
                                // Taps within 1000 ms of the previous one are ignored, and
                                // lastClickTime moves on every tap. Example: taps at 5000, 5800
                                // and 6900 with lastClickTime 0 open at 5000, skip 5800 (800 ms
                                // gap) and open at 6900 (1100 ms gap).
                                val currTime = SystemClock.elapsedRealtime()
                                if (currTime - lastClickTime > 1000) {
                                    val intent = Intent(
                                        requireActivity(),
                                        PracticeReviseActivity::class.java
                                    )

                                    // Id, title and image of the chosen course are saved in three
                                    // separate edits, and the id and title are also passed as
                                    // intent extras.
                                    prefs.edit()
                                        .putString(
                                            "practiceReviseCourseId",
                                            unattemptedCourses!![position].getId()
                                        )
                                        .apply()
                                    prefs.edit()
                                        .putString(
                                            "practiceReviseCourseName",
                                            unattemptedCourses!![position].getTitle()
                                        )
                                        .apply()
                                    prefs.edit()
                                        .putString(
                                            "practiceReviseCourseImage",
                                            unattemptedCourses!![position].getImage()
                                        )
                                        .apply()
                                    intent.putExtra(
                                        "courseId",
                                        unattemptedCourses!![position].getId()
                                    )
                                    intent.putExtra(
                                        "courseName",
                                        unattemptedCourses!![position].getTitle()
                                    )
                                    startActivity(intent)
                                    bsd.dismiss()
                                }
                                lastClickTime = currTime
                            }
                        })

                    // Back on key-up returns from the chapter list to the course list when the
                    // course list is hidden, and otherwise dismisses the sheet; both cases consume
                    // the event, and all other keys return false.
                    bsd.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(
                            dialog: DialogInterface,
                            keyCode: Int,
                            event: KeyEvent
                        ): Boolean {
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && courseRecycler.visibility != View.VISIBLE) {
                                checkBoxRecycler.visibility = View.GONE
                                courseRecycler.visibility = View.VISIBLE
                                titleText.text = "Practice & Revise"
                                return true
                            } else if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && courseRecycler.visibility == View.VISIBLE) {
                                bsd.dismiss()
                                return true
                            }
                            return false
                        }
                    })
                    courseRecycler.adapter = courseListAdapter
                    courseRecycler.layoutManager = LinearLayoutManager(
                        activity
                    )
                    bsd.show()
                }
            })

            // Opens the recommended screen with the "viewed" extra, while the doc card above
            // passes "recommended".
            binding.noDataBinding.watchVideoCard.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putBoolean("viewed", true)
                    analytics.logEvent("MyProfile_DocVidTab_viewVid", null)
                    val intent = Intent(requireActivity(), RecommendedDocActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })
            // A TypeToken keeps the generic element type so Gson can build a list of Course
            // objects.
            val type: Type = object : TypeToken<ArrayList<Course?>?>() {}.type
            unattemptedCourses = Gson().fromJson<ArrayList<Course>>(
                prefs.getString("unattemptedTestCourses", null), type
            )
            return view
        } else {
            // Picks the resource name of the first null view in a fixed order for the message.
            // Example: if only fab is missing, the message ends with fab's resource name.
            val resources: Resources = view.getResources()
            val str: String = "Missing required view with ID: "
            var resId: String? = null
            if (cbAll == null) {
                resId = resources.getResourceName(R.id.cbAll)
            } else if (cbAnswers == null) {
                resId = resources.getResourceName(R.id.cbAnswers)
            } else if (cbCourses == null) {
                resId = resources.getResourceName(R.id.cbCourses)
            } else if (cbDocsVideos == null) {
                resId = resources.getResourceName(R.id.cbDocsVideos)
            } else if (cbQuestions == null) {
                resId = resources.getResourceName(R.id.cbQuestions)
            } else if (cbTests == null) {
                resId = resources.getResourceName(R.id.cbTests)
            } else if (fab == null) {
                resId = resources.getResourceName(R.id.fab)
            } else if (filter == null) {
                resId = resources.getResourceName(R.id.hsvFilter)
            } else if (llCheckBox == null) {
                resId = resources.getResourceName(R.id.llCheckBox)
            } else if (llHeader == null) {
                resId = resources.getResourceName(R.id.llHeader)
            } else if (shimmerLayout == null) {
                resId = resources.getResourceName(R.id.lrShimmer)
            } else if (mRecyclerView == null) {
                resId = resources.getResourceName(R.id.mRecyclerView)
            } else if (nodataView == null) {
                resId = resources.getResourceName(R.id.nodataView)
            } else if (pbLoader == null) {
                resId = resources.getResourceName(R.id.pbLoader)
            } else if (rlNodata == null) {
                resId = resources.getResourceName(R.id.rlNodata)
            } else if (tvRated == null) {
                resId = resources.getResourceName(R.id.tvRated)
            } else if (tvSaved == null) {
                resId = resources.getResourceName(R.id.tvSaved)
            } else if (tvViewStudyActivity == null) {
                resId = resources.getResourceName(R.id.tvViewStudyActivity)
            } else if (tvViewed == null) {
                resId = resources.getResourceName(R.id.tvViewed)
            } else if (watermark == null) {
                resId = resources.getResourceName(R.id.watermark)
            }
            throw NullPointerException(str + resId)
        }
    }

    /**
     * Shared handler for the three tabs; each branch sets filterMode, marks only its own tab
     * selected, and either shows its existing list or shows the shimmer and starts loading.
     */
    override fun onClick(view: View) {
        // Clicks that arrive after the fragment has left its activity are ignored before anything
        // is logged.
        if (!isAdded || activity == null) return
        analytics.logEvent("MyProfile_DocsVids_filter_click", null)

        if (view.id == R.id.tvRated) {
            binding.studyActivityButton.visibility = View.GONE
            filterMode = 1
            refreshing = true
            binding.ratedTab.isSelected = true
            binding.viewedTab.isSelected = false
            binding.savedTab.isSelected = false
            // An empty rated list triggers a load behind the shimmer; a filled one is shown again
            // by reattaching its adapter.
            if (ratedList.size == 0) {
                binding.shimmerLayout.visibility= View.VISIBLE
                binding.recyclerView.visibility= View.GONE
                binding.noDataBinding.rootLayout.visibility= View.INVISIBLE
                loadRatedContent()
            } else {
                showPlaceholder(false)
                binding.studyActivityButton.visibility = View.VISIBLE
                binding.recyclerView.adapter = ratedAdapter
                ratedAdapter.notifyDataSetChanged()
            }
        }

        if (view.id == R.id.tvViewed) {
            binding.studyActivityButton.visibility = View.GONE
            filterMode = 0
            refreshing = true
            binding.ratedTab.isSelected = false
            binding.viewedTab.isSelected = true
            binding.savedTab.isSelected = false
            // A filled viewed list is shown from memory; an empty one is loaded with refreshing
            // true, so paging restarts at the first page.
            if (viewedList.size > 0) {
                showPlaceholder(false)
                binding.studyActivityButton.visibility = View.VISIBLE
                binding.recyclerView.adapter = viewedAdapter
                viewedAdapter.notifyDataSetChanged()
            } else {
                binding.shimmerLayout.visibility= View.VISIBLE
                binding.noDataBinding.rootLayout.visibility= View.INVISIBLE
                binding.recyclerView.visibility= View.GONE
                loadViewedContent()
            }
        }

        // The saved list is requested without a page parameter through a Retrofit Call that is
        // enqueued; SavedContentCallback receives this fragment, the activity and the parameters
        // as a string.
        if (view.id == R.id.tvSaved) {
            filterMode = 2
            binding.studyActivityButton.visibility = View.GONE
            binding.ratedTab.isSelected = false
            binding.viewedTab.isSelected = false
            binding.savedTab.isSelected = true
            if (savedList.size > 0) {
                showPlaceholder(false)
                binding.studyActivityButton.visibility = View.VISIBLE
                savedAdapter.notifyDataSetChanged()
                binding.recyclerView.adapter = savedAdapter
            }
            else {
                binding.shimmerLayout.visibility= View.VISIBLE
                binding.noDataBinding.rootLayout.visibility= View.INVISIBLE
                binding.recyclerView.visibility= View.GONE
                if (savedList.size == 0) {
                    progressWheel.spin()
                    progressWheel.visibility= View.VISIBLE
                }
                val param: CommonParams.Builder = CommonParams.Builder()
                param.add("YOUR_API_KEY", "apiKey")
                param.add(userCache.getToken(), "token")
                val params = CommonParams(param)
                RestClient.getApiService().getDocAndVideoSavedContent(params.getMap()).enqueue(
                        SavedContentCallback(this, activity, params.toString())
                    )
            }
        }
    }

    /**
     * Unregistering only when an activity is present avoids requireActivity throwing during
     * teardown.
     */
    override fun onDestroyView() {
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(questionDeletedReceiver)
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(profileUpdatedReceiver)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * filterMode is a static field, so every instance of this fragment reads and writes the same
     * value.
     */
    companion object{
        @JvmField
        var filterMode = 0

        @JvmStatic
        fun saveListData(listFragment: DocVideoFragment, listName: String, listData: String) {
            try {
                val values = ContentValues()
                values.put("list_name", listName)
                values.put("list_data", listData)
                val projection = arrayOf("list_name")
                // The list name is appended to the table URI so the query and update address just
                // that list.
                val uri: Uri = Uri.withAppendedPath(
                    SqliteContract.ListTableContract.CONTENT_URI,
                    listName
                )
                var cursor: Cursor?
                if (listFragment.activity != null) {
                    cursor = listFragment.activity!!.contentResolver.query(
                        uri, projection, null,
                        null,
                        null
                    )
                    // A null or empty cursor means no row yet, so the values, which carry
                    // list_name, are inserted at the table URI itself.
                    if (cursor == null || cursor.count == 0) {
                        cursor?.close()
                        listFragment.activity!!.contentResolver.insert(
                            SqliteContract.ListTableContract.CONTENT_URI, values
                        )
                    } else {
                        // The cursor is closed before the update, in both branches, so it is not
                        // left open.
                        cursor.close()
                        listFragment.activity!!.contentResolver.update(uri, values, null, null)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
