/*
 * Shows another user's profile and, for learner profiles, compares that user's stats side by side
 * with the signed-in user's. onCreate reads the user id from the intent, wires the click
 * listeners, starts the profile-info and timeline requests on lifecycleScope, and registers one
 * observer per CommonViewModel LiveData. The profile-info observer is the branch point. A missing
 * or nonzero created-course count takes the teacher path, which builds course, bundle and upload
 * lists. A count of zero takes the learner path, which requests the comparison counts and top test
 * results. Observers pass state to one another only through activity fields such as
 * isTeacherProfile, courseCount, followButtonText and the list fields the adapters are built on.
 */
package com.valmerix.ui.activities

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.Course.DiscussionViewMoreListener
import com.valmerix.Course.EnrolledViewMoreListener
import com.valmerix.Course.ShareCodeClickListener
import com.valmerix.R
import com.valmerix.activity.CategoriesViewMoreListener
import com.valmerix.activity.CategoryClickListener
import com.valmerix.activity.CourseClickListener
import com.valmerix.activity.EnrolledCourseClickListener
import com.valmerix.activity.FragmentClickListener
import com.valmerix.activity.InfinityClickListener
import com.valmerix.activity.InviteFriendClickListener
import com.valmerix.activity.MoreOptionsClickListener
import com.valmerix.activity.ProceedClickListener
import com.valmerix.activity.ActionClickListener
import com.valmerix.activity.ClickActionListener
import com.valmerix.adapter.AllCoursesAdapter
import com.valmerix.adapter.BundleAdapter
import com.valmerix.adapter.CurrentPrepAdapter
import com.valmerix.adapter.EnrolledCourseAdapter
import com.valmerix.adapter.PopularCoursesAdapter
import com.valmerix.adapter.TimelineAdapter2
import com.valmerix.adapterk.RatedCourseAdapter
import com.valmerix.adapterk.TeacherContentAdapter
import com.valmerix.adapterk.TopResultsAdapter
import com.valmerix.commondialog.CommonDialog
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ActivityOtherProfileComparisonBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseCategory
import com.valmerix.datamodels.Feed
import com.valmerix.datamodels.TeacherBundles
import com.valmerix.datamodels.UserProfile
import com.valmerix.model.AllCourse
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.Popular
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.util.CircleTransform
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.datamodels.ApiResponse
import com.valmerix.util.DisplayUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewholderk.CommonViewModel
import com.android.wonderslate.appinapp.views.AboutSeeMoreListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Takes CommonViewModel and the comparison layout's binding as type arguments. The binding used
 * throughout is not declared in this class and comes from the base type; inflateBinding below is
 * the override that supplies it.
 */
class NewCompProfileActivity : Hilt_NewCompProfileActivity<CommonViewModel, ActivityOtherProfileComparisonBinding>() {
    /**
     * Set once in onCreate from the "sourceUrl" extra. It is the empty string when the intent
     * carries no extras or lacks that key.
     */
    var sourceUrl: String? = null
    /**
     * The last profile body delivered by otherUserInfoLiveData. The block and unblock observers
     * change its notBlocked flag, and the follow observer reads its following flag.
     */
    var userInfo: OtherUserInfoNew? = null
    var profileImageUrl: String? = null
    /**
     * The viewed profile's id, kept as the raw "user_id" extra string and empty when that extra is
     * absent. Every viewModel request on this screen is given it through orEmpty.
     */
    var userId: String? = null
    /**
     * Set only by the profile-info observer: true when the created-course count is null or
     * nonzero. The timeline and unblock observers read it, so their behaviour depends on whether
     * profile info has arrived before them.
     */
    var isTeacherProfile: Boolean = false
    var userTimelineAdapter: TimelineAdapter2? = null
    /**
     * Backing list for the discussion timeline adapter. It is created empty in onCreate and only
     * appended to, at most three posts per timeline delivery, so it is never cleared here.
     */
    var disTimelineItems: ArrayList<Feed>? = null
    /**
     * Receives every delivered top-result item, including those left out of the first display of
     * three.
     */
    var topResults: OtherUsersTopResults? = null
    /**
     * Collects every enrolled course delivered. The adapter itself is built directly on each
     * delivery's list.
     */
    var enrolledCourses: ArrayList<Course>? = null
    var alertDialog: androidx.appcompat.app.AlertDialog? = null
    /** An information popup shown over the profile; SwitchClickListener kind 9 closes it. */
    var infoDialog: androidx.appcompat.app.AlertDialog? = null
    var teacherCoursesAdapter: AllCoursesAdapter? = null
    var bundleAdapter: BundleAdapter? = null
    var firstName: String? = null
    var popularCoursesAdapter: PopularCoursesAdapter? = null
    /**
     * Timeline posts whose feed type is 18, 20, 21 or 22. This is the full filtered set;
     * disTimelineItems holds only the first three per delivery when there are more.
     */
    var discussionPosts: List<Feed>? = null
    /**
     * Timeline posts whose rating is exactly the string "5". expandRatingsCoroutine and
     * collapseRatingsCoroutine resubmit the adapter from this list.
     */
    var fiveStarPosts: List<Feed>? = null
    /**
     * The signed-in user's name, or "Guest User" when no user data is cached. It is passed to
     * TimelineAdapter2.
     */
    var currentUserName: String? = null
    /**
     * Raw study-time strings from the counts response. userStudyTime comes from MyUserPointsData
     * and is shown in the left column; otherStudyTime comes from OtherUserPointsData and is shown
     * in the right column.
     */
    var otherStudyTime: String? = null
    var userStudyTime: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var userCacheManager: UserCacheManager
    lateinit var defaultSharedPref: SharedPreferences
    var enrolledCoursesAdapter: EnrolledCourseAdapter? = null
    /**
     * The cached signed-in user. When null, the profile-info observer skips the own-profile check,
     * so the more menu visibility and the follow text are left at their previous values.
     */
    var currentUserData: UserProfile? = null

    /**
     * Grows with every teacherUploadedLiveData delivery and is not cleared in this class. The
     * uploaded-content adapter is given either its first three items or all of them.
     */
    val uploadedContent: ArrayList<UploadedTeachcontent> = ArrayList<UploadedTeachcontent>()
    /**
     * Resolved lazily on first access. In onCreate that first access is the token assignment,
     * which comes before any request is launched.
     */
    val viewModel: CommonViewModel by viewModels()
    var isFirstLoad = true
    /**
     * Nullable because it takes the profile's getNotBlocked value as is. In the profile-info
     * observer only true counts as not blocked; false and null both lead to the top margin.
     */
    var isNotBlocked: Boolean? = false
    /**
     * Holds the timeline's date. It is overwritten only when a delivery carries a non-empty date.
     */
    var createdDate: String = ""
    /**
     * Built at construction with a reference to onTestItemClicked, so a tapped result opens that
     * test. It is attached to its RecyclerView only once results arrive.
     */
    val topResultsAdapter = TopResultsAdapter(::onTestItemClicked)

    init {
        DisplayUtil.dpToPx(15)
        DisplayUtil.dpToPx(10)
        DisplayUtil.dpToPx(25)
    }

    /**
     * These lists are handed by reference to PopularCoursesAdapter, AllCoursesAdapter and
     * BundleAdapter. The teacher-courses observer clears and refills them in place and then
     * notifies, so they must remain the same instances the adapters were built with.
     */
    val popularCourses: ArrayList<Popular> = ArrayList<Popular>()
    val allCourses: ArrayList<AllCourse> = ArrayList<AllCourse>()
    val categoriesList: ArrayList<TeacherBundles.BundleItem> = ArrayList<TeacherBundles.BundleItem>()
    /**
     * Both start at -2 until real values are stored. studentCount comes from the teacher-courses
     * response and courseCount from the profile's created-course count. Both are printed in the
     * course and student summary line.
     */
    var studentCount: Int = -2
    var courseCount: Int = -2
    /**
     * The follow state kept as text. The profile-info observer sets it from the profile, and the
     * follow observer flips it by comparing against the literal "Follow" and "Follow Back".
     */
    var followButtonText: String = "Follow"
    /**
     * Each adapter is created once with a reference to its click handler. fiveStarAdapter also
     * serves the expand and collapse methods, which resubmit its list.
     */
    val fiveStarAdapter = RatedCourseAdapter(::onCourseItemClicked)
    val uploadedContentAdapter = TeacherContentAdapter(::onTeacherContentClick)

