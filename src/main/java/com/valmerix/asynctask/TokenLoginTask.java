/*
 * Starts a token login from a background thread. It builds the request parameters with helper
 * calls given the user cache and the builder, creates the Retrofit call and enqueues it with a
 * TokenLoginCallback. doInBackground returns right after enqueueing. The reply is handled later by
 * the callback, which reads this task's activityRef again when it broadcasts.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.compose.ui.platform.b1;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public final class TokenLoginTask extends AsyncTask<Void, Void, Void> {

    /**
     * doInBackground checks this weak reference and hands its referent to the callback; the field
     * below holds no activity.
     */
    public final WeakReference<Activity> activityRef;
    public final Activity activity;

    public TokenLoginTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.activity = null;
    }

    @Override
    public final Void doInBackground(Void[] voids){
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null || weakReference.get() == null) {
            return null;
        } else {
            Context context = weakReference.get();
            UserCacheManager cache = new UserCacheManager(context);
            CommonParams.Builder builder = new CommonParams.Builder();
            android.support.v4.media.session.h.r(cache, builder, "token", "apiKey",
                    "YOUR_API_KEY");
            CommonParams commonParams = b1.c(472, builder, "AppVersion", builder);
            Call<UserProfile> call = RestClient.getApiService().tokenLogin(commonParams.getMap());
            // The string form of the parameters is passed to the callback as its tag.
            String paramsString = commonParams.toString();
            // The referent is read again because it may have been cleared since the first check;
            // the local keeps it reachable while the callback is built.
            Activity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            call.enqueue(new TokenLoginCallback(this, activity, paramsString, cache));
            return null;
        }
    }
}
