/*
 * Receives the user profile for CourseSubFragment, normalises it when needed, appends any pending
 * payment course id, and hands it to the fragment's userInfoHolder; a null profile changes
 * nothing.
 */
package com.valmerix.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.BundleIdEntry;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class GetUserInfoCallback extends ResponseResolver<UserProfile> {
    public final CourseSubFragment fragment;
    public final boolean refresh;
    public final boolean cached;

    public GetUserInfoCallback(CourseSubFragment courseSubFragment, FragmentActivity fragmentActivity, String str, boolean z, boolean z2) {
        super(fragmentActivity, "GetUserInfo", str);
        this.fragment = courseSubFragment;
        this.refresh = z;
        this.cached = z2;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(UserProfile userProfile) {
        BundleIdEntry bundleIdEntry;
        UserProfile userProfile2 = userProfile;
        if (userProfile2 != null) {
            // Normalisation runs only when the call was a refresh or not cached, and the profile
            // is not already normalised; e.g. refresh=false with cached=true skips it.
            if ((this.refresh || !this.cached) && !userProfile2.isNormalized()) {
                userProfile2.normalizeCourses();
                userProfile2.normalizeLists();
            }
            CourseSubFragment courseSubFragment = this.fragment;
            // A pending payment course is added to the user's list
            if (!TextUtils.isEmpty(courseSubFragment.arguments.getString("payment_courseid", ""))) {
                // The id string must parse as a long, or Long.valueOf throws
                // NumberFormatException. The entry is added without checking whether bundle ids
                // already hold it, and it is dropped when that list is null.
                bundleIdEntry = new BundleIdEntry(Long.valueOf(courseSubFragment.arguments.getString("payment_courseid", "")));
                if (userProfile2.getBundleIds() != null) {
                    userProfile2.getBundleIds().add(bundleIdEntry);
                }
            }
            courseSubFragment.userInfoHolder.setValue(userProfile2);
        }
    }
}
