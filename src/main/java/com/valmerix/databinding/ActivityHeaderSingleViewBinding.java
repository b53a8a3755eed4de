/*
 * Inflates the header-and-list layout and fills every field with findViewById on the root when the
 * object is built. Unlike the bindings that check each id, nothing here is tested for null. An id
 * absent from the layout leaves its field null, and the problem shows only where that field is
 * later used.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binds activity_header_single_view: the header (back, title, subtitle) over the scrolling chapter list. */
public final class ActivityHeaderSingleViewBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView ivBack;
  public final TextView tvTitle;
  public final TextView tvSubTitle;
  public final NestedScrollView scrollView;
  public final LinearLayout contentLayout;

  /**
   * Private, so inflate is the only way in; findViewById returns the first match among rootView
   * and its descendants.
   */
  private ActivityHeaderSingleViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.ivBack);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
    this.scrollView = rootView.findViewById(R.id.scrollView);
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated root is cast straight to LinearLayout; with a null parent it comes back detached.
   */
  public static ActivityHeaderSingleViewBinding inflate(LayoutInflater inflater) {
    return new ActivityHeaderSingleViewBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_header_single_view, null, false));
  }
}
