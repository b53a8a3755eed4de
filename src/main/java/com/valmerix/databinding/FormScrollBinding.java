/*
 * Holds the views of one of two layouts behind a single set of fields, with variant recording
 * which constructor ran and so which layout the fields describe. Variant 0 takes a RelativeLayout
 * root and form controls whose types match the field names. Variant 1 takes a NestedScrollView
 * root and stores cards, layouts, a RecyclerView and texts in the same fields by position. getRoot
 * uses variant to cast rootView back to the root type its constructor received.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two layouts: 0 (relative layout form) and 1 (nested scroll view).
 */
public final class FormScrollBinding implements ViewBinding {
  /**
   * Fixed at construction, 0 for the RelativeLayout constructor and 1 for the NestedScrollView
   * one; getRoot relies on it matching rootView's real type.
   */
  public final int variant;

  public final ViewGroup rootView;

  public final View buttonOk;

  public final View checkboxKeepPermissionsChange;

  public final CardView cvOneTitle;

  public final View etOneDigit;

  public final View etOneDigitFirst;

  public final TextView etOneDigitSecond;

  public final ImageView ivOneProfile;

  public final View ivRedBond;

  public final ViewGroup llProgress;

  public final ViewGroup rlOne;

  public final TextView tvEnterOneTimePassword;

  /**
   * Assigns by position, not by name: for example rlOne gets the second CardView and
   * etOneDigitFirst gets the RecyclerView, so a field's view type depends on variant.
   */
  public FormScrollBinding(NestedScrollView rootView, CardView firstCard, CardView secondCard,
      CardView thirdCard, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
      RecyclerView recyclerView, TextView firstText, TextView secondText, CardView fourthCard,
      CardView fifthCard) {
    variant = 1;
    this.rootView = rootView;
    this.cvOneTitle = firstCard;
    this.rlOne = secondCard;
    this.buttonOk = thirdCard;
    this.ivOneProfile = imageView;
    this.checkboxKeepPermissionsChange = firstLayout;
    this.etOneDigit = secondLayout;
    this.etOneDigitFirst = recyclerView;
    this.tvEnterOneTimePassword = firstText;
    this.etOneDigitSecond = secondText;
    this.ivRedBond = fourthCard;
    this.llProgress = fifthCard;
  }

  public FormScrollBinding(RelativeLayout rootView, Button buttonOk,
      CheckBox checkboxKeepPermissionsChange, CardView cvOneTitle, EditText etOneDigit,
      EditText etOneDigitFirst, EditText etOneDigitSecond, ImageView ivOneProfile,
      ImageView ivRedBond, RadioGroup llProgress, RelativeLayout rlOne,
      TextView tvEnterOneTimePassword) {
    variant = 0;
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.checkboxKeepPermissionsChange = checkboxKeepPermissionsChange;
    this.cvOneTitle = cvOneTitle;
    this.etOneDigit = etOneDigit;
    this.etOneDigitFirst = etOneDigitFirst;
    this.etOneDigitSecond = etOneDigitSecond;
    this.ivOneProfile = ivOneProfile;
    this.ivRedBond = ivRedBond;
    this.llProgress = llProgress;
    this.rlOne = rlOne;
    this.tvEnterOneTimePassword = tvEnterOneTimePassword;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Only the constructors set variant, to 0 or 1, so the default branch serves variant 1.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (NestedScrollView) rootView;
    }
  }
}
