/*
 * Posts a study-progress notification each time this receiver gets a broadcast. It turns the
 * streak's stored seconds into whole minutes and compares them with a 10-minute goal. Together
 * with the case id read from default preferences, that result chooses the title, the message and
 * the notification-type extras that open StudyActivity. The viewed doc, video and test lists and
 * study_duration are reset only after the text is chosen. The two early returns skip both the
 * resets and the notification.
 */
package com.valmerix.callback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.appcompat.app.u;
import androidx.appcompat.widget.O;

import com.valmerix.StringRes;
import com.valmerix.util.CommonUtil;
import com.valmerix.DrawableRes;

import java.util.HashSet;

public class AlarmReciever extends BroadcastReceiver {

    /**
     * Both fields are set at the start of each onReceive, before anything reads them.
     */
    public SharedPreferences preferences;
    public Context context;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.context = context;
        this.preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences streakPrefs = this.context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);

        // Channels exist only from API 26; creating one that already exists keeps it, so doing
        // this on every broadcast is allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = androidx.compose.ui.autofill.a.c();
            u.g(notificationChannel);
            ((NotificationManager) this.context.getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
        }

        androidx.activity.b.q(this.preferences, "study_progress_alarm_set", false);
        int prevCaseId = this.preferences.getInt("study_progress_Case_id", 0);
        // The day's study time is the streak's reading time, kept in seconds under streak_duration.
        long totalDurationInSec = streakPrefs.getLong("streak_duration", 0) ;
        // Whole minutes come from integer division, and only above 60 seconds: 600 s gives 10, 659
        // s gives 10, and 60 s gives 0.
        long totalDurationInMinutes = 0;
        if(totalDurationInSec >60){
            totalDurationInMinutes = totalDurationInSec/60;
        }

        this.preferences.getString("learningTime","");
        
        // Returns only when the goal was missed and the stored case id is 4; for example, 5
        // minutes with id 4 posts nothing, while 5 minutes with id 2 goes on.
        if(!(totalDurationInMinutes >= 10 || prevCaseId != 4)){
            return;
        }else{
            androidx.activity.b.q(this.preferences, "study_progress_should_show", true);
        }

        String notificationMesText;
        String notificationTitleText;
        if (totalDurationInMinutes >= 10) {
            androidx.activity.b.q(this.preferences, "study_progress_have_hit_one_streak", true);
            // An absent set counts as zero, which leaves that part of the detailed message empty.
            int numTestViewed = this.preferences.getStringSet("viewed_test_list", new HashSet<>()).size();
            int numVideoViewed = this.preferences.getStringSet("viewed_video_list", new HashSet<>()).size();
            int numDocViewed = this.preferences.getStringSet("viewed_doc_list", new HashSet<>()).size();

            String yourProgressCaseStringTest = numTestViewed > 0 ? O.g(numTestViewed, "plus attempting ", " tests.") : "";
            String yourProgressCaseStringVideo = numVideoViewed > 0 ? O.g(numVideoViewed, "& ", " videos ") : "";
            String yourProgressCaseStringDoc = numDocViewed > 0 ? numDocViewed + " docs " : "";

            notificationMesText = "You achieved your 10 minute learning goal yesterday. Can you do it again today?";
            notificationTitleText = "You did it! \ud83c\udfaf";

            // Case id 0 and any id other than 1 take the same path: the plain message, with 1
            // passed under the case-id key. Only id 1 picks the detailed message with the view
            // counts, and it passes 0.
            if (prevCaseId == 0) {
                androidx.core.text.d.f(this.preferences, "study_progress_Case_id", 1);
            } else if (prevCaseId != 1) {
                androidx.core.text.d.f(this.preferences, "study_progress_Case_id", 1);
            } else {
                notificationMesText = androidx.compose.animation.e.g("You achieved your 10 minutes study goal yesterday while viewing ",
                        yourProgressCaseStringDoc, yourProgressCaseStringVideo, yourProgressCaseStringTest, " Bet you can do it again today?");
                androidx.core.text.d.f(this.preferences, "study_progress_Case_id", 0);
                notificationTitleText = "Learning goal achieved for yesterday! ";
            }
        }
 else {
            // A missed goal is reported only after study_progress_have_hit_one_streak has been
            // set; otherwise nothing is posted.
            if (!this.preferences.getBoolean("study_progress_have_hit_one_streak", false)) {
                return;
            }
            // Id 2 and any id other than 3 give the never-miss message and pass 3; id 3 gives the
            // busy message, passes 4 and turns study_progress_should_show off.
            if (prevCaseId == 2) {
                androidx.core.text.d.f(this.preferences, "study_progress_Case_id", 3);
                notificationMesText = CommonUtil.Companion.getUserName(this.context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
                notificationTitleText = this.context.getResources().getString(StringRes.never_miss_a_goal);
            } else if (prevCaseId != 3) {
                androidx.core.text.d.f(this.preferences, "study_progress_Case_id", 3);
                notificationMesText = CommonUtil.Companion.getUserName(this.context) + " missing out on a habit once is alright but never miss it twice to build healthy habits. Bet you can complete your 10 minutes goal today?";
                notificationTitleText = this.context.getResources().getString(StringRes.never_miss_a_goal);
            } else {
                androidx.core.text.d.f(this.preferences, "study_progress_Case_id", 4);
                this.preferences.edit().putBoolean("study_progress_should_show", false).apply();
                notificationMesText = "You missed your 10 minutes goal yesterday. But don't worry, study for " + this.preferences.getString("catName","") + " exam for 10 minutes today to get back into the learning groove!";
                notificationTitleText = CommonUtil.Companion.getUserName(this.context) + " were you busy yesterday? ";
            }
        }

            // The resets come after the counts above were read, so the detailed message uses the
            // values from before this broadcast.
            this.preferences.edit().putStringSet("viewed_doc_list", new HashSet()).apply();
            this.preferences.edit().putStringSet("viewed_video_list", new HashSet()).apply();
            this.preferences.edit().putStringSet("viewed_test_list", new HashSet()).apply();
            this.preferences.edit().putLong("study_duration", 0).apply();

            Intent intent2 = new Intent().setClassName(this.context, "com.valmerix.activity.StudyActivity");
            // The extras follow the case id read at the start, not the one passed on above. For
            // example, 12 minutes with id 1 gives 9428, and 12 minutes with any other id gives
            // 9426. A missed goal gives 9432 for id 3 and 9430 otherwise.
            if (totalDurationInMinutes >= 10 && prevCaseId == 1) {
                intent2.putExtra("offlineNotificationTypeID", "9428");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_lrng_goal_achvd");
            }
            else if (totalDurationInMinutes >= 10){
                intent2.putExtra("offlineNotificationTypeID", "9426");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_you_did_it");
            }
            else if (this.preferences.getBoolean("study_progress_have_hit_one_streak", false) && prevCaseId == 2) {
                intent2.putExtra("offlineNotificationTypeID", "9430");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_never_miss_goal");
            } else if (this.preferences.getBoolean("study_progress_have_hit_one_streak", false) && prevCaseId == 3) {
                intent2.putExtra("offlineNotificationTypeID", "9432");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_user_busy");
            } else if(this.preferences.getBoolean("study_progress_have_hit_one_streak", false)){
                intent2.putExtra("offlineNotificationTypeID", "9430");
                intent2.putExtra("offlineNotificationName", "Notif_InApp_never_miss_goal");
            }

            // Request code 1 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
            // extras with this broadcast's. FLAG_IMMUTABLE is set because newer Android versions
            // require an explicit mutability flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 1, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(this.context, "study_progress_channel_id_01");
            notificationBuilder.setSmallIcon(DrawableRes.ic_valmerix_notification);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), DrawableRes.notification_large_new));
            notificationBuilder.setContentTitle(notificationTitleText);
            notificationBuilder.setContentText(notificationMesText);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            // 0 is the default priority, which channels on API 26 and above replace with their own
            // importance.
            notificationBuilder.setPriority(0);
            // The notification id is fixed at 1, so each post replaces any study-progress
            // notification still showing.
            androidx.core.app.NotificationManagerCompat.from(this.context).notify(1, notificationBuilder.build());
    }
}
