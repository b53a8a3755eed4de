/*
 * Holds typed references to sixteen views under a LinearLayout root: six TextViews, three
 * ImageViews, two RelativeLayouts, a CardView, an EditText, a ListView, a nested LinearLayout and
 * a ProgressWheel. bind resolves them in a fixed order and builds the binding only when all are
 * present. The first one missing ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class ActivityCallBackBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so a Button in the layout also fits, since Button extends TextView.
   */
  public final TextView btnCallBack;

  public final CardView cvPurpose;

  public final ImageView dropDown;

  public final EditText etMessage;

  public final ImageView ivBackButton;

  public final ImageView ivPlaceholder;

  public final ListView lvPurpose;

  /**
   * ProgressWheel is the app's own view type from com.valmerix.util.
   */
  public final ProgressWheel progressWheel;

  public final LinearLayout rlParent;

  public final RelativeLayout rlPlaceholder;

  public final RelativeLayout rlPurpose;

  public final TextView tvChange;

  public final TextView tvName;

  public final TextView tvPhoneNumber;

  public final TextView tvPlaceholder;

  public final TextView tvPurpose;

  /**
   * Stores the views exactly as given and checks nothing, so a null passed here stays null in its
   * field. bind is the path that guarantees each one was found.
   */
  public ActivityCallBackBinding(LinearLayout rootView, TextView btnCallBack, CardView cvPurpose, ImageView dropDown, EditText etMessage, ImageView ivBackButton, ImageView ivPlaceholder, ListView lvPurpose, ProgressWheel progressWheel, LinearLayout rlParent, RelativeLayout rlPlaceholder, RelativeLayout rlPurpose, TextView tvChange, TextView tvName, TextView tvPhoneNumber, TextView tvPlaceholder, TextView tvPurpose) {
    this.rootView = rootView;
    this.btnCallBack = btnCallBack;
    this.cvPurpose = cvPurpose;
    this.dropDown = dropDown;
    this.etMessage = etMessage;
    this.ivBackButton = ivBackButton;
    this.ivPlaceholder = ivPlaceholder;
    this.lvPurpose = lvPurpose;
    this.progressWheel = progressWheel;
    this.rlParent = rlParent;
    this.rlPlaceholder = rlPlaceholder;
    this.rlPurpose = rlPurpose;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPurpose = tvPurpose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the views under rootView in field order. A view of the wrong type fails at its cast
   * with ClassCastException rather than with the missing-view error below.
   */
  public static ActivityCallBackBinding bind(View rootView) {
    int id;
    // Any null result breaks out of this labeled block with id holding the id that failed, so only
    // the first missing view is reported.
    missingId: {
      id = ViewIds.btnCallBack;
      TextView btnCallBack = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (btnCallBack == null) {
        break missingId;
      }

      id = ViewIds.cvPurpose;
      CardView cvPurpose = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvPurpose == null) {
        break missingId;
      }

      id = ViewIds.dropDown;
      ImageView dropDown = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (dropDown == null) {
        break missingId;
      }

      id = ViewIds.etMessage;
      EditText etMessage = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etMessage == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.ivPlaceholder;
      ImageView ivPlaceholder = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.lvPurpose;
      ListView lvPurpose = (ListView) androidx.cardview.widget.a.l(id, rootView);
      if (lvPurpose == null) {
        break missingId;
      }

      // The id is ViewIds.progress_wheel while the field is progressWheel; renaming either side
      // must keep the two paired.
      id = ViewIds.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = ViewIds.rlParent;
      // rlParent is cast to LinearLayout, and rlPlaceholder and rlPurpose below to RelativeLayout,
      // so the layout must use exactly those types.
      LinearLayout rlParent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlParent == null) {
        break missingId;
      }

      id = ViewIds.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.rlPurpose;
      RelativeLayout rlPurpose = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlPurpose == null) {
        break missingId;
      }

      id = ViewIds.tvChange;
      TextView tvChange = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvChange == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder;
      TextView tvPlaceholder = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.tvPurpose;
      TextView tvPurpose = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPurpose == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the type getRoot returns.
      return new ActivityCallBackBinding((LinearLayout) rootView, btnCallBack, cvPurpose, dropDown, etMessage, ivBackButton, ivPlaceholder, lvPurpose, progressWheel, rlParent, rlPlaceholder, rlPurpose, tvChange, tvName, tvPhoneNumber, tvPlaceholder, tvPurpose);
    }
    // Reached only through a break above, with id set to the first view whose result was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
