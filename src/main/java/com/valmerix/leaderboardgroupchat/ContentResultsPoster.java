package com.valmerix.leaderboardgroupchat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.StringRes;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Posted by ContentSearchResolver to show content results once its delay has passed. It runs on
 * the looper of the thread that created the Handler.
 */
public final class ContentResultsPoster implements Runnable {
    public final ArrayList results;
    public final ContentSearchResolver resolver;

    public ContentResultsPoster(ContentSearchResolver contentSearchResolver, ArrayList arrayList) {
        this.resolver = contentSearchResolver;
        this.results = arrayList;
    }

    @Override
    public final void run() {
        ContentSearchResolver contentSearchResolver = this.resolver;
        ((SwipeRefreshLayout) contentSearchResolver.activity.binding.firstView).setRefreshing(false);       // hides the progress wheel after the data has loaded
        ClassAttachSearchActivity classAttachSearchActivity = contentSearchResolver.activity;
        ((NoInternetBinding) classAttachSearchActivity.binding.secondView).progressWheel.stopSpinning();
        ((NoInternetBinding) classAttachSearchActivity.binding.secondView).progressWheel.setVisibility(View.GONE);
        // A non-empty list gets a count header and a new adapter, and the placeholder is hidden.
        // For example, 5 items and the query "algebra" show "Showing 5 docs/videos for: algebra"
        // with the query in bold. An empty list hides the header, shows the no-results text and
        // leaves any earlier adapter in place.
        ArrayList list = this.results;
        if (list.size() != 0) {
            ((TextView) classAttachSearchActivity.binding.thirdTag).setText(CommonUtil.Companion.fromHtml("Showing " + list.size() + " docs/videos for: <b>" + classAttachSearchActivity.searchQuery + "</b>"));
            ((TextView) classAttachSearchActivity.binding.thirdTag).setVisibility(View.VISIBLE);
            com.valmerix.adapter.ContentResultsAdapter contentResultsAdapter = new com.valmerix.adapter.ContentResultsAdapter(classAttachSearchActivity, list, classAttachSearchActivity.classId);
            ((RecyclerView) classAttachSearchActivity.binding.thirdView).setAdapter(contentResultsAdapter);
            ((NoInternetBinding) classAttachSearchActivity.binding.secondView).contentLayout.setVisibility(View.GONE);
        } else {
            ((TextView) classAttachSearchActivity.binding.thirdTag).setVisibility(View.GONE);
            ((NoInternetBinding) classAttachSearchActivity.binding.secondView).contentLayout.setVisibility(View.VISIBLE);
            ((NoInternetBinding) classAttachSearchActivity.binding.secondView).placeholderText.setText(StringRes.no_results_found);
        }
    }
}
