/*
 * Shows one quiz question per ViewPager page and grades it in place. instantiateItem inflates a
 * page and renders the question and options, through WebViews for HTML with images or TextViews
 * otherwise. It wires the option, mark, discuss, check and submit handlers and restores any
 * earlier answer. With difficulty feedback on and an answer present, it scores the question,
 * writes answer status and marks back onto the Solution, and colours the chosen and correct rows.
 * Built pages are kept by position so bindReviewItem can later reveal the solution on one, and the
 * static toast helpers count answer statuses across the whole list to pick an encouragement
 * message.
 */
package com.valmerix.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.RawRes;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Solution;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds state shared by every page: the caller's question list and answer map, typefaces and
 * colours loaded once, a streak counter, once-only toast flags, and a map of built pages by
 * position.
 */
public final class QuizPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Mode flags fixed at construction; isPractice and showDifficulty together decide which button
     * row a page shows and whether a restored answer is graded while the page is bound.
     */
    public final boolean showReportButton;
    public final boolean showDifficulty;
    public final boolean showCorrectFeedback;
    public final boolean isPractice;
    public final boolean isReviewMode;
    /**
     * Host callback set from outside; it may be null, and every call site in this class checks for
     * null before using it.
     */
    public QuizListener listener;
    /**
     * Keyed by question id. In graded binding a mismatch adds the question in non-practice mode
     * and a match removes it in practice mode; bindReviewItem adds any reviewed question whose id
     * is missing.
     */
    public final HashMap<String, Solution> userAnswers;
    /**
     * Backs getCount and is indexed by pager position; its Solution objects are changed in place
     * with answer status and marks, which is exactly what the toast helpers count later.
     */
    public final ArrayList<Solution> questions;
    public final Activity activity;
    public final UserCacheManager userCache;
    public final String quizId;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the adapter; toast, animation-reset and scroll tasks go through it, while the mark banner
     * timers make their own Handler.
     */
    public final Handler handler;
    public final ViewClickListener clickListener;
    /**
     * Created from a raw resource in the constructor and turned down to 20% volume on both
     * channels.
     */
    public final MediaPlayer correctSound;
    public boolean isRetryAllowed;
    /**
     * Grows only when a single- or multiple-choice page is graded as matching on its first check;
     * apart from the constructor no code in this class resets it. showCorrectToast reads it for
     * the 3, 5, 8 and above-8 messages.
     */
    public int streakCount;
    /**
     * The page most recently inflated; every instantiateItem call overwrites it, so it refers to
     * the page being built only during that call.
     */
    public View itemView;
    /**
     * Maps pager position to the page view built for it; filled at the end of instantiateItem and
     * read by bindReviewItem.
     */
    public final SparseArray<View> itemViews;
    /**
     * Read when a page is bound, so changing it affects only pages built afterwards; when on, the
     * page shows a button whose dialog renders referenceData as plain text.
     */
    public boolean showReferenceData = false;
    public String referenceData;
    /**
     * Static, so it holds the latest toast from any adapter instance; each helper call replaces it
     * with a newly built Toast before showing.
     */
    public static Toast toast;
    /**
     * Replaced with a new ResultTimer each time a single-choice page is built, so it belongs to
     * the last such page bound.
     */
    public ResultTimer resultTimer;
    /**
     * Read through getShowCalculator at bind time; pages already built keep their calculator
     * button state until rebuilt.
     */
    public boolean showCalculator;
    public final FirebaseAnalytics analytics;
    /**
     * Reassigned from each page in instantiateItem and bindReviewItem, so it points at the submit
     * label of whichever page was handled last.
     */
    public TextView submitView;
    /**
     * When true, pages hide the mark icon, pin the negative-marks label to the end, and allow the
     * submit card on the last page even with difficulty feedback on.
     */
    public boolean hideMarkButton = false;
    /**
     * Lato faces are the default; the Roboto faces are chosen when question or option HTML
     * contains a lowercase <sub> tag, through pickRegularTypeface and pickBoldTypeface.
     */
    public final Typeface boldTypeface;
    public final Typeface blackTypeface;
    public final Typeface regularTypeface;
    public final Typeface robotoRegularTypeface;
    public final Typeface robotoBoldTypeface;
    public final Typeface robotoBlackTypeface;
    /**
     * Resolved once from colour resources; green styles matching and correct rows, red styles a
     * mismatched choice.
     */
    public final int greenColor;
    public final int redColor;
    /**
     * 1500 ms when difficulty feedback is on, otherwise 0; fixed in the constructor.
     */
    public final int feedbackDelay;
    /**
     * Once-only guards for showCorrectToast. Each flag is compared with its own value (1 to 8 for
     * the score bands, 1 to 3 for the streak messages) and set to that value after its toast
     * shows, so each message appears at most once per adapter.
     */
    public Integer goodStartShown = 0, gettingBetterShown=0, impressiveShown=0, okayShown=0, fireShown=0, brainShown=0, perfectionShown=0, masterShown=0, hatTrickShown =0, fiveInRowShown=0, streakShown=0;
    /**
     * Time of the last ACTION_DOWN on a question WebView, compared at ACTION_UP to tell a quick
     * tap from a hold or drag.
     */
    public long lastTapTime;
    public int comboCount, comboBonus, comboLevel;
    public boolean showSolutionTitle;

    /**
     * Keeps the caller's list and map as the same objects, so the adapter and its caller see the
     * same Solution instances and answer entries. Six asset typefaces, two colours and the
     * correct-answer sound are loaded here once, so construction reads assets and media and every
     * page then reuses them.
     */
    @SuppressWarnings({"WeakerAccess", "CollectionWithoutInitialCapacity"})
    public QuizPagerAdapter(
            boolean showCorrectFeedback,
            Activity activity,
            ArrayList<Solution> questions,
            boolean showDifficulty,
            String quizId,
            boolean isRetryAllowed,
            boolean isReviewMode,
            HashMap<String, Solution> userAnswers,
            boolean isPractice,
            boolean showReportButton,
            ViewClickListener clickListener) {
        itemViews = new SparseArray<>();
        this.activity = activity;
        this.questions = questions;
        this.userAnswers = userAnswers;
        this.showDifficulty = showDifficulty;
        this.isPractice = isPractice;
        // Supplies the token sent with mark-for-review requests.
        userCache = new UserCacheManager(activity);
        this.quizId = quizId;
        // Used for the mark-for-review and submit analytics events logged from page handlers.
        analytics = FirebaseAnalytics.getInstance(activity);
        boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        blackTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
        regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        robotoBlackTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_black.ttf");
        robotoBoldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_bold.ttf");
        robotoRegularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_regular.ttf");
        greenColor = ContextCompat.getColor(activity, ColorRes.green);
        redColor = ContextCompat.getColor(activity, ColorRes.red);
        feedbackDelay = showDifficulty ? 1500 : 0;
        handler = new Handler();
        this.isReviewMode = isReviewMode;
        this.isRetryAllowed = isRetryAllowed;
        this.showReportButton = showReportButton;
        streakCount = 0;
        correctSound = MediaPlayer.create(activity, RawRes.correct_1);
        MediaPlayer.create(activity, RawRes.wrong_ans);
        correctSound.setVolume(0.2f, 0.2f);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        this.clickListener = clickListener;
        this.showCorrectFeedback = showCorrectFeedback;
    }

    /**
     * Static form that takes the adapter explicitly; null or empty text falls back to Lato
     * regular, and text containing a lowercase <sub> tag gets Roboto regular.
     */
    public static Typeface pickRegularTypeface(QuizPagerAdapter adapter, String text) {
        return !TextUtils.isEmpty(text) && text.contains("<sub>") ? adapter.robotoRegularTypeface : adapter.regularTypeface;
    }

    /**
     * Picks and shows one encouragement toast after a correct answer, and does nothing in practice
     * mode. It first scores the whole quiz from each question's answer status, then tries the
     * streak messages, then the score bands, and finally a plain correct toast. The adapter's
     * flags keep every streak and band message to a single showing.
     */
    public static void showCorrectToast(QuizPagerAdapter adapter, Solution question, boolean showDefaultToast) {
        if (!adapter.isPractice) {
            Activity activity = adapter.activity;
            // Inflated once per call; the branches below only change its image, heading and card
            // colour before showing it.
            View toastView = View.inflate(activity, LayoutIds.toast_practise_test, null);
            toast = new Toast(activity);
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 20);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
            ImageView ivInspiration = toastView.findViewById(ViewIds.ivInspirationToast);
            TextView tvHeading = toastView.findViewById(ViewIds.tvHeadingInspirationToast);
            LinearLayout llCard = toastView.findViewById(ViewIds.llCard);
            ArrayList<Solution> questions = adapter.questions;

            // Counts questions at status 5; each adds 100 to correctMarks, the numerator of the
            // score.
            int fiveCount = 0;
            for (Solution item : questions) {
                if (item.getAnswerStatus() == 5) fiveCount++;
            }
            int correctMarks = fiveCount * 100;

            int totalCorrect = 0;
            // totalCorrect counts statuses 99, 5 and 55 and totalIncorrect counts 9 and 99999;
            // together they form the denominator, so questions with any other status leave the
            // score unchanged.
            for (Solution item : questions) {
                if (item.getAnswerStatus() == 99 || item.getAnswerStatus() == 5 || item.getAnswerStatus() == 55) totalCorrect++;
            }

            int totalIncorrect = 0;
            for (Solution item : questions) {
                if (item.getAnswerStatus() == 9 || item.getAnswerStatus() == 99999) totalIncorrect++;
            }

            // Integer division truncates. Example: three questions at 5, one at 55 and two at 9
            // give 300 / (4 + 2) = 50, which falls in the 50 to 62.5 band. Every status-5 question
            // is also in the denominator, so the result is at most 100.
            int percent = correctMarks / (totalCorrect + totalIncorrect);
            Handler handler = adapter.handler;

            // When a streak of exactly 3, 5 or 8 has not had its message yet, that message shows
            // and the score bands are skipped for this call; once its flag is set, the same streak
            // falls through to the else branch.
            if (adapter.streakCount == 3 && adapter.hatTrickShown != 1) {
                ivInspiration.setImageResource(DrawableRes.ic_dart_board);
                tvHeading.setText("That\u2019s a Hat-trick!");
                llCard.setBackgroundColor(Color.parseColor("#BCD4FF"));
                toast.show();
                // ToastCancelRunnable is scheduled on the adapter's handler 600 ms after show,
                // well inside the roughly two seconds of Toast.LENGTH_SHORT.
                handler.postDelayed(new ToastCancelRunnable(), 600L);
                adapter.hatTrickShown = 1;
            } else if (adapter.streakCount == 5 && adapter.fiveInRowShown != 2) {
                ivInspiration.setImageResource(DrawableRes.ic_wow);
                llCard.setBackgroundColor(Color.parseColor("#FFD15B"));
                tvHeading.setText("Superb, 5 in a row!");
                toast.show();
                handler.postDelayed(new ToastCancelRunnable(), 600L);
                adapter.fiveInRowShown = 2;
            } else if (adapter.streakCount == 8 && adapter.streakShown != 3) {
                ivInspiration.setImageResource(DrawableRes.ic_hot_streak);
                tvHeading.setText("You are on a winning streak!");
                llCard.setBackgroundColor(Color.parseColor("#97D5FF"));
                toast.show();
                handler.postDelayed(new ToastCancelRunnable(), 600L);
                adapter.streakShown = 3;
            } else {
                // Streaks above 8 have no once-only flag, so this message shows on every such
                // call; the score bands below still run afterwards on the same toast, and a
                // matching band rewrites its image and heading and shows it again.
                if (adapter.streakCount > 8) {
                    ivInspiration.setImageResource(DrawableRes.ic_smileyy);
                    tvHeading.setText(adapter.streakCount + " in a row - winning streak!");
                    llCard.setBackgroundColor(Color.parseColor("#DF99C1"));
                    toast.show();
                    handler.postDelayed(new ToastCancelRunnable(), 600L);
                }
                // percent is an int, so the test below 12.5 means 0 to 12 and the next band starts
                // at 13. This band leaves the card colour untouched.
                if (percent >= 0 && percent < 12.5 && adapter.goodStartShown != 1) {
                    ivInspiration.setImageResource(DrawableRes.ic_pencil_rocket);
                    tvHeading.setText("Good Start!");
                    toast.show();
                    handler.postDelayed(new ToastCancelRunnable(), 600L);
                    adapter.goodStartShown = 1;
                } else {
                    // percentValue is the same score widened to double; mixing it with percent in
                    // the checks gives the same result for an int. Bands are half-open: 37 gives
                    // 'Getting impressive!' and 38 gives 'Good going, keep it up!'.
                    double percentValue = percent;
                    if (percentValue >= 12.5 && percent < 25 && adapter.gettingBetterShown != 2) {
                        ivInspiration.setImageResource(DrawableRes.ic_thumbs_up);
                        tvHeading.setText("Getting Better!");
                        llCard.setBackgroundColor(Color.parseColor("#FFEC9B"));
                        toast.show();
                        handler.postDelayed(new ToastCancelRunnable(), 600L);
                        adapter.gettingBetterShown = 2;
                    } else if (percent >= 25 && percentValue < 37.5 && adapter.impressiveShown != 3) {
                        ivInspiration.setImageResource(DrawableRes.ic_congo);
                        tvHeading.setText("Getting impressive!");
                        llCard.setBackgroundColor(Color.parseColor("#FFCA7F"));
                        toast.show();
                        handler.postDelayed(new ToastCancelRunnable(), 600L);
                        adapter.impressiveShown = 3;
                    } else if (percentValue >= 37.5 && percent < 50 && adapter.okayShown != 4) {
                        ivInspiration.setImageResource(DrawableRes.ic_okay);
                        tvHeading.setText("Good going, keep it up!");
                        llCard.setBackgroundColor(Color.parseColor("#D9FFD0"));
                        toast.show();
                        handler.postDelayed(new ToastCancelRunnable(), 600L);
                        adapter.okayShown = 4;
                    } else if (percent >= 50 && percentValue < 62.5 && adapter.fireShown != 5) {
                        ivInspiration.setImageResource(DrawableRes.ic_fire);
                        tvHeading.setText("Superb, you're on fire!");
                        llCard.setBackgroundColor(Color.parseColor("#D3EB77"));
                        toast.show();
                        handler.postDelayed(new ToastCancelRunnable(), 600L);
                        adapter.fireShown = 5;
                    } else if (percentValue >= 62.5 && percent < 75 && adapter.brainShown != 6) {
                        ivInspiration.setImageResource(DrawableRes.ic_brain);
                        tvHeading.setText("Hidden Genius?");
                        llCard.setBackgroundColor(Color.parseColor("#FFEC9B"));
                        toast.show();
                        handler.postDelayed(new ToastCancelRunnable(), 600L);
                        adapter.brainShown = 6;
                    } else if (percent >= 75 && percentValue < 87.5 && adapter.perfectionShown != 7) {
                        ivInspiration.setImageResource(DrawableRes.ic_growth);
                        tvHeading.setText("Getting close to Perfection!");
                        llCard.setBackgroundColor(Color.parseColor("#FFB17E"));
                        toast.show();
                        handler.postDelayed(new ToastCancelRunnable(), 600L);
                        adapter.perfectionShown = 7;
                    } else if (percentValue >= 87.5 && percent < 100 && adapter.masterShown != 8) {
                        ivInspiration.setImageResource(DrawableRes.ic_trophy);
                        tvHeading.setText("You are the MASTER ");
                        llCard.setBackgroundColor(Color.parseColor("#FFF16A"));
                        toast.show();
                        handler.postDelayed(new ToastCancelRunnable(), 600L);
                        adapter.masterShown = 8;
                    } else if (showDefaultToast && (TextUtils.isEmpty(question.getSavedAnswer()) || question.getSavedAnswer().equalsIgnoreCase("N"))) {
                        View correctView = View.inflate(activity, LayoutIds.toast_correct, null);
                        // Replaces the static toast with a fresh one from the correct layout; the
                        // inspiration toast built above is not shown on this path.
                        toast = new Toast(activity);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(correctView);
                        toast.show();
                        handler.postDelayed(new ToastCancelRunnable(), 400L);
                    }
                }
            }
        }
    }

    /**
     * Shows the incorrect toast only outside practice mode and only when the saved answer is empty
     * or 'N' in any case; unlike the correct path it reads no score and sets no flags.
     */
    public static void showIncorrectToast(QuizPagerAdapter adapter, Solution question) {
        if (!adapter.isPractice && (TextUtils.isEmpty(question.getSavedAnswer()) || question.getSavedAnswer().equalsIgnoreCase("N"))) {
            Activity activity = adapter.activity;
            View toastView = View.inflate(activity, LayoutIds.toast_incorrect, null);
            toast = new Toast(activity);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
            toast.show();
            adapter.handler.postDelayed(new ToastCancelRunnable(), 400L);
        }
    }

    /**
     * A null list counts as empty rather than throwing.
     */
    @Override
    public final int getCount() {
        return this.questions == null ? 0 : this.questions.size();
    }

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough
     * here.
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Because every page is rebuilt after a data-set change, everything g() does for an answered
     * question runs again on each rebuild. In difficulty mode that includes
     * setMarksObtained and the userAnswers updates.
     */
    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }

    /**
     * Builds the page for one question and returns the view as its own key. Order matters: option
     * handlers and the check listener are attached before a restored answer is graded or
     * btnCheck.performClick runs, and graded pages then drop the option listeners. Grading here
     * guards status, map and streak updates so that running it again on the same Solution gives
     * the same result.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        // Background for option rows that are not the graded choice; the option and check handlers
        // receive it so they reset rows to the same drawable.
        final int selector = DrawableRes.blue_bg_selector;
        final Solution question = this.questions.get(position);
        // If inflating the WebView layout throws, the WebView-free layout is used; its wv lookups
        // may then return null, which is why every WebView use below sits behind a null check.
        try {
            itemView = LayoutInflater.from(activity).inflate(LayoutIds.item_view_quiz, container, false);
        } catch (Exception e) {
            itemView = LayoutInflater.from(activity).inflate(LayoutIds.item_view_quiz_no_webview, container, false);
        }
        final TextView tvMarksForCorrect = itemView.findViewById(ViewIds.tvMarksForCorrect);
        final TextView tvMarksForIncorrect = itemView.findViewById(ViewIds.tvMarksForIncorrect);
        final TextView tvQuestionNo = itemView.findViewById(ViewIds.tvQuestionNo);
        final TextView tvOptionA = itemView.findViewById(ViewIds.tvOptionA);
        final TextView tvOptionB = itemView.findViewById(ViewIds.tvOptionB);
        final TextView tvOptionC = itemView.findViewById(ViewIds.tvOptionC);
        final TextView tvOptionD = itemView.findViewById(ViewIds.tvOptionD);
        final TextView tvOptionE = itemView.findViewById(ViewIds.tvOptionE);
        final LinearLayout mainll= itemView.findViewById(ViewIds.llMain);
        final CardView cvmarkedd = itemView.findViewById(ViewIds.cvMarkedd);
        final TextView tvmarked = itemView.findViewById(ViewIds.tvmarked);
        final LinearLayout main = itemView.findViewById(ViewIds.llMain);
        final TextView tvOptionALabel = itemView.findViewById(ViewIds.tvOptionALabel);
        final TextView tvOptionBLabel = itemView.findViewById(ViewIds.tvOptionBLabel);
        final TextView tvOptionCLabel = itemView.findViewById(ViewIds.tvOptionCLabel);
        final TextView tvOptionDLabel = itemView.findViewById(ViewIds.tvOptionDLabel);
        final TextView tvOptionELabel = itemView.findViewById(ViewIds.tvOptionELabel);
        final TextView tvOptionAStatus = itemView.findViewById(ViewIds.tvOptionAStatus);
        final TextView tvOptionBStatus = itemView.findViewById(ViewIds.tvOptionBStatus);
        final TextView tvOptionCStatus = itemView.findViewById(ViewIds.tvOptionCStatus);
        final TextView tvOptionDStatus = itemView.findViewById(ViewIds.tvOptionDStatus);
        final TextView tvOptionEStatus = itemView.findViewById(ViewIds.tvOptionEStatus);
        final LottieAnimationView tvOptionACorrect = itemView.findViewById(ViewIds.tvOptionACorrect);
        final LottieAnimationView tvOptionAIncorrect = itemView.findViewById(ViewIds.tvOptionAIncorrect);
        final LottieAnimationView tvOptionBCorrect = itemView.findViewById(ViewIds.tvOptionBCorrect);
        final LottieAnimationView tvOptionBIncorrect = itemView.findViewById(ViewIds.tvOptionBIncorrect);
        final LottieAnimationView tvOptionCCorrect = itemView.findViewById(ViewIds.tvOptionCCorrect);
        final LottieAnimationView tvOptionCIncorrect = itemView.findViewById(ViewIds.tvOptionCIncorrect);
        final LottieAnimationView tvOptionDCorrect = itemView.findViewById(ViewIds.tvOptionDCorrect);
        final LottieAnimationView tvOptionDIncorrect = itemView.findViewById(ViewIds.tvOptionDIncorrect);
        final LottieAnimationView tvOptionECorrect = itemView.findViewById(ViewIds.tvOptionECorrect);
        final LottieAnimationView tvOptionEIncorrect = itemView.findViewById(ViewIds.tvOptionEIncorrect);
        final TextView tvQuestion = itemView.findViewById(ViewIds.tvQuestion);
        final TextView tvSeeMore = itemView.findViewById(ViewIds.tvSeeMore);
        final TextView tvSolution = itemView.findViewById(ViewIds.tvSolution);
        final WebView wvQuestion = itemView.findViewById(ViewIds.wvQuestion);
        final WebView wvOptionA = itemView.findViewById(ViewIds.wvOptionA);
        final WebView wvOptionB = itemView.findViewById(ViewIds.wvOptionB);
        final WebView wvOptionC = itemView.findViewById(ViewIds.wvOptionC);
        final WebView wvOptionD = itemView.findViewById(ViewIds.wvOptionD);
        final WebView wvOptionE = itemView.findViewById(ViewIds.wvOptionE);
        final WebView wvSolution = itemView.findViewById(ViewIds.wvSolution);
        final ImageView ivMarkFORreview=itemView.findViewById(ViewIds.ivMarkFORreview);
        TextView tvCorrectAnswer=itemView.findViewById(ViewIds.tvCorrectAnswer);
        TextView tvMultipleMsg=itemView.findViewById(ViewIds.tvMultipleMsg);
        TextView tvDifficultyLevel=itemView.findViewById(ViewIds.tvDifficultyLevel);
        submitView = itemView.findViewById(ViewIds.tvSubmit);
        TextView markView = itemView.findViewById(ViewIds.tvMark);
        ImageView reattempt = itemView.findViewById(ViewIds.ivReattempt);
        final EditText etAnswer=itemView.findViewById(ViewIds.etAnswer);
        final CardView cvmarkmarks=itemView.findViewById(ViewIds.cvMarks);
        final TextView tvmarkmarks=itemView.findViewById(ViewIds.tvmarkmarkss);
        final TapAwareLinearLayout llOptionALayout=itemView.findViewById(ViewIds.llOptionALayout);
        final TapAwareLinearLayout llOptionBLayout=itemView.findViewById(ViewIds.llOptionBLayout);
        final TapAwareLinearLayout llOptionCLayout=itemView.findViewById(ViewIds.llOptionCLayout);
        final TapAwareLinearLayout llOptionDLayout=itemView.findViewById(ViewIds.llOptionDLayout);
        final TapAwareLinearLayout llOptionELayout=itemView.findViewById(ViewIds.llOptionELayout);
        final LinearLayout llOptionLayout=itemView.findViewById(ViewIds.llOptionLayout);
        final LinearLayout llSolution=itemView.findViewById(ViewIds.llSolution);
        final LinearLayout llAnswer=itemView.findViewById(ViewIds.llAnswer);
        final LinearLayout llOneTimeButtonLayout=itemView.findViewById(ViewIds.llOneTimeButtonLayout);
        final LinearLayout llPracticeButtonLayout=itemView.findViewById(ViewIds.llPracticeButtonLayout);
        final TextView btnMark=itemView.findViewById(ViewIds.btnMark);
        final TextView btnCheck=itemView.findViewById(ViewIds.btnCheck);
        final CardView cvDiscuss=itemView.findViewById(ViewIds.cvDiscuss);
        final CardView cvMark=itemView.findViewById(ViewIds.cvMark);
        final TextView btnCalculator=itemView.findViewById(ViewIds.btnCalculator);
        final TextView tvReferenceData=itemView.findViewById(ViewIds.tvReferenceData);
        final View space = itemView.findViewById(ViewIds.space);
        final CardView cvSubmit=itemView.findViewById(ViewIds.cvSubmit);
        final NestedScrollView scrollView=itemView.findViewById(ViewIds.scrollView);
        final LinearLayout llQuesAnswer=itemView.findViewById(ViewIds.llQuesAnswer);
        final LinearLayout llQuestionLayout=itemView.findViewById(ViewIds.llQuestionLayout);
        final TextView tvReportQues = itemView.findViewById(ViewIds.tvReportQues);

        // The re-attempt icon exists only in practice mode.
        if(isPractice)
            reattempt.setVisibility(View.VISIBLE);
        else
            reattempt.setVisibility(View.GONE);

        // Review mode hides discussion and both marks labels regardless of the other flags.
        if (isReviewMode) {
            cvDiscuss.setVisibility(View.GONE);
            tvMarksForCorrect.setVisibility(View.GONE);
            tvMarksForIncorrect.setVisibility(View.GONE);
        }

        // The report handler gets the adapter and position so it can identify which question is
        // reported.
        tvReportQues.setOnClickListener(new ReportQuestionClick(this, position,tvReportQues));

        // Marks are shown as the raw strings from the Solution, so correct marks '4' and negative
        // marks '1' appear as '+4' and '-1'.
        tvMarksForCorrect.setText("+" + question.getCorrectMarks());
        tvMarksForIncorrect.setText("-" + question.getNegativeMarks());

        // Both marks labels drive the same cvmarkmarks card and tvmarkmarks text, each through its
        // own handler class.
        tvMarksForCorrect.setOnClickListener(new SubscriptTextClick(tvmarkmarks, question, cvmarkmarks));

        tvMarksForIncorrect.setOnClickListener(new WrongMarkClick(tvmarkmarks, question,cvmarkmarks));
        // One-element array so the anonymous layout listener below can flip it; it limits the
        // question-size measurement to one run per page.
        final boolean[] dismiss = {true};

        // Opens the calculator activity as a separate screen; the flag is read now, while the page
        // is bound.
        if(getShowCalculator()){
            btnCalculator.setVisibility(View.VISIBLE);
            btnCalculator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
            });
        }else {
            btnCalculator.setVisibility(View.GONE);
        }

        if(getShowReferenceData()){
            tvReferenceData.setVisibility(View.VISIBLE);
            tvReferenceData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Html.fromHtml followed by String.valueOf drops markup and styling, so the
                    // dialog message is plain text.
                    String text= String.valueOf(Html.fromHtml(referenceData));
                    Dialog dialog = new AlertDialog.Builder(activity)
                            .setTitle("Refernce Data")
                            .setMessage(text)
                            .create();
                    // getWindow can return null, hence the check; the white background is inset by
                    // 20 px on every side.
                    if (dialog.getWindow() != null) {
                        ColorDrawable color = new ColorDrawable(Color.WHITE);
                        InsetDrawable inset = new InsetDrawable(color, 20);
                        dialog.getWindow().setBackgroundDrawable(inset);
                    }
                    dialog.show();
                }
            });
        }else {
            tvReferenceData.setVisibility(View.GONE);
        }

        // Held in a one-element array so inner classes can read it.
        final int[] type = {question.getType()};
        // The spacer is removed only for multiple-answer pages.
        if (type[0] == 2) space.setVisibility(View.GONE);
        else space.setVisibility(View.VISIBLE);

        // isSingle drives the result timer, single-select option handling, hiding the check
        // button, and the automatic check on restore.
        final boolean isSingle = type[0] == 1;

        if (isSingle) {
            // A new timer is made for every single-choice page bound, replacing the adapter's
            // previous one.
            resultTimer=new ResultTimer(this,position);
        }

        // There is no else branch, so in other cases the report link keeps the visibility it
        // already has until grading or review mode sets it.
        if (!showDifficulty && showReportButton) {
            tvReportQues.setVisibility(View.VISIBLE);
        }

        // Types 1 and 2 show option rows, with 2 also showing the multiple-answer message; 3 is
        // free text, 4 a signed decimal number, 5 digits with point and comma. Any other value
        // leaves the layout as inflated.
        switch (type[0]) {
            case 1:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.VISIBLE);
                etAnswer.setVisibility(View.GONE);
                break;

            case 2:
                tvMultipleMsg.setVisibility(View.VISIBLE);
                llOptionLayout.setVisibility(View.VISIBLE);
                etAnswer.setVisibility(View.GONE);
                break;

            case 3:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            case 4:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Accepts digits with an optional leading sign and a decimal point; the key
                // listener governs which characters can be typed.
                etAnswer.setKeyListener(DigitsKeyListener.getInstance(true, true));
                break;

            case 5:
                tvMultipleMsg.setVisibility(View.GONE);
                llOptionLayout.setVisibility(View.GONE);
                etAnswer.setVisibility(View.VISIBLE);
                etAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Allows only digits, '.' and ','; no sign can be entered for this type.
                etAnswer.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        }

        // Positions are zero-based, so the first page reads 'Question 1'.
        tvQuestionNo.setText("Question " + (position + 1));

        // Only the string '1' counts as marked; null, empty or any other value gives the unmarked
        // look.
        if (!TextUtils.isEmpty(question.getMarked()) && question.getMarked().equalsIgnoreCase("1"))
        {
            markView.setText(StringRes.marked);
            btnMark.setText(StringRes.marked);
            markView.setTextColor(ContextCompat.getColor(activity, ColorRes.orange_new));
            btnMark.setTextColor(ContextCompat.getColor(activity, ColorRes.orange_new));
            markView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, DrawableRes.ic_mark_question_20dp, 0, 0);
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_mark_question, 0, 0, 0);
            ivMarkFORreview.setImageDrawable(activity.getResources().getDrawable(DrawableRes.ic_mark_question_20dp));
        }
        else
        {
            ivMarkFORreview.setImageDrawable(activity.getResources().getDrawable(DrawableRes.ic_bookmark));
            markView.setText(StringRes.mark_for_review);
            btnMark.setText(StringRes.mark_for_review);
            markView.setTextColor(ContextCompat.getColor(activity, ColorRes.text_Blue));
            btnMark.setTextColor(ContextCompat.getColor(activity, ColorRes.text_Blue));
            markView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, DrawableRes.ic_bookmark_blue, 0, 0);
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Questions containing <img or <ol use the WebView when one exists; everything else, and
        // every question in the WebView-free layout, renders as Spanned text in tvQuestion.
        if (!TextUtils.isEmpty(question.getQuestion())) { // Question
            if ((question.getQuestion().contains("<img") || question.getQuestion().contains("<ol")) && wvQuestion != null) {
                tvQuestion.setVisibility(View.GONE);
                wvQuestion.setVisibility(View.VISIBLE);
                // Images get an inline style capping them at the page width on white, and the text
                // goes through buildHtml with the white background.
                wvQuestion.loadDataWithBaseURL("", androidx.compose.foundation.gestures.d.e("<b>", buildHtml(question.getQuestion()
                                .replaceAll("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ")
                                .replaceAll("\"", "\""), true), "</b>"),
                        "text/html; charset=utf-8", "UTF-8", "");
                // The client receives the main layout so page-load handling can act on it.
                wvQuestion.setWebViewClient(new QuizWebViewClient(mainll));

                WebSettings webSettings = wvQuestion.getSettings();
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                wvQuestion.setOnLongClickListener(new CopyTextLongClick());

                // Times ACTION_DOWN to ACTION_UP; a release within the system tap timeout plus 50
                // ms opens the full question, and any exception from that call is swallowed.
                // Returning true for every event means the WebView's own touch handling never
                // receives them.
                wvQuestion.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            lastTapTime = System.currentTimeMillis();
                        } else {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                long tapTime = System.currentTimeMillis() - lastTapTime;
                                if (tapTime <= ViewConfiguration.getTapTimeout() + 50) {
                                    try {
                                        CommonUtil.Companion.showFullQuestion(activity, question.getQuestion());
                                    } catch (Exception ignore) {
                                    }
                                }
                            }
                        }

                        return true;
                    }
                });

            } else {
                // The Roboto face is set before the text so questions with subscripts render in
                // it; other questions keep the layout's typeface.
                if(question.getQuestion().contains("<sub>")) {
                    tvQuestion.setTypeface(robotoBlackTypeface);
                }
                tvQuestion.setVisibility(View.VISIBLE);
                if (wvQuestion != null)
                    wvQuestion.setVisibility(View.GONE);
                try {
                    // Each sub and sup body is wrapped in two <small> tags so scripts render
                    // smaller: H<sub>2</sub>O becomes
                    // H<sub><small><small>2</small></small></sub>O.
                    String orgString=question.getQuestion().replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>").replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>","</small></small></sup>");
                    Spanned spanned= CommonUtil.Companion.fromHtml(orgString);
                    Spannable spannable=new SpannableStringBuilder(CommonUtil.Companion.trimSpanned(spanned,spanned.length() ));
                    tvQuestion.setText(spannable);
                } catch (Exception e) {
                    tvQuestion.setText(CommonUtil.Companion.fromHtml(question.getQuestion()));
                }

                // Waits for a layout pass so real heights are known, then decides whether the
                // question text needs a See more link.
                final ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        int height = scrollView.getChildAt(0).getBottom();
                        int scrollHeight = scrollView.getHeight();
                        int scrollYPos =scrollView.getScrollY();

                        if (dismiss[0]) {
                            dismiss[0] = false;

                            final DisplayMetrics metrics = new DisplayMetrics();
                            int display_width = activity.getResources().getDisplayMetrics().widthPixels;
                            int display_height = activity.getResources().getDisplayMetrics().heightPixels;
                            int question_width= mainll.getMeasuredHeight();
                            int mainLayoutHeight= llQuesAnswer.getMeasuredHeight();
                            float density =  activity.getResources().getDisplayMetrics().density;
                            int padding=   scrollView.getChildAt(0).getPaddingTop()+scrollView.getChildAt(0).getPaddingBottom();
                            int scrollablearea=scrollView.getHeight();
                            int scrollHeight1= scrollView.getChildAt(0).getMeasuredHeight();
                            String val= String.valueOf(scrollHeight1 + scrollView.getPaddingTop()+scrollView.getPaddingBottom());
                            int answerLayout= llQuesAnswer.getMeasuredHeight();
                            int answerLayoutState= llQuesAnswer.getMeasuredHeightAndState();
                            // Content overflows when the child is taller than the viewport once
                            // the scroll view's padding is added; a 1200 px child with 16 px top
                            // and bottom padding in an 1100 px viewport shows the link.
                            if ( scrollView.getHeight() <  (   scrollView.getChildAt(0).getHeight()+ scrollView.getPaddingTop()+scrollView.getPaddingBottom())) {
                                tvSeeMore.setVisibility(View.VISIBLE);
                                tvSeeMore.setMovementMethod(LinkMovementMethod.getInstance());
                                androidx.compose.material3.d.k(tvQuestion, "maxLines", new int[]{7}, 0L);
                            } else {
                                androidx.compose.material3.d.k(tvQuestion, "maxLines", new int[]{500}, 100L);
                                tvSeeMore.setVisibility(View.GONE);
                            }
                            // Runs after the overflow choice, so questions of four lines or fewer
                            // always lose the link and are enlarged to 23 sp, even when the branch
                            // above showed it.
                            if(tvQuestion.getLineCount() <= 4)
                            {
                                tvSeeMore.setVisibility(View.GONE);
                                tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
                            }
                        }
                        // The listener removes itself after its first callback; dismiss also
                        // guards the body in case it fires again.
                        tvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // The See more handler gets both views so it can expand the question and hide the
                // link.
                tvSeeMore.setOnClickListener(new SeeMoreClick(tvQuestion,tvSeeMore));
            }
        }

        // Alpha is masked off and the RGB printed in hex without leading zeros: 0xFF112233 gives
        // '112233', while an all-zero RGB gives '0'.
        String scriptColor = Integer.toHexString(ContextCompat.getColor(activity, ColorRes.pure_black) & 0x00ffffff);
        if (!TextUtils.isEmpty(question.getOptionA())) { // Option A
            // Only <img moves an option to the WebView; the question also checks for <ol.
            if (question.getOptionA().contains("<img") && wvOptionA != null) {
                buildHtml(question.getOptionA(),false);
                tvOptionA.setVisibility(View.GONE);
                wvOptionA.setVisibility(View.VISIBLE);

                // The option is wrapped in a paragraph so buildHtml's p rule gives it the course
                // card background, since setWhiteBg is false.
                wvOptionA.loadDataWithBaseURL("", "<p>" + buildHtml(question.getOptionA(),false) + "</p>",
                        "text/html; charset=utf-8", "UTF-8", "");

                wvOptionA.setOnLongClickListener(new CopyTextLongClick());
            } else {
                tvOptionA.setVisibility(View.VISIBLE);
                if (wvOptionA != null) {
                    wvOptionA.setVisibility(View.GONE);
                }
                // Newlines, p tags and br tags are removed so the option renders as one run inside
                // the colour span. The lazy patterns also remove any tag whose name starts with p
                // or br, such as <pre>, and sub and sup get the same double <small> wrapping as
                // the question.
                String modifyText = question.getOptionA().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                // Options with subscripts switch to Roboto regular before the text is set.
                if(modifyText.contains("<sub>")) {
                    tvOptionA.setTypeface(robotoRegularTypeface);
                }
                tvOptionA.setText(Html.fromHtml("<span style=color:#" + scriptColor + " !important;>" + modifyText+ "</span>"));
            }
        }

        // Options A and B have no else branch, so their rows stay visible when empty; C, D and E
        // hide their rows.
        if (!TextUtils.isEmpty(question.getOptionB())) { // Option B
            if (question.getOptionB().contains("<img") && wvOptionB != null) {
                tvOptionB.setVisibility(View.GONE);
                wvOptionB.setVisibility(View.VISIBLE);
                wvOptionB.loadDataWithBaseURL("", "<p>" + buildHtml(question.getOptionB(),false) + "</p>",
                        "text/html; charset=utf-8", "UTF-8", "");

                wvOptionB.setOnLongClickListener(new CopyTextLongClick());
            } else {
                tvOptionB.setVisibility(View.VISIBLE);
                if (wvOptionB != null) {
                    wvOptionB.setVisibility(View.GONE);
                }
                String modifyText = question.getOptionB().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if(modifyText.contains("<sub>")) {
                    tvOptionB.setTypeface(robotoRegularTypeface);
                }
                tvOptionB.setText(Html.fromHtml("<span style=color:#" + scriptColor + " !important;>" + modifyText + "</span>"));
            }
        }

        if (!TextUtils.isEmpty(question.getOptionC())) { // Option C
            if (question.getOptionC().contains("<img") && wvOptionC != null) {
                tvOptionC.setVisibility(View.GONE);
                wvOptionC.setVisibility(View.VISIBLE);
                wvOptionC.loadDataWithBaseURL("", "<p>" + buildHtml(question.getOptionC(),false) + "</p>",
                        "text/html; charset=utf-8", "UTF-8", "");

                wvOptionC.setOnLongClickListener(new CopyTextLongClick());
            } else {
                tvOptionC.setVisibility(View.VISIBLE);
                if (wvOptionC != null) {
                    wvOptionC.setVisibility(View.GONE);
                }
                String modifyText = question.getOptionC().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if(modifyText.contains("<sub>")) {
                    tvOptionC.setTypeface(robotoRegularTypeface);
                }
                tvOptionC.setText(Html.fromHtml("<span style=color:#" + scriptColor + " !important;>" + modifyText + "</span>"));
            }
        } else {
            // An empty option C hides its whole row, which also removes it from tapping.
            llOptionCLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.getOptionD())) { // Option D
            if (question.getOptionD().contains("<img") && wvOptionD != null) {
                tvOptionD.setVisibility(View.GONE);
                wvOptionD.setVisibility(View.VISIBLE);
                wvOptionD.loadDataWithBaseURL("", "<p>" + buildHtml(question.getOptionD(),false) + "</p>",
                        "text/html; charset=utf-8", "UTF-8", "");

                wvOptionD.setOnLongClickListener(new CopyTextLongClick());
            } else {
                tvOptionD.setVisibility(View.VISIBLE);
                if (wvOptionD != null) {
                    wvOptionD.setVisibility(View.GONE);
                }

                String modifyText = question.getOptionD().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if(modifyText.contains("<sub>")) {
                    tvOptionD.setTypeface(robotoRegularTypeface);
                }
                tvOptionD.setText(Html.fromHtml("<span style=color:#" + scriptColor + " !important;>" + modifyText + "</span>"));
            }
        } else {
            llOptionDLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.getOptionE())) { // Option E
            if (question.getOptionE().contains("<img") && wvOptionE != null) {
                tvOptionE.setVisibility(View.GONE);
                wvOptionE.setVisibility(View.VISIBLE);
                wvOptionE.loadDataWithBaseURL("", "<p>" + buildHtml(question.getOptionE(),false) + "</p>",
                        "text/html; charset=utf-8", "UTF-8", "");

                wvOptionE.setOnLongClickListener(new CopyTextLongClick());
            } else {
                tvOptionE.setVisibility(View.VISIBLE);
                if (wvOptionE != null) {
                    wvOptionE.setVisibility(View.GONE);
                }
                String modifyText = question.getOptionE().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>").replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>").replaceAll("</sup>", "</small></small></sup>");
                if(modifyText.contains("<sub>")) {
                    tvOptionE.setTypeface(robotoRegularTypeface);
                }
                tvOptionE.setText(Html.fromHtml("<span style=color:#" + scriptColor + " !important;>" + modifyText + "</span>"));
            }
        } else {
            llOptionELayout.setVisibility(View.GONE);
        }

        final Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // Each handler takes its letter, the other rows' text/label pairs, then its own text and
        // label.
        llOptionALayout.setOnClickListener(new OptionClick("A",
                selector, position, tvOptionB, tvOptionBLabel, tvOptionC, tvOptionCLabel, tvOptionD, tvOptionDLabel,
                tvOptionE, tvOptionELabel, tvOptionA, tvOptionALabel, btnCheck, this, question,
                llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionALayout, isSingle));

        llOptionBLayout.setOnClickListener(new OptionClick("B",
                selector, position, tvOptionA, tvOptionALabel, tvOptionC, tvOptionCLabel, tvOptionD, tvOptionDLabel,
                tvOptionE, tvOptionELabel, tvOptionB, tvOptionBLabel, btnCheck, this, question,
                llOptionALayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionBLayout, isSingle));

        llOptionCLayout.setOnClickListener(new OptionClick("C",
                selector, position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionD,
                tvOptionDLabel, tvOptionE, tvOptionELabel, tvOptionC, tvOptionCLabel, btnCheck, this,
                question, llOptionALayout, llOptionBLayout, llOptionDLayout, llOptionELayout, llOptionCLayout, isSingle));

        llOptionDLayout.setOnClickListener(new OptionClick("D",
                selector, position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC,
                tvOptionCLabel, tvOptionE, tvOptionELabel, tvOptionD, tvOptionDLabel, btnCheck, this,
                question, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionELayout, llOptionDLayout, isSingle));

        llOptionELayout.setOnClickListener(new OptionClick("E",
                selector, position, tvOptionA, tvOptionALabel, tvOptionB, tvOptionBLabel, tvOptionC,
                tvOptionCLabel, tvOptionD, tvOptionDLabel, tvOptionE, tvOptionELabel, btnCheck, this,
                question, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, isSingle));

        // The watcher gets the question and adapter so typed text can be stored on the Solution as
        // the user edits.
        etAnswer.addTextChangedListener(new AnswerTextWatcher(question, etAnswer, this));

        // Difficulty mode and hideMarkButton apply the same adjustment; when both are set the rule
        // is added twice with the same result.
        if (showDifficulty) {
            ivMarkFORreview.setVisibility(View.GONE);
            // The cast requires the negative-marks label to sit inside a RelativeLayout; any other
            // parent type makes it throw ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvMarksForIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvMarksForIncorrect.setLayoutParams(params);
        }

        if (hideMarkButton) {
            ivMarkFORreview.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvMarksForIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvMarksForIncorrect.setLayoutParams(params);
        }

        // Toggles mark-for-review by reading the button's current text: the first branch needs
        // 'Mark for review' ignoring case, the second 'Marked' exactly, so
        // StringRes.mark_for_review and StringRes.marked must render those words. The Solution
        // changes at once and the server is told afterwards.
        ivMarkFORreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("TestScr_mark_for_review", null);
                // Stays 1 unless the unmark branch runs, so text matching neither branch still
                // sends 1.
                int newVal = 1;
                if(btnMark.getText().toString().equalsIgnoreCase("Mark for review"))
                {
                    question.setMarked("1");
                    markView.setText(StringRes.marked);
                    btnMark.setText(StringRes.marked);
                    markView.setTextColor(ContextCompat.getColor(activity, ColorRes.orange_new));
                    btnMark.setTextColor(ContextCompat.getColor(activity, ColorRes.orange_new));
                    markView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, DrawableRes.ic_mark_question_20dp, 0, 0);
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_mark_question, 0, 0, 0);
                    ivMarkFORreview.setImageDrawable(activity.getResources().getDrawable(DrawableRes.ic_mark_question_20dp));
                    cvmarkedd.setVisibility(View.VISIBLE);
                    tvmarked.setText(StringRes.marked_for_review);
                    // A new Handler made on the main thread hides the confirmation banner after
                    // 1.2 s; the unmark path below uses 1 s.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cvmarkedd.setVisibility(View.INVISIBLE);
                        }
                    }, 1200);
                }
                else if (btnMark.getText().equals("Marked"))
                {
                    question.setMarked("0");
                    tvmarked.setText("Unmarked");
                    cvmarkedd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cvmarkedd.setVisibility(View.INVISIBLE);
                        }
                    }, 1000);
                    markView.setText(StringRes.mark_for_review);
                    btnMark.setText(StringRes.mark_for_review);
                    markView.setTextColor(ContextCompat.getColor(activity, ColorRes.text_Blue));
                    btnMark.setTextColor(ContextCompat.getColor(activity, ColorRes.text_Blue));
                    markView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, DrawableRes.ic_bookmark, 0, 0);
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    ivMarkFORreview.setImageDrawable(activity.getResources().getDrawable(DrawableRes.ic_bookmark));
                    newVal = 0;
                }

                // Without a quiz id the mark change stays on the Solution and no request is sent.
                if (TextUtils.isEmpty(quizId)) return;

                // Builder.add takes the value first and the key second.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(quizId, "quizid");
                builder.add(question.getQuestionId(), "QuestionId");
                builder.add(newVal, "selectedValue");
                builder.add(userCache.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                CommonParams commonParams = new CommonParams(builder);

                // Retrofit's enqueue runs the request asynchronously; the callback receives an
                // event name and the serialized parameters.
                RestClient.getApiService().markForReview(commonParams.toMap())
                        .enqueue(new MarkForReviewCallback(activity, "Test_OneTime_SaveQuestionsAnswerMarkForReview",
                                commonParams.toString()));
            }
        });

        // The mark card's handler gets only btnMark and works from its state.
        cvMark.setOnClickListener(new ResetMarkClick(btnMark));

        // The discussion handler gets the adapter and the question.
        cvDiscuss.setOnClickListener(new DiscussClick(this, question));

        // The check listener gets every option view, the answer field and the solution views; it
        // must be attached before the restore code below, which may call btnCheck.performClick.
        btnCheck.setOnClickListener(new QuizOptionClickListener(this, question, btnCheck, llPracticeButtonLayout, llOneTimeButtonLayout, llAnswer,
                llOptionALayout, tvOptionA, tvOptionALabel,tvOptionAIncorrect,tvOptionACorrect, llOptionBLayout, selector, llOptionCLayout, llOptionDLayout, llOptionELayout,tvOptionAStatus,
                tvOptionB, tvOptionBLabel,tvOptionBIncorrect,tvOptionBCorrect,tvOptionBStatus,
                tvOptionC, tvOptionCLabel,tvOptionCIncorrect,tvOptionCCorrect,tvOptionCStatus,
                tvOptionD, tvOptionDLabel,tvOptionDIncorrect,tvOptionDCorrect,tvOptionDStatus,
                tvOptionE, tvOptionELabel, tvOptionEIncorrect ,tvOptionECorrect,tvOptionEStatus,etAnswer, llSolution, wvSolution, tvReportQues,
                scrollView, llQuestionLayout, tvSolution, tvDifficultyLevel));

        // A stored user answer restores selection from its letters in either case, so 'ac' selects
        // rows A and C.
        if (!TextUtils.isEmpty(question.getUserAnswer())) {
            String userAnswer = question.getUserAnswer();
            if (userAnswer.contains("A") || userAnswer.contains("a")) {
                tvOptionA.setTypeface(pickBoldTypeface(question.getOptionA()));
                tvOptionALabel.setTypeface(blackTypeface);
                tvOptionALabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                llOptionALayout.setSelected(true);
            }
            if (userAnswer.contains("B") || userAnswer.contains("b")) {
                tvOptionB.setTypeface(pickBoldTypeface(question.getOptionB()));
                tvOptionBLabel.setTypeface(blackTypeface);
                tvOptionBLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                llOptionBLayout.setSelected(true);
            }
            if (userAnswer.contains("C") || userAnswer.contains("c")) {
                tvOptionC.setTypeface(pickBoldTypeface(question.getOptionC()));
                tvOptionCLabel.setTypeface(blackTypeface);
                tvOptionCLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                llOptionCLayout.setSelected(true);
            }
            if (userAnswer.contains("D") || userAnswer.contains("d")) {
                tvOptionD.setTypeface(pickBoldTypeface(question.getOptionD()));
                tvOptionDLabel.setTypeface(blackTypeface);
                tvOptionDLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                llOptionDLayout.setSelected(true);
            }
            if (userAnswer.contains("E") || userAnswer.contains("e")) {
                tvOptionE.setTypeface(pickBoldTypeface(question.getOptionE()));
                tvOptionELabel.setTypeface(blackTypeface);
                tvOptionELabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                llOptionELayout.setSelected(true);
            }

            // Text and numeric types get the answer back in the field with the cursor at its end;
            // the field stays editable unless grading below disables it.
            if (!userAnswer.trim().isEmpty() && type[0] >= 3) {
                etAnswer.setText(userAnswer);
                etAnswer.setSelection(userAnswer.length());
            }

            // With difficulty feedback on, the restored answer is graded now, on every bind of
            // this page.
            if (showDifficulty) {
                String answer = question.getUserAnswer();

                btnCheck.setVisibility(View.GONE);
                llPracticeButtonLayout.setVisibility(View.VISIBLE);
                llOneTimeButtonLayout.setVisibility(View.GONE);

                int questionType = question.getType();
                if (questionType != 1) llAnswer.setVisibility(View.VISIBLE);

                // Notified only when the page is checked for the first time, not on rebuilds.
                boolean firstCheck = question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55;
                if (listener != null && firstCheck) {
                    listener.onAnswerChecked();
                }

                // Starts green; only the multiple-answer case switches it to red on a mismatch.
                // The single-answer case keeps it green for the correct-answer highlight and uses
                // optionColor for the chosen row.
                int answerColor = greenColor;

                switch (questionType) {
                    case 1: {
                        int background;
                        int statusText;
                        boolean wrong;
                        int optionColor = redColor;
                        // The whole answer string is compared ignoring case, so 'b' matches 'B'.
                        if (answer.equalsIgnoreCase(question.getCorrectAnswer())) {
                            // The streak grows only on a page's first check, so a rebuild of the
                            // same page cannot count twice.
                            if (firstCheck) streakCount++;
                            background = DrawableRes.green_border;
                            statusText = StringRes.correct_answer_emoji;
                            // Status is written only if it is neither 5 nor 55, so the first
                            // grading result sticks; a later rebuild or changed answer never moves
                            // it from 55 to 5.
                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(5);
                            }
                            // Practice mode drops a correctly answered question from the map; the
                            // non-practice mismatch path below adds it only when absent.
                            if (isPractice) {
                                userAnswers.remove(question.getQuestionId());
                            }
                            // getCorrectMarks must be a numeric string; Double.parseDouble throws
                            // NumberFormatException otherwise, and the whole bind fails.
                            question.setMarksObtained(Double.parseDouble(question.getCorrectMarks()));
                            optionColor = answerColor;
                            wrong = false;
                        }
                        else {
                            background = DrawableRes.button_rounded_corner_red;
                            statusText = StringRes.your_answer_emoji;
                            if (!isPractice && !userAnswers.containsKey(question.getQuestionId())) {
                                userAnswers.put(question.getQuestionId(), question);
                            }
                            // Negative marks are stored as a negative number, so '0.25' gives
                            // -0.25.
                            question.setMarksObtained(0.0 - Double.parseDouble(question.getNegativeMarks()));
                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(55);
                            }
                            wrong = true;
                        }

                        // Only uppercase letters are tested here. Each matching block styles its
                        // own row and resets the others to the selector, so with several letters
                        // the last one wins: for 'AC' the C block clears A's background.
                        if (answer.contains("A")) {
                            llOptionALayout.setBackgroundResource(background);
                            tvOptionA.setTypeface(pickBoldTypeface(question.getOptionA()));
                            androidx.core.text.d.g(tvOptionA, optionColor, tvOptionALabel, blackTypeface, optionColor);
                            llOptionALayout.setSelected(true);
                            tvOptionALabel.setVisibility(View.GONE);
                            // The Lottie view shown depends only on whether the whole answer
                            // matched.
                            if (wrong) {
                                tvOptionAIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionACorrect.setVisibility(View.VISIBLE);
                            }
                            // After 3 s OptionAnimationReset gets the label and both animation
                            // views this block changed.
                            handler.postDelayed(new OptionAnimationReset(tvOptionALabel, tvOptionAIncorrect, tvOptionACorrect), 3000);
                            llOptionBLayout.setBackgroundResource(selector);
                            llOptionCLayout.setBackgroundResource(selector);
                            llOptionDLayout.setBackgroundResource(selector);
                            llOptionELayout.setBackgroundResource(selector);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            androidx.compose.foundation.V.s(llOptionELayout, false, tvOptionAStatus, statusText, 0);
                        }

                        if (answer.contains("B")) {
                            llOptionBLayout.setBackgroundResource(background);
                            tvOptionB.setTypeface(pickBoldTypeface(question.getOptionB()));
                            androidx.core.text.d.g(tvOptionB, optionColor, tvOptionBLabel, blackTypeface, optionColor);
                            llOptionBLayout.setSelected(true);
                            tvOptionBLabel.setVisibility(View.GONE);
                            if (wrong) {
                                tvOptionBIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionBCorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionAnimationReset(tvOptionBLabel, tvOptionBIncorrect, tvOptionBCorrect), 3000);
                            llOptionALayout.setBackgroundResource(selector);
                            llOptionCLayout.setBackgroundResource(selector);
                            llOptionDLayout.setBackgroundResource(selector);
                            llOptionELayout.setBackgroundResource(selector);
                            llOptionALayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            androidx.compose.foundation.V.s(llOptionELayout, false, tvOptionBStatus, statusText, 0);
                        }

                        if (answer.contains("C")) {
                            llOptionCLayout.setBackgroundResource(background);
                            tvOptionC.setTypeface(pickBoldTypeface(question.getOptionC()));
                            androidx.core.text.d.g(tvOptionC, optionColor, tvOptionCLabel, blackTypeface, optionColor);
                            llOptionCLayout.setSelected(true);
                            tvOptionCLabel.setVisibility(View.GONE);
                            if (wrong) {
                                tvOptionCIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionCCorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionAnimationReset(tvOptionCLabel, tvOptionCIncorrect, tvOptionCCorrect), 3000);
                            llOptionALayout.setBackgroundResource(selector);
                            llOptionBLayout.setBackgroundResource(selector);
                            llOptionDLayout.setBackgroundResource(selector);
                            llOptionELayout.setBackgroundResource(selector);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionDLayout.setSelected(false);
                            androidx.compose.foundation.V.s(llOptionELayout, false, tvOptionCStatus, statusText, 0);
                        }

                        if (answer.contains("D")) {
                            llOptionDLayout.setBackgroundResource(background);
                            tvOptionD.setTypeface(pickBoldTypeface(question.getOptionD()));
                            androidx.core.text.d.g(tvOptionD, optionColor, tvOptionDLabel, blackTypeface, optionColor);
                            llOptionDLayout.setSelected(true);
                            tvOptionDLabel.setVisibility(View.GONE);
                            if (wrong) {
                                tvOptionDIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionDCorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionAnimationReset(tvOptionDLabel, tvOptionDIncorrect, tvOptionDCorrect), 3000);
                            llOptionALayout.setBackgroundResource(selector);
                            llOptionBLayout.setBackgroundResource(selector);
                            llOptionCLayout.setBackgroundResource(selector);
                            llOptionELayout.setBackgroundResource(selector);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            androidx.compose.foundation.V.s(llOptionELayout, false, tvOptionDStatus, statusText, 0);
                        }

                        if (answer.contains("E")) {
                            llOptionELayout.setBackgroundResource(background);
                            tvOptionE.setTypeface(pickBoldTypeface(question.getOptionE()));
                            androidx.core.text.d.g(tvOptionE, optionColor, tvOptionELabel, blackTypeface, optionColor);
                            llOptionELayout.setSelected(true);
                            tvOptionELabel.setVisibility(View.GONE);
                            if (wrong) {
                                tvOptionEIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                tvOptionECorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new OptionAnimationReset(tvOptionELabel, tvOptionEIncorrect, tvOptionECorrect), 3000);
                            llOptionALayout.setBackgroundResource(selector);
                            llOptionBLayout.setBackgroundResource(selector);
                            llOptionCLayout.setBackgroundResource(selector);
                            llOptionDLayout.setBackgroundResource(selector);
                            llOptionALayout.setSelected(false);
                            llOptionBLayout.setSelected(false);
                            llOptionCLayout.setSelected(false);
                            androidx.compose.foundation.V.s(llOptionDLayout, false, tvOptionEStatus, statusText, 0);
                        }

                        // On a wrong answer the correct option is highlighted too
                        if (wrong) {
                            int correctBackground = DrawableRes.green_border;
                            // Correct letters are tested in either case, so a correct answer of
                            // 'c' highlights row C.
                            String correctAnswer = question.getCorrectAnswer();
                            if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                                llOptionALayout.setBackgroundResource(correctBackground);
                                tvOptionA.setTypeface(pickBoldTypeface(question.getOptionA()));
                                androidx.core.text.d.g(tvOptionA, answerColor, tvOptionALabel, blackTypeface, answerColor);
                                llOptionALayout.setSelected(true);
                                tvOptionAStatus.setText(StringRes.correct_answer_without_emoji);
                                tvOptionAStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                                llOptionBLayout.setBackgroundResource(correctBackground);
                                tvOptionB.setTypeface(pickBoldTypeface(question.getOptionB()));
                                androidx.core.text.d.g(tvOptionB, answerColor, tvOptionBLabel, blackTypeface, answerColor);
                                llOptionBLayout.setSelected(true);
                                tvOptionBStatus.setText(StringRes.correct_answer_without_emoji);
                                tvOptionBStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                                llOptionCLayout.setBackgroundResource(correctBackground);
                                tvOptionC.setTypeface(pickBoldTypeface(question.getOptionC()));
                                androidx.core.text.d.g(tvOptionC, answerColor, tvOptionCLabel, blackTypeface, answerColor);
                                llOptionCLayout.setSelected(true);
                                tvOptionCStatus.setText(StringRes.correct_answer_without_emoji);
                                tvOptionCStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                                llOptionDLayout.setBackgroundResource(correctBackground);
                                tvOptionD.setTypeface(pickBoldTypeface(question.getOptionD()));
                                androidx.core.text.d.g(tvOptionD, answerColor, tvOptionDLabel, blackTypeface, answerColor);
                                llOptionDLayout.setSelected(true);
                                tvOptionDStatus.setText(StringRes.correct_answer_without_emoji);
                                tvOptionDStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                                llOptionELayout.setBackgroundResource(correctBackground);
                                tvOptionE.setTypeface(pickBoldTypeface(question.getOptionE()));
                                androidx.core.text.d.g(tvOptionE, answerColor, tvOptionELabel, blackTypeface, answerColor);
                                llOptionELayout.setSelected(true);
                                tvOptionEStatus.setText(StringRes.correct_answer_without_emoji);
                                tvOptionEStatus.setVisibility(View.VISIBLE);
                            }
                        }

                        // Graded rows lose their click handlers so the answer cannot be changed; a
                        // rebuild reattaches them above and grading removes them again.
                        llOptionALayout.setOnClickListener(null);
                        llOptionBLayout.setOnClickListener(null);
                        llOptionCLayout.setOnClickListener(null);
                        llOptionDLayout.setOnClickListener(null);
                        llOptionELayout.setOnClickListener(null);
                        break;
                    }

                    // The full letter string must match ignoring case, so 'AC' against 'CA' is a
                    // mismatch and every chosen row turns red. Unlike single choice, the correct
                    // rows are not highlighted here.
                    case 2: {
                        int background;
                        int statusText;
                        if (answer.equalsIgnoreCase(question.getCorrectAnswer())) {
                            if (firstCheck) streakCount++;
                            question.setMarksObtained(Double.parseDouble(question.getCorrectMarks()));
                            background = DrawableRes.green_border;
                            statusText = StringRes.correct_answer_emoji;
                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(5);
                            }
                        }
                        else {
                            question.setMarksObtained(0.0 - Double.parseDouble(question.getNegativeMarks()));
                            background = DrawableRes.button_rounded_corner_red;
                            statusText = StringRes.your_answer_emoji;
                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(55);
                            }
                            answerColor = redColor;
                        }
                        if (answer.contains("A") || answer.contains("a")) {
                            llOptionALayout.setBackgroundResource(background);
                            tvOptionA.setTypeface(pickBoldTypeface(question.getOptionA()));
                            androidx.core.text.d.g(tvOptionA, answerColor, tvOptionALabel, blackTypeface, answerColor);
                            androidx.compose.foundation.V.s(llOptionALayout, true, tvOptionAStatus, statusText, 0);
                        }

                        if (answer.contains("B") || answer.contains("b")) {
                            llOptionBLayout.setBackgroundResource(background);
                            tvOptionB.setTypeface(pickBoldTypeface(question.getOptionB()));
                            androidx.core.text.d.g(tvOptionB, answerColor, tvOptionBLabel, blackTypeface, answerColor);
                            androidx.compose.foundation.V.s(llOptionBLayout, true, tvOptionBStatus, statusText, 0);
                        }

                        if (answer.contains("C") || answer.contains("c")) {
                            llOptionCLayout.setBackgroundResource(background);
                            tvOptionC.setTypeface(pickBoldTypeface(question.getOptionC()));
                            androidx.core.text.d.g(tvOptionC, answerColor, tvOptionCLabel, blackTypeface, answerColor);
                            androidx.compose.foundation.V.s(llOptionCLayout, true, tvOptionCStatus, statusText, 0);
                        }

                        if (answer.contains("D") || answer.contains("d")) {
                            llOptionDLayout.setBackgroundResource(background);
                            tvOptionD.setTypeface(pickBoldTypeface(question.getOptionD()));
                            androidx.core.text.d.g(tvOptionD, answerColor, tvOptionDLabel, blackTypeface, answerColor);
                            androidx.compose.foundation.V.s(llOptionDLayout, true, tvOptionDStatus, statusText, 0);
                        }

                        if (answer.contains("E") || answer.contains("e")) {
                            llOptionELayout.setBackgroundResource(background);
                            tvOptionE.setTypeface(pickBoldTypeface(question.getOptionE()));
                            androidx.core.text.d.g(tvOptionE, answerColor, tvOptionELabel, blackTypeface, answerColor);
                            androidx.compose.foundation.V.s(llOptionELayout, true, tvOptionEStatus, statusText, 0);
                        }

                        llOptionALayout.setOnClickListener(null);
                        llOptionBLayout.setOnClickListener(null);
                        llOptionCLayout.setOnClickListener(null);
                        llOptionDLayout.setOnClickListener(null);
                        llOptionELayout.setOnClickListener(null);
                        break;
                    }

                    // Free text matches after trimming both sides and ignoring case, so ' Paris '
                    // matches 'paris'. The field is disabled whatever the result, and types 3 to 5
                    // never change streakCount.
                    case 3: {
                        int background;
                        if (answer.trim().equalsIgnoreCase(question.getCorrectAnswer().trim())) {
                            question.setMarksObtained(Double.parseDouble(question.getCorrectMarks()));
                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(5);
                            }
                            background = DrawableRes.green_border;
                        }

                        else {
                            question.setMarksObtained(0.0 - Double.parseDouble(question.getNegativeMarks()));
                            background = DrawableRes.button_rounded_corner_red;
                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(55);
                            }
                        }
                        etAnswer.setBackgroundResource(background);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }

                    // Each side is parsed only if isNumeric accepts it and is read as 0.0
                    // otherwise; the doubles are then compared exactly, so '2.50' matches '2.5'.
                    case 4: {
                        double correctNum = CommonUtil.Companion.isNumeric(question.getCorrectAnswer())
                                ? Double.parseDouble(question.getCorrectAnswer()) : 0.0;

                        double userAnswerNum = CommonUtil.Companion.isNumeric(answer) ? Double.parseDouble(answer) : 0.0;

                        int background;
                        if (userAnswerNum == correctNum) {
                            question.setMarksObtained(Double.parseDouble(question.getCorrectMarks()));
                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(5);
                            }
                            background = DrawableRes.green_border;
                        }

                        else {
                            question.setMarksObtained(0.0 - Double.parseDouble(question.getNegativeMarks()));
                            background = DrawableRes.button_rounded_corner_red;
                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(55);
                            }
                        }
                        etAnswer.setBackgroundResource(background);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                        break;
                    }

                    case 5: {
                        // The correct answer is a comma-separated inclusive range: '2.5,3.5'
                        // accepts 2.5, 3 and 3.5. A missing or non-numeric bound is read as 0.0.
                        String expectedLimit[]=question.getCorrectAnswer().split(",");

                        double correctNum1 = CommonUtil.Companion.isNumeric(expectedLimit[0])
                                ? Double.parseDouble(expectedLimit[0]) : 0.0;

                        double userAnswerNum1;
                        if(CommonUtil.Companion.isNumeric(answer)) {
                            userAnswerNum1 = Double.parseDouble(answer);
                        } else {
                            userAnswerNum1 = 0.0;
                        }

                        double correctNumHi = expectedLimit.length > 1 && CommonUtil.Companion.isNumeric(expectedLimit[1])
                                ? Double.parseDouble(expectedLimit[1]) : 0.0;

                        int background;
                        if(correctNum1 <= userAnswerNum1 && correctNumHi >= userAnswerNum1) {
                            question.setMarksObtained(Double.parseDouble(question.getCorrectMarks()));

                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(5);
                            }
                            background = DrawableRes.green_border;
                        }
                        else {
                            question.setMarksObtained(0.0 - Double.parseDouble(question.getNegativeMarks()));
                            background = DrawableRes.button_rounded_corner_red;

                            if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                                question.setAnswerStatus(55);
                            }
                        }

                        etAnswer.setBackgroundResource(background);
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);

                        break;
                    }
                }

                if (!TextUtils.isEmpty(question.getSolution())) {
                    llSolution.setVisibility(View.VISIBLE);
                    // Solution images get an inline style capping them at the page width.
                    String newHTMLText = question.getSolution().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
                    if (wvSolution != null) {
                        buildHtml(newHTMLText, true);
                        wvSolution.loadDataWithBaseURL("", buildHtml(newHTMLText, true),
                                "text/html; charset=utf-8", "UTF-8", "");
                        wvSolution.setVisibility(View.VISIBLE);
                        tvReportQues.setVisibility(View.VISIBLE);
                        // The 600 ms delay gives the page time to lay out the loaded solution
                        // before ScrollToQuestionRunnable runs with the scroll view and question
                        // layout.
                        handler.postDelayed(new ScrollToQuestionRunnable(scrollView, llQuestionLayout), 600);
                    } else {
                        // Without a WebView the solution is rendered as Spanned text, and the
                        // report link is not shown by this branch.
                        tvSolution.setText(CommonUtil.Companion.fromHtml(newHTMLText));
                        tvSolution.setVisibility(View.VISIBLE);
                    }
                } else {
                    llSolution.setVisibility(View.GONE);
                }

                if (isReviewMode) {
                    tvReportQues.setVisibility(View.VISIBLE);
                }

                // Difficulty 0 hides the label; 1, 2 and 3 get the easy, medium and hard icons,
                // and any other non-zero value shows the text with the icon the layout already
                // has.
                if (showDifficulty && question.getDifficulty() != 0) {
                    tvDifficultyLevel.setVisibility(View.VISIBLE);
                    tvDifficultyLevel.setText(CommonUtil.Companion.getDifficultyText(question.getDifficulty()));
                    switch (question.getDifficulty()) {
                        case 1:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_easy, 0, 0, 0);
                            break;

                        case 2:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_medium, 0, 0, 0);
                            break;

                        case 3:
                            tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_hard, 0, 0, 0);
                            break;
                    }
                } else {
                    tvDifficultyLevel.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            // With no user answer, a saved answer from an earlier attempt is shown as a selection;
            // a saved 'n' or 'N' selects nothing.
            if(!TextUtils.isEmpty(question.getSavedAnswer()))
            {
                String answer = question.getSavedAnswer();
                if(answer != null && !answer.equalsIgnoreCase("n")) {
                    if (answer.contains("A") || answer.contains("a")) {
                        tvOptionA.setTypeface(pickBoldTypeface(question.getOptionA()));
                        tvOptionALabel.setTypeface(blackTypeface);
                        tvOptionALabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                        llOptionALayout.setSelected(true);
                    }
                    if (answer.contains("B") || answer.contains("b")) {
                        tvOptionB.setTypeface(pickBoldTypeface(question.getOptionB()));
                        tvOptionBLabel.setTypeface(blackTypeface);
                        tvOptionBLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                        llOptionBLayout.setSelected(true);
                    }
                    if (answer.contains("C") || answer.contains("c")) {
                        tvOptionC.setTypeface(pickBoldTypeface(question.getOptionC()));
                        tvOptionCLabel.setTypeface(blackTypeface);
                        tvOptionCLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                        llOptionCLayout.setSelected(true);
                    }
                    if (answer.contains("D") || answer.contains("d")) {
                        tvOptionD.setTypeface(pickBoldTypeface(question.getOptionD()));
                        tvOptionDLabel.setTypeface(blackTypeface);
                        tvOptionDLabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                        llOptionDLayout.setSelected(true);
                    }
                    if (answer.contains("E") || answer.contains("e")) {
                        tvOptionE.setTypeface(pickBoldTypeface(question.getOptionE()));
                        tvOptionELabel.setTypeface(blackTypeface);
                        tvOptionELabel.setTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
                        llOptionELayout.setSelected(true);
                    }
                    // Saved text answers are locked, unlike restored user answers above.
                    if (!answer.trim().isEmpty() && type[0] >= 3) {
                        etAnswer.setText(answer);
                        etAnswer.setSelection(answer.length());
                        etAnswer.setEnabled(false);
                        etAnswer.setFocusable(false);
                    }
                }
                // Sits outside the 'n' check, so any non-empty saved answer on a single-choice
                // page in difficulty mode runs the check listener synchronously during this bind.
                if(isSingle && showDifficulty)
                    btnCheck.performClick();
            }
        }

        questions.set(position, question);

        // With neither difficulty nor practice, only the one-time button row shows. Otherwise
        // discussion is hidden, the check button appears for all but single-choice pages, and the
        // practice row replaces the one-time row once the question has a user answer.
        if (!showDifficulty && !isPractice) {
            btnCheck.setVisibility(View.GONE);
            llPracticeButtonLayout.setVisibility(View.GONE);
            llOneTimeButtonLayout.setVisibility(View.VISIBLE);
        } else {
            cvDiscuss.setVisibility(View.GONE);
            if (isSingle) {
                btnCheck.setVisibility(View.GONE);
            } else {
                btnCheck.setVisibility(View.VISIBLE);
            }
            // A one-character correct answer is shown lowercase, so 'B' appears as 'b'; longer
            // answers are shown as stored.
            if (!TextUtils.isEmpty(question.getCorrectAnswer()) && question.getCorrectAnswer().length() == 1) {
                tvCorrectAnswer.setText(question.getCorrectAnswer().toLowerCase());
            } else {
                tvCorrectAnswer.setText(question.getCorrectAnswer());
            }
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                llPracticeButtonLayout.setVisibility(View.VISIBLE);
                llOneTimeButtonLayout.setVisibility(View.GONE);
            } else {
                llPracticeButtonLayout.setVisibility(View.GONE);
                llOneTimeButtonLayout.setVisibility(View.VISIBLE);
            }
        }

        // Submit appears only on the last page, outside review mode, and only when difficulty
        // feedback is off or the mark button is hidden; the view event is logged each time that
        // page is built.
        if (!isReviewMode && position == getCount() - 1 && (!showDifficulty || hideMarkButton)) {
            cvSubmit.setVisibility(View.VISIBLE);
            analytics.logEvent("TestScr_submit_btn_view", null);
            // The click vibrates for 70 ms, which needs the VIBRATE permission, logs the click
            // event, then hands submission to the listener if one is set.
            cvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70);
                    analytics.logEvent("TestScr_submit_btn_click", null);
                    if (listener != null) {
                        listener.onSubmit();
                    }
                }
            });
        } else {
            cvSubmit.setVisibility(View.GONE);
        }

        // SparseArray.append replaces an existing entry for the same key, so a rebuilt page takes
        // the place of the old one in itemViews.
        container.addView(itemView);
        itemViews.append(position, itemView);
        return itemView;
    }

    /**
     * Only detaches the view; its itemViews entry stays until that position is built again.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Read while a page is bound, so the value at that moment decides the calculator button.
     */
    public final boolean getShowCalculator() {
        return showCalculator;
    }

    /**
     * Read while a page is bound, so the value at that moment decides the reference-data button.
     */
    public final boolean getShowReferenceData() {
        return showReferenceData;
    }

    /**
     * Same rule as pickRegularTypeface but for bold faces, used for selected and graded rows.
     */
    public final Typeface pickBoldTypeface(String text) {
        if (!TextUtils.isEmpty(text) && text.contains("<sub>")) {
            return robotoBoldTypeface;
        } else {
            return boldTypeface;
        }
    }

    /**
     * Wraps a body fragment in a full HTML document whose stylesheet forces black text and one
     * background colour on every element and paragraph: white when setWhiteBg is true (question
     * and solution), the course card colour otherwise (options). It also declares a MyFont face
     * from the Lato asset.
     */
    public final String buildHtml(String body,boolean setWhiteBg) {
        StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append("<html>")
                .append("<style type=\"text/css\">")
                .append("@font-face {\n" +
                        "    font-family: MyFont;\n" +
                        "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                        "} p {\n" +
                        "background-color: #")
                .append(Integer.toHexString(ContextCompat.getColor(activity, setWhiteBg?ColorRes.screen_bg_white:ColorRes.course_card) & 0x00ffffff))
                .append(" !important;}")

                .append(" * ,body {" +
                        "color: #")
                .append(Integer.toHexString(ContextCompat.getColor(activity, ColorRes.pure_black) & 0x00ffffff))
                .append(" !important; background-color: #").append(Integer.toHexString(ContextCompat.getColor(activity, setWhiteBg?ColorRes.screen_bg_white:ColorRes.course_card) & 0x00ffffff)).append(" !important;")
                .append("}")

                .append("li span { color:#")
                .append(Integer.toHexString(ContextCompat.getColor(activity, ColorRes.pure_black) & 0x00ffffff))
                .append(" !important; } ")

                .append("</style>")
                .append("<body>")
                .append(body)
                .append("</body>")
                .append("</html>");
        // toHexString of an all-zero RGB is '0', giving '#0 !important'; this turns it into the
        // three-digit '#000' that CSS reads as black.
        return htmlBuilder.toString().replace("#0 !important", "#000 !important");
    }

    /**
     * Host callbacks: onSubmit fires from the last page's submit card and onAnswerChecked from
     * graded binds and bindReviewItem.
     */
    public interface QuizListener {
        void onPositionSelected(int position);

        void onSubmit();

        void onAnswerChecked();

        void onStateChanged(boolean state);

        void onClose();
    }

    /**
     * Turns an already built page into its reviewed state: shows the solution, records the
     * question in userAnswers, switches to the practice button row, notifies onAnswerChecked, and
     * for single-choice questions highlights the correct options. The position must already have
     * been built by instantiateItem, since the view comes from itemViews; unlike graded binding it
     * notifies the listener on every call.
     */
    public final void bindReviewItem(int position) {
        View view = itemViews.get(position);
        Solution question = questions.get(position);
        // The array starts with the position but is reused below to hold the green border
        // drawable.
        final int[] index = {position};

        final TextView tvOptionA = view.findViewById(ViewIds.tvOptionA);
        final TextView tvOptionB = view.findViewById(ViewIds.tvOptionB);
        final TextView tvOptionC = view.findViewById(ViewIds.tvOptionC);
        final TextView tvOptionD = view.findViewById(ViewIds.tvOptionD);
        final TextView tvOptionE = view.findViewById(ViewIds.tvOptionE);
        final LinearLayout mainll= view.findViewById(ViewIds.llMain);
        final CardView cvmarkedd = view.findViewById(ViewIds.cvMarkedd);
        final TextView tvmarked = view.findViewById(ViewIds.tvmarked);
        final LinearLayout main = view.findViewById(ViewIds.llMain);
        final TextView tvOptionALabel = view.findViewById(ViewIds.tvOptionALabel);
        final TextView tvOptionBLabel = view.findViewById(ViewIds.tvOptionBLabel);
        final TextView tvOptionCLabel = view.findViewById(ViewIds.tvOptionCLabel);
        final TextView tvOptionDLabel = view.findViewById(ViewIds.tvOptionDLabel);
        final TextView tvOptionELabel = view.findViewById(ViewIds.tvOptionELabel);
        final TextView tvOptionAStatus = view.findViewById(ViewIds.tvOptionAStatus);
        final TextView tvOptionBStatus = view.findViewById(ViewIds.tvOptionBStatus);
        final TextView tvOptionCStatus = view.findViewById(ViewIds.tvOptionCStatus);
        final TextView tvOptionDStatus = view.findViewById(ViewIds.tvOptionDStatus);
        final TextView tvOptionEStatus = view.findViewById(ViewIds.tvOptionEStatus);

        final TextView tvSolution = view.findViewById(ViewIds.tvSolution);
        final WebView wvSolution = view.findViewById(ViewIds.wvSolution);
        final TextView tvDifficultyLevel=view.findViewById(ViewIds.tvDifficultyLevel);
        submitView = view.findViewById(ViewIds.tvSubmit);
        final TapAwareLinearLayout llOptionALayout=view.findViewById(ViewIds.llOptionALayout);
        final TapAwareLinearLayout llOptionBLayout=view.findViewById(ViewIds.llOptionBLayout);
        final TapAwareLinearLayout llOptionCLayout=view.findViewById(ViewIds.llOptionCLayout);
        final TapAwareLinearLayout llOptionDLayout=view.findViewById(ViewIds.llOptionDLayout);
        final TapAwareLinearLayout llOptionELayout=view.findViewById(ViewIds.llOptionELayout);
        final LinearLayout llSolution=view.findViewById(ViewIds.llSolution);
        final LinearLayout llAnswer=view.findViewById(ViewIds.llAnswer);
        final LinearLayout llOneTimeButtonLayout=view.findViewById(ViewIds.llOneTimeButtonLayout);
        final LinearLayout llPracticeButtonLayout=view.findViewById(ViewIds.llPracticeButtonLayout);
        final TextView btnCheck=view.findViewById(ViewIds.btnCheck);
        final NestedScrollView scrollView=view.findViewById(ViewIds.scrollView);
        final LinearLayout llQuestionLayout=view.findViewById(ViewIds.llQuestionLayout);
        final TextView tvReportQues = view.findViewById(ViewIds.tvReportQues);
        // Review mode always shows the report link; the WebView solution path below shows it too.
        if(isReviewMode)
        tvReportQues.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(question.getSolution())) {
            llSolution.setVisibility(View.VISIBLE);
            final String newHTMLText = question.getSolution().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
            if (wvSolution != null) {
                wvSolution.loadDataWithBaseURL("", buildHtml(newHTMLText,true),
                        "text/html; charset=utf-8", "UTF-8", "");
                wvSolution.setVisibility(View.VISIBLE);
                tvReportQues.setVisibility(View.VISIBLE);
            } else {
                tvSolution.setText(CommonUtil.Companion.fromHtml(newHTMLText));
                tvSolution.setVisibility(View.VISIBLE);
            }
        } else {
            llSolution.setVisibility(View.GONE);
        }

        String questionId=question.getQuestionId();
        // Added only when absent, so repeated reviews keep the first Solution stored for that id.
        if(!userAnswers.containsKey(questionId))
            userAnswers.put(question.getQuestionId(),question);

        btnCheck.setVisibility(View.GONE);
        llPracticeButtonLayout.setVisibility(View.VISIBLE);
        llOneTimeButtonLayout.setVisibility(View.GONE);

        int type = question.getType();
        if (type != 1) llAnswer.setVisibility(View.VISIBLE);

        // Called on every review, with no first-check guard.
        if (listener != null) {
            listener.onAnswerChecked();
        }

        // Multiple-answer rows lose their listeners here; every type loses them again below.
        if (type != 1) {
            if (type == 2) {
                llOptionALayout.setOnClickListener(null);
                llOptionBLayout.setOnClickListener(null);
                llOptionCLayout.setOnClickListener(null);
                llOptionDLayout.setOnClickListener(null);
                llOptionELayout.setOnClickListener(null);
            }
        } else {
            index[0] = DrawableRes.green_border;

            // Only the correct options are highlighted, in either letter case; the user's own
            // choice is not restyled here.
            String answer = question.getCorrectAnswer();
            if (answer.contains("A") || answer.contains("a")) {
                llOptionALayout.setBackgroundResource(index[0]);
                tvOptionA.setTypeface(pickBoldTypeface(question.getOptionA()));
                androidx.core.text.d.g(tvOptionA, greenColor, tvOptionALabel, blackTypeface, greenColor);
                llOptionALayout.setSelected(true);
                tvOptionAStatus.setText(StringRes.correct_answer_without_emoji);
                tvOptionAStatus.setVisibility(View.VISIBLE);
            }

            if (answer.contains("B") || answer.contains("b")) {
                llOptionBLayout.setBackgroundResource(index[0]);
                tvOptionB.setTypeface(pickBoldTypeface(question.getOptionB()));
                androidx.core.text.d.g(tvOptionB, greenColor, tvOptionBLabel, blackTypeface, greenColor);
                llOptionBLayout.setSelected(true);
                tvOptionBStatus.setText(StringRes.correct_answer_without_emoji);
                tvOptionBStatus.setVisibility(View.VISIBLE);
            }

            if (answer.contains("C") || answer.contains("c")) {
                llOptionCLayout.setBackgroundResource(index[0]);
                tvOptionC.setTypeface(pickBoldTypeface(question.getOptionC()));
                androidx.core.text.d.g(tvOptionC, greenColor, tvOptionCLabel, blackTypeface, greenColor);
                llOptionCLayout.setSelected(true);
                tvOptionCStatus.setText(StringRes.correct_answer_without_emoji);
                tvOptionCStatus.setVisibility(View.VISIBLE);
            }

            if (answer.contains("D") || answer.contains("d")) {
                llOptionDLayout.setBackgroundResource(index[0]);
                tvOptionD.setTypeface(pickBoldTypeface(question.getOptionD()));
                androidx.core.text.d.g(tvOptionD, greenColor, tvOptionDLabel, blackTypeface, greenColor);
                llOptionDLayout.setSelected(true);
                tvOptionDStatus.setText(StringRes.correct_answer_without_emoji);
                tvOptionDStatus.setVisibility(View.VISIBLE);
            }

            if (answer.contains("E") || answer.contains("e")) {
                llOptionELayout.setBackgroundResource(index[0]);
                tvOptionE.setTypeface(pickBoldTypeface(question.getOptionE()));
                androidx.core.text.d.g(tvOptionE, greenColor, tvOptionELabel, blackTypeface, greenColor);
                llOptionELayout.setSelected(true);
                tvOptionEStatus.setText(StringRes.correct_answer_without_emoji);
                tvOptionEStatus.setVisibility(View.VISIBLE);
            }
        }

        // Same difficulty label rules as graded binding: 0 hides it, 1 to 3 choose an icon.
        if (showDifficulty && question.getDifficulty() != 0) {
            tvDifficultyLevel.setVisibility(View.VISIBLE);
            tvDifficultyLevel.setText(CommonUtil.Companion.getDifficultyText(question.getDifficulty()));
            switch (question.getDifficulty()) {
                case 1:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_easy, 0, 0, 0);
                    break;

                case 2:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_medium, 0, 0, 0);
                    break;

                case 3:
                    tvDifficultyLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_level_hard, 0, 0, 0);
                    break;
            }
        } else {
            tvDifficultyLevel.setVisibility(View.GONE);
        }

        llOptionALayout.setOnClickListener(null);
        llOptionBLayout.setOnClickListener(null);
        llOptionCLayout.setOnClickListener(null);
        llOptionDLayout.setOnClickListener(null);
        llOptionELayout.setOnClickListener(null);

        // Fades the whole page in from transparent over 400 ms so the review changes appear
        // together.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(main, "alpha", 0f, 1f);
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator);
        animatorSet.start();

        // Scrolls after 1 s, after the 400 ms fade has finished, later than the 600 ms used in
        // graded binding.
        handler.postDelayed(new ScrollToQuestionRunnable(scrollView, llQuestionLayout), 1000);
    }

}
