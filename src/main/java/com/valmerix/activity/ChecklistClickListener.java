/*
 * Sends a tapped row of a recommended-tests list to TestItemCallback.openTest, together with that
 * fragment's list and an analytics event name.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.RecommendedDocFragment;
import com.valmerix.fragment.RecommendedTestFragment;

import java.util.ArrayList;

/**
 * A tap on a recommended test opens it: kind 2 in RecommendedTestFragment's list, kind 4 in
 * RecommendedDocFragment's.
 */
public final class ChecklistClickListener implements ViewClickListener {
    public final Object target;
    /**
     * kind decides how target is cast: 2 means RecommendedTestFragment and any other value means
     * RecommendedDocFragment, so the pair must match.
     */
    public final int kind;

    public ChecklistClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The fragment's list is read at tap time, not when the listener is built, so it reflects
        // the current contents.
        ArrayList<Test> tests = kind == 2 ? ((RecommendedTestFragment) target).recommendedTests
                : ((RecommendedDocFragment) target).recommendedTests;
        TestItemCallback.openTest(view, tests, position, "LearnScr_headerTestScr_recommend_click");
    }
}
