/*
 * Builds the holder for one horizontal list item. inflate creates the item layout against a
 * RecyclerView parent, checks every required child id in turn and passes sixteen of them, plus the
 * ConstraintLayout root, to the constructor, which only stores them. If a child is absent, the id
 * checked last becomes a resource name inside a NullPointerException. getRoot returns the root for
 * the caller to place.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HorizontalClassItemBinding implements ViewBinding {
  public final CardView CLinfinity;

  public final CardView CLSingleinfinity;

  public final CardView cvPartnerPackage;

  public final RoundedImageView ivImage;

  public final RoundedImageView ivItemImage;

  public final LinearLayout llInfinityPackage;

  public final LinearLayout llPartnerPackage;

  public final RelativeLayout rlInfinityDetail;

  public final TextView tvExplore;

  public final TextView tvExplore1;

  public final TextView tvItemTitle;

  public final TextView tvSingleItemTitle;

  public final TextView tvTitle;

  public final TextView tvTitleInfinity;

  public final TextView tvViewPlans;

  public final TextView tvViewPlans1;

  public final ConstraintLayout rootView;

  /**
   * Parameter order is not field order: CLSingleinfinity comes before CLinfinity, and both are
   * CardViews, so swapping the two arguments still compiles but ties each field to the other card.
   */
  public HorizontalClassItemBinding(ConstraintLayout rootView, CardView CLSingleinfinity,
      CardView CLinfinity, CardView cvPartnerPackage, RoundedImageView ivImage,
      RoundedImageView ivItemImage, LinearLayout llInfinityPackage, LinearLayout llPartnerPackage,
      RelativeLayout rlInfinityDetail, TextView tvExplore, TextView tvExplore1,
      TextView tvItemTitle, TextView tvSingleItemTitle, TextView tvTitle, TextView tvTitleInfinity,
      TextView tvViewPlans, TextView tvViewPlans1) {
    this.rootView = rootView;
    this.CLinfinity = CLinfinity;
    this.CLSingleinfinity = CLSingleinfinity;
    this.cvPartnerPackage = cvPartnerPackage;
    this.ivImage = ivImage;
    this.ivItemImage = ivItemImage;
    this.llInfinityPackage = llInfinityPackage;
    this.llPartnerPackage = llPartnerPackage;
    this.rlInfinityDetail = rlInfinityDetail;
    this.tvExplore = tvExplore;
    this.tvExplore1 = tvExplore1;
    this.tvItemTitle = tvItemTitle;
    this.tvSingleItemTitle = tvSingleItemTitle;
    this.tvTitle = tvTitle;
    this.tvTitleInfinity = tvTitleInfinity;
    this.tvViewPlans = tvViewPlans;
    this.tvViewPlans1 = tvViewPlans1;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HorizontalClassItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // With the RecyclerView as parent and attachToRoot false, the root's layout_ attributes
    // resolve against the parent's LayoutParams, while attaching the view is left to RecyclerView
    // itself.
    View root = inflater.inflate(R.layout.item_view_horizontal_class, parent, false);
    // id is updated before each lookup, so at a break it still names the missing view. The checks
    // run in this fixed order and the first absent view is the one reported: if tvTitle and
    // tvViewPlans are both absent, the message names tvTitle.
    int id = R.id.CLSingleinfinity;
    missingId: {
      CardView CLSingleinfinity = (CardView) a.l(id, root);
      if (CLSingleinfinity == null) {
        break missingId;
      }

      id = R.id.CLinfinity;
      CardView CLinfinity = (CardView) a.l(id, root);
      if (CLinfinity == null) {
        break missingId;
      }

      // LLplans and LLplans1 must exist for inflate to succeed, as must ivSingleItemImage,
      // llBundleDetails and rlSingleInfinityDetail further on, but no field keeps any of them.
      id = R.id.LLplans;
      LinearLayout LLplans = (LinearLayout) a.l(id, root);
      if (LLplans == null) {
        break missingId;
      }

      id = R.id.LLplans1;
      LinearLayout LLplans1 = (LinearLayout) a.l(id, root);
      if (LLplans1 == null) {
        break missingId;
      }

      id = R.id.cvPartnerPackage;
      CardView cvPartnerPackage = (CardView) a.l(id, root);
      if (cvPartnerPackage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = (RoundedImageView) a.l(id, root);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      RoundedImageView ivItemImage = (RoundedImageView) a.l(id, root);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSingleItemImage;
      RoundedImageView ivSingleItemImage = (RoundedImageView) a.l(id, root);
      if (ivSingleItemImage == null) {
        break missingId;
      }

      id = R.id.llBundleDetails;
      LinearLayout llBundleDetails = (LinearLayout) a.l(id, root);
      if (llBundleDetails == null) {
        break missingId;
      }

      id = R.id.llInfinityPackage;
      LinearLayout llInfinityPackage = (LinearLayout) a.l(id, root);
      if (llInfinityPackage == null) {
        break missingId;
      }

      id = R.id.llPartnerPackage;
      LinearLayout llPartnerPackage = (LinearLayout) a.l(id, root);
      if (llPartnerPackage == null) {
        break missingId;
      }

      id = R.id.rlInfinityDetail;
      RelativeLayout rlInfinityDetail = (RelativeLayout) a.l(id, root);
      if (rlInfinityDetail == null) {
        break missingId;
      }

      id = R.id.rlSingleInfinityDetail;
      RelativeLayout rlSingleInfinityDetail = (RelativeLayout) a.l(id, root);
      if (rlSingleInfinityDetail == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = (TextView) a.l(id, root);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvExplore1;
      TextView tvExplore1 = (TextView) a.l(id, root);
      if (tvExplore1 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = (TextView) a.l(id, root);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvSingleItemTitle;
      TextView tvSingleItemTitle = (TextView) a.l(id, root);
      if (tvSingleItemTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) a.l(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleInfinity;
      TextView tvTitleInfinity = (TextView) a.l(id, root);
      if (tvTitleInfinity == null) {
        break missingId;
      }

      id = R.id.tvViewPlans;
      TextView tvViewPlans = (TextView) a.l(id, root);
      if (tvViewPlans == null) {
        break missingId;
      }

      id = R.id.tvViewPlans1;
      TextView tvViewPlans1 = (TextView) a.l(id, root);
      if (tvViewPlans1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child was found, so a root of another type
      // throws ClassCastException here rather than earlier.
      return new HorizontalClassItemBinding((ConstraintLayout) root, CLSingleinfinity, CLinfinity,
          cvPartnerPackage, ivImage, ivItemImage, llInfinityPackage, llPartnerPackage,
          rlInfinityDetail, tvExplore, tvExplore1, tvItemTitle, tvSingleItemTitle, tvTitle,
          tvTitleInfinity, tvViewPlans, tvViewPlans1);
    }
    // getResourceName gives the package:type/entry name of the failing id, and concat appends it
    // to the fixed prefix.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
