package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * The learner's notifications, opened from the home toolbar's bell: how many are unread (from the
 * server), and the action button that turns the learner's notifications off or back on.
 */
public class NotificationActivity extends BaseActivity {

    public SharedPreferences prefs;
    public int unreadCount;
    /** Whether the learner turned notifications off (kept as HomeActivity keeps it). */
    public boolean notificationsOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        notificationsOff = prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnAction).setOnClickListener(v -> onActionClick());
        showActionText();
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getApiService().getNotificationCount(params.getMap())
                .enqueue(new ResponseResolver<Integer>(this, "GetNotificationCount", params.toString()) {
                    @Override
                    public void success(Integer count) {
                        unreadCount = count == null ? 0 : count;
                        ((TextView) findViewById(R.id.tvNotificationCount))
                                .setText(getString(R.string.notifications_unread, unreadCount));
                    }
                });
    }

    /** The action button: asks the server to turn the learner's notifications off, or back on. */
    public void onActionClick() {
        final boolean disable = !notificationsOff;
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(disable, "disabled")
                .build();
        RestClient.getInstance().updateNotifications(params.getParams())
                .enqueue(new ResponseResolver<CommonResponse>(this, "updateNotifications", params.toString()) {
                    @Override
                    public void success(CommonResponse response) {
                        notificationsOff = disable;
                        prefs.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", disable).apply();
                        showActionText();
                    }
                });
    }

    private void showActionText() {
        ((Button) findViewById(R.id.btnAction))
                .setText(notificationsOff ? R.string.notifications_turn_on : R.string.notifications_turn_off);
    }
}
