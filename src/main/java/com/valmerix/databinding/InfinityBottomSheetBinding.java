/*
 * Inflates one bottom-sheet layout, confirms four required child ids, and keeps the image and the
 * tvUpgrade text view with the LinearLayout root as a type-1 binding. getRoot casts the root by
 * that type, and type 0 maps to a RelativeLayout root supplied through the public constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class InfinityBottomSheetBinding implements ViewBinding {
  /** Selects which of the shared layouts this binding holds. */
  public final int bindingType;
  public final ViewGroup rootLayout;
  public final View primaryView;
  public final Object secondaryView;

  public InfinityBottomSheetBinding(int bindingType, View primaryView, ViewGroup rootLayout, Object secondaryView) {
    this.bindingType = bindingType;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  public static InfinityBottomSheetBinding inflate(LayoutInflater inflater) {
    // Passing no parent and false leaves the root unattached. The checks run over ivinfinty,
    // tvUpgrade, tvdynamictest and tvunlimited in order, and the first null throws
    // NullPointerException naming that resource.
    View rootView = inflater.inflate(LayoutIds.dynamic_test_infinity_bottom_sheet, null, false);
    int id = ViewIds.ivinfinty;
    ImageView ivinfinty = (ImageView) androidx.cardview.widget.a.l(id, rootView);
    if (ivinfinty != null) {
      id = ViewIds.tvUpgrade;
      TextView tvUpgrade = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpgrade != null) {
        id = ViewIds.tvdynamictest;
        if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
          id = ViewIds.tvunlimited;
          if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
            return new InfinityBottomSheetBinding(1, ivinfinty, (LinearLayout) rootView, tvUpgrade);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    // Type 1 from inflate falls to the default branch and comes back as the LinearLayout it was
    // cast to.
    switch (bindingType) {
      case 0:
        return (RelativeLayout) rootLayout;
      default:
        return (LinearLayout) rootLayout;
    }
  }
}
