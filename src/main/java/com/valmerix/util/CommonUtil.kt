/*
 * Gathers stateless helpers and a few process-wide static slots in one companion object, so Java
 * and Kotlin reach the same code without an instance. Many public names are thin aliases that
 * forward to one implementation, so a change to setPaymentSource or loadContentImage reaches all
 * of their aliases. State lives in the default shared preferences and in named files for the
 * streak, cached replies and upvotes. Analytics goes through one guarded logEvent, and server
 * calls are queued with Retrofit and answered on callbacks without blocking the caller.
 */
package com.valmerix.util

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.ContentObserver
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.valmerix.R
import com.valmerix.ViewIds
import com.valmerix.databinding.SuccessLayoutBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.BundleIdEntry
import com.valmerix.datamodels.DeviceUseResponse
import com.valmerix.datamodels.Subscription
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.viewmodels.SubscriptionViewModel
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random

/**
 * The app's shared helpers: network state, HTML text, number and price formatting, toasts and
 * dialogs, image loading, screen setup (the stored light/dark choice), analytics of the source of
 * a purchase or share, the learner's cached state (user, purchases, streak) and the small static
 * slots some screens keep between instances.
 *
 * Kotlin calls these as `CommonUtil.x(...)`; Java calls them as `CommonUtil.Companion.x(...)` or,
 * thanks to @JvmStatic, as `CommonUtil.x(...)`.
 */
class CommonUtil {

