// Stand-in for the Wonderslate "app in app" e-book SDK's AIAActivity (com.android.wonderslate.appinapp), which no
// registry serves. Its library dialog's shortcuts (cases 0 of DispatchClickListener / AdapterDispatchClickListener)
// load a page of the e-book library in its web view and close it.
package com.android.wonderslate.appinapp.views;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class AIAActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }

    /** The SDK's hold on its screen, which the shortcuts reach the screen through. */
    public static final class ActivityRef {
        public AIAActivity owner;
    }
}
