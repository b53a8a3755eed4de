/*
 * Wraps a gift banner layout whose root is a LinearLayout holding a view with id llGiftBanner.
 * bind checks that child, then passes the root as both layoutInflaterVariant and containerLayout
 * with layoutVariant 1. getRoot returns layoutInflaterVariant whatever the variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.valmerix.R;

public final class GiftBannerBinding implements androidx.viewbinding.ViewBinding {
    public final View giftBanner;
    public final LinearLayout layoutInflaterVariant;
    public final int layoutVariant;
    public final View containerLayout;

    public static GiftBannerBinding bind(View view) {
        int i = R.id.llGiftBanner;
        LinearLayout giftBannerLayout = (LinearLayout) androidx.cardview.widget.a.l(i, view);
        if (giftBannerLayout != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // The root view is passed twice, as layoutInflaterVariant and as containerLayout, so
            // both fields point to the same LinearLayout.
            return new GiftBannerBinding(linearLayout, giftBannerLayout, linearLayout, 1);
        }
        // Reached when llGiftBanner is absent; the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public GiftBannerBinding(LinearLayout linearLayout, View view, View view2, int i) {
        this.layoutVariant = i;
        this.layoutInflaterVariant = linearLayout;
        this.giftBanner = view;
        this.containerLayout = view2;
    }

    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return this.layoutInflaterVariant;
            default:
                return this.layoutInflaterVariant;
        }
    }
}
