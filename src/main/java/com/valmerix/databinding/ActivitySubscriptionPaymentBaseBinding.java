package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ActivitySubscriptionPaymentBaseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View fcvContainer;

  public final ActionBarBinding giftToolbar;

  public final View linearPgBarStepGift;

  public final NoInternetBinding placeholder;

  public final TextView step1txt;

  public final TextView step2txt;

  public final TextView step3txt;

  public ActivitySubscriptionPaymentBaseBinding(ConstraintLayout rootView, View fcvContainer, ActionBarBinding giftToolbar, View linearPgBarStepGift, NoInternetBinding placeholder, TextView step1txt, TextView step2txt, TextView step3txt) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.giftToolbar = giftToolbar;
    this.linearPgBarStepGift = linearPgBarStepGift;
    this.placeholder = placeholder;
    this.step1txt = step1txt;
    this.step2txt = step2txt;
    this.step3txt = step3txt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySubscriptionPaymentBaseBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.activity_subscription_payment_base, null, false);
    return bind(root);
  }

  public static ActivitySubscriptionPaymentBaseBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.fcvContainer;
      View fcvContainer = androidx.cardview.widget.a.l(id, rootView);
      if (fcvContainer == null) {
        break missingId;
      }

      id = ViewIds.giftToolbar;
      View giftToolbar = androidx.cardview.widget.a.l(id, rootView);
      if (giftToolbar == null) {
        break missingId;
      }
      ActionBarBinding binding_giftToolbar = ActionBarBinding.bind(giftToolbar);

      id = ViewIds.linearPgBarStepGift;
      View linearPgBarStepGift = androidx.cardview.widget.a.l(id, rootView);
      if (linearPgBarStepGift == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = androidx.cardview.widget.a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);

      id = ViewIds.step1txt;
      TextView step1txt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (step1txt == null) {
        break missingId;
      }

      id = ViewIds.step2txt;
      TextView step2txt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (step2txt == null) {
        break missingId;
      }

      id = ViewIds.step3txt;
      TextView step3txt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (step3txt == null) {
        break missingId;
      }

      return new ActivitySubscriptionPaymentBaseBinding((ConstraintLayout) rootView, fcvContainer, binding_giftToolbar, linearPgBarStepGift, binding_placeholder, step1txt, step2txt, step3txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
