/*
 * Both outcomes work through the AnalysisFragment's binding, and each checks that the fragment is
 * attached before using its activity. Error handling updates the views first and only then tries
 * to open the error screen, so the empty state shows even if launching fails.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.ErrorActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.datamodels.userInfo.AnalysisResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Handles the UserProfile_Analysis response for AnalysisFragment. Success shows and caches the
 * analysis; failure shows the empty state and opens ErrorActivity.
 */
public final class UserProfileAnalysisCallback extends ResponseResolver<AnalysisResponse> {
    public final AnalysisFragment fragment;
    public final CommonParams params;

    public UserProfileAnalysisCallback(AnalysisFragment analysisFragment, FragmentActivity fragmentActivity, String str, CommonParams commonParams) {
        super(fragmentActivity, "UserProfile_Analysis", str);
        this.fragment = analysisFragment;
        this.params = commonParams;
    }

    @Override
    public final void onError(APIError aPIError) {
        AnalysisFragment analysisFragment = this.fragment;
        // Stopping the shimmer and showing the no-data and placeholder views happen outside the
        // try block, so they run whether or not the fragment is still attached.
        CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) analysisFragment.getBinding().shimmerVIew.shimmerLayout);
        analysisFragment.getBinding().nodataView.llNoData.setVisibility(View.VISIBLE);
        analysisFragment.getBinding().customPlaceholder.getRoot().setVisibility(View.VISIBLE);
        analysisFragment.getBinding().customPlaceholder.llPlaceholder.setVisibility(View.VISIBLE);
        try {
            if (analysisFragment.isAdded()) {
                // The error screen gets the error code and message, this screen's name, the v1 API
                // name, the request parameters serialised as a JSON object, and
                // RecommendedDocActivity's class name as the destination. Any exception while
                // building or launching the intent is swallowed.
                analysisFragment.getActivityResultLauncher().launch(new Intent(analysisFragment.getActivity(), ErrorActivity.class).putExtra("error_code", aPIError.getErrorCode()).putExtra("error_message", aPIError.getMessage()).putExtra("screen_name", "AnalysisFragment_New").putExtra("isFragment", true).putExtra("api_name", "UserProfile_Analysis_v1").putExtra("PARAMS", new JSONObject(this.params.toMap()).toString()).putExtra("destination_class", RecommendedDocActivity.class.getName()));
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void success(AnalysisResponse userInfo) {
        AnalysisResponse userInfo2 = userInfo;
        AnalysisFragment analysisFragment = this.fragment;
        // A detached fragment neither shows nor caches the response. The cache key is
        // UserProfile_Analysis_v1, not the UserProfile_Analysis label given to the superclass.
        if (analysisFragment.isAdded()) {
            AnalysisFragment.showAnalysis(analysisFragment, userInfo2);
            CommonUtil.Companion companion = CommonUtil.Companion;
            FragmentActivity requireActivity = analysisFragment.requireActivity();
            companion.saveResponseCache(requireActivity, "UserProfile_Analysis_v1", new Gson().toJson(userInfo2));
        }
    }
}
