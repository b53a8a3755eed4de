/*
 * Binds a dialog layout built around a coupon code input. inflate checks six child ids in order
 * and throws naming the first one that returns null. Otherwise it stores the input, an image, the
 * cancel and confirm texts and the ConstraintLayout root, which getRoot returns unchanged.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.R;
import com.google.android.material.textview.MaterialTextView;

public final class GiftActivationDialogBinding implements androidx.viewbinding.ViewBinding {
  public final TextView cancelText;

  public final TextView confirmText;

  public final EditText couponCodeInput;

  public final ImageView couponImage;

  public final ConstraintLayout rootView;

  /**
   * Here the root comes last in the parameter list; cancelText and confirmText are adjacent
   * TextView parameters, so swapping them at the call still compiles and binds each text to the
   * other's field.
   */
  public GiftActivationDialogBinding(EditText couponCodeInput, ImageView couponImage,
      TextView cancelText, TextView confirmText, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.couponCodeInput = couponCodeInput;
    this.couponImage = couponImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GiftActivationDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and no attach, so the root is handed back unattached and carries
    // no layout params from a container.
    View rootView = inflater.inflate(R.layout.other_user_gift_activation_dg, null, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancelDgTv;
      TextView cancelDgTv = (TextView) androidx.cardview.widget.a.l(R.id.cancelDgTv, rootView);
      if (cancelDgTv == null) {
        break missingId;
      }

      id = R.id.confirmCpCode;
      TextView confirmCpCode = (TextView) androidx.cardview.widget.a.l(R.id.confirmCpCode, rootView);
      if (confirmCpCode == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      EditText etCouponCode = (EditText) androidx.cardview.widget.a.l(R.id.etCouponCode, rootView);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) androidx.cardview.widget.a.l(R.id.imageView12, rootView);
      if (imageView12 == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the two text ids below are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.readySetStdyDesc;
      MaterialTextView readySetStdyDesc = (MaterialTextView) androidx.cardview.widget.a.l(R.id.readySetStdyDesc, rootView);
      if (readySetStdyDesc == null) {
        break missingId;
      }

      id = R.id.readySetStudyTv;
      MaterialTextView readySetStudyTv = (MaterialTextView) androidx.cardview.widget.a.l(R.id.readySetStudyTv, rootView);
      if (readySetStudyTv == null) {
        break missingId;
      }

      // Arguments follow the constructor order rather than the lookup order: etCouponCode,
      // imageView12, cancelDgTv, confirmCpCode, then the root.
      return new GiftActivationDialogBinding(etCouponCode, imageView12, cancelDgTv, confirmCpCode,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
