/*
 * Binds one of three recommendation layouts into shared fields, with variant telling which
 * constructor ran and so what type each field holds. bind checks a dialog layout with a comment
 * box, ten radio buttons and a RadioGroup, then builds variant 2, where every field matches its
 * name. Variants 0 and 1 are built only through their constructors, from views already in hand.
 * getRoot casts rootView back by variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/**
 * Binding shared by three layouts: 0, 1 (constraint layout) and 2 (recommend dialog).
 */
public final class RecommendDialogBinding implements ViewBinding {
  /**
   * 0 and 2 mean a RelativeLayout root and 1 a ConstraintLayout root; getRoot's casts depend on
   * this pairing.
   */
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Typed EditText because all three constructors supply an EditText here.
   */
  public final EditText etComment;

  /**
   * Typed ImageView because every constructor passes an ImageView for it.
   */
  public final ImageView ivCloseRecommend;

  public final View llComment;

  public final View rgRecommend;

  public final View rlRecommend;

  public final View tvCommentSubmit;

  /**
   * Positional mapping: the second ImageView becomes llComment and the second and third EditTexts
   * become rgRecommend and tvCommentSubmit, so those fields are not a LinearLayout, RadioGroup or
   * TextView here.
   */
  public RecommendDialogBinding(RelativeLayout rootView, CardView cardView,
      ImageView ivCloseRecommend, ImageView secondImage, RelativeLayout rlRecommend,
      TextView textView, EditText etComment, EditText secondEditText, EditText thirdEditText) {
    variant = 0;
    this.rootView = rootView;
    this.ivCloseRecommend = ivCloseRecommend;
    this.llComment = secondImage;
    this.rlRecommend = rlRecommend;
    this.etComment = etComment;
    this.rgRecommend = secondEditText;
    this.tvCommentSubmit = thirdEditText;
  }

  /**
   * Variant 1 sends its second to fifth ImageViews to llComment, rlRecommend, rgRecommend and
   * tvCommentSubmit; the TextView arguments are not kept in any field.
   */
  public RecommendDialogBinding(ConstraintLayout rootView, TextView firstText, TextView secondText,
      EditText etComment, TextView thirdText, TextView fourthText, ImageView ivCloseRecommend,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
      TextView fifthText, TextView sixthText, TextView seventhText) {
    variant = 1;
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCloseRecommend = ivCloseRecommend;
    this.llComment = secondImage;
    this.rlRecommend = thirdImage;
    this.rgRecommend = fourthImage;
    this.tvCommentSubmit = fifthImage;
  }

  public RecommendDialogBinding(RelativeLayout rootView, EditText etComment,
      ImageView ivCloseRecommend, LinearLayout llComment, RadioGroup rgRecommend,
      RelativeLayout rlRecommend, TextView tvCommentSubmit) {
    variant = 2;
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCloseRecommend = ivCloseRecommend;
    this.llComment = llComment;
    this.rgRecommend = rgRecommend;
    this.rlRecommend = rlRecommend;
    this.tvCommentSubmit = tvCommentSubmit;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // Variants 0 and 2 both give a RelativeLayout; only variant 1 casts to ConstraintLayout.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @NonNull
  public static RecommendDialogBinding bind(@NonNull View rootView) {
    // As in the other bindings, id keeps the last id tried, so the exception names the first
    // missing view in this order: for example with rbFour and rgRecommend both absent, the message
    // names rbFour.
    int id;
    missingId: {
      id = ViewIds.etComment;
      EditText etComment = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etComment == null) {
        break missingId;
      }

      id = ViewIds.ivCloseRecommend;
      ImageView ivCloseRecommend = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivCloseRecommend == null) {
        break missingId;
      }

      id = ViewIds.llComment;
      LinearLayout llComment = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llComment == null) {
        break missingId;
      }

      // The ten radio buttons and tvRecommendText must all be present for binding to succeed,
      // though the binding keeps only their RadioGroup.
      id = ViewIds.rbEight;
      RadioButton rbEight = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbEight == null) {
        break missingId;
      }

      id = ViewIds.rbFive;
      RadioButton rbFive = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbFive == null) {
        break missingId;
      }

      id = ViewIds.rbFour;
      RadioButton rbFour = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbFour == null) {
        break missingId;
      }

      id = ViewIds.rbNine;
      RadioButton rbNine = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbNine == null) {
        break missingId;
      }

      id = ViewIds.rbOne;
      RadioButton rbOne = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbOne == null) {
        break missingId;
      }

      id = ViewIds.rbSeven;
      RadioButton rbSeven = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbSeven == null) {
        break missingId;
      }

      id = ViewIds.rbSix;
      RadioButton rbSix = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbSix == null) {
        break missingId;
      }

      id = ViewIds.rbTen;
      RadioButton rbTen = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbTen == null) {
        break missingId;
      }

      id = ViewIds.rbThree;
      RadioButton rbThree = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbThree == null) {
        break missingId;
      }

      id = ViewIds.rbTwo;
      RadioButton rbTwo = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbTwo == null) {
        break missingId;
      }

      id = ViewIds.rgRecommend;
      RadioGroup rgRecommend = (RadioGroup) androidx.cardview.widget.a.l(id, rootView);
      if (rgRecommend == null) {
        break missingId;
      }

      id = ViewIds.rlRecommend;
      RelativeLayout rlRecommend = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlRecommend == null) {
        break missingId;
      }

      id = ViewIds.tvCommentSubmit;
      TextView tvCommentSubmit = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCommentSubmit == null) {
        break missingId;
      }

      id = ViewIds.tvRecommendText;
      TextView tvRecommendText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRecommendText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a ConstraintLayout
      // root passes the checks and then fails with ClassCastException; this path never produces
      // variants 0 or 1.
      return new RecommendDialogBinding((RelativeLayout) rootView, etComment, ivCloseRecommend,
          llComment, rgRecommend, rlRecommend, tvCommentSubmit);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id with no resource, in
    // which case that exception surfaces instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
