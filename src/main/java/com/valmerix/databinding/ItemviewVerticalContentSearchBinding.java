/*
 * Collects the twenty child views of an item layout and its RelativeLayout root into one object,
 * so callers can reach them without further lookups. bind(View) checks the ids one by one in a
 * fixed order, stops at the first lookup that returns null and throws a NullPointerException
 * naming that id's resource. When all are found, it casts the root and hands everything to the
 * constructor. Nothing is kept beyond these final references, and getRoot returns the root given
 * to bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.ViewIds;

public final class ItemviewVerticalContentSearchBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView imageViewContent;

  public final ImageView imageViewRate;

  /**
   * Typed as RoundedImageView from the com.makeramen library, so bind's cast requires that class
   * or a subclass under ViewIds.ivIconImage.
   */
  public final RoundedImageView ivIconImage;

  public final LinearLayout llCourseStats;

  public final LinearLayout llDocuments;

  public final LinearLayout llTests;

  public final LinearLayout llVideos;

  public final CardView mCardView;

  /**
   * Declared and cast as LinearLayout; the layout must put a LinearLayout or a subclass under this
   * id, or bind throws ClassCastException.
   */
  public final LinearLayout rlRatingCommentLayout;

  public final RelativeLayout rlVidIcon;

  public final TextView tvContentRating;

  public final TextView tvContentTitle;

  public final TextView tvContentViews;

  public final TextView tvDocumentCount;

  public final TextView tvLabelDocuments;

  public final TextView tvLabelTests;

  public final TextView tvLabelVideos;

  public final TextView tvTestCount;

  public final TextView tvUnlock;

  public final TextView tvVideoCount;

  /**
   * Assigns without checks; bind is the path that ensures no field is null.
   */
  public ItemviewVerticalContentSearchBinding(RelativeLayout rootView, ImageView imageViewContent, ImageView imageViewRate, RoundedImageView ivIconImage, LinearLayout llCourseStats, LinearLayout llDocuments, LinearLayout llTests, LinearLayout llVideos, CardView mCardView, LinearLayout rlRatingCommentLayout, RelativeLayout rlVidIcon, TextView tvContentRating, TextView tvContentTitle, TextView tvContentViews, TextView tvDocumentCount, TextView tvLabelDocuments, TextView tvLabelTests, TextView tvLabelVideos, TextView tvTestCount, TextView tvUnlock, TextView tvVideoCount) {
    this.rootView = rootView;
    this.imageViewContent = imageViewContent;
    this.imageViewRate = imageViewRate;
    this.ivIconImage = ivIconImage;
    this.llCourseStats = llCourseStats;
    this.llDocuments = llDocuments;
    this.llTests = llTests;
    this.llVideos = llVideos;
    this.mCardView = mCardView;
    this.rlRatingCommentLayout = rlRatingCommentLayout;
    this.rlVidIcon = rlVidIcon;
    this.tvContentRating = tvContentRating;
    this.tvContentTitle = tvContentTitle;
    this.tvContentViews = tvContentViews;
    this.tvDocumentCount = tvDocumentCount;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLabelVideos = tvLabelVideos;
    this.tvTestCount = tvTestCount;
    this.tvUnlock = tvUnlock;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout, but that cast is applied only in the final return, after
   * all twenty lookups. A wrong root type with every child present fails there with
   * ClassCastException.
   */
  public static ItemviewVerticalContentSearchBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls to the throw, with id still
    // holding the id whose lookup gave null. For example, if every view up to rlVidIcon is found
    // but tvContentRating is not, the message names the resource of ViewIds.tvContentRating and no
    // later id is tried.
    missingId: {
      id = ViewIds.imageViewContent;
      // Casting happens before the null check, which Java permits for null. A view present under
      // this id that is not an ImageView throws ClassCastException rather than the missing-view
      // exception.
      ImageView imageViewContent = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (imageViewContent == null) {
        break missingId;
      }

      id = ViewIds.imageViewRate;
      ImageView imageViewRate = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (imageViewRate == null) {
        break missingId;
      }

      id = ViewIds.ivIconImage;
      RoundedImageView ivIconImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIconImage == null) {
        break missingId;
      }

      id = ViewIds.llCourseStats;
      LinearLayout llCourseStats = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llCourseStats == null) {
        break missingId;
      }

      id = ViewIds.llDocuments;
      LinearLayout llDocuments = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llDocuments == null) {
        break missingId;
      }

      id = ViewIds.llTests;
      LinearLayout llTests = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTests == null) {
        break missingId;
      }

      id = ViewIds.llVideos;
      LinearLayout llVideos = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llVideos == null) {
        break missingId;
      }

      id = ViewIds.mCardView;
      // Only androidx.cardview.widget.CardView, as imported above, or a subclass passes this cast.
      CardView mCardView = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      id = ViewIds.rlRatingCommentLayout;
      LinearLayout rlRatingCommentLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlRatingCommentLayout == null) {
        break missingId;
      }

      id = ViewIds.rlVidIcon;
      RelativeLayout rlVidIcon = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = ViewIds.tvContentRating;
      TextView tvContentRating = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentRating == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView tvContentTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = ViewIds.tvContentViews;
      TextView tvContentViews = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentViews == null) {
        break missingId;
      }

      id = ViewIds.tvDocumentCount;
      TextView tvDocumentCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocumentCount == null) {
        break missingId;
      }

      id = ViewIds.tvLabelDocuments;
      TextView tvLabelDocuments = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelDocuments == null) {
        break missingId;
      }

      id = ViewIds.tvLabelTests;
      TextView tvLabelTests = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = ViewIds.tvLabelVideos;
      TextView tvLabelVideos = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelVideos == null) {
        break missingId;
      }

      // tvTestCount, tvUnlock and tvVideoCount are checked last. Their order only affects which id
      // is reported when several are missing.
      id = ViewIds.tvTestCount;
      TextView tvTestCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestCount == null) {
        break missingId;
      }

      id = ViewIds.tvUnlock;
      TextView tvUnlock = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnlock == null) {
        break missingId;
      }

      id = ViewIds.tvVideoCount;
      TextView tvVideoCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Twenty-one arguments in constructor order. Adjacent TextViews share a type, so a swap
      // compiles but binds the wrong view.
      return new ItemviewVerticalContentSearchBinding((RelativeLayout) rootView, imageViewContent, imageViewRate, ivIconImage, llCourseStats, llDocuments, llTests, llVideos, mCardView, rlRatingCommentLayout, rlVidIcon, tvContentRating, tvContentTitle, tvContentViews, tvDocumentCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvTestCount, tvUnlock, tvVideoCount);
    }
    // Converts the int id to its resource name for a readable message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
