/*
 * Builds and shows bottom-sheet popups and one custom snackbar over the Activity stored in
 * appContext: a referral popup, a save-to-list confirmation, a thank-you sheet that closes itself,
 * a staged signup exit prompt and a practice question sheet. Every method reads appContext, so it
 * must be assigned before any of them is called. Each method inflates a layout and fills it from
 * its arguments, SharedPreferences or AppConstants. It then hands the dialog or binding to
 * separate listener objects. Most methods show only while the activity is neither finishing nor
 * destroyed. The question sheet is also kept in currentDialog.
 */
package com.valmerix.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.CourseClickListener1
import com.valmerix.Course.CourseClickListener2
import com.valmerix.Course.CourseClickListener3
import com.valmerix.Course.ScreenActionListener
import com.valmerix.Course.SignupContinueClickListener
import com.valmerix.R
import com.valmerix.activity.DialogDismissClickListener
import com.valmerix.activity.FeedbackCloseClickListener
import com.valmerix.activity.HeaderClickListener
import com.valmerix.activity.SaveSheetShowClickListener
import com.valmerix.callback.ExitCallback
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.DialogAttemptTestBinding
import com.valmerix.databinding.FeedbackDialogBinding3
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.datamodels.Solution
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

/**
 * Process-wide singleton, so its two fields are shared by every caller and keep their values until
 * the process ends or they are reassigned.
 */
object AppDialogs {
    /**
     * The Activity every popup is built on; reading it before assignment throws
     * UninitializedPropertyAccessException, and each popup uses whatever activity was assigned
     * last.
     */
    lateinit var appContext: Activity
    /**
     * Null until showQuizQuestion first runs; each call of that method replaces it with the newest
     * question sheet, and the previous sheet is not dismissed here.
     */
    var currentDialog: BottomSheetDialog? = null

    object Popups {

        /**
         * Puts a fragment inside a minimal page with black text on a white background, with no
         * escaping; "x" becomes the head and style block followed by a body holding x. The option
         * WebViews below use it.
         */
        fun wrapInHtml(str: String): String {
            return ("<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}</style></head><body>" + str
                    + "</body></html>")
        }

