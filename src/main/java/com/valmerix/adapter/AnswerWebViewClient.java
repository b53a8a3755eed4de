package com.valmerix.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

/**
 * Links inside a row's question or answer HTML: the app's own links open in the app, other links
 * are not followed.
 */
public final class AnswerWebViewClient extends WebViewClient {
    public final ProblemAnswerAdapter adapter;

    public AnswerWebViewClient(ProblemAnswerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return open(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return open(Uri.parse(url));
    }

    private boolean open(Uri uri) {
        String url = uri.toString();
        if (url.contains("studyapp.example")) {
            CommonUtil.Companion.openDeepLink(uri, adapter.activity, "ClassGroup");
            return true;
        }
        return !url.contains("links.studyapp.example");
    }
}
