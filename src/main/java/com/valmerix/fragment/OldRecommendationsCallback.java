/*
 * Handles the getOldRecommendations reply for either of two fragments, told apart at runtime: a
 * RecommendedTestFragment receives the tests in popularTests and popularTestsList, and any other
 * owner is cast to RecommendedDocFragment and receives them in recommendedTests and
 * rvPopularTests. Each branch replaces its list's contents, reveals the section and sets a fresh
 * vertical adapter over that same list.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.ChecklistClickListener;
import com.valmerix.activity.TestItemCallback;
import com.valmerix.adapter.TestListAdapter3;
import com.valmerix.datamodels.OldRecommendationsResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The popular (free) tests (api/getOldRecommendations): RecommendedTestFragment lists them under its
 * popular tests, RecommendedDocFragment in its second test list. An empty reply leaves the section hidden.
 */
public final class OldRecommendationsCallback extends ResponseResolver<OldRecommendationsResponse> {
    /**
     * Must be a RecommendedTestFragment or a RecommendedDocFragment; any other type fails the cast
     * in success.
     */
    public final Object fragment;

    public OldRecommendationsCallback(Object fragment, Activity activity, String params) {
        super(activity, "getOldRecommendations", params);
        this.fragment = fragment;
    }

    @Override
    public void success(OldRecommendationsResponse response) {
        // Returns before touching any view, so the section keeps whatever visibility it already
        // had.
        if (response == null || response.getTests() == null || response.getTests().isEmpty()) {
            return;
        }
        if (fragment instanceof RecommendedTestFragment) {
            RecommendedTestFragment f = (RecommendedTestFragment) fragment;
            // Checked after the reply arrives because the fragment may have been detached
            // meanwhile.
            if (!f.isAdded()) return;
            // Clearing first makes a repeated reply replace the tests rather than append them; the
            // adapter below is given this same list.
            f.popularTests.clear();
            f.popularTests.addAll(response.getTests());
            f.binding.popularTestsLayout.setVisibility(View.VISIBLE);
            f.binding.popularTestsList.setLayoutManager(new LinearLayoutManager(f.requireContext(), LinearLayoutManager.VERTICAL, false));
            f.binding.popularTestsList.setAdapter(new TestListAdapter3(f.requireActivity(), f.popularTests, new TestItemCallback(f, 2)));
            return;
        }
        RecommendedDocFragment f = (RecommendedDocFragment) fragment;
        // Checked after the reply arrives because the fragment may have been detached meanwhile.
        if (!f.isAdded()) return;
        f.recommendedTests.clear();
        f.recommendedTests.addAll(response.getTests());
        f.binding.llPopularTests.setVisibility(View.VISIBLE);
        f.binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(f.getActivity(), LinearLayoutManager.VERTICAL, false));
        f.binding.rvPopularTests.setAdapter(new TestListAdapter3(f.requireActivity(), f.recommendedTests, new ChecklistClickListener(f, 4)));
    }
}
