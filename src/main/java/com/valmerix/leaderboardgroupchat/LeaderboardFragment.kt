/*
 * Builds a class leaderboard screen. onCreateView inflates the layout, checks that each required
 * view exists, wraps them in a DualRootBinding and routes clicks to this fragment. It then uses
 * the argument flags to choose among three layouts. When data exists, it builds a four-tab pager
 * of LeaderboardFragment2 pages and, in most cases, calls loadCommonTests to fill a common-test
 * list that starts capped at five rows. onClick dispatches by view id to test filtering, link
 * copying, sharing and the view-all toggle, and fields such as classId, className,
 * classInviteLink, tests and leaderboardItems carry state between these paths.
 */
package com.valmerix.leaderboardgroupchat

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.adapter.QuizListAdapter
import com.valmerix.adapter.TabPagerAdapter
import com.valmerix.callback.ViewClickListener
import com.valmerix.databinding.DualRootBinding
import com.valmerix.datamodels.ClassDetails
import com.valmerix.datamodels.LeaderboardItem
import com.valmerix.datamodels.TestItem2
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CustomTabLayout
import com.valmerix.util.CustomViewPager
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Acts as its own click listener for the bound views and as the ViewClickListener whose
 * onItemClick opens a test's detail screen.
 */
class LeaderboardFragment : Fragment(), View.OnClickListener, ViewClickListener {
    lateinit var binding: DualRootBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var viewModel: LeaderboardViewModel
    /**
     * Read from the "isNoDataAvailable" argument and, together with lessThanMinUser, selects which
     * of the three layouts onCreateView shows.
     */
    var noDataAvailable = false
    /**
     * Dismissed in onActivityResult and in onStop whenever it is showing.
     */
    @JvmField var loadingDialog: Dialog? = null
    var lessThanMinUser = false
    var classInviteLink: String? = null
    var classDetails: ClassDetails? = null
    var leaderboardAdapter: QuizListAdapter? = null
    /**
     * Holds the latest common-test result, and the view-all toggle reads its size to expand the
     * list.
     */
    var leaderboardItems: ArrayList<LeaderboardItem>? = null
    /**
     * The index order must match the four addFragment calls in onCreateView, which pass
     * tabTitles[0] to tabTitles[3].
     */
    val tabTitles =
        arrayOf("Top Scorers", "Top Accuracy", "Most Active", "Least Active")

    /**
     * The shared text joins join_text, className, group_name_follow_link and classInviteLink with
     * single spaces, and the chooser is titled invite_friends. A null className or link is
     * concatenated as the text "null".
     */
    fun shareInviteLink() {
        startActivity(
            Intent.createChooser(
                androidx.activity.b.j(
                    Intent.ACTION_SEND,
                    "text/plain",
                    Intent.EXTRA_TEXT,
                    getString(com.valmerix.StringRes.join_text) + " " + className + " " + getString(com.valmerix.StringRes.group_name_follow_link) + " " + classInviteLink
                ),
                getString(com.valmerix.StringRes.invite_friends)
            )
        )
    }

