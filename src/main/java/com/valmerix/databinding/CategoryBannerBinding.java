/*
 * Holds a LinearLayout root together with a RelativeLayout and a TextView taken from it. bind
 * checks each child in turn and either builds the binding or throws, naming the first child that
 * came back null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class CategoryBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bannerLayout;

  public final TextView bannerText;

  public CategoryBannerBinding(LinearLayout rootView, RelativeLayout bannerLayout, TextView bannerText) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerText = bannerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast on the return line throws
   * ClassCastException after both null checks have passed.
   */
  public static CategoryBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.bannerLayout;
      RelativeLayout bannerLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }

      id = ViewIds.bannerText;
      TextView bannerText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (bannerText == null) {
        break missingId;
      }

      return new CategoryBannerBinding((LinearLayout) rootView, bannerLayout, bannerText);
    }
    // id still holds the value from the step that failed. For example, it is ViewIds.bannerText
    // when bannerLayout came back non-null but bannerText did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
