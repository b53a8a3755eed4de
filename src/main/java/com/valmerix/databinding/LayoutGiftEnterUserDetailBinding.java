/*
 * Builds the form's view references, either by inflating layout_gift_enter_user_detail or by
 * binding an existing root. Both inflate overloads end in bind(View), which checks seven ids in a
 * fixed order and throws a NullPointerException naming the first one whose lookup returns null.
 * Otherwise the three edit fields, their three TextInputLayout wrappers and the proceed text view
 * become final fields next to the ConstraintLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LayoutGiftEnterUserDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText etEmailGift;

  public final TextInputEditText etNameGift;

  public final TextInputEditText etPhoneGift;

  public final TextInputLayout filledTextFieldEmail;

  public final TextInputLayout filledTextFieldGiftName;

  public final TextInputLayout filledTextFieldPhone;

  public final TextView tvProceedToPayment;

  public LayoutGiftEnterUserDetailBinding(ConstraintLayout rootView, TextInputEditText etEmailGift, TextInputEditText etNameGift, TextInputEditText etPhoneGift, TextInputLayout filledTextFieldEmail, TextInputLayout filledTextFieldGiftName, TextInputLayout filledTextFieldPhone, TextView tvProceedToPayment) {
    this.rootView = rootView;
    this.etEmailGift = etEmailGift;
    this.etNameGift = etNameGift;
    this.etPhoneGift = etPhoneGift;
    this.filledTextFieldEmail = filledTextFieldEmail;
    this.filledTextFieldGiftName = filledTextFieldGiftName;
    this.filledTextFieldPhone = filledTextFieldPhone;
    this.tvProceedToPayment = tvProceedToPayment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  public static LayoutGiftEnterUserDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced for addView.
   */
  public static LayoutGiftEnterUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, and passes parent only so LayoutInflater can build
    // matching LayoutParams. Attaching is done separately below, so the root View, not the parent,
    // goes to bind.
    View root = inflater.inflate(LayoutIds.layout_gift_enter_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast is applied only after all seven lookups succeed.
   */
  public static LayoutGiftEnterUserDetailBinding bind(View rootView) {
    int id;
    // On a null lookup, the break skips the return while id still names the missing view. For
    // example, if etEmailGift and etNameGift are found but etPhoneGift is not, the message names
    // ViewIds.etPhoneGift.
    missingId: {
      id = ViewIds.etEmailGift;
      // The edit fields must be TextInputEditText or a subclass. The cast comes before the null
      // check, so a wrong type throws ClassCastException rather than the missing-view exception.
      TextInputEditText etEmailGift = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etEmailGift == null) {
        break missingId;
      }

      id = ViewIds.etNameGift;
      TextInputEditText etNameGift = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etNameGift == null) {
        break missingId;
      }

      id = ViewIds.etPhoneGift;
      TextInputEditText etPhoneGift = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (etPhoneGift == null) {
        break missingId;
      }

      id = ViewIds.filledTextFieldEmail;
      TextInputLayout filledTextFieldEmail = (TextInputLayout) androidx.cardview.widget.a.l(id, rootView);
      if (filledTextFieldEmail == null) {
        break missingId;
      }

      id = ViewIds.filledTextFieldGiftName;
      TextInputLayout filledTextFieldGiftName = (TextInputLayout) androidx.cardview.widget.a.l(id, rootView);
      if (filledTextFieldGiftName == null) {
        break missingId;
      }

      id = ViewIds.filledTextFieldPhone;
      TextInputLayout filledTextFieldPhone = (TextInputLayout) androidx.cardview.widget.a.l(id, rootView);
      if (filledTextFieldPhone == null) {
        break missingId;
      }

      id = ViewIds.tvProceedToPayment;
      TextView tvProceedToPayment = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvProceedToPayment == null) {
        break missingId;
      }

      return new LayoutGiftEnterUserDetailBinding((ConstraintLayout) rootView, etEmailGift, etNameGift, etPhoneGift, filledTextFieldEmail, filledTextFieldGiftName, filledTextFieldPhone, tvProceedToPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
