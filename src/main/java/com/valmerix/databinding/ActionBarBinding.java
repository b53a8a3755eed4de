/*
 * Turns an inflated action bar view into an object with typed fields for its parts. bind passes
 * each id in a fixed list, with the root, to the same helper call. It stops at the first call that
 * returns null and throws a NullPointerException naming that id's resource. When every call
 * succeeds, it casts the root to LinearLayout and hands a subset of the results to the
 * constructor. The constructor only stores what it is given, so the fields are non-null only
 * because bind checked them first.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ActionBarBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  public final LinearLayout rootView;

  public final ImageView ivBackButton;

  public final ImageView ivClose;

  public final ImageView ivDone;

  public final ImageView ivInfo;

  public final ImageView ivMore;

  public final ImageView ivNavButton;

  public final ImageView ivNotification;

  public final ImageView ivRotate;

  public final ImageView ivSearch;

  public final ImageView ivShare;

  /**
   * Filled from the result for id ivUsrImg, whose name differs from this field's.
   */
  public final ImageView ivUserImage;

  public final LinearLayout llUser;

  public final RelativeLayout rlNotification;

  public final TextView tvTitle;

  /**
   * Stores its arguments as given, with no checks; callers other than bind must supply non-null
   * views themselves.
   */
  public ActionBarBinding(LinearLayout rootView, ImageView ivBackButton, ImageView ivClose,
      ImageView ivDone, ImageView ivInfo, ImageView ivMore, ImageView ivNavButton,
      ImageView ivNotification, ImageView ivRotate, ImageView ivSearch, ImageView ivShare,
      ImageView ivUserImage, LinearLayout llUser, RelativeLayout rlNotification, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.ivInfo = ivInfo;
    this.ivMore = ivMore;
    this.ivNavButton = ivNavButton;
    this.ivNotification = ivNotification;
    this.ivRotate = ivRotate;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivUserImage = ivUserImage;
    this.llUser = llUser;
    this.rlNotification = rlNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Set before each call so that, after a break, it still holds the id whose call returned null,
    // and the exception message can name it.
    int id;
    // The block ends in a return, so the throw below it is reached only through one of these
    // breaks.
    missingId: {
      // clRotate must be present or bind throws, though the binding does not keep it; the same
      // holds for rlLeftSideIcon, rlRightSideIcon, tvDone and tvNotificationCount.
      id = ViewIds.clRotate;
      ConstraintLayout clRotate = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
      if (clRotate == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivDone;
      ImageView ivDone = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivDone == null) {
        break missingId;
      }

      id = ViewIds.ivInfo;
      ImageView ivInfo = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = ViewIds.ivMore;
      ImageView ivMore = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = ViewIds.ivNavButton;
      ImageView ivNavButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivNavButton == null) {
        break missingId;
      }

      id = ViewIds.ivNotification;
      ImageView ivNotification = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivNotification == null) {
        break missingId;
      }

      id = ViewIds.ivRotate;
      ImageView ivRotate = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivRotate == null) {
        break missingId;
      }

      id = ViewIds.ivSearch;
      ImageView ivSearch = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      ImageView ivShare = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = ViewIds.ivUsrImg;
      ImageView ivUsrImg = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUsrImg == null) {
        break missingId;
      }

      id = ViewIds.llUser;
      LinearLayout llUser = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUser == null) {
        break missingId;
      }

      id = ViewIds.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = ViewIds.rlNotification;
      RelativeLayout rlNotification = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlNotification == null) {
        break missingId;
      }

      id = ViewIds.rlRightSideIcon;
      RelativeLayout rlRightSideIcon = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlRightSideIcon == null) {
        break missingId;
      }

      // The cast comes after sixteen calls. A null among those throws NullPointerException first,
      // while a root that is not a LinearLayout throws ClassCastException here, before the last
      // three ids are tried.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = ViewIds.tvDone;
      TextView tvDone = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = ViewIds.tvNotificationCount;
      TextView tvNotificationCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The order must match the constructor's parameters: eleven of them are ImageViews, so a
      // swapped pair still compiles and silently fills the wrong fields.
      return new ActionBarBinding(rootView1, ivBackButton, ivClose, ivDone, ivInfo,
          ivMore, ivNavButton, ivNotification, ivRotate, ivSearch, ivShare, ivUsrImg, llUser,
          rlNotification, tvTitle);
    }
    // Turns the failing id into its full resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
