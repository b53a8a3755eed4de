/*
 * Binds one of three payment-screen layouts into a shared set of fields, with variant telling
 * which layout the fields currently describe. bind checks a card payment form view by view and
 * builds variant 1; bindLoadingState does the same for a loading and placeholder layout and builds
 * variant 2; variant 0 is built only by its constructor from views the caller already holds. Both
 * static methods share one shape: each required id is tried in turn, the first null result jumps
 * out of a labelled block, and the id left in the local variable is named in a
 * NullPointerException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding shared by three layouts: 0, 1 (card payment form) and 2 (loading and placeholder state).
 * The fields hold different views depending on {@link #variant}.
 */
public final class PaymentCardBinding implements ViewBinding {
  /**
   * Set once by the chosen constructor to 0, 1 or 2; readers must check it before casting a field,
   * because for instance imageCardType is an ImageView in variant 1 but a LinearLayout in variant
   * 2.
   */
  public final int variant;

  /**
   * All three constructors take a RelativeLayout root, which is why getRoot needs no cast.
   */
  public final RelativeLayout rootView;

  public final View editTextCardNumber;

  public final View imageCardType;

  public final View tiECvv;

  /**
   * Object rather than View because variant 0 stores a NoInternetBinding (its placeholder) here, which is not a
   * view; variant 1 stores a TextInputEditText and variant 2 a ProgressWheel.
   */
  public final Object tiEName;

  public final View tieDate;

  public final View tvActualAmountLabel;

  public final View textViewOrderTotal;

  /**
   * Typed TextView because each variant puts a TextView here: the plain TextView argument in
   * variant 0, the pay button in variant 1 and tvExploreCourse in variant 2.
   */
  public final TextView buttonPayNow;

  /**
   * Typed TextView because every variant supplies one: a RadioButton, which extends TextView, in
   * variant 0, the promotion text in variant 1 and tvPlaceholder in variant 2.
   */
  public final TextView textViewPromotion;

  public final View tvPromotionLabel;

  /**
   * Variant 0 maps by position: the CardView, both RecyclerViews and the radio controls land in
   * fields named after card-form views, and the included NoInternetBinding goes to tiEName.
   * Neither static factory in this class calls this constructor.
   */
  public PaymentCardBinding(RelativeLayout rootView, CardView cardView,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      NoInternetBinding includedLayout, RadioButton firstRadioButton,
      RadioButton secondRadioButton, RadioButton thirdRadioButton, RadioButton fourthRadioButton,
      RadioGroup radioGroup, TextView textView) {
    variant = 0;
    this.rootView = rootView;
    this.editTextCardNumber = cardView;
    this.imageCardType = firstRecyclerView;
    this.tiECvv = secondRecyclerView;
    this.tiEName = includedLayout;
    this.tieDate = firstRadioButton;
    this.tvActualAmountLabel = secondRadioButton;
    this.textViewOrderTotal = thirdRadioButton;
    this.textViewPromotion = fourthRadioButton;
    this.tvPromotionLabel = radioGroup;
    this.buttonPayNow = textView;
  }

  /**
   * Variant 1: every argument lands in the field of the same name, so among the three constructors
   * this is the only one where field names match their views.
   */
  public PaymentCardBinding(RelativeLayout rootView, TextView buttonPayNow,
      TextInputEditText editTextCardNumber, ImageView imageCardType, TextInputEditText tiECvv,
      TextInputEditText tiEName, TextInputEditText tieDate, TextView tvActualAmountLabel,
      TextView textViewOrderTotal, TextView textViewPromotion, TextView tvPromotionLabel) {
    variant = 1;
    this.rootView = rootView;
    this.buttonPayNow = buttonPayNow;
    this.editTextCardNumber = editTextCardNumber;
    this.imageCardType = imageCardType;
    this.tiECvv = tiECvv;
    this.tiEName = tiEName;
    this.tieDate = tieDate;
    this.tvActualAmountLabel = tvActualAmountLabel;
    this.textViewOrderTotal = textViewOrderTotal;
    this.textViewPromotion = textViewPromotion;
    this.tvPromotionLabel = tvPromotionLabel;
  }

