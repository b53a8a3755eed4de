package com.valmerix.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The old-style Infinity banner of the test screens (kind 1): opens the payment screen like the new one. */
public final class OldInfinityBannerClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final String catId;
    public final String catName;
    public final int kind;

    public OldInfinityBannerClickListener(Fragment fragment, String catId, String catName, int kind) {
        this.fragment = fragment;
        this.catId = catId;
        this.catName = catName;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        InfinityBannerClickListener.openPayment(fragment, catId, catName, "LearnScr_headerTestScr_Infinity_Ad_c_o");
    }
}
