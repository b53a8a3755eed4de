/*
 * Binds either a referral card layout (variant 0, LinearLayout root) or a tabbed CoordinatorLayout
 * screen (variant 1) into one set of fields. bind builds only variant 0, checking each required id
 * in turn and naming the first missing one in a NullPointerException. Variant 1 comes only from
 * its constructor and stores a ComposeView, CardView, AppBarLayout, WebView, tab layout and
 * ViewPager2 in fields named after the card's views. getRoot casts rootView back by variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding shared by two layouts: 0 (referral card) and 1 (coordinator layout with tabs).
 */
public final class ReferralBinding implements ViewBinding {
  /**
   * 0 for the LinearLayout constructor and 1 for the CoordinatorLayout one; only the constructors
   * set it.
   */
  public final int variant;

  public final ViewGroup rootView;

  public final View ivRefer;

  /**
   * A ViewGroup because variant 0 stores a LinearLayout here and variant 1 a ComposeView; through
   * bind it is the root itself.
   */
  public final ViewGroup mCardView;

  public final View tvAlertTitle;

  public final View tvApplyCoupon;

  public final View tvRefer;

  public final View tvShareCode;

  public final View tvStatement;

  public final View viewSeparator3;

  public ReferralBinding(LinearLayout rootView, ImageView ivRefer, LinearLayout mCardView,
      TextView tvAlertTitle, TextView tvApplyCoupon, TextView tvRefer, TextView tvShareCode,
      TextView tvStatement, View viewSeparator3) {
    variant = 0;
    this.rootView = rootView;
    this.ivRefer = ivRefer;
    this.mCardView = mCardView;
    this.tvAlertTitle = tvAlertTitle;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvRefer = tvRefer;
    this.tvShareCode = tvShareCode;
    this.tvStatement = tvStatement;
    this.viewSeparator3 = viewSeparator3;
  }

  /**
   * Arguments are stored by position, not by name: for example the WebView goes to tvRefer and the
   * ViewPager2 to tvStatement, so variant must be checked before casting any field.
   */
  public ReferralBinding(CoordinatorLayout rootView, ComposeView composeView, CardView cardView,
      AppBarLayout appBarLayout, FrameLayout frameLayout, WebView webView, View divider,
      CustomTabLayout tabLayout, ViewPager2 viewPager) {
    variant = 1;
    this.rootView = rootView;
    this.mCardView = composeView;
    this.ivRefer = cardView;
    this.tvAlertTitle = appBarLayout;
    this.tvApplyCoupon = frameLayout;
    this.tvRefer = webView;
    this.viewSeparator3 = divider;
    this.tvShareCode = tabLayout;
    this.tvStatement = viewPager;
  }

  @NonNull
  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (CoordinatorLayout) rootView;
    }
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // Holds the last id tried; the break leaves it at the first missing view so the message below
    // names it, and if tvRefer is missing, later ids such as tvShareCode are never tried.
    int id;
    missingId: {
      id = ViewIds.etReferralCode;
      EditText etReferralCode = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etReferralCode == null) {
        break missingId;
      }

      id = ViewIds.ivRefer;
      ImageView ivRefer = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivRefer == null) {
        break missingId;
      }

      // The root is cast before the remaining checks, so a root that is not a LinearLayout throws
      // ClassCastException even when a later view is missing; only a missing etReferralCode or
      // ivRefer gives the NullPointerException first.
      LinearLayout mCardView = (LinearLayout) rootView;

      // The CardView under ViewIds.mCardView is required here, but the mCardView field receives
      // the root instead.
      id = ViewIds.mCardView;
      CardView cardView = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.rlApply;
      RelativeLayout rlApply = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlApply == null) {
        break missingId;
      }

      id = ViewIds.tvAlertTitle;
      TextView tvAlertTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = ViewIds.tvApplyCoupon;
      TextView tvApplyCoupon = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvRefer;
      TextView tvRefer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRefer == null) {
        break missingId;
      }

      id = ViewIds.tvShareCode;
      TextView tvShareCode = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareCode == null) {
        break missingId;
      }

      id = ViewIds.tvStatement;
      TextView tvStatement = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStatement == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator3;
      View viewSeparator3 = androidx.cardview.widget.a.l(id, rootView);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // Same object for rootView and mCardView: callers reading mCardView from a bound variant 0
      // get the root LinearLayout.
      return new ReferralBinding(mCardView, ivRefer, mCardView, tvAlertTitle, tvApplyCoupon,
          tvRefer, tvShareCode, tvStatement, viewSeparator3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
