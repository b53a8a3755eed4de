/*
 * Binds the profile screen's CoordinatorLayout root to its app bar, user image, four LinearLayout
 * rows, tab strip, five text views and ViewPager. bind is the only factory. It checks the thirteen
 * child ids in declaration order and throws a NullPointerException naming the first absent one;
 * otherwise it passes all of them to the public constructor. rootView is public here, so callers
 * can read the root directly as well as through getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;

public final class FragmentMyProfileBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final RoundedImageView ivUserImage;

  public final LinearLayout llAbout;

  public final LinearLayout llCorrectAnswers;

  public final LinearLayout llLearningMinutes;

  public final LinearLayout llLevel;

  /**
   * Typed as the app's own CustomTabLayout, so the view with this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  public final CustomTabLayout tabs;

  public final TextView tvCorrectAnswer;

  public final TextView tvEditProfile;

  public final TextView tvInfinity;

  public final TextView tvLearningTime;

  public final TextView tvUpgrade;

  public final ViewPager viewPager;

  /**
   * The constructor does no checks; a caller that skips bind can pass nulls and the fields will
   * hold them.
   */
  public FragmentMyProfileBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, RoundedImageView ivUserImage, LinearLayout llAbout, LinearLayout llCorrectAnswers, LinearLayout llLearningMinutes, LinearLayout llLevel, CustomTabLayout tabs, TextView tvCorrectAnswer, TextView tvEditProfile, TextView tvInfinity, TextView tvLearningTime, TextView tvUpgrade, ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivUserImage = ivUserImage;
    this.llAbout = llAbout;
    this.llCorrectAnswers = llCorrectAnswers;
    this.llLearningMinutes = llLearningMinutes;
    this.llLevel = llLevel;
    this.tabs = tabs;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvEditProfile = tvEditProfile;
    this.tvInfinity = tvInfinity;
    this.tvLearningTime = tvLearningTime;
    this.tvUpgrade = tvUpgrade;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentMyProfileBinding bind(View rootView) {
    // Holds the id being tried; after a break it names the view that was missing. For example, a
    // layout lacking only tvUpgrade passes the first eleven checks and fails with
    // ViewIds.tvUpgrade still in id.
    int id;
    missingId: {
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) androidx.cardview.widget.a.l(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.ivUserImage;
      RoundedImageView ivUserImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = ViewIds.llAbout;
      LinearLayout llAbout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAbout == null) {
        break missingId;
      }

      id = ViewIds.llCorrectAnswers;
      LinearLayout llCorrectAnswers = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llCorrectAnswers == null) {
        break missingId;
      }

      id = ViewIds.llLearningMinutes;
      LinearLayout llLearningMinutes = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llLearningMinutes == null) {
        break missingId;
      }

      id = ViewIds.llLevel;
      LinearLayout llLevel = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llLevel == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      // A view with this id of another class throws ClassCastException here instead of the
      // missing-view error.
      CustomTabLayout tabs = (CustomTabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectAnswer;
      TextView tvCorrectAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = ViewIds.tvEditProfile;
      TextView tvEditProfile = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = ViewIds.tvInfinity;
      TextView tvInfinity = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvInfinity == null) {
        break missingId;
      }

      id = ViewIds.tvLearningTime;
      TextView tvLearningTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = ViewIds.tvUpgrade;
      TextView tvUpgrade = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen checks have passed by this point; the root cast requires a CoordinatorLayout.
      return new FragmentMyProfileBinding((CoordinatorLayout) rootView, appBarLayout, ivUserImage, llAbout, llCorrectAnswers, llLearningMinutes, llLevel, tabs, tvCorrectAnswer, tvEditProfile, tvInfinity, tvLearningTime, tvUpgrade, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
