/*
 * A WebView client that sends every link navigation to CommonUtil.openUri with the host's context.
 * It returns true so the WebView itself never loads the URL.
 */
package com.valmerix.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.util.CommonUtil;

public final class UrlOverrideClient extends WebViewClient {
    public final WebContentHost host;

    public UrlOverrideClient(WebContentHost webContentHost) {
        this.host = webContentHost;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The request-based overload covers newer platform versions.
        CommonUtil.Companion.openUri(host.context, webResourceRequest.getUrl());
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The older string overload does the same, parsing the URL first.
        CommonUtil.Companion.openUri(host.context, Uri.parse(url));
        return true;
    }
}
