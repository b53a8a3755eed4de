/*
 * Shows a side-by-side comparison between the signed-in user and another user: follower and
 * following counts, one row per statistic, the tests both have in common, and shared categories of
 * interest. onCreateView inflates the layout, builds the binding by hand, stores the views in
 * fields, reads the arguments and wires the listeners, then starts three independent network
 * loads. Each load's success or failure callback fills or hides its own card. Only
 * loadCommonCounts drives the full-screen loading placeholder, gated by the shared isLoading flag
 * that onCreateView sets just before the first loads. highlightHigherValue colours the larger of
 * two numeric strings and points an arrow icon at it. Every lateinit field is assigned in
 * onCreateView before any load starts, and the callbacks depend on that.
 */
package com.valmerix.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.TestListAdapter2
import com.valmerix.databinding.ComparisonBinding
import com.valmerix.databinding.LayoutVariantBinding
import com.valmerix.datamodels.CommonTest
import com.valmerix.datamodels.CompareCounts
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.MiscUtils
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat

/**
 * Implements View.OnClickListener so that the followers and following cards can share onClick,
 * which tells them apart by view id.
 */
class ComparisonFragment:Fragment(), View.OnClickListener {

    /**
     * Built by hand in onCreateView from views already found there. It stays null until then, and
     * every later use dereferences it with !!.
     */
    var binding: ComparisonBinding? = null

    /**
     * Each layout holds one statistic row of the counts card. loadCommonCounts shows a row only
     * when both users have a non-empty value for it, and sets it GONE otherwise.
     */
    lateinit var testAttemptedLayout: LinearLayout
    lateinit var documentsReadLayout: LinearLayout
    lateinit var documentsRatedLayout: LinearLayout
    lateinit var averageRankLayout: LinearLayout
    lateinit var averagePercentileLayout: LinearLayout
    lateinit var averagePercentageLayout: LinearLayout
    lateinit var averageAccuracyLayout: LinearLayout
    lateinit var correctAnswersLayout: LinearLayout
    lateinit var levelLayout: LinearLayout
    lateinit var totalUpvotesLayout: LinearLayout
    lateinit var totalAnswersLayout: LinearLayout
    lateinit var noInternetLayout: LinearLayout

    /**
     * These hold the signed-in user's values. The otherUser fields below hold the matching values
     * for the compared user, and highlightHigherValue receives them as pairs.
     */
    lateinit var userTestAttemptedText: TextView
    lateinit var userDocumentsReadText: TextView
    lateinit var userDocumentsRatedText: TextView
    lateinit var userAverageRankText: TextView
    lateinit var userAveragePercentileText: TextView
    lateinit var userAveragePercentageText: TextView
    lateinit var userAverageAccuracyText: TextView
    lateinit var userCorrectAnswersText: TextView
    lateinit var userLevelText: TextView
    lateinit var userTotalUpvotesText: TextView
    lateinit var placeholderText: TextView
    lateinit var userTotalAnswersText: TextView

    lateinit var otherUserTestAttemptedText: TextView
    lateinit var otherUserDocumentsReadText: TextView
    lateinit var otherUserDocumentsRatedText: TextView
    lateinit var otherUserAverageRankText: TextView
    lateinit var otherUserAveragePercentileText: TextView
    lateinit var otherUserAveragePercentageText: TextView
    lateinit var otherUserAverageAccuracyText: TextView
    lateinit var otherUserCorrectAnswersText: TextView
    lateinit var otherUserLevelText: TextView
    lateinit var otherUserTotalUpvotesText: TextView
    lateinit var otherUserTotalAnswersText: TextView

    /**
     * Logo, ad texts and inviteCard make up the invite banner, which loadCommonCounts fills and
     * shows only when the user has not bought the infinity pack.
     */
    lateinit var logoImage: ImageView
    lateinit var viewAllButton: TextView

    /**
     * Both lists sit inside the scroll view with nested scrolling turned off. Their height is
     * recomputed by MiscUtils.setListViewHeightBasedOnChildren after every data change, so every
     * row stays reachable by scrolling the page.
     */
    lateinit var testsListView: ListView
    lateinit var categoriesListView: ListView

    /**
     * countCard, testsCard and categoriesCard are shown or hidden independently by their own load
     * method, so one failed request never hides the others.
     */
    lateinit var testsCard: CardView
    lateinit var categoriesCard: CardView
    lateinit var countCard: CardView

    lateinit var scrollView: NestedScrollView
    /**
     * Covers the content while the first counts request runs, and shows either the no-internet
     * layout or the server's error message when that request fails.
     */
    lateinit var placeholderLayout: RelativeLayout
    lateinit var adMainText: TextView
    lateinit var adSubText: TextView
    lateinit var progressWheel: ProgressWheel

    /**
     * Read from the "user_id" argument with "" as default. It is sent by loadCommonCounts and
     * passed to FollowActivity, while the other two loaders read the argument again themselves.
     */
    var userId: String? = null
    /**
     * May be null when the argument is absent. Only its first space-separated word is ever
     * displayed.
     */
    var otherUserName : String? = null
    /**
     * Shares the same ArrayList instance as tests. trimmedCount is set to 5, 3 or the full size by
     * loadCommonTests and the view-all toggle.
     */
    lateinit var testsAdapter: TestListAdapter2
    /**
     * Backing list of the categories ArrayAdapter. Because the adapter wraps this same list, a
     * clicked position indexes straight into it.
     */
    lateinit var categoryNames: ArrayList<String>
    /**
     * Created once and handed to the adapter. loadCommonTests clears and refills it in place, so
     * the adapter sees new data without being replaced.
     */
    var tests: ArrayList<CommonTest>? = null
    var userCacheManager: UserCacheManager? = null
    var inviteCard: CardView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * True only from onCreateView until the first callback of any load returns. loadCommonCounts
     * shows the full-screen placeholder only while it is true, so pull-to-refresh and try-again
     * rely on the swipe spinner instead.
     */
    var isLoading = false

