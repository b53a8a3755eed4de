/*
 * Binds a CoordinatorLayout root to two plain views, a text view and a ViewPager, which bind
 * checks in that order before casting the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.ViewIds;

/**
 * The views HomeActivity.9 reads through a cast of a DynamicDialogBinding field to this class.
 */
public final class TitleViewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Typed as View, like noInternetBanner, so bind accepts any view class under this id and applies
   * no cast.
   */
  public final View loadingView;

  public final View noInternetBanner;

  public final TextView tvEmoney;

  public final ViewPager viewPager;

  public TitleViewBinding(CoordinatorLayout rootView, View loadingView, View noInternetBanner, TextView tvEmoney, ViewPager viewPager) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.noInternetBanner = noInternetBanner;
    this.tvEmoney = tvEmoney;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static TitleViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.loadingView;
      View loadingView = androidx.cardview.widget.a.l(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.noInternetBanner;
      View noInternetBanner = androidx.cardview.widget.a.l(id, rootView);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = ViewIds.tvEmoney;
      TextView tvEmoney = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEmoney == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // Checked last, so a missing ViewPager is reported only when the three earlier views exist.
      ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all four lookups; a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new TitleViewBinding((CoordinatorLayout) rootView, loadingView, noInternetBanner, tvEmoney, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
