/*
 * Holds direct references to the views of a chat-group list screen so callers can reach them
 * without repeated lookups. The constructor stores each passed view, and getRoot returns the outer
 * LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatGroupListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rvListView;

    @NonNull
    public final RecyclerView rvSearchView;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    public ChatGroupListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading, @NonNull LinearLayout llNoData, @NonNull RecyclerView rvListView, @NonNull RecyclerView rvSearchView, @NonNull TextView text, @NonNull TextView text2, @NonNull TextView text3) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.llNoData = llNoData;
        this.rvListView = rvListView;
        this.rvSearchView = rvSearchView;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
