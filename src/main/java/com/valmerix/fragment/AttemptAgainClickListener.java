/*
 * Handles the attempt-again action from a test's bottom sheet by closing the sheet and then taking
 * one of two paths. Premium users get a server check on whether the test may be attempted again,
 * and OneTimeAttemptCallback handles the reply. Other users are sent to PaymentBaseActivity with a
 * bundle describing the test and its category.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.fragment.app.Fragment;

/**
 * The fields are fixed at construction, so each listener serves one test and one sheet. Only the
 * payment path uses catId and catName.
 */
public final class AttemptAgainClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final Test test;
    public final String catId;
    public final String catName;

    public AttemptAgainClickListener(Fragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, Test test, String catId, String catName) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed on both paths, even when a non-premium user's fragment has no
        // activity and nothing else happens.
        this.bottomSheet.dismiss();
        Test test = this.test;
        // The premium check uses requireActivity, so a detached fragment throws here instead of
        // falling through to the payment branch.
        if (new UserCacheManager(this.fragment.requireActivity()).isPremium()) {
            String id = test.getQuizId();
            String quizGuid = test.getQuizGuid();
            String courseId = test.getCourseId();
            String subCourseId = test.getSubCourseId();

            CommonParams.Builder commonParamsBuilder = new CommonParams.Builder();
            commonParamsBuilder.add(new UserCacheManager(this.fragment.requireActivity()).getToken(),"token");
            commonParamsBuilder.add("API_KEY_PLACEHOLDER","apiKey");
            commonParamsBuilder.add(id, "quizId");
            CommonParams commonParams = new CommonParams(commonParamsBuilder);

            Bundle bundle = new Bundle();
            bundle.putString("apiname", "apiCallToCheckOneTimeAttempt");
            bundle.putString("params", commonParams.getMap().keySet().toString());
            FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent("UnAttemptedTestFragment", bundle);

            // The callback gets the quiz, course, GUID and sub-course IDs, plus the parameters as
            // text, so it can act on the reply without this listener.
            RestClient.getApiService().checkForOneTimeAttempt(commonParams.getMap())
                    .enqueue(new OneTimeAttemptCallback(fragment, fragment.getActivity(), commonParams.toString(), id, courseId, quizGuid, subCourseId));
        } else if (this.fragment.getActivity() != null) {
            CommonUtil.Companion.trackPurchaseSource(this.fragment.getActivity(), "Attempted Tests attempt again");
            Bundle bundle2 = new Bundle();
            bundle2.putString("courseId", this.test.getCourseId());
            bundle2.putString("catId", this.catId);
            bundle2.putString("catName", this.catName);
            bundle2.putString("source", "Attempted Tests");
            // The id extra carries a prefix, so quiz 42 is sent as qid=42.
            bundle2.putString("id", "qid=" + this.test.getQuizId());
            bundle2.putInt("bundleId", this.test.getBundleId());
            bundle2.putString("loader", "Attempt Again \nFeature of Learnora Infinity Package");
            bundle2.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(this.fragment.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle2);
            // Request code 200 lets the host activity recognise this result when the payment
            // screen returns.
            this.fragment.getActivity().startActivityForResult(intent, 200);
        }
    }
}
