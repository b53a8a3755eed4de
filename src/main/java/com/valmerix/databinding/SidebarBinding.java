/*
 * Collects eight required children of a NavigationView root: two ImageViews, three TextViews and
 * three views kept as plain View. bind requests them in field order, casting only the typed ones.
 * It throws on the first ID whose result is null instead of returning a partly filled binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import com.valmerix.ViewIds;

/**
 * The views HomeActivity.3 reads through a cast of a DynamicDialogBinding field to this class.
 */
public final class SidebarBinding implements ViewBinding {
  private final NavigationView rootView;

  public final ImageView emoneyIcon;

  public final TextView emoneyText;

  /**
   * Left as View, so bind accepts any widget type here without a cast.
   */
  public final View infinityBadge;

  public final View infinityLayout;

  public final TextView membershipText;

  public final TextView shareText;

  public final ImageView upgradeIcon;

  public final View upgradeLayout;

  public SidebarBinding(NavigationView rootView, ImageView emoneyIcon, TextView emoneyText, View infinityBadge, View infinityLayout, TextView membershipText, TextView shareText, ImageView upgradeIcon, View upgradeLayout) {
    this.rootView = rootView;
    this.emoneyIcon = emoneyIcon;
    this.emoneyText = emoneyText;
    this.infinityBadge = infinityBadge;
    this.infinityLayout = infinityLayout;
    this.membershipText = membershipText;
    this.shareText = shareText;
    this.upgradeIcon = upgradeIcon;
    this.upgradeLayout = upgradeLayout;
  }

  @Override
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Expects the NavigationView root; for example, if emoneyText comes back but infinityBadge is
   * null, id holds ViewIds.infinityBadge when control leaves the block, and the five later IDs are
   * never requested.
   */
  public static SidebarBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.emoneyIcon;
      // ImageView and TextView results are cast immediately, so a mismatched widget under one of
      // these IDs throws ClassCastException before the null check is reached.
      ImageView emoneyIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (emoneyIcon == null) {
        break missingId;
      }

      id = ViewIds.emoneyText;
      TextView emoneyText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (emoneyText == null) {
        break missingId;
      }

      id = ViewIds.infinityBadge;
      View infinityBadge = androidx.cardview.widget.a.l(id, rootView);
      if (infinityBadge == null) {
        break missingId;
      }

      id = ViewIds.infinityLayout;
      View infinityLayout = androidx.cardview.widget.a.l(id, rootView);
      if (infinityLayout == null) {
        break missingId;
      }

      id = ViewIds.membershipText;
      TextView membershipText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (membershipText == null) {
        break missingId;
      }

      id = ViewIds.shareText;
      TextView shareText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (shareText == null) {
        break missingId;
      }

      id = ViewIds.upgradeIcon;
      ImageView upgradeIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = ViewIds.upgradeLayout;
      View upgradeLayout = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeLayout == null) {
        break missingId;
      }

      return new SidebarBinding((NavigationView) rootView, emoneyIcon, emoneyText, infinityBadge, infinityLayout, membershipText, shareText, upgradeIcon, upgradeLayout);
    }
    // getResourceName can itself throw Resources.NotFoundException if id has no resource entry,
    // and that exception then surfaces in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
