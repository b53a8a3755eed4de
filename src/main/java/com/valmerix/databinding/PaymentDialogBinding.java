/*
 * Holds the views of one of two layouts, chosen by the constructor that built it. Type 1 has a
 * LinearLayout root with an EditText, two included section bindings, two LinearLayouts, a
 * RadioGroup and two text views. Type 0 has a RelativeLayout root with two cards, an image and
 * five text views. The Object fields take either an included binding or a CardView or TextView, so
 * callers cast them according to bindingType.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PaymentDialogBinding implements ViewBinding {
  /** Selects which of the shared layouts this binding holds. */
  public final int bindingType;
  public final ViewGroup rootLayout;
  public final View primaryView;
  public final Object primaryContent;
  public final View secondaryView;
  public final View tertiaryView;
  public final Object secondaryContent;
  public final View extraView;
  public final TextView firstText;
  public final TextView secondText;

  public PaymentDialogBinding(LinearLayout rootLayout, EditText primaryView, UpperSectionBinding primaryContent,
      LinearLayout secondaryView, LinearLayout tertiaryView, LowerSectionBinding secondaryContent,
      RadioGroup extraView, TextView firstText, TextView secondText) {
    bindingType = 1;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.primaryContent = primaryContent;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.secondaryContent = secondaryContent;
    this.extraView = extraView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public final View getRoot() {
    // Type 0 from the RelativeLayout constructor is cast to RelativeLayout. Type 1 falls to the
    // default branch and is cast to LinearLayout.
    switch (bindingType) {
      case 0:
        return (RelativeLayout) rootLayout;
      default:
        return (LinearLayout) rootLayout;
    }
  }

  /**
   * firstText and secondText take the fifth and sixth arguments here, while tertiaryView,
   * secondaryContent and extraView receive the last three text views.
   */
  public PaymentDialogBinding(RelativeLayout rootLayout, CardView primaryView, CardView primaryContent,
      ImageView secondaryView, TextView firstText, TextView secondText, TextView tertiaryView,
      TextView secondaryContent, TextView extraView) {
    bindingType = 0;
    this.rootLayout = rootLayout;
    this.primaryView = primaryView;
    this.primaryContent = primaryContent;
    this.secondaryView = secondaryView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tertiaryView = tertiaryView;
    this.secondaryContent = secondaryContent;
    this.extraView = extraView;
  }
}
