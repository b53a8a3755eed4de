/*
 * Holds a card's image, progress bar and title text, with the card itself returned as the root;
 * there is no factory, so a caller must pass already-found views to the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardProgressBinding implements androidx.viewbinding.ViewBinding {
    public final CardView root;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView titleText;

    public CardProgressBinding(CardView root, ImageView imageView, ProgressBar progressBar, TextView titleText) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
