/*
 * Opens the result screen for a test picked from a bottom sheet, after dismissing the sheet. If
 * the test has no quiz ID or name, an error toast is shown instead. Nothing happens if the
 * fragment is no longer attached to an activity.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valmerix.StringRes;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;

public final class TestResultClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final Test test;

    public TestResultClickListener(Fragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, Test test) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
        this.test = test;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so the sheet closes even when the fragment is detached or the
        // test is incomplete.
        this.bottomSheet.dismiss();
        Fragment fragment = (Fragment) this.fragment;
        if (fragment.getActivity() != null) {
            Test test = this.test;
            // TextUtils.isEmpty treats null and an empty string alike, so either missing field
            // stops here.
            if (TextUtils.isEmpty(test.getQuizId()) || TextUtils.isEmpty(test.getQuizName())) {
                Toast.makeText(fragment.getActivity(), StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
                return;
            }
            Bundle bundle = new Bundle();
            // An empty or null course ID is sent as -1. The sub-course ID and GUID are passed as
            // they are and may be null.
            bundle.putString("courseId", !TextUtils.isEmpty(test.getCourseId()) ? test.getCourseId() : "-1");
            bundle.putString("subCourseId", test.getSubCourseId());
            bundle.putString("quizId", test.getQuizId());
            bundle.putString("quizName", test.getQuizName());
            bundle.putString("quizGuid", test.getQuizGuid());
            Intent intent = new Intent(fragment.getActivity(), TestResultActivity.class);
            intent.putExtras(bundle);
            fragment.getActivity().startActivity(intent);
        }
    }
}
