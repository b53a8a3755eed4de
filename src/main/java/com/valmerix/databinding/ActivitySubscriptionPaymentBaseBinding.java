/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout, including five
 * nested binding holders. inflate builds the view tree from
 * LayoutIds.activity_subscription_payment_base and hands its root to bind. bind checks each
 * required id in a fixed order and throws, naming the first one whose lookup yields null. Two
 * nested holders are built during the checks and three only in the final constructor call, so the
 * order in which their bind methods run differs from the field order.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySubscriptionPaymentBaseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * fcvContainer, linearPgBarStepGift and progressLayout are kept as plain View with no cast, so
   * any view type at their ids is accepted.
   */
  public final View fcvContainer;

  /**
   * Holds ActionBarBinding.bind applied to the view found for giftToolbar, not that view itself.
   */
  public final ActionBarBinding giftToolbar;

  public final View linearPgBarStepGift;

  public final NoInternetBinding placeholder;

  public final TextView step1txt;

  public final TextView step2txt;

  public final TextView step3txt;

  public final LinearLayout paymentMethodsLayout;

  public final TextView payByCard;

  public final TextView payByUpi;

  /**
   * Like upiLayout and chipSection, this holder is created only inside the final constructor call,
   * after every id has been checked.
   */
  public final PlanCardFormBinding cardLayout;

  public final PlanUpiFormBinding upiLayout;

  public final View progressLayout;

  public final LinearLayout bottomLayout;

  public final TextView tvAmount;

  /** The purchase's screen: the steps and the scrolled plans and payment forms. */
  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  public final ShimmerFrameLayout bannerSection;

  public final SubscriptionSuccessSectionBinding chipSection;

  /**
   * Stores its 20 arguments as given, without null checks; only bind ensures that the looked-up
   * views are non-null.
   */
  public ActivitySubscriptionPaymentBaseBinding(ConstraintLayout rootView, View fcvContainer, ActionBarBinding giftToolbar, View linearPgBarStepGift, NoInternetBinding placeholder, TextView step1txt, TextView step2txt, TextView step3txt, LinearLayout paymentMethodsLayout, TextView payByCard, TextView payByUpi, PlanCardFormBinding cardLayout, PlanUpiFormBinding upiLayout, View progressLayout, LinearLayout bottomLayout, TextView tvAmount, LinearLayout contentLayout, NestedScrollView scrollView, ShimmerFrameLayout bannerSection, SubscriptionSuccessSectionBinding chipSection) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.giftToolbar = giftToolbar;
    this.linearPgBarStepGift = linearPgBarStepGift;
    this.placeholder = placeholder;
    this.step1txt = step1txt;
    this.step2txt = step2txt;
    this.step3txt = step3txt;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.payByCard = payByCard;
    this.payByUpi = payByUpi;
    this.cardLayout = cardLayout;
    this.upiLayout = upiLayout;
    this.progressLayout = progressLayout;
    this.bottomLayout = bottomLayout;
    this.tvAmount = tvAmount;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.bannerSection = bannerSection;
    this.chipSection = chipSection;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null as the parent with attachToRoot false, so the inflated root comes back unattached
   * and any layout parameters declared on it are not applied; the caller attaches getRoot()
   * itself.
   */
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
      // This nested bind runs at once, before the later ids are checked, so it happens even if a
      // view checked afterwards is missing; the same holds for placeholder below.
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

      id = ViewIds.paymentMethodsLayout;
      LinearLayout paymentMethodsLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (paymentMethodsLayout == null) {
        break missingId;
      }

      id = ViewIds.payByCard;
      TextView payByCard = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (payByCard == null) {
        break missingId;
      }

      id = ViewIds.payByUpi;
      TextView payByUpi = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (payByUpi == null) {
        break missingId;
      }

      id = ViewIds.cardLayout;
      View cardLayout = androidx.cardview.widget.a.l(id, rootView);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.upiLayout;
      View upiLayout = androidx.cardview.widget.a.l(id, rootView);
      if (upiLayout == null) {
        break missingId;
      }

      id = ViewIds.progressLayout;
      View progressLayout = androidx.cardview.widget.a.l(id, rootView);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.tvAmount;
      TextView tvAmount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.bannerSection;
      // Cast to the Facebook shimmer library's ShimmerFrameLayout, so that id must hold that class
      // or a subclass.
      ShimmerFrameLayout bannerSection = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (bannerSection == null) {
        break missingId;
      }

      id = ViewIds.chipSection;
      View chipSection = androidx.cardview.widget.a.l(id, rootView);
      if (chipSection == null) {
        break missingId;
      }

      // Java evaluates arguments left to right, so after the root cast the three remaining nested
      // binds run in the order cardLayout, upiLayout, chipSection. A root that is not a
      // ConstraintLayout fails with ClassCastException before any of them run.
      return new ActivitySubscriptionPaymentBaseBinding((ConstraintLayout) rootView, fcvContainer, binding_giftToolbar, linearPgBarStepGift, binding_placeholder, step1txt, step2txt, step3txt, paymentMethodsLayout, payByCard, payByUpi, PlanCardFormBinding.bind(cardLayout), PlanUpiFormBinding.bind(upiLayout), progressLayout, bottomLayout, tvAmount, contentLayout, scrollView, bannerSection, SubscriptionSuccessSectionBinding.bind(chipSection));
    }
    // Reached only by a break. If cardLayout yields null, id is ViewIds.cardLayout and the message
    // names that resource, even though giftToolbar and placeholder were already wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