  /**
   * Variant 2 stores views by position, with the ProgressWheel in tiEName and the three
   * RelativeLayouts in tieDate, tvActualAmountLabel and textViewOrderTotal. rootLayout is a
   * separate parameter from rootView, but bindLoadingState passes the same object for both.
   */
  public PaymentCardBinding(RelativeLayout rootView, ImageView ivPlaceholder,
      LinearLayout llNoInternet, LinearLayout llOr, ProgressWheel progressWheel,
      RelativeLayout rlLoading, RelativeLayout rlNoResultFound, RelativeLayout rootLayout,
      TextView tvExploreCourse, TextView tvPlaceholder, TextView tvTryAgain) {
    variant = 2;
    this.rootView = rootView;
    this.editTextCardNumber = ivPlaceholder;
    this.imageCardType = llNoInternet;
    this.tiECvv = llOr;
    this.tiEName = progressWheel;
    this.tieDate = rlLoading;
    this.tvActualAmountLabel = rlNoResultFound;
    this.textViewOrderTotal = rootLayout;
    this.buttonPayNow = tvExploreCourse;
    this.textViewPromotion = tvPlaceholder;
    this.tvPromotionLabel = tvTryAgain;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Each variant's root is already a RelativeLayout, so every branch returns rootView unchanged.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // Holds the id being checked; when a result comes back null the break leaves it at that id for
    // the message after the block.
    int id;
    // Labelled block: a full pass ends in the return inside it, so reaching the code after it
    // always means a required view was missing.
    missingId: {
      // Checked in a fixed order, so with several views missing only the first in this order is
      // reported; for example if tvPromotion and tvTitle were both absent, id would hold
      // ViewIds.tvPromotion when the block exits.
      id = ViewIds.button_pay_now;
      TextView buttonPayNow = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (buttonPayNow == null) {
        break missingId;
      }

      // Required like the rest: a missing checkbox fails binding just as a missing pay button
      // does, even though these views are not kept in a field.
      id = ViewIds.check_box_enable_oneclick_payment;
      CheckBox checkBoxEnableOneclickPayment = (CheckBox) androidx.cardview.widget.a.l(id, rootView);
      if (checkBoxEnableOneclickPayment == null) {
        break missingId;
      }

      id = ViewIds.check_box_save_card;
      CheckBox checkBoxSaveCard = (CheckBox) androidx.cardview.widget.a.l(id, rootView);
      if (checkBoxSaveCard == null) {
        break missingId;
      }

      id = ViewIds.clCard;
      ConstraintLayout clCard = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
      if (clCard == null) {
        break missingId;
      }

      id = ViewIds.edit_text_card_label;
      EditText editTextCardLabel = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (editTextCardLabel == null) {
        break missingId;
      }

      id = ViewIds.edit_text_card_number;
      TextInputEditText editTextCardNumber =
          (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = ViewIds.header_container;
      LinearLayout headerContainer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.image_card_type;
      ImageView imageCardType = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (imageCardType == null) {
        break missingId;
      }

      id = ViewIds.llLabel;
      LinearLayout llLabel = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llLabel == null) {
        break missingId;
      }

      id = ViewIds.llSaveCard;
      LinearLayout llSaveCard = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSaveCard == null) {
        break missingId;
      }

      id = ViewIds.tILCvv;
      TextInputLayout tILCvv = (TextInputLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tILCvv == null) {
        break missingId;
      }

      id = ViewIds.tILName;
      TextInputLayout tILName = (TextInputLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tILName == null) {
        break missingId;
      }

      id = ViewIds.text_view_issuing_bank_down_error;
      TextView textViewIssuingBankDownError = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textViewIssuingBankDownError == null) {
        break missingId;
      }

      id = ViewIds.tiECvv;
      TextInputEditText tiECvv = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (tiECvv == null) {
        break missingId;
      }

      id = ViewIds.tiEName;
      TextInputEditText tiEName = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (tiEName == null) {
        break missingId;
      }

      id = ViewIds.tieDate;
      TextInputEditText tieDate = (TextInputEditText) androidx.cardview.widget.a.l(id, rootView);
      if (tieDate == null) {
        break missingId;
      }

