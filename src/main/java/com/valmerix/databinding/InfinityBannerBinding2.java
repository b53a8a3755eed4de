/*
 * Binds the child views of an existing banner layout into typed final fields. bind checks twelve
 * IDs in order, casts each non-null result, then builds the object with the root cast to
 * LinearLayout. The first null result jumps to code that throws a NullPointerException carrying
 * that ID's resource name. The binding keeps references only and never changes them after
 * construction.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.ViewIds;

public final class InfinityBannerBinding2 implements androidx.viewbinding.ViewBinding {

  /**
   * Returned by getRoot; it is the same View that was passed to bind, not a separate child.
   */
  public final LinearLayout rootLayout ;

  public final CardView cvInfinityBanner ;

  public final ImageView ivBannerAd ;

  public final ImageView ivLogo ;

  public final LinearLayout llInfinityBannerMain ;

  public final TextView tvAdMainText ;

  public final TextView tvAdSubText ;

  public final TextView tvAdSubText2 ;

  public final TextView tvStart ;

  public final TextView tvTimer ;

  /**
   * viewSeparator1 and viewSeparator2 are plain View fields taken without a cast in bind, so any
   * element type works for these IDs.
   */
  public final View viewSeparator1 ;

  public final View viewSeparator2 ;

  public InfinityBannerBinding2(
      LinearLayout rootLayout ,
      CardView cvInfinityBanner ,
      ImageView ivBannerAd ,
      ImageView ivLogo ,
      LinearLayout llInfinityBannerMain ,
      TextView tvAdMainText ,
      TextView tvAdSubText ,
      TextView tvAdSubText2 ,
      TextView tvStart ,
      TextView tvTimer ,
      View viewSeparator1 ,
      View viewSeparator2 ) {
    this.rootLayout = rootLayout;
    this.cvInfinityBanner = cvInfinityBanner;
    this.ivBannerAd = ivBannerAd;
    this.ivLogo = ivLogo;
    this.llInfinityBannerMain = llInfinityBannerMain;
    this.tvAdMainText = tvAdMainText;
    this.tvAdSubText = tvAdSubText;
    this.tvAdSubText2 = tvAdSubText2;
    this.tvStart = tvStart;
    this.tvTimer = tvTimer;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Check order decides which ID the error names: if both ivLogo and tvTimer gave null, the
   * message names ivLogo, because the walk stops there.
   */
  public static InfinityBannerBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cvInfinityBanner;
      // A null result passes the CardView cast and is caught by the check below; a non-null view
      // of another class throws ClassCastException instead.
      CardView cvInfinityBanner = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvInfinityBanner == null) {
        break missingId;
      }

      id = ViewIds.ivBannerAd;
      ImageView ivBannerAd = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBannerAd == null) {
        break missingId;
      }

      id = ViewIds.ivLogo;
      ImageView ivLogo = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.llInfinityBanner;
      LinearLayout llInfinityBanner = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llInfinityBanner == null) {
        break missingId;
      }

      id = ViewIds.llInfinityBannerMain;
      LinearLayout llInfinityBannerMain = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llInfinityBannerMain == null) {
        break missingId;
      }

      id = ViewIds.tvAdMainText;
      TextView tvAdMainText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAdMainText == null) {
        break missingId;
      }

      id = ViewIds.tvAdSubText;
      TextView tvAdSubText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAdSubText == null) {
        break missingId;
      }

      id = ViewIds.tvAdSubText2;
      TextView tvAdSubText2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAdSubText2 == null) {
        break missingId;
      }

      id = ViewIds.tvStart;
      TextView tvStart = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStart == null) {
        break missingId;
      }

      id = ViewIds.tvTimer;
      TextView tvTimer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator1;
      View viewSeparator1 = androidx.cardview.widget.a.l(id, rootView);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator2;
      View viewSeparator2 = androidx.cardview.widget.a.l(id, rootView);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // Runs only when none of the twelve checks broke out. Arguments follow constructor order,
      // where several TextViews sit side by side, so a swap would still compile.
      return new InfinityBannerBinding2((LinearLayout) rootView, cvInfinityBanner, ivBannerAd,
          ivLogo, llInfinityBannerMain, tvAdMainText, tvAdSubText, tvAdSubText2, tvStart, tvTimer,
          viewSeparator1, viewSeparator2);
    }
    // id still holds the value that gave null, because every check assigns it just before its
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
