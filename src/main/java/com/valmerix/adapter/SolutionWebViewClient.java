package com.valmerix.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Lays a discussion row out again once its question WebView has loaded, so the row takes the content's height. */
public final class SolutionWebViewClient extends WebViewClient {
    public final DiscussQuestionAdapter.DiscussViewHolder holder;

    public SolutionWebViewClient(DiscussQuestionAdapter.DiscussViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        holder.itemView.requestLayout();
    }
}