      id = ViewIds.tilDate;
      TextInputLayout tilDate = (TextInputLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tilDate == null) {
        break missingId;
      }

      id = ViewIds.tvActualAmountLabel;
      TextView tvActualAmountLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvActualAmountLabel == null) {
        break missingId;
      }

      id = ViewIds.tvCardNumberLabel;
      TextInputLayout tvCardNumberLabel = (TextInputLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      id = ViewIds.tvOrderSummary;
      TextView tvOrderSummary = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOrderSummary == null) {
        break missingId;
      }

      // The view under id tvOrderTotal is stored as textViewOrderTotal; the field name and the id
      // name differ.
      id = ViewIds.tvOrderTotal;
      TextView textViewOrderTotal = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textViewOrderTotal == null) {
        break missingId;
      }

      id = ViewIds.tvOrderTotalLabel;
      TextView tvOrderTotalLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOrderTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.tvPromotion;
      TextView textViewPromotion = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = ViewIds.tvPromotionLabel;
      TextView tvPromotionLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all checks, so a root of another type
      // passes every lookup and then throws ClassCastException.
      return new PaymentCardBinding((RelativeLayout) rootView, buttonPayNow, editTextCardNumber,
          imageCardType, tiECvv, tiEName, tieDate, tvActualAmountLabel, textViewOrderTotal,
          textViewPromotion, tvPromotionLabel);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message; it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds variant 2 from a loading and placeholder layout; like bind it demands every listed id,
   * and keeps ivPlaceholder, llNoInternet, llOr, progressWheel, rlLoading, rlNoResultFound,
   * tvExploreCourse, tvPlaceholder and tvTryAgain.
   */
  @NonNull
  public static PaymentCardBinding bindLoadingState(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnOk;
      Button btnOk = (Button) androidx.cardview.widget.a.l(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.cvRetry;
      CardView cvRetry = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvRetry == null) {
        break missingId;
      }

      id = ViewIds.cvTryAgain;
      CardView cvTryAgain = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvTryAgain == null) {
        break missingId;
      }

      id = ViewIds.ivPlaceholder;
      ImageView ivPlaceholder = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.ivPlaceholder1;
      LottieAnimationView ivPlaceholder1 =
          (LottieAnimationView) androidx.cardview.widget.a.l(id, rootView);
      if (ivPlaceholder1 == null) {
        break missingId;
      }

      id = ViewIds.llNoInternet;
      LinearLayout llNoInternet = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llNoInternet == null) {
        break missingId;
      }

      id = ViewIds.llOr;
      LinearLayout llOr = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOr == null) {
        break missingId;
      }

      id = ViewIds.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = ViewIds.progress_wheel_small;
      ProgressWheel progressWheelSmall = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
      if (progressWheelSmall == null) {
        break missingId;
      }

      id = ViewIds.rlLoading;
      RelativeLayout rlLoading = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlLoading == null) {
        break missingId;
      }

      id = ViewIds.rlNoResultFound;
      RelativeLayout rlNoResultFound = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlNoResultFound == null) {
        break missingId;
      }

      // Cast after rlNoResultFound is checked, so with a root that is not a RelativeLayout a
      // missing earlier view gives the NullPointerException, while otherwise the
      // ClassCastException comes first, before tvExploreCourse and later ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = ViewIds.tvExploreCourse;
      TextView tvExploreCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExploreCourse == null) {
        break missingId;
      }

      id = ViewIds.tvNoInternet;
      TextView tvNoInternet = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder;
      TextView tvPlaceholder = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder1;
      TextView tvPlaceholder1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPlaceholder1 == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder_Loading;
      TextView tvPlaceholderLoading = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPlaceholderLoading == null) {
        break missingId;
      }

      id = ViewIds.tvRetry;
      TextView tvRetry = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      id = ViewIds.tvTryAgain;
      TextView tvTryAgain = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTryAgain == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root and once in the rootLayout slot, so rootView
      // and textViewOrderTotal end up as the same view.
      return new PaymentCardBinding(rootLayout, ivPlaceholder, llNoInternet, llOr, progressWheel,
          rlLoading, rlNoResultFound, rootLayout, tvExploreCourse, tvPlaceholder, tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
