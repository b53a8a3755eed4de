package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.ResponseResolver;

/** The learner's own profile (api/getUserInfo): cached, then the profile header is drawn from it again. */
public final class UserInfoCallback extends ResponseResolver<UserProfile> {
    public final MyProfileFragment fragment;

    public UserInfoCallback(MyProfileFragment fragment, FragmentActivity activity, String params) {
        super(activity, "GetUserInfo", params);
        this.fragment = fragment;
    }

    @Override
    public void success(UserProfile profile) {
        if (profile == null) {
            return;
        }
        fragment.userCacheManager.setUserProfile(profile);
        fragment.refreshProfile();
    }
}