    /**
     * Requests are launched before their observers are registered. This works because LiveData
     * keeps the latest value and delivers it once the activity is started. Every result reaches
     * the screen only through the observers below, never directly from the launched coroutines.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding.root must be set as content before any binding view is touched, so this runs
        // directly after super.onCreate.
        setContentView(binding.root)
        // Fresh, empty holders for accumulated results. The observers append to these lists
        // instead of replacing them.
        topResults = OtherUsersTopResults()
        enrolledCourses = ArrayList<Course>()
        this.disTimelineItems = ArrayList<Feed>()
        ArrayList<Any?>()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        // The ViewModel needs the token before any of the requests launched below.
        viewModel.token = userCacheManager.token
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this)

        CommonUtil.setupActivity(this)
        this.currentUserData = userCacheManager.getUserData()
        // getUserData is read again here instead of reusing currentUserData. A null user gives the
        // literal "Guest User"; otherwise the value is whatever getName returns.
        currentUserName =
            if (userCacheManager.getUserData() == null) "Guest User" else userCacheManager.getUserData()?.getName()

        // Bundle.getString with a default returns "" when the key is missing, so both values end
        // up as "" either when the intent has no extras or when it lacks the key.
        this.sourceUrl = if (intent?.extras == null) ""
        else intent?.extras?.getString("sourceUrl", "")
        this.userId = if (intent?.extras == null) ""
        else intent?.extras?.getString("user_id", "")

        Log.d("NewCompProfileActivity", "onCreate: ---sourceURL--" + this.sourceUrl)
        Log.d("NewCompProfileActivity", "onCreate: ---userId--" + this.userId)
        Log.d("NewCompProfileActivity", "onCreate: ---currentUserData--" + this.currentUserData)
        (binding.shimmerLayout.tvQuotes as TextView).setText(
            CommonUtil.getRandomQuote(
                this
            )
        )

        // Taps are routed to listener classes that receive this activity plus a numeric kind. What
        // each kind does is decided inside those classes.
        binding.ivClose.setOnClickListener(FragmentClickListener(this, 12))
        binding.ivMoreNew.setOnClickListener(ProfileMenuListener(this, 1))
        binding.cvVIewMoreCategories.setOnClickListener(ProceedClickListener(this, 10))
        binding.ivMoreNew1.setOnClickListener(MoreOptionsClickListener(this, 9))
        binding.tvInfinityNew.setOnClickListener(InfinityClickListener(this, 6))

        // Each view-more control gets its own Ref.BooleanRef, starting true. This gives the
        // listener a mutable flag that persists across taps without needing an activity field.
        val isSeeMoreTopScore = Ref.BooleanRef()
        isSeeMoreTopScore.element = true
        binding.tvViewMore1.setOnClickListener(
            ViewMoreToggleListener(
                isSeeMoreTopScore,
                this,
                0
            )
        )

        val isEnrolledSeemore = Ref.BooleanRef()
        isEnrolledSeemore.element = true
        binding.tvViewMoreEnrolCourse.setOnClickListener(
            EnrolledViewMoreListener(
                8,
                isEnrolledSeemore,
                this
            )
        )

        val isRatedSeemore = Ref.BooleanRef()
        isRatedSeemore.element = true
        binding.tvVIewMoreRated5Star.setOnClickListener(
            ActionClickListener(
                5,
                isRatedSeemore,
                this
            )
        )

        val isTeacherCoursesSeemore = Ref.BooleanRef()
        isTeacherCoursesSeemore.element = true
        binding.tvViewMoreTeacherCourse.setOnClickListener(
            ClickActionListener(
                3,
                isTeacherCoursesSeemore,
                this
            )
        )

        val isDiscussionSeemore = Ref.BooleanRef()
        isDiscussionSeemore.element = true
        // parentCount, the comparison block, shares ProfileMenuListener with ivMoreNew but with a
        // different kind.
        binding.parentCount.setOnClickListener(
            ProfileMenuListener(
                this,
                0
            )
        )
        binding.tvViewMoreDisTimeLine.setOnClickListener(
            DiscussionViewMoreListener(
                7,
                isDiscussionSeemore,
                this
            )
        )

        val isCreatedContentSeemore = Ref.BooleanRef()
        isCreatedContentSeemore.element = true
        binding.tvViewMoreConCreated.setOnClickListener(
            ViewMoreToggleListener(
                isCreatedContentSeemore,
                this,
                1
            )
        )

        // The user id is parsed only when it is non-empty. Any value that fails to parse becomes
        // 0. So "abc", "0" or "-4" shows the deleted/blocked dialog, whose button finishes the
        // activity, while "57" starts getOtherUserInfo. An empty id makes no profile-info request
        // at all.
        if (!TextUtils.isEmpty(userId)) {
            val parsedUserId: Int? = try {
                this.userId?.toInt()
            } catch (e: Exception) {
                0
            }
            if (parsedUserId != null) {
                if (parsedUserId > 0) {
                    Log.d("NewCompProfileActivity", "onCreate: .....>0")
                    lifecycleScope.launch {
                        viewModel.getOtherUserInfo(userId.orEmpty())
                    }
                } else {
                    CommonDialog(this).showDialog(
                        null, "This user has been deleted/blocked",
                        getString(R.string.okay), false
                    ) { finish() }
                }
            }
        }

        // The timeline is requested whether or not the id parsed, even when it is empty. It runs
        // independently of the profile-info request, so its observer can fire before or after the
        // profile-info observer.
        lifecycleScope.launch {
            viewModel.getOtherUserTimeline(userId.orEmpty())
        }

        // Receives data only after the learner branch of the profile-info observer calls
        // getCommonCounts. It fills four comparison rows (study time, level, correct answers and
        // upvotes). Each row is shown only when both sides carry a non-empty value. After the rows
        // it builds the other user's interest categories.
        viewModel.commonCountsLiveData.observe(this) { response ->
            if (response != null) {
                if (response.code() == 200) {
                    val commonCount = response.body()
                    if (commonCount != null) {
                        if (commonCount.MyUserPointsData != null && commonCount.OtherUserPointsData != null) {
                            binding.parentCount.visibility = View.VISIBLE
                            // The left column (the tvUser views) shows MyUserPointsData through
                            // anotherUserObj. The right column (the tvOtherUser views) shows
                            // OtherUserPointsData through loggedInUserObj.
                            val anotherUserObj = commonCount.MyUserPointsData
                            val loggedInUserObj = commonCount.OtherUserPointsData

                            if (!TextUtils.isEmpty(anotherUserObj.getTotalStudyTime()) && !TextUtils.isEmpty(
                                    loggedInUserObj.getTotalStudyTime()
                                )
                            ) {
                                // The trophy is hidden here only when both values are exactly "0".
                                // A tie between nonzero values is handled further down, where the
                                // equal branch hides it again.
                                if (anotherUserObj.getTotalStudyTime() == "0" && loggedInUserObj.getTotalStudyTime() == "0") {
                                    binding.ivTrophyStudyTime.visibility = View.INVISIBLE
                                } else {
                                    binding.ivTrophyStudyTime.visibility = View.VISIBLE
                                }

                                binding.llTotalStudyTime.visibility = View.VISIBLE
                                if (anotherUserObj.getTotalStudyTime() != null) {
                                    userStudyTime = anotherUserObj.getTotalStudyTime()
                                    // The value is shown with an "m" suffix. For example, "45"
                                    // becomes "45m" and "0" becomes "0m".
                                    if (userStudyTime.equals("0", ignoreCase = true)) {
                                        binding.tvUserTotalStudyTime.text = "0m"
                                    } else {
                                        binding.tvUserTotalStudyTime.text = "$userStudyTime" + "m"
                                    }
                                }

                                if (loggedInUserObj.getTotalStudyTime() != null) {
                                    otherStudyTime = loggedInUserObj.getTotalStudyTime()
                                    if (otherStudyTime.equals("0", ignoreCase = true)) {
                                        binding.tvOtherUserTotalStudyTime.text = "0m"
                                    } else {
                                        binding.tvOtherUserTotalStudyTime.text = "$otherStudyTime" + "m"
                                    }
                                    val otherTime = otherStudyTime
                                    if (otherTime != null) {
                                        val userTime = userStudyTime
                                        if (userTime != null) {
                                            // Both values must parse as Int; toInt throws
                                            // otherwise. The larger side turns green and bold, and
                                            // the trophy background points to it: ic_toggle_left
                                            // when the left is larger, ic_toggle_right when the
                                            // right is larger. A tie hides the trophy and sets
                                            // both sides to normal almost_black. For example, 120
                                            // against 90 highlights the left value.
                                            if (userTime.toInt() > otherTime.toInt()) {
                                                binding.tvUserTotalStudyTime.setTextColor(
                                                    ContextCompat.getColor(this, R.color.green)
                                                )
                                                binding.tvUserTotalStudyTime.setTypeface(null, Typeface.BOLD)
                                                binding.tvOtherUserTotalStudyTime.setTextColor(
                                                    ContextCompat.getColor(
                                                        this,
                                                        R.color.almost_black
                                                    )
                                                )
                                                binding.tvOtherUserTotalStudyTime.setTypeface(
                                                    null,
                                                    Typeface.NORMAL
                                                )
                                                binding.ivTrophyStudyTime.setBackground(
                                                    ContextCompat.getDrawable(
                                                        this,
                                                        R.drawable.ic_toggle_left
                                                    )
                                                )
                                            } else if (userTime.toInt() == otherTime.toInt()) {
                                                binding.ivTrophyStudyTime.visibility = View.INVISIBLE
                                                binding.tvOtherUserTotalStudyTime.setTextColor(
                                                    ContextCompat.getColor(
                                                        this,
                                                        R.color.almost_black
                                                    )
                                                )
                                                binding.tvOtherUserTotalStudyTime.setTypeface(
                                                    null,
                                                    Typeface.NORMAL
                                                )
                                                binding.tvUserTotalStudyTime.setTextColor(
                                                    ContextCompat.getColor(
                                                        this,
                                                        R.color.almost_black
                                                    )
                                                )
                                                binding.tvUserTotalStudyTime.setTypeface(
                                                    null,
                                                    Typeface.NORMAL
                                                )
                                            } else {
                                                binding.ivTrophyStudyTime.setBackground(
                                                    ContextCompat.getDrawable(
                                                        this,
                                                        R.drawable.ic_toggle_right
                                                    )
                                                )
                                                binding.tvOtherUserTotalStudyTime.setTextColor(
                                                    ContextCompat.getColor(this, R.color.green)
                                                )
                                                binding.tvOtherUserTotalStudyTime.setTypeface(
                                                    null,
                                                    Typeface.BOLD
                                                )
                                                binding.tvUserTotalStudyTime.setTextColor(
                                                    ContextCompat.getColor(
                                                        this,
                                                        R.color.almost_black
                                                    )
                                                )
                                                binding.tvUserTotalStudyTime.setTypeface(
                                                    null,
                                                    Typeface.NORMAL
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                binding.llTotalStudyTime.visibility = View.GONE
                            }

                            // Same three-way comparison as study time, shown without a unit. For
                            // example, levels "3" on the left and "5" on the right make the right
                            // value green and bold and set ic_toggle_right.
                            if (!TextUtils.isEmpty(anotherUserObj.getLevel()) && !TextUtils.isEmpty(
                                    loggedInUserObj.getLevel()
                                )
                            ) {
                                if (anotherUserObj.getLevel() == "0" && loggedInUserObj.getLevel() == "0") {
                                    binding.ivTrophyLevel.visibility = View.INVISIBLE
                                } else {
                                    binding.ivTrophyLevel.visibility = View.VISIBLE
                                }

                                binding.llLevel.visibility = View.VISIBLE
                                binding.tvUserLevel.setText(anotherUserObj.getLevel())
                                binding.tvOtherUserLevel.setText(loggedInUserObj.getLevel())

                                val otherLevel = loggedInUserObj.getLevel()
                                if (otherLevel != null) {
                                    val userLevel = anotherUserObj.getLevel()
                                    if (userLevel != null) {
                                        if (userLevel.toInt() > otherLevel.toInt()) {
                                            binding.tvUserLevel.setTextColor(ContextCompat.getColor(this, R.color.green))
                                            binding.tvUserLevel.setTypeface(null, Typeface.BOLD)
                                            binding.tvOtherUserLevel.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.almost_black
                                                )
                                            )
                                            binding.tvOtherUserLevel.setTypeface(null, Typeface.NORMAL)
                                            binding.ivTrophyLevel.setBackground(
                                                ContextCompat.getDrawable(
                                                    this,
                                                    R.drawable.ic_toggle_left
                                                )
                                            )
                                        } else if (userLevel.toInt() == otherLevel.toInt()) {
                                            binding.ivTrophyLevel.visibility = View.INVISIBLE
                                            binding.tvUserLevel.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.almost_black
                                                )
                                            )
                                            binding.tvUserLevel.setTypeface(null, Typeface.NORMAL)
                                            binding.tvOtherUserLevel.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.almost_black
                                                )
                                            )
                                            binding.tvOtherUserLevel.setTypeface(null, Typeface.NORMAL)
                                        } else {
                                            binding.ivTrophyLevel.setBackground(
                                                ContextCompat.getDrawable(
                                                    this,
                                                    R.drawable.ic_toggle_right
                                                )
                                            )
                                            binding.tvOtherUserLevel.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.green
                                                )
                                            )
                                            binding.tvOtherUserLevel.setTypeface(null, Typeface.BOLD)
                                            binding.tvUserLevel.setTextColor(
                                                ContextCompat.getColor(
                                                    this,
                                                    R.color.almost_black
                                                )
                                            )
                                            binding.tvUserLevel.setTypeface(null, Typeface.NORMAL)
                                        }
                                    }
                                }
                            } else {
                                binding.llLevel.visibility = View.GONE
                            }

                            // Same pattern for correct answers. The comparison calls toInt on both
                            // values directly, so both must be integer strings whenever the row is
                            // shown.
                            if (!TextUtils.isEmpty(anotherUserObj.getCorrectAnswers()) && !TextUtils.isEmpty(
                                    loggedInUserObj.getCorrectAnswers()
                                )
                            ) {
                                if (anotherUserObj.getCorrectAnswers() == "0" && loggedInUserObj.getCorrectAnswers() == "0") {
                                    binding.ivTrophyCorrectAns.visibility = View.INVISIBLE
                                } else {
                                    binding.ivTrophyCorrectAns.visibility = View.VISIBLE
                                }

                                binding.llCorrectAnswers.visibility = View.VISIBLE
                                binding.tvUserCorrectAnswers.setText(anotherUserObj.getCorrectAnswers())
                                binding.tvOtherUserCorrectAnswers.setText(loggedInUserObj.getCorrectAnswers())
                                if ((anotherUserObj.getCorrectAnswers()?.toInt() as Int) >
                                    (loggedInUserObj.getCorrectAnswers()?.toInt() as Int)
                                ) {
                                    binding.tvUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.green
                                        )
                                    )
                                    binding.tvUserCorrectAnswers.setTypeface(null, Typeface.BOLD)
                                    binding.tvOtherUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    binding.tvOtherUserCorrectAnswers.setTypeface(
                                        null,
                                        Typeface.NORMAL
                                    )
                                    binding.ivTrophyCorrectAns.setBackground(
                                        ContextCompat.getDrawable(
                                            this,
                                            R.drawable.ic_toggle_left
                                        )
                                    )
                                } else if (anotherUserObj.getCorrectAnswers()
                                        .toInt() == loggedInUserObj.getCorrectAnswers().toInt()
                                ) {
                                    binding.ivTrophyCorrectAns.visibility = View.INVISIBLE
                                    binding.tvUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    binding.tvUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                    binding.tvOtherUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    binding.tvOtherUserCorrectAnswers.setTypeface(
                                        null,
                                        Typeface.NORMAL
                                    )
                                } else {
                                    binding.ivTrophyCorrectAns.setBackground(
                                        ContextCompat.getDrawable(
                                            this,
                                            R.drawable.ic_toggle_right
                                        )
                                    )
                                    binding.tvOtherUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.green
                                        )
                                    )
                                    binding.tvOtherUserCorrectAnswers.setTypeface(
                                        null,
                                        Typeface.BOLD
                                    )
                                    binding.tvUserCorrectAnswers.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    binding.tvUserCorrectAnswers.setTypeface(null, Typeface.NORMAL)
                                }
                            } else {
                                binding.llCorrectAnswers.visibility = View.GONE
                            }

                            // Same pattern for upvotes. Equal values such as "12" and "12" hide
                            // the trophy and leave both values in normal almost_black.
                            if (!TextUtils.isEmpty(anotherUserObj.getTotalUpvotes()) && !TextUtils.isEmpty(
                                    loggedInUserObj.getTotalUpvotes()
                                )
                            ) {
                                if (anotherUserObj.getTotalUpvotes() == "0" && loggedInUserObj.getTotalUpvotes() == "0") {
                                    binding.ivTrophyUpVotes.visibility = View.INVISIBLE
                                } else {
                                    binding.ivTrophyUpVotes.visibility = View.VISIBLE
                                }
                                binding.llTotalUpvotes.visibility = View.VISIBLE
                                binding.tvUserTotalUpvotes.setText(anotherUserObj.getTotalUpvotes())
                                binding.tvOtherUserTotalUpvotes.setText(loggedInUserObj.getTotalUpvotes())
                                if ((anotherUserObj.getTotalUpvotes()?.toInt() as Int) >
                                    (loggedInUserObj.getTotalUpvotes()?.toInt() as Int)
                                ) {
                                    binding.tvUserTotalUpvotes.setTextColor(ContextCompat.getColor(this, R.color.green))
                                    binding.tvUserTotalUpvotes.setTypeface(null, Typeface.BOLD)
                                    binding.tvOtherUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    binding.tvOtherUserTotalUpvotes.setTypeface(
                                        null,
                                        Typeface.NORMAL
                                    )
                                    binding.ivTrophyUpVotes.setBackground(
                                        ContextCompat.getDrawable(
                                            this,
                                            R.drawable.ic_toggle_left
                                        )
                                    )
                                } else if (anotherUserObj.getTotalUpvotes()
                                        .toInt() == loggedInUserObj.getTotalUpvotes().toInt()
                                ) {
                                    binding.ivTrophyUpVotes.visibility = View.INVISIBLE
                                    binding.tvUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    binding.tvUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                    binding.tvOtherUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    binding.tvOtherUserTotalUpvotes.setTypeface(
                                        null,
                                        Typeface.NORMAL
                                    )
                                } else {
                                    binding.ivTrophyUpVotes.setBackground(
                                        ContextCompat.getDrawable(
                                            this,
                                            R.drawable.ic_toggle_right
                                        )
                                    )
                                    binding.tvOtherUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.green
                                        )
                                    )
                                    binding.tvOtherUserTotalUpvotes.setTypeface(
                                        null,
                                        Typeface.BOLD
                                    )
                                    binding.tvUserTotalUpvotes.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.almost_black
                                        )
                                    )
                                    binding.tvUserTotalUpvotes.setTypeface(null, Typeface.NORMAL)
                                }
                            } else {
                                binding.llTotalUpvotes.visibility = View.GONE
                            }
                        } else {
                            // Without both users' points data, the whole comparison block is
                            // hidden. The interest categories below are still processed from
                            // OtherUserPointsData.
                            binding.parentCount.visibility = View.GONE
                        }

                        val otherPoints = commonCount.OtherUserPointsData
                        if (otherPoints != null) {
                            val interests = otherPoints.getCategoriesOfInterest()
                            if (interests != null) {
                                if (interests.isNotEmpty()) {
                                    // Picks one category to request enrolled courses for. It uses
                                    // the first interest, unless that interest's id equals the
                                    // stored "catId" preference (default "0"). In that case it
                                    // uses the second interest if there is one, and otherwise
                                    // requests nothing. For example, interests 7 and 9 with "7"
                                    // stored fetch category 9, and with "4" stored fetch category
                                    // 7.
                                    val selected_cat_id = interests[0].getCatId()
                                    if (selected_cat_id != null) {
                                        val x = selected_cat_id.toInt()
                                        Log.d(
                                            "NewCompProfileActivity",
                                            "onCreate: -----" + x + "-----66666-----" + defaultSharedPref.getString("catId", "0")
                                        )
                                        val id = x.toString()
                                        if (id != defaultSharedPref.getString("catId", "0")) {
                                            lifecycleScope.launch {
                                                viewModel.getEnrolledCourses(userId.orEmpty(), x)
                                            }
                                        } else if (interests.size >= 2) {
                                            val select = interests[1].getCatId()
                                            if (select != null) {
                                                val z = select.toInt()
                                                lifecycleScope.launch {
                                                    viewModel.getEnrolledCourses(userId.orEmpty(), z)
                                                }
                                            }
                                        } else {
                                            Log.d(
                                                "NewCompProfileActivity",
                                                "onCreate: ....." + interests
                                            )
                                        }
                                    }
                                    // Every interest becomes both a Category and a CourseCategory.
                                    // The CourseCategory list is wrapped in an ObjectRef so that
                                    // the adapter, CategoryClickListener and
                                    // CategoriesViewMoreListener all share the same list object.
                                    binding.parentCurPrep.visibility = View.VISIBLE
                                    val categories =
                                        ArrayList<Category>()
                                    val courseCategories =
                                        Ref.ObjectRef<ArrayList<CourseCategory>>()
                                    courseCategories.element = ArrayList<CourseCategory>()
                                    for (interest in interests) {
                                        categories.add(
                                            Category(
                                                interest.getCatId().toString(),
                                                1, interest.getCatName(),
                                                interest.getCategoryIcon()
                                            )
                                        )
                                        courseCategories.element.add(
                                            CourseCategory(
                                                interest.getCatId()
                                                    .toString(), interest.getCatName(), interest.getCategoryIcon()
                                            )
                                        )
                                    }
                                    Log.e("size", courseCategories.element.size.toString())
                                    if (courseCategories.element.size > 0) {
                                        binding.parentCurPrep.visibility = View.VISIBLE
                                        val adapter = CurrentPrepAdapter(
                                            this,
                                            courseCategories.element,
                                            CategoryClickListener(
                                                2,
                                                courseCategories,
                                                this
                                            )
                                        )
                                        binding.rvCatEnrolled.setLayoutManager(
                                            LinearLayoutManager(this)
                                        )
                                        binding.rvCatEnrolled.setItemAnimator(
                                            DefaultItemAnimator()
                                        )
                                        binding.rvCatEnrolled.setAdapter(adapter)
                                        adapter.screenName = "OTHER_PROFILE"

                                        // More than three categories show the first three plus a
                                        // view-more link; for example, five interests show three.
                                        // Three or fewer show them all and hide the link.
                                        if (courseCategories.element.size > 3) {
                                            adapter.itemLimit = 3
                                            binding.tvVIewMore.visibility = View.VISIBLE
                                            binding.tvVIewMore.setOnClickListener(
                                                CategoriesViewMoreListener(
                                                    this,
                                                    adapter,
                                                    courseCategories,
                                                    3
                                                )
                                            )
                                        } else {
                                            adapter.itemLimit = courseCategories.element.size
                                            binding.tvVIewMore.visibility = View.GONE
                                        }
                                    } else {
                                        binding.parentCurPrep.visibility = View.GONE
                                    }
                                } else {
                                    // An empty interest list hides the current-preparation
                                    // section. A null list leaves it as it was.
                                    binding.parentCurPrep.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }

        // Receives data only for learner profiles. More than five results show the first three
        // plus view more, so six results show three while exactly five show all five. Every result
        // is also appended to topResults. An empty list hides the section.
        viewModel.topResultsLiveData.observe(this) { response ->
            if (response != null && response.code() == 200) {
                val results = response.body()
                if (results != null) {
                    if (results.size != 0) {
                        Log.d(
                            "NewCompProfileActivity",
                            "onCreate: ...." + results.size
                        )
                        binding.parentTopScoring.visibility = View.VISIBLE
                        if (results.size > 5) {
                            topResultsAdapter.submitList(results.take(3))
                            binding.tvViewMore1.visibility = View.VISIBLE
                        } else {
                            binding.tvViewMore1.visibility = View.GONE
                            topResultsAdapter.submitList(results)
                        }
                        this.topResults?.addAll(results)
                        binding.topScoringByOther.adapter = topResultsAdapter
                    } else {
                        binding.parentTopScoring.visibility = View.GONE
                    }
                }
            }
        }

        // Fills the header text, sets the name margin, the follow text and the teacher or learner
        // layout, and starts the requests for that kind of profile. A non-200 response hides only
        // the follow area and the loading placeholder and leaves everything else as it was.
        viewModel.otherUserInfoLiveData.observe(this) { response ->
            if (response != null) {
                if (response.code() == 200) {
                    val info = response.body()
                    if (info != null) {
                        this.userInfo = info
                        isNotBlocked = info.getNotBlocked()
                        Log.d(
                            "NewCompProfileActivity",
                            "setProfileData: ---" + info.getFollowing()
                        )
                        // Takes the first word of the full name split on single spaces, so "Asha
                        // Rao" gives "Asha". The result is reused in several headings below.
                        this.firstName = info.getFullName()?.split(" ".toRegex())
                            ?.toTypedArray()?.get(0)
                        binding.tvUserName.text =
                            CommonUtil.truncateText(30, info.getFullName().toString())
                        binding.tvUserName1.text = CommonUtil.getUserName(this)
                        binding.tvOtherUserName1.text = firstName
                        binding.topScoringUserName.text =
                            getString(R.string.top_scoring_tests_by) +
                                    " " + firstName
                        binding.byUser.text = "by " + firstName
                        binding.tvContentCretaedTv.text = "Top Content"
                        binding.tvAllCourse.text = "Top Courses"
                        binding.enrolledCourseTv.text =
                            firstName +
                                    getString(R.string.s_enrolled_courses_you_can_join)

                        // A profile whose notBlocked is true keeps the name's current margin. Any
                        // other value, false or null, applies the 12sdp top margin.
                        if (isNotBlocked == true) {
                            refreshLayoutParams()
                        } else {
                            applyTopMargin()
                        }

                        if (!TextUtils.isEmpty(info.getAboutMe())) {
                            binding.tvAbout.visibility = View.VISIBLE
                            // The about text drops one space after each line break, so "Hi\n
                            // there" becomes "Hi\nthere". More than three lines show the see-more
                            // link. A global layout listener is also registered on tvAbout.
                            binding.tvAbout.tag = null
                            binding.tvAbout.text = info.getAboutMe()
                                ?.replace("\n ", "\n")
                            Log.d(
                                "NewCompProfileActivity",
                                "setProfileData: ....$" + binding.tvAbout.lineCount
                            )
                            if (binding.tvAbout.lineCount > 3) {
                                binding.tvSeeMore.visibility = View.VISIBLE
                            } else {
                                binding.tvSeeMore.visibility = View.GONE
                            }
                            binding.tvAbout.viewTreeObserver.addOnGlobalLayoutListener(
                                ProfileLayoutListener(
                                    this
                                )
                            )
                            // The see-more link gets its own flag, starting true, which persists
                            // across taps inside AboutSeeMoreListener.
                            val isSeeMore = Ref.BooleanRef()
                            isSeeMore.element = true
                            binding.tvSeeMore.setOnClickListener(
                                AboutSeeMoreListener(
                                    8,
                                    isSeeMore,
                                    this
                                )
                            )
                        } else {
                            binding.tvAbout.visibility = View.GONE
                        }

                        if (info.getInfinity() == true) {
                            binding.tvInfinityNew.visibility = View.VISIBLE
                        } else {
                            binding.tvInfinityNew.visibility = View.GONE
                        }
                        val currentUser = currentUserData
                        if (currentUser != null) {
                            // Only a signed-in user with a positive id viewing a different id gets
                            // the more menu and a follow text. Viewing one's own id hides the menu
                            // and applies the top margin. The ids are compared as strings,
                            // ignoring case.
                            if (currentUser.getUserId() > 0L && !userId.equals(
                                    currentUser.getUserId()
                                        .toString(), ignoreCase = true
                                )
                            ) {
                                refreshLayoutParams()
                                binding.ivMoreNew.visibility = View.VISIBLE
                                if (info.getFollowing() == true) {
                                    followButtonText = getString(R.string.following)
                                } else {
                                    if (userInfo?.getFollowing() == true) {
                                        followButtonText =
                                            getString(R.string.follow_back)
                                    } else {
                                        followButtonText = getString(R.string.follow)
                                    }
                                }

                                CommonUtil.logScreenView(
                                    this,
                                    "Other Profile: " + CommonUtil.truncateText(
                                        30,
                                        info.getFullName().toString()
                                    )
                                )
                            } else {
                                binding.ivMoreNew.visibility = View.GONE
                                applyTopMargin()
                            }
                        }
                        // The URL is stored with "http:" changed to "https:". When loading, spaces
                        // are turned into '+', so a file named "my photo.png" is requested as
                        // "my+photo.png". The image is cropped to a circle, with a placeholder
                        // shown until it loads.
                        if (!TextUtils.isEmpty(info.getUserImage())) {
                            val imageUrl = info.getUserImage()
                            this.profileImageUrl = imageUrl
                            this.profileImageUrl =
                                imageUrl?.replace("http:", "https:")
                            Picasso.get().load(profileImageUrl?.replace(" ", "+"))
                                .transform(CircleTransform(0))
                                .placeholder(R.mipmap.user_icon_placeholder)
                                .into(binding.ivUserImage, com.payu.socketverification.util.a())
                        }
                        binding.tvFollowersValue.text = info.getFollowersCount().toString()
                        binding.tvFollowingValue.text = info.getFollowingCount().toString()
                        // Profile data has arrived, so the placeholder and shimmer are hidden and
                        // the main content and follow area are shown.
                        binding.rlPlaceholder.placeholderContent.visibility = View.GONE
                        binding.rlPlaceholder.progressWheel.stopSpinning()
                        binding.rlPlaceholder.progressWheel.visibility = View.GONE
                        binding.parentMain.visibility = View.VISIBLE
                        (binding.shimmerLayout.root as LinearLayout).visibility = View.GONE
                        binding.parentFandF.visibility = View.VISIBLE

                        // A null or nonzero created-course count marks a teacher profile: null or
                        // 4 take this branch, and only 0 falls to the learner branch. The three
                        // adapters are created before CreatedCoursesFetcher runs, so they are not
                        // null when the teacher-courses observer notifies them.
                        val createdCount = info.getCreatedCourseCount()
                        if (createdCount == null || createdCount != 0) {
                            TeacherUploadsFetcher(this).fetch()
                            this.isTeacherProfile = true
                            binding.cardLearnEarnBanner.visibility = View.GONE
                            ArrayList<Any?>()
                            binding.teacherParent.visibility = View.VISIBLE
                            binding.ivInfinity.visibility = View.VISIBLE
                            binding.parentCount.visibility = View.GONE
                            // Popular Course
                            val popularManager = LinearLayoutManager(this)
                            popularManager.orientation = LinearLayoutManager.HORIZONTAL
                            // Nested scrolling is turned off on each horizontal and vertical list,
                            // so they move with the outer scroll instead of scrolling on their
                            // own.
                            binding.rvPopularCourses.setNestedScrollingEnabled(false)
                            binding.rvPopularCourses.setLayoutManager(popularManager)
                            popularCoursesAdapter =
                                PopularCoursesAdapter(popularCourses, PopularCourseClickListener(this))
                            binding.rvPopularCourses.setAdapter(popularCoursesAdapter)

                            // All Course
                            val allCoursesManager = LinearLayoutManager(this)
                            allCoursesManager.orientation = LinearLayoutManager.VERTICAL
                            binding.rvAllCourses.setNestedScrollingEnabled(false)
                            binding.rvAllCourses.setLayoutManager(allCoursesManager)
                            teacherCoursesAdapter =
                                AllCoursesAdapter(this, CourseClickListener(this, 6), allCourses)
                            binding.rvAllCourses.setAdapter(teacherCoursesAdapter)

                            // Bundles
                            val bundleManager = LinearLayoutManager(this)
                            bundleManager.orientation = LinearLayoutManager.HORIZONTAL
                            binding.rvBundlePackage.setNestedScrollingEnabled(false)
                            binding.rvBundlePackage.setLayoutManager(bundleManager)
                            this.bundleAdapter =
                                BundleAdapter(this, categoriesList)
                            binding.rvBundlePackage.setAdapter(this.bundleAdapter)

                            CreatedCoursesFetcher(this).fetch()

                            firebaseAnalytics.logEvent("TeacherProfile_view", null)
                            applyTopMargin()
                            binding.tvCourseAndUsers.visibility = View.VISIBLE
                            // courseCount keeps its -2 default only when createdCount is null.
                            // Otherwise it takes the count that the teacher-courses observer later
                            // prints in the summary.
                            this.courseCount = createdCount ?: this.courseCount
                            binding.toolbar.visibility = View.VISIBLE
                            binding.ivMoreNew1.visibility = View.GONE
                        } else {
                            // A learner profile sets a 12sdp top margin on parentMain and shows
                            // the earn banner and the comparison block. It then requests the
                            // common counts and top results, whose observers fill those sections.
                            this.isTeacherProfile = false
                            val params = binding.parentMain.layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin =
                                resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
                            binding.parentMain.layoutParams = params
                            binding.parentMain.requestLayout()
                            binding.cardLearnEarnBanner.visibility = View.VISIBLE
                            binding.ivInfinity.visibility = View.GONE
                            binding.parentCount.visibility = View.VISIBLE
                            lifecycleScope.launch {
                                viewModel.getCommonCounts(userId.orEmpty())
                            }
                            lifecycleScope.launch {
                                viewModel.getOtherUsersTopResults(userId.orEmpty())
                            }

                            binding.teacherParent.visibility = View.GONE
                            binding.tvCourseAndUsers.visibility = View.GONE
                            refreshLayoutParams()
                            binding.toolbar.visibility = View.GONE
                            binding.ivMoreNew1.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // On a non-200 reply the spinner stops and the placeholder hides, but the
                    // shimmer stays and the main content is not shown.
                    binding.parentFandF.visibility = View.GONE
                    binding.rlPlaceholder.placeholderContent.visibility = View.GONE
                    binding.rlPlaceholder.progressWheel.stopSpinning()
                    binding.rlPlaceholder.progressWheel.visibility = View.GONE
                }
            }
        }

        // Any 200 reply dismisses the loader, but state changes only when the body's own status is
        // 200. In that case userInfo and isNotBlocked are both set to blocked. tvBlocked and the
        // name margin follow result.isBlocked(), and teacher profiles always get the top margin
        // afterwards.
        viewModel.blockUserLiveData.observe(this) { response ->
            if (response != null) {
                if (response.code() == 200) {
                    ProgressDialogHelper.dismiss()
                    val result = response.body()
                    if (result != null && result.getStatus() == 200) {
                        userInfo?.setNotBlocked(false)
                        isNotBlocked = false
                        if (result.isBlocked()) {
                            applyTopMargin()
                            binding.tvBlocked.visibility = View.VISIBLE
                        } else {
                            refreshLayoutParams()
                            binding.tvBlocked.visibility = View.GONE
                        }

                        if (isTeacherProfile) applyTopMargin()
                        Toast.makeText(
                            this,
                            "You have blocked this user successfully",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // A non-200 reply only closes the loader, without showing any message.
                    ProgressDialogHelper.dismiss()
                }
            }
        }

        // Any non-null body counts as success. The profile is marked not blocked in both places
        // and tvBlocked is hidden. The name margin is refreshed only for learner profiles.
        viewModel.unblockUserLiveData.observe(this) { response ->
            if (response != null) {
                if (response.code() == 200) {
                    ProgressDialogHelper.dismiss()
                    if (response.body() != null) {
                        userInfo?.setNotBlocked(true)
                        isNotBlocked = true
                        if (!isTeacherProfile) {
                            refreshLayoutParams()
                        }
                        binding.tvBlocked.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "You have unblocked this user successfully",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    ProgressDialogHelper.dismiss()
                }
            }
        }

        viewModel.followLiveData.observe(this) { response ->
            if (response != null) {
                if (response.code() == 200) {
                    ProgressDialogHelper.dismiss()
                    val message = response.body()
                    if (message != null) {
                        // An empty message skips the numeric check and goes straight to toggling
                        // the follow text.
                        if (!TextUtils.isEmpty(message)) {
                            // A non-numeric reply is an error message from the server
                            if (!Pattern.matches(
                                    "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                                    message
                                )
                            ) {
                                // The pattern accepts numeric replies such as "1", "-2.5", "3e4"
                                // or "NaN", with optional surrounding whitespace. Any other text
                                // is shown in a warning dialog, and handling stops there with the
                                // follow text unchanged.
                                CommonDialog(this).showDialog(
                                    getString(R.string.warning),
                                    message,
                                    getString(R.string.okay), false,
                                    androidx.compose.ui.platform.b1()
                                )
                                return@observe
                            }
                        }

                        // Any text other than "Follow" and "Follow Back" is treated as the
                        // following state and switches back to follow or follow back. Either of
                        // those two switches to following.
                        if (followButtonText != "Follow" && followButtonText != "Follow Back") {
                            Log.d("NewCompProfileActivity", "onCreate: .....22")
                            if (userInfo != null && userInfo?.getFollowing() == true) {
                                followButtonText =
                                    getString(R.string.follow_back)
                            } else {
                                followButtonText = getString(R.string.follow)
                            }
                        } else {
                            Log.d("NewCompProfileActivity", "onCreate: .....11")
                            followButtonText = getString(R.string.following)
                        }
                    }
                } else {
                    ProgressDialogHelper.dismiss()
                }
            }
        }

        // Delivered for every profile, because the timeline is requested in onCreate. It stores
        // the date, then derives both the five-star list and the discussion list from the same
        // feed list.
        viewModel.timelineLiveData.observe(this) { response ->
            if (response != null && response.code() == 200) {
                val timeline = response.body()
                if (timeline != null) {
                    if (!TextUtils.isEmpty(timeline.getDate())) {
                        this.createdDate = timeline.getDate()
                    }
                    if (timeline.getFeedList() != null) {
                        this.fiveStarPosts =
                            timeline.getFeedList().filter { feed ->
                                feed?.getRating() == "5"
                            }

                        Log.d(
                            "NewCompProfileActivity",
                            "onCreate: ---rated5List-----" + this.fiveStarPosts?.size + "-" + this.fiveStarPosts
                        )
                        Log.e("USERTIMELINE", "onCreate: -----$isTeacherProfile")

                        val timeLinePosts = timeline.getFeedList()
                        if (timeLinePosts != null) {
                            // Keeps only posts whose feed type is 20, 18, 22 or 21. The rating
                            // filter above uses the same source list independently.
                            discussionPosts = timeLinePosts.filter { feed ->
                                (feed != null && feed.getFeedType() == 20 || feed.getFeedType() == 18
                                        || feed.getFeedType() == 22 || feed.getFeedType() == 21)
                            }
                            Log.d(
                                "onlyDisCussList",
                                "onCreate: onlyDisCussList----" + discussionPosts?.size
                            )

                            val posts = discussionPosts
                            if (posts != null) {
                                if (posts.isNotEmpty()) {
                                    binding.parentDisTimeLine.visibility = View.VISIBLE
                                    // More than three posts add only the first three to
                                    // disTimelineItems and show view more; for example, seven
                                    // posts add three. Because the list is appended to, a second
                                    // delivery adds to the items already there.
                                    if (posts.size > 3) {
                                        binding.tvViewMoreDisTimeLine.visibility =
                                            View.VISIBLE
                                        disTimelineItems?.addAll(posts.take(3))
                                    } else {
                                        binding.tvViewMoreDisTimeLine.visibility =
                                            View.GONE
                                        disTimelineItems?.addAll(posts)
                                    }
                                } else {
                                    binding.parentDisTimeLine.visibility = View.GONE
                                }
                            }

                            // Discussion Adapters
                            this.userTimelineAdapter = TimelineAdapter2(
                                this,
                                disTimelineItems,
                                binding.rvDiscussTimeLine,
                                "",
                                userId, currentUserName
                            )
                            // A new TimelineAdapter2 is built over the shared disTimelineItems on
                            // every delivery with a non-null feed list, even when no discussion
                            // post matched.
                            binding.rvDiscussTimeLine.adapter = userTimelineAdapter
                        }

                        // Five-star posts are shown only when isTeacherProfile is false at the
                        // moment the timeline arrives. More than five show the first five with
                        // view more; for example, eight rated posts show five.
                        if (!isTeacherProfile) {
                            val ratedPosts = fiveStarPosts
                            if (ratedPosts != null && ratedPosts.isNotEmpty()) {
                                binding.patrent5Start.visibility = View.VISIBLE

                                val rated = fiveStarPosts
                                if (rated != null) {
                                    if (rated.isNotEmpty()) {
                                        binding.patrent5Start.visibility = View.VISIBLE
                                        if (rated.size > 5) {
                                            Log.d(
                                                "NewCompProfileActivity",
                                                "onCreate: ....>5"
                                            )
                                            fiveStarAdapter.submitList(rated.take(5))
                                            binding.tvVIewMoreRated5Star.visibility =
                                                View.VISIBLE
                                        } else {
                                            fiveStarAdapter.submitList(rated)
                                            binding.tvVIewMoreRated5Star.visibility =
                                                View.GONE
                                        }
                                    } else {
                                        binding.patrent5Start.visibility = View.GONE
                                    }
                                }

                                binding.rvRatedFiveStar.adapter = fiveStarAdapter
                            } else {
                                binding.patrent5Start.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        // Receives data only after the category choice in the counts observer. A fresh adapter is
        // built per delivery and limited to five items when there are more than five; for example,
        // nine courses show five plus view more. All courses are also appended to enrolledCourses.
        viewModel.enrolledCoursesLiveData.observe(this) { response ->
            if (response != null && response.code() == 200) {
                val courses = response.body()
                if (courses != null) {
                    if (courses.size > 0) {
                        binding.parentEnrolledCourse.visibility = View.VISIBLE
                        Log.d(
                            "NewCompProfileActivity",
                            "onCreate: -" + courses.size + "--------jj" + courses
                        )
                        this.enrolledCoursesAdapter = EnrolledCourseAdapter(
                            this, courses,
                            EnrolledCourseClickListener(courses, this)
                        )
                        if (courses.size > 5) {
                            binding.tvViewMoreEnrolCourse.visibility = View.VISIBLE
                            enrolledCoursesAdapter?.itemLimit = 5
                        } else {
                            enrolledCoursesAdapter?.itemLimit = courses.size
                            binding.tvViewMoreEnrolCourse.visibility = View.GONE
                        }
                        this.enrolledCourses?.addAll(courses)
                        binding.rvEnrolledCourseYouCanJoin.setAdapter(this.enrolledCoursesAdapter)
                    } else {
                        binding.parentEnrolledCourse.visibility = View.GONE
                    }
                }
            }
        }

        // Clears and refills the teacher lists in place, then notifies the adapters that were
        // built over them. A non-200 reply shows the code and message as a short toast, for
        // example "500-Server Error".
        viewModel.teacherCoursesLiveData.observe(this) { response ->
            if (response != null) {
                if (response.code() == 200) {
                    val teacher = response.body()
                    if (teacher != null) {
                        this.popularCourses.clear()
                        allCourses.clear()
                        categoriesList.clear()
                        if (teacher.getBundles().isNotEmpty()) {
                            this.categoriesList.addAll(teacher.getBundles())
                            binding.llBundle.visibility = View.VISIBLE
                        } else {
                            binding.llBundle.visibility = View.GONE
                        }
                        bundleAdapter?.notifyDataSetChanged()

                        if (teacher.getAllCourses() != null && teacher.getAllCourses().isNotEmpty()) {
                            binding.llAllCourses.visibility = View.VISIBLE
                            allCourses.addAll(
                                teacher.getAllCourses()
                            )
                            // studentCount is updated only when the teacher has courses. With no
                            // courses the summary text is left unchanged.
                            this.studentCount = teacher.getTotalStudents()

                            // Seven or more digits are printed as millions rounded to one decimal.
                            // For 1,234,567, the value 1.234567 times 10 rounds to 12, which gives
                            // "1.2m+". With a courseCount of 8 the text reads "8 Courses     1.2m+
                            // students".
                            if (this.studentCount.toString().length >= 7) {
                                val value = studentCount.toDouble() / 1000000
                                val roundOff = Math.round(value * 10.0) / 10.0
                                val str = courseCount.toString() + " Courses     " + roundOff +
                                        "m+ students"
                                val spannableStr = SpannableString(str)
                                // In dark mode the black colour spans are skipped so the theme's
                                // text colour shows. The size and bold spans apply in both modes.
                                if (!CommonUtil.isDarkMode(this)) {
                                    spannableStr.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        0,
                                        courseCount.toString().length,
                                        0
                                    )
                                    // " Courses     " is 13 characters long, so the student figure
                                    // starts at the courseCount length plus 13. The extra 2 in the
                                    // end index covers "m+". In "8 Courses     1.2m+ students" the
                                    // spans cover "8" at 0–1 and "1.2m+" at 14–19.
                                    spannableStr.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        courseCount.toString().length + 13,
                                        courseCount.toString().length + roundOff.toString().length + 15,
                                        0
                                    )
                                }

                                spannableStr.setSpan(RelativeSizeSpan(1.2f), 0, courseCount.toString().length, 0)
                                spannableStr.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + roundOff.toString().length + 15,
                                    0
                                )

                                spannableStr.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    courseCount.toString().length,
                                    0
                                )
                                spannableStr.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + roundOff.toString().length + 15,
                                    0
                                )

                                binding.tvCourseAndUsers.setText(spannableStr)
                            } else if (this.studentCount.toString().length >= 6) {
                                // Six digits are printed as whole thousands. For example, 123,456
                                // / 1000 = 123, which gives "123k+". The span end again adds 2 to
                                // cover "k+".
                                val str = courseCount.toString() + " Courses     " + studentCount / 1000 + "k+ students"
                                val spannableStr = SpannableString(str)
                                if (!CommonUtil.isDarkMode(this)) {
                                    spannableStr.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        0,
                                        courseCount.toString().length,
                                        0
                                    )
                                    spannableStr.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        courseCount.toString().length + 13,
                                        courseCount.toString().length + (studentCount / 1000).toString().length + 15,
                                        0
                                    )
                                }

                                spannableStr.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    0,
                                    courseCount.toString().length,
                                    0
                                )
                                spannableStr.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + (studentCount / 1000).toString().length + 15,
                                    0
                                )

                                spannableStr.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    courseCount.toString().length,
                                    0
                                )
                                spannableStr.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + (studentCount / 1000).toString().length + 15,
                                    0
                                )

                                binding.tvCourseAndUsers.setText(spannableStr)
                            } else {
                                // Below six digits the count is printed as is, for example "8
                                // Courses     950 students". Here the spans cover only the digits,
                                // without any suffix.
                                val str = courseCount.toString() + " Courses     " + studentCount + " students"
                                val spannableStr = SpannableString(str)
                                if (!CommonUtil.isDarkMode(this)) {
                                    spannableStr.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        0,
                                        courseCount.toString().length,
                                        0
                                    )
                                    spannableStr.setSpan(
                                        ForegroundColorSpan(Color.BLACK),
                                        courseCount.toString().length + 13,
                                        courseCount.toString().length + studentCount.toString().length + 13,
                                        0
                                    )
                                }
                                spannableStr.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    0,
                                    courseCount.toString().length,
                                    0
                                )
                                spannableStr.setSpan(
                                    RelativeSizeSpan(1.2f),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + studentCount.toString().length + 13,
                                    0
                                )

                                spannableStr.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    courseCount.toString().length,
                                    0
                                )
                                spannableStr.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    courseCount.toString().length + 13,
                                    courseCount.toString().length + studentCount.toString().length + 13,
                                    0
                                )

                                binding.tvCourseAndUsers.setText(spannableStr)
                            }
                        } else {
                            binding.llAllCourses.visibility = View.GONE
                        }

                        // More than five courses limit the list to five and show view more.
                        // Otherwise the limit is the full size, which is zero when the teacher has
                        // no courses.
                        if (allCourses.size > 5) {
                            binding.tvViewMoreTeacherCourse.visibility = View.VISIBLE
                            teacherCoursesAdapter?.itemLimit = 5
                        } else {
                            binding.tvViewMoreTeacherCourse.visibility = View.GONE
                            teacherCoursesAdapter?.itemLimit = allCourses.size
                        }
                        teacherCoursesAdapter?.notifyDataSetChanged()
                    }
                } else {
                    Toast.makeText(
                        this,
                        response.code().toString() + "-" + response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Receives data only on the teacher path. More than three items in this delivery submit
        // the first three of uploadedContent and show view more; for example, four items show
        // three. An empty delivery hides the section.
        viewModel.teacherUploadedLiveData.observe(this) { response ->
            if (response != null && response.code() == 200) {
                val content = response.body()
                if (content != null) {
                    if (content.getContentList().isNotEmpty()) {
                        Log.d(
                            "NewCompProfileActivity",
                            "onCreate: getTeacherUploadedLiveData...." + content.getContentList().size
                        )
                        binding.llContentCreated.visibility = View.VISIBLE
                        this.uploadedContent.addAll(content.getContentList())

                        if (content.getContentList().size > 3) {
                            binding.tvViewMoreConCreated.visibility = View.VISIBLE
                            uploadedContentAdapter.submitList(uploadedContent.take(3))
                        } else {
                            binding.tvViewMoreConCreated.visibility = View.GONE
                            uploadedContentAdapter.submitList(uploadedContent)
                        }
                        binding.rvContentCreted.adapter = uploadedContentAdapter
                    } else {
                        binding.llContentCreated.visibility = View.GONE
                    }
                }
            }
        }

        // This runs while onCreate is still executing, before LiveData has delivered any result to
        // an observer, so isTeacherProfile is still false and the banner starts visible. The
        // profile-info observer hides it later for teacher profiles.
        if (isTeacherProfile) {
            binding.cardLearnEarnBanner.visibility = View.GONE
        } else {
            binding.cardLearnEarnBanner.visibility = View.VISIBLE
        }
        (binding.lLearnEarnBanner.tvEarnMessage as TextView).text = HtmlCompat.fromHtml(
            getString(R.string.share_your_code) +
                    " <b>" + defaultSharedPref.getString("converted_earn_emoney", "") + "</b> " +
                    getString(R.string.for_every_friend),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        (binding.lLearnEarnBanner.tvShareCode as TextView)
            .setOnClickListener(ShareCodeClickListener(this, 12))
        (binding.lLearnEarnBanner.tvInviteFriend as TextView)
            .setOnClickListener(InviteFriendClickListener(this, 5))
        // The profile container is shown last, after every listener and observer is in place. The
        // main content inside it stays hidden until profile info arrives.
        binding.profileParent.visibility = View.VISIBLE
    }

    /**
     * Inflates the comparison layout from this activity's layoutInflater. onCreate relies on its
     * root being available for setContentView.
     */
    override fun inflateBinding(): ActivityOtherProfileComparisonBinding =
        ActivityOtherProfileComparisonBinding.inflate(layoutInflater)

