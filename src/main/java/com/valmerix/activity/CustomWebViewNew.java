package com.valmerix.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

// The WebView that shows a document on the PDF screen (pdf_doc's wvDoc).
public class CustomWebViewNew extends WebView {
    public CustomWebViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
