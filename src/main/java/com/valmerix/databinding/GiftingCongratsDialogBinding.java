/*
 * Wraps the gifting_cong_dg dialog layout and other layouts whose views fill the same fields. The
 * constructor used fixes variant, and getRoot uses it to choose between rootView and closeButton
 * as the root. inflate checks that seventeen views are present, in a fixed order, and throws
 * naming the first missing one. It then builds variant 1 from the root and nine of those views.
 * Fields are typed broadly because each variant stores different view classes in them.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

import com.google.android.material.textview.MaterialTextView;

public final class GiftingCongratsDialogBinding implements androidx.viewbinding.ViewBinding {

  // Selects which layout this binding holds; variants 2 and up use closeButton as root.
  public final int variant;

  /**
   * Its class depends on the constructor: a LinearLayout in the first and third constructors, and
   * the ivClose ImageView in the ConstraintLayout one.
   */
  public final View closeButton;

  /**
   * getRoot returns this only for variants 0 and 1. With the first constructor it holds the
   * ImageView passed in.
   */
  public final View rootView;

  public final View imageView;

  public final View giftedToEmailTv;

  public final TextView shareLinkButton;

  public final TextView subscriptionGiftedToTv;

  public final TextView useCodeTv;

  public final TextView visitAppTv;

  /**
   * Typed Object because the RelativeLayout constructor stores an IncludedLayoutBinding here,
   * while the others store a TextView.
   */
  public final Object giftedToPhoneTv;

  /**
   * A ProgressBar in variant 0, a MaterialTextView in variant 1, and any View in the first
   * constructor.
   */
  public final View loginWithEmailTv;

  /**
   * Takes variant from the caller. For getRoot to work, the value must be 2 or more: 0 and 1 would
   * cast rootView, an ImageView here, to a layout class and throw ClassCastException.
   */
  public GiftingCongratsDialogBinding(LinearLayout closeButton, ImageView rootView,
      ImageView imageView, LinearLayout giftedToEmailTv, TextView shareLinkButton,
      TextView subscriptionGiftedToTv, TextView useCodeTv, TextView visitAppTv,
      TextView giftedToPhoneTv, View loginWithEmailTv, int variant) {
    this.variant = variant;
    this.closeButton = closeButton;
    this.rootView = rootView;
    this.imageView = imageView;
    this.giftedToEmailTv = giftedToEmailTv;
    this.shareLinkButton = shareLinkButton;
    this.subscriptionGiftedToTv = subscriptionGiftedToTv;
    this.useCodeTv = useCodeTv;
    this.visitAppTv = visitAppTv;
    this.giftedToPhoneTv = giftedToPhoneTv;
    this.loginWithEmailTv = loginWithEmailTv;
  }

  /**
   * Sets variant 1, so getRoot returns the ConstraintLayout root. inflate uses this constructor.
   */
  public GiftingCongratsDialogBinding(ConstraintLayout rootView, ImageView imageView,
      ImageView closeButton, TextView shareLinkButton, MaterialTextView giftedToEmailTv,
      MaterialTextView giftedToPhoneTv, MaterialTextView loginWithEmailTv,
      MaterialTextView subscriptionGiftedToTv, MaterialTextView useCodeTv,
      MaterialTextView visitAppTv) {
    this.variant = 1;
    this.rootView = rootView;
    this.imageView = imageView;
    this.closeButton = closeButton;
    this.shareLinkButton = shareLinkButton;
    this.giftedToEmailTv = giftedToEmailTv;
    this.giftedToPhoneTv = giftedToPhoneTv;
    this.loginWithEmailTv = loginWithEmailTv;
    this.subscriptionGiftedToTv = subscriptionGiftedToTv;
    this.useCodeTv = useCodeTv;
    this.visitAppTv = visitAppTv;
  }

  /**
   * Sets variant 0. Here giftedToEmailTv holds a RecyclerView and imageView a RelativeLayout, so
   * callers must cast these fields according to variant.
   */
  public GiftingCongratsDialogBinding(RelativeLayout rootView, LinearLayout closeButton,
      RecyclerView giftedToEmailTv, IncludedLayoutBinding giftedToPhoneTv,
      ProgressBar loginWithEmailTv, RelativeLayout imageView, TextView shareLinkButton,
      TextView subscriptionGiftedToTv, TextView useCodeTv, TextView visitAppTv) {
    this.variant = 0;
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.giftedToEmailTv = giftedToEmailTv;
    this.giftedToPhoneTv = giftedToPhoneTv;
    this.loginWithEmailTv = loginWithEmailTv;
    this.imageView = imageView;
    this.shareLinkButton = shareLinkButton;
    this.subscriptionGiftedToTv = subscriptionGiftedToTv;
    this.useCodeTv = useCodeTv;
    this.visitAppTv = visitAppTv;
  }

  @Override
  public View getRoot() {
    // Only variants 0 and 1 read rootView. Every other value, case 2 included, returns closeButton
    // cast to LinearLayout.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (LinearLayout) closeButton;
      default:
        return (LinearLayout) closeButton;
    }
  }

  public static GiftingCongratsDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the returned root.
    View root = inflater.inflate(LayoutIds.gifting_cong_dg, null, false);

    int id;
    // Each null check breaks here with id still naming the view just tried, so the message reports
    // the first missing view in this order. For example, if gitCongTv is absent, none of the later
    // ids are checked.
    missingId: {
      id = ViewIds.emailTv;
      MaterialTextView emailTv = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (emailTv == null) {
        break missingId;
      }

      id = ViewIds.gitCongTv;
      MaterialTextView gitCongTv = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (gitCongTv == null) {
        break missingId;
      }

      id = ViewIds.howToActProcessTv;
      ConstraintLayout processLayout = (ConstraintLayout) androidx.cardview.widget.a.l(id, root);
      if (processLayout == null) {
        break missingId;
      }

      id = ViewIds.howToActTv;
      MaterialTextView howToActTv = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (howToActTv == null) {
        break missingId;
      }

      id = ViewIds.imageView15;
      ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView closeButton = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.parentDetail;
      ConstraintLayout parentDetail = (ConstraintLayout) androidx.cardview.widget.a.l(id, root);
      if (parentDetail == null) {
        break missingId;
      }

      id = ViewIds.shareLinkBtn;
      TextView shareLinkButton = (TextView) androidx.cardview.widget.a.l(id, root);
      if (shareLinkButton == null) {
        break missingId;
      }

      id = ViewIds.tvGiftedToEmail;
      MaterialTextView giftedToEmailTv = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (giftedToEmailTv == null) {
        break missingId;
      }

      id = ViewIds.tvGiftedToPhone;
      MaterialTextView giftedToPhoneTv = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (giftedToPhoneTv == null) {
        break missingId;
      }

      id = ViewIds.tvLoginWithEmail;
      MaterialTextView loginWithEmailTv = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (loginWithEmailTv == null) {
        break missingId;
      }

      id = ViewIds.tvPhone;
      MaterialTextView tvPhone = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds.tvReferralCodeArea;
      MaterialTextView tvReferralCodeArea = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (tvReferralCodeArea == null) {
        break missingId;
      }

      id = ViewIds.tvSubscriptionGiftedTo;
      MaterialTextView tvSubscriptionGiftedTo = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (tvSubscriptionGiftedTo == null) {
        break missingId;
      }

      id = ViewIds.tvUseCode;
      MaterialTextView tvUseCode = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (tvUseCode == null) {
        break missingId;
      }

      id = ViewIds.tvUseCodeTitle;
      MaterialTextView tvUseCodeTitle = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (tvUseCodeTitle == null) {
        break missingId;
      }

      id = ViewIds.tvVisitApp;
      MaterialTextView tvVisitApp = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (tvVisitApp == null) {
        break missingId;
      }

      // Of the seventeen views checked, only these nine and the root are kept. The root is cast
      // after every check has passed, so a root that is not a ConstraintLayout throws
      // ClassCastException only at this point.
      return new GiftingCongratsDialogBinding((ConstraintLayout) root, imageView, closeButton,
          shareLinkButton, giftedToEmailTv, giftedToPhoneTv, loginWithEmailTv,
          tvSubscriptionGiftedTo, tvUseCode, tvVisitApp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
