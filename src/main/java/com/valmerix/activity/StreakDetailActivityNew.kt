/*
 * Drives a screen that shows the user's learning streak for the current Monday-to-Sunday week,
 * along with stats, badges, a leaderboard and recommendations. onCreate builds the week window and
 * requests streak data for it. It then reads the previous day's row from the streak content
 * provider, applies the cached day's reading duration to the counters, writes that day's row and
 * posts it through saveStreak. When there is no local history, fetchLastStreak does the same once
 * the server's day total arrives. loadLearningStats merges local and server totals into the
 * counter fields and then calls updateStreakUi, which renders every stat from those fields.
 */
package com.valmerix.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.NoOpClickListener
import com.valmerix.adapter.StreakCalendarAdapter
import com.valmerix.constant.Constants
import com.valmerix.databinding.AchievementDialogBinding
import com.valmerix.databinding.StreakDetailBinding
import com.valmerix.datamodels.LastStreakResponse
import com.valmerix.datamodels.LeaderboardUser
import com.valmerix.datamodels.LearningStatsResponse
import com.valmerix.datamodels.StreakDay
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.StreakContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The counters are plain mutable fields that onCreate, fetchLastStreak and loadLearningStats
 * update in turn. The companion's methods take the activity as a parameter and read those fields
 * through it, so views change only when updateStreakUi is called again.
 */
@SuppressLint("ApplySharedPref")
@Suppress("DEPRECATION", "SpellCheckingInspection")
class StreakDetailActivityNew : BaseActivity() {

    /**
     * Assigned in onCreate before any request is enqueued; updateStreakUi, the scroll listener and
     * every response handler reach the views only through it.
     */
    lateinit var binding: StreakDetailBinding
    /**
     * App-wide preferences that supply catName, the SignUpForStreak flag and the
     * SAVESHAREDPREF_API_CALL_DATE timestamp read near the end of onCreate.
     */
    lateinit var defaultPrefs: SharedPreferences
    /**
     * Private pref_streak_cache file: streak_date holds the tracked day as dd_MM_yyyy, and
     * streak_duration holds its reading time in the seconds unit that loadLearningStats divides by
     * 60 and the 600 threshold tests.
     */
    lateinit var streakPrefs: SharedPreferences
    lateinit var userCache: UserCacheManager

    /**
     * Counters start at 0 and take the previous day's provider row in onCreate before the streak
     * rule advances them. loadLearningStats resets totalMinutes and totalLearningDays and raises
     * streakCount and longestStreak only to larger server values. totalDocs and totalTests take
     * the server value whenever it is nonzero.
     */
    var streakCount = 0
    var longestStreak = 0
    var totalLearningDays = 0
    var totalMinutes = 0L
    var totalDocs = 0
    var totalTests = 0

    /**
     * How many times each badge was earned, overwritten from the server in loadLearningStats. A
     * value of 0 keeps the matching badge locked in updateStreakUi, and all three travel to
     * BadgesActivity.
     */
    var count3x = 0
    var count5x = 0
    var count7x = 0
    /**
     * Category from preferences, defaulting to "0"; a value containing Class or class switches the
     * headings to the attendance texts.
     */
    var catName = ""
    /**
     * One-shot flags, so each section-visible analytics event is logged at most once per activity
     * instance, however often the user scrolls past it.
     */
    var recDocsViewed: Boolean = false
    var leaderboardViewed: Boolean = false
    var recTestsViewed: Boolean = false
    lateinit var analytics: FirebaseAnalytics
    var selectedIndex = 0

