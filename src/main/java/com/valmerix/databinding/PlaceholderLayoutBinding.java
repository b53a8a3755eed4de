/*
 * Binds a placeholder with seven children under any ViewGroup root, either through bind, which
 * requires all seven ids, or through the three-argument constructor, which sets only ivIcon and
 * tvAttemptTest. Callers therefore cannot assume the other five fields are non-null unless the
 * binding came from bind. getRoot returns the root as a ViewGroup in both cases.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class PlaceholderLayoutBinding implements ViewBinding {
  /**
   * Public and typed ViewGroup, so it can hold the ConstraintLayout from the short constructor as
   * well as whatever root bind receives.
   */
  public final ViewGroup rootView;

  public final ImageView ivIcon;

  public final TextView tvAttemptTest;

  public final View contentLayout;

  public final View noInternetLayout;

  public final TextView placeholderText;

  public final TextView tryAgainText;

  public final View viewDownloadsCard;

  public PlaceholderLayoutBinding(ViewGroup rootView, ImageView ivIcon, TextView tvAttemptTest, View contentLayout, View noInternetLayout, TextView placeholderText, TextView tryAgainText, View viewDownloadsCard) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAttemptTest = tvAttemptTest;
    this.contentLayout = contentLayout;
    this.noInternetLayout = noInternetLayout;
    this.placeholderText = placeholderText;
    this.tryAgainText = tryAgainText;
    this.viewDownloadsCard = viewDownloadsCard;
  }

  /**
   * The constructor MarkedForReviewActivity calls.
   * It does not supply contentLayout, noInternetLayout, placeholderText, tryAgainText, viewDownloadsCard; those fields stay null.
   */
  public PlaceholderLayoutBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvAttemptTest) {
    // Delegates to the full constructor with null for the last five parameters, and the
    // ConstraintLayout root widens to ViewGroup.
    this(rootView, ivIcon, tvAttemptTest, null, null, null, null, null);
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Checks ivIcon and tvAttemptTest first, then the five fields the short constructor leaves null.
   * A layout that has only the first two ids fails here with a NullPointerException naming
   * contentLayout.
   */
  public static PlaceholderLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptTest;
      TextView tvAttemptTest = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAttemptTest == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      View contentLayout = androidx.cardview.widget.a.l(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.noInternetLayout;
      View noInternetLayout = androidx.cardview.widget.a.l(id, rootView);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = ViewIds.placeholderText;
      TextView placeholderText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (placeholderText == null) {
        break missingId;
      }

      id = ViewIds.tryAgainText;
      TextView tryAgainText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tryAgainText == null) {
        break missingId;
      }

      id = ViewIds.viewDownloadsCard;
      View viewDownloadsCard = androidx.cardview.widget.a.l(id, rootView);
      if (viewDownloadsCard == null) {
        break missingId;
      }

      // The cast is only to ViewGroup, so any layout root passes; a root that is a bare View, not
      // a ViewGroup, throws ClassCastException.
      return new PlaceholderLayoutBinding((ViewGroup) rootView, ivIcon, tvAttemptTest, contentLayout, noInternetLayout, placeholderText, tryAgainText, viewDownloadsCard);
    }
    // id is whichever of the seven ids failed its null check, which is the last one assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
