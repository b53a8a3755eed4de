/*
 * Shows the learner's notifications and lets the learner turn notifications off or on. onCreate
 * reads the stored off flag and labels the action button. It then fires two independent requests:
 * one for the unread count, which fills the count text, and one for the list, which replaces the
 * notifications list and refreshes the adapter. A tap on the action button asks the server for the
 * opposite state. Only after success does it update the field, the stored preference and the
 * label.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.NotificationAdapter;
import com.valmerix.datamodels.NotificationModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The learner's notifications, opened from the home toolbar's bell: how many are unread (from the
 * server), the action button that turns the learner's notifications off or back on, and the list of
 * the learner's notifications (NotificationAdapter).
 */
public class NotificationActivity extends BaseActivity {

    public SharedPreferences prefs;
    public int unreadCount;
    /** Whether the learner turned notifications off (kept as HomeActivity keeps it). */
    public boolean notificationsOff;
    /**
     * The list is final and shared with the adapter, which is why loadNotifications clears and
     * refills it rather than assigning a new list.
     */
    public final ArrayList<NotificationModel> notifications = new ArrayList<>();
    public NotificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is read before showActionText so that the button label starts from the stored
        // state; it is false when never set.
        notificationsOff = prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnAction).setOnClickListener(v -> onActionClick());
        showActionText();
        // The adapter is created before loadNotifications, whose callback calls
        // notifyDataSetChanged on it.
        adapter = new NotificationAdapter(this, notifications);
        RecyclerView list = findViewById(R.id.rvNotifications);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        loadNotifications();
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getApiService().getNotificationCount(params.getMap())
                .enqueue(new ResponseResolver<Integer>(this, "GetNotificationCount", params.toString()) {
                    @Override
                    public void success(Integer count) {
                        // A null count shows as 0.
                        unreadCount = count == null ? 0 : count;
                        ((TextView) findViewById(R.id.tvNotificationCount))
                                .setText(getString(R.string.notifications_unread, unreadCount));
                    }
                });
    }

    /** Asks the server for the learner's notifications, newest first, and lists them. */
    public void loadNotifications() {
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getApiService().getNotifications(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<NotificationModel>>(this, "getNotifications", params.toString()) {
                    @Override
                    public void success(ArrayList<NotificationModel> list) {
                        // A null list empties the screen's list.
                        notifications.clear();
                        if (list != null) {
                            notifications.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** The action button: asks the server to turn the learner's notifications off, or back on. */
    public void onActionClick() {
        // The target state is fixed at tap time: with notifications on, disable is true. Two taps
        // before a reply both send the same value.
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
                        // The field and the stored flag change only on success, so a failed call
                        // leaves the button label as it was.
                        notificationsOff = disable;
                        prefs.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", disable).apply();
                        showActionText();
                    }
                });
    }

    /**
     * When notifications are off the button shows the turn-on label, and when they are on it shows
     * the turn-off label.
     */
    private void showActionText() {
        ((Button) findViewById(R.id.btnAction))
                .setText(notificationsOff ? R.string.notifications_turn_on : R.string.notifications_turn_off);
    }
}
