package com.valmerix.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.databinding.DialogFeedbackNewBinding;
import com.valmerix.databinding.FeedbackDialogBinding3;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/**
 * The app's rating and feedback: counts app launches (the rating prompt is shown on some of them),
 * and sends what the learner rated and wrote in the feedback sheet to the server.
 * <p>The shared state is what the sheet's listeners read: the sheet on screen ({@link #dialog},
 * kept by whoever shows it and closed with its screen), the stars chosen last
 * ({@link #ratingValue}), the default preferences ({@link #prefs}) and analytics
 * ({@link #firebaseAnalytics}); they are set on the first launch count or feedback.
 */
public final class FeedbackUtil {
    /** The launch counter's preferences file and key. */
    public static final String LAUNCH_PREFS = "apprater";
    public static final String KEY_LAUNCH_COUNT = "launch_count";

    public static Dialog dialog;
    public static long ratingValue;
    public static SharedPreferences prefs;
    public static FirebaseAnalytics firebaseAnalytics;

    private FeedbackUtil() {
    }

    private static void init(Context context) {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        }
    }

    /** Counts one more app launch, and remembers the day of the first. */
    public static void updateLaunchCount(Context context) {
        init(context);
        SharedPreferences launches = context.getSharedPreferences(LAUNCH_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = launches.edit()
                .putLong(KEY_LAUNCH_COUNT, launches.getLong(KEY_LAUNCH_COUNT, 0L) + 1);
        if (launches.getLong("date_firstlaunch", 0L) == 0L) {
            editor.putLong("date_firstlaunch", System.currentTimeMillis());
        }
        editor.commit();
    }

    /** Sends the rating and comment of the feedback sheet shown through binding; source says where it was shown. */
    public static void submit(int source, Activity activity, FeedbackDialogBinding3 binding) {
        send(source, activity, binding.ratingBar, binding.commentInput, binding.ratingLayout, binding.likeAppLayout,
                binding.commentLayout, binding.thankYouText);
    }

    /** Same as {@link #submit}, for the sheet shown through the newer binding. */
    public static void handleFeedback(int source, Activity activity, DialogFeedbackNewBinding binding) {
        View root = binding.getRoot();
        send(source, activity, root.findViewById(R.id.mRatingBar), root.findViewById(R.id.etComment),
                root.findViewById(R.id.llRating), root.findViewById(R.id.llLikeApp), root.findViewById(R.id.llComment),
                root.findViewById(R.id.tvThankYou));
    }

    private static void send(int source, Activity activity, RatingBar ratingBar, EditText commentInput,
                             View ratingLayout, View likeAppLayout, View commentLayout, TextView thankYouText) {
        init(activity);
        float stars = ratingBar != null ? ratingBar.getRating() : 0f;
        if (stars <= 0f) {
            stars = ratingValue;
        }
        String comment = commentInput != null ? commentInput.getText().toString().trim() : "";
        if (stars <= 0f && TextUtils.isEmpty(comment)) {
            Toast.makeText(activity, "Please rate us or tell us what to improve.", Toast.LENGTH_SHORT).show();
            return;
        }
        int rating = Math.round(stars);
        ratingValue = rating;
        prefs.edit().putFloat("learn_page_rating", rating).apply();
        if (rating == 5) {
            prefs.edit().putBoolean("isRate5Count", true).apply();
        }
        Bundle event = new Bundle();
        event.putInt("source", source);
        event.putInt("rating", rating);
        firebaseAnalytics.logEvent("Feedback_Popup_Submit", event);

        String token = new UserCacheManager(activity).getToken();
        if (!TextUtils.isEmpty(token)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(token, "token");
            builder.add(TextUtils.isEmpty(comment) ? "Rated " + rating + " stars" : comment, "message");
            builder.add(rating, "rating");
            builder.add(source, "source");
            builder.add(Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE, "deviceInfo");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().sendFeedback(params.getMap())
                    .enqueue(new ResponseResolver<ApiResponse>(activity, "sendFeedback", params.toString()) {
                        @Override
                        public void success(ApiResponse response) {
                        }
                    });
        }

        hide(ratingLayout);
        hide(likeAppLayout);
        hide(commentLayout);
        if (thankYouText != null) {
            thankYouText.setVisibility(View.VISIBLE);
            thankYouText.setText(R.string.your_feedback_matters_to_us2);
        }
        Dialog shown = dialog;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (shown.isShowing()) {
                    shown.dismiss();
                }
                if (dialog == shown) {
                    dialog = null;
                }
            }, 2000L);
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