    /**
     * Shows the content area before the request runs; if the result is empty, the observer below
     * hides it again and shows the footer message instead.
     */
    fun loadCommonTests() {
        binding.footerLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE

        // Nothing is requested while classId is still 0, so the list and footer stay as set above.
        if (classId != 0) {
            val activity: FragmentActivity? = this.activity
            viewModel.userCache = UserCacheManager(activity)
            val str = RestClient.getApiService()
            val builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY")
            builder.add(viewModel.userCache.getToken(), "token")
            builder.add(classId, "classId")
            val queryParams = CommonParams(builder)
            classId.toString()
            viewModel.userCache.getToken()
            // The callback receives the view model and the query string; the observer below is
            // what reacts to viewModel.testList.
            str.getClassCommonTest(queryParams.getMap())
                .enqueue(CommonTestCallback(viewModel, activity, queryParams.toString()))
            // Observes with the activity as lifecycle owner rather than the fragment. activity!!
            // throws if the fragment is detached.
            viewModel.testList.observe(activity!!, object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // A null or empty result takes the else branch and shows the add-more-friends
                    // message.
                    leaderboardItems = (value as ArrayList<LeaderboardItem>?)
                    if (leaderboardItems != null && leaderboardItems!!.size != 0) {
                        firebaseAnalytics.logEvent("gp_leader_commonTest_view", null)
                        leaderboardAdapter = QuizListAdapter(this@LeaderboardFragment.activity, leaderboardItems!!)
                        (binding.recyclerList as RecyclerView).setLayoutManager(LinearLayoutManager(this@LeaderboardFragment.activity))
                        (binding.recyclerList as RecyclerView).setAdapter(leaderboardAdapter)
                        // For example, 3 items hide the footer and show all 3, while 8 items show
                        // the footer and only 5 rows; the other 3 appear through the view-all
                        // toggle in onClick.
                        if (leaderboardItems!!.size <= 5) {
                            binding.footerText.visibility = View.GONE
                            leaderboardAdapter!!.visibleItemCount = leaderboardItems!!.size
                        } else {
                            binding.footerText.visibility = View.VISIBLE
                            leaderboardAdapter!!.visibleItemCount = 5
                        }
                        leaderboardAdapter!!.notifyDataSetChanged()
                    } else {
                        binding.footerLayout.visibility = View.VISIBLE
                        binding.contentLayout.visibility = View.GONE
                        binding.valueText.setText(com.valmerix.StringRes.add_more_friends_or_classmates_to_compete_with_them)
                    }
                    // Each call registers a new observer, so removing it after its first value
                    // stops later emissions from rebuilding the adapter through earlier observers.
                    viewModel.testList.removeObserver(this)
                }
            })
        }
    }

    /**
     * position indexes into tests, which must be set before any item can be clicked, otherwise
     * tests!! throws.
     */
    override fun onItemClick(position: Int, v: View) {
        firebaseAnalytics.logEvent("gp_leader_filter_by_test_click", null)
        val startTestIntent = Intent(activity, TestDetailTableActivity::class.java)
        startTestIntent.putExtra("testName", tests!![position].getTestName())
        startTestIntent.putExtra("TestGuid", tests!![position].getTestGuid())
        startTestIntent.putExtra("classId", classId)
        // Request code 56 is the one onActivityResult checks; the launch is skipped when the
        // fragment has no activity.
        if (activity != null) startActivityForResult(startTestIntent, 56)
    }


    @JvmField var tests: ArrayList<TestItem2>? = null

    var className: String? = null
    var classId = 0


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The only effect is dismissing the loading dialog, and only for request 56 with
        // RESULT_OK.
        if (requestCode == 56) {
            if (resultCode == Activity.RESULT_OK) {
                if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
            }
        }

    }

    /**
     * Each branch tests v.id on its own, so the ids below are checked one after another rather
     * than in an else-if chain.
     */
    override fun onClick(v: View) {
        // Builds the same token and classId query as loadCommonTests but calls getClassTestList.
        // Its result is handled by a TestListObserver on viewModel.userList, which is given this
        // fragment.
        if (v.id == ViewIds.cvFilterTest) {
            classId.toString()

            val activity: FragmentActivity? = this.activity
            viewModel.userCache = UserCacheManager(activity)
            val str = RestClient.getApiService()
            val builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY")
            builder.add(viewModel.userCache.getToken(), "token")
            builder.add(classId, "classId")
            val queryParams = CommonParams(builder)
            classId.toString()
            viewModel.userCache.getToken()
            str.getClassTestList(queryParams.getMap())
                .enqueue(TestListCallback(viewModel, activity, queryParams.toString()))
            viewModel.userList.observe(this.activity!!, TestListObserver(this))
        }

        if (v.id == ViewIds.copyLink) {
            // labelText holds classInviteLink, set at the end of onCreateView, so this copies the
            // invite link and echoes it in a toast.
            val textToCopy = binding.labelText.getText().toString()
            val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("message", "" + textToCopy)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Copied $textToCopy", Toast.LENGTH_SHORT).show()
        }

        // The shareLink, invite2 and tvInviteLink ids all open the same share chooser.
        if (v.id == ViewIds.shareLink) {
            shareInviteLink()
        }

        if (v.id == ViewIds.invite2) {
            shareInviteLink()
        }

        // Opens InviteLinkActivity with the class name and invite link instead of a chooser.
        if (v.id == ViewIds.invite3) {
            val intent = Intent(activity, InviteLinkActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("classInviteLink", classInviteLink)
            startActivity(intent)
        }

        if (v.id == ViewIds.tvInviteLink) {
            shareInviteLink()
        }

        if (v.id == ViewIds.tvViewAll) {
            // Chooses the action from the current label. If it reads view_all, the list expands to
            // every item and the label becomes view_less; otherwise it collapses to 5. With 8
            // items, each click switches between 5 and 8 rows. This needs loadCommonTests to have
            // created the adapter and list first.
            if (binding.footerText.getText().toString().equals(activity!!.getString(
                    com.valmerix.StringRes.view_all
                )
            )
            ) {
                binding.footerText.setText(com.valmerix.StringRes.view_less)
                leaderboardAdapter!!.visibleItemCount = leaderboardItems!!.size
            } else {
                binding.footerText.setText(com.valmerix.StringRes.view_all)
                leaderboardAdapter!!.visibleItemCount = 5
            }
            leaderboardAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Needs an attached activity; activity!! throws otherwise.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        // Inflated without a parent, so the returned scroll container is attached by the fragment
        // framework.
        val view = layoutInflater.inflate(LayoutIds.fragment_leaderboard, null, false)

        // Bind the inflated layout, failing on the first view that is not present
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup either yields the view or throws through missingView with the resource name.
        // Some results are kept only for this check and are not passed to the binding.
        val copyLink = androidx.cardview.widget.a.l(ViewIds.copyLink, view) as TextView?
            ?: missingView(ViewIds.copyLink)
        val cvFilterTest = androidx.cardview.widget.a.l(ViewIds.cvFilterTest, view) as CardView?
            ?: missingView(ViewIds.cvFilterTest)
        val invite = androidx.cardview.widget.a.l(ViewIds.invite, view) as Button?
            ?: missingView(ViewIds.invite)
        val invite2 = androidx.cardview.widget.a.l(ViewIds.invite2, view) as Button?
            ?: missingView(ViewIds.invite2)
        val invite3 = androidx.cardview.widget.a.l(ViewIds.invite3, view) as Button?
            ?: missingView(ViewIds.invite3)
        val ivUserImage = androidx.cardview.widget.a.l(ViewIds.ivUserImage, view) as ImageView?
            ?: missingView(ViewIds.ivUserImage)
        androidx.cardview.widget.a.l<View>(ViewIds.label_leaderboard, view)
            ?: missingView(ViewIds.label_leaderboard)
        androidx.cardview.widget.a.l<View>(ViewIds.ll_inviteLink, view)
            ?: missingView(ViewIds.ll_inviteLink)
        val llLeaderboardData = androidx.cardview.widget.a.l(ViewIds.ll_leaderboard_data, view) as RelativeLayout?
            ?: missingView(ViewIds.ll_leaderboard_data)
        androidx.cardview.widget.a.l<View>(ViewIds.ll_Or, view)
            ?: missingView(ViewIds.ll_Or)
        androidx.cardview.widget.a.l<View>(ViewIds.llinviteButton, view)
            ?: missingView(ViewIds.llinviteButton)
        androidx.cardview.widget.a.l<View>(ViewIds.llinviteButton2, view)
            ?: missingView(ViewIds.llinviteButton2)
        androidx.cardview.widget.a.l<View>(ViewIds.llinviteButton3, view)
            ?: missingView(ViewIds.llinviteButton3)
        val pager = androidx.cardview.widget.a.l(ViewIds.mViewPager, view) as CustomViewPager?
            ?: missingView(ViewIds.mViewPager)
        val rlAttemptTest = androidx.cardview.widget.a.l(ViewIds.rl_attempt_test, view) as RelativeLayout?
            ?: missingView(ViewIds.rl_attempt_test)
        val rlInviteLinkData = androidx.cardview.widget.a.l(ViewIds.rl_invite_link_data, view) as RelativeLayout?
            ?: missingView(ViewIds.rl_invite_link_data)
        val rvCommonTest = androidx.cardview.widget.a.l(ViewIds.rvCommonTest, view) as RecyclerView?
            ?: missingView(ViewIds.rvCommonTest)
        val seperator = androidx.cardview.widget.a.l<View>(ViewIds.seperator, view)
            ?: missingView(ViewIds.seperator)
        val seperatorLeaderBoard = androidx.cardview.widget.a.l<View>(ViewIds.seperatorLeaderBoard, view)
            ?: missingView(ViewIds.seperatorLeaderBoard)
        val seperatorViewAll = androidx.cardview.widget.a.l<View>(ViewIds.seperatorViewAll, view)
            ?: missingView(ViewIds.seperatorViewAll)
        val shareLink = androidx.cardview.widget.a.l(ViewIds.shareLink, view) as TextView?
            ?: missingView(ViewIds.shareLink)
        val tabs = androidx.cardview.widget.a.l(ViewIds.tabs, view) as CustomTabLayout?
            ?: missingView(ViewIds.tabs)
        androidx.cardview.widget.a.l<View>(ViewIds.tvAttemptTestMessage, view)
            ?: missingView(ViewIds.tvAttemptTestMessage)
        androidx.cardview.widget.a.l<View>(ViewIds.tvInviteLabel, view)
            ?: missingView(ViewIds.tvInviteLabel)
        val tvInviteLink = androidx.cardview.widget.a.l(ViewIds.tvInviteLink, view) as TextView?
            ?: missingView(ViewIds.tvInviteLink)
        val tvMessage = androidx.cardview.widget.a.l(ViewIds.tvMessage, view) as TextView?
            ?: missingView(ViewIds.tvMessage)
        androidx.cardview.widget.a.l<View>(ViewIds.tvSelectTest, view)
            ?: missingView(ViewIds.tvSelectTest)
        val tvViewAll = androidx.cardview.widget.a.l(ViewIds.tvViewAll, view) as TextView?
            ?: missingView(ViewIds.tvViewAll)
        androidx.cardview.widget.a.l<View>(ViewIds.tvaddmoreText, view)
            ?: missingView(ViewIds.tvaddmoreText)

        // Arguments are positional, so their order must match DualRootBinding's constructor; the
        // root is cast to NestedScrollView.
        binding = DualRootBinding(
            view as NestedScrollView,
            copyLink, cvFilterTest, invite, invite2, invite3,
            ivUserImage, llLeaderboardData, pager, rlAttemptTest, rlInviteLinkData,
            rvCommonTest, seperator, seperatorLeaderBoard, seperatorViewAll, shareLink,
            tabs, tvInviteLink, tvMessage, tvViewAll
        )
        // Every listener set here points to this fragment, so all of these clicks go through
        // onClick.
        cvFilterTest.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        (binding.secondaryButton as View).setOnClickListener(this)
        binding.tertiaryButton.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)
        binding.labelText.setOnClickListener(this)
        // Must be created before either loadCommonTests call below, because that method writes
        // viewModel.userCache and observes viewModel.testList.
        viewModel = ViewModelProvider(this)[LeaderboardViewModel::class.java]

        (binding.tabLayout as CustomTabLayout).setupWithViewPager(binding.viewPager as CustomViewPager)
        // Without arguments, both flags stay false and classInviteLink stays null, which leads to
        // the data branch.
        if (arguments != null) {
            noDataAvailable = arguments!!.getBoolean("isNoDataAvailable", false)
            lessThanMinUser = arguments!!.getBoolean("isLessThanMinUser", false)
            classInviteLink = arguments!!.getString("classInviteLink")
        }

        // There are three cases. No data with too few users shows only the add-friends message. No
        // data with enough users loads common tests with rootLayout hidden. Data builds the tab
        // pager and then loads common tests.
        if (noDataAvailable) {
            if (lessThanMinUser) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.valueText.setText(com.valmerix.StringRes.add_friends_or_classmates_to_activate_leaderboard)
            } else {
                loadCommonTests()
            }
            binding.rootLayout.visibility = View.GONE
        } else {
            // classDetails must come from "classDetailBean", because the classDetails!! calls
            // below throw if it is absent.
            if (arguments != null) classDetails =
                arguments!!.getParcelable<ClassDetails?>("classDetailBean")
            binding.rootLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE

            // All four pages share the invite link and leaderboard detail. They differ only by
            // ResultType (Percentage, Accuracy, Tests, Tests) and isTopList, which is false only
            // for the last one.
            val mViewPager = binding.viewPager as CustomViewPager
            val b = Bundle()
            b.putBoolean("isTopList", true)
            b.putString("classInviteLink", classInviteLink)
            b.putString("ResultType", "Percentage")
            b.putParcelable("classLeaderBoardDetail", classDetails!!.getClassLeaderBoardDetail())

            val b1 = Bundle()
            b1.putBoolean("isTopList", true)
            b1.putString("ResultType", "Accuracy")
            b1.putString("classInviteLink", classInviteLink)
            b1.putParcelable("classLeaderBoardDetail", classDetails!!.getClassLeaderBoardDetail())

            val b2 = Bundle()
            b2.putBoolean("isTopList", true)
            b2.putString("classInviteLink", classInviteLink)
            b2.putString("ResultType", "Tests")
            b2.putParcelable("classLeaderBoardDetail", classDetails!!.getClassLeaderBoardDetail())

            val b3 = Bundle()
            b3.putBoolean("isTopList", false)
            b3.putString("ResultType", "Tests")
            b3.putString("classInviteLink", classInviteLink)
            b3.putParcelable("classLeaderBoardDetail", classDetails!!.getClassLeaderBoardDetail())

            val adapter = TabPagerAdapter(childFragmentManager)
            adapter.addFragment(LeaderboardFragment2.newInstance(b), tabTitles[0])
            adapter.addFragment(LeaderboardFragment2.newInstance(b1), tabTitles[1])
            adapter.addFragment(LeaderboardFragment2.newInstance(b2), tabTitles[2])
            adapter.addFragment(LeaderboardFragment2.newInstance(b3), tabTitles[3])
            // The adapter owns the four pages through childFragmentManager, and tabs were linked
            // to this pager earlier by setupWithViewPager.
            mViewPager.setAdapter(adapter)
            mViewPager.setPageTransformer(false, androidx.appcompat.widget.O())

            loadCommonTests()
        }

        // Runs after every branch, so the copy action always has the invite link, or null text if
        // none was passed.
        binding.labelText.setText(classInviteLink)

        // The binding's scroll container is returned as the fragment's root view.
        return binding.scrollContainer
    }

    /**
     * Keeps the loading dialog from staying on screen after the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
    }

}