    companion object {

        /**
         * Log tag of every message written here, including the analytics and server-call warnings.
         */
        const val TAG = "CommonUtil"

        /** Key of the stored light/dark choice in the default preferences. */
        private const val PREF_DARK_MODE = "dark_mode"
        /**
         * These are the three values stored under PREF_DARK_MODE. isDarkMode and applyNightMode
         * read any other value, or a missing key, as following the system.
         */
        private const val DARK_MODE_SYSTEM = "dark_mode_system"
        private const val DARK_MODE_NO = "dark_mode_no"
        private const val DARK_MODE_YES = "dark_mode_yes"

        /** Key under which the source of the last purchase click is kept. */
        private const val PREF_PAYMENT_SOURCE = "payment_source"

        /** Shared preferences of the learning streak, as the streak screens read them. */
        private const val STREAK_PREFS = "pref_streak_cache"

        /** Shared preferences holding cached server replies for offline use. */
        private const val RESPONSE_CACHE_PREFS = "response_cache"

        /** The app's web address for shared profile links. */
        private const val WEB_BASE_URL = "https://valmerix.example/"

        // Static references a screen may hold while it is shown; released in its onDestroy.
        @JvmField
        var heldDialog: Dialog? = null

        @JvmField
        var heldView: View? = null

        @JvmField
        var heldContext: Context? = null

        /** The last screen reported through setCurrentScreen / setScreenName / logScreen. */
        @JvmField
        var screenStatus: String = ""

        /** Base of the public profile links: the user id is appended. */
        @JvmField
        var profileUrl: String = WEB_BASE_URL + "profile/"

        /** The category last opened by the learner ("0" until one is known). */
        @JvmField
        var catId: String = "0"

        /**
         * The name of the category in catId; resetAppState empties both.
         */
        @JvmField
        var catName: String = ""

        /** Index of the plan preselected on the payment screen. */
        @JvmField
        var defaultPlan: Int = 0

        // State the analysis screen keeps between its instances, cleared when it is left.
        @JvmField
        var retainedAnalysisData: Any? = null

        /**
         * Typed Any? like retainedAnalysisData, so readers cast it back to whatever the analysis
         * screen stored; resetAppState sets all three to null.
         */
        @JvmField
        var retainedAnalysisSelection: Any? = null

        @JvmField
        var retainedAnalysisState: Any? = null

        // A discussion item waiting to be shown by the discuss feed, dropped when it stops.
        @JvmField
        var pendingDiscussData: Any? = null

        /**
         * Typed Any? like pendingDiscussData; resetAppState nulls all three.
         */
        @JvmField
        var pendingDiscussItem: Any? = null

        @JvmField
        var pendingDiscussExtra: Any? = null

        /**
         * Set only when Picasso.get() fails and picasso() builds its own instance; later failures
         * reuse it instead of building another.
         */
        private var picassoInstance: Picasso? = null

        /**
         * getQuote picks one of these ten uniformly at random.
         */
        private val QUOTES = arrayOf(
            "Success is the sum of small efforts, repeated day in and day out.",
            "The secret of getting ahead is getting started.",
            "It always seems impossible until it's done.",
            "Don't watch the clock; do what it does. Keep going.",
            "The expert in anything was once a beginner.",
            "Learning never exhausts the mind.",
            "Practice makes progress, not perfection.",
            "Small steps every day add up to big results.",
            "Believe you can and you're halfway there.",
            "Study while others are sleeping; work while others are loafing."
        )

        // ---------------------------------------------------------------- network

        /** True when the active network has internet access. */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            // Without a context there is no way to ask, so it reports offline.
            if (context == null) return false
            // A missing service, no active network or no capabilities all count as offline. Only
            // NET_CAPABILITY_INTERNET is checked, so a network that claims internet counts as
            // online even before it is validated.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            return try {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } catch (e: SecurityException) {
                false
            }
        }

        /** The kind of the active connection: "wifi", "mobile", "ethernet", "other" or "none". */
        @JvmStatic
        fun getConnectionMode(context: Context?): String {
            if (context == null) return "none"
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return "none"
            return try {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return "none") ?: return "none"
                // The first match wins in this order, so a network carrying both Wi-Fi and
                // cellular transports reports "wifi"; one with none of the three, such as
                // Bluetooth tethering, gives "other".
                when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                    else -> "other"
                }
            } catch (e: SecurityException) {
                "none"
            }
        }

        // ---------------------------------------------------------------- HTML and text

        /** The HTML as styled text; null gives empty text. */
        @JvmStatic
        fun fromHtml(html: String?): Spanned {
            val source = html ?: ""
            // FROM_HTML_MODE_LEGACY on Android N and later keeps the block spacing of the
            // one-argument call used before N.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(source)
            }
        }

        @JvmStatic
        fun parseHtml(html: String?): Spanned = fromHtml(html)

        /** The plain text of an HTML fragment, e.g. "&#8230;" gives "…". */
        @JvmStatic
        fun decodeHtml(html: String?): String = fromHtml(html).toString()

        /** The first [length] characters of [text] without the trailing blank lines and spaces. */
        @JvmStatic
        fun trimSpanned(text: Spanned?, length: Int): CharSequence {
            // Without text the result is empty; for the Spanned that fromHtml returns, subSequence
            // keeps the styling.
            if (text == null) return ""
            // The cut point is clamped into 0..length, then moved back over whitespace. "Hello
            // world \n\n" with length 20 ends at 14, then at 11, giving "Hello world"; a negative
            // length gives empty text.
            var end = length.coerceIn(0, text.length)
            while (end > 0 && Character.isWhitespace(text[end - 1])) end--
            return text.subSequence(0, end)
        }

        @JvmStatic
        fun trimTrailingSpaces(text: Spanned?, length: Int): CharSequence = trimSpanned(text, length)

        /**
         * Trims any CharSequence the same way as trimSpanned, with the arguments in the other
         * order; processText uses it for plain strings.
         */
        @JvmStatic
        fun trimSpannedText(length: Int, text: CharSequence?): CharSequence {
            if (text == null) return ""
            var end = length.coerceIn(0, text.length)
            while (end > 0 && Character.isWhitespace(text[end - 1])) end--
            return text.subSequence(0, end)
        }

        /** The first [length] characters of [text] with trailing spaces and line breaks removed. */
        @JvmStatic
        fun processText(length: Int, text: String?): String = trimSpannedText(length, text).toString()

        /** [text] cut to [max] characters, ending in "…" when it was longer. */
        @JvmStatic
        fun truncateText(max: Int, text: String?): String {
            // null gives empty text; text no longer than max, or any max below 2, comes back
            // whole.
            if (text == null) return ""
            // One character is kept for the ellipsis, and spaces before it are dropped. Max 10 on
            // "Introduction to algebra" gives "Introduct…", which is ten characters.
            return if (text.length > max && max > 1) text.substring(0, max - 1).trimEnd() + "\u2026" else text
        }

        @JvmStatic
        fun truncate(max: Int, text: String?): String = truncateText(max, text)

        /** A content title in title case, cut to 60 characters. */
        @JvmStatic
        fun formatTitle(title: String?): String {
            // Null or blank gives empty text.
            if (title.isNullOrBlank()) return ""
            // Runs of whitespace collapse to single spaces. Only words of two or more characters
            // that are entirely lower case get a capital, so "intro to SQL" becomes "Intro To SQL"
            // and "a" stays "a".
            val words = title.trim().split(Regex("\\s+")).joinToString(" ") { word ->
                if (word.length > 1 && word == word.lowercase(Locale.getDefault())) {
                    word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1)
                } else word
            }
            // The cut comes after capitalising, and the 60 includes the ellipsis.
            return truncateText(60, words)
        }

        /** A person's name in title case, e.g. "ANN lee" gives "Ann Lee". */
        @JvmStatic
        fun formatName(context: Context?, name: String?): String {
            // A missing name reads "A <app name> user" when a context is given, and "User"
            // otherwise.
            if (name.isNullOrBlank()) return context?.getString(R.string.app_name)?.let { "A $it user" } ?: "User"
            // Each word is lower-cased before its first letter is title-cased, so all-caps words
            // are changed too, unlike in formatTitle.
            return name.trim().split(Regex("\\s+")).joinToString(" ") { word ->
                word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
            }
        }

        /** A user name for display: title case, cut to 25 characters. */
        @JvmStatic
        fun formatUserName(context: Context?, name: String?): String = truncateText(25, formatName(context, name))

        /** True when the text is a number, such as "12", "-3" or "2.5". */
        @JvmStatic
        fun isNumeric(text: String?): Boolean {
            if (text.isNullOrBlank()) return false
            return text.trim().toDoubleOrNull()?.let { !it.isNaN() && !it.isInfinite() } ?: false
        }

        /** A count in short form: 950, 1.2K, 3.4M. */
        @JvmStatic
        fun formatNumber(value: Any?): String {
            // A value that is not a number comes back as its own text, and null as "0"; strings
            // may carry thousands commas, which toLong removes.
            val number = toLong(value) ?: return value?.toString() ?: "0"
            val abs = Math.abs(number)
            // DecimalFormat follows the default locale, so the decimal sign may be a comma. "#.#"
            // keeps at most one decimal and drops a zero one, so 2000 gives "2K".
            val format = DecimalFormat("#.#")
            // The thresholds compare the absolute value, so negatives shorten too: 1234 gives
            // "1.2K" and -3400000 gives "-3.4M".
            return when {
                abs >= 1_000_000_000L -> format.format(number / 1_000_000_000.0) + "B"
                abs >= 1_000_000L -> format.format(number / 1_000_000.0) + "M"
                abs >= 1_000L -> format.format(number / 1_000.0) + "K"
                else -> number.toString()
            }
        }

        @JvmStatic
        fun formatViewCount(views: Any?): String = formatNumber(views)

        /** A view count as shown on a solution, e.g. "1.2K views". */
        @JvmStatic
        fun formatCount(count: Any?): String {
            // A count that cannot be parsed becomes 0, giving "0 views"; only exactly 1 takes the
            // singular.
            val number = toLong(count) ?: 0L
            return formatNumber(number) + if (number == 1L) " view" else " views"
        }

        /** "Level 3" for level 3. */
        @JvmStatic
        fun formatLevel(level: Any?): String {
            // A null or blank level shows as level 1; any other text is trimmed and shown as it
            // is, so "3" gives "Level 3".
            val value = level?.toString()?.trim()
            return if (value.isNullOrEmpty()) "Level 1" else "Level $value"
        }

        @JvmStatic
        fun getLevelText(level: Any?): String = formatLevel(level)

        /** 1 is "Easy", 2 "Medium", 3 "Hard". */
        @JvmStatic
        fun getDifficultyText(difficulty: Int): String = when (difficulty) {
            // Any other value, including 0, gives empty text.
            1 -> "Easy"
            2 -> "Medium"
            3 -> "Hard"
            else -> ""
        }

        @JvmStatic
        fun getDifficultyLabel(difficulty: Int): String = getDifficultyText(difficulty)

        /**
         * A price such as "₹499" or "₹41/month" with the currency symbol and the "/month" part
         * drawn smaller than the amount.
         */
        @JvmStatic
        fun formatPrice(price: String?): SpannableString {
            val text = price ?: ""
            val span = SpannableString(text)
            // The symbol is everything before the first digit: in "₹41/month" that is index 0 to
            // 1, drawn at 80%. Text that starts with a digit, or has no digit, gets no symbol
            // span.
            val firstDigit = text.indexOfFirst { it.isDigit() }
            if (firstDigit > 0) {
                span.setSpan(RelativeSizeSpan(0.8f), 0, firstDigit, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Everything from the first slash to the end is drawn at 70%, so "/month" shrinks;
            // without a slash this step is skipped.
            val slash = text.indexOf('/')
            if (slash >= 0) {
                span.setSpan(RelativeSizeSpan(0.7f), slash, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return span
        }

        /** An amount without a trailing ".0" or ".00", e.g. "₹499.00" gives "₹499". */
        @JvmStatic
        fun getPriceText(price: String?): String {
            val text = price?.trim() ?: return ""
            // Only a ".0" or ".00" followed by nothing but non-digits to the end is removed.
            // "₹41.00/month" gives "₹41/month", while "₹499.50" and "₹499.05" stay as they are.
            return text.replace(Regex("\\.0{1,2}(?=\\D*$)"), "")
        }

        /**
         * Strips the zero decimals first, then styles the result with formatPrice.
         */
        @JvmStatic
        fun formatAmountText(amount: String?): CharSequence = formatPrice(getPriceText(amount))

        /** The pay-now label in bold. */
        @JvmStatic
        fun formatPayNow(text: String?): CharSequence {
            // A null or blank label falls back to "Pay Now".
            val value = if (text.isNullOrBlank()) "Pay Now" else text
            val span = SpannableString(value)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }

        /** Digits grouped in fours ("4111 1111 1111 1111"), or null when the text already is. */
        @JvmStatic
        fun formatCardNumber(number: String?): String? {
            if (number == null) return null
            // Non-digits are dropped and at most 19 digits kept before grouping, so "4111-1111
            // 1111" gives "4111 1111 1111".
            val digits = number.filter { it.isDigit() }.take(19)
            val formatted = digits.chunked(4).joinToString(" ")
            // null signals that the text already has exactly this form, so nothing needs
            // rewriting.
            return if (formatted == number) null else formatted
        }

        /**
         * How the payment was made, sent as PaymentThrough: the method type the payment screen
         * started with (0 card, 1 net banking, 2 UPI, 3 Google Pay, 4 PhonePe, 5 wallet, 6 Paytm,
         * -1 Simpl, -2 LazyPay, -3 ICICI PayLater).
         */
        @JvmStatic
        fun getPaymentThrough(type: Int): String = when (type) {
            // Any type outside the listed ones gives "Other".
            0 -> "Card"
            1 -> "NetBanking"
            2 -> "UPI"
            3 -> "GooglePay"
            4 -> "PhonePe"
            5 -> "Wallet"
            6 -> "Paytm"
            -1 -> "Simpl"
            -2 -> "LazyPay"
            -3 -> "ICICIPayLater"
            else -> "Other"
        }

        // ---------------------------------------------------------------- loading texts

        @JvmStatic
        fun getLoadingText(context: Context?): String =
            context?.getString(R.string.loading_) ?: "Loading\u2026"

        /**
         * Alias of getLoadingText, as is getPlaceholderMessage.
         */
        @JvmStatic
        fun getLoadingMessage(context: Context?): String = getLoadingText(context)

        @JvmStatic
        fun getPlaceholderMessage(context: Context?): String = getLoadingText(context)

        /**
         * Both shimmer texts are random quotes from getQuote, not the loading text.
         */
        @JvmStatic
        fun getShimmerMessage(context: Context?): String = getQuote(context)

        @JvmStatic
        fun getShimmerText(context: Context?): String = getQuote(context)

        /**
         * Without a context the English text is used instead of the string resource;
         * getNoDataMessage does the same.
         */
        @JvmStatic
        fun getNoInternetMsg(context: Context?): String =
            context?.getString(R.string.check_connection) ?: "Please check your internet connection and try again"

        @JvmStatic
        fun getNoDataMessage(context: Context?): String =
            context?.getString(R.string.no_data_found) ?: "No data found"

        /** A motivational quote shown while content loads. */
        @JvmStatic
        fun getQuote(context: Context?): String = QUOTES[Random.nextInt(QUOTES.size)]

        /**
         * Alias of getQuote; neither reads the context.
         */
        @JvmStatic
        fun getRandomQuote(context: Context?): String = getQuote(context)

        // ---------------------------------------------------------------- shimmer

        @JvmStatic
        fun initShimmer(layout: View?) {
            // initShimmer and showShimmer(View) behave exactly like startShimmer.
            startShimmer(layout)
        }

        @JvmStatic
        fun startShimmer(layout: View?) {
            if (layout == null) return
            // The view is made visible whatever its type; only a ShimmerFrameLayout also gets its
            // shimmer shown and animated.
            layout.visibility = View.VISIBLE
            if (layout is ShimmerFrameLayout) {
                layout.showShimmer(true)
                layout.startShimmer()
            }
        }

        @JvmStatic
        fun showShimmer(layout: View?) {
            startShimmer(layout)
        }

        /** Starts every shimmer placeholder currently shown on the screen. */
        @JvmStatic
        fun showShimmer(activity: Activity?) {
            // Walks the whole tree under the content root. Shimmers that are GONE or INVISIBLE are
            // left alone, and no visibility is changed.
            val root = activity?.findViewById<View>(android.R.id.content) ?: return
            forEachShimmer(root) { if (it.visibility == View.VISIBLE) it.startShimmer() }
        }

        @JvmStatic
        fun stopShimmer(layout: View?) {
            // Any view ends GONE, taking no space; a ShimmerFrameLayout is first stopped and its
            // shimmer hidden.
            if (layout == null) return
            if (layout is ShimmerFrameLayout) {
                layout.stopShimmer()
                layout.hideShimmer()
            }
            layout.visibility = View.GONE
        }

        @JvmStatic
        fun hideShimmer(layout: View?) {
            stopShimmer(layout)
        }

        /**
         * Depth-first: a ShimmerFrameLayout is passed to action, and its children are still
         * searched, so nested shimmers are reached too.
         */
        private fun forEachShimmer(view: View, action: (ShimmerFrameLayout) -> Unit) {
            if (view is ShimmerFrameLayout) action(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) forEachShimmer(view.getChildAt(i), action)
            }
        }

        // ---------------------------------------------------------------- screen setup and theme

        /** The stored light/dark choice: "dark_mode_system", "dark_mode_no" or "dark_mode_yes". */
        @JvmStatic
        fun getDarkModeSetting(context: Context?): String {
            // Without a context the default, following the system, is returned.
            if (context == null) return DARK_MODE_SYSTEM
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_DARK_MODE, DARK_MODE_SYSTEM) ?: DARK_MODE_SYSTEM
        }

        @JvmStatic
        fun getThemeMode(context: Context?): String = getDarkModeSetting(context)

        /** The stored light/dark choice (the same value as getDarkModeSetting). */
        @JvmStatic
        fun H(context: Context?): String = getDarkModeSetting(context)

        /** True when the screen is drawn dark: chosen so, or following a dark system setting. */
        @JvmStatic
        fun isDarkMode(context: Context?): Boolean {
            // No context reads as light.
            if (context == null) return false
            // A stored yes or no decides; any other value falls back to the night bits of the
            // current configuration.
            return when (getDarkModeSetting(context)) {
                DARK_MODE_YES -> true
                DARK_MODE_NO -> false
                else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            }
        }

        /** "DARK_MODE_YES" when the screen is drawn dark, otherwise "DARK_MODE_NO". */
        @JvmStatic
        fun getDarkModeStatus(context: Context?): String = if (isDarkMode(context)) "DARK_MODE_YES" else "DARK_MODE_NO"

        /** Applies the stored light/dark choice (AppCompat night mode) before the screen draws. */
        @JvmStatic
        fun setupActivity(activity: Activity?) {
            if (activity == null) return
            // When setDefaultNightMode changes anything, it recreates AppCompat activities that
            // are already started.
            applyNightMode(activity)
        }

        /** Re-applies the stored light/dark choice, e.g. after the screen scrolled its header away. */
        @JvmStatic
        fun checkThemeMode(activity: Activity?) {
            if (activity != null) applyNightMode(activity)
        }

        private fun applyNightMode(context: Context) {
            // Maps the stored choice to AppCompat's modes: yes, no, or follow-system for anything
            // else.
            val mode = when (getDarkModeSetting(context)) {
                DARK_MODE_YES -> AppCompatDelegate.MODE_NIGHT_YES
                DARK_MODE_NO -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            val current = AppCompatDelegate.getDefaultNightMode()
            // Unset already follows the system, so that case needs no change (and no re-layout).
            if (mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && current == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) return
            // Setting the same mode again is skipped, so repeated calls from checkThemeMode change
            // nothing.
            if (current != mode) {
                AppCompatDelegate.setDefaultNightMode(mode)
            }
        }

        // ---------------------------------------------------------------- preferences and caches

        @JvmStatic
        fun getBooleanPreference(context: Context?, key: String?): Boolean {
            // Reads the default preferences; a missing context, key or entry gives false.
            if (context == null || key == null) return false
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false)
        }

        @JvmStatic
        fun setBooleanPreference(context: Context?, key: String?, value: Boolean) {
            if (context == null || key == null) return
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
        }

        /** Keeps a server reply (as JSON) under [key] so the screen can show it offline. */
        @JvmStatic
        fun saveResponseCache(context: Context?, key: String?, json: String?) {
            if (context == null || key == null) return
            // Written to two files: the response cache, which clearUserCache empties, and the
            // default preferences, which resetAppState clears at sign-out.
            context.getSharedPreferences(RESPONSE_CACHE_PREFS, Context.MODE_PRIVATE).edit().putString(key, json).apply()
            // The screens read their offline copy back from the default preferences.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, json).apply()
        }

        /**
         * Both aliases write the same two copies as saveResponseCache.
         */
        @JvmStatic
        fun saveOfflineData(context: Context?, key: String?, json: String?) = saveResponseCache(context, key, json)

        @JvmStatic
        fun saveToCache(context: Context?, key: String?, json: String?) = saveResponseCache(context, key, json)

        /** Records that the learner closed the content hint, so it is not offered again. */
        @JvmStatic
        fun saveDismissState(context: Context?, preferences: SharedPreferences?) {
            // The given preferences win, otherwise the context's default ones are used; with
            // neither, nothing is stored.
            val prefs = preferences ?: context?.let { PreferenceManager.getDefaultSharedPreferences(it) } ?: return
            prefs.edit().putBoolean("content_hint_dismissed", true).apply()
        }

        /**
         * True when the weak topics were never fetched, were fetched more than a day ago, or a test was submitted
         * since ("is_new_testattempted", which TestActivity sets and this clears for the fetch that follows).
         */
        @JvmStatic
        fun shouldRefreshWeakTopics(preferences: SharedPreferences?): Boolean {
            // Without preferences nothing is known, so a refresh is due.
            if (preferences == null) return true
            // Reading the flag consumes it. A second call right after returns true only if the
            // cache or age test says so.
            if (preferences.getBoolean("is_new_testattempted", false)) {
                preferences.edit().putBoolean("is_new_testattempted", false).apply()
                return true
            }
            val lastHit = preferences.getLong("weak_topic_test_api_hit_date", 0L)
            // With no cached weak-topic reply a fetch is needed, however recent the last hit was.
            if (preferences.getString("weak_topic_test_caching", null) == null) return true
            // A missing hit date reads as 0, long ago; with a date, exactly 24 hours later is
            // already due.
            return System.currentTimeMillis() - lastHit >= 24L * 60 * 60 * 1000
        }

        /** Removes the cached server replies and the app's cache directory. */
        @JvmStatic
        fun clearUserCache(context: Context?) {
            if (context == null) return
            context.getSharedPreferences(RESPONSE_CACHE_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
            // Only the entries inside cacheDir go; the directory itself stays.
            deleteChildren(context.cacheDir)
        }

        /** Deletes the documents and videos saved for offline reading. */
        @JvmStatic
        fun clearDownloads(context: Context?) {
            if (context == null) return
            deleteChildren(File(context.filesDir, "downloads"))
            // getExternalFilesDir can return null when shared storage is not available, and
            // deleteChildren then does nothing.
            deleteChildren(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS))
        }

        private fun deleteChildren(dir: File?) {
            // Missing paths and paths that are not directories are ignored, and a null listFiles
            // result deletes nothing.
            if (dir == null || !dir.isDirectory) return
            // deleteRecursively removes subfolders together with their contents.
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }

        /** Forgets every preference of the signed-in learner, for a sign-out. */
        @JvmStatic
        fun resetAppState(context: Context?) {
            if (context == null) return
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // The device's own settings (light/dark choice, language) outlive the account.
            val darkMode = prefs.getString(PREF_DARK_MODE, null)
            val language = prefs.getString(LocaleContextWrapper.PREF_APP_LANGUAGE, null)
            // The editor performs clear() before its puts when it applies, so the two saved values
            // are written back after the wipe.
            val editor = prefs.edit().clear()
            if (darkMode != null) editor.putString(PREF_DARK_MODE, darkMode)
            if (language != null) editor.putString(LocaleContextWrapper.PREF_APP_LANGUAGE, language)
            editor.apply()
            // The streak and upvote files are separate from the default preferences, so each is
            // cleared on its own.
            context.getSharedPreferences(STREAK_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
            context.getSharedPreferences("upvotes", Context.MODE_PRIVATE).edit().clear().apply()
            // The static slots outlive the screens, so they are reset here as well; screenStatus,
            // profileUrl, defaultPlan and the held references are left as they are.
            catId = "0"
            catName = ""
            retainedAnalysisData = null
            retainedAnalysisSelection = null
            retainedAnalysisState = null
            pendingDiscussData = null
            pendingDiscussItem = null
            pendingDiscussExtra = null
        }

        // ---------------------------------------------------------------- alarms

        /** Cancels the reminders the app schedules (study, streak, report-card and profile). */
        @JvmStatic
        fun cancelAlarms(context: Context?) {
            if (context == null) return
            // A PendingIntent is only found again with the same request code and an intent that
            // filterEquals the scheduled one; here the intent names only the receiver class.
            cancelBroadcast(context, "com.valmerix.callback.AlarmReciever", 4793)
            // The same receiver is cancelled under each of these request codes.
            for (code in intArrayOf(473, 474, 66546, 66548, 66549)) {
                cancelBroadcast(context, "com.valmerix.service.MyNotificationPublisher", code)
            }
            cancelBroadcast(context, "com.valmerix.service.EditProfileReminder", 0)
        }

        /** Cancels the streak reminder and its notification, e.g. when the learner signs out. */
        @JvmStatic
        fun clearStreakAlarms(context: Context?, streakDate: Date?) {
            if (context == null) return
            // Cancels the same AlarmReciever code 4793 as cancelAlarms, then records the day it
            // was cleared, or empty text when no date is given.
            cancelBroadcast(context, "com.valmerix.callback.AlarmReciever", 4793)
            context.getSharedPreferences(STREAK_PREFS, Context.MODE_PRIVATE).edit()
                .putString("streak_alarm_cleared_on", streakDate?.let { streakDateFormat().format(it) } ?: "")
                .apply()
        }

        private fun cancelBroadcast(context: Context, receiver: String, requestCode: Int) {
            val intent = Intent().setClassName(context, receiver)
            // FLAG_NO_CREATE returns null when nothing matching is pending, so no PendingIntent is
            // made just to be cancelled; Android 12 and later require a mutability flag such as
            // FLAG_IMMUTABLE.
            val flags = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            val pending = PendingIntent.getBroadcast(context, requestCode, intent, flags) ?: return
            (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(pending)
            // Cancelling the PendingIntent itself drops it from the system, so a later
            // FLAG_NO_CREATE lookup finds nothing.
            pending.cancel()
        }

        // ---------------------------------------------------------------- streak

        private fun streakDateFormat(): SimpleDateFormat = SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH)

        /**
         * All the streak keys live in this file rather than in the default preferences;
         * resetAppState clears it.
         */
        private fun streakPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(STREAK_PREFS, Context.MODE_PRIVATE)

        /** Stores the day's reading time: [durationSeconds] on [date] (dd_MM_yyyy). */
        @JvmStatic
        fun saveStreakProgress(context: Context?, date: String?, durationSeconds: Long) {
            if (context == null) return
            // commit() writes to disk before returning, unlike the apply() calls elsewhere; a
            // missing date is filled with today in dd_MM_yyyy.
            streakPrefs(context).edit()
                .putString("streak_date", date ?: streakDateFormat().format(Date()))
                .putLong("streak_duration", durationSeconds)
                .commit()
        }

        /** Stores how many minutes are left of today's 10-minute goal. */
        @JvmStatic
        fun updateRemainingStreakMinutes(context: Context?, minutes: Int) {
            if (context == null) return
            // Negative values are stored as 0.
            streakPrefs(context).edit().putInt("streak_remaining_minutes", minutes.coerceAtLeast(0)).apply()
        }

        /**
         * Counts today towards the streak once: the day after the last counted day adds one, a
         * gap starts again at 1.
         */
        @JvmStatic
        fun updateStreakCount(context: Context?) {
            if (context == null) return
            val prefs = streakPrefs(context)
            val format = streakDateFormat()
            val today = format.format(Date())
            val lastCounted = prefs.getString("streak_last_counted_date", "") ?: ""
            // A second call on the same day changes nothing.
            if (lastCounted == today) return
            // Yesterday is taken as now minus 24 hours, formatted the same way.
            val yesterday = format.format(Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000))
            // If the last counted day was yesterday and CurrentStreakCount is 4, the count becomes
            // 5; a last count two days ago, or none, restarts at 1. LongestStreakCount keeps the
            // larger of the new count and its old value.
            val count = if (lastCounted == yesterday) prefs.getInt("CurrentStreakCount", 0) + 1 else 1
            prefs.edit()
                .putInt("CurrentStreakCount", count)
                .putInt("LongestStreakCount", maxOf(count, prefs.getInt("LongestStreakCount", 0)))
                .putString("streak_last_counted_date", today)
                .apply()
        }

        /** Marks today's 10-minute goal as reached. */
        @JvmStatic
        fun markStreakCompleted(context: Context?) {
            if (context == null) return
            // Reaching the goal also zeroes the remaining minutes.
            streakPrefs(context).edit()
                .putString("streak_completed_date", streakDateFormat().format(Date()))
                .putInt("streak_remaining_minutes", 0)
                .apply()
        }

        /** Records the day the streak was last updated. */
        @JvmStatic
        fun updateStreakDate(context: Context?, date: Date?) {
            if (context == null || date == null) return
            // A null date stores nothing.
            streakPrefs(context).edit().putString("streak_updated_date", streakDateFormat().format(date)).apply()
        }

        // ---------------------------------------------------------------- the learner

        private fun profile(context: Context?): UserProfile? {
            if (context == null) return null
            return try {
                // Any exception while reading the cached profile is treated as no profile.
                UserCacheManager(context).getUserData()
            } catch (e: Exception) {
                null
            }
        }

        /** The signed-in learner's name, or "User". */
        @JvmStatic
        fun getUserName(context: Context?): String {
            // A blank or missing name gives "User"; any other name is trimmed.
            val name = profile(context)?.getName()
            return if (name.isNullOrBlank()) "User" else name.trim()
        }

        /** The first word of the learner's name. */
        @JvmStatic
        fun getUserFirstName(context: Context?): String = getUserName(context).split(Regex("\\s+"))[0]

        /** True when no learner is signed in. */
        @JvmStatic
        fun isGuestUser(context: Context?): Boolean = !isLoggedIn(context)

        @JvmStatic
        fun isLoggedIn(context: Context?): Boolean {
            if (context == null) return false
            // Errors while reading the cache count as signed out.
            return try {
                UserCacheManager(context).isLoggedIn()
            } catch (e: Exception) {
                false
            }
        }

        /** Keeps the learner's token in the user cache after a sign-in, before the next screen opens. */
        @JvmStatic
        fun saveUserToken(context: Context?, token: String?) {
            // A null or empty token is not stored; the value goes straight into UserCacheManager's
            // own preferences file under its token key.
            if (context == null || token.isNullOrEmpty()) return
            context.getSharedPreferences(UserCacheManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserCacheManager.KEY_TOKEN, token).apply()
        }

        /** True when the learner owns the course: bought it, its bundle, or subscribed to it. */
        @JvmStatic
        fun isCoursePurchased(userCacheManager: UserCacheManager?, courseId: String?): Boolean {
            // An empty id or "0" never counts as bought.
            if (courseId.isNullOrEmpty() || courseId == "0") return false
            val p = try {
                userCacheManager?.getUserData()
            } catch (e: Exception) {
                null
            } ?: return false
            // A bundle entry matches on its course id, on its own id, or when its bundle ids
            // contain the course.
            p.getBundleIds()?.forEach { entry ->
                if (entry != null && (entry.getCourseId()?.toString() == courseId || entry.getId()?.toString() == courseId ||
                        entry.getBundleIds()?.contains(courseId) == true)
                ) return true
            }
            // A subscription's bundleIds is a comma list whose parts are compared after trimming:
            // "12, 15" matches "15".
            p.getSubscriptions()?.forEach { sub ->
                if (sub != null && (sub.getCourseId() == courseId ||
                        sub.getBundleIds()?.split(",")?.any { it.trim() == courseId } == true)
                ) return true
            }
            return false
        }

        /** True when [courseId] is among [purchased] (course ids, bundles or subscriptions). */
        @JvmStatic
        fun isCoursePurchased(purchased: Collection<*>?, courseId: Any?): Boolean {
            // Each item is compared by type: BundleIdEntry on course id or id, Subscription on
            // course id, and anything else by its text, so the Integer 42 matches "42".
            val id = courseId?.toString() ?: return false
            if (purchased == null) return false
            return purchased.any { item ->
                when (item) {
                    null -> false
                    is BundleIdEntry -> item.getCourseId()?.toString() == id || item.getId()?.toString() == id
                    is Subscription -> item.getCourseId() == id
                    else -> item.toString() == id
                }
            }
        }

        /**
         * hasInfinity comes first and gives true for any courseId.
         */
        @JvmStatic
        fun isCourseSubscribed(userCacheManager: UserCacheManager?, courseId: String?): Boolean =
            hasInfinity(userCacheManager) || isCoursePurchased(userCacheManager, courseId)

        @JvmStatic
        fun hasCourseAccess(userCacheManager: UserCacheManager?, courseId: String?): Boolean =
            isCourseSubscribed(userCacheManager, courseId)

        /** True when the learner holds a bundle of category [catId]. */
        @JvmStatic
        fun isCategoryPurchased(userCacheManager: UserCacheManager?, catId: String?): Boolean {
            if (catId.isNullOrEmpty()) return false
            // Errors while reading the profile count as not bought.
            val p = try {
                userCacheManager?.getUserData()
            } catch (e: Exception) {
                null
            } ?: return false
            // Matches only on the bundles' catId; subscriptions are not looked at.
            return p.getBundleIds()?.any { it?.getCatId()?.toString() == catId } == true
        }

        /** True when Infinity covers category [catId]: a member, or a bundle of that category. */
        @JvmStatic
        fun isInfinityActiveForCategory(userCacheManager: UserCacheManager?, catId: String?): Boolean =
            isCategoryPurchased(userCacheManager, catId) || hasInfinity(userCacheManager)

        /**
         * Any one of the three profile flags is enough.
         */
        private fun hasInfinity(userCacheManager: UserCacheManager?): Boolean {
            val p = try {
                userCacheManager?.getUserData()
            } catch (e: Exception) {
                null
            } ?: return false
            return p.isInfinityMember() || p.isInfinitySubscribed() || p.hasUnlimitedAccess()
        }

        /**
         * True when a payment may start: the learner is signed in, has a phone number on the
         * profile and is online. Otherwise says why in a toast.
         */
        @JvmStatic
        fun canProceedToPayment(
            preferences: SharedPreferences?,
            userCacheManager: UserCacheManager?,
            activity: Activity?
        ): Boolean {
            if (activity == null) return false
            val p = try {
                userCacheManager?.getUserData()
            } catch (e: Exception) {
                null
            }
            // The checks run in order (sign-in, then phone, then network), and only the first
            // failure is toasted.
            if (p == null || p.getToken().isNullOrEmpty()) {
                showToast(activity, "Please sign in to continue with the payment.")
                return false
            }
            // The stored "user_phone" is used only when the profile's number is null, so a blank
            // profile number fails the check.
            val phone = p.getPhoneNumber() ?: preferences?.getString("user_phone", "")
            if (phone.isNullOrBlank()) {
                showToast(activity, "Phone number is required to proceed with the selected payment option.")
                return false
            }
            if (!isNetworkAvailable(activity)) {
                showToast(activity, getNoInternetMsg(activity))
                return false
            }
            return true
        }

        // ---------------------------------------------------------------- analytics

        private fun logEvent(context: Context?, event: String, params: Bundle?) {
            if (context == null) return
            // Analytics errors thrown as exceptions are logged and swallowed here instead of
            // reaching the calling screen.
            try {
                FirebaseAnalytics.getInstance(context).logEvent(event, params)
            } catch (e: Exception) {
                Log.w(TAG, "analytics unavailable: " + e.message)
            }
        }

        private fun sourceBundle(source: String?, type: String? = null): Bundle {
            val bundle = Bundle()
            // A null source is sent as empty text; type is added only when given.
            bundle.putString("source", source ?: "")
            if (type != null) bundle.putString("type", type)
            return bundle
        }

        /** Remembers where the learner started a purchase and logs it. */
        @JvmStatic
        fun setPaymentSource(context: Context?, source: String?) {
            if (context == null) return
            // The source is stored, replacing the previous one, before it is logged.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_PAYMENT_SOURCE, source ?: "").apply()
            logEvent(context, "Payment_source_click", sourceBundle(source))
        }

        /**
         * This alias and the ones down to trackInfinityAdClick, plus handlePaidContent, all store
         * and log the same Payment_source_click through setPaymentSource.
         */
        @JvmStatic
        fun savePaymentSource(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun trackPurchaseSource(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun trackPaymentSource(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun logPaymentClick(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun logClickSource(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun logAnalyticsEvent(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun trackLearnEvent(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun trackSource(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun trackEvent(context: Context?, source: String?) = setPaymentSource(context, source)

        @JvmStatic
        fun trackInfinityAdClick(context: Context?, source: String?) = setPaymentSource(context, source)

        /** Logs and remembers a click on paid content, which leads to the payment screen. */
        @JvmStatic
        fun handlePaidContent(context: Context?, source: String?) = setPaymentSource(context, source)

        /** Logs a share and where it started. */
        @JvmStatic
        fun trackShareSource(context: Context?, source: String?) {
            // Only logged; no source is stored, unlike for purchases.
            logEvent(context, "Share_source_click", sourceBundle(source))
        }

        @JvmStatic
        fun trackShareEvent(context: Context?, source: String?) = trackShareSource(context, source)

        @JvmStatic
        fun trackShareClick(context: Context?, source: String?) = trackShareSource(context, source)

        /** Logs the screen now shown and remembers it in [screenStatus]. */
        @JvmStatic
        fun logScreen(context: Context?, screen: String?) {
            // screenStatus is updated even when there is no context to log with.
            screenStatus = screen ?: ""
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen ?: "")
            logEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        @JvmStatic
        fun logScreenView(context: Context?, screen: String?) = logScreen(context, screen)

        @JvmStatic
        fun setScreenName(context: Context?, screen: String?) = logScreen(context, screen)

        @JvmStatic
        fun setCurrentScreen(context: Context?, screen: String?) = logScreen(context, screen)

        /** Logs the switch to the Learn tab, with the tab it came from. */
        @JvmStatic
        fun logLearnTabOpen(context: Context?, fromTab: String?) {
            // The tab the learner came from travels as the source parameter.
            logEvent(context, "Learn_Tab_open", sourceBundle(fromTab))
        }

        @JvmStatic
        fun logDiscussTabOpen(context: Context?, fromTab: String?) {
            logEvent(context, "Discuss_Tab_open", sourceBundle(fromTab))
        }

        /** Logs that content of [type] ("v", "p", "q" …) was opened from [source]. */
        @JvmStatic
        fun logContentOpened(context: Context?, source: String?, type: String?) {
            // Both source and type go into the event; a null type is left out.
            logEvent(context, "Content_open", sourceBundle(source, type))
        }

        @JvmStatic
        fun logContentOpen(context: Context?, source: String?, type: String?) = logContentOpened(context, source, type)

        @JvmStatic
        fun trackContentOpened(context: Context?, source: String?, type: String?) = logContentOpened(context, source, type)

        @JvmStatic
        fun recordContentClick(context: Context?, source: String?, type: String?) = logContentOpened(context, source, type)

        @JvmStatic
        fun logContentUploaded(context: Context?, source: String?, type: String?) {
            logEvent(context, "Content_uploaded", sourceBundle(source, type))
        }

        @JvmStatic
        fun logTestOpen(context: Context?, source: String?) {
            logEvent(context, "Test_open", sourceBundle(source))
        }

        /** Logs a tap on an in-app notification. */
        @JvmStatic
        fun logInAppNotificationClick(
            context: Context?, title: String?, message: String?, type: String?, typeName: String?
        ) {
            // Null values are sent as empty text.
            val bundle = Bundle()
            bundle.putString("title", title ?: "")
            bundle.putString("message", message ?: "")
            bundle.putString("notificationType", type ?: "")
            bundle.putString("notificationTypeName", typeName ?: "")
            logEvent(context, "InApp_notification_click", bundle)
        }

        /** Sets the category of the learner as analytics user properties. */
        @JvmStatic
        fun logUserProperties(preferences: SharedPreferences?, analytics: FirebaseAnalytics?) {
            if (preferences == null || analytics == null) return
            try {
                // Reads the given preferences under the same catId and catName keys that
                // PopUpChangeCategoryFragment writes and openSubscription reads.
                analytics.setUserProperty("catId", preferences.getString("catId", "0"))
                analytics.setUserProperty("catName", preferences.getString("catName", ""))
                analytics.setUserProperty("dark_mode", preferences.getString(PREF_DARK_MODE, DARK_MODE_SYSTEM))
            } catch (e: Exception) {
                Log.w(TAG, "analytics unavailable: " + e.message)
            }
        }

        /** Logs a failed server call with its error and the screen that made it. */
        @JvmStatic
        fun handleApiError(context: Context?, error: Any?, message: String?, apiName: String?, source: String?) {
            Log.e(TAG, "API error in $apiName from $source: $error $message")
            val bundle = Bundle()
            bundle.putString("apiname", apiName ?: "")
            // The error and the message are cut to 100 characters, the longest parameter value
            // Firebase Analytics accepts.
            bundle.putString("error", error?.toString()?.take(100) ?: "")
            bundle.putString("message", message?.take(100) ?: "")
            bundle.putString("source", source ?: "")
            logEvent(context, "Api_error", bundle)
        }

        // ---------------------------------------------------------------- toasts and keyboard

        @JvmStatic
        fun showToast(context: Context?, message: String?) {
            // A missing context or an empty message shows nothing.
            if (context == null || message.isNullOrEmpty()) return
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            if (context == null) return
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            // The window token comes from the given view, else from the activity's focused view;
            // with neither there is no keyboard to close.
            val token = view?.windowToken ?: (context as? Activity)?.currentFocus?.windowToken ?: return
            imm.hideSoftInputFromWindow(token, 0)
            view?.clearFocus()
        }

        // ---------------------------------------------------------------- links and navigation

        /** Opens [url] in the browser; a bare host gets "https://". */
        @JvmStatic
        fun openURL(context: Context?, url: String?) {
            if (context == null || url.isNullOrBlank()) return
            val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://" + url.trim()
            openUri(context, Uri.parse(link))
        }

        @JvmStatic
        fun openUri(context: Context?, uri: Uri?) {
            if (context == null || uri == null) return
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast(context, "No app found to open this link")
            }
        }

        /** Opens a link of the app (valmerix.example) inside the app, noting where it was tapped. */
        @JvmStatic
        fun openDeepLink(uri: Uri?, activity: Activity?, source: String?) {
            if (uri == null || activity == null) return
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Limited to this app's package, so one of its own screens opens the link; the source
            // and the full link travel as extras.
            intent.setPackage(activity.packageName)
            intent.putExtra("source", source ?: "")
            intent.putExtra("sourceUrl", uri.toString())
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no screen of the app takes the link, any app may open it through openUri.
                openUri(activity, uri)
            }
        }

        /** Opens the first link (href) of an HTML message. */
        @JvmStatic
        fun openLinkFromHtml(context: Context?, html: String?) {
            if (context == null || html.isNullOrEmpty()) return
            // Finds the first href in single or double quotes, ignoring case: <a HREF='x'> yields
            // x, which openURL then completes.
            val matcher = Pattern.compile("href\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE).matcher(html)
            if (matcher.find()) {
                openURL(context, matcher.group(1))
            } else {
                showToast(context, context.getString(R.string.something_went_wrong))
            }
        }

        @JvmStatic
        fun openHtmlLink(activity: Activity?, html: String?) = openLinkFromHtml(activity, html)

        /** Plays a YouTube video in the YouTube app, or in the browser without it. */
        @JvmStatic
        fun openYoutubeVideo(context: Context?, videoId: String?) {
            if (context == null || videoId.isNullOrEmpty()) return
            // The vnd.youtube scheme targets the YouTube app; when nothing handles it, the web
            // watch page opens through openUri.
            val app = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
            if (context !is Activity) app.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(app)
            } catch (e: ActivityNotFoundException) {
                openUri(context, Uri.parse("https://www.youtube.com/watch?v=$videoId"))
            }
        }

        @JvmStatic
        fun playTutorialVideo(context: Context?, videoId: String?) = openYoutubeVideo(context, videoId)

        /** Opens another learner's profile. */
        @JvmStatic
        fun openUserProfile(activity: Activity?, userId: Any?) {
            if (activity == null || userId == null) return
            // The screen is named by class-name text, so it is resolved at run time; the id goes
            // as text, and the share link is profileUrl plus the id.
            val intent = Intent().setClassName(activity, "com.valmerix.activity.NewProfileActivity")
            intent.putExtra("user_id", userId.toString())
            intent.putExtra("sourceUrl", profileUrl + userId)
            activity.startActivity(intent)
        }

        /** Opens the payment screen for Infinity, noting where it was asked for. */
        @JvmStatic
        fun openSubscription(context: Context?, source: String?) {
            if (context == null) return
            // Logs the source as a Payment_source_click before opening.
            setPaymentSource(context, source)
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val intent = Intent().setClassName(context, "com.valmerix.activity.PaymentBaseActivity")
            // The category comes from the default preferences, where PopUpChangeCategoryFragment
            // also writes catId and catName.
            intent.putExtra("catId", prefs.getString("catId", "0"))
            intent.putExtra("catName", prefs.getString("catName", ""))
            intent.putExtra("courseId", "0")
            intent.putExtra("source", source ?: "")
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Keeps the signed-in learner and opens the profile setup for a new account. */
        @JvmStatic
        fun startProfileSetup(activity: Activity?, user: UserProfile?) {
            if (activity == null) return
            // The profile is saved before the next screen opens, so that screen finds the learner
            // cached.
            if (user != null) UserCacheManager(activity).setUserProfile(user)
            val intent = Intent().setClassName(activity, "com.valmerix.ui.activities.EditProfileActivityKot")
            intent.putExtra("isFromSignUp", true)
            // NEW_TASK with CLEAR_TASK empties the task so the opened screen is the only one, and
            // finish() ends this screen too.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }

        /** Keeps the signed-in learner and opens the home screen as the only screen. */
        @JvmStatic
        fun startHome(activity: Activity?, token: String?, user: UserProfile?, isFromLogin: Boolean) {
            if (activity == null) return
            if (user != null) UserCacheManager(activity).setUserProfile(user)
            saveUserToken(activity, token)
            val intent = Intent().setClassName(activity, "com.valmerix.activity.HomeActivity")
            intent.putExtra("isFromLogin", isFromLogin)
            // The same task reset as in startProfileSetup: home becomes the only screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }

        /** Shares the app's store link. */
        @JvmStatic
        fun shareApp(context: Context?) {
            if (context == null) return
            // The store link is built from this build's own package name.
            val text = "Hey, I am using the " + context.getString(R.string.app_name) +
                " app for learning videos, tests & discussions. Join me: " +
                "https://play.google.com/store/apps/details?id=" + context.packageName
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            val chooser = Intent.createChooser(intent, context.getString(R.string.share_app))
            if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
            // The share is logged with the source "Share App" as soon as the chooser opens, not
            // after a target is picked.
            trackShareSource(context, "Share App")
        }

        /** True when the package is installed on the device. */
        @JvmStatic
        fun isAppInstalled(context: Context?, packageName: String?): Boolean {
            if (context == null || packageName.isNullOrEmpty()) return false
            return try {
                // getPackageInfo throws NameNotFoundException for a missing package; on Android 11
                // and later, a package hidden by package-visibility rules also reads as missing.
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /** True when the other edition of the app (main app or class app) is installed. */
        @JvmStatic
        fun isCompanionAppInstalled(context: Context?): Boolean {
            if (context == null) return false
            // Each edition checks for the other: the main package looks for the class app, and any
            // other package looks for the main one.
            val other = if (context.packageName == "com.valmerix") "com.valmerix.class4" else "com.valmerix"
            return isAppInstalled(context, other)
        }

        /** Device details sent with a payment: model, maker, Android version and connection. */
        @JvmStatic
        fun getDeviceInfo(context: Context?): String {
            // A failed version lookup leaves AppVersion empty instead of failing the whole text.
            val version = try {
                context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
            } catch (e: Exception) {
                null
            }
            return "Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER +
                " Android: " + Build.VERSION.RELEASE + " AppVersion: " + (version ?: "") +
                " Connection: " + getConnectionMode(context)
        }

        // ---------------------------------------------------------------- images

        private fun picasso(context: Context): Picasso {
            return try {
                // Picasso.get() throws IllegalStateException when its default instance cannot be
                // made; a builder on the application context is then used once and its instance
                // kept.
                Picasso.get()
            } catch (e: IllegalStateException) {
                picassoInstance ?: Picasso.Builder(context.applicationContext).build().also {
                    picassoInstance = it
                    try {
                        // setSingletonInstance throws when a singleton already exists; that is
                        // ignored, and the kept instance is used anyway.
                        Picasso.setSingletonInstance(it)
                    } catch (ignored: IllegalStateException) {
                    }
                }
            }
        }

        /**
         * "v" gives the video placeholder, "p" and "d" the document one, "u" the user one; any
         * other type, including null, gives the course image.
         */
        private fun placeholderFor(type: String?): Int = when (type) {
            "v" -> R.drawable.ic_video_icon_2
            "p", "d" -> R.drawable.ic_doc_get_started
            "u" -> R.drawable.user_icon_placeholder
            else -> R.drawable.course_noti
        }

        /**
         * Loads a content image into [imageView]: [imageUrl] first, [fallbackUrl] when that fails,
         * else the placeholder of the content type ("v" video, "p" document, "c" course, "u" user).
         */
        @JvmStatic
        fun loadContentImage(
            context: Context?, imageView: ImageView?, imageUrl: String?, fallbackUrl: String?,
            type: String?, centerCrop: Boolean
        ) {
            if (context == null || imageView == null) return
            // A finishing or destroyed activity gets no request.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return
            val placeholder = placeholderFor(type)
            // A blank image URL falls back to fallbackUrl at once; with both blank, the
            // placeholder is set and no request is made.
            val first = imageUrl?.takeIf { it.isNotBlank() } ?: fallbackUrl?.takeIf { it.isNotBlank() }
            if (first == null) {
                imageView.setImageResource(placeholder)
                return
            }
            // The placeholder shows while loading and again on error.
            val request = picasso(context).load(first).placeholder(placeholder).error(placeholder)
            // fit() waits until the view has been measured before loading, and centerCrop then
            // fills the view.
            if (centerCrop) request.fit().centerCrop()
            request.into(imageView, object : Callback {
                override fun onSuccess() {}

                override fun onError(e: Exception?) {
                    // Retries once with fallbackUrl, only when it differs from the URL that
                    // failed; the retry has no callback, so a second failure leaves the error
                    // placeholder.
                    if (!fallbackUrl.isNullOrBlank() && fallbackUrl != first) {
                        val retry = picasso(context).load(fallbackUrl).placeholder(placeholder).error(placeholder)
                        if (centerCrop) retry.fit().centerCrop()
                        retry.into(imageView)
                    }
                }
            })
        }

        /** The same as loadContentImage. */
        @JvmStatic
        fun L0(
            context: Context?, imageView: ImageView?, imageUrl: String?, fallbackUrl: String?,
            type: String?, centerCrop: Boolean
        ) = loadContentImage(context, imageView, imageUrl, fallbackUrl, type, centerCrop)

        /**
         * loadImage, loadUserImage and loadProfileImage forward unchanged, so the type argument
         * still picks the placeholder.
         */
        @JvmStatic
        fun loadImage(
            context: Context?, imageView: ImageView?, imageUrl: String?, fallbackUrl: String?,
            type: String?, centerCrop: Boolean
        ) = loadContentImage(context, imageView, imageUrl, fallbackUrl, type, centerCrop)

        @JvmStatic
        fun loadUserImage(
            context: Context?, imageView: ImageView?, imageUrl: String?, fallbackUrl: String?,
            type: String?, centerCrop: Boolean
        ) = loadContentImage(context, imageView, imageUrl, fallbackUrl, type, centerCrop)

        @JvmStatic
        fun loadProfileImage(
            context: Context?, imageView: ImageView?, imageUrl: String?, fallbackUrl: String?,
            type: String?, centerCrop: Boolean
        ) = loadContentImage(context, imageView, imageUrl, fallbackUrl, type, centerCrop)

        /** Fetches the next item's address ahead of time so it opens without waiting. */
        @JvmStatic
        fun preloadContent(context: Context?, next: ContentPageList?) {
            if (context == null || next == null) return
            val url = next.getUrl()
            // Only addresses ending in png, jpg, jpeg, webp or gif, optionally followed by a
            // query, are fetched; fetch() fills Picasso's cache without a target view.
            if (!url.isNullOrBlank() && Regex("(?i).*\\.(png|jpe?g|webp|gif)(\\?.*)?$").matches(url)) {
                picasso(context).load(url).fetch()
            }
            // The next item's id and type are stored either way, as empty text when missing.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("next_content_id", next.getId() ?: "")
                .putString("next_content_type", next.getType() ?: "")
                .apply()
        }

        // ---------------------------------------------------------------- dialogs

        private fun canShow(activity: Activity?): Boolean =
            activity != null && !activity.isFinishing && !activity.isDestroyed

        /** True when the screen can still show a dialog. */
        @JvmStatic
        fun canShowDialog(activity: Activity?): Boolean = canShow(activity)

        /**
         * Returns null and shows nothing when canShow fails.
         */
        private fun messageDialog(
            activity: Activity, title: CharSequence?, message: CharSequence?, positive: String,
            onPositive: (() -> Unit)?
        ): AlertDialog? {
            if (!canShow(activity)) return null
            val builder = AlertDialog.Builder(activity)
            if (!title.isNullOrEmpty()) builder.setTitle(title)
            if (!message.isNullOrEmpty()) builder.setMessage(message)
            // The positive button dismisses first, then runs the action.
            builder.setPositiveButton(positive) { dialog, _ ->
                dialog.dismiss()
                onPositive?.invoke()
            }
            // A Later button appears only when there is an action to decline.
            if (onPositive != null) builder.setNegativeButton("Later") { dialog, _ -> dialog.dismiss() }
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

        /** Shows a notification's title and text in a dialog on the open screen. */
        @JvmStatic
        fun showInAppNotificationDialog(
            activity: Activity?, title: String?, message: String?, type: String?, typeName: String?
        ) {
            if (activity == null) return
            // The tap is logged before the dialog, even when the screen can no longer show it.
            logInAppNotificationClick(activity, title, message, type, typeName)
            // The title and message are parsed as HTML.
            messageDialog(activity, fromHtml(title), fromHtml(message), "OK", null)
        }

        @JvmStatic
        fun showNotificationDialog(
            activity: Activity?, title: String?, message: String?, type: String?, typeName: String?
        ) = showInAppNotificationDialog(activity, title, message, type, typeName)

        @JvmStatic
        fun showInAppNotification(
            activity: Activity?, title: String?, message: String?, type: String?, typeName: String?
        ) = showInAppNotificationDialog(activity, title, message, type, typeName)

        @JvmStatic
        fun handleInAppNotification(
            activity: Activity?, title: String?, message: String?, type: String?, typeName: String?
        ) = showInAppNotificationDialog(activity, title, message, type, typeName)

        /** The welcome shown once after signing up. */
        @JvmStatic
        fun showStartupDialog(activity: Activity?) {
            if (activity == null || !canShow(activity)) return
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            // Shown once: only after a sign-up (is_signup) and only if it was never shown; the
            // flag is set before the dialog is shown.
            if (!prefs.getBoolean("is_signup", false) || prefs.getBoolean("startup_dialog_shown", false)) return
            prefs.edit().putBoolean("startup_dialog_shown", true).apply()
            messageDialog(
                activity,
                "Welcome, " + getUserFirstName(activity) + "!",
                "Pick your exam, take a test and keep a 10-minute daily streak to learn faster.",
                "Let's start",
                null
            )
        }

        /** The special-offer popup; [place] 2 is the test screen. Leads to the payment screen. */
        @JvmStatic
        fun showSpecialOffer(activity: Activity?, place: Int) {
            if (activity == null) return
            // Place 1 is home, 2 test instructions and 3 discuss; any other number gets a generic
            // source. openSubscription logs the source again as the payment source.
            val source = when (place) {
                1 -> "Home special offer"
                2 -> "Test Instructions special offer"
                3 -> "Discuss special offer"
                else -> "Special offer"
            }
            logEvent(activity, "Popup_special_offer_view", sourceBundle(source))
            messageDialog(
                activity,
                "Special offer",
                "Unlock all tests, videos and notes with " + activity.getString(R.string.valmerix_infinity) + ".",
                "View plans"
            ) { openSubscription(activity, source) }
        }

        /** Tells the learner about the Valmerix Money balance and offers to use it. */
        @JvmStatic
        fun showEmoneyPopup(activity: Activity?, preferences: SharedPreferences?, amount: String?) {
            if (activity == null) return
            // The showing time is stored first, when preferences are given.
            preferences?.edit()?.putLong("emoney_popup_shown_at", System.currentTimeMillis())?.apply()
            messageDialog(
                activity,
                "You have " + (amount ?: "") + " Valmerix Money",
                "Use it on your next purchase of " + activity.getString(R.string.valmerix_infinity) + ".",
                "Use now"
            ) { openSubscription(activity, "Emoney Popup") }
        }

        /** A tip the first time the learner opens Ask a Doubt. */
        @JvmStatic
        fun onFirstAskDoubt(activity: Activity?) {
            if (activity == null) return
            logEvent(activity, "Discuss_first_ask_doubt", null)
            messageDialog(
                activity,
                "Ask a doubt",
                "Post your question with a clear title and, if you can, a photo. Learners and teachers answer here.",
                "Got it",
                null
            )
        }

        /** The whole question text in a scrollable dialog. */
        @JvmStatic
        fun showFullQuestion(activity: Activity?, questionHtml: String?) {
            // Without a screen, or with one that is closing, nothing is shown.
            if (activity == null || !canShow(activity)) return
            // 16 dp in pixels: a density of 2.0 gives 32.
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            val text = TextView(activity)
            text.text = fromHtml(questionHtml)
            text.setPadding(padding, padding, padding, padding)
            // Selectable, so the question text can be copied.
            text.setTextIsSelectable(true)
            val scroll = ScrollView(activity)
            scroll.addView(text)
            AlertDialog.Builder(activity).setView(scroll).setPositiveButton("Close", null).create().show()
        }

        /** Lists the coupons; picking one has the server apply its code to the plan being bought. */
        @JvmStatic
        fun showCouponsDialog(
            context: Context?, viewModel: SubscriptionViewModel?, dialog: Any?, coupons: List<*>?, message: String?
        ) {
            if (context == null) return
            // A context that is not an activity skips the screen check.
            if (context is Activity && !canShow(context)) return
            (dialog as? Dialog)?.let { if (it.isShowing) it.dismiss() }
            // Items without a readable code are dropped; couponCode decides this.
            val codes = coupons.orEmpty().mapNotNull { couponCode(it) }
            val builder = AlertDialog.Builder(context).setTitle(if (message.isNullOrEmpty()) "Coupons" else message)
            if (codes.isEmpty()) {
                builder.setMessage("No coupons are available right now.")
            } else {
                // Picking a code sends the token and the code to applyCoupon, and stores the code
                // as valid_coupon_code at once, before the server answers.
                builder.setItems(codes.toTypedArray()) { d, which ->
                    val code = codes[which]
                    val params = CommonParams.Builder()
                    params.add(UserCacheManager(context).getToken(), "token")
                    params.add("YOUR_API_KEY", "apiKey")
                    params.add(code, "couponCode")
                    // The view model sets its couponCode and couponState once the server accepts it.
                    viewModel?.applyCoupon(CommonParams(params).getMap())
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("valid_coupon_code", code).apply()
                    d.dismiss()
                }
            }
            builder.setNegativeButton("Close", null)
            builder.create().show()
        }

        /** The code of a coupon item, read through its getCouponCode()/getCode(), or its key as Gson reads it. */
        private fun couponCode(item: Any?): String? {
            if (item == null) return null
            if (item is String) return item
            // A map, such as Gson makes for untyped JSON objects, is read under couponCode, then
            // under code.
            if (item is Map<*, *>) return (item["couponCode"] ?: item["code"])?.toString()
            // The getters are tried by reflection in this order, and the first non-null result
            // wins; a missing method or a failed call moves on to the next.
            for (name in arrayOf("getCouponCode", "getCode", "getCouponName")) {
                try {
                    val value = item.javaClass.getMethod(name).invoke(item)
                    if (value != null) return value.toString()
                } catch (ignored: Exception) {
                }
            }
            return null
        }

        /** Fills the purchase success panel with what was bought. */
        @JvmStatic
        fun showPurchaseSuccess(
            bundleId: Int, isInfinityMember: Boolean, hasUnlimitedAccess: Boolean, title: String?,
            successLayout: SuccessLayoutBinding?, items: List<*>?, activity: Activity?
        ) {
            if (successLayout == null || activity == null) return
            val scroll = successLayout.scrollView
            // A ScrollView holds only one direct child, so the old content goes before the new
            // column is added.
            scroll.removeAllViews()
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            val column = LinearLayout(activity)
            column.orientation = LinearLayout.VERTICAL
            column.setPadding(padding, padding, padding, padding)
            val heading = TextView(activity)
            heading.text = "Payment successful"
            heading.setTypeface(heading.typeface, Typeface.BOLD)
            heading.textSize = 20f
            column.addView(heading)
            // Without a title, the valmerix_infinity string names what was bought.
            val what = if (title.isNullOrBlank()) activity.getString(R.string.valmerix_infinity) else title
            val body = TextView(activity)
            // The title is HTML-escaped before it is wrapped in bold, so markup in it shows as
            // plain text.
            body.text = fromHtml(
                "You now have <b>" + TextUtils.htmlEncode(what) + "</b>." +
                    (if (isInfinityMember || hasUnlimitedAccess) "<br>All tests, videos and notes are unlocked." else "")
            )
            column.addView(body)
            // Each non-null item becomes a bullet line of its text.
            items.orEmpty().filterNotNull().forEach {
                val line = TextView(activity)
                line.text = "\u2022 $it"
                column.addView(line)
            }
            scroll.addView(column)
            scroll.visibility = View.VISIBLE
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt("last_purchased_bundle_id", bundleId).apply()
        }

        /**
         * Fills an Infinity banner for category [catName]: title, subtitle, detail and action
         * texts (the variant follows the stored message_index) and shows the card.
         */
        @JvmStatic
        fun showInfinityBanner(
            activity: Activity?, card: CardView?, content: LinearLayout?, title: TextView?, subtitle: TextView?,
            detail: TextView?, background: ImageView?, icon: ImageView?, action: TextView?, catName: String?
        ) {
            if (activity == null) return
            // message_index picks the title variant modulo 3: 4 gives 1, the "Crack ..." line.
            // Without a usable catName, each variant is the base text.
            val index = PreferenceManager.getDefaultSharedPreferences(activity).getInt("message_index", 0)
            // A blank name or "0" counts as no category.
            val name = catName?.takeIf { it.isNotBlank() && it != "0" }
            val base = activity.getString(R.string.all_that_you_need_to_study)
            title?.text = when (index % 3) {
                1 -> if (name != null) "Crack $name with ${activity.getString(R.string.valmerix_infinity)}" else base
                2 -> if (name != null) "Everything for $name in one plan" else base
                else -> if (name != null) "$base for $name" else base
            }
            subtitle?.text = activity.getString(R.string.all_tests_all_videos_all_notes)
            detail?.text = activity.getString(R.string.valmerix_infinity)
            action?.text = "Start Now"
            content?.visibility = View.VISIBLE
            card?.visibility = View.VISIBLE
        }

        @JvmStatic
        fun setupInfinityBanner(
            activity: Activity?, card: CardView?, content: LinearLayout?, title: TextView?, subtitle: TextView?,
            detail: TextView?, background: ImageView?, icon: ImageView?, action: TextView?, catName: String?
        ) = showInfinityBanner(activity, card, content, title, subtitle, detail, background, icon, action, catName)

        /** Sets the unread-notification count to [count] and clears the shown notifications at 0. */
        @JvmStatic
        fun updateNotificationCount(context: Context?, count: Int) {
            if (context == null) return
            // The count is stored as given; only 0 also clears the shown notifications.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("notification_count", count).apply()
            if (count == 0) {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
            }
        }

        /** Opens the Play in-app review sheet. */
        @JvmStatic
        fun openReviewSheet(activity: Activity?) {
            if (activity == null || !canShow(activity)) return
            try {
                val manager = ReviewManagerFactory.create(activity)
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful && canShow(activity)) {
                        manager.launchReviewFlow(activity, task.result)
                    }
                }
            } catch (e: Exception) {
                // Any exception while setting up the flow is only logged.
                Log.w(TAG, "review flow unavailable: " + e.message)
            }
        }

        /**
         * Collapses [textView] to [maxLines] lines ending in [expandText]; tapping it shows the
         * whole text (and, when [viewMore] is true, a "less" link to collapse again).
         */
        @JvmStatic
        fun makeTextViewResizable(textView: TextView?, maxLines: Int, expandText: String?, viewMore: Boolean, expanded: Boolean) {
            if (textView == null) return
            // The tag keeps the untouched text from the first call, so later calls trim and expand
            // from the full text, not the shortened one.
            if (textView.tag == null) textView.tag = textView.text
            val full: CharSequence = textView.tag as? CharSequence ?: textView.text
            // post waits for layout, because lineCount and getLineEnd need a measured view;
            // without a layout nothing changes.
            textView.post {
                val layout = textView.layout ?: return@post
                // Expanded, or with maxLines 0 or less, the whole text is shown; a "less" link
                // that collapses it is added only when viewMore is set.
                if (expanded || maxLines <= 0) {
                    if (viewMore) {
                        val builder = SpannableStringBuilder(full).append(" ")
                        appendLink(builder, "less") { makeTextViewResizable(textView, maxLines, expandText, viewMore, false) }
                        textView.text = builder
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        textView.text = full
                    }
                    return@post
                }
                // Text that already fits is left alone.
                if (layout.lineCount <= maxLines) return@post
                val more = expandText ?: "...more"
                // Room is kept for the label and a space: a line end of 120 with "...more" (7
                // characters) cuts at 112, then " ...more" is appended; a negative cut becomes 0.
                var end = layout.getLineEnd(maxLines - 1) - more.length - 1
                if (end < 0) end = 0
                val builder = SpannableStringBuilder(full.subSequence(0, minOf(end, full.length))).append(" ")
                appendLink(builder, more) { makeTextViewResizable(textView, maxLines, expandText, viewMore, true) }
                textView.text = builder
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        private fun appendLink(builder: SpannableStringBuilder, label: String, onClick: () -> Unit) {
            val start = builder.length
            builder.append(label)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    // Links show in the link colour, without underline.
                    ds.isUnderlineText = false
                    ds.color = ds.linkColor
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Calls [listener] when a screenshot is taken while the screen is open: a ContentObserver
         * is registered on the media store, a Runnable is run for each new screenshot. The
         * observer is unregistered when the screen is destroyed.
         */
        @JvmStatic
        fun observeScreenshots(activity: Activity?, listener: Any?) {
            if (activity == null || listener == null) return
            // A ContentObserver is used as it is and a Runnable is wrapped; any other listener
            // registers nothing.
            val observer: ContentObserver = when (listener) {
                is ContentObserver -> listener
                is Runnable -> object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean, uri: Uri?) {
                        // Runs for a null URI and for any URI under the external images
                        // collection.
                        if (uri?.toString()?.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) != false) {
                            listener.run()
                        }
                    }
                }
                else -> return
            }
            try {
                // With notifyForDescendants set to true, changes to single images under the
                // collection are reported too.
                activity.contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer
                )
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    // Unregistering is tied to onDestroy only when the screen is a LifecycleOwner.
                    override fun onDestroy(owner: LifecycleOwner) =
                        activity.contentResolver.unregisterContentObserver(observer)
                })
            } catch (e: SecurityException) {
                Log.w(TAG, "cannot observe screenshots: " + e.message)
            }
        }

        // ---------------------------------------------------------------- server calls

        /** Sends the learner's rating and comment to the server; [onSent] runs once the server has taken it. */
        @JvmStatic
        @JvmOverloads
        fun sendFeedback(context: Context?, token: String?, comment: String?, rating: Int, onSent: Runnable? = null) {
            val builder = CommonParams.Builder()
            builder.add(token ?: "", "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(comment ?: "", "feedback")
            // The rating travels as a number, and the device details come from getDeviceInfo.
            builder.add(rating, "rating")
            builder.add(getDeviceInfo(context), "deviceInfo")
            RestClient.getApiService().sendFeedback(CommonParams(builder).getMap())
                .enqueue(object : retrofit2.Callback<ApiResponse> {
                    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                        Log.d(TAG, "feedback sent: " + response.code())
                        // onSent runs only on an HTTP success; a failed reply shows a toast only
                        // to callers that passed onSent.
                        if (response.isSuccessful) onSent?.run() else if (onSent != null) showToast(context, "Your feedback could not be sent. Please try again.")
                    }

                    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                        Log.w(TAG, "feedback not sent: " + t.message)
                        // A network failure follows the same rule as a failed reply.
                        if (onSent != null) showToast(context, "Your feedback could not be sent. Please try again.")
                    }
                })
        }

        /**
         * Asks the server whether this device may still be used with the account; when it may
         * not, shows the device-limit notice on the home screen.
         */
        @JvmStatic
        fun checkDeviceLimit(activity: Activity?, drawerLayout: DrawerLayout?, preferences: SharedPreferences?) {
            if (activity == null) return
            val token = try {
                UserCacheManager(activity).getToken()
            } catch (e: Exception) {
                null
            }
            // Without a token there is no account to check, so no request is sent.
            if (token.isNullOrEmpty()) return
            val builder = CommonParams.Builder()
            builder.add(token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(preferences?.getString("AndroidAdvertiserId", "") ?: "", "androidId")
            builder.add(Build.VERSION.RELEASE, "androidVersion")
            builder.add(getConnectionMode(activity), "connectionMode")
            builder.add(Build.BRAND, "brand")
            builder.add(Build.MODEL, "model")
            builder.add(Build.MANUFACTURER, "manufacturer")
            RestClient.getApiService().checkDeviceUseAllowed(CommonParams(builder).getMap())
                .enqueue(object : retrofit2.Callback<DeviceUseResponse> {
                    override fun onResponse(call: Call<DeviceUseResponse>, response: Response<DeviceUseResponse>) {
                        // Only a successful reply saying blocked counts; any other reply stores
                        // false.
                        val blocked = response.isSuccessful && response.body()?.isBlocked() == true
                        // The result is stored before the screen check, so it is kept even when
                        // the screen has gone.
                        preferences?.edit()?.putBoolean("device_limit_blocked", blocked)?.apply()
                        if (!blocked || !canShow(activity)) return
                        // The notice inside the drawer layout is preferred; without it, a long
                        // Snackbar says the same.
                        val notice = drawerLayout?.findViewById<View>(ViewIds.rlDeviceLimit)
                        if (notice != null) {
                            notice.visibility = View.VISIBLE
                        } else if (drawerLayout != null) {
                            Snackbar.make(
                                drawerLayout,
                                "This account is in use on too many devices.",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }

                    // A network failure leaves the stored flag as it was.
                    override fun onFailure(call: Call<DeviceUseResponse>, t: Throwable) {
                        Log.w(TAG, "device check failed: " + t.message)
                    }
                })
        }

        /**
         * Sends the learner's upvote of an answer (or of a discussion question) to the server and
         * records it on this device (the answer list shows it from there).
         */
        @JvmStatic
        fun upvoteAnswer(context: Context?, answerId: Any?) {
            // Nothing happens without a context or an id.
            if (context == null || answerId == null) return
            val prefs = context.getSharedPreferences("upvotes", Context.MODE_PRIVATE)
            // The set returned by getStringSet must not be modified, so it is copied into a new
            // HashSet before the id is added.
            val ids = HashSet(prefs.getStringSet("upvoted_answers", emptySet()) ?: emptySet())
            ids.add(answerId.toString())
            // The local record is stored first; the server call follows, and its outcome does not
            // change this record.
            prefs.edit().putStringSet("upvoted_answers", ids).apply()
            logEvent(context, "Discuss_answer_upvote", sourceBundle(answerId.toString()))
            sendUpvote(context, answerId, true)
        }

        /** Withdraws the learner's upvote of an answer, on the server too. */
        @JvmStatic
        fun removeUpvote(context: Context?, answerId: Any?) {
            if (context == null || answerId == null) return
            val prefs = context.getSharedPreferences("upvotes", Context.MODE_PRIVATE)
            val ids = HashSet(prefs.getStringSet("upvoted_answers", emptySet()) ?: emptySet())
            // Removing an id that is not there changes nothing locally, and the server is still
            // told.
            ids.remove(answerId.toString())
            prefs.edit().putStringSet("upvoted_answers", ids).apply()
            logEvent(context, "Discuss_answer_upvote_removed", sourceBundle(answerId.toString()))
            sendUpvote(context, answerId, false)
        }

        /**
         * One builder serves both directions; upvote picks upvoteAnswer or removeUpvote on the
         * API.
         */
        private fun sendUpvote(context: Context, answerId: Any, upvote: Boolean) {
            val builder = CommonParams.Builder()
            builder.add(UserCacheManager(context).getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(answerId.toString(), "answerId")
            val params = CommonParams(builder).getMap()
            val api = RestClient.getApiService()
            (if (upvote) api.upvoteAnswer(params) else api.removeUpvote(params))
                .enqueue(object : retrofit2.Callback<ApiResponse> {
                    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                        // The outcome is only logged.
                        Log.d(TAG, "upvote sent: " + response.code())
                    }

                    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                        Log.w(TAG, "upvote not sent: " + t.message)
                    }
                })
        }

        // ---------------------------------------------------------------- helpers

        private fun toLong(value: Any?): Long? = when (value) {
            // Numbers convert directly, with fractions truncated. Text has its commas removed and
            // is parsed as a decimal, so "1,234.9" gives 1234; text that cannot be parsed gives
            // null.
            null -> null
            is Number -> value.toLong()
            else -> value.toString().trim().replace(",", "").toDoubleOrNull()?.toLong()
        }
    }
}
