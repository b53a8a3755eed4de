/*
 * Binds a LinearLayout root and three texts: tvEarnMessage, tvInviteFriend and tvShareCode. bind
 * requires all three before it builds the object.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class LearnEarnBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvEarnMessage;

  public final TextView tvInviteFriend;

  public final TextView tvShareCode;

  public LearnEarnBannerBinding(LinearLayout rootView, TextView tvEarnMessage, TextView tvInviteFriend, TextView tvShareCode) {
    this.rootView = rootView;
    this.tvEarnMessage = tvEarnMessage;
    this.tvInviteFriend = tvInviteFriend;
    this.tvShareCode = tvShareCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LearnEarnBannerBinding bind(View rootView) {
    int id;
    // Checks run in field order and stop at the first null. For example, if tvEarnMessage is found
    // but a.l returns null for tvInviteFriend, id stays ViewIds.tvInviteFriend, the exception
    // names it, and tvShareCode is never checked.
    missingId: {
      id = ViewIds.tvEarnMessage;
      TextView tvEarnMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEarnMessage == null) {
        break missingId;
      }

      id = ViewIds.tvInviteFriend;
      TextView tvInviteFriend = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = ViewIds.tvShareCode;
      TextView tvShareCode = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareCode == null) {
        break missingId;
      }

      return new LearnEarnBannerBinding((LinearLayout) rootView, tvEarnMessage, tvInviteFriend, tvShareCode);
    }
    // This local String shares the label's name. Java keeps labels and variables in separate
    // namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
