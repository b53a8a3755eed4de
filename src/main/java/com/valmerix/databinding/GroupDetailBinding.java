/*
 * Gives typed access to twelve views and one nested binding under a RelativeLayout root. bind
 * looks up each id in constructor order and casts the result to the field's type. It wraps the
 * toolbar view with ActionBarBinding.bind, then builds the object. The first lookup that gives
 * null stops bind with a NullPointerException naming that id, so bind never returns an object with
 * a missing view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class GroupDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView deleteGroup;

  public final TextView exitGroup;

  public final ImageView ivUserImage;

  public final LinearLayout llBlocked;

  public final LinearLayout llInviteLink;

  public final RecyclerView rvBlocked;

  public final RecyclerView rvContacts;

  /**
   * seperator, seperator2 and seperator3 are all typed as plain View. bind stores their lookups
   * without a cast, so any view class is accepted under those ids.
   */
  public final View seperator;

  public final View seperator2;

  public final View seperator3;

  /**
   * This field holds a binding for an included layout, not a view. bind builds it from the view
   * found under ViewIds.toolbar.
   */
  public final ActionBarBinding toolbar;

  public final TextView totalParticipants;

  public final TextView tvBlockedList;

  public GroupDetailBinding(RelativeLayout rootView, TextView deleteGroup, TextView exitGroup, ImageView ivUserImage, LinearLayout llBlocked, LinearLayout llInviteLink, RecyclerView rvBlocked, RecyclerView rvContacts, View seperator, View seperator2, View seperator3, ActionBarBinding toolbar, TextView totalParticipants, TextView tvBlockedList) {
    this.rootView = rootView;
    this.deleteGroup = deleteGroup;
    this.exitGroup = exitGroup;
    this.ivUserImage = ivUserImage;
    this.llBlocked = llBlocked;
    this.llInviteLink = llInviteLink;
    this.rvBlocked = rvBlocked;
    this.rvContacts = rvContacts;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.toolbar = toolbar;
    this.totalParticipants = totalParticipants;
    this.tvBlockedList = tvBlockedList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GroupDetailBinding bind(View rootView) {
    int id;
    // Break target for every failed lookup. id keeps the last identifier tried. For example, if
    // deleteGroup through ivUserImage are found but ViewIds.ll_blocked gives null, id equals
    // ViewIds.ll_blocked when control leaves the block, and rvContacts is never looked up.
    missingId: {
      id = ViewIds.deleteGroup;
      TextView deleteGroup = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (deleteGroup == null) {
        break missingId;
      }

      id = ViewIds.exitGroup;
      TextView exitGroup = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (exitGroup == null) {
        break missingId;
      }

      id = ViewIds.ivUserImage;
      ImageView ivUserImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = ViewIds.ll_blocked;
      LinearLayout llBlocked = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llBlocked == null) {
        break missingId;
      }

      id = ViewIds.ll_inviteLink;
      LinearLayout llInviteLink = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llInviteLink == null) {
        break missingId;
      }

      id = ViewIds.rvBlocked;
      RecyclerView rvBlocked = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvBlocked == null) {
        break missingId;
      }

      id = ViewIds.rvContacts;
      RecyclerView rvContacts = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvContacts == null) {
        break missingId;
      }

      // No cast here, because the field is a plain View.
      id = ViewIds.seperator;
      View seperator = androidx.cardview.widget.a.l(id, rootView);
      if (seperator == null) {
        break missingId;
      }

      id = ViewIds.seperator2;
      View seperator2 = androidx.cardview.widget.a.l(id, rootView);
      if (seperator2 == null) {
        break missingId;
      }

      id = ViewIds.seperator3;
      View seperator3 = androidx.cardview.widget.a.l(id, rootView);
      if (seperator3 == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = androidx.cardview.widget.a.l(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // ActionBarBinding.bind runs only once the toolbar view is known to be non-null, since a
      // null breaks out first. If it throws, that exception leaves this bind unchanged. A later
      // missing id still throws after this wrapper was built, and the wrapper is then dropped.
      ActionBarBinding binding_toolbar = ActionBarBinding.bind(toolbar);

      id = ViewIds.totalParticipants;
      TextView totalParticipants = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (totalParticipants == null) {
        break missingId;
      }

      id = ViewIds.tv_blockedList;
      TextView tvBlockedList = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvBlockedList == null) {
        break missingId;
      }

      // Arguments follow constructor order. The toolbar slot takes the wrapped binding, not the
      // raw view, and the root cast throws ClassCastException for a non-RelativeLayout.
      return new GroupDetailBinding((RelativeLayout) rootView, deleteGroup, exitGroup, ivUserImage, llBlocked, llInviteLink, rvBlocked, rvContacts, seperator, seperator2, seperator3, binding_toolbar, totalParticipants, tvBlockedList);
    }
    // Builds the error message from the resource name of whichever id broke out. getResourceName
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
