/*
 * Shows the signed-in user's or another profile's level screen, with a points breakdown, the total
 * level, a joining-bonus line and a help dialog. onCreate reads the target user id and flags from
 * the intent and the category from default preferences, then starts two server requests that run
 * side by side: loadUserLevel for the level details and a learning-stats request handled by
 * LearningStatsObserver. Both subscriptions go into one CompositeDisposable that onDestroy clears.
 * Pull-to-refresh and the error view's retry both call loadUserLevel again. Clicks go to a single
 * onClick that opens other screens or the help dialog.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.databinding.ActivityLevelBinding;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.UserCacheManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LevelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Category id and name come from the default preferences and fall back to the string "0" when
     * they are absent.
     */
    public String categoryId, categoryName;
    /**
     * userId is the profile being viewed, taken from the intent, and currentUserId is the cached
     * signed-in user. Both stay "" when their source is missing, so two missing ids compare equal
     * in onNext.
     */
    public String userId = "", currentUserId = "";
    /**
     * Holds every request subscription made by this screen so that onDestroy can cancel them
     * together.
     */
    private final CompositeDisposable levelDisposables = new CompositeDisposable();
    public boolean isSubscribed, isFromOtherProfile;
    public SharedPreferences levelPreferences;
    public UserCacheManager userCacheManager;
    /**
     * These counts and the three badge values are only passed on to BadgesActivity. Each is still
     * 0 if nothing has assigned it by the time of the click.
     */
    public int totalTests, totalDocs;
    public int badge3x;
    public int badge5x;
    public int badge7x;
    public int pendingCount;

    public ActivityLevelBinding binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        binding = ActivityLevelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        // Private preferences file where onNext stores the content, test and correct-answer counts
        // from the latest level response.
        levelPreferences = getSharedPreferences("user_level", MODE_PRIVATE);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        if (getIntent().getExtras() != null) {
            // getString with a default returns "" when the extras exist but have no "userId" key,
            // so userId is never null here.
            userId = getIntent().getExtras() != null ? getIntent().getExtras().getString("userId", "") : "";
        }

        // An id of 0 or less counts as no signed-in user, and currentUserId then keeps its ""
        // default.
        if (userCacheManager.getUserData() != null && userCacheManager.getUserData().getUserId() > 0) {
            currentUserId = String.valueOf(userCacheManager.getUserData().getUserId());
        }

        userId.equalsIgnoreCase(currentUserId);
        // Both flags are false when the intent has no extras at all.
        isSubscribed = (getIntent().getExtras() != null) && getIntent().getBooleanExtra("isSubscribed", false);
        isFromOtherProfile = (getIntent().getExtras() != null) && getIntent().getBooleanExtra("isFromOtherProfile", false);

        binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivInfo.setVisibility(View.VISIBLE);
        categoryId = pref.getString("catId", "0");
        categoryName = pref.getString("catName", "0");

        // Swipe-to-refresh reruns only the level request and not the learning-stats request.
        // onNext or onError stops the refresh indicator.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> loadUserLevel());
        // This is called before the views get their click listeners. The response arrives later on
        // the main thread, so the listeners are in place by then.
        loadUserLevel();

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);

        // Runs the learning-stats request on the IO scheduler and delivers it on the main thread.
        // doOnSubscribe adds the subscription to levelDisposables so onDestroy can cancel it.
        RestClient.getApiService().getLearningStatsNew(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(levelDisposables::add)
                .subscribe(new LearningStatsObserver(this));

        // The retry text lives inside the included placeholder layout and is looked up by id
        // instead of through the binding.
        TextView tvTryAgain = findViewById(R.id.tvTryAgain);
        binding.toolbar.ivInfo.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        binding.toolbar.ivBackButton.setOnClickListener(this);
        binding.rlCorrectAnswer.setOnClickListener(this);
        binding.rlLearning.setOnClickListener(this);
        binding.rlUpvotes.setOnClickListener(this);
        binding.rlJoiningBonus.setOnClickListener(this);
        binding.latstAchievments.tvStartLearning.setOnClickListener(this);

        // The try block catches the exception thrown when no user is cached, and the
        // infinity-bonus views then keep their layout defaults.
        try {
            // For your own profile, the cached subscription state picks between the promo card and
            // the bonus row.
            if (userCacheManager.getUserData().isSubscribed() && !isFromOtherProfile) {
                binding.cvInfinityBonus.setVisibility(View.GONE);
                binding.llInfinityBonus.setVisibility(View.VISIBLE);
            } else {
                binding.cvInfinityBonus.setVisibility(View.VISIBLE);
                binding.llInfinityBonus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For another profile, this second block overrides the first one using the intent's
        // isSubscribed flag, because the cached state describes the signed-in user and not the
        // profile shown.
        if (isFromOtherProfile) {
            if (isSubscribed) {
                binding.cvInfinityBonus.setVisibility(View.GONE);
                binding.llInfinityBonus.setVisibility(View.VISIBLE);
            } else {
                binding.cvInfinityBonus.setVisibility(View.VISIBLE);
                binding.llInfinityBonus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every stored subscription before the views are torn down, so no
        // callback writes to the binding afterwards.
        levelDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each check compares the clicked id independently. The ids differ, so at most one branch
        // runs, and both ivInfo and rlJoiningBonus open the same help dialog.
        if (v.getId() == R.id.ivBackButton) {
            finish();
        }

        if (v.getId() == R.id.tvTryAgain) {
            loadUserLevel();
        }

        if (v.getId() == R.id.ivInfo) {
            showHowToDialog();
        }

        if (v.getId() == R.id.rlLearning) {
            startActivity(new Intent(this, StreakDetailActivityNew.class));
        }

        if (v.getId() == R.id.rlCorrectAnswer) {
            // These screens are started by class name string, so an unknown name fails only when
            // the click starts the activity.
            startActivity(new Intent().setClassName(this, "com.valmerix.activity.RecommendedTestActivity"));
        }

        if (v.getId() == R.id.rlUpvotes) {
            startActivity(new Intent().setClassName(this, "com.valmerix.activity.MyActivity").putExtra("isFromLevelActivity", true));
        }

        if (v.getId() == R.id.rlJoiningBonus) {
            showHowToDialog();
        }
        if (v.getId() == R.id.tvStartLearning) {
            // The badge and count values go in a nested Bundle under the "dd" extra, keyed "3x",
            // "5x", "7x", "totalTests" and "totalDocs".
            Intent intent = new Intent(this, BadgesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("3x", badge3x);
            bundle.putInt("5x", badge5x);
            bundle.putInt("7x", badge7x);
            bundle.putInt("totalTests", totalTests);
            bundle.putInt("totalDocs", totalDocs);
            intent.putExtra("dd", bundle);
            startActivity(intent);
        }

    }

    /**
     * Puts the screen into its loading state, requests the level details for userId and fills the
     * views when the response arrives. It is used for the first load, pull-to-refresh and retry.
     */
    public final void loadUserLevel() {
        binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
        binding.placeholder.progressView.setVisibility(View.VISIBLE);
        binding.placeholder.progressView.spin();
        binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(this));
        // Hides any error view left over from a failed earlier attempt so a retry starts from a
        // clean loading state.
        binding.placeholder.llError.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // Sends the viewed user's id, which may be "" when the intent did not carry one.
        builder.add(userId, "UserId");
        CommonParams commonParams = new CommonParams(builder);


        RestClient.getApiService().getUserLevelDetails(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LearningStats>() {
                    // The subscription is kept so the request is cancelled when the activity is destroyed.
                    @Override
                    public void onSubscribe(Disposable d) {
                        levelDisposables.add(d);
                    }

                    @Override
                    public void onNext(LearningStats mStats) {

                        // A null response leaves the placeholder and its spinner showing.
                        if (mStats != null) {
                            binding.placeholder.rlPlaceholder.setVisibility(View.GONE);
                            binding.placeholder.progressView.setVisibility(View.GONE);
                            binding.placeholder.progressView.stopSpinning();
                            binding.mSwipeRefreshLayout.setRefreshing(false);

                            Typeface font_regular = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                            Typeface font_bold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");

                            // With zero upvotes the line reads "+0" plus a fixed string instead of
                            // a per-upvote rate.
                            if (mStats.getUpvotes() != 0) {
                                binding.tvUpvoteValue.setText("+" + mStats.getUpvotePoints());
                                binding.tvUpvoteValueText.setText(String.format(LevelActivity.this.getString(R.string.for_every) + " %s " + LevelActivity.this.getString(R.string.upvotes), mStats.getUpvotes()));
                            } else {
                                binding.tvUpvoteValue.setText("+0");
                                binding.tvUpvoteValueText.setText(R.string.upvote0);
                            }

                            binding.tvCorrectAnswerValue.setText("+" + mStats.getCorrectAnswerPoints());

                            if (mStats.getLearningMinutes() != 0) {
                                // The learning-minutes figure is shown divided by ten, while the
                                // text line below shows the undivided minutes.
                                binding.tvLearningMinutesValue.setText("+" + mStats.getLearningMinutes() / 10);
                            } else {
                                binding.tvLearningMinutesValue.setText("+ 0");
                            }
                            binding.tvLearningMinutesText.setText(String.format(LevelActivity.this.getString(R.string.for1) + " %s " + LevelActivity.this.getString(R.string.learn_min), mStats.getLearningMinutes()));
                            binding.tvCorrectAnswerText.setText(String.format(LevelActivity.this.getString(R.string.for1) + " %s " + LevelActivity.this.getString(R.string.correct_ans), mStats.getCorrectAnswers()));

                            // Each put runs its own edit and apply, so the three values are
                            // written asynchronously one after another.
                            levelPreferences.edit().putInt("content", mStats.getContentCount()).apply();
                            levelPreferences.edit().putInt("test", mStats.getTestCount()).apply();
                            levelPreferences.edit().putInt("correct_answers", mStats.getCorrectAnswers()).apply();

                            int levelValue = mStats.getLevel();
                            String levelCount = "";
                            // Compacts large levels. For example, 15380 gives 15.38, which "%.1f"
                            // rounds to "15.4", and DecimalFormat then prints "15.4K". A level of
                            // 1250000 gives "1.25" and then "1.25M". The rounding happens in
                            // String.format, so the DOWN mode only trims float noise when the
                            // value is parsed back. A value of exactly 999999 matches neither
                            // range and is shown in full.
                            if (levelValue > 999 && levelValue < 999999) {
                                float f = Float.parseFloat(String.format(Locale.US, "%.1f", (double) levelValue / 1000));
                                DecimalFormat numberFormat = new DecimalFormat("0.##");
                                numberFormat.setRoundingMode(RoundingMode.DOWN);
                                levelCount = numberFormat.format(f).concat("K");
                            } else if (levelValue > 999999) {
                                float f = Float.parseFloat(String.format(Locale.US, "%.2f", (double) levelValue / 1000000));
                                DecimalFormat numberFormat = new DecimalFormat("0.##");
                                numberFormat.setRoundingMode(RoundingMode.DOWN);
                                levelCount = numberFormat.format(f).concat("M");
                            } else {
                                levelCount = levelValue + "";
                            }

                            // The newline at index 5 splits the label from the number, and every
                            // span below is bounded by that index.
                            String levelText = "Level\n" + levelCount;

                            SpannableString sb = new SpannableString(levelText);
                            // "Level" (0 to 5) gets the gray regular style. The range from the
                            // newline to the end gets bold at 1.25 times size, so the number
                            // stands out.
                            sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(LevelActivity.this, R.color.gray_dark)), 0, levelText.indexOf("\n"), 0);
                            sb.setSpan(new CustomTypefaceSpan(font_regular), 0, levelText.indexOf("\n"), 0);
                            sb.setSpan(new CustomTypefaceSpan(font_bold), levelText.indexOf("\n"), levelText.length(), 0);
                            sb.setSpan(new RelativeSizeSpan(1.25f), levelText.indexOf("\n"), levelText.length(), 0);

                            binding.tvTotalLevel.setText(sb);

                            // While the joining bonus is not yet credited, the text depends on
                            // whether the viewed profile is the signed-in user's, and tapping it
                            // goes to JoiningClickListener.
                            if (userCacheManager.getUserData() != null && !userCacheManager.getUserData().isJoiningBonusCredited()) {
                               if (userId.equalsIgnoreCase(currentUserId)) {
                                    binding.tvInfinityBonus.setText(R.string.joining);
                                } else {
                                    binding.tvInfinityBonus.setText(R.string.joining50);
                                }

                                binding.tvInfinityBonus.setOnClickListener(new JoiningClickListener(LevelActivity.this));
                            } else {
                               // Once the bonus is credited, the line shows a fixed HTML "+50" in
                               // gray, bold and enlarged, followed by a localized label.
                               binding.tvInfinityBonus.setText(CommonUtil.Companion.fromHtml("<b><font color=\"#7d7d7d\"><big>+50</big></font></b> " + LevelActivity.this.getString(R.string.for_valmerix)));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the placeholder visible but swaps the spinner for the error view,
                        // whose retry text calls loadUserLevel.
                        binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
                        binding.placeholder.progressView.setVisibility(View.GONE);
                        binding.placeholder.progressView.stopSpinning();
                        binding.placeholder.llError.setVisibility(View.VISIBLE);

                        binding.mSwipeRefreshLayout.setRefreshing(false);


                    }

                    @Override
                    public void onComplete() {
                        // to be ignored
                    }
                });
    }

    /**
     * Shows the level help text from an HTML string resource in a dialog that can only be closed
     * with its button. The dialog is then styled with the bundled Lato fonts.
     */
    public final void showHowToDialog() {
        Spanned spanned = CommonUtil.Companion.fromHtml(getString(R.string.level_how_to));
        // Converts the HTML resource to spanned text and trims it before it is set as a
        // plain-string message, so the HTML styling is not shown.
        CharSequence filter = CommonUtil.Companion.trimSpanned(spanned, spanned.length());
        AlertDialog dialog = new AlertDialog.Builder(LevelActivity.this)
                .setTitle("How to increase your level?")
                .setMessage(filter.toString())
                .setCancelable(false)
                .setPositiveButton(R.string.okay_got_it, new DismissDialogListener())
                .create();

        try {
            // The dialog is shown only while the activity is alive. An AlertDialog creates its
            // title, message and button views only once it is shown, so the styling below must
            // follow show().
            if (!isFinishing() && !isDestroyed()) {
                dialog.show();

                Typeface font_regular = Typeface.createFromAsset(this.getAssets(), "fonts/lato_regular.ttf");
                Typeface font_bold = Typeface.createFromAsset(this.getAssets(), "fonts/lato_bold.ttf");

                // The title view's id is looked up by name in the "android" package, and the null
                // check covers a lookup that returns no view.
                TextView title = (TextView) dialog.findViewById(this.getResources().getIdentifier("alertTitle", "id", "android"));
                if (title != null) title.setTypeface(font_bold);

                TextView text = (TextView) dialog.findViewById(android.R.id.message);
                if (text != null) {
                    text.setTypeface(font_regular);
                    // Adds 8dp of extra line spacing, converted to pixels for the display, with
                    // the multiplier left at 1.
                    text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), 1);
                }

                TextView yesBttn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (yesBttn != null) {
                    yesBttn.setTypeface(font_regular);
                    yesBttn.setTextColor(ContextCompat.getColor(this, R.color.text_Blue));
                }

                // No negative button is set on this dialog, so getButton returns null here and the
                // null check skips the styling.
                TextView noBttn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (noBttn != null) {
                    noBttn.setTypeface(font_regular);
                    noBttn.setTextColor(ContextCompat.getColor(this, R.color.text_Blue));
                }
            }
        } catch (Exception ignored) {
        }
    }
}
