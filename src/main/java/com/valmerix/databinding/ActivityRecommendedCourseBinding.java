/*
 * Holds typed references to the views of a layout rooted in a RelativeLayout. The static bind
 * passes each required id, with the root, to the same helper in a fixed order. It stops at the
 * first id that yields null and throws, naming that id's resource; otherwise it builds the holder.
 * bind and the shorter constructor both fill tabs and tabLayout with one object.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.valmerix.ViewIds;

public final class ActivityRecommendedCourseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout docVideoLayout;

  public final LinearLayout learningTimeLayout;

  /**
   * Holds the result of PlaceholderLayoutBinding.bind applied to the view found for llPlaceHolder,
   * not that view itself.
   */
  public final PlaceholderLayoutBinding placeHolder;

  public final LinearLayout shimmer;

  public final LinearLayout testAttemptedLayout;

  public final View tabSeparator2;

  public final TabLayout tabs;

  public final TextView tvDocVideoViewed;

  public final TextView tvLearningTime;

  public final TextView tvTestAttempted;

  public final ViewPager viewPager;

  /**
   * Only the full constructor can make this differ from tabs, because bind and the shorter
   * constructor pass the same TabLayout for both.
   */
  public final TabLayout tabLayout;

  /**
   * Stores each argument as given, with no null checks; bind is the path that ensures each
   * looked-up view is non-null.
   */
  public ActivityRecommendedCourseBinding(RelativeLayout rootView, LinearLayout docVideoLayout, LinearLayout learningTimeLayout, PlaceholderLayoutBinding placeHolder, LinearLayout shimmer, LinearLayout testAttemptedLayout, View tabSeparator2, TabLayout tabs, TextView tvDocVideoViewed, TextView tvLearningTime, TextView tvTestAttempted, ViewPager viewPager, TabLayout tabLayout) {
    this.rootView = rootView;
    this.docVideoLayout = docVideoLayout;
    this.learningTimeLayout = learningTimeLayout;
    this.placeHolder = placeHolder;
    this.shimmer = shimmer;
    this.testAttemptedLayout = testAttemptedLayout;
    this.tabSeparator2 = tabSeparator2;
    this.tabs = tabs;
    this.tvDocVideoViewed = tvDocVideoViewed;
    this.tvLearningTime = tvLearningTime;
    this.tvTestAttempted = tvTestAttempted;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * The constructor RecommendedCourseActivity calls.
   * tabLayout is the same view as tabs.
   */
  public ActivityRecommendedCourseBinding(RelativeLayout rootView, LinearLayout docVideoLayout, LinearLayout learningTimeLayout, PlaceholderLayoutBinding placeHolder, LinearLayout shimmer, LinearLayout testAttemptedLayout, View tabSeparator2, TabLayout tabs, TextView tvDocVideoViewed, TextView tvLearningTime, TextView tvTestAttempted, ViewPager viewPager) {
    this(rootView, docVideoLayout, learningTimeLayout, placeHolder, shimmer, testAttemptedLayout, tabSeparator2, tabs, tvDocVideoViewed, tvLearningTime, tvTestAttempted, viewPager, tabs);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRecommendedCourseBinding bind(View rootView) {
    // Declared outside the labelled block so that the code after it can still read the last id
    // tried when a break leaves the block.
    int id;
    missingId: {
      id = ViewIds.llDocVideoViewed;
      LinearLayout docVideoLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (docVideoLayout == null) {
        break missingId;
      }

      id = ViewIds.llLearningTime;
      LinearLayout learningTimeLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (learningTimeLayout == null) {
        break missingId;
      }

      id = ViewIds.llPlaceHolder;
      View placeHolder = androidx.cardview.widget.a.l(id, rootView);
      if (placeHolder == null) {
        break missingId;
      }
      // Wrapped right after its own null check, so this nested bind runs even if a view checked
      // later turns out to be missing.
      PlaceholderLayoutBinding binding_placeHolder = PlaceholderLayoutBinding.bind(placeHolder);

      id = ViewIds.llShimmer;
      LinearLayout shimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmer == null) {
        break missingId;
      }

      id = ViewIds.llTestAttempted;
      LinearLayout testAttemptedLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (testAttemptedLayout == null) {
        break missingId;
      }

      id = ViewIds.tabSeparator2;
      View tabSeparator2 = androidx.cardview.widget.a.l(id, rootView);
      if (tabSeparator2 == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      TabLayout tabs = (TabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.tvDocVideoViewed;
      TextView tvDocVideoViewed = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocVideoViewed == null) {
        break missingId;
      }

      id = ViewIds.tvLearningTime;
      TextView tvLearningTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = ViewIds.tvTestAttempted;
      TextView tvTestAttempted = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestAttempted == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every id is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityRecommendedCourseBinding((RelativeLayout) rootView, docVideoLayout, learningTimeLayout, binding_placeHolder, shimmer, testAttemptedLayout, tabSeparator2, tabs, tvDocVideoViewed, tvLearningTime, tvTestAttempted, viewPager, tabs);
    }
    // Reached only by a break. If the tvLearningTime lookup yields null, id still equals
    // ViewIds.tvLearningTime and the message names that resource, so only the earliest missing
    // view in the checking order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
