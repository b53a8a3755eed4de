/*
 * Hands a getTrendingContent reply to RecommendedDocFragment. It keeps the reply as
 * popularContents, reveals the trending section and draws the items through
 * RecommendationsCallback.showContents with the LearnScr_headerDocVidScr_popular label.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** The trending documents and videos (api/getTrendingContent) for RecommendedDocFragment's trending list. */
public final class TrendingContentCallback extends ResponseResolver<ArrayList<Content>> {
    public final RecommendedDocFragment fragment;

    public TrendingContentCallback(RecommendedDocFragment fragment, Activity activity, String params) {
        super(activity, "getTrendingContent", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Content> contents) {
        // A null or empty reply, or a detached fragment, leaves popularContents and the section
        // exactly as they were; nothing is hidden here.
        if (contents == null || contents.isEmpty() || !fragment.isAdded()) {
            return;
        }
        fragment.popularContents = contents;
        fragment.binding.llTrendingContent.setVisibility(View.VISIBLE);
        RecommendationsCallback.showContents(fragment, fragment.binding.rvTrendingContent, contents, "LearnScr_headerDocVidScr_popular");
    }
}
