/*
 * Holds the views of one of two result screens. One is a ConstraintLayout with a list, a progress
 * bar and five texts; the other is a RelativeLayout with a button, an action bar binding and
 * texts. Fields are typed broadly so both constructors can share them, and variant tells getRoot
 * which cast applies.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ResultListBinding implements ViewBinding {

    /** Layout this binding was built for: 0 for the RelativeLayout root, otherwise the ConstraintLayout root. */
    public final int variant;

    public final TextView action;

    public final View footer;

    public final View header;

    public final ImageView icon;

    public final View progress;

    public final ViewGroup root;

    public final TextView subtitle;

    /**
     * Typed Object because variant 1 stores a TextView here and variant 0 an ActionBarBinding, so
     * callers must check variant before casting.
     */
    public final Object data;

    public final TextView title;

    public ResultListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ImageView imageView,
                             ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3,
                             TextView textView4, TextView textView5) {
        this.variant = 1;
        this.root = constraintLayout;
        // In this shape header is a RecyclerView and progress is a ProgressBar.
        this.header = recyclerView;
        this.icon = imageView;
        this.progress = progressBar;
        this.title = textView;
        this.subtitle = textView2;
        this.action = textView3;
        this.footer = textView4;
        this.data = textView5;
    }

    public ResultListBinding(RelativeLayout relativeLayout, TextView textView, Button button, ImageView imageView,
                             LinearLayout linearLayout, View view, TextView textView2, ActionBarBinding actionBarBinding,
                             TextView textView3) {
        this.variant = 0;
        this.root = relativeLayout;
        this.title = textView;
        // Here header is a Button and progress is a LinearLayout, so these fields change widget
        // type with variant.
        this.header = button;
        this.icon = imageView;
        this.progress = linearLayout;
        this.footer = view;
        this.subtitle = textView2;
        this.data = actionBarBinding;
        this.action = textView3;
    }

    @Override
    public final View getRoot() {
        // Variant 0 casts root to RelativeLayout; every other value casts it to ConstraintLayout.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
