/*
 * Shows the user's saved documents, videos, doubts and marked test questions, and opens a detail
 * screen for each category on tap. onCreate inflates the layout and checks that every view exists.
 * It then builds MySavedListBinding by hand, wires the click listeners and attaches an empty list
 * to the RecyclerView adapter. Each onResume sets the loading state and sends three asynchronous
 * requests, each with its own resolver that gets this activity. onClick reads the category lists
 * and checks each one before use, so a tap before that list holds items only shows a toast.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.Course.CourseClickListener2
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.callback.SavedListCallback
import com.valmerix.databinding.ActionBarBinding
import com.valmerix.databinding.MySavedListBinding
import com.valmerix.datamodels.SavedItem
import com.valmerix.datamodels.Solution
import com.valmerix.model.SaveDoubtList
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.utilsk.ToastUtil
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call

@AndroidEntryPoint
class MySavedListActivity : Hilt_MySavedListActivity(), View.OnClickListener, SavedListCallback {
    /**
     * Created empty in onCreate and given to the adapter. onResume compares its size with
     * INITIAL_COUNT to choose between the shimmer and hiding the category rows.
     */
    var docAndVideoList: ArrayList<SavedItem>? = null
    lateinit var binding: MySavedListBinding
    /**
     * These lateinit lists are read only after a ::isInitialized check in onClick, because reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var docList: ArrayList<SavedItem>
    lateinit var videoList: ArrayList<SavedItem>
    lateinit var doubtList: ArrayList<SaveDoubtList>
    /**
     * onClick treats both null and an empty list as having no saved questions.
     */
    var markedQuestions: ArrayList<Solution>? = null

    var adapter: SavedDocVidListAdapter? = null

    var userCacheManager: UserCacheManager? = null

    companion object {
        const val INITIAL_COUNT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtil.setupActivity(this)

        // The view is inflated with no parent and not attached. It is later cast to
        // ConstraintLayout and passed to setContentView.
        val root = layoutInflater.inflate(LayoutIds.activity_my_saved_list, null, false)

        // Every view of the layout must be present, as in generated view binding
        fun findRequiredView(id: Int): View =
            androidx.cardview.widget.a.l(id, root)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Lookups whose result is discarded still run the presence check, so a layout without one
        // of these ids fails here with the resource name in the message.
        findRequiredView(ViewIds.cvExploreRecommended) as CardView
        val exploreCourse = findRequiredView(ViewIds.exploreCourse) as CardView
        val image = findRequiredView(ViewIds.image) as ImageView
        val ivDocSaved = findRequiredView(ViewIds.ivDocSaved) as ImageView
        val ivDoubt = findRequiredView(ViewIds.ivDoubt) as ImageView
        val ivTestQuestion = findRequiredView(ViewIds.ivTestQuestion) as ImageView
        val ivVideoSaved = findRequiredView(ViewIds.ivVideoSaved) as ImageView
        val llDoubt = findRequiredView(ViewIds.llDoubt) as RelativeLayout
        val llOptions = findRequiredView(ViewIds.llOptions) as LinearLayout
        findRequiredView(ViewIds.llOr) as LinearLayout
        val llSavedDoc = findRequiredView(ViewIds.llSavedDoc) as RelativeLayout
        val llSavedVideo = findRequiredView(ViewIds.llSavedVideo) as RelativeLayout
        val llTestQuestion = findRequiredView(ViewIds.llTestQuestion) as RelativeLayout
        val lrShimmer = findRequiredView(ViewIds.lrShimmer) as LinearLayout
        findRequiredView(ViewIds.main) as ConstraintLayout
        val rvSavedList = findRequiredView(ViewIds.rvSavedList) as RecyclerView
        // The toolbar is an included layout, so it gets its own ActionBarBinding rather than
        // single views.
        val toolbarBinding = ActionBarBinding.bind(findRequiredView(ViewIds.toolbar))
        findRequiredView(ViewIds.tv1) as TextView
        findRequiredView(ViewIds.tv2) as TextView
        val tvDocCount = findRequiredView(ViewIds.tvDocCount) as TextView
        findRequiredView(ViewIds.tvDocTime) as TextView
        findRequiredView(ViewIds.tvDoubt) as TextView
        val tvDoubtCount = findRequiredView(ViewIds.tvDoubtCount) as TextView
        val tvRecentlySaved = findRequiredView(ViewIds.tvRecentlySaved) as TextView
        findRequiredView(ViewIds.tvSaveSearch) as TextView
        val tvTestCount = findRequiredView(ViewIds.tvTestCount) as TextView
        findRequiredView(ViewIds.tvTestQuestion) as TextView
        val tvVideoCount = findRequiredView(ViewIds.tvVideoCount) as TextView
        findRequiredView(ViewIds.tvVideoTime) as TextView
        val viewDoc = findRequiredView(ViewIds.viewDoc) as CardView
        val watchVid = findRequiredView(ViewIds.watchVid) as CardView
        val rootLayout = root as ConstraintLayout
        // The constructor arguments are positional, so their order must match the
        // MySavedListBinding constructor exactly. Two views of the same type in swapped places
        // would compile but bind the wrong widgets.
        binding = MySavedListBinding(
            rootLayout,
            exploreCourse, image, ivDocSaved, ivDoubt, ivTestQuestion,
            ivVideoSaved, llDoubt, llOptions, llSavedDoc,
            llSavedVideo, llTestQuestion, lrShimmer, rvSavedList, toolbarBinding,
            tvDocCount, tvDoubtCount, tvRecentlySaved, tvTestCount, tvVideoCount,
            viewDoc, watchVid
        )
        setContentView(rootLayout)
        // Must be assigned before any click can reach onClick, because it is a lateinit that is
        // logged to on every row tap.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val toolbar: ActionBarBinding = binding.toolbar
        toolbar.ivBackButton.visibility = View.VISIBLE
        toolbar.tvTitle.text = getString(StringRes.my_saved_list)
        userCacheManager = UserCacheManager(this)
        // One listener serves the back button and all four category rows, and onClick dispatches
        // on the view id.
        binding.toolbar.ivBackButton.setOnClickListener(this)

        binding.llSavedDoc.setOnClickListener(this)
        binding.llSavedVideo.setOnClickListener(this)
        binding.llTestQuestion.setOnClickListener(this)
        binding.llDoubt.setOnClickListener(this)

        docAndVideoList = ArrayList()

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvSavedList.layoutManager = linearLayoutManager
        // Nested scrolling is turned off here.
        binding.rvSavedList.isNestedScrollingEnabled = false
        binding.rvSavedList.setHasFixedSize(false)
        adapter = SavedDocVidListAdapter(
            this,
            docAndVideoList,
            binding.rvSavedList
        )
        binding.rvSavedList.adapter = adapter
        // Set after the adapter is created so the adapter can report an empty result back through
        // showEmptyState.
        adapter!!.callback = this

        // These three cards get their own listener objects, so their ids never reach the when in
        // onClick.
        binding.exploreCourse.setOnClickListener(ProceedClickListener(this, 4))
        binding.watchVid.setOnClickListener(FinishActivityListener(this, 1))
        binding.viewDoc.setOnClickListener(CourseClickListener2(this, 4))

    }

    override fun onClick(v: View?) {
        // A null view throws here. The framework passes the clicked view, so a null comes only
        // from a direct call.
        val id = v!!.id
        when (id) {
            ViewIds.ivBackButton -> onBackPressedDispatcher.onBackPressed()
            ViewIds.llSavedVideo -> {
                firebaseAnalytics.logEvent("MySavedList_savedVideo_click", null)
                // If videoList is unset or empty, only the toast shows. With three items,
                // SavedDocVideoActivity starts with TYPE "VIDEO" and the whole list as a
                // Serializable extra.
                if (::videoList.isInitialized && videoList.size > 0) {
                    startActivity(
                        Intent(this, SavedDocVideoActivity::class.java).putExtra(
                            "TYPE",
                            "VIDEO"
                        ).putExtra("LIST", videoList)
                    )
                } else ToastUtil.showToast(this, getString(StringRes.no_videos_found))
            }

            ViewIds.llSavedDoc -> {
                firebaseAnalytics.logEvent("MySavedList_savedDoc_click", null)
                if (::docList.isInitialized && docList.size > 0) {
                    startActivity(
                        Intent(this, SavedDocVideoActivity::class.java).putExtra(
                            "TYPE",
                            "DOC"
                        ).putExtra("LIST", docList)
                    )
                } else ToastUtil.showToast(this, getString(StringRes.no_documents_found))
            }
            ViewIds.llTestQuestion -> {
                firebaseAnalytics.logEvent("MySavedList_savedTest_click", null)
                // Unlike the other rows, no list is passed on; the next screen gets only the
                // isFromSavedList flag.
                if (markedQuestions != null && markedQuestions!!.size > 0) {
                    val intent1 = Intent(this, MarkedForReviewActivity::class.java)
                    intent1.putExtra("isFromSavedList", true)
                    startActivity(intent1)
                } else ToastUtil.showToast(this, getString(StringRes.no_questions_found))
            }

            ViewIds.llDoubt -> {
                firebaseAnalytics.logEvent("MySavedList_savedDoubt_click", null)
                // Doubts open the same screen as documents and videos, told apart only by TYPE
                // "DOUBT".
                if (::doubtList.isInitialized && doubtList.size > 0) {
                    startActivity(
                        Intent(this, SavedDocVideoActivity::class.java).putExtra(
                            "TYPE",
                            "DOUBT"
                        ).putExtra("LIST", doubtList)
                    )
                } else ToastUtil.showToast(this, getString(StringRes.no_doubt_found))
            }
        }
    }

    /**
     * The counts are set to fixed zero strings rather than being computed. All four category rows
     * are hidden and llOptions is shown in their place.
     */
    override fun showEmptyState() {
        binding.tvDocCount.text = "0 Doc"
        binding.tvVideoCount.text = "0 Video"
        binding.tvRecentlySaved.visibility = View.GONE
        binding.llOptions.visibility = View.VISIBLE
        binding.llDoubt.visibility = View.GONE
        binding.llTestQuestion.visibility = View.GONE
        binding.llSavedVideo.visibility = View.GONE
        binding.llSavedDoc.visibility = View.GONE
    }


    /**
     * Runs on every return to this screen, so all three lists are fetched again each time and not
     * only on first creation.
     */
    override fun onResume() {
        super.onResume()
        // The shimmer shows only while nothing is listed and the options are hidden
        if (docAndVideoList!!.size == INITIAL_COUNT && binding.llOptions.visibility != View.VISIBLE )
            binding.lrShimmer.visibility = View.VISIBLE
        else {
            // When items already exist or the options are showing, the four category rows are
            // hidden before the new requests are sent.
            binding.lrShimmer.visibility = View.GONE
            binding.llDoubt.visibility = View.GONE
            binding.llTestQuestion.visibility = View.GONE
            binding.llSavedVideo.visibility = View.GONE
            binding.llSavedDoc.visibility= View.GONE
        }
        // Each request gets a fresh builder and its own CommonParams, and that object's toString
        // is passed to the matching resolver.
        var builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        // The !! relies on onCreate having assigned userCacheManager, which the activity lifecycle
        // runs before onResume.
        builder.add(userCacheManager!!.token, "token")
        val params = CommonParams(builder)
        var usersCall: Call<ArrayList<SavedItem>> =
            RestClient.getApiService().getDocAndVideoSavedContent(params.map)
        // Retrofit's enqueue returns at once, so the three requests run concurrently and their
        // callbacks may arrive in any order.
        usersCall.enqueue(
            SavedContentResolver(this, params.toString())
        )
        builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.token, "token")
        val params2 = CommonParams(builder)
        val call = RestClient.getApiService().savedListDoubt(params2.map)
        call.enqueue(SavedDoubtListResolver(this, params2.toString()))
        builder = CommonParams.Builder()
        // Adds the token before the key, the reverse of the two builders above.
        builder.add(userCacheManager!!.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        val call1 = RestClient.getApiService().getAllMarkedForReviewQuestions(commonParams.map)
        call1.enqueue(MarkedQuestionsCallback(this, commonParams.toString()))
    }

    /**
     * This lateinit is assigned in onCreate, and onClick uses it for the click events.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
}
