/*
 * Turns a tap on a row of a popular-tests list into opening that test. onItemClick picks the list
 * from the fragment held in target, chosen by kind, and passes it with the tapped position to
 * openTest. openTest checks the position, logs the analytics event and opens the test through
 * CourseNavigator.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * A tap on a popular test opens it: kind 2 in RecommendedTestFragment's list, kind 4 in
 * RecommendedDocFragment's.
 */
public final class TestItemCallback implements ViewClickListener {
    public final Object target;
    public final int kind;

    public TestItemCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Kind 2 reads RecommendedTestFragment's list, and every other kind casts target to
        // RecommendedDocFragment, so target must match kind.
        ArrayList<Test> tests = kind == 2 ? ((RecommendedTestFragment) target).popularTests
                : ((RecommendedDocFragment) target).popularTests;
        openTest(view, tests, position, "LearnScr_headerTestScr_popular_click");
    }

    /** Opens the test at position (a stale position is ignored) and logs event. */
    static void openTest(View view, ArrayList<Test> tests, int position, String event) {
        // A null list returns without logging or navigating, and so does a position outside the
        // list, such as 5 after the list shrank to 3 items.
        if (tests == null || position < 0 || position >= tests.size()) {
            return;
        }
        Test test = tests.get(position);
        FirebaseAnalytics.getInstance(view.getContext()).logEvent(event, null);
        // The course id comes from the test itself, not from the screen that shows it.
        CourseNavigator.openTest(view.getContext(), test.getQuizId(), test.getQuizGuid(), test.getCourseId());
    }
}