    /** Pushes the user name down by the standard top margin. */
    fun applyTopMargin() {
        val params = binding.tvUserName.layoutParams as ConstraintLayout.LayoutParams

        // The 12sdp dimension is read as a pixel float and truncated to Int before being stored as
        // the top margin.
        params.topMargin = resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()

        binding.tvUserName.layoutParams = params
        binding.tvUserName.requestLayout()
    }

    /** A tapped top-scoring test: opens that test. */
    fun onTestItemClicked(item: OtherUsersTopResults.OtherUsersTopResultsItem, position: Int) {
        CourseNavigator.openTest(this, item.quizId, item.quizGuid, item.courseId)
    }

    /** A tapped five-star post: opens the question or link it names. */
    fun onCourseItemClicked(item: Feed, position: Int) {
        CourseNavigator.openLink(this, item.id)
    }

    /** A tapped uploaded content: opens the teacher's course that holds it. */
    fun onTeacherContentClick(item: UploadedTeachcontent, position: Int) {
        CourseNavigator.openCourse(this, item.courseId)
    }

    /** The reply of createWebUrl for a shared profile: closes the loader and shares the link. */
    class ShareCallback(val activity: NewCompProfileActivity, val request: String) : retrofit2.Callback<ApiResponse> {
        /**
         * The loader is dismissed before anything else, so it closes on every reply. A failed
         * status or a missing or empty url shows something_went_wrong. Otherwise the url is sent
         * as plain text through an ACTION_SEND chooser titled "Share using".
         */
        override fun onResponse(call: retrofit2.Call<ApiResponse>, response: retrofit2.Response<ApiResponse>) {
            ProgressDialogHelper.dismiss()
            val link = response.body()?.url
            if (!response.isSuccessful || link.isNullOrEmpty()) {
                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                return
            }
            val share = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, link)
            activity.startActivity(android.content.Intent.createChooser(share, "Share using"))
        }

