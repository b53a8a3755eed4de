/*
 * Takes the unread-count reply, passes it to CommonUtil's updateNotificationCount and shows it on
 * the badge in HomeActivity's binding.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/** Shows the unread notification count on the home toolbar's bell; none hides the badge. */
public final class NotificationCountCallback extends ResponseResolver<Integer> {
    public final HomeActivity activity;

    public NotificationCountCallback(HomeActivity activity, Context context, String params) {
        super(context, "GetNotificationCount", params);
        this.activity = activity;
    }

    @Override
    public void success(Integer count) {
        // A null count is taken as 0.
        int unread = count == null ? 0 : count;
        CommonUtil.Companion.updateNotificationCount(activity, unread);
        DrawerContentBinding home = (DrawerContentBinding) activity.binding2.titleView;
        if (unread > 0) {
            // Counts above 99 are capped in the text, so 42 shows "42" and 150 shows "99+". Zero,
            // a null reply or a negative count hides the badge.
            home.tvNotificationCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
            home.tvNotificationCount.setVisibility(View.VISIBLE);
        } else {
            home.tvNotificationCount.setVisibility(View.GONE);
        }
    }
}
