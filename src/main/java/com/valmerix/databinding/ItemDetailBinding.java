/*
 * Holds an icon, a title and a detail view for two item layouts, chosen by which constructor runs:
 * the RelativeLayout form sets variant 0 with a TextView detail, and the LinearLayout form sets
 * variant 1 with a LinearLayout detail.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemDetailBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final ImageView icon;
    public final View detailView;
    public final TextView titleText;

    /**
     * Argument order differs between the two constructors: here titleText comes before detailView,
     * while in the other it comes after.
     */
    public ItemDetailBinding(RelativeLayout root , ImageView icon , TextView titleText , TextView detailView) {
        this.variant = 0;
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.detailView = detailView;
    }

    public ItemDetailBinding(LinearLayout root , ImageView icon , LinearLayout detailView , TextView titleText) {
        this.variant = 1;
        this.root = root;
        this.icon = icon;
        this.detailView = detailView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return (RelativeLayout) root;
            case 1: 
            default: return (LinearLayout) root;
        }
    }

}
