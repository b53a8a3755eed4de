/*
 * Holds the views of a card that shows an attempt. bind checks four child IDs against a root that
 * is already inflated, then wraps the root, the image and the attempt text in an instance marked
 * variant 1. The variant is fixed at construction and later decides which root type getRoot casts
 * to, so the root passed in must match it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class AttemptCardBinding implements ViewBinding {
    public final TextView attemptText;
    public final View image;
    public final ViewGroup root;
    // Identifies which layout this shared binding class was built for.
    public final int variant;

    public AttemptCardBinding(ViewGroup root, View image, TextView attemptText, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.attemptText = attemptText;
    }

    /**
     * Each ID is assigned to id before its check, so when a check fails id still holds the missing
     * view's ID and the thrown message names it. tv1 and tv2 must be present but are not kept.
     * Success also needs rootView to be a CardView, or the cast throws ClassCastException.
     */
    public static AttemptCardBinding bind(View rootView) {
        int id = ViewIds.ivImage;
        ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
        if (ivImage != null) {
            id = ViewIds.tv1;
            TextView tv1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tv1 != null) {
                id = ViewIds.tv2;
                TextView tv2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                if (tv2 != null) {
                    id = ViewIds.tvAttempt;
                    TextView tvAttempt = (TextView) androidx.cardview.widget.a.l(id, rootView);
                    if (tvAttempt != null) {
                        return new AttemptCardBinding((CardView) rootView, ivImage, tvAttempt, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Variant 0 treats root as a ConstraintLayout; any other value, including the 1 that bind
        // sets, treats it as a CardView.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (CardView) this.root;
        }
    }
}
