/*
 * Binds the bottomsheet_how_this_works layout. inflate builds it, confirms that thirteen views are
 * present in a fixed order, and keeps the root plus five of them. The first view that comes back
 * null ends the walk and throws with that view's resource name. getRoot returns the LinearLayout
 * root whatever the variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class HowThisWorksBottomSheetBinding implements androidx.viewbinding.ViewBinding {

  // Selects which layout this binding holds.
  public final int variant;

  public final LinearLayout rootView;

  /**
   * Holds the CLthis_work_main ConstraintLayout when built by inflate.
   */
  public final View workMainLayout;

  /**
   * Holds the clTopbar ConstraintLayout when built by inflate.
   */
  public final ViewGroup topBarLayout;

  public final View imageView;

  public final TextView tvOk;

  /**
   * Typed Object although inflate stores the tvfreetests TextView, so callers cast before using it
   * as a TextView.
   */
  public final Object tvFreeTests;

  /**
   * Stores each reference as given, with no checks; inflate passes variant 0.
   */
  public HowThisWorksBottomSheetBinding(LinearLayout rootView, View workMainLayout,
      ViewGroup topBarLayout, View imageView, TextView tvOk,
      Object tvFreeTests, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.workMainLayout = workMainLayout;
    this.topBarLayout = topBarLayout;
    this.imageView = imageView;
    this.tvOk = tvOk;
    this.tvFreeTests = tvFreeTests;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HowThisWorksBottomSheetBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root stays detached until the caller adds
    // it.
    View root = inflater.inflate(LayoutIds.bottomsheet_how_this_works, null, false);

    int id;
    // id keeps the last id tried when a null check breaks out. For example, a missing bp2 produces
    // a message naming bp2, and bp3 and the ids after it are never checked.
    missingId: {
      id = ViewIds.CLthis_work_main;
      ConstraintLayout thisWorkMain = (ConstraintLayout) androidx.cardview.widget.a.l(id, root);
      if (thisWorkMain == null) {
        break missingId;
      }

      id = ViewIds.bp1;
      TextView bp1 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (bp1 == null) {
        break missingId;
      }

      id = ViewIds.bp2;
      TextView bp2 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (bp2 == null) {
        break missingId;
      }

      id = ViewIds.bp3;
      TextView bp3 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (bp3 == null) {
        break missingId;
      }

      id = ViewIds.clTopbar;
      ConstraintLayout clTopbar = (ConstraintLayout) androidx.cardview.widget.a.l(id, root);
      if (clTopbar == null) {
        break missingId;
      }

      id = ViewIds.ivImage;
      ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView tv1 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      TextView tv2 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tv2 == null) {
        break missingId;
      }

      id = ViewIds.tv3;
      TextView tv3 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tv3 == null) {
        break missingId;
      }

      id = ViewIds.tv4;
      TextView tv4 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tv4 == null) {
        break missingId;
      }

      id = ViewIds.tvOk;
      TextView tvOk = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvOk == null) {
        break missingId;
      }

      id = ViewIds.tvUpgrade;
      TextView tvUpgrade = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = ViewIds.tvfreetests;
      TextView tvfreetests = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvfreetests == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen checks pass, so a root of another class
      // throws ClassCastException at this point.
      return new HowThisWorksBottomSheetBinding((LinearLayout) root, thisWorkMain, clTopbar,
          ivImage, tvOk, tvfreetests, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
