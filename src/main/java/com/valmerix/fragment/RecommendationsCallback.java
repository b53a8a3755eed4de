package com.valmerix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ChecklistClickListener;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.adapter.ContentListAdapter3;
import com.valmerix.adapter.TestListAdapter3;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The learner's recommendations (api/getRecommendations). RecommendedTestFragment reads them as
 * tests and lists them under its recommended tests; RecommendedDocFragment reads them as contents
 * and lists them under its recommended documents and videos. An empty reply leaves the section hidden.
 */
public final class RecommendationsCallback<T> extends ResponseResolver<ArrayList<T>> {
    public final Object fragment;

    public RecommendationsCallback(Object fragment, Activity activity, String params) {
        super(activity, "getRecommendations", params);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(ArrayList<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (fragment instanceof RecommendedTestFragment) {
            RecommendedTestFragment f = (RecommendedTestFragment) fragment;
            if (!f.isAdded()) return;
            f.recommendedTests.clear();
            // The reply holds the recommended documents and videos too; only the tests (those with a quiz id) list here.
            for (T item : items) {
                if (!TextUtils.isEmpty(((Test) item).getQuizId())) f.recommendedTests.add((Test) item);
            }
            if (f.recommendedTests.isEmpty()) return;
            f.binding.recommendedTestsLayout.setVisibility(View.VISIBLE);
            f.binding.recommendedTestsList.setLayoutManager(new LinearLayoutManager(f.requireContext(), LinearLayoutManager.VERTICAL, false));
            f.binding.recommendedTestsList.setAdapter(new TestListAdapter3(f.requireActivity(), f.recommendedTests, new ChecklistClickListener(f, 2)));
            return;
        }
        RecommendedDocFragment f = (RecommendedDocFragment) fragment;
        if (!f.isAdded()) return;
        ArrayList<Content> contents = new ArrayList<>();
        // The reply holds the recommended tests too; only the documents and videos (those without a quiz id) list here.
        for (T item : items) {
            if (TextUtils.isEmpty(((Content) item).getQuizId())) contents.add((Content) item);
        }
        if (contents.isEmpty()) return;
        f.recommendedContents = contents;
        f.binding.llRecommendedContent.setVisibility(View.VISIBLE);
        showContents(f, f.binding.rvRecommendedContent, contents, "LearnScr_headerDocVidScr_recommend_click");
    }

    /** Lists contents in RecommendedDocFragment's list; a tap logs event and opens the content. */
    static void showContents(RecommendedDocFragment f, RecyclerView list, ArrayList<Content> contents, String event) {
        list.setLayoutManager(new LinearLayoutManager(f.getActivity(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(new ContentListAdapter3(f.requireActivity(), (position, v) -> {
            f.analytics.logEvent(event, null);
            Content content = contents.get(position);
            // Content types "t" and "p" open the document viewer, every other type the content display.
            Intent intent = new Intent(f.getActivity(), content.getContentType().equalsIgnoreCase("t")
                    || content.getContentType().equalsIgnoreCase("p") ? DocViewerActivity.class : ContentDisplayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("conId", content.getConId());
            bundle.putString("contentType", content.getContentType());
            bundle.putString("click_src_name", "Learn");
            intent.putExtras(bundle);
            f.startActivity(intent);
        }, contents));
    }
}
