package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.UserCacheManager;

/**
 * Stores the user reloaded by HomeActivity.requestUserInfo (or the test screens' fetchUserInfo).
 * On the home screen refreshUi redraws the home views from it; fromPayment also takes the
 * membership it reports, as after a purchase. The test screens keep the user in the cache, where
 * their membership checks read it.
 */
public final class UserInfoCallback extends ResponseResolver<UserProfile> {
    public final Activity activity;
    public final boolean refreshUi;
    public final boolean fromPayment;

    public UserInfoCallback(Activity activity, Context context, String params, boolean refreshUi, boolean fromPayment) {
        super(context, "GetUserInfo", params);
        this.activity = activity;
        this.refreshUi = refreshUi;
        this.fromPayment = fromPayment;
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }
        if (!(activity instanceof HomeActivity)) {
            new UserCacheManager(activity).setUserProfile(userProfile);
            return;
        }
        HomeActivity activity = (HomeActivity) this.activity;
        activity.userCacheManager.setUserProfile(userProfile);
        activity.currentUser = userProfile;
        if (fromPayment) {
            activity.isInfinityMember = activity.userCacheManager.isInfinityMember();
            activity.hasInfinityPlan = activity.userCacheManager.isSubscribed();
        }
        if (refreshUi) {
            activity.updateHomeViews();
        }
    }
}
