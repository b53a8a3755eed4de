package com.valmerix.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;

/**
 * Invites the learner to share the app: a sheet asking to share {@link #appUrl} comes up on every
 * tenth app launch (once per launch), and a share is followed to the app the learner picked in
 * the share sheet, which is logged and told to the screen.
 * <p>The screen calls {@link #setupBottomSheet()} when it comes to the front and
 * {@link #release()} when it leaves; a screen that only shares calls {@link #register()} and
 * {@link #unregister()} around its life to hear where its shares went.
 */
public class AppShareHelper {
    /** Told where a share of the app went. */
    public interface ActionCallback {
        /** The learner shared the app to targetPackage. */
        default void onAppShared(String targetPackage) {
        }
    }

    static final String ACTION_SHARED = "com.valmerix.APP_SHARE_TARGET_CHOSEN";
    private static final int PROMPT_EVERY = 10;

    /** The link the sheet shares. */
    public String appUrl = ShareUtil.APP_LINK;

    private final Activity activity;
    private final ActionCallback callback;
    private BottomSheetDialog sheet;
    private boolean registered;

    private final BroadcastReceiver shareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            String target = chosen == null ? "" : chosen.getPackageName();
            Bundle bundle = new Bundle();
            bundle.putString("target", target);
            FirebaseAnalytics.getInstance(context).logEvent("App_share_target", bundle);
            if (callback != null) {
                callback.onAppShared(target);
            }
        }
    };

    public AppShareHelper(Activity activity, ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Starts hearing which app the learner shares to. */
    public void register() {
        if (registered) {
            return;
        }
        ContextCompat.registerReceiver(activity, shareReceiver, new IntentFilter(ACTION_SHARED),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        registered = true;
    }

    /** Stops hearing shares. */
    public void unregister() {
        if (!registered) {
            return;
        }
        registered = false;
        try {
            activity.unregisterReceiver(shareReceiver);
        } catch (IllegalArgumentException ignored) {
            // Not registered any more.
        }
    }

    /**
     * Makes the share sheet ready and shows it when it is due: on every tenth launch, once for
     * that launch.
     */
    public void setupBottomSheet() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (sheet == null) {
            sheet = buildSheet();
        }
        SharedPreferences launches = activity.getSharedPreferences(FeedbackUtil.LAUNCH_PREFS, Context.MODE_PRIVATE);
        long count = launches.getLong(FeedbackUtil.KEY_LAUNCH_COUNT, 0L);
        if (count > 0 && count % PROMPT_EVERY == 0 && launches.getLong("share_prompt_shown_at", -1L) != count
                && !sheet.isShowing()) {
            launches.edit().putLong("share_prompt_shown_at", count).apply();
            sheet.show();
        }
    }

    /** Closes the sheet when the screen leaves, and stops hearing shares once the screen is going away. */
    public void release() {
        if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        }
        sheet = null;
        if (activity.isFinishing() || activity.isChangingConfigurations()) {
            unregister();
        }
    }

    /** Shares {@link #appUrl} through the share sheet, following which app is picked. */
    private void shareApp() {
        register();
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "I'm preparing for my exams on " + activity.getString(R.string.app_name)
                        + ". Join me!\n" + appUrl);
        Intent result = new Intent(ACTION_SHARED).setPackage(activity.getPackageName());
        PendingIntent pending = PendingIntent.getBroadcast(activity, 0, result,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        activity.startActivity(Intent.createChooser(send, "Share using", pending.getIntentSender()));
    }

    private BottomSheetDialog buildSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("Enjoying " + activity.getString(R.string.app_name) + "?");
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);

        TextView text = new TextView(activity);
        text.setText("Share the app with your friends and prepare together.");
        text.setTextColor(Color.DKGRAY);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        root.addView(text);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button later = new Button(activity);
        later.setText("Later");
        later.setOnClickListener(v -> dialog.dismiss());
        Button share = new Button(activity);
        share.setText("Share");
        share.setOnClickListener(v -> {
            dialog.dismiss();
            shareApp();
        });
        buttons.addView(later);
        buttons.addView(share);
        root.addView(buttons);

        dialog.setContentView(root);
        return dialog;
    }
}
