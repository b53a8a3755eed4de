package com.valmerix.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply of the offline-notification call: the notifications to schedule on the device, in
 * order.
 */
public class OfflineNotificationObject {
    @SerializedName("notifications")
    private ArrayList<OfflineNotification> notifications;

    public ArrayList<OfflineNotification> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<OfflineNotification> notifications) {
        this.notifications = notifications;
    }
}
