/*
 * Groups a list screen's views under a RelativeLayout root, together with a nested binding for an
 * included layout. The class has no bind or inflate method. The constructor stores each argument
 * as given, and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ListLayoutBinding implements androidx.viewbinding.ViewBinding {

  public final RelativeLayout rootView;

  /**
   * A nested binding object, not a View.
   */
  public final IncludedLayoutBinding includedLayout;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final ListView listView;

  public final TextView titleTv;

  public final TextView subtitleTv;

  public final TextView footerTv;

  public ListLayoutBinding(RelativeLayout rootView, IncludedLayoutBinding includedLayout,
      LinearLayout firstLayout, LinearLayout secondLayout, ListView listView,
      TextView titleTv, TextView subtitleTv, TextView footerTv) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.listView = listView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.footerTv = footerTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
