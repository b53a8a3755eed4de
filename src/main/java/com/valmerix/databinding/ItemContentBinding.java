/*
 * Gathers the nineteen child views of a content row so callers can reach them as typed public
 * fields. bind takes a root that is already inflated and checks the required ids in a fixed order,
 * casting each result to its widget type. Once every lookup is non-null, it passes them with the
 * root to the constructor. The first null ends the walk with an exception that names that id, so a
 * binding is either complete or not returned at all.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.ViewIds;

public final class ItemContentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final RoundedImageView ivIconImage;

  public final RoundedImageView ivIconTestImage;

  public final LinearLayout llContentStats;

  public final LinearLayout llLiveStats;

  public final CardView mCardView;

  public final RelativeLayout rlVidIcon;

  public final TextView tvContentTitle;

  public final TextView tvContentType;

  public final TextView tvLive;

  public final TextView tvLiveDate;

  public final TextView tvLiveDateSubCourse;

  public final TextView tvLiveTime;

  public final TextView tvNumber;

  public final TextView tvQuestionCount;

  public final TextView tvTotalTime;

  public final TextView tvUnlock;

  public final TextView tvUnlockDynamic;

  public final TextView tvUnlockLive;

  public final TextView tvViewed;

  /**
   * Stores each argument as given with no checks. Only bind guarantees that none is null; a direct
   * call can leave any field null.
   */
  public ItemContentBinding(LinearLayout rootView, RoundedImageView ivIconImage, RoundedImageView ivIconTestImage, LinearLayout llContentStats, LinearLayout llLiveStats, CardView mCardView, RelativeLayout rlVidIcon, TextView tvContentTitle, TextView tvContentType, TextView tvLive, TextView tvLiveDate, TextView tvLiveDateSubCourse, TextView tvLiveTime, TextView tvNumber, TextView tvQuestionCount, TextView tvTotalTime, TextView tvUnlock, TextView tvUnlockDynamic, TextView tvUnlockLive, TextView tvViewed) {
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.ivIconTestImage = ivIconTestImage;
    this.llContentStats = llContentStats;
    this.llLiveStats = llLiveStats;
    this.mCardView = mCardView;
    this.rlVidIcon = rlVidIcon;
    this.tvContentTitle = tvContentTitle;
    this.tvContentType = tvContentType;
    this.tvLive = tvLive;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveDateSubCourse = tvLiveDateSubCourse;
    this.tvLiveTime = tvLiveTime;
    this.tvNumber = tvNumber;
    this.tvQuestionCount = tvQuestionCount;
    this.tvTotalTime = tvTotalTime;
    this.tvUnlock = tvUnlock;
    this.tvUnlockDynamic = tvUnlockDynamic;
    this.tvUnlockLive = tvUnlockLive;
    this.tvViewed = tvViewed;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, because the success path casts it. Otherwise
   * ClassCastException is thrown, but only after every child lookup has succeeded.
   */
  public static ItemContentBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that came
    // back null.
    int id;
    // Any break leaves this block at the first null result, which skips the constructor and falls
    // through to the throw below. For example, if both tvLive and tvViewed were absent, only
    // tvLive would be reported, because it is checked first.
    missingId: {
      id = ViewIds.ivIconImage;
      // Each non-null result is cast to the declared type, so a view with the right id but a
      // different class throws ClassCastException instead of taking the null branch.
      RoundedImageView ivIconImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIconImage == null) {
        break missingId;
      }

      id = ViewIds.ivIconTestImage;
      RoundedImageView ivIconTestImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIconTestImage == null) {
        break missingId;
      }

      id = ViewIds.llContentStats;
      LinearLayout llContentStats = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llContentStats == null) {
        break missingId;
      }

      id = ViewIds.llLiveStats;
      LinearLayout llLiveStats = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llLiveStats == null) {
        break missingId;
      }

      id = ViewIds.mCardView;
      // mCardView is a CardView nested inside the LinearLayout root, not the root itself, and it
      // is looked up like any other child.
      CardView mCardView = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      id = ViewIds.rlVidIcon;
      RelativeLayout rlVidIcon = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView tvContentTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = ViewIds.tvContentType;
      TextView tvContentType = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentType == null) {
        break missingId;
      }

      id = ViewIds.tvLive;
      TextView tvLive = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLive == null) {
        break missingId;
      }

      id = ViewIds.tvLiveDate;
      TextView tvLiveDate = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLiveDate == null) {
        break missingId;
      }

      id = ViewIds.tvLiveDateSubCourse;
      TextView tvLiveDateSubCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLiveDateSubCourse == null) {
        break missingId;
      }

      id = ViewIds.tvLiveTime;
      TextView tvLiveTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = ViewIds.tvNumber;
      TextView tvNumber = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = ViewIds.tvQuestionCount;
      TextView tvQuestionCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = ViewIds.tvTotalTime;
      TextView tvTotalTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = ViewIds.tvUnlock;
      TextView tvUnlock = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnlock == null) {
        break missingId;
      }

      id = ViewIds.tvUnlockDynamic;
      TextView tvUnlockDynamic = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnlockDynamic == null) {
        break missingId;
      }

      id = ViewIds.tvUnlockLive;
      TextView tvUnlockLive = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnlockLive == null) {
        break missingId;
      }

      id = ViewIds.tvViewed;
      TextView tvViewed = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewed == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every field of the new
      // binding is set.
      return new ItemContentBinding((LinearLayout) rootView, ivIconImage, ivIconTestImage, llContentStats, llLiveStats, mCardView, rlVidIcon, tvContentTitle, tvContentType, tvLive, tvLiveDate, tvLiveDateSubCourse, tvLiveTime, tvNumber, tvQuestionCount, tvTotalTime, tvUnlock, tvUnlockDynamic, tvUnlockLive, tvViewed);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id has no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
