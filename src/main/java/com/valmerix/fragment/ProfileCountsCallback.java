package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * The profile's basic counts (api/getOtherProfileBasicCounts), cached under the request's name for
 * the profile's analysis tab, which reads them from there.
 */
public final class ProfileCountsCallback extends ResponseResolver<ProfileBasicCounts> {
    public final MyProfileFragment fragment;

    public ProfileCountsCallback(MyProfileFragment fragment, FragmentActivity activity, String params) {
        super(activity, false, "GetOtherProfileBasicCounts", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ProfileBasicCounts counts) {
        if (fragment.isAdded()) {
            CommonUtil.Companion.saveResponseCache(fragment.requireActivity(), "GetOtherProfileBasicCounts", new Gson().toJson(counts));
        }
    }
}
