/*
 * References the views of a LinearLayout-rooted layout: two TextViews, an ImageView and a
 * ScrollView. The bind method checks btnAction, ivClose, svRoot, tvDescription and tvTitle in that
 * order. It builds the object only when all five are present and otherwise throws, naming the
 * first absent id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class SecondBannerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as TextView: bind casts the view under ViewIds.btnAction to TextView, so a Button or any
   * other TextView subclass is accepted there.
   */
  public final TextView btnAction;

  public final ImageView ivClose;

  public final ScrollView svRoot;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public SecondBannerLayoutBinding(LinearLayout rootView, TextView btnAction, ImageView ivClose, ScrollView svRoot, TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.svRoot = svRoot;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SecondBannerLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnAction;
      TextView btnAction = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.svRoot;
      ScrollView svRoot = (ScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (svRoot == null) {
        break missingId;
      }

      id = ViewIds.tvDescription;
      TextView tvDescription = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all five children pass; a root of
      // another type throws ClassCastException.
      return new SecondBannerLayoutBinding((LinearLayout) rootView, btnAction, ivClose, svRoot, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
