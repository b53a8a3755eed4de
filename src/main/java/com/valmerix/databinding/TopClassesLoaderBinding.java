/*
 * Holds two plain views, a ShimmerFrameLayout and a text view, all found under a LinearLayout
 * root. bind checks them in field order and reports the first missing id by resource name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.ViewIds;

public final class TopClassesLoaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class under this id passes; only a null result stops bind.
   */
  public final View contentLayout;

  /**
   * A separate field from rootView, filled by lookup rather than from the root argument.
   */
  public final View loaderRoot;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tvLoaderText;

  public TopClassesLoaderBinding(LinearLayout rootView, View contentLayout, View loaderRoot, ShimmerFrameLayout shimmerLayout, TextView tvLoaderText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loaderRoot = loaderRoot;
    this.shimmerLayout = shimmerLayout;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopClassesLoaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.contentLayout;
      View contentLayout = androidx.cardview.widget.a.l(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.loaderRoot;
      View loaderRoot = androidx.cardview.widget.a.l(id, rootView);
      if (loaderRoot == null) {
        break missingId;
      }

      id = ViewIds.shimmerLayout;
      // ShimmerFrameLayout comes from an external library; a view of another class under this id
      // throws ClassCastException here.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.tvLoaderText;
      TextView tvLoaderText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLoaderText == null) {
        break missingId;
      }

      // The text view is the last required child; the root cast follows only when it is found.
      return new TopClassesLoaderBinding((LinearLayout) rootView, contentLayout, loaderRoot, shimmerLayout, tvLoaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
