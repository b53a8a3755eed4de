/*
 * Holds typed references into the flash_card layout, whose root is a RelativeLayout. inflate
 * creates a detached view tree and passes it to bind. bind handles eight child IDs in field order
 * and throws a NullPointerException naming the first ID whose a.l result is null. One child,
 * rlPlaceholder, is wrapped by PlaceholderBinding.bind and stored as that binding instead of as a
 * raw view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FlashCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView crossImageView;

  public final ImageView ivRetry;

  public final ProgressBar linearPgBar;

  /**
   * Kept as a plain View, so bind applies no cast and only requires a non-null result for this ID.
   */
  public final View parentMainData;

  /**
   * A nested binding, so callers reach the placeholder's widgets through that binding object
   * rather than through a View.
   */
  public final PlaceholderBinding rlPlaceholder;

  public final RecyclerView rvUnlockBanner;

  public final TextView tvViewPlan;

  public final ViewPager2 vPagerFlashCard;

  public FlashCardBinding(RelativeLayout rootView, ImageView crossImageView, ImageView ivRetry, ProgressBar linearPgBar, View parentMainData, PlaceholderBinding rlPlaceholder, RecyclerView rvUnlockBanner, TextView tvViewPlan, ViewPager2 vPagerFlashCard) {
    this.rootView = rootView;
    this.crossImageView = crossImageView;
    this.ivRetry = ivRetry;
    this.linearPgBar = linearPgBar;
    this.parentMainData = parentMainData;
    this.rlPlaceholder = rlPlaceholder;
    this.rvUnlockBanner = rvUnlockBanner;
    this.tvViewPlan = tvViewPlan;
    this.vPagerFlashCard = vPagerFlashCard;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null as the parent means the root gets no layout params from a container, and false
   * leaves it unattached; the caller must add getRoot() to a parent itself.
   */
  public static FlashCardBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.flash_card, null, false);
    return bind(root);
  }

  public static FlashCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.crossImageView;
      ImageView crossImageView = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (crossImageView == null) {
        break missingId;
      }

      id = ViewIds.ivRetry;
      ImageView ivRetry = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivRetry == null) {
        break missingId;
      }

      id = ViewIds.linearPgBar;
      ProgressBar linearPgBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (linearPgBar == null) {
        break missingId;
      }

      id = ViewIds.parentMainData;
      View parentMainData = androidx.cardview.widget.a.l(id, rootView);
      if (parentMainData == null) {
        break missingId;
      }

      id = ViewIds.rlPlaceholder;
      // Taken as a plain View and null-checked before being handed to PlaceholderBinding.bind;
      // anything that call throws leaves this method directly, without the missing-ID message.
      View rlPlaceholder = androidx.cardview.widget.a.l(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }
      PlaceholderBinding binding_rlPlaceholder = PlaceholderBinding.bind(rlPlaceholder);

      id = ViewIds.rvUnlockBanner;
      RecyclerView rvUnlockBanner = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvUnlockBanner == null) {
        break missingId;
      }

      id = ViewIds.tvViewPlan;
      TextView tvViewPlan = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewPlan == null) {
        break missingId;
      }

      id = ViewIds.vPagerFlashCard;
      ViewPager2 vPagerFlashCard = (ViewPager2) androidx.cardview.widget.a.l(id, rootView);
      if (vPagerFlashCard == null) {
        break missingId;
      }

      // Reached only when every result is non-null; the RelativeLayout cast throws
      // ClassCastException if the root is of another type.
      return new FlashCardBinding((RelativeLayout) rootView, crossImageView, ivRetry, linearPgBar, parentMainData, binding_rlPlaceholder, rvUnlockBanner, tvViewPlan, vPagerFlashCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
