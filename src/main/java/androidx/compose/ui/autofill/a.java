package androidx.compose.ui.autofill;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel of the daily study-progress reminder (API 26 and above). */
public final class a {

    private a() {}

    /** The channel "study_progress_channel_id_01" that AlarmReciever posts its notification on. */
    public static NotificationChannel c() {
        return new NotificationChannel("study_progress_channel_id_01", "Study progress",
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
