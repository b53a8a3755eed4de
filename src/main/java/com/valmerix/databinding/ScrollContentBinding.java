/*
 * Holds the views of two layouts in one type: variant 0 is rooted at a ScrollView and variant 1 at
 * a RelativeLayout. The content field is typed Object because it holds an ImageView in one case
 * and a nested NoDataOptionsBinding in the other. Callers must know the variant before casting it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Object content;

    @NonNull
    public final View listView;

    @NonNull
    public final ViewGroup scrollView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Variant 0 stores the ScrollView as scrollView, which is also what getRoot returns. The
     * separately passed RelativeLayout goes into root, and a TextView fills listView.
     */
    public ScrollContentBinding(@NonNull ScrollView rootView, @NonNull ImageView content, @NonNull RelativeLayout root, @NonNull ScrollView contentFrame, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView listView) {
        this.variant = 0;
        this.scrollView = rootView;
        this.content = content;
        this.root = root;
        this.contentFrame = contentFrame;
        this.title = title;
        this.subtitle = subtitle;
        this.listView = listView;
    }

    public ScrollContentBinding(@NonNull RelativeLayout root, @NonNull LinearLayout scrollView, @NonNull NestedScrollView contentFrame, @NonNull NoDataOptionsBinding content, @NonNull RecyclerView listView, @NonNull TextView title, @NonNull TextView subtitle) {
        this.variant = 1;
        this.root = root;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.content = content;
        this.listView = listView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 returns scrollView cast to ScrollView; every other variant returns root
        // directly.
        switch (this.variant) {
            case 0:
                return (ScrollView) this.scrollView;
            default:
                return this.root;
        }
    }

    @NonNull
    public final RelativeLayout root;
    public final int variant;
}
