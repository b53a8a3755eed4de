/*
 * Callback for the GetUserInfo request from the subscription payment screen. For a non-null
 * profile it appends the screen's course id, when one is set, to the profile's bundle ids, and
 * then stores the profile in the user cache. A null profile or a failure changes nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.BundleIdEntry;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResponseResolver extends ResponseResolver<UserProfile> {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final boolean forceRefresh;
    public final boolean cachedOnly;

    public UserInfoResponseResolver(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, Activity activity, String str, boolean z, boolean z2) {
        super(activity, "GetUserInfo", str);
        this.activity = subscriptionPaymentActivity_Depricated;
        this.forceRefresh = z;
        this.cachedOnly = z2;
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            if (forceRefresh || !cachedOnly) {
                if (!userProfile.isSubscribed()) {
                    userProfile.getSubscriptionId();
                    userProfile.getSubscriptionEnd();
                }
            }
            SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated = activity;
            // courseId must be numeric text: "1024" becomes BundleIdEntry(1024), while "abc" makes
            // Long.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(subscriptionPaymentActivity_Depricated.courseId)) {
                BundleIdEntry CourseId = new BundleIdEntry(Long.valueOf(subscriptionPaymentActivity_Depricated.courseId));
                // Skipped when the profile has no bundle list. No duplicate check is made, so a
                // course already listed is added again.
                if (userProfile.getBundleIds() != null) {
                    userProfile.getBundleIds().add(CourseId);
                }
            }
            androidx.compose.material3.d.j(subscriptionPaymentActivity_Depricated.prefs, "banner_list_api_hit");

            // Saved after the course id is added, so the cache holds the modified profile.
            subscriptionPaymentActivity_Depricated.userCacheManager.setUserProfile(userProfile);
        }
    }

    @Override
    public final void failure(APIError aPIError) {
    }
}