        /**
         * Logs a view event, fills the referral layout from two preference keys, attaches three
         * listeners and shows the sheet. No finishing or destroyed check is made; a failed show is
         * caught below instead.
         */
        fun showLearnEarnPopup(shrd: SharedPreferences) {
            val firbaseanalytics = FirebaseAnalytics.getInstance(appContext)
            firbaseanalytics.logEvent("Popup_LearnEarn_view", null)
            val binding = LearnAndEarnBinding.inflate(LayoutInflater.from(appContext))
            binding.referralMessageTitleText.text = "Learn & Earn together"

            binding.shareCodeText.visibility = View.VISIBLE

            // A missing key yields the default "", so an empty code leaves inviteCodeText with its
            // layout text. The stored value is then read a second time to fill the view.
            val referCode = shrd.getString("user_coupon_code", "")
            if (!TextUtils.isEmpty(referCode)) {
                binding.inviteCodeText.text = shrd.getString("user_coupon_code", "")
            }

            // All three step texts and the main message are set only when this value is non-empty;
            // otherwise they keep the layout's text. For example "50" gives "Share your invite
            // code and earn 50 for every friend you invite".
            val rupessCount = shrd.getString("converted_earn_emoney", "")!!
            if (!TextUtils.isEmpty(rupessCount)) {
                binding.referralMessageText.text =
                    "Share your invite code and earn $rupessCount for every friend you invite"

                binding.referralMessageText1.text =
                    CommonUtil.fromHtml("<b>Invite your friends</b><br>to study on ValmeRix App")
                binding.referralMessageText2.text = CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
                binding.referralMessageText3.text = CommonUtil.fromHtml("You both get<br><b>$rupessCount as ValmeRix<br>Money</b>")
            }


            // The sheet is created after the binding is filled, because each listener below is
            // handed this dialog together with an integer argument.
            val referralPopup = BottomSheetDialog(appContext)
            referralPopup.setContentView(binding.rootView)

            binding.shareInviteCodeLayout.setOnClickListener(DialogDismissClickListener(referralPopup, 3))
            binding.referLayout.setOnClickListener(CourseClickListener2(referralPopup, 1))
            binding.shareCodeText.setOnClickListener(HeaderClickListener(referralPopup, 12))


            // The second analytics event is inside the try after show(), so it is logged only if
            // show() returns without throwing; any exception is printed and the popup is dropped.
            try {
                referralPopup.show()
                val firebaseanalytics = FirebaseAnalytics.getInstance(appContext)
                firebaseanalytics.logEvent("Share_popup1_view", null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Inflates the save-to-list sheet without attaching it to a parent, checks that six views
         * exist, wires the two buttons and shows the sheet only on a live activity.
         */
        fun showSaveToMyListDialog() {
            val view = LayoutInflater.from(appContext)
                .inflate(R.layout.bottom_sheet_save_to_my_list, null, false)
            val imageView10 = view.findViewById<ImageView>(R.id.imageView10)
            val okGotitBtn = view.findViewById<TextView>(R.id.okGotitBtn)
            val showMySavedListBtn = view.findViewById<TextView>(R.id.showMySavedListBtn)
            val textView2 = view.findViewById<TextView>(R.id.textView2)
            val textView7 = view.findViewById<TextView>(R.id.textView7)
            val textView8 = view.findViewById<TextView>(R.id.textView8)

            // Every view of the layout is required; report the first one that is absent
            val missingId = when {
                // The order of these branches decides which id is reported when more than one view
                // is absent; 0 means all six were found.
                imageView10 == null -> R.id.imageView10
                okGotitBtn == null -> R.id.okGotitBtn
                showMySavedListBtn == null -> R.id.showMySavedListBtn
                textView2 == null -> R.id.textView2
                textView7 == null -> R.id.textView7
                textView8 == null -> R.id.textView8
                else -> 0
            }
            if (missingId != 0) {
                // getResourceName turns the integer id into its package:type/name form, so the
                // message names the view instead of a number.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // The check above guarantees both buttons; these asserts let the compiler know it too.
            okGotitBtn!!; showMySavedListBtn!!

            val dialog = BottomSheetDialog(appContext, R.style.AppBottomSheetDialogTheme)
            // The inflated root must be a LinearLayout or this cast throws ClassCastException.
            dialog.setContentView(view as LinearLayout)

            okGotitBtn.setOnClickListener(CourseClickListener1(dialog, 4))
            showMySavedListBtn.setOnClickListener(SaveSheetShowClickListener(dialog, 9))

            // The dialog is built even when the activity is gone, but it is shown only while the
            // activity is neither destroyed nor finishing. Showing a window for a dead activity
            // throws a BadTokenException.
            if (!appContext.isDestroyed) {
                if (!appContext.isFinishing) {
                    dialog.show()
                }
            }
        }

        /**
         * view must be non-null or the !! throws NullPointerException. The snackbar's own text is
         * empty, and its visible content is the custom layout inserted below.
         */
        fun showSaveToMyListSnackbar(view: View?) {
            val snackbar = Snackbar.make(view!!, "", Snackbar.LENGTH_LONG)

            @SuppressLint("InflateParams") val sbView =
                LayoutInflater.from(appContext).inflate(R.layout.toast_save_to_my_list, null)
            // The built-in snackbar background is made transparent so only the custom layout's
            // rounded drawable shows.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            // Assumes the snackbar view's params are FrameLayout.LayoutParams; gravity BOTTOM pins
            // it to the bottom of its parent.
            val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.BOTTOM
            snackbar.view.layoutParams = params

            val layout = snackbar.view as Snackbar.SnackbarLayout
            // A custom duration in milliseconds replaces LENGTH_LONG, so the bar stays for 3
            // seconds.
            snackbar.duration = 3000
            // findViewById returns null for a missing id, so each !! here turns a layout mismatch
            // into an immediate NullPointerException.
            val rlToastPopUp: RelativeLayout = sbView.findViewById<RelativeLayout>(R.id.rlToastPopUp)!!
            rlToastPopUp.background = AppCompatResources.getDrawable(
                appContext,
                R.drawable.saved_popup_blue_border_with_white_new
            )

            // Raw pixels, not dp: 50 px of top padding, whose on-screen size changes with screen
            // density.
            layout.setPadding(0, 50, 0, 0)
            val tvMessage: TextView = sbView.findViewById<TextView>(R.id.tvMessage)!!
            val tvViewList: TextView = sbView.findViewById<TextView>(R.id.tvViewList)!!

            tvMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_filled_20dp, 0, 0, 0)
            tvMessage.setText(R.string.saved_to_my_list)
            tvViewList.setText(R.string.view_bold)

            // Two listeners: the bold view link opens its own handler, and tapping anywhere else
            // on the card is passed the snackbar itself with code 9.
            tvViewList.setOnClickListener(ShowMySavedListClickListener())
            rlToastPopUp.setOnClickListener(CourseClickListener3(snackbar, 9))

            // Index 0 places the custom view before the snackbar's built-in text and action views
            // inside SnackbarLayout.
            layout.addView(sbView, 0)
            snackbar.show()
        }

        /**
         * Reuses the feedback layout but hides the rating, like and comment sections, so only the
         * thank-you text and close button remain.
         */
        fun showFeedbackDialog() {
            val binding = FeedbackDialogBinding3.inflate(LayoutInflater.from(appContext))

            val feedbackPopup = BottomSheetDialog(appContext)

            binding.ratingLayout.visibility = View.GONE
            binding.likeAppLayout.visibility = View.GONE
            binding.commentLayout.visibility = View.GONE

            binding.thankYouText.visibility = View.VISIBLE
            binding.thankYouText.text =
                appContext.resources.getString(R.string.your_feedback_matters_to_us2)

            binding.closeButton.setOnClickListener(FeedbackCloseClickListener(feedbackPopup, 2))
            feedbackPopup.setContentView(binding.rootView)

            // The auto-dismiss is scheduled only when the sheet was actually shown; on a finishing
            // or destroyed activity nothing is shown or posted.
            if (!appContext.isDestroyed) {
                if (!appContext.isFinishing) {
                    feedbackPopup.show()
                    val r = Runnable { // this code will be executed after 5 seconds
                        feedbackPopup.dismiss()
                    }
                    // A no-argument Handler binds to the calling thread's Looper, so this method
                    // must run on a thread that has one, normally the main thread; 5000 ms later
                    // the sheet is dismissed.
                    val handler = Handler()
                    handler.postDelayed(r, 5000)
                }
            }
        }

        /**
         * Shows a signup exit prompt whose look depends on AppConstants.signupStep, then advances
         * that step by one on every call.
         */
        fun showSignupBackpressDialog(callback: ExitCallback?) {
            val signupDialog = BottomSheetDialog(appContext)

            val view = LayoutInflater.from(appContext)
                .inflate(R.layout.signup_backpress_dialog, null, false)

            val cvBackground = view.findViewById<CardView>(R.id.cvBackground)
            val ivGiftIng = view.findViewById<ImageView>(R.id.ivGiftIng)
            val tvContinue = view.findViewById<TextView>(R.id.tvContinue)
            val tvHeading = view.findViewById<TextView>(R.id.tvHeading)
            val tvSubHeading = view.findViewById<MaterialTextView>(R.id.tvSubHeading)

            // Every view of the layout is required; report the first one that is absent
            val missingId = when {
                cvBackground == null -> R.id.cvBackground
                ivGiftIng == null -> R.id.ivGiftIng
                tvContinue == null -> R.id.tvContinue
                tvHeading == null -> R.id.tvHeading
                tvSubHeading == null -> R.id.tvSubHeading
                else -> 0
            }
            if (missingId != 0) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // The check above guarantees every view; these asserts let the compiler know it too.
            cvBackground!!; ivGiftIng!!; tvContinue!!; tvHeading!!; tvSubHeading!!

            signupDialog.setContentView(view as LinearLayout)

            Log.e("signup", "" + AppConstants.signupStep + "__" + appContext.isDestroyed)
            // Only steps 2 and 3 restyle the card. Step 2 gets light purple, gift image 2 and the
            // free-docs texts; step 3 gets light orange, gift image 3 and the claim texts. Any
            // other step keeps the layout's defaults.
            when (AppConstants.signupStep) {
                2 -> {
                    cvBackground.setCardBackgroundColor(
                        ContextCompat.getColor(appContext, R.color.light_purple_1)
                    )
                    ivGiftIng.setImageResource(R.drawable.ic_gift_signup_2)
                    tvHeading.text = appContext.getString(R.string.dont_leave_empty_handed)
                    tvSubHeading.text = appContext.getString(R.string.access_100_free_docs)
                    tvContinue.text = appContext.getString(R.string.start_preparing_for_free)
                }

                3 -> {
                    cvBackground.setCardBackgroundColor(
                        ContextCompat.getColor(appContext, R.color.light_orange_1)
                    )
                    ivGiftIng.setImageResource(R.drawable.ic_gift_signup_3)
                    tvHeading.text = appContext.getString(R.string.welcome_gift_on_signup)
                    tvSubHeading.text = appContext.getString(R.string.signup_now_and_unlock)
                    tvContinue.text = appContext.getString(R.string.claim_now)
                }
            }

            // callback may be null and is passed through unchanged both to the continue listener
            // and to the cancel listener. Cancel fires on back press or an outside touch, not on a
            // dismiss from code.
            tvContinue.setOnClickListener(SignupContinueClickListener(8, callback, signupDialog))
            signupDialog.setOnCancelListener(ExitCancelListener(callback))

            Log.e("signup___", "" + AppConstants.signupStep + "__" + appContext.isDestroyed)
            // Step 3 or lower is shown, and then only on a live activity. Step 4 and above builds
            // the sheet but never shows it.
            if (AppConstants.signupStep <= 3) {
                if (!appContext.isFinishing) {
                    if (!appContext.isDestroyed) {
                        signupDialog.show()
                    }
                }
            }
            // The increment runs whether or not the sheet was shown. Starting at 2, the first call
            // shows purple and stores 3, the next shows orange and stores 4, and later calls show
            // nothing while the step keeps rising.
            AppConstants.signupStep = AppConstants.signupStep + 1
        }

        /**
         * Builds a practice question sheet from a Solution and sets the answer mode from
         * questionType. Question and options render in a WebView when they contain an img tag, and
         * in a TextView otherwise. Listeners are wired, the sheet is stored in currentDialog and
         * shown.
         */
        fun showQuizQuestion(
            mQuizItem: Solution,
            dismissCallback: androidx.compose.ui.graphics.colorspace.o?
        ) {
            // Both fonts are loaded from assets on every call; createFromAsset throws if an asset
            // file is absent.
            val typeface = Typeface.createFromAsset(appContext.assets, "fonts/lato_bold.ttf")
            val green = ContextCompat.getColor(appContext, R.color.green)
            val red = ContextCompat.getColor(appContext, R.color.red)
            val fontTypefaceBold =
                Typeface.createFromAsset(appContext.assets, "fonts/roboto_black.ttf")

            val binding = DialogAttemptTestBinding.inflate(LayoutInflater.from(appContext))

            if (mQuizItem.questionType == 2) binding.space.visibility = View.GONE
            else binding.space.visibility = View.VISIBLE

            // A drawable resource id, not a drawable; the option and answer listeners receive it.
            val optionBG = R.drawable.blue_bg_selector

            val llOptionLayout = binding.llOptionLayout
            val tvMultipleMsg = binding.tvMultipleMsg
            val etAnswer = binding.etAnswer

            // Type 1 shows the option rows and is the only case that returns true. Type 2 shows
            // the rows plus tvMultipleMsg. Type 3 shows a text field, and types 4 and 5 a numeric
            // field. Any other type changes no visibility and returns false.
            val isMultiple = when (mQuizItem.questionType) {
                1 -> {
                    tvMultipleMsg.visibility = View.GONE
                    llOptionLayout.visibility = View.VISIBLE
                    etAnswer.visibility = View.GONE
                    true
                }
                2 -> {
                    tvMultipleMsg.visibility = View.VISIBLE
                    llOptionLayout.visibility = View.VISIBLE
                    etAnswer.visibility = View.GONE
                    false
                }
                3 -> {
                    tvMultipleMsg.visibility = View.GONE
                    llOptionLayout.visibility = View.GONE
                    etAnswer.visibility = View.VISIBLE
                    etAnswer.inputType = InputType.TYPE_CLASS_TEXT
                    false
                }
                4, 5 -> {
                    tvMultipleMsg.visibility = View.GONE
                    llOptionLayout.visibility = View.GONE
                    etAnswer.visibility = View.VISIBLE
                    etAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                    etAnswer.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // With sign and decimal both true, the key listener accepts digits, one
                    // leading minus sign and a decimal point.
                    etAnswer.keyListener = DigitsKeyListener.getInstance(true, true)
                    false
                }
                else -> false
            }

            Log.e("ffff", "__$isMultiple" + "__" + mQuizItem.questionType)

            val tvCheck = binding.tvCheck
            // The check button is visible only when the flag is true, which by the mapping above
            // means type 1 alone.
            if (isMultiple) {
                tvCheck.visibility = View.VISIBLE
            } else {
                tvCheck.visibility = View.GONE
            }

            // An empty or null question leaves both question views at their layout visibility.
            if (!TextUtils.isEmpty(mQuizItem.question)) {
                if (mQuizItem.question.contains("<img")) {
                    val wvQuestion = binding.wvQuestion
                    val params = wvQuestion.settings
                    // getDimension returns pixels for the current density, and toInt truncates
                    // them.
                    params.defaultFontSize = appContext.resources.getDimension(R.dimen.five_dp).toInt()

                    binding.tvQuestion.visibility = View.GONE
                    wvQuestion.visibility = View.VISIBLE

                    // Each img tag gets max-width 100% so images shrink to the WebView width. For
                    // example "<img src=a>" becomes "<img style=\"max-width: 100%\" src=a>". The
                    // page also declares a font face loaded from the app's asset fonts folder.
                    val url =
                        "<html><head><style type=\"text/css\">@font-face {\n    font-family: MyFont;\n    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n} body{color: #000; background-color: #fff; font-family:MyFont;font-size:15px}</style></head><body>" + mQuizItem.question.replace("<img ", "<img style=\"max-width: 100%\" ")
                            .replace("\"", "\"") + "</body></html>"

                    binding.wvQuestion.loadDataWithBaseURL(
                        "",
                        "<b>$url</b>",
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )

                    // A long-click listener is attached to each WebView that shows an image here
                    // and for the options below.
                    wvQuestion.setOnLongClickListener(ImageLongClickListener())
                } else {
                    // Questions with subscripts switch the TextView to the heavy Roboto font; the
                    // rest keep the layout's typeface.
                    if (mQuizItem.question.contains("<sub>")) {
                        binding.tvQuestion.typeface = fontTypefaceBold
                    }
                    binding.tvQuestion.visibility = View.VISIBLE
                    binding.wvQuestion.visibility = View.GONE
                    try {
                        // Each sub and sup body is wrapped in two small tags so the HTML
                        // conversion shrinks it twice. For example "H<sub>2</sub>O" becomes
                        // "H<sub><small><small>2</small></small></sub>O".
                        val sub1 = mQuizItem.question.replace("<sub>", "<sub><small><small>")
                        val sub2 = sub1.replace("</sub>", "</small></small></sub>")
                        val sup1 = sub2.replace("<sup>", "<sup><small><small>")
                        val sup2 = sup1.replace("</sup>", "</small></small></sup>")
                        val finalSpan: Spanned = CommonUtil.fromHtml(sup2)
                        // The span length and plain text are passed to trimSpannedText, and the
                        // result becomes the question text.
                        val mSpanStart = finalSpan.toString()
                        binding.tvQuestion.text =
                            SpannableStringBuilder(CommonUtil.trimSpannedText(finalSpan.length, mSpanStart))
                    } catch (e: Exception) {
                        // Any exception in the steps above falls back to the untouched question
                        // HTML without the extra small tags.
                        binding.tvQuestion.text = CommonUtil.fromHtml(mQuizItem.question)
                    }
                    // The layout listener gets the whole binding, and the see-more view gets the
                    // binding with code 13.
                    binding.tvQuestion.viewTreeObserver.addOnGlobalLayoutListener(
                        com.valmerix.activity.LineLimitLayoutListener(binding)
                    )
                    binding.tvSeeMore.setOnClickListener(ActionClickListener(binding, 13))
                }
            }

            // Text options get newlines removed, p and br tags stripped, and sub and sup shrunk.
            // For example "<p>x<br/>y</p>" becomes "xy". The lazy patterns stop at the first
            // closing angle bracket, so one tag is removed per match.
            if (!TextUtils.isEmpty(mQuizItem.optionA)) {
                if (mQuizItem.optionA.contains("<img")) {
                    binding.tvOptionA.visibility = View.GONE
                    binding.wvOptionA.visibility = View.VISIBLE
                    val url = "<p>" + wrapInHtml(mQuizItem.optionA) + "</p>"
                    binding.wvOptionA.loadDataWithBaseURL(
                        "",
                        url,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    binding.wvOptionA.setOnLongClickListener(ImageLongClickListener())
                } else {
                    binding.tvOptionA.visibility = View.VISIBLE
                    binding.wvOptionA.visibility = View.GONE
                    val o1 = mQuizItem.optionA.replace("\n", "")
                    val p1 = o1.replace("</*p.*?>".toRegex(), "")
                    val b1 = p1.replace("</*br.*?>".toRegex(), "")
                    val s1 = b1.replace("<sub>", "<sub><small><small>")
                    val s2 = s1.replace("</sub>", "</small></small></sub>")
                    val u1 = s2.replace("<sup>", "<sup><small><small>")
                    val u2 = u1.replace("</sup>", "</small></small></sup>")
                    binding.tvOptionA.text = CommonUtil.fromHtml(u2)
                }
            }

            // Option B uses the same two paths as option A. Like A, an empty B keeps its row at
            // layout visibility rather than hiding it.
            if (!TextUtils.isEmpty(mQuizItem.optionB)) {
                if (mQuizItem.optionB.contains("<img")) {
                    binding.tvOptionB.visibility = View.GONE
                    binding.wvOptionB.visibility = View.VISIBLE
                    val url = "<p>" + wrapInHtml(mQuizItem.optionB) + "</p>"
                    binding.wvOptionB.loadDataWithBaseURL(
                        "",
                        url,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    binding.wvOptionB.setOnLongClickListener(ImageLongClickListener())
                } else {
                    binding.tvOptionB.visibility = View.VISIBLE
                    binding.wvOptionB.visibility = View.GONE
                    val o1 = mQuizItem.optionB.replace("\n", "")
                    val p1 = o1.replace("</*p.*?>".toRegex(), "")
                    val b1 = p1.replace("</*br.*?>".toRegex(), "")
                    val s1 = b1.replace("<sub>", "<sub><small><small>")
                    val s2 = s1.replace("</sub>", "</small></small></sub>")
                    val u1 = s2.replace("<sup>", "<sup><small><small>")
                    val u2 = u1.replace("</sup>", "</small></small></sup>")
                    binding.tvOptionB.text = CommonUtil.fromHtml(u2)
                }
            }

            // Option C runs the same transform as a single chain. When C is empty its whole row is
            // hidden, so a two-option question shows only rows A and B.
            if (!TextUtils.isEmpty(mQuizItem.optionC)) {
                if (mQuizItem.optionC.contains("<img")) {
                    binding.tvOptionC.visibility = View.GONE
                    binding.wvOptionC.visibility = View.VISIBLE
                    val url = "<p>" + wrapInHtml(mQuizItem.optionC) + "</p>"
                    binding.wvOptionC.loadDataWithBaseURL(
                        "",
                        url,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    binding.wvOptionC.setOnLongClickListener(ImageLongClickListener())
                } else {
                    binding.tvOptionC.visibility = View.VISIBLE
                    binding.wvOptionC.visibility = View.GONE
                    val o1 =
                        mQuizItem.optionC.replace("\n", "").replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                    binding.tvOptionC.text = CommonUtil.fromHtml(o1)
                }
            } else {
                binding.llOptionCLayout.visibility = View.GONE
            }

            // Option D follows the same rules as C, and its row is hidden when the text is empty.
            if (!TextUtils.isEmpty(mQuizItem.optionD)) {
                if (mQuizItem.optionD.contains("<img")) {
                    binding.tvOptionD.visibility = View.GONE
                    binding.wvOptionD.visibility = View.VISIBLE
                    val url = "<p>" + wrapInHtml(mQuizItem.optionD) + "</p>"
                    binding.wvOptionD.loadDataWithBaseURL(
                        "",
                        url,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    binding.wvOptionD.setOnLongClickListener(ImageLongClickListener())
                } else {
                    binding.tvOptionD.visibility = View.VISIBLE
                    binding.wvOptionD.visibility = View.GONE
                    val o1 =
                        mQuizItem.optionD.replace("\n", "").replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                    binding.tvOptionD.text = CommonUtil.fromHtml(o1)
                }
            } else {
                binding.llOptionDLayout.visibility = View.GONE
            }

            // Option E follows the same rules as C, and its row is hidden when the text is empty.
            if (!TextUtils.isEmpty(mQuizItem.optionE)) {
                if (mQuizItem.optionE.contains("<img")) {
                    binding.tvOptionE.visibility = View.GONE
                    binding.wvOptionE.visibility = View.VISIBLE
                    val url = "<p>" + wrapInHtml(mQuizItem.optionE) + "</p>"
                    binding.wvOptionE.loadDataWithBaseURL(
                        "",
                        url,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        ""
                    )
                    binding.wvOptionE.setOnLongClickListener(ImageLongClickListener())
                } else {
                    binding.tvOptionE.visibility = View.VISIBLE
                    binding.wvOptionE.visibility = View.GONE
                    val o1 =
                        mQuizItem.optionE.replace("\n", "").replace("</*p.*?>".toRegex(), "")
                            .replace("</*br.*?>".toRegex(), "")
                            .replace("<sub>", "<sub><small><small>")
                            .replace("</sub>", "</small></small></sub>")
                            .replace("<sup>", "<sup><small><small>")
                            .replace("</sup>", "</small></small></sup>")
                    binding.tvOptionE.text = CommonUtil.fromHtml(o1)
                }
            } else {
                binding.llOptionELayout.visibility = View.GONE
            }

            // All five option listeners share the same flag, item, binding and background id, so
            // they can read and change the other rows through the binding. Hidden rows keep their
            // listener but cannot be tapped.
            val optionAClickListener = OptionAClickListener(
                isMultiple, mQuizItem, binding, optionBG
            )
            binding.llOptionALayout.setOnClickListener(optionAClickListener)
            val optionBClickListener = OptionBClickListener(
                isMultiple, mQuizItem, binding, optionBG
            )
            binding.llOptionBLayout.setOnClickListener(optionBClickListener)
            val optionCClickListener = OptionCClickListener(
                isMultiple, mQuizItem, binding, optionBG
            )
            binding.llOptionCLayout.setOnClickListener(optionCClickListener)
            val optionDClickListener = OptionDClickListener(
                isMultiple, mQuizItem, binding, optionBG
            )
            binding.llOptionDLayout.setOnClickListener(optionDClickListener)
            val optionEClickListener = OptionEClickListener(
                isMultiple, mQuizItem, binding, optionBG
            )
            binding.llOptionELayout.setOnClickListener(optionEClickListener)

            // The watcher is attached for every type, though only types 3 to 5 make the answer
            // field visible.
            val answerTextWatcher = AnswerTextWatcher(mQuizItem, binding)
            etAnswer.addTextChangedListener(answerTextWatcher)

            // The check button's listener gets both result colours, the bold Lato typeface and the
            // option background id.
            val showAnswerClickListener = ShowAnswerClickListener(
                mQuizItem, binding, green, red, typeface, optionBG
            )
            tvCheck.setOnClickListener(showAnswerClickListener)

            // The skip card gets a ScreenActionListener built from the binding and code 12.
            val skipClickListener = ScreenActionListener(binding, 12)
            binding.cardViewSkip.setOnClickListener(skipClickListener)

            // A one-character answer is lowercased with the default locale, so "B" shows as "b".
            // Longer, empty or null answers are shown as stored.
            if (!TextUtils.isEmpty(mQuizItem.answer) && mQuizItem.answer.length == 1) {
                binding.tvCorrectAnswer.text = mQuizItem.answer.lowercase(Locale.getDefault())
            } else {
                binding.tvCorrectAnswer.text = mQuizItem.answer
            }

            // Assigned before the activity check, so currentDialog points at this sheet even when
            // it is never shown.
            currentDialog = BottomSheetDialog(appContext)
            currentDialog!!.setContentView(binding.rootScrollView)
            if (!appContext.isFinishing) {
                if (!appContext.isDestroyed) {
                    // The dismiss listener is attached after show() and wraps dismissCallback,
                    // which may be null. The analytics event is logged only when the sheet was
                    // shown.
                    currentDialog!!.show()
                    currentDialog!!.setOnDismissListener(DismissListener(dismissCallback))
                    val firbaseanalytics = FirebaseAnalytics.getInstance(appContext)
                    firbaseanalytics.logEvent("VidScr_Practice_question_view", null)
                }
            }
        }
    }
}
