package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.NotificationModel;

/**
 * A tap on a notification row (NotificationAdapter): it gets the adapter, the row's holder and the
 * media type the adapter resolved ("t" when the notification names none). A notification about a
 * document or video opens it (a video for "v" and "c", else the document viewer); one about no
 * content opens nothing.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationAdapter.NotificationViewHolder holder;
    public final String mediaType;

    public NotificationClickListener(NotificationAdapter adapter, NotificationAdapter.NotificationViewHolder holder, String mediaType) {
        this.adapter = adapter;
        this.holder = holder;
        this.mediaType = mediaType;
    }

    @Override
    public void onClick(View view) {
        NotificationModel notification = adapter.notifications.get(holder.getBindingAdapterPosition());
        if (notification.getContentId() == 0) return;
        Activity activity = adapter.activity;
        boolean video = mediaType.equals("v") || mediaType.equals("c");
        activity.startActivity(new Intent(activity, video ? ContentDisplayActivity.class : DocViewerActivity.class)
                .putExtra("conId", notification.getContentId())
                .putExtra("contentType", mediaType));
    }
}
