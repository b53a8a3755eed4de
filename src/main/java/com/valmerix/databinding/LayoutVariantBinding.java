/*
 * Binds three different layouts into one class whose generic fields hold different views for each
 * layout. Each bind method passes a fixed list of ids, with the given view, to the same helper
 * call. It breaks at the first null result and throws a NullPointerException naming that id;
 * otherwise it passes a subset of the results to the constructor for its layout. The three
 * constructors are overloads told apart only by parameter types. Each one fixes variant, which
 * getRoot then uses to choose the root's cast, so a reader of any field must know the variant to
 * know what it holds.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class LayoutVariantBinding implements ViewBinding {
  // Selects which layout this binding wraps: 0 coupon details, 1 infinity banner, 2 document toolbar.
  public final int variant;

  /**
   * A LinearLayout in variants 0 and 1 and a MotionLayout in variant 2; getRoot relies on this
   * pairing.
   */
  public final ViewGroup rootView;

  /**
   * Typed View because its class changes by variant: the coupon discount row in 0, the banner card
   * in 1 and the back button in 2.
   */
  public final View firstView;

  public final View secondView;

  public final View thirdView;

  /**
   * Coupon-off text in 0, main ad text in 1, content title in 2; secondaryText follows with the
   * next text view of each layout.
   */
  public final TextView primaryText;

  public final TextView secondaryText;

  public final View fourthView;

  public final View fifthView;

  public final View sixthView;

  /**
   * In variant 2 this is the same MotionLayout as rootView, because bindDocument passes the root
   * twice. In variant 1 it is the inner banner layout.
   */
  public final View seventhView;

  public final View eighthView;

  /**
   * Chosen over the other overloads by its MotionLayout first parameter. The same layout usually
   * arrives again as root and is kept in seventhView.
   */
  public LayoutVariantBinding(MotionLayout rootView, ImageView backButton,
      ImageView displaySetting, ImageView fabAudio, ImageView ivDownload, ImageView ivSave,
      ImageView ivShare, MotionLayout root, ConstraintLayout toolbar, TextView tvContentTitle,
      TextView tvDocChapter) {
    this.variant = 2;
    this.rootView = rootView;
    this.firstView = backButton;
    this.secondView = displaySetting;
    this.thirdView = fabAudio;
    this.fourthView = ivDownload;
    this.fifthView = ivSave;
    this.sixthView = ivShare;
    this.seventhView = root;
    this.eighthView = toolbar;
    this.primaryText = tvContentTitle;
    this.secondaryText = tvDocChapter;
  }

  /**
   * Variant 0: three RelativeLayouts, then seven TextViews. The first two text views fill
   * primaryText and secondaryText, and the remaining five fill fourthView through eighthView.
   */
  public LayoutVariantBinding(LinearLayout rootView, RelativeLayout rlCouonDiscount,
      RelativeLayout rlValmerixMny, RelativeLayout rlPackagePr, TextView tvCouponOff,
      TextView tvEmonyOff, TextView tvPackagePrice, TextView tvPackagePriceBase,
      TextView tvPackagePriceTitle, TextView tvRemoveCoupon, TextView tvTotalPrice) {
    this.variant = 0;
    this.rootView = rootView;
    this.firstView = rlCouonDiscount;
    this.secondView = rlValmerixMny;
    this.thirdView = rlPackagePr;
    this.primaryText = tvCouponOff;
    this.secondaryText = tvEmonyOff;
    this.fourthView = tvPackagePrice;
    this.fifthView = tvPackagePriceBase;
    this.sixthView = tvPackagePriceTitle;
    this.seventhView = tvRemoveCoupon;
    this.eighthView = tvTotalPrice;
  }

  /**
   * Variant 1: the fifth parameter, the inner banner layout, goes to seventhView, so field order
   * does not follow parameter order here.
   */
  public LayoutVariantBinding(LinearLayout rootView, CardView cvInfinityBanner,
      ImageView ivBannerAd, ImageView ivLogo, LinearLayout llInfinityBannerMain,
      TextView tvAdMainText, TextView tvAdSubText, TextView tvAdSubText2, TextView tvStart,
      TextView tvTimer, View viewSeparator1) {
    this.variant = 1;
    this.rootView = rootView;
    this.firstView = cvInfinityBanner;
    this.secondView = ivBannerAd;
    this.thirdView = ivLogo;
    this.seventhView = llInfinityBannerMain;
    this.primaryText = tvAdMainText;
    this.secondaryText = tvAdSubText;
    this.fourthView = tvAdSubText2;
    this.fifthView = tvStart;
    this.sixthView = tvTimer;
    this.eighthView = viewSeparator1;
  }

  @NonNull
  public static LayoutVariantBinding bindCoupon(@NonNull View view) {
    // Holds the id about to be tried, so after a break it names the one whose call returned null.
    int id;
    // Only a break leaves this block without returning, which makes the throw below the sole
    // failure path.
    missingId: {
      id = ViewIds.rlCouonDiscount;
      RelativeLayout rlCouonDiscount = (RelativeLayout) androidx.cardview.widget.a.l(id, view);
      if (rlCouonDiscount == null) {
        break missingId;
      }

      id = ViewIds.rlValmerixMny;
      RelativeLayout rlValmerixMny = (RelativeLayout) androidx.cardview.widget.a.l(id, view);
      if (rlValmerixMny == null) {
        break missingId;
      }

      // rlOfferDiscount, tvCouponApplied and tvOfferDiscount must be present or bindCoupon throws,
      // yet none of them reaches the constructor.
      id = ViewIds.rlOfferDiscount;
      RelativeLayout rlOfferDiscount = (RelativeLayout) androidx.cardview.widget.a.l(id, view);
      if (rlOfferDiscount == null) {
        break missingId;
      }

      id = ViewIds.rlPackagePr;
      RelativeLayout rlPackagePr = (RelativeLayout) androidx.cardview.widget.a.l(id, view);
      if (rlPackagePr == null) {
        break missingId;
      }

      id = ViewIds.tvCouponApplied;
      TextView tvCouponApplied = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvCouponApplied == null) {
        break missingId;
      }

      id = ViewIds.tvCouponOff;
      TextView tvCouponOff = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvCouponOff == null) {
        break missingId;
      }

      id = ViewIds.tvEmonyOff;
      TextView tvEmonyOff = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvEmonyOff == null) {
        break missingId;
      }

      id = ViewIds.tvOfferDiscount;
      TextView tvOfferDiscount = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvOfferDiscount == null) {
        break missingId;
      }

      id = ViewIds.tvPackagePrice;
      TextView tvPackagePrice = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = ViewIds.tvPackagePriceBase;
      TextView tvPackagePriceBase = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvPackagePriceBase == null) {
        break missingId;
      }

      id = ViewIds.tvPackagePriceTitle;
      TextView tvPackagePriceTitle = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvPackagePriceTitle == null) {
        break missingId;
      }

      id = ViewIds.tvRemoveCoupon;
      TextView tvRemoveCoupon = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvRemoveCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvTotalPrice;
      TextView tvTotalPrice = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast only here, after every call has succeeded, so a wrong root type throws
      // ClassCastException only on an otherwise complete layout.
      return new LayoutVariantBinding((LinearLayout) view, rlCouonDiscount, rlValmerixMny,
          rlPackagePr, tvCouponOff, tvEmonyOff, tvPackagePrice, tvPackagePriceBase,
          tvPackagePriceTitle, tvRemoveCoupon, tvTotalPrice);
    }
    // The failing id becomes its full resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutVariantBinding bindInfinityBanner(@NonNull View view) {
    int id;
    missingId: {
      id = ViewIds.cvInfinityBanner;
      CardView cvInfinityBanner = (CardView) androidx.cardview.widget.a.l(id, view);
      if (cvInfinityBanner == null) {
        break missingId;
      }

      id = ViewIds.ivBannerAd;
      ImageView ivBannerAd = (ImageView) androidx.cardview.widget.a.l(id, view);
      if (ivBannerAd == null) {
        break missingId;
      }

      id = ViewIds.ivLogo;
      ImageView ivLogo = (ImageView) androidx.cardview.widget.a.l(id, view);
      if (ivLogo == null) {
        break missingId;
      }

      // llInfinityBanner, llText and tvPrice are required like the rest but are not passed on to
      // the binding.
      id = ViewIds.llInfinityBanner;
      LinearLayout llInfinityBanner = (LinearLayout) androidx.cardview.widget.a.l(id, view);
      if (llInfinityBanner == null) {
        break missingId;
      }

      id = ViewIds.llInfinityBannerMain;
      LinearLayout llInfinityBannerMain = (LinearLayout) androidx.cardview.widget.a.l(id, view);
      if (llInfinityBannerMain == null) {
        break missingId;
      }

      id = ViewIds.llText;
      LinearLayout llText = (LinearLayout) androidx.cardview.widget.a.l(id, view);
      if (llText == null) {
        break missingId;
      }

      id = ViewIds.tvAdMainText;
      TextView tvAdMainText = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvAdMainText == null) {
        break missingId;
      }

      id = ViewIds.tvAdSubText;
      TextView tvAdSubText = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvAdSubText == null) {
        break missingId;
      }

      id = ViewIds.tvAdSubText2;
      TextView tvAdSubText2 = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvAdSubText2 == null) {
        break missingId;
      }

      id = ViewIds.tvPrice;
      TextView tvPrice = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tvStart;
      TextView tvStart = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvStart == null) {
        break missingId;
      }

      id = ViewIds.tvTimer;
      TextView tvTimer = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvTimer == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator1;
      // No cast is needed, since the separator is stored as a plain View.
      View viewSeparator1 = androidx.cardview.widget.a.l(id, view);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // These argument types, CardView second and View last, are what select the banner overload
      // rather than the coupon one.
      return new LayoutVariantBinding((LinearLayout) view, cvInfinityBanner,
          ivBannerAd, ivLogo, llInfinityBannerMain, tvAdMainText, tvAdSubText,
          tvAdSubText2, tvStart, tvTimer,
          viewSeparator1);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutVariantBinding bindDocument(@NonNull View view) {
    int id;
    missingId: {
      id = ViewIds.back_button;
      ImageView backButton = (ImageView) androidx.cardview.widget.a.l(id, view);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.displaySetting;
      // The results for displaySetting and fabAudio become secondView and thirdView.
      ImageView fabSlide = (ImageView) androidx.cardview.widget.a.l(id, view);
      if (fabSlide == null) {
        break missingId;
      }

      id = ViewIds.fabAudio;
      ImageView playPauseBtn = (ImageView) androidx.cardview.widget.a.l(id, view);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = ViewIds.ivDownload;
      ImageView ivDownload = (ImageView) androidx.cardview.widget.a.l(id, view);
      if (ivDownload == null) {
        break missingId;
      }

      id = ViewIds.ivSave;
      ImageView ivSave = (ImageView) androidx.cardview.widget.a.l(id, view);
      if (ivSave == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      ImageView ivShare = (ImageView) androidx.cardview.widget.a.l(id, view);
      if (ivShare == null) {
        break missingId;
      }

      // Cast before the last four ids are tried, so a root that is not a MotionLayout throws
      // ClassCastException even when a later view is missing.
      MotionLayout root = (MotionLayout) view;

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) androidx.cardview.widget.a.l(id, view);
      if (toolbar == null) {
        break missingId;
      }

      // topbar is required for bindDocument to succeed but is not kept.
      id = ViewIds.topbar;
      ConstraintLayout topBar = (ConstraintLayout) androidx.cardview.widget.a.l(id, view);
      if (topBar == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView tvContentTitle = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = ViewIds.tvDocChapter;
      TextView tvDocChapter = (TextView) androidx.cardview.widget.a.l(id, view);
      if (tvDocChapter == null) {
        break missingId;
      }

      // root goes in twice, as rootView and as seventhView.
      return new LayoutVariantBinding(root, backButton, fabSlide,
          playPauseBtn, ivDownload, ivSave, ivShare, root, toolbar, tvContentTitle, tvDocChapter);
    }
    // Reached only through a break, with id still set to the call that failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Any variant other than 0 or 1 is treated as 2, which requires a MotionLayout root.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      default:
        return (MotionLayout) rootView;
    }
  }
}
