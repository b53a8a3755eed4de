/*
 * Inflates the common payment failure dialog layout and exposes its three payment option cards,
 * the bundle image, and the title and price texts as final fields. inflate builds a fresh
 * unattached tree, then runs thirteen lookups in a fixed order, each cast to its expected view
 * class. The first null breaks out of the labeled block, and the error path throws
 * NullPointerException naming that id. Only when every lookup succeeds is the root cast to
 * RelativeLayout and the binding built.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;
import com.valmerix.Layouts;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PaymentFailureDialogBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView gpayCard;

  @NonNull
  public final CardView otherOptionCard;

  @NonNull
  public final CardView phonePeCard;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view under
   * Ids.ivPaymentBundleImage must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView paymentBundleImage;

  @NonNull
  public final ImageView phonePeImage;

  @NonNull
  public final TextView paymentBundleTitleText;

  @NonNull
  public final TextView paymentPriceText;

  @NonNull
  public final TextView subTitlePaymentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewMorePlansText;

  /**
   * Stores the root and ten views without checks; inflate is what guarantees they are non-null.
   */
  public PaymentFailureDialogBinding2(@NonNull RelativeLayout rootView,
      @NonNull CardView gpayCard, @NonNull CardView otherOptionCard, @NonNull CardView phonePeCard,
      @NonNull RoundedImageView paymentBundleImage, @NonNull ImageView phonePeImage,
      @NonNull TextView paymentBundleTitleText, @NonNull TextView paymentPriceText,
      @NonNull TextView subTitlePaymentText, @NonNull TextView titleText,
      @NonNull TextView viewMorePlansText) {
    this.rootView = rootView;
    this.gpayCard = gpayCard;
    this.otherOptionCard = otherOptionCard;
    this.phonePeCard = phonePeCard;
    this.paymentBundleImage = paymentBundleImage;
    this.phonePeImage = phonePeImage;
    this.paymentBundleTitleText = paymentBundleTitleText;
    this.paymentPriceText = paymentPriceText;
    this.subTitlePaymentText = subTitlePaymentText;
    this.titleText = titleText;
    this.viewMorePlansText = viewMorePlansText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailureDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the root comes back detached and any
    // layout params on it are not resolved; each call yields a new tree.
    View rootView = inflater.inflate(Layouts.layout_payment_failure_dialog_common, null, false);
    int id;
    missingId: {
      // Cards are checked first; because lookups stop at the first null, a layout lacking both
      // Ids.cvGpayPayment and Ids.tvTitle reports only cvGpayPayment.
      id = Ids.cvGpayPayment;
      CardView gpayCard = (CardView) a.l(id, rootView);
      if (gpayCard == null) {
        break missingId;
      }

      id = Ids.cvOtherOptionPayment;
      CardView otherOptionCard = (CardView) a.l(id, rootView);
      if (otherOptionCard == null) {
        break missingId;
      }

      id = Ids.cvPhonePePayment;
      CardView phonePeCard = (CardView) a.l(id, rootView);
      if (phonePeCard == null) {
        break missingId;
      }

      id = Ids.ivPaymentBundleImage;
      // A view of a different class under this id throws ClassCastException here, before the null
      // check can route to the missing-id message.
      RoundedImageView paymentBundleImage = (RoundedImageView) a.l(id, rootView);
      if (paymentBundleImage == null) {
        break missingId;
      }

      id = Ids.ivPhonePe;
      ImageView phonePeImage = (ImageView) a.l(id, rootView);
      if (phonePeImage == null) {
        break missingId;
      }

      id = Ids.llPaymentMethods;
      LinearLayout llPaymentMethods = (LinearLayout) a.l(id, rootView);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = Ids.tvOtherPaymentOption;
      TextView otherPaymentOption = (TextView) a.l(id, rootView);
      if (otherPaymentOption == null) {
        break missingId;
      }

      id = Ids.tvPaymentBundleTitle;
      TextView paymentBundleTitleText = (TextView) a.l(id, rootView);
      if (paymentBundleTitleText == null) {
        break missingId;
      }

      id = Ids.tvPaymentPrice;
      TextView paymentPriceText = (TextView) a.l(id, rootView);
      if (paymentPriceText == null) {
        break missingId;
      }

      id = Ids.tvPhonePe;
      TextView phonePeLabel = (TextView) a.l(id, rootView);
      if (phonePeLabel == null) {
        break missingId;
      }

      id = Ids.tvSubTitlePayment;
      TextView subTitlePaymentText = (TextView) a.l(id, rootView);
      if (subTitlePaymentText == null) {
        break missingId;
      }

      id = Ids.tvTitle;
      TextView titleText = (TextView) a.l(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.tvViewMorePlans;
      TextView viewMorePlansText = (TextView) a.l(id, rootView);
      if (viewMorePlansText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the sibling bindings;
      // otherwise this cast throws ClassCastException even though all lookups passed.
      return new PaymentFailureDialogBinding2((RelativeLayout) rootView, gpayCard, otherOptionCard,
          phonePeCard, paymentBundleImage, phonePeImage, paymentBundleTitleText, paymentPriceText,
          subTitlePaymentText, titleText, viewMorePlansText);
    }
    // id still holds the lookup that returned null, so the message names that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