        /**
         * A transport failure only closes the loader and shows no message.
         */
        override fun onFailure(call: retrofit2.Call<ApiResponse>, t: Throwable) {
            ProgressDialogHelper.dismiss()
        }
    }

    /** The five-star list's "view more" (ActionClickListener kind 5): shows every rated post, then closes the loader. */
    fun expandRatingsCoroutine() {
        // Resubmits the whole fiveStarPosts list. While that list is still null nothing is
        // submitted, but the label and loader still change.
        fiveStarPosts?.let { fiveStarAdapter.submitList(it) }
        binding.tvVIewMoreRated5Star.setText(R.string.view_less)
        ProgressDialogHelper.dismiss()
    }

    /** The five-star list's "view less": shows the first five rated posts again, then closes the loader. */
    fun collapseRatingsCoroutine() {
        // take(5) matches the first-display limit in the timeline observer, so view less returns
        // to the same five posts.
        fiveStarPosts?.let { fiveStarAdapter.submitList(it.take(5)) }
        binding.tvVIewMoreRated5Star.setText(R.string.view_more)
        ProgressDialogHelper.dismiss()
    }

    /** Re-applies the user name's current layout params. */
    fun refreshLayoutParams() {
        // Reassigns the same params object unchanged, so a margin set earlier by applyTopMargin
        // stays. The only effect is a fresh layout request.
        val params = binding.tvUserName.layoutParams as ConstraintLayout.LayoutParams

        binding.tvUserName.layoutParams = params
        binding.tvUserName.requestLayout()
    }

}
