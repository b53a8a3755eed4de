/*
 * Holds typed references to the twelve views of a layout rooted in a RelativeLayout, including the
 * project's CustomTabLayout and a ViewPager. bind checks the twelve ids in field order and throws,
 * naming the first whose lookup yields null; otherwise it casts the root and calls the
 * constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;

public final class ActivityTestResultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBackButton;

  public final ImageView ivIconImage;

  public final ImageView ivShare;

  public final ImageView ivShowMore;

  /**
   * A plain View that bind never casts, so any view type at the line id is accepted.
   */
  public final View line;

  public final RelativeLayout rlBottomBar;

  /**
   * Typed as the project's CustomTabLayout, so the cast in bind throws ClassCastException if that
   * id holds any other tab view type.
   */
  public final CustomTabLayout tabs;

  public final TextView tvDone;

  public final TextView tvNextItem;

  public final TextView tvTitle;

  public final TextView tvUpNext;

  public final ViewPager viewPager;

  /**
   * Stores the root and the twelve views as given, without null checks.
   */
  public ActivityTestResultBinding(RelativeLayout rootView, ImageView ivBackButton, ImageView ivIconImage, ImageView ivShare, ImageView ivShowMore, View line, RelativeLayout rlBottomBar, CustomTabLayout tabs, TextView tvDone, TextView tvNextItem, TextView tvTitle, TextView tvUpNext, ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivIconImage = ivIconImage;
    this.ivShare = ivShare;
    this.ivShowMore = ivShowMore;
    this.line = line;
    this.rlBottomBar = rlBottomBar;
    this.tabs = tabs;
    this.tvDone = tvDone;
    this.tvNextItem = tvNextItem;
    this.tvTitle = tvTitle;
    this.tvUpNext = tvUpNext;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTestResultBinding bind(View rootView) {
    int id;
    // Each null result leaves id at the failing value and breaks out. A null for tvTitle, for
    // instance, skips tvUpNext and viewPager and reports tvTitle.
    missingId: {
      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.ivIconImage;
      ImageView ivIconImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIconImage == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      ImageView ivShare = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = ViewIds.ivShowMore;
      ImageView ivShowMore = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivShowMore == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = androidx.cardview.widget.a.l(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.rlBottomBar;
      RelativeLayout rlBottomBar = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      CustomTabLayout tabs = (CustomTabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.tvDone;
      TextView tvDone = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = ViewIds.tvNextItem;
      TextView tvNextItem = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNextItem == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUpNext;
      TextView tvUpNext = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpNext == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all twelve ids are found. Several TextView and ImageView
      // parameters sit next to each other, so a swapped argument here would still compile.
      return new ActivityTestResultBinding((RelativeLayout) rootView, ivBackButton, ivIconImage, ivShare, ivShowMore, line, rlBottomBar, tabs, tvDone, tvNextItem, tvTitle, tvUpNext, viewPager);
    }
    // getResourceName turns the failing numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
