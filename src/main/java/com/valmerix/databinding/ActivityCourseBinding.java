/*
 * Holds typed references to twenty-one views and one nested binding under a RelativeLayout root,
 * so a screen can use fields instead of repeated lookups. bind resolves them in field order. The
 * first id whose result is null stops the search and is reported by resource name in a
 * NullPointerException. The noInternet view is wrapped in a LinearContainerBinding by calling its
 * constructor directly.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.ViewIds;

public final class ActivityCourseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ConstraintLayout clPay;

  public final CardView cvAddToMyCourse;

  public final CardView cvBuyNow;

  public final CardView cvEnrollNow;

  public final CardView cvUpgrade;

  public final CardView cvViewPlans1;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library, and both image fields
   * use it rather than ImageView.
   */
  public final RoundedImageView ivCourseImage;

  public final RoundedImageView ivFeatureImage;

  public final ImageView ivWhiteLight;

  /**
   * Typed as a CardView, so the view under ViewIds.llBuyNow must be a CardView or its cast in bind
   * throws ClassCastException.
   */
  public final CardView llBuyNow;

  public final NestedScrollView mScroll;

  /**
   * Holds the LinearContainerBinding built around the noInternet view, not the view itself.
   */
  public final LinearContainerBinding noInternet;

  public final TextView text1;

  public final TextView tvAddToMyCourse;

  public final TextView tvCourseTitle;

  public final TextView tvCourseTypeTag;

  public final TextView tvCourseTypeTag2;

  public final TextView tvEnrolledUsers;

  public final TextView tvPayNow;

  public final TextView tvPayNowText;

  public final TextView tvTitle;

  /**
   * A plain View, so any view type under ViewIds.viewBlured fits.
   */
  public final View viewBlured;

  /**
   * Public and unchecked: it stores whatever it is given. Only bind ensures every field was
   * actually found.
   */
  public ActivityCourseBinding(RelativeLayout rootView, ConstraintLayout clPay, CardView cvAddToMyCourse, CardView cvBuyNow, CardView cvEnrollNow, CardView cvUpgrade, CardView cvViewPlans1, RoundedImageView ivCourseImage, RoundedImageView ivFeatureImage, ImageView ivWhiteLight, CardView llBuyNow, NestedScrollView mScroll, LinearContainerBinding noInternet, TextView text1, TextView tvAddToMyCourse, TextView tvCourseTitle, TextView tvCourseTypeTag, TextView tvCourseTypeTag2, TextView tvEnrolledUsers, TextView tvPayNow, TextView tvPayNowText, TextView tvTitle, View viewBlured) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.cvAddToMyCourse = cvAddToMyCourse;
    this.cvBuyNow = cvBuyNow;
    this.cvEnrollNow = cvEnrollNow;
    this.cvUpgrade = cvUpgrade;
    this.cvViewPlans1 = cvViewPlans1;
    this.ivCourseImage = ivCourseImage;
    this.ivFeatureImage = ivFeatureImage;
    this.ivWhiteLight = ivWhiteLight;
    this.llBuyNow = llBuyNow;
    this.mScroll = mScroll;
    this.noInternet = noInternet;
    this.text1 = text1;
    this.tvAddToMyCourse = tvAddToMyCourse;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTypeTag = tvCourseTypeTag;
    this.tvCourseTypeTag2 = tvCourseTypeTag2;
    this.tvEnrolledUsers = tvEnrolledUsers;
    this.tvPayNow = tvPayNow;
    this.tvPayNowText = tvPayNowText;
    this.tvTitle = tvTitle;
    this.viewBlured = viewBlured;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns only when all twenty-two lookups succeed. A view of the wrong type throws
   * ClassCastException at its cast instead of the missing-view error.
   */
  public static ActivityCourseBinding bind(View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, and id then names the view that was
    // not found.
    missingId: {
      id = ViewIds.clPay;
      ConstraintLayout clPay = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
      if (clPay == null) {
        break missingId;
      }

      id = ViewIds.cvAddToMyCourse;
      CardView cvAddToMyCourse = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvAddToMyCourse == null) {
        break missingId;
      }

      id = ViewIds.cvBuyNow;
      CardView cvBuyNow = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvBuyNow == null) {
        break missingId;
      }

      id = ViewIds.cvEnrollNow;
      CardView cvEnrollNow = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvEnrollNow == null) {
        break missingId;
      }

      id = ViewIds.cvUpgrade;
      CardView cvUpgrade = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvUpgrade == null) {
        break missingId;
      }

      id = ViewIds.cvViewPlans1;
      CardView cvViewPlans1 = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewPlans1 == null) {
        break missingId;
      }

      id = ViewIds.ivCourseImage;
      RoundedImageView ivCourseImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = ViewIds.ivFeatureImage;
      RoundedImageView ivFeatureImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivFeatureImage == null) {
        break missingId;
      }

      id = ViewIds.ivWhiteLight;
      ImageView ivWhiteLight = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivWhiteLight == null) {
        break missingId;
      }

      id = ViewIds.llBuyNow;
      CardView llBuyNow = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (llBuyNow == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.noInternet;
      // Read as a plain View so the null check comes before the cast to LinearLayout.
      View noInternet = androidx.cardview.widget.a.l(id, rootView);
      if (noInternet == null) {
        break missingId;
      }
      // The noInternet view must be a LinearLayout. It is wrapped here, before the remaining views
      // are checked, so a later missing view discards this wrapper.
      LinearContainerBinding binding_noInternet = new LinearContainerBinding((LinearLayout) noInternet);

      id = ViewIds.text1;
      TextView text1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (text1 == null) {
        break missingId;
      }

      id = ViewIds.tvAddToMyCourse;
      TextView tvAddToMyCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAddToMyCourse == null) {
        break missingId;
      }

      id = ViewIds.tvCourseTitle;
      TextView tvCourseTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = ViewIds.tvCourseTypeTag;
      TextView tvCourseTypeTag = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCourseTypeTag == null) {
        break missingId;
      }

      id = ViewIds.tvCourseTypeTag2;
      TextView tvCourseTypeTag2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCourseTypeTag2 == null) {
        break missingId;
      }

      id = ViewIds.tvEnrolledUsers;
      TextView tvEnrolledUsers = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEnrolledUsers == null) {
        break missingId;
      }

      id = ViewIds.tvPayNow;
      TextView tvPayNow = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPayNow == null) {
        break missingId;
      }

      id = ViewIds.tvPayNowText;
      TextView tvPayNowText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPayNowText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; once it passes, every required view has been found.
      id = ViewIds.viewBlured;
      View viewBlured = androidx.cardview.widget.a.l(id, rootView);
      if (viewBlured == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, the type getRoot returns, or this cast throws
      // ClassCastException.
      return new ActivityCourseBinding((RelativeLayout) rootView, clPay, cvAddToMyCourse, cvBuyNow, cvEnrollNow, cvUpgrade, cvViewPlans1, ivCourseImage, ivFeatureImage, ivWhiteLight, llBuyNow, mScroll, binding_noInternet, text1, tvAddToMyCourse, tvCourseTitle, tvCourseTypeTag, tvCourseTypeTag2, tvEnrolledUsers, tvPayNow, tvPayNowText, tvTitle, viewBlured);
    }
    // id holds the first id that came back null, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
