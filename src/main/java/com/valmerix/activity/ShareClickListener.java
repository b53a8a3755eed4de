/*
 * Starts sharing a test result. It logs the share click, shows a progress dialog, builds request
 * parameters from the user cache, the quiz id and the saved category, and asks the API for a web
 * link. ShareResponseResolver receives the reply and closes the progress dialog.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class ShareClickListener implements View.OnClickListener {
    public final TestResultActivity activity;

    public ShareClickListener(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.Companion.trackShareClick(activity, "Test Result Top");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        ProgressDialogHelper.show(activity, "Sharing this test...");

        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(activity.userCache, builder, "token", "apiKey",
                "YOUR_API_KEY");
        androidx.compose.animation.core.g.i(builder, "Id", activity.quizId, 5, "type");
        androidx.compose.animation.e.i(activity.userCache, builder, "userId");
        // Both category values fall back to the string "0" when none is saved in the default
        // preferences.
        builder.add(prefs.getString("catId", "0"), "catId");
        builder.add(prefs.getString("catName", "0"), "catName");
        builder.add(36, "linkType");
        CommonParams headerMap = new CommonParams(builder);
        // The parameter map's string form goes to the resolver as its search text, and the
        // resolver reaches the activity through this listener.
        RestClient.getApiService().createWebUrl(headerMap.getMap()).enqueue(new ShareResponseResolver(ShareClickListener.this, activity, headerMap.toString()));
    }
}
