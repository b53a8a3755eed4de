/*
 * Receives the result of the token-login request that TokenLoginTask starts. A profile whose
 * update time is above zero replaces the cached profile and sends a local profile_updated
 * broadcast with switchTab false, through the task's activity. Any other profile, and any error,
 * changes nothing here.
 */
package com.valmerix.asynctask;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.UserCacheManager;

public final class TokenLoginCallback extends ResponseResolver<UserProfile> {
    public final TokenLoginTask loginTask;
    public final UserCacheManager cacheManager;

    public TokenLoginCallback(TokenLoginTask loginTask, Activity activity, String tag, UserCacheManager manager) {
        super(activity, "TokenLogin", tag);
        this.loginTask = loginTask;
        this.cacheManager = manager;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(UserProfile profile) {
        // Any exception while storing or broadcasting is caught and ignored, so a failure never
        // leaves success().
        try {
            if (profile.getUpdateTime() > 0) {
                this.cacheManager.setUserProfile(profile);
                Intent intent = new Intent("profile_updated");
                intent.putExtra("switchTab", false);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.loginTask.activityRef.get()).sendBroadcast(intent);
            }
        } catch (Exception e) {
        }

    }
}
