/*
 * Gives two layouts one binding type. bind wraps an existing RelativeLayout root as type 1, and
 * inflate builds a LinearLayout-rooted dialog as type 0. Each keeps two of the views it checks and
 * throws with the resource name of the first required id that is missing. getRoot then uses
 * bindingType to cast the shared root field back to the class the factory used.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class InfinityBackDialogBinding implements ViewBinding {
  /** Selects which of the shared layouts this binding holds. */
  public final int bindingType;
  public final ViewGroup rootLayout;
  public final View primaryView;
  public final View secondaryView;

  public InfinityBackDialogBinding(ViewGroup rootLayout, View primaryView, View secondaryView, int bindingType) {
    this.bindingType = bindingType;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  public static InfinityBackDialogBinding bind(View rootView) {
    // Requires button_pay_now, tvVPALabel and vpa in that order. The label is only checked, and
    // the button and the EditText become primaryView and secondaryView.
    int id = ViewIds.button_pay_now;
    TextView buttonPayNow = (TextView) androidx.cardview.widget.a.l(id, rootView);
    if (buttonPayNow != null) {
      id = ViewIds.tvVPALabel;
      if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
        id = ViewIds.vpa;
        EditText vpa = (EditText) androidx.cardview.widget.a.l(id, rootView);
        if (vpa != null) {
          return new InfinityBackDialogBinding((RelativeLayout) rootView, buttonPayNow, vpa, 1);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static InfinityBackDialogBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached for the caller to place.
    // After that, ivIconImage, lvOptions, tvHeader and tvSubHeader must all be present, and only
    // the image and list are kept.
    View rootView = inflater.inflate(LayoutIds.dialog_infinity_back, null, false);
    int id = ViewIds.ivIconImage;
    ImageView ivIconImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
    if (ivIconImage != null) {
      id = ViewIds.lvOptions;
      ListView lvOptions = (ListView) androidx.cardview.widget.a.l(id, rootView);
      if (lvOptions != null) {
        id = ViewIds.tvHeader;
        if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
          id = ViewIds.tvSubHeader;
          if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
            return new InfinityBackDialogBinding((LinearLayout) rootView, ivIconImage, lvOptions, 0);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    // Only 0 maps to LinearLayout and any other value to RelativeLayout. A caller who passes
    // another number with a LinearLayout root would get ClassCastException.
    switch (bindingType) {
      case 0:
        return (LinearLayout) rootLayout;
      default:
        return (RelativeLayout) rootLayout;
    }
  }
}
