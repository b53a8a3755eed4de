package androidx.appcompat.app;

import android.app.NotificationChannel;

import java.util.Objects;

/** Null check of a notification channel before AlarmReciever registers it. */
public final class u {

    private u() {}

    public static void g(NotificationChannel channel) {
        Objects.requireNonNull(channel, "channel");
    }
}
