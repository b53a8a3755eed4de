package com.valmerix.activity;

import android.content.Context;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Stores the user reloaded by HomeActivity.requestUserInfo. refreshUi redraws the home views
 * from it; fromPayment also takes the membership it reports, as after a purchase.
 */
public final class UserInfoCallback extends ResponseResolver<UserProfile> {
    public final HomeActivity activity;
    public final boolean refreshUi;
    public final boolean fromPayment;

    public UserInfoCallback(HomeActivity activity, Context context, String params, boolean refreshUi, boolean fromPayment) {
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