    companion object {
        const val defaultIndex = 0

        /**
         * Shows a bottom sheet with count in the counter text. A testName containing "Docs" sets
         * the type label to Docs and uses the viewed suffix. Any other name changes only the
         * attempted line, leaving testText as the layout defines it. The congratulation line joins
         * the user's first name and testName, and the got-it text closes the sheet through
         * BottomSheetDismissListener.
         */
        @JvmStatic
        fun showCongratsDialog(context: StreakDetailActivityNew, count: String, testName: String) {
            val dialogBinding = AchievementDialogBinding.inflateLatestAchievements(context.layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

            bottomSheetDialog.setContentView(dialogBinding.root)

            dialogBinding.apply {
                countsText.text = count

                if (testName.contains("Docs"))
                {
                    testText.text = "Docs"
                    attemptedText.text = "$testName ${context.getString(R.string.viewed)}"
                }
                else {
                    attemptedText.text =
                        "$testName ${context.getString(R.string.tests_attempted_1)}"
                }
                val kkkk = "${context.getString(R.string.congratulations_only)} ${
                    CommonUtil.getUserFirstName(context)}! ${context.getString(
                    R.string.you_have_completed)} $testName"
                congratulationText.text = kkkk

                gotItText.setOnClickListener(BottomSheetDismissListener(bottomSheetDialog))
            }

            bottomSheetDialog.show()
        }

        /**
         * Renders the screen from the fields of the activity passed in, so call it only after the
         * counters are final and after onCreate has set binding and both typefaces. It reads no
         * data itself, and a view it hides stays hidden until a later call shows it again. Both
         * the success and the error path of loadLearningStats call it.
         */
        @JvmStatic
fun updateStreakUi(context: StreakDetailActivityNew) {
    val streakDay = context.streakCount
    // Progress for the 7-day bar: streaks 1 to 7 map to 20, 32, 47, 57, 71, 82 and 100. A streak
    // of 0 keeps 2, and any other value, such as 9 or a negative count, gives 0. Example: a streak
    // of 4 sets 57.
    var sides = 2
    // Markers fill cumulatively only at days 1, 3, 5 and 7: a streak of 6 fills days 1, 3 and 5,
    // and day 7 fills only at exactly 7. No branch clears a marker, so for 0 they keep their
    // layout state.
    when (streakDay) {
        0 -> {
        }

        1 -> {
            sides = 20
            context.binding.latstAchievments.challengeProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay1.setTextColor(ContextCompat.getColor(context, R.color.white_only))
        }

        2 -> {
            sides = 32
            context.binding.latstAchievments.challengeProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay1.setTextColor(ContextCompat.getColor(context, R.color.white_only))
        }

        3 -> {
            sides = 47
            context.binding.latstAchievments.challengeProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay1.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay3.setTextColor(ContextCompat.getColor(context, R.color.white_only))
        }

        4 -> {
            sides = 57
            context.binding.latstAchievments.challengeProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay1.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay3.setTextColor(ContextCompat.getColor(context, R.color.white_only))
        }

        5 -> {
            sides = 71
            context.binding.latstAchievments.challengeProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay5.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay1.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay3.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay5.setTextColor(ContextCompat.getColor(context, R.color.white_only))
        }

        6 -> {
            sides = 82
            context.binding.latstAchievments.challengeProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay5.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay1.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay3.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay5.setTextColor(ContextCompat.getColor(context, R.color.white_only))
        }

        7 -> {
            sides = 100
            context.binding.latstAchievments.challengeProgress.tvDay1.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay3.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay5.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay7.setBackgroundResource(R.drawable.background_filled_number)
            context.binding.latstAchievments.challengeProgress.tvDay1.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay3.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay5.setTextColor(ContextCompat.getColor(context, R.color.white_only))
            context.binding.latstAchievments.challengeProgress.tvDay7.setTextColor(ContextCompat.getColor(context, R.color.white_only))
        }

        else -> {
            sides = 0
        }
    }
    context.binding.latstAchievments.challengeProgress.progressBar.progress = sides
    context.binding.latstAchievments.challengeProgress.tvDayCount.text = String.format("Day $streakDay out of 7")
    // With no documents and no tests, the stats card and all milestone views are hidden; the
    // blocks below show the milestone row again only when a total reaches 10.
    if (context.totalDocs == 0 && context.totalTests == 0) {
        context.binding.cvLearningStats.visibility = View.GONE
        context.binding.latstAchievments.milestonesLayout.visibility = View.GONE
        context.binding.latstAchievments.testsBadge.visibility = View.GONE
        context.binding.latstAchievments.docsBadge.visibility = View.GONE
    }
    // A nonzero document total shows the count and its label. A total of 10 or more also reveals
    // the milestone row and docs badge, while 1 to 9 hides only the badge.
    if (context.totalDocs != 0) {
        context.binding.tvTotalDocs.text = context.totalDocs.toString()
        context.binding.tvTotalDocs.visibility = View.VISIBLE
        context.binding.tvLabelDocuments.visibility = View.VISIBLE
        if (context.totalDocs >= 10) {
            context.binding.latstAchievments.milestonesLayout.visibility = View.VISIBLE
            context.binding.latstAchievments.docsBadge.visibility = View.VISIBLE
        } else context.binding.latstAchievments.docsBadge.visibility = View.GONE
    } else {
        context.binding.tvTotalDocs.visibility = View.GONE
        context.binding.tvTotalDocs.text = "0"
        context.binding.tvLabelDocuments.visibility = View.GONE
    }
    // Tests follow the same rule as documents, so the milestone row appears if either total
    // reaches 10.
    if (context.totalTests != 0) {
        context.binding.tvTotalTests.text = context.totalTests.toString()
        context.binding.tvTotalTests.visibility = View.VISIBLE
        context.binding.tvLabelTests.visibility = View.VISIBLE
        if (context.totalTests >= 10) {
            context.binding.latstAchievments.milestonesLayout.visibility = View.VISIBLE
            context.binding.latstAchievments.testsBadge.visibility = View.VISIBLE
        } else context.binding.latstAchievments.testsBadge.visibility = View.GONE
    } else {
        context.binding.tvTotalTests.text = "0"
        context.binding.tvTotalTests.visibility = View.GONE
        context.binding.tvLabelTests.visibility = View.GONE
    }
    // A zero day total sets the text to 0 without touching visibility, unlike the two totals
    // above.
    if (context.totalLearningDays != 0) {
        context.binding.tvTotalDays.text = context.totalLearningDays.toString()
        context.binding.tvTotalDays.visibility = View.VISIBLE
    } else {
        context.binding.tvTotalDays.text = "0"
    }

    // Applause needs a nonzero current streak equal to the longest: streak 5 with longest 5 shows
    // applause and hides the reactivate card. Streak 2 with longest 5 shows reactivate here, but
    // the streakCount block below hides it again for any nonzero streak. Reactivate therefore
    // stays visible only with streak 0 and a nonzero longest.
    if (context.longestStreak != 0) {
        context.binding.tvLongestStreak.text = context.longestStreak.toString()
        context.binding.tvLongestStreak.visibility = View.VISIBLE
        if (context.streakCount != 0 && context.streakCount == context.longestStreak) {
            context.binding.applause.root.visibility = View.VISIBLE
            context.binding.llLearningTime.visibility = View.VISIBLE
            context.binding.llTestAttempted.visibility = View.VISIBLE
            context.binding.llDocVideoViewed.visibility = View.GONE
            context.binding.reactivateStreak.root.visibility = View.GONE
        } else {
            context.binding.applause.root.visibility = View.GONE
            context.binding.reactivateStreak.root.visibility = View.VISIBLE
            context.binding.llLearningTime.visibility = View.GONE
            context.binding.llTestAttempted.visibility = View.VISIBLE
            context.binding.llDocVideoViewed.visibility = View.VISIBLE
        }
    } else {
        context.binding.tvLongestStreak.text = "0"
    }

    // Milestone tiers pick the highest threshold reached: 63 documents shows 50 with the fifty
    // label, and 100 or more shows 100. Below 10 no branch matches and the texts keep their
    // previous values. The tests block below uses the same tiers.
    when (context.totalDocs) {
        in 10..49 -> {
            context.binding.latstAchievments.tvDocsCount.text = "10"
            context.binding.latstAchievments.tvDocsLabel.setText(R.string.ten_docs)
        }

        in 50..99 -> {
            context.binding.latstAchievments.tvDocsCount.text = "50"
            context.binding.latstAchievments.tvDocsLabel.setText(R.string.fifty_docs)
        }

        in 100..Int.MAX_VALUE -> {
            context.binding.latstAchievments.tvDocsCount.text = "100"
            context.binding.latstAchievments.tvDocsLabel.setText(R.string.hundred_docs)
        }
    }
    when (context.totalTests) {
        in 10..49 -> {
            context.binding.latstAchievments.tvTestsCount.text = "10"
            context.binding.latstAchievments.tvTestsLabel.setText(R.string.ten_tests)
        }

        in 50..99 -> {
            context.binding.latstAchievments.tvTestsCount.text = "50"
            context.binding.latstAchievments.tvTestsLabel.setText(R.string.fifty_tests)
        }

        in 100..Int.MAX_VALUE -> {
            context.binding.latstAchievments.tvTestsCount.text = "100"
            context.binding.latstAchievments.tvTestsLabel.setText(R.string.hundred_tests)
        }
    }
    // A live streak swaps in the active flame animation, bold dark count text and red flame icon,
    // using day for exactly 1 and days otherwise, and hides the firstDay and progress cards. A
    // streak of 0 plays the off animation, hides the count text and switches it to the regular
    // typeface and gray icon.
    if (context.streakCount != 0) {
        context.binding.reactivateStreak.root.visibility = View.GONE
        context.binding.tvnDays.visibility = View.VISIBLE
        context.binding.fireAnimation.setAnimation(R.raw.streak_icon)
        context.binding.fireAnimation.visibility = View.VISIBLE
        context.binding.tvStreakCount.typeface = context.boldTypeface
        context.binding.tvStreakCount.setTextColor(ContextCompat.getColor(context, R.color.almost_black))
        if (context.streakCount == 1) {
            context.binding.tvnDays.text = streakDay.toString()
            context.binding.tvStreakCount.text = "${context.streakCount} ${context.getString(R.string.day)}"
        } else {
            context.binding.tvnDays.text = streakDay.toString()
            context.binding.tvStreakCount.text = "${context.streakCount} ${context.getString(R.string.days)}"
        }
        context.binding.streakProgress.root.visibility = View.GONE
        context.binding.firstDay.root.visibility = View.GONE
        context.binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_red_24dp, 0, 0, 0)
    } else {
        context.binding.tvnDays.text = streakDay.toString()
        context.binding.tvnDays.visibility = View.VISIBLE
        context.binding.fireAnimation.setAnimation(R.raw.streak_icon_off)
        context.binding.fireAnimation.visibility = View.VISIBLE
        context.binding.fireAnimation.playAnimation()
        context.binding.tvStreakCount.visibility = View.GONE
        context.binding.tvStreakCount.typeface = context.regularTypeface
        context.binding.tvStreakCount.setTextColor(ContextCompat.getColor(context, R.color.default_textview))
        context.binding.tvStreakCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_gray_24dp, 0, 0, 0)
    }
    // Each badge block follows one rule. A count above 0 reveals the badges row and the unlocked
    // badge, labelled with times for 2 or more and time for exactly 1. A count of 0 writes 0 with
    // the singular word and shows the locked badge.
    if (context.count3x > 0) {
        context.binding.latstAchievments.badgesLayout.visibility = View.VISIBLE
        context.binding.latstAchievments.badge3xLocked.visibility = View.GONE
        context.binding.latstAchievments.badge3x.visibility = View.VISIBLE
        if (context.count3x > 1) context.binding.latstAchievments.tvTimes3x.text =
            context.count3x.toString() + " " + context.getString(
                R.string.times1
            ) else context.binding.latstAchievments.tvTimes3x.text =
            context.count3x.toString() + " " + context.getString(
                R.string.time1
            )
    } else {
        context.binding.latstAchievments.tvTimes3x.text = "0 " + context.getString(R.string.time1)
        context.binding.latstAchievments.badge3xLocked.visibility = View.VISIBLE
    }
    if (context.count5x > 0) {
        context.binding.latstAchievments.badgesLayout.visibility = View.VISIBLE
        context.binding.latstAchievments.badge5xLocked.visibility = View.GONE
        context.binding.latstAchievments.badge5x.visibility = View.VISIBLE
        if (context.count5x > 1) context.binding.latstAchievments.tvTimes5x.text =
            context.count5x.toString() + " " + context.getString(
                R.string.times1
            ) else context.binding.latstAchievments.tvTimes5x.text =
            context.count5x.toString() + " " + context.getString(
                R.string.time1
            )
    } else {
        context.binding.latstAchievments.tvTimes5x.text = "0 " + context.getString(R.string.time1)
        context.binding.latstAchievments.badge5xLocked.visibility = View.VISIBLE
    }
    if (context.count7x > 0) {
        context.binding.latstAchievments.badgesLayout.visibility = View.VISIBLE
        context.binding.latstAchievments.badge7xLocked.visibility = View.GONE
        context.binding.latstAchievments.badge7x.visibility = View.VISIBLE
        if (context.count7x > 1) context.binding.latstAchievments.tvTimes7x.text =
            context.count7x.toString() + " " + context.getString(
                R.string.times1
            ) else context.binding.latstAchievments.tvTimes7x.text =
            context.count7x.toString() + " " + context.getString(
                R.string.time1
            )
    } else {
        context.binding.latstAchievments.tvTimes7x.text = "0 " + context.getString(R.string.time1)
        context.binding.latstAchievments.badge7xLocked.visibility = View.VISIBLE
    }
}
    }


    /**
     * Working calendar that onCreate moves while building the week window; after that loop it
     * rests on the Monday of the window.
     */
    var calendar: Calendar? = null
    /**
     * Week entries keyed by yyyy-MM-dd. onCreate inserts Sunday first and then Saturday back to
     * Monday, so iteration runs from newest to oldest. The calendar adapter is given this map in
     * onCreate.
     */
    var streakDays: LinkedHashMap<String, StreakDay>? = null

    var dateFormat: SimpleDateFormat? = null
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var calendarAdapter: StreakCalendarAdapter
    var dateList: ArrayList<StreakDay>? = null
    /**
     * Loaded from the app's font assets in onCreate and used by updateStreakUi, which therefore
     * must not run before onCreate has set them.
     */
    lateinit var boldTypeface: Typeface
    lateinit var regularTypeface: Typeface

    /**
     * Order matters here. Binding, preferences, typefaces and the calendar must exist before the
     * week window is built and the streak request is enqueued, and the local streak update must
     * run before saveStreak posts the counters. An early return in the sign-up check ends onCreate
     * once the firstDay card is hidden.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        // ORs in the light-status-bar flag so existing system UI flags are kept; the scroll
        // listener may later replace all flags.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val inflater = layoutInflater
        // Inflated with no parent and bound before setContentView, so binding is usable for the
        // rest of onCreate.
        val view = inflater.inflate(R.layout.streak_detail, null, false)
        binding = StreakDetailBinding.bind(view)
        setContentView(binding.root)

        val bundle = intent.extras
        val source = bundle?.get("source")
        // For launches from an in-app notification, matched case-insensitively on source, the
        // notification's title, description and type extras go to
        // CommonUtil.logInAppNotificationClick before the screen loads.
        if (bundle != null) {
            if (source != null && source.toString()
                    .equals("Infinity In-App Notifications", ignoreCase = true)
            ) {
                val title = bundle.getString("notiTitle")
                val message = bundle.getString("notiDes")
                val type = bundle.getString("notificationType")
                val typeName = bundle.getString("notificationTypeName")
                CommonUtil.logInAppNotificationClick(this, title, message, type, typeName)
            }
        }

        userCache = UserCacheManager(this)
        streakPrefs = getSharedPreferences("pref_streak_cache", MODE_PRIVATE)
        analytics = FirebaseAnalytics.getInstance(this)
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        userCache = UserCacheManager(this)
        userCache.getUserProfile()
        // Never null here because a default is given. The default "0" is non-empty and lacks
        // Class, so it leads to the study calendar headings.
        catName = defaultPrefs.getString("catName", "0")!!
        analytics.logEvent("StreakScr_view", null)

        streakDays = LinkedHashMap()
        calendar = Calendar.getInstance()
        calendar!!.timeInMillis = System.currentTimeMillis()
        regularTypeface = Typeface.createFromAsset(assets, "fonts/lato_regular.ttf")
        boldTypeface = Typeface.createFromAsset(assets, "fonts/lato_black.ttf")
        // Seven columns, one per weekday, matching the seven entries built into streakDays below.
        gridLayoutManager = GridLayoutManager(this, 7) // For calendar

        binding.rvAttendenceDays.setLayoutManager(gridLayoutManager)

        // Formats in the device's default locale; the same pattern keys streakDays and produces
        // the startDate and endDate request values.
        dateFormat = SimpleDateFormat("yyyy-MM-dd")

        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so this marks today's column
        // header with its indicator view, bold font and primary color.
        when (calendar!!.get(Calendar.DAY_OF_WEEK)) {
            2 -> {
                binding.vMon.visibility = View.VISIBLE
                binding.tvMon.typeface = boldTypeface
                binding.tvMon.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            3 -> {
                binding.vTue.visibility = View.VISIBLE
                binding.tvTue.typeface = boldTypeface
                binding.tvTue.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            4 -> {
                binding.vWed.visibility = View.VISIBLE
                binding.tvWed.typeface = boldTypeface
                binding.tvWed.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            5 -> {
                binding.vThus.visibility = View.VISIBLE
                binding.tvThu.typeface = boldTypeface
                binding.tvThu.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            6 -> {
                binding.vFri.visibility = View.VISIBLE
                binding.tvFri.typeface = boldTypeface
                binding.tvFri.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            7 -> {
                binding.vSat.visibility = View.VISIBLE
                binding.tvSat.typeface = boldTypeface
                binding.tvSat.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }

            1 -> {
                binding.vSun.visibility = View.VISIBLE
                binding.tvSun.typeface = boldTypeface
                binding.tvSun.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
        }
        // Inside apply, this is the binding, so the activity is referenced as
        // this@StreakDetailActivityNew for listeners, the adapter and callbacks.
        binding.apply {
            tvTitle.setText(R.string.my_streaks)
            // Headings depend on catName. An empty value keeps the my_streaks title set just
            // above, a value containing Class or class uses the attendance texts, and anything
            // else uses the study calendar texts.
            if (!TextUtils.isEmpty(catName)) {
                if (catName.contains("Class") || catName.contains("class")) {
                    tvHeading.setText(R.string.attendence)
                    tvTitle.setText(R.string.my_attendence)
                } else {
                    tvHeading.setText(R.string.study_calender)
                    tvTitle.setText(R.string.my_streaks)

                }
            }

            ivInfo.visibility = View.VISIBLE
            ivInfo.setOnClickListener(StreakHeaderClickListener(this@StreakDetailActivityNew))

            ivBackButton.visibility = View.VISIBLE
            ivBackButton.setOnClickListener(StreakInfoClickListener(this@StreakDetailActivityNew))

            // A view keeps only one click listener, so the second call replaces NoOpClickListener
            // and only LeaderboardClickListener stays attached to the tests badge.
            latstAchievments.testsBadge.setOnClickListener(NoOpClickListener())
            latstAchievments.testsBadge.setOnClickListener(LeaderboardClickListener(this@StreakDetailActivityNew))
            latstAchievments.docsBadge.setOnClickListener(ProgressClickListener(this@StreakDetailActivityNew))

            dateList = ArrayList<StreakDay>()
            // This local adapter shadows the field of the same name and is stored into it just
            // below, so other methods reach the same instance.
            val calendarAdapter = StreakCalendarAdapter()
            calendarAdapter.activity = this@StreakDetailActivityNew
            calendarAdapter.streakMap = streakDays
            calendarAdapter.dateList = dateList
            calendarAdapter.analytics = analytics
            calendarAdapter.dateFormat = SimpleDateFormat("yyyy-MM-dd")
            this@StreakDetailActivityNew.calendarAdapter = calendarAdapter
            rvAttendenceDays.setAdapter(calendarAdapter)

            // dd becomes the Sunday entry that ends the window; date captures now once, so the
            // today checks in the loop compare against one instant.
            val dd: StreakDay = StreakDay()
            val date = Date()
            calendar!!.time = date
            // The days added to reach the end date equal 8 minus DAY_OF_WEEK, modulo 7. Wednesday
            // (4) adds 4 and lands on Sunday. Saturday (7) adds 1. Sunday (1) adds 0, so on a
            // Sunday the window is the current Monday to Sunday.
            val sunday = (8 - calendar!!.get(Calendar.DAY_OF_WEEK)) % 7

            calendar!!.add(Calendar.DATE, sunday)
            val endDate = calendar!!.time

            var startDate = calendar!!.time
            // Only the Sunday entry is flagged here, and only when today is Sunday, since sunday
            // is then 0.
            dd.isToday = sunday == 0
            dd.setDate(dateFormat!!.format(endDate))
            streakDays!!.put(dd.getDate(), dd)


            // Six steps back from Sunday add Saturday through Monday, giving seven entries.
            // Example: on a Wednesday the calendar first moves ahead 4 days to Sunday, then back
            // to Monday, and the Wednesday entry is flagged by the check below.
            var count = 0
            while (count < 6) {
                calendar!!.add(Calendar.DATE, -1)
                startDate = calendar!!.time
                val day = StreakDay()

                // These local-time field comparisons flag today. The endDate entry is flagged
                // above, only on a Sunday.
                if (startDate.month == date.month && startDate.date == date.date && startDate.year == date.year) {
                    day.isToday = true
                }

                day.setDate(dateFormat!!.format(startDate))
                streakDays!!.put(day.getDate(), day)
                ++count
                Log.d("streak_date_time", "getDateForStreaks: " + day.getDate())
            }

            // After the loop, startDate is the Monday and endDate the Sunday, so the request
            // covers the whole displayed week, future days included.
            val startDate1: String = dateFormat!!.format(startDate)
            val endDate1: String = dateFormat!!.format(endDate)

            val paramsStreakData = CommonParams.Builder()
            paramsStreakData.add(userCache.getToken(), "token")
            paramsStreakData.add("YOUR_API_KEY", "apiKey")
            paramsStreakData.add(startDate1, "startDate")
            paramsStreakData.add(endDate1, "endDate")
            val params = CommonParams(paramsStreakData)

            calendar!!.time.toString()
            params.getMap().toString()

            // Streak data for the window is requested asynchronously; StreakDataCallback receives
            // the activity and the parameter string, and onCreate continues without waiting for
            // the reply.
            val call = RestClient.getApiService().getStreakDataForDates(params.getMap())
            val params1 = params.toString()
            call.enqueue(StreakDataCallback(this@StreakDetailActivityNew,this@StreakDetailActivityNew, params1))

            // View-all passes the badge counts and the two totals as a Bundle under the dd extra.
            // The values are read at click time, so they include anything loadLearningStats has
            // merged by then.
            latstAchievments.tvStartLearning.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    analytics.logEvent("StreakScr_badge_viewAll_click", null)
                    val intent =
                        Intent(this@StreakDetailActivityNew, BadgesActivity::class.java)
                    val args = Bundle()
                    args.putInt("3x", this@StreakDetailActivityNew.count3x)
                    args.putInt("5x", this@StreakDetailActivityNew.count5x)
                    args.putInt("7x", this@StreakDetailActivityNew.count7x)
                    args.putInt("totalTests", this@StreakDetailActivityNew.totalTests)
                    args.putInt("totalDocs", this@StreakDetailActivityNew.totalDocs)
                    intent.putExtra("dd", args)
                    startActivity(intent)
                }
            })

            // Disabling nested scrolling makes the three lists move with the outer
            // NestedScrollView instead of scrolling on their own.
            rvRecommendedContent.isNestedScrollingEnabled = false
            rvRecommendedTests.setNestedScrollingEnabled(false)
            rvStreakLeaderBoard.setNestedScrollingEnabled(false)

            val window = this@StreakDetailActivityNew.window

            // Start and end colors for the status-bar fade in the scroll listener.
            val maincolor = resources.getColor(R.color.status_bar_color)
            resources.getColor(R.color.status_bar_color1)
            val white = resources.getColor(R.color.screen_bg_white)
            // On every scroll change this logs each section's first appearance once, using the
            // one-shot flags, and fades the status bar. getLocalVisibleRect returns true while any
            // part of the view is on screen.
            mScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val r = Rect()

                mScroll.getHitRect(r)
                if (llRecommendedContent.getLocalVisibleRect(r)) {
                    if (!recDocsViewed) {
                        recDocsViewed = true
                        analytics.logEvent("StreakScr_rec_docs_view", null)
                    }
                }

                if (llRecommendedTests.getLocalVisibleRect(r)) {
                    if (!recTestsViewed) {
                        recTestsViewed = true
                        analytics.logEvent("StreakScr_rec_tests_view", null)
                    }
                }

                if (rvStreakLeaderBoard.getLocalVisibleRect(r)) {
                    if (!leaderboardViewed) {
                        leaderboardViewed = true
                        analytics.logEvent("StreakScr_leaderboard_view", null)
                    }
                }

                scrollY.toString()
                // The fade ratio is scrollY over 600, capped at 1. Scrolling 150 px gives 0.25, a
                // quarter of the way from the main color to white, and 600 px or more gives white.
                val scrollValue = minOf(scrollY.toFloat() / 600, 1f)
                val color = ColorUtils.blendARGB(maincolor, white, scrollValue)
                window.statusBarColor = color
                 // Past 600 px the theme is checked again. When CommonUtil.getDarkModeStatus
                 // returns DARK_MODE_YES, SYSTEM_UI_FLAG_VISIBLE, which is 0, replaces all flags
                 // and so drops the light-status-bar flag set at the start of onCreate. This runs
                 // on every such scroll event.
                 if (scrollY > 600) {
                    CommonUtil.checkThemeMode(this@StreakDetailActivityNew)
                    if(CommonUtil.getDarkModeStatus(this@StreakDetailActivityNew) == "DARK_MODE_YES"){
                        this@StreakDetailActivityNew.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_VISIBLE
                    }
                }
            })

            // Everything up to the catch updates the locally tracked day. Any exception inside,
            // such as a stored date that does not parse, skips the update and runs only the three
            // refresh requests in the catch block.
            val dateInString = streakPrefs.getString("streak_date", "")

            try {
                val sdf = SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH)
                val date = sdf.parse(dateInString)
                val dateCalendar = Calendar.getInstance()
                dateCalendar.timeInMillis = date.time
                // Day of year, 1 to 366, used as the row _id of the day being written. Example:
                // the 1st of February gives 32.
                val dayNumber = dateCalendar[Calendar.DAY_OF_YEAR]

                // One day is 24 hours in milliseconds; the previous day's row is looked up by
                // appending its dd_MM_yyyy string to the content URI.
                val prevDate = Date(date.time - 24 * 60 * 60 * 1000) // 1 day ago
                val prevDateString = sdf.format(prevDate)

                // Column order matters: the cursor reads streak_count, longest_streak and
                // total_learning_days at indexes 1, 2 and 3.
                val projection =
                    arrayOf(
                        "date",
                        "streak_count",
                        "longest_streak",
                        "total_learning_days"
                    )
                val uri2: Uri = StreakContract.StreakTable.CONTENT_URI
                var cursor = contentResolver.query(
                    Uri.withAppendedPath(uri2, prevDateString),
                    projection,
                    null,
                    null,
                    null
                )
                // With no row for the previous day, the counters keep 0.
                if (cursor != null && cursor.moveToFirst()) {
                    streakCount = cursor.getInt(1)
                    longestStreak = cursor.getInt(2)
                    totalLearningDays = cursor.getInt(3)
                }
                cursor?.close()

                // Requested before, and independently of, the streak update below.
                fetchProfileCounts()

                // A day total of 0 means there is no usable previous-day row. In that case
                // fetchLastStreak obtains the total from the server and repeats the update below
                // in its callback; otherwise the update runs now.
                if (totalLearningDays == 0) {
                    fetchLastStreak(dayNumber, projection, date)
                } else {
                    val dayDuration = streakPrefs.getLong("streak_duration", 0)
                    Log.d("readduration", "onCreate: $dayDuration")
                    // Streak rule: 600 seconds or more of reading extends both the streak and the
                    // day total, and less resets the streak to 0 but keeps the total. Example:
                    // streak 3 with 720 seconds becomes 4, and with 300 seconds becomes 0.
                    if (dayDuration >= 600) {
                        streakCount++
                        totalLearningDays++
                    } else {
                        streakCount = 0
                    }
                    // longestStreak only grows, so a reset never lowers it.
                    if (streakCount > longestStreak) {
                        longestStreak = streakCount
                    }
                    // Upsert keyed on the tracked day's date: an existing row is updated in place,
                    // otherwise a new row is inserted with the day-of-year _id. Each cursor is
                    // closed before the write.
                    val values = ContentValues()
                    values.put("_id", dayNumber)
                    values.put("date", dateInString)
                    values.put("duration", dayDuration)
                    values.put("streak_count", streakCount)
                    values.put("longest_streak", longestStreak)
                    values.put("total_learning_days", totalLearningDays)
                    val uri1 = Uri.withAppendedPath(
                        uri2,
                        dateInString
                    )
                    cursor = contentResolver.query(
                        uri1, projection, null, null, null
                    )
                    if (cursor != null && cursor.count != 0) {
                        cursor.close()
                        contentResolver.update(uri1, values, null, null)
                    } else {
                        cursor?.close()
                        contentResolver.insert(uri2, values)
                    }
                    // Posts the counters just computed; onCreate itself calls the three refresh
                    // methods only from the catch block.
                    saveStreak(date, dayDuration)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                fetchRecommendations()
                loadLearningStats()
                fetchLeaderboard()
            }
            // Both start-learning cards open RecommendedCourseActivity by class name; only the
            // reactivate card logs an analytics event.
            firstDay.cvStartLarning.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val dd = Intent().setClassName(this@StreakDetailActivityNew, "com.valmerix.activity.RecommendedCourseActivity")
                    startActivity(dd)
                }
            })
            reactivateStreak.cvStartLarning.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    analytics.logEvent("StreakScr_startLearn_click", null)
                    val dd =
                        Intent().setClassName(this@StreakDetailActivityNew, "com.valmerix.activity.RecommendedCourseActivity")
                    startActivity(dd)
                }
            })

            // With the sign-up flag set and a stored call time, the firstDay card is hidden and
            // onCreate returns once 6 or more whole hours have passed. toHours truncates, so 5 h
            // 59 min counts as 5 and the check continues, showing the card only while streakCount
            // is still 0.
            if (defaultPrefs.getBoolean("SignUpForStreak", false)) {
                val prevDateString =
                    defaultPrefs.getString("SAVESHAREDPREF_API_CALL_DATE", "")
                if (prevDateString!!.length != 0) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                    val prevDate = sdf.parse(prevDateString)
                    val currentDate = Date()
                    val diff = currentDate.time - prevDate.time
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)

                    //check if signup was more than 6 hr ago
                    if (hours >= 6) {
                        binding.firstDay.root.visibility = View.GONE
                        defaultPrefs.getInt(
                            "SEVEN_DAY_CHALLENGE_SELECTED_TIME",
                            10
                        )
                        return
                    }
                }
                if (streakCount == 0) binding.firstDay.root.visibility = View.VISIBLE else binding.firstDay.root.visibility =
                    View.GONE
            } else {
                // Without the flag the card stays hidden, and the flag is written as false with
                // commit, which writes synchronously.
                binding.firstDay.root.visibility = View.GONE
                val editor = defaultPrefs.edit()
                editor.putBoolean("SignUpForStreak", false)
                editor.commit()
            }
            defaultPrefs.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 10)
        }
    }



    /**
     * Enqueues the recommendations request with the token; RecommendationsCallback receives the
     * activity and the parameter string.
     */
    fun fetchRecommendations() { val paramsRecommendedCourse = CommonParams.Builder()
        paramsRecommendedCourse.add(userCache.getToken(), "token")
        paramsRecommendedCourse.add("YOUR_API_KEY", "apiKey")
        val params: CommonParams = CommonParams(paramsRecommendedCourse)

        val call =
            RestClient.getApiService().getRecommendations(params.getMap())
        val params1 = params.toString()
        call.enqueue(RecommendationsCallback(this@StreakDetailActivityNew, this@StreakDetailActivityNew, params1))
    }

    /**
     * Returns without a request when there is no token. A null or empty reply hides the
     * leaderboard card; otherwise the list is shown vertically through LeaderboardAdapter.
     * Failures are ignored, so the card keeps its current visibility.
     */
    fun fetchLeaderboard() {
        if (TextUtils.isEmpty(userCache.getToken())) {
            return
        }
        val paramsRecommendedTestSeries = CommonParams.Builder()
        paramsRecommendedTestSeries.add(userCache.getToken(), "token")
        paramsRecommendedTestSeries.add("YOUR_API_KEY", "apiKey")
        val params1: CommonParams = CommonParams(paramsRecommendedTestSeries)

        RestClient.getApiService().getStreakLeaderBoard(params1.getMap())
            .enqueue(object : ResponseResolver<ArrayList<LeaderboardUser?>?>(
                this@StreakDetailActivityNew,
                false,
                "StreakLeaderBoard",
                params1.toString()
            ) {
                override fun success(leaderboardUserList: ArrayList<LeaderboardUser?>?) {
                    if (leaderboardUserList == null || leaderboardUserList.size == 0) {
                        binding.cvStreakLeaderBoard.visibility = View.GONE
                        return
                    }
                    binding.rvStreakLeaderBoard.layoutManager =
                        LinearLayoutManager(this@StreakDetailActivityNew, RecyclerView.VERTICAL, false)
                    val adapter =
                        LeaderboardAdapter(leaderboardUserList)
                    binding.rvStreakLeaderBoard.adapter = adapter
                    binding.cvStreakLeaderBoard.visibility = View.VISIBLE
                }

                override fun failure(error: APIError?) {}
            })
    }

    /**
     * Posts one day's record: the date formatted by Constants.DATE_FORMAT, the reading time, and
     * the current streakCount and totalLearningDays. Call it only after those fields are updated,
     * as onCreate and fetchLastStreak do.
     */
    fun saveStreak(date: Date?, duration: Long) {
        val paramsRestStreak = CommonParams.Builder()
        paramsRestStreak.add(userCache.getToken(), "token")
        paramsRestStreak.add("YOUR_API_KEY", "apiKey")
        paramsRestStreak.add(Constants.DATE_FORMAT.format(date), "date")
        paramsRestStreak.add(duration, "readtime")
        paramsRestStreak.add(streakCount, "streakcount")
        paramsRestStreak.add(totalLearningDays, "totaldays")
        val params1: CommonParams = CommonParams(paramsRestStreak)

        val call = RestClient.getApiService().saveStreakData(params1.getMap())
        val params = params1.toString()
        call.enqueue(SaveStreakCallback(this@StreakDetailActivityNew, this@StreakDetailActivityNew, params))
    }

    /**
     * Converts a seconds string to whole minutes capped at 10, with empty input giving 0. Example:
     * "450" gives 7, and "1300" gives 21, capped to 10. A non-numeric string makes toInt throw
     * NumberFormatException.
     */
    fun parseCappedMinutes(second: String) : Int{
        val totalMinutes = if (!TextUtils.isEmpty(second)) (second.toInt() / 60) else 0
        return if (totalMinutes > 10) 10 else totalMinutes
    }

    /**
     * Requests profile counts with the user id and token; ProfileCountsCallback receives the
     * activity and the parameter string.
     */
    @SuppressLint("SetTextI18n")
    fun fetchProfileCounts() {
        val paramsProfile = CommonParams.Builder()
        paramsProfile.add("YOUR_API_KEY", "apiKey")
        paramsProfile.add(userCache.getUserId(), "userId")
        paramsProfile.add(userCache.getToken(), "token")
        val post: CommonParams = CommonParams(paramsProfile)

        RestClient.getApiService().getOtherProfileBasicCounts(post.getMap()).enqueue(
            ProfileCountsCallback(this@StreakDetailActivityNew, this@StreakDetailActivityNew, post.toString())
        )
    }

    /**
     * Asynchronous form of the onCreate update, for when no previous-day total exists locally. The
     * server's total seeds the day total before the same 600-second rule, upsert and saveStreak
     * run. dayNumber and date come from onCreate's parse of streak_date, while the date string and
     * duration are read again from streakPrefs. An empty total or a failed call changes nothing
     * and posts nothing.
     */
    fun fetchLastStreak(dayNumber: Int, projection : Array<String>, date :Date?) {
        val paramsStreakData = CommonParams.Builder()
        paramsStreakData.add(userCache.getToken(), "token")
        paramsStreakData.add("YOUR_API_KEY", "apiKey")
        val post: CommonParams = CommonParams(paramsStreakData)

        RestClient.getApiService().getLastStreakData(post.getMap()).enqueue(object :
            ResponseResolver<LastStreakResponse>(
                this@StreakDetailActivityNew,
                false,
                "LastStreakdata",
                post.toString()
            ) {
            override fun success(data: LastStreakResponse) {
                val json = Gson().toJson(data).toString()
                val result: String? = data.getTotalLearningDays()
                if (!TextUtils.isEmpty(result)) {
                    // The server total replaces the local one, then the rule below may add the
                    // tracked day. Example: total 12 with 650 seconds gives 13.
                    totalLearningDays = result!!.toInt()

                    val dateInString = streakPrefs.getString("streak_date", "")
                    val duration =streakPrefs.getLong("streak_duration", 0)

                    if (duration >= 600) {
                        streakCount++
                        totalLearningDays++
                    } else {
                        streakCount = 0
                    }
                    if (streakCount > longestStreak) {
                        longestStreak = streakCount
                    }
                    val values = ContentValues()
                    values.put("_id", dayNumber)
                    values.put("date", dateInString)
                    values.put("duration", duration)
                    values.put("streak_count", streakCount)
                    values.put("longest_streak", longestStreak)
                    values.put("total_learning_days", totalLearningDays)
                    val uri2: Uri = StreakContract.StreakTable.CONTENT_URI
                    val uri1 = Uri.withAppendedPath(
                        uri2,
                        dateInString
                    )
                    val cursor: Cursor? = contentResolver.query(
                        uri1, projection, null, null, null
                    )
                    if (cursor != null && cursor.count != 0) {
                        cursor.close()
                        contentResolver.update(uri1, values, null, null)
                    } else {
                        cursor?.close()
                        contentResolver.insert(uri2, values)
                    }

                    saveStreak(date, duration)
                }
            }

            override fun failure(error: APIError?) {}
        })
    }

    /**
     * Shows leaderboard rows in server order, with rank taken from position, so the first item is
     * rank 1. A null list counts as 0 items.
     */
    inner class LeaderboardAdapter(users: ArrayList<LeaderboardUser?>?) :
        RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {
        val items: ArrayList<LeaderboardUser?>?

        init {
            items = users
        }

        override fun getItemCount(): Int {
            return if (items == null) 0 else items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_streak_leaderboard,
                parent,
                false
            )
            return LeaderboardViewHolder(view)
        }

        override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
            val item = items!![position]
            val rank: String = (position + 1).toString()
            holder.rankView.text = rank
            CommonUtil.loadUserImage(
                this@StreakDetailActivityNew,
                holder.avatarView,item!!.getUserImage(),
                item.getUserImage(),
                "u",
                true
            )
            val name = item.getUserName()
            holder.nameView.text = name
            val readTime = item.getTotalMinutes()

            holder.minutesView.text = readTime
            // Only the exact string 1 takes the singular day; any other value, including an empty
            // one, uses days.
            if (!TextUtils.isEmpty(item.getStreakCount()) && item.getStreakCount() == "1") {
                holder.streakView.text = String.format(
                    "%s " + this@StreakDetailActivityNew.getString(R.string.day),
                    item.getStreakCount()
                )
            } else {
                holder.streakView.text = String.format(
                    "%s " + this@StreakDetailActivityNew.getString(R.string.days),
                    item.getStreakCount()
                )
            }
        }

        /**
         * Looks up the row views once per holder; a missing id throws through the !! assertions
         * when the row is created.
         */
        inner class LeaderboardViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val avatarView: ImageView
            val nameView: TextView
            val minutesView: TextView
            val streakView: TextView
            val rankView: TextView

            init {
                avatarView = v.findViewById<ImageView>(R.id.ivUserImage)!!
                nameView = v.findViewById<TextView>(R.id.tvUserName)!!
                minutesView =
                    v.findViewById<TextView>(R.id.tvTotalMinutes)!!
                streakView = v.findViewById<TextView>(R.id.tvStreakCount)!!
                rankView = v.findViewById<TextView>(R.id.tvRank)!!
                val mainLayout: RelativeLayout = v.findViewById<RelativeLayout>(R.id.rlMainLayout)!!
            }
        }
    }

    /**
     * Rebuilds totals from two sources. totalMinutes is summed from every provider row's duration,
     * divided by 60 per row, so rows of 90 and 90 seconds give 1 + 1 = 2 minutes, not 3.
     * totalLearningDays restarts at 0 and takes only the server value. The request runs on the IO
     * scheduler, and its reply is handled on the main thread, where updateStreakUi renders the
     * result.
     */
    fun loadLearningStats() {

        val projectionlearningStats =
            arrayOf(
                "duration"
            )

        val sortOrder = null
        val selection = null
        totalMinutes = 0
        totalLearningDays = 0
        val cursor1 = contentResolver.query(
            StreakContract.StreakTable.CONTENT_URI,
            projectionlearningStats,
            selection,
            sortOrder,
            null
        )
        if (cursor1 != null) {
            while (cursor1.moveToNext()) {
                totalMinutes += cursor1.getLong(0) / 60
            }
            cursor1.close()
        }

        val paramsStreaks = CommonParams.Builder()
        paramsStreaks.add("YOUR_API_KEY", "apiKey")
        paramsStreaks.add(userCache.getToken(), "token")
        val params: CommonParams = CommonParams(paramsStreaks)
        params.toString()

        val api =
            RestClient.getApiService().getLearningStatsNew(params.getMap())

        api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Any) {

                    // Server values are strings, and empty or "0" ones are skipped, leaving the
                    // local value. Minutes, longest streak, day total and current streak replace
                    // the field only when larger; docs and tests replace it whenever present.
                    val learningStats = response as LearningStatsResponse?
                    if (learningStats != null) {
                        if (!TextUtils.isEmpty(learningStats.getTotalReadTime()) && !learningStats.getTotalReadTime()
                                .equals("0", ignoreCase = true)
                        ) {
                            // Server read time in seconds becomes whole minutes, e.g. 3725 gives
                            // 62.
                            val aa = learningStats.getTotalReadTime().toLong()
                            val minutes = aa / 60
                            if (minutes > totalMinutes) {
                                totalMinutes = minutes
                            }
                        }
                        if (!TextUtils.isEmpty(learningStats.getLongestStreak()) && !learningStats.getLongestStreak()
                                .equals("0", ignoreCase = true)
                        ) {
                            val a_longestStreak = learningStats.getLongestStreak()
                            val currentStreak = a_longestStreak.toInt()
                            Log.d("currentstreak", "onNext: $currentStreak")
                            if (currentStreak > longestStreak) {
                                longestStreak = currentStreak
                                // The text is set immediately as well; updateStreakUi writes the
                                // same value again at the end.
                                binding.tvLongestStreak.text = learningStats.getLongestStreak()
                            }
                        }

                        if (!TextUtils.isEmpty(learningStats.getTotalDays()) && !learningStats.getTotalDays()
                                .equals("0", ignoreCase = true)
                        ) {
                            val days = (learningStats.getTotalDays()).toInt()
                            if (days > totalLearningDays) {
                                totalLearningDays = days
                            }
                        }

                        if (!TextUtils.isEmpty(learningStats.getTotalDocs()) && !learningStats.getTotalDocs()
                                .equals("0", ignoreCase = true)
                        ) {
                            totalDocs = (learningStats.getTotalDocs()).toInt()
                        }

                        if (!TextUtils.isEmpty(learningStats.getTotalTests()) && !learningStats.getTotalTests()
                                .equals("0", ignoreCase = true)
                        ) {
                            totalTests = (learningStats.getTotalTests()).toInt()
                            // updateStreakUi may hide this badge again when the test total is
                            // below 10.
                            binding.latstAchievments.testsBadge.visibility = View.VISIBLE
                        }

                        if (!TextUtils.isEmpty(learningStats.getStreakCount()) && !learningStats.getStreakCount()
                                .equals("0", ignoreCase = true)
                        ) {
                            val streakCount = (learningStats.getStreakCount()).toInt()
                        }

                        if (!TextUtils.isEmpty(learningStats.getCurrentStreak()) && !learningStats.getCurrentStreak()
                                .equals("0", ignoreCase = true)
                        ) {
                            // The server's current streak raises streakCount, e.g. local 2 and
                            // server 4 gives 4; a lower server value is ignored.
                            val streakStatus = (learningStats.getCurrentStreak()).toInt()
                            if (streakStatus > streakCount) {
                                streakCount = streakStatus
                            }
                        }
                        // Badge counts are overwritten on every reply, including with 0.
                        count3x = learningStats.getCount3x()
                        count5x = learningStats.getCount5x()
                        count7x = learningStats.getCount7x()
                        updateStreakUi(this@StreakDetailActivityNew)
                    }
                }

                // On failure the screen still renders, using the local totals already computed.
                override fun onError(e: Throwable) {
                    updateStreakUi(this@StreakDetailActivityNew)
                    val errorMessage = e.message // Extract error message from Throwable

                }

                override fun onComplete() {
                }
            })
    }


}