    /**
     * Each flag makes its card's view event log at most once per fragment instance, however often
     * the user scrolls past it.
     */
    var hasLoggedTestsView: Boolean = false
    var hasLoggedCategoriesView: Boolean = false

    lateinit var analytics: FirebaseAnalytics

    /**
     * The full view is inflated and checked here, every field is bound, and the three loads start.
     * Those loads need every field assigned above them, so they are started last apart from the
     * view-all and try-again listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false. The root must be a RelativeLayout,
        // because it is cast to one when the binding is built.
        val view: View = layoutInflater.inflate(LayoutIds.fragment_comparison, null, false)

        // Every view the layout must contain; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each of these calls throws when its view is absent, so the whole layout is verified
        // before the binding is constructed.
        findRequiredView<CardView>(ViewIds.cvCategories)
        findRequiredView<CardView>(ViewIds.cvCount)
        val cvFollowers = findRequiredView<CardView>(ViewIds.cvFollowers)
        val cvFollowing = findRequiredView<CardView>(ViewIds.cvFollowing)
        findRequiredView<CardView>(ViewIds.cvTests)
        // Wraps the included banner view. Its fourthView later receives the "with <first name>"
        // text in loadCommonCounts.
        val infinity = LayoutVariantBinding.bindInfinityBanner(findRequiredView<View>(ViewIds.infinity))
        val ivAverageAccuracy = findRequiredView<ImageView>(ViewIds.ivAverageAccuracy)
        val ivAveragePercentage = findRequiredView<ImageView>(ViewIds.ivAveragePercentage)
        val ivAveragePercentile = findRequiredView<ImageView>(ViewIds.ivAveragePercentile)
        val ivAverageRank = findRequiredView<ImageView>(ViewIds.ivAverageRank)
        val ivCorrectAnswers = findRequiredView<ImageView>(ViewIds.ivCorrectAnswers)
        val ivDocumentsRated = findRequiredView<ImageView>(ViewIds.ivDocumentsRated)
        val ivDocumentsRead = findRequiredView<ImageView>(ViewIds.ivDocumentsRead)
        val ivImageFollowing = findRequiredView<ImageView>(ViewIds.ivImageFollowing)
        val ivImageFollwers = findRequiredView<ImageView>(ViewIds.ivImageFollwers)
        val ivTestAttempted = findRequiredView<ImageView>(ViewIds.ivTestAttempted)
        val ivTotalAnswers = findRequiredView<ImageView>(ViewIds.ivTotalAnswers)
        val ivTotalUpvotes = findRequiredView<ImageView>(ViewIds.ivTotalUpvotes)
        val ivUserLevel = findRequiredView<ImageView>(ViewIds.ivUserLevel)
        findRequiredView<LinearLayout>(ViewIds.llAverageAccuracy)
        findRequiredView<LinearLayout>(ViewIds.llAveragePercentage)
        findRequiredView<LinearLayout>(ViewIds.llAveragePercentile)
        findRequiredView<LinearLayout>(ViewIds.llAverageRank)
        findRequiredView<LinearLayout>(ViewIds.llCorrectAnswers)
        findRequiredView<LinearLayout>(ViewIds.llDocumentsRated)
        findRequiredView<LinearLayout>(ViewIds.llDocumentsRead)
        findRequiredView<LinearLayout>(ViewIds.llLevel)
        findRequiredView<LinearLayout>(ViewIds.llTestAttempted)
        findRequiredView<LinearLayout>(ViewIds.llTotalAnswers)
        findRequiredView<LinearLayout>(ViewIds.llTotalUpvotes)
        findRequiredView<ListView>(ViewIds.lvCategories)
        findRequiredView<ListView>(ViewIds.lvTests)
        findRequiredView<NestedScrollView>(ViewIds.mScroll)
        val mSwipeRefreshLayout = findRequiredView<SwipeRefreshLayout>(ViewIds.mSwipeRefreshLayout)
        val space = findRequiredView<View>(ViewIds.space)
        findRequiredView<TextView>(ViewIds.tvFollowersLabel)
        val tvFollowersValue = findRequiredView<TextView>(ViewIds.tvFollowersValue)
        findRequiredView<TextView>(ViewIds.tvFollowingLabel)
        val tvFollowingValue = findRequiredView<TextView>(ViewIds.tvFollowingValue)
        findRequiredView<TextView>(ViewIds.tvOtherUserAverageAccuracy)
        findRequiredView<TextView>(ViewIds.tvOtherUserAveragePercentage)
        findRequiredView<TextView>(ViewIds.tvOtherUserAveragePercentile)
        findRequiredView<TextView>(ViewIds.tvOtherUserAverageRank)
        findRequiredView<TextView>(ViewIds.tvOtherUserCorrectAnswers)
        findRequiredView<TextView>(ViewIds.tvOtherUserDocumentsRated)
        findRequiredView<TextView>(ViewIds.tvOtherUserDocumentsRead)
        findRequiredView<TextView>(ViewIds.tvOtherUserLevel)
        findRequiredView<TextView>(ViewIds.tvOtherUserName1)
        findRequiredView<TextView>(ViewIds.tvOtherUserName2)
        findRequiredView<TextView>(ViewIds.tvOtherUserTestAttempted)
        findRequiredView<TextView>(ViewIds.tvOtherUserTotalAnswers)
        findRequiredView<TextView>(ViewIds.tvOtherUserTotalUpvotes)
        findRequiredView<TextView>(ViewIds.tvUserAverageAccuracy)
        findRequiredView<TextView>(ViewIds.tvUserAveragePercentage)
        findRequiredView<TextView>(ViewIds.tvUserAveragePercentile)
        findRequiredView<TextView>(ViewIds.tvUserAverageRank)
        findRequiredView<TextView>(ViewIds.tvUserCorrectAnswers)
        findRequiredView<TextView>(ViewIds.tvUserDocumentsRated)
        findRequiredView<TextView>(ViewIds.tvUserDocumentsRead)
        findRequiredView<TextView>(ViewIds.tvUserLevel)
        findRequiredView<TextView>(ViewIds.tvUserName1)
        findRequiredView<TextView>(ViewIds.tvUserName2)
        findRequiredView<TextView>(ViewIds.tvUserTestAttempted)
        findRequiredView<TextView>(ViewIds.tvUserTotalAnswers)
        findRequiredView<TextView>(ViewIds.tvUserTotalUpvotes)
        findRequiredView<TextView>(ViewIds.tvViewAll1)

        // The cast throws ClassCastException if the layout root changes type. The arguments must
        // follow the constructor's parameter order, because several share a view type and a swap
        // would still compile.
        binding = ComparisonBinding(
            view as RelativeLayout,
            cvFollowers,
            cvFollowing,
            infinity,
            ivAverageAccuracy,
            ivAveragePercentage,
            ivAveragePercentile,
            ivAverageRank,
            ivCorrectAnswers,
            ivDocumentsRated,
            ivDocumentsRead,
            ivImageFollowing,
            ivImageFollwers,
            ivTestAttempted,
            ivTotalAnswers,
            ivTotalUpvotes,
            ivUserLevel,
            mSwipeRefreshLayout,
            space,
            tvFollowersValue,
            tvFollowingValue
        )
        // The list must exist before the adapter is given it a few lines below.
        tests = ArrayList<CommonTest>()
        // One analytics instance is kept for the scroll-visibility events and the follower and
        // following click events.
        analytics = FirebaseAnalytics.getInstance(requireActivity())
        userCacheManager = UserCacheManager(requireActivity())
        // Falls back to "" when the argument is missing, so the counts request then sends an empty
        // UserId rather than null.
        userId = requireArguments().getString("user_id", "")
        categoryNames = ArrayList()
        logoImage = findRequiredView(ViewIds.ivLogo)
        placeholderText = findRequiredView(ViewIds.tvPlaceholder)
        // Both user-name views, and both other-user-name views, are filled with the same value.
        // This is presumably because each name appears in two places in the layout.
        val userName1 = findRequiredView<TextView>(ViewIds.tvUserName1)
        val userName2 = findRequiredView<TextView>(ViewIds.tvUserName2)
        val otherUserName1 = findRequiredView<TextView>(ViewIds.tvOtherUserName1)
        val otherUserName2 = findRequiredView<TextView>(ViewIds.tvOtherUserName2)
        viewAllButton = findRequiredView(ViewIds.tvViewAll1)
        inviteCard = findRequiredView(ViewIds.cvInfinityBanner)
        adMainText = findRequiredView(ViewIds.tvAdMainText)
        adSubText = findRequiredView(ViewIds.tvAdSubText)
        userTestAttemptedText = findRequiredView(ViewIds.tvUserTestAttempted)
        otherUserTestAttemptedText = findRequiredView(ViewIds.tvOtherUserTestAttempted)
        testAttemptedLayout = findRequiredView(ViewIds.llTestAttempted)
        userDocumentsReadText = findRequiredView(ViewIds.tvUserDocumentsRead)
        otherUserDocumentsReadText = findRequiredView(ViewIds.tvOtherUserDocumentsRead)
        documentsReadLayout = findRequiredView(ViewIds.llDocumentsRead)
        userDocumentsRatedText = findRequiredView(ViewIds.tvUserDocumentsRated)
        otherUserDocumentsRatedText = findRequiredView(ViewIds.tvOtherUserDocumentsRated)
        documentsRatedLayout = findRequiredView(ViewIds.llDocumentsRated)
        userAverageRankText = findRequiredView(ViewIds.tvUserAverageRank)
        otherUserAverageRankText = findRequiredView(ViewIds.tvOtherUserAverageRank)
        averageRankLayout = findRequiredView(ViewIds.llAverageRank)
        userAveragePercentageText = findRequiredView(ViewIds.tvUserAveragePercentage)
        otherUserAveragePercentageText = findRequiredView(ViewIds.tvOtherUserAveragePercentage)
        averagePercentageLayout = findRequiredView(ViewIds.llAveragePercentage)
        userAveragePercentileText = findRequiredView(ViewIds.tvUserAveragePercentile)
        otherUserAveragePercentileText = findRequiredView(ViewIds.tvOtherUserAveragePercentile)
        averagePercentileLayout = findRequiredView(ViewIds.llAveragePercentile)
        userAverageAccuracyText = findRequiredView(ViewIds.tvUserAverageAccuracy)
        otherUserAverageAccuracyText = findRequiredView(ViewIds.tvOtherUserAverageAccuracy)
        averageAccuracyLayout = findRequiredView(ViewIds.llAverageAccuracy)
        userCorrectAnswersText = findRequiredView(ViewIds.tvUserCorrectAnswers)
        otherUserCorrectAnswersText = findRequiredView(ViewIds.tvOtherUserCorrectAnswers)
        correctAnswersLayout = findRequiredView(ViewIds.llCorrectAnswers)
        levelLayout = findRequiredView(ViewIds.llLevel)
        userLevelText = findRequiredView(ViewIds.tvUserLevel)
        otherUserLevelText = findRequiredView(ViewIds.tvOtherUserLevel)
        totalUpvotesLayout = findRequiredView(ViewIds.llTotalUpvotes)
        userTotalUpvotesText = findRequiredView(ViewIds.tvUserTotalUpvotes)
        otherUserTotalUpvotesText = findRequiredView(ViewIds.tvOtherUserTotalUpvotes)
        totalAnswersLayout = findRequiredView(ViewIds.llTotalAnswers)
        userTotalAnswersText = findRequiredView(ViewIds.tvUserTotalAnswers)
        otherUserTotalAnswersText = findRequiredView(ViewIds.tvOtherUserTotalAnswers)

        // The signed-in user's name, as CommonUtil returns it, goes into both of that user's name
        // views unchanged. The same local is later reused for the other user's first name.
        var name = CommonUtil.getUserName(requireActivity())
        userName1.text = name
        userName2.text = name

        otherUserName = requireArguments().getString("other_user_name")
        // Bundle.getInt returns 0 when the key is missing, so absent counts show as "0".
        var followersCount = requireArguments().getInt("followers")
        var followingCount = requireArguments().getInt("following")

        // Both cards use this fragment as listener, and onClick branches on the clicked view's id.
        binding!!.cvFollowers.setOnClickListener(this)
        binding!!.cvFollowing.setOnClickListener(this)
        binding!!.tvFollowersValue.setText(followersCount.toString())
        binding!!.tvFollowingValue.setText(followingCount.toString())

        // Only the first word is kept: a name "A B" shows as "A". When the name is null or empty,
        // the other-user name views keep whatever text the layout gives them.
        if (arguments != null && !otherUserName.isNullOrEmpty()) {
            name = otherUserName!!.split(" ").toTypedArray()[0]
            otherUserName1.text = name
            otherUserName2.text = name
        }

        // Nested scrolling is disabled because the list lives inside a NestedScrollView and is
        // sized to its full content height instead of scrolling itself.
        testsListView = findRequiredView(ViewIds.lvTests)
        testsListView.setNestedScrollingEnabled(false)
        val adapter = TestListAdapter2()
        // "#.##" prints at most two fraction digits and drops trailing zeros: 3.14159 becomes
        // "3.14" and 2.0 becomes "2".
        adapter.decimalFormat = DecimalFormat("#.##")
        adapter.context = requireActivity()
        adapter.tests = tests
        // The list is still empty here, so trimmedCount starts at 0 until loadCommonTests fills
        // it.
        adapter.trimmedCount = tests?.size ?: 0
        testsAdapter = adapter
        testsListView.setAdapter(testsAdapter)

        categoriesListView = findRequiredView(ViewIds.lvCategories)
        // The position i indexes categoryNames, which matches the adapter because the adapter
        // wraps that same list. A non-empty name opens SearchResultActivity with it as the "query"
        // extra.
        categoriesListView.setOnItemClickListener { adapterView, itemView, i, l ->
            val hostActivity: FragmentActivity = requireActivity()
            val query = categoryNames[i]
            if (!query.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("query", query)
                val intent = Intent(hostActivity, SearchResultActivity::class.java)
                intent.putExtras(bundle)
                hostActivity.startActivity(intent)
                // When the host is already a SearchResultActivity, it finishes after starting the
                // new one, so the new search replaces it instead of piling up on the back stack.
                if (hostActivity is SearchResultActivity) {
                    hostActivity.finish()
                }
            }
        }

        categoriesCard = findRequiredView(ViewIds.cvCategories)
        countCard = findRequiredView(ViewIds.cvCount)
        testsCard = findRequiredView(ViewIds.cvTests)
        placeholderLayout = findRequiredView(ViewIds.rlPlaceholder)
        progressWheel = findRequiredView(ViewIds.progress_wheel)
        swipeRefreshLayout = findRequiredView(ViewIds.mSwipeRefreshLayout)
        noInternetLayout = findRequiredView(ViewIds.llNoInternet)
        scrollView = findRequiredView(ViewIds.mScroll)

        // Pull-to-refresh reruns all three loads. isLoading is normally false by then, so the
        // placeholder stays hidden, and the counts callbacks clear the refreshing spinner.
        swipeRefreshLayout!!.setOnRefreshListener {
            loadCommonCategories()
            loadCommonTests()
            loadCommonCounts()
        }

        // The isAdded guard keeps analytics calls off a fragment that has been detached.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (isAdded) {
                val scrollBounds = Rect()
                scrollView!!.getHitRect(scrollBounds)
                // getLocalVisibleRect returns true when any part of the card is on screen.
                // Combined with the flag, the event fires only the first time the card scrolls
                // into view.
                if (testsCard.getLocalVisibleRect(scrollBounds) && !hasLoggedTestsView) {
                    hasLoggedTestsView = true
                    analytics.logEvent("OtherProfile_CompareTab_Tests_view", null)
                }
                if (categoriesCard.getLocalVisibleRect(scrollBounds) && !hasLoggedCategoriesView) {
                    hasLoggedCategoriesView = true
                    analytics.logEvent("OtherProfile_Common_Category_view", null)
                }
            }
        })

        // The flag must be set before loadCommonCounts runs, because that call checks it
        // synchronously to decide whether to show the placeholder. The other two loads only clear
        // it later in their callbacks.
        isLoading = true
        loadCommonCounts()
        loadCommonTests()
        loadCommonCategories()

        // The toggle decides direction by comparing the current label with the view_all string.
        // With 8 tests, loading shows 5, "view all" shows 8, and "view less" then shows 3.
        viewAllButton.setOnClickListener {
            if (viewAllButton!!.text.toString() == getString(StringRes.view_all)) {
                viewAllButton!!.setText(StringRes.view_less)
                testsAdapter.trimmedCount = tests!!.size
                testsAdapter.notifyDataSetChanged()
                // The list does not scroll itself, so its height must be recomputed after every
                // change to trimmedCount, or rows would be clipped or leave a gap.
                MiscUtils.setListViewHeightBasedOnChildren(testsListView)
            } else {
                viewAllButton!!.setText(StringRes.view_all)
                testsAdapter.trimmedCount = 3
                testsAdapter.notifyDataSetChanged()
                MiscUtils.setListViewHeightBasedOnChildren(testsListView)
            }
        }

        // Try-again reruns the same three loads as pull-to-refresh. The no-internet layout is
        // hidden only when a later counts failure is not a connectivity error.
        val tryAgainBtn = findRequiredView<TextView>(ViewIds.tvTryAgain)
        tryAgainBtn.setOnClickListener {
            loadCommonCategories()
            loadCommonTests()
            loadCommonCounts()
        }

        return view
    }

    fun highlightHigherValue(
        first: String?,
        firstTextView: TextView,
        second: String?,
        secondTextView: TextView,
        imageView: ImageView
    ) {
        if (first!!.toDouble() > second!!.toDouble()) {
            firstTextView.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.green))
            firstTextView.setTypeface(null, Typeface.BOLD)
            secondTextView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    ColorRes.almost_black
                )
            )
            secondTextView.setTypeface(null, Typeface.NORMAL)
            // This branch and the one for the second value set the icon's background and make it
            // visible again, since a tie hides it.
            imageView.background =
                ContextCompat.getDrawable(requireActivity(), DrawableRes.ic_toggle_left)
            imageView.visibility = View.VISIBLE
        } else if (first.toDouble() < second.toDouble()) {
            secondTextView.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.green))
            secondTextView.setTypeface(null, Typeface.BOLD)
            firstTextView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    ColorRes.almost_black
                )
            )
            firstTextView.setTypeface(null, Typeface.NORMAL)
            imageView.background =
                ContextCompat.getDrawable(requireActivity(), DrawableRes.ic_toggle_right)
            imageView.visibility = View.VISIBLE
        } else if (first.toDouble() == second.toDouble()) {
            firstTextView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    ColorRes.almost_black
                )
            )
            firstTextView.setTypeface(null, Typeface.NORMAL)
            secondTextView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    ColorRes.almost_black
                )
            )
            secondTextView.setTypeface(null, Typeface.NORMAL)
            imageView.visibility = View.INVISIBLE
        }
    }

    /**
     * Sends the "user_id" argument, the cached token and an apiKey entry, then replaces the
     * categories list when the response arrives. The request is asynchronous, so this returns at
     * once.
     */
    fun loadCommonCategories() {
        val builder = CommonParams.Builder()
        builder.add(requireArguments().getString("user_id", ""), "UserId")
        builder.add(userCacheManager!!.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        // params.map is the request body. The tag and params.toString() are handed to
        // ResponseResolver together with the activity.
        RestClient.getApiService().getCommonCategoriesOfInterest(params.map)
            .enqueue(object :
                ResponseResolver<ArrayList<String>?>(
                    requireActivity(), "Comparison_Common_CategoriesOfInterest",
                    params.toString()
                ) {
                // A null body throws at categories!!. A non-empty list rebuilds categoryNames,
                // skipping null or empty entries, and attaches a fresh ArrayAdapter. An empty list
                // hides the card. Nothing is touched when the fragment is no longer added.
                override fun success(categories: ArrayList<String>?) {
                    isLoading = false
                    if (isAdded) {
                        if (categories!!.size != 0) {
                            categoryNames!!.clear()
                            for (cat in categories) {
                                if (!TextUtils.isEmpty(cat)) {
                                    categoryNames!!.add(cat!!)
                                }
                            }
                            val categoriesAdapter = ArrayAdapter(
                                requireActivity(),
                                LayoutIds.item_simple_list, categoryNames
                            )
                            categoriesListView.setNestedScrollingEnabled(false)
                            categoriesListView.setAdapter(categoriesAdapter)
                            // The height is fixed only after the adapter is attached, so that
                            // every row is measured.
                            MiscUtils.setListViewHeightBasedOnChildren(categoriesListView)
                            categoriesCard!!.visibility = View.VISIBLE
                        } else {
                            categoriesCard!!.visibility = View.GONE
                        }
                    }
                }

                // Any error simply hides the categories card. The loading placeholder is left to
                // loadCommonCounts.
                override fun failure(error: APIError) {
                    isLoading = false
                    categoriesCard!!.visibility = View.GONE
                }
            })
    }

    /**
     * Fetches both users' statistics and fills the counts card row by row. It also owns the
     * loading placeholder and the swipe-refresh spinner, so it is the load that decides when the
     * screen stops showing a loading state.
     */
    fun loadCommonCounts() {
        // Only the first load, with isLoading still true, hides the content and shows the spinning
        // progress wheel. Later calls leave the current content visible.
        if (isLoading) {
            binding!!.mSwipeRefreshLayout.visibility = View.GONE
            placeholderLayout.visibility = View.VISIBLE
            placeholderText.text = CommonUtil.getLoadingText(requireActivity())
            progressWheel!!.spin()
            progressWheel!!.visibility = View.VISIBLE
        }

        val builder = CommonParams.Builder()
        builder.add(userId, "UserId")
        builder.add(userCacheManager!!.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getApiService().getCommonCounts(params.map)
            .enqueue(object :
                ResponseResolver<CompareCounts?>(
                    requireActivity(),
                    "Comparison_UsersCountComparison",
                    params.toString()
                ) {
                // The spinners and the placeholder are cleared before the isAdded check, so they
                // reset even when the body is ignored. The card is shown only when both per-user
                // objects are present, and is hidden otherwise.
                override fun success(compareCounts: CompareCounts?) {
                    isLoading = false
                    binding!!.mSwipeRefreshLayout.visibility = View.VISIBLE
                    swipeRefreshLayout!!.isRefreshing = false
                    progressWheel!!.stopSpinning()
                    progressWheel!!.visibility = View.GONE
                    placeholderLayout.visibility = View.GONE
                    if (isAdded) {
                        if (compareCounts != null && compareCounts.userCounts != null && compareCounts.otherUserCounts != null) {
                            countCard!!.visibility = View.VISIBLE
                            val userCounts = compareCounts.userCounts
                            val otherUserCounts = compareCounts.otherUserCounts
                            // Each row follows the same rule. It is shown only when both users'
                            // strings are non-empty, then the texts are set and the larger value
                            // is highlighted. A missing value on either side hides the whole row.
                            if (!TextUtils.isEmpty(userCounts!!.testsAttempted) &&
                                !TextUtils.isEmpty(otherUserCounts!!.testsAttempted)
                            ) {
                                testAttemptedLayout.visibility = View.VISIBLE
                                // Infinity purchase status comes from the cached user data.
                                // Missing user data counts as not purchased, so the invite banner
                                // is shown.
                                var isInfinityPackPurchased = false
                                if (userCacheManager!!.userData != null &&
                                    userCacheManager!!.userData!!.isInfinityPurchased
                                ) {
                                    isInfinityPackPurchased = true
                                }
                                var otherUserFirstName = ""

                                // A null otherUserName throws inside the try, and the first name
                                // then stays "", which gives texts such as "with ".
                                try {
                                    otherUserFirstName = otherUserName!!.split(" ").toTypedArray()[0]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (!isInfinityPackPurchased) {
                                    logoImage.setImageResource(DrawableRes.ic_compete_with_friend)
                                    inviteCard!!.visibility = View.VISIBLE
                                    adMainText.visibility = View.GONE
                                    // Every "Name" in the complete_with_friends string is replaced
                                    // by the other user's first name. replace is case-sensitive,
                                    // so "name" is left as it is.
                                    adSubText.text =
                                        getString(StringRes.complete_with_friends).replace(
                                            "Name",
                                            otherUserFirstName
                                        )
                                    adSubText.setVisibility(View.VISIBLE)
                                    (binding!!.infinity.fourthView as TextView).text = "with $otherUserFirstName"
                                    // Tapping the invite card hands this fragment to
                                    // ShareCodeListener.
                                    inviteCard!!.setOnClickListener(
                                        ShareCodeListener(this@ComparisonFragment)
                                    )
                                } else {
                                    inviteCard!!.visibility = View.GONE
                                }
                                // The test-attempted values and the invite banner live in the same
                                // branch, so the banner is updated only when both users have a
                                // tests-attempted value.
                                userTestAttemptedText.text = userCounts.testsAttempted
                                otherUserTestAttemptedText.text = otherUserCounts.testsAttempted
                                highlightHigherValue(
                                    userCounts.testsAttempted, userTestAttemptedText,
                                    otherUserCounts.testsAttempted,
                                    otherUserTestAttemptedText, binding!!.ivTestAttempted
                                )
                            } else {
                                testAttemptedLayout.visibility = View.GONE
                            }
                            if (!TextUtils.isEmpty(userCounts.level) &&
                                !TextUtils.isEmpty(otherUserCounts!!.level)
                            ) {
                                levelLayout.visibility = View.VISIBLE
                                userLevelText.text = userCounts.level
                                otherUserLevelText.text = otherUserCounts.level

                                highlightHigherValue(
                                    userCounts.level, userLevelText, otherUserCounts.level,
                                    otherUserLevelText, binding!!.ivUserLevel
                                )

                            } else {
                                levelLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.documentsRead) &&
                                !TextUtils.isEmpty(otherUserCounts!!.documentsRead)
                            ) {
                                documentsReadLayout.visibility = View.VISIBLE
                                userDocumentsReadText!!.text = userCounts.documentsRead
                                otherUserDocumentsReadText!!.text = otherUserCounts.documentsRead
                                highlightHigherValue(
                                    userCounts.documentsRead, userDocumentsReadText,
                                    otherUserCounts.documentsRead, otherUserDocumentsReadText, binding!!.ivDocumentsRead
                                )
                            } else {
                                documentsReadLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.documentsRated) &&
                                !TextUtils.isEmpty(otherUserCounts!!.documentsRated)
                            ) {
                                documentsRatedLayout.visibility = View.VISIBLE
                                userDocumentsRatedText!!.text = userCounts.documentsRated
                                otherUserDocumentsRatedText!!.text = otherUserCounts.documentsRated
                                highlightHigherValue(
                                    userCounts.documentsRated, userDocumentsRatedText,
                                    otherUserCounts.documentsRated, otherUserDocumentsRatedText, binding!!.ivDocumentsRated
                                )
                            } else {
                                documentsRatedLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.averageRank) &&
                                !TextUtils.isEmpty(otherUserCounts!!.averageRank)
                            ) {
                                averageRankLayout.visibility = View.VISIBLE
                                // The rank row is styled inline rather than through
                                // highlightHigherValue, so the icon must be made visible here,
                                // because the tie branch below hides it.
                                binding!!.ivAverageRank.visibility = View.VISIBLE
                                userAverageRankText!!.text = userCounts.averageRank
                                otherUserAverageRankText!!.text = otherUserCounts.averageRank
                                // A rank of "0" means no rank yet, so the other side wins even with the higher number
                                if (userCounts.averageRank.toDouble() > otherUserCounts.averageRank.toDouble()) {
                                    // Example: user "4" against other "0" takes this branch, so
                                    // the user is highlighted and the icon points left.
                                    if (otherUserCounts.averageRank == "0") {
                                        otherUserAverageRankText!!.setTypeface(
                                            null,
                                            Typeface.NORMAL
                                        )
                                        userAverageRankText!!.setTypeface(
                                            null,
                                            Typeface.BOLD
                                        )

                                        otherUserAverageRankText!!.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                ColorRes.almost_black
                                            )
                                        )
                                        userAverageRankText!!.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                ColorRes.green
                                            )
                                        )
                                        binding!!.ivAverageRank.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                DrawableRes.ic_toggle_left
                                            )
                                    } else {
                                        userAverageRankText!!.setTypeface(
                                            null,
                                            Typeface.NORMAL
                                        )
                                        otherUserAverageRankText!!.setTypeface(
                                            null,
                                            Typeface.BOLD
                                        )

                                        otherUserAverageRankText!!.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                ColorRes.green
                                            )
                                        )
                                        userAverageRankText!!.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                ColorRes.almost_black
                                            )
                                        )
                                        binding!!.ivAverageRank.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                DrawableRes.ic_toggle_right
                                            )
                                    }
                                } else if (userCounts.averageRank.toDouble() < otherUserCounts.averageRank
                                        .toDouble()
                                ) {
                                    // Example: user "0" against other "3" arrives here, so the
                                    // other user is highlighted with the right icon, matching the
                                    // numeric lower-is-better case in the else branch.
                                    if (userCounts.averageRank == "0") {
                                        userAverageRankText!!.setTypeface(null, Typeface.NORMAL)
                                        otherUserAverageRankText!!.setTypeface(
                                            null,
                                            Typeface.BOLD
                                        )

                                        otherUserAverageRankText!!.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                ColorRes.green
                                            )
                                        )
                                        userAverageRankText!!.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                ColorRes.almost_black
                                            )
                                        )
                                        binding!!.ivAverageRank.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                DrawableRes.ic_toggle_right
                                            )
                                    } else {
                                        otherUserAverageRankText!!.setTypeface(
                                            null,
                                            Typeface.NORMAL
                                        )
                                        userAverageRankText!!.setTypeface(
                                            null,
                                            Typeface.BOLD
                                        )

                                        otherUserAverageRankText!!.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                ColorRes.almost_black
                                            )
                                        )
                                        userAverageRankText!!.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                ColorRes.green
                                            )
                                        )
                                        binding!!.ivAverageRank.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                DrawableRes.ic_toggle_left
                                            )
                                    }
                                } else if (userCounts.averageRank.toDouble() == otherUserCounts.averageRank
                                        .toDouble()
                                ) {
                                    userAverageRankText!!.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            ColorRes.almost_black
                                        )
                                    )
                                    userAverageRankText!!.setTypeface(null, Typeface.NORMAL)

                                    otherUserAverageRankText!!.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            ColorRes.almost_black
                                        )
                                    )
                                    otherUserAverageRankText!!.setTypeface(null, Typeface.NORMAL)
                                    binding!!.ivAverageRank.visibility = View.INVISIBLE
                                }
                            } else {
                                averageRankLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.averagePercentage) &&
                                !TextUtils.isEmpty(otherUserCounts!!.averagePercentage)
                            ) {
                                averagePercentageLayout.visibility = View.VISIBLE
                                userAveragePercentageText!!.text = userCounts.averagePercentage
                                otherUserAveragePercentageText!!.text = otherUserCounts.averagePercentage
                                // Percentage, percentile, accuracy, correct answers, upvotes and
                                // answers all treat a higher number as better, unlike rank.
                                highlightHigherValue(
                                    userCounts.averagePercentage, userAveragePercentageText,
                                    otherUserCounts.averagePercentage,
                                    otherUserAveragePercentageText!!, binding!!.ivAveragePercentage
                                )
                            } else {
                                averagePercentageLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.averagePercentile) &&
                                !TextUtils.isEmpty(otherUserCounts!!.averagePercentile)
                            ) {
                                averagePercentileLayout.visibility = View.VISIBLE
                                userAveragePercentileText!!.text = userCounts.averagePercentile
                                otherUserAveragePercentileText!!.text = otherUserCounts.averagePercentile
                                highlightHigherValue(
                                    userCounts.averagePercentile, userAveragePercentileText,
                                    otherUserCounts.averagePercentile,
                                    otherUserAveragePercentileText, binding!!.ivAveragePercentile
                                )

                            } else {
                                averagePercentileLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.averageAccuracy) &&
                                !TextUtils.isEmpty(otherUserCounts!!.averageAccuracy)
                            ) {
                                averageAccuracyLayout.visibility = View.VISIBLE
                                userAverageAccuracyText!!.text = userCounts.averageAccuracy
                                otherUserAverageAccuracyText!!.text = otherUserCounts.averageAccuracy
                                highlightHigherValue(
                                    userCounts.averageAccuracy, userAverageAccuracyText,
                                    otherUserCounts.averageAccuracy,
                                    otherUserAverageAccuracyText, binding!!.ivAverageAccuracy
                                )
                            } else {
                                averageAccuracyLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.correctAnswers) &&
                                !TextUtils.isEmpty(otherUserCounts!!.correctAnswers)
                            ) {
                                correctAnswersLayout.visibility = View.VISIBLE
                                userCorrectAnswersText!!.text = userCounts.correctAnswers
                                otherUserCorrectAnswersText!!.text = otherUserCounts.correctAnswers
                                highlightHigherValue(
                                    userCounts.correctAnswers, userCorrectAnswersText,
                                    otherUserCounts.correctAnswers,
                                    otherUserCorrectAnswersText, binding!!.ivCorrectAnswers
                                )
                            } else {
                                correctAnswersLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.totalUpvotes)
                                && !TextUtils.isEmpty(otherUserCounts!!.totalUpvotes)
                            ) {
                                totalUpvotesLayout.visibility = View.VISIBLE
                                userTotalUpvotesText.text = userCounts.totalUpvotes
                                otherUserTotalUpvotesText.text = otherUserCounts.totalUpvotes
                                highlightHigherValue(
                                    userCounts.totalUpvotes, userTotalUpvotesText,
                                    otherUserCounts.totalUpvotes,
                                    otherUserTotalUpvotesText, binding!!.ivTotalUpvotes
                                )
                            } else {
                                totalUpvotesLayout.visibility = View.GONE
                            }

                            if (!TextUtils.isEmpty(userCounts.totalAnswers) && !TextUtils.isEmpty(otherUserCounts!!.totalAnswers)) {
                                totalAnswersLayout.visibility = View.VISIBLE
                                userTotalAnswersText.text = userCounts.totalAnswers
                                otherUserTotalAnswersText.text = otherUserCounts.totalAnswers
                                highlightHigherValue(
                                    userCounts.totalAnswers, userTotalAnswersText,
                                    otherUserCounts.totalAnswers,
                                    otherUserTotalAnswersText, binding!!.ivTotalAnswers
                                )

                            } else {
                                totalAnswersLayout.visibility = View.GONE
                            }
                        } else {
                            countCard!!.visibility = View.GONE
                        }
                    }
                }

                // The swipe layout is made visible again and the placeholder stays on top of it.
                // The no-internet layout appears only for connectivity errors; for any other
                // error, the server's message replaces the placeholder text.
                override fun failure(error: APIError) {
                    isLoading = false
                    binding!!.mSwipeRefreshLayout.visibility = View.VISIBLE
                    swipeRefreshLayout!!.isRefreshing = false
                    placeholderLayout.visibility = View.VISIBLE
                    if (error.isNoInternet) {
                        noInternetLayout.visibility = View.VISIBLE
                    } else {
                        placeholderText!!.text = error.message
                        noInternetLayout.visibility = View.GONE
                    }
                    progressWheel!!.stopSpinning()
                    progressWheel!!.visibility = View.GONE
                }
            })
    }

    /**
     * Fetches the tests both users have taken and refills the shared tests list that the adapter
     * already displays.
     */
    fun loadCommonTests() {
        val builder = CommonParams.Builder()
        builder.add(requireArguments().getString("user_id", ""), "UserId")
        builder.add(userCacheManager!!.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        RestClient.getApiService().getCommonTests(params.map)
            .enqueue(object :
                ResponseResolver<ArrayList<CommonTest>?>(
                    requireActivity(), "Comparison_GetMyCommonTestWithUser",
                    params.toString()
                ) {
                // A null body throws at commonTests!!. More than 5 tests shows 5 rows plus the
                // view-all button: 7 tests give trimmedCount 5 with the button shown, and 4 tests
                // give 4 with it hidden. An empty list hides the card.
                override fun success(commonTests: ArrayList<CommonTest>?) {
                    isLoading = false
                    if (commonTests!!.size != 0) {
                        testsCard!!.visibility = View.VISIBLE
                        val listSize: Int
                        if (commonTests.size > 5) {
                            listSize = 5
                            viewAllButton!!.visibility = View.VISIBLE
                        } else {
                            listSize = commonTests.size
                            viewAllButton!!.visibility = View.GONE
                        }
                        // The list is cleared and refilled in place rather than replaced, because
                        // the adapter holds this same instance.
                        tests!!.clear()
                        tests!!.addAll(commonTests)
                        testsAdapter.trimmedCount = listSize
                        testsAdapter.notifyDataSetChanged()
                        MiscUtils.setListViewHeightBasedOnChildren(testsListView)
                    } else {
                        testsCard!!.visibility = View.GONE
                    }
                }

                // Any error hides the tests card without a message.
                override fun failure(error: APIError) {
                    isLoading = false
                    testsCard!!.visibility = View.GONE
                }
            })
    }

    /**
     * Both cards open FollowActivity for the compared user, with "isFromOthersFollowing" set and
     * userId passed as "userid". api_type 1 is sent for the followers card and 2 for the following
     * card.
     */
    override fun onClick(view: View) {
        if (view.id == ViewIds.cvFollowers) {
            analytics.logEvent("OtherProfile_followers_btn_click", null)
            val intent = Intent(requireActivity(), FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 1)
            bundle.putBoolean("isFromOthersFollowing", true)
            // userId.toString() turns a null id into the text "null" rather than throwing.
            bundle.putString("userid", userId.toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
        if (view.id == ViewIds.cvFollowing) {
            analytics.logEvent("OtherProfile_following_btn_click", null)
            val intent = Intent(requireActivity(), FollowActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("api_type", 2)
            bundle.putBoolean("isFromOthersFollowing", true)
            bundle.putString("userid", userId.toString())
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
