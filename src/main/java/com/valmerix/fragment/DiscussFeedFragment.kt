/*
 * Shows the discussion feed in a RecyclerView, with class groups listed in the adapter's header.
 * onCreateView binds the views, builds the adapter and starts a background thread. onViewCreated
 * posts FeedLoadRunnable on that thread and takes the first feedData value as an early list,
 * marking it with needsReload. onResume then calls loadFeed() from page 0 when the list is empty
 * or marked, and each response goes through loadFeed(list). That method rebuilds page 0 with
 * header, footer and end-marker items, appends later pages, stores the page through a content
 * provider and advances pageIndex. A local "content_purchased" broadcast prunes some item types.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.adapter.ClassGroupAdapter
import com.valmerix.adapter.FeedAdapter
import com.valmerix.databinding.CreateClassGroupDialogBinding
import com.valmerix.databinding.MultiLayoutBinding2
import com.valmerix.databinding.NoInternetBinding
import com.valmerix.datamodels.ClassGroup
import com.valmerix.datamodels.SavedItem
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.FeedContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.FeedDataViewModel
import com.valmerix.viewmodels.FeedLoadRunnable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DiscussFeedFragment : Fragment(),
    View.OnClickListener,
    FeedAdapter.CreateGroupListener, ClassGroupAdapter.ClassGroupClickListener {

    /**
     * This is the list shown by the feed. It is assigned only in onCreateView, or in onResume when
     * null, and otherwise it is cleared and refilled in place, each change followed by
     * notifyDataSetChanged.
     */
    var feedItems: ArrayList<SavedItem>? = null
    var adapter: FeedAdapter? = null
    private var activity: FragmentActivity? = null

    var footerAdded = false

    var appContext: Context? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var binding: MultiLayoutBinding2
    /**
     * Zero-based page to request next; loadFeed(list) adds one after each page, so after pages 0
     * and 1 have loaded it is 2.
     */
    var pageIndex = 0
    /**
     * Set the first time onResume finds the list non-empty, so that the extra refresh there
     * happens only once.
     */
    var feedLoaded = false
    lateinit var userCacheManager: UserCacheManager
    lateinit var prefs: SharedPreferences
    lateinit var analytics: FirebaseAnalytics

    lateinit var handlerThread: HandlerThread
    var backgroundHandler: Handler? = null
    var viewModel: FeedDataViewModel? = null
    var allFeedItems: ArrayList<SavedItem>? = null
    lateinit var recyclerView: RecyclerView

    /**
     * The adapter's create-group callback opens the same sheet as the create entry in the class
     * group list.
     */
    override fun onCreateGroupRequested() = showCreateGroupSheet()

    /** Asks the server for the page pageIndex of the discussions, newest first, and shows it. */
    fun loadFeed() {
        // add takes the value first and the key second; testid and courseid are always "0", so
        // only token and pageNumber vary.
        val params = CommonParams.Builder().add(userCacheManager.getToken(), "token").add("YOUR_API_KEY", "apiKey")
            .add("0", "testid").add("0", "courseid").add(pageIndex, "pageNumber").build()
        // The request runs on the io scheduler and is handled on the main thread. Both callbacks
        // check isAdded, so a response arriving after detaching changes nothing.
        RestClient.getApiService().getDiscuss(params.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (isAdded) loadFeed(it.getDiscussions() ?: ArrayList()) }, {
                it.printStackTrace()
                // On failure the spinner stops and the no-internet layout with its try-again text
                // is shown; pageIndex stays unchanged.
                if (isAdded) {
                    (binding.secondaryView as NoInternetBinding).progressWheel.stopSpinning()
                    (binding.secondaryView as NoInternetBinding).progressWheel.setVisibility(View.GONE)
                    (binding.secondaryView as NoInternetBinding).contentLayout.setVisibility(View.VISIBLE)
                    (binding.secondaryView as NoInternetBinding).noInternetLayout.setVisibility(View.VISIBLE)
                }
            })
    }

    fun loadFeed(newFeedItems: ArrayList<SavedItem>) {

        // Only type "0" is rewritten: to "18" when the title is empty and to "20" otherwise. For
        // example, {type "0", title "Quiz"} reaches the adapter as "20". Other types pass through
        // unchanged.
        for (model in newFeedItems) {
            when (model.getType()) {
                "0" -> if (TextUtils.isEmpty(model.getTitle())) {
                    model.setType("18")
                } else {
                    model.setType("20")
                }
            }
        }

        // Page 0 rebuilds the list from scratch, so the header (1002), footer (1007) and end
        // marker (1008) flags are cleared and each is inserted again.
        if (pageIndex == 0) {
            // Cleared because server data now replaces whatever onViewCreated copied in from
            // feedData.
            needsReload = false
            feedItems!!.clear()
            headerAdded = false
            footerAdded = false
            endAdded = false

            if (!headerAdded) {
                val headerModel = SavedItem().apply { setType("1002") }
                newFeedItems.add(0, headerModel)
                headerAdded = true
            }

            if (!footerAdded) {
                val footerModel = SavedItem().apply { setType("1007") }
                // After the header insert the list holds at least one item. With more than one,
                // the footer goes to index 1; with only the header, it is appended, which is also
                // index 1. The header thus always sits at 0 and the footer at 1, the positions the
                // try-again handler looks up.
                if (newFeedItems.size > 1) {
                    newFeedItems.add(1, footerModel)
                } else {
                    newFeedItems.add(footerModel)
                }
                footerAdded = true
            }
        }

        // The end marker (1008) is added once with each page 0 load. Items from later pages are
        // appended after it.
        if (!endAdded) {
            val end = SavedItem().apply { setType("1008") }
            newFeedItems.add(end)
            endAdded = true
        }

        // Items are appended; only page 0 clears the list first, so later pages build on earlier
        // ones.
        feedItems!!.addAll(newFeedItems)
        adapter!!.notifyDataSetChanged()

        if (isAdded && getActivity() != null) {
            // Only this call's items are stored, as JSON in row "_id" 1, so the row holds the
            // latest page rather than the whole list. The query below decides between updating
            // that row and inserting it.
            val feedJSON = Gson().toJson(newFeedItems)
            val values = ContentValues()
            values.put("_id", "1")
            values.put("feed_data", feedJSON)

            val feedUri = Uri.withAppendedPath(FeedContract.FeedEntry.CONTENT_URI, "1")
            val projection = arrayOf("feed_data")

            val cursor = requireActivity().contentResolver.query(feedUri, projection, null, null, null)
            if (cursor != null && cursor.count != 0) {
                cursor.close()
                requireActivity().contentResolver.update(feedUri, values, null, null)
            } else {
                cursor?.close()
                requireActivity().contentResolver.insert(FeedContract.FeedEntry.CONTENT_URI, values)
            }
        }

        (binding.secondaryView as NoInternetBinding).contentLayout.setVisibility(View.GONE)
        (binding.secondaryView as NoInternetBinding).progressWheel.stopSpinning()
        (binding.secondaryView as NoInternetBinding).progressWheel.setVisibility(View.GONE)
        // Incremented after every load. The retry path and a reload on resume set it back to 0.
        pageIndex++
    }

    fun showCreateGroupSheet() {
        if (getActivity() == null) return
        analytics.logEvent("Discuss_Groups_create_icon", null)
        val binding = CreateClassGroupDialogBinding.inflate(getLayoutInflater())
        val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
        dialog.setContentView(binding.rootView as ConstraintLayout)
        dialog.setCancelable(true)
        binding.createButton.setOnClickListener {
            analytics.logEvent("gp_create_popup_create", null)
            val className = (binding.nameInput as EditText).text.toString().trim()
            // The name is trimmed first, so a blank name shows the error toast and keeps the sheet
            // open.
            if (className.isEmpty().not()) {
                val builder = CommonParams.Builder()
                android.support.v4.media.session.h.r(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                val params = androidx.compose.foundation.layout.Y.k(builder, "className", className, builder)
                // The call is enqueued and the sheet is dismissed without waiting;
                // CreateClassGroupCallback receives the response along with the name and the
                // params text.
                RestClient.getApiService().createClassGroup(params.getMap())
                    .enqueue(CreateClassGroupCallback(this, getActivity(), params.toString(), className))
                dialog.dismiss()
            } else {
                Toast.makeText(getActivity(), R.string.enter_class_name_error_text, Toast.LENGTH_SHORT).show()
            }
        }
        binding.cancelButton.setOnClickListener(DismissClickListener(dialog))
        dialog.show()
    }

    /** Lists the learner's class groups in the feed's header, after its "create a group" card. */
    fun loadClassGroups() {
        val params = CommonParams.Builder().add(userCacheManager.getToken(), "token").add("YOUR_API_KEY", "apiKey").build()
        RestClient.getApiService().getClassGroups(params.getMap())
            .enqueue(object : ResponseResolver<ArrayList<ClassGroup>?>(getActivity(), "getClassGroups", params.toString()) {
                override fun success(groups: ArrayList<ClassGroup>?) {
                    // Entry 0 of classGroups is kept and everything after it is replaced. For
                    // example, [create entry, A, B] with a response [C] becomes [create entry, C];
                    // a null response leaves entry 0 alone. That entry must exist, because
                    // subList(1, size) throws on an empty list.
                    val shown = adapter?.classGroups ?: return
                    shown.subList(1, shown.size).clear()
                    shown.addAll(groups.orEmpty())
                    adapter?.notifyDataSetChanged()
                }
            })
    }

    override fun onClassGroupClicked(group: ClassGroup) {
        // A classId of -1 marks the create-group entry rather than a real group.
        if (group.getClassId() == -1) {
            showCreateGroupSheet()
        } else {
            analytics.logEvent("Discuss_Groups_click", null)
            val intent = Intent(getActivity(), LeaderBoardGroupActivity::class.java).apply {
                putExtra("classId", group.getClassId())
                putExtra("classInviteLink", group.getInviteLink())
                putExtra("ClassGroupName", group.getName())
            }
            // Request code 55 routes the return to onActivityResult, where RESULT_OK triggers a
            // feed load.
            startActivityForResult(intent, 55)
            if (getActivity() != null) {
                requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            // pageIndex is not reset here, so this fetches the page after the last one loaded and
            // appends it.
            loadFeed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.tvTryAgain) {
            try {
                // The header and footer holders sit at positions 0 and 1, as loadFeed(list) places
                // them. Either may be off screen and so null. A holder of another type at those
                // positions makes a cast throw; this is caught and logged, and the reload below
                // still runs.
                val header = recyclerView.findViewHolderForAdapterPosition(0) as FeedAdapter.HeaderViewHolder?
                val footer = recyclerView.findViewHolderForAdapterPosition(1) as FeedAdapter.FooterViewHolder?
                if (header != null) adapter!!.removeHeader(header)
                if (footer != null) adapter!!.removeFooter(footer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pageIndex = 0
            loadFeed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_feed, null as ViewGroup?, false)
        // i holds the id being looked up, so the exception at the end names the first missing
        // view.
        var i = R.id.placeholder

        val rootView = androidx.cardview.widget.a.l<View>(i, view)
        if (rootView != null) {
            val noInternetBinding = NoInternetBinding.bind(rootView)
            i = R.id.progress_bar_small_new
            if (androidx.cardview.widget.a.l(i, view) as ProgressBar? != null) {
                i = R.id.rvFeed
                val recyclerView = androidx.cardview.widget.a.l(i, view) as RecyclerView?
                if (recyclerView != null) {
                    binding = MultiLayoutBinding2(1, recyclerView, view as RelativeLayout, noInternetBinding)
                    feedItems = ArrayList()
                    allFeedItems = ArrayList()

                    activity = getActivity()
                    analytics = FirebaseAnalytics.getInstance(activity!!)
                    prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireActivity())
                    userCacheManager = UserCacheManager(activity)
                    if (userCacheManager.getUserData() != null) {
                        userCacheManager.getUserData().getUserId()
                    }

                    this.recyclerView = binding.primaryView as RecyclerView
                    layoutManager = LinearLayoutManager(getActivity())
                    val discussTabViewModel: DiscussTabViewModel = ViewModelProvider(
                        viewModelStore,
                        defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras
                    ).get(DiscussTabViewModel::class.java)
                    (binding.primaryView as RecyclerView).layoutManager = layoutManager
                    adapter = FeedAdapter(activity, feedItems, this, this, discussTabViewModel)
                    (binding.primaryView as RecyclerView).adapter = adapter

                    // The background thread and its handler are created once per view; onPause and
                    // onDestroyView quit its looper.
                    handlerThread = HandlerThread("background-handler")
                    handlerThread.start()
                    backgroundHandler = Handler(handlerThread.looper)

                    activity?.let {
                        // The receiver is registered with the activity and removed in
                        // onDestroyView, so it lives as long as the view.
                        LocalBroadcastManager.getInstance(requireActivity())
                            .registerReceiver(contentReceiver, IntentFilter("content_purchased"))
                    }

                    (binding.secondaryView as NoInternetBinding).tryAgainText.setOnClickListener(this)
                    return binding.rootLayout as RelativeLayout
                }
            }
        }

        throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(i)}")
    }

    override fun onDestroyView() {
        handlerThread.quitSafely()
        mainHandler.removeCallbacksAndMessages(null)
        backgroundHandler?.getLooper()?.quit()
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(contentReceiver)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        handlerThread.quitSafely()
        mainHandler.removeCallbacksAndMessages(null)
        backgroundHandler?.getLooper()?.quit()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Class groups are fetched on every resume, whereas the feed reloads only when it is empty
        // or needsReload is set.
        loadClassGroups()
        appContext?.let {
            (it as HomeActivity).floatingBannerLayout.setVisibility(View.VISIBLE)
        }

        if ((feedItems?.size == 0 || needsReload) && getView() != null && isAdded) {
            if (feedItems == null) {
                feedItems = ArrayList()
                allFeedItems = ArrayList()
            }
            pageIndex = 0
            loadFeed()
        }

        feedItems?.let {
            // Refreshes once, the first time the list is non-empty on resume.
            if (it.isNotEmpty() && !feedLoaded) {
                feedLoaded = true
                adapter?.notifyDataSetChanged()
            }
        }

        // Once the discuss_visit preference exceeds 4, every resume refreshes the whole list.
        if (adapter != null && prefs.getInt("discuss_visit", 0) > 4) {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen clears the three pending discuss values held in CommonUtil.
        CommonUtil.pendingDiscussData = null
        CommonUtil.pendingDiscussItem = null
        CommonUtil.pendingDiscussExtra = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (appContext as HomeActivity).floatingBannerLayout.setVisibility(View.VISIBLE)
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(FeedDataViewModel::class.java)
        }
        val feedDataViewModel = viewModel!!
        // FeedLoadRunnable runs on the background thread with the view model and context; the
        // observer below takes whatever feedData next holds.
        backgroundHandler!!.post(FeedLoadRunnable(feedDataViewModel, getContext()))

        feedDataViewModel.feedData.observe(
            getViewLifecycleOwner(),
            object : Observer<ArrayList<SavedItem>?> {
                override fun onChanged(result: ArrayList<SavedItem>?) {
                    // A null or empty value leaves the list alone. A non-empty one replaces it and
                    // sets needsReload, so the next onResume reloads from page 0.
                    if (result != null && result.size != 0) {
                        feedItems!!.clear()
                        feedItems!!.addAll(result)
                        allFeedItems!!.addAll(result)
                        adapter?.notifyDataSetChanged()
                        feedItems!!.size.toString()
                        needsReload = true
                    }
                    // The observer removes itself after its first call, whatever the value, so
                    // later feedData changes are not shown.
                    viewModel!!.feedData.removeObserver(this)
                }
            })
    }

    val contentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Removes items of type "1006" or "59". The iterator's remove avoids a
            // ConcurrentModificationException while looping.
            feedItems?.let { items ->
                if (items.size != 0) {
                    val it = items.iterator()
                    while (it.hasNext()) {
                        val item = it.next()
                        if (item.getType() == "1006" || item.getType() == "59") {
                            it.remove()
                        }
                    }
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    var needsReload = false
    var headerAdded = false
    var endAdded = false

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Closes the given sheet; it serves as the create-group sheet's cancel button.
     */
    class DismissClickListener(
        val dialog: BottomSheetDialog
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
        }
    }
}
