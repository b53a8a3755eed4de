/*
 * Handles the other-profile counts response for AnalysisFragment. While the fragment is attached,
 * it shows the counts through updateProfileCounts and caches them as JSON under the
 * GetOtherProfileBasicCounts key.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

public final class OtherProfileCountsCallback extends ResponseResolver<ProfileBasicCounts> {
    public final AnalysisFragment fragment;

    public OtherProfileCountsCallback(AnalysisFragment analysisFragment, FragmentActivity fragmentActivity, String str) {
        super(fragmentActivity, false, "GetOtherProfileBasicCounts", str);
        this.fragment = analysisFragment;
    }

    @Override
    public final void onError(APIError aPIError) {
        aPIError.getMessage();
    }

    @Override
    public void success(ProfileBasicCounts profileBasicCounts) {
        ProfileBasicCounts profileBasicCounts2 = profileBasicCounts;
        AnalysisFragment analysisFragment = this.fragment;
        // Both steps need an attached fragment, since requireActivity throws otherwise, so a
        // response arriving after detachment is neither shown nor cached.
        if (analysisFragment.isAdded()) {
            AnalysisFragment.updateProfileCounts(analysisFragment, profileBasicCounts2);
            CommonUtil.Companion.saveResponseCache(analysisFragment.requireActivity(), "GetOtherProfileBasicCounts", new Gson().toJson(profileBasicCounts2));
        }
    }
}
