package com.valmerix.adapter;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/** Lays the question page out again once its question WebView has loaded, so the page takes the content's height. */
public final class QuizWebViewClient extends WebViewClient {
    public final LinearLayout mainLayout;

    public QuizWebViewClient(LinearLayout mainLayout) {
        this.mainLayout = mainLayout;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.requestLayout();
    }
}
