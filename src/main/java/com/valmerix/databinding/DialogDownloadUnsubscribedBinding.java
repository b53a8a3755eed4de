/*
 * Inflates the layout referenced by LayoutIds.dialog_download_unsubscribed and keeps four of its
 * child views, with an integer variant that records which constructor built the object. inflate
 * uses the first constructor, so its results always have variant 0 and a LinearLayout root. The
 * second constructor sets variant 1 and treats the ConstraintLayout passed as ivImage as the root.
 * getRoot reads variant to decide which field to return.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.ViewPagerCustomDuration;

public final class DialogDownloadUnsubscribedBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Set only by the constructors, to 0 or 1; getRoot treats any value other than 0 as the second
   * form.
   */
  public final int variant ;

  public final LinearLayout rootLayout ;

  /**
   * Typed as View so it can hold either an ImageView (variant 0) or the ConstraintLayout root
   * (variant 1).
   */
  public final View ivImage ;

  public final TextView tvCancel ;

  public final View tvMessage ;

  public final View tvUpgrade ;

  public DialogDownloadUnsubscribedBinding(
      LinearLayout rootLayout ,
      ImageView ivImage ,
      TextView tvCancel ,
      TextView tvMessage ,
      TextView tvUpgrade ) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvUpgrade = tvUpgrade;
  }

  public DialogDownloadUnsubscribedBinding(
      ConstraintLayout ivImage ,
      LinearLayout rootLayout ,
      ConstraintLayout tvMessage ,
      TextView tvCancel ,
      ViewPagerCustomDuration tvUpgrade ) {
    this.variant = 1;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvCancel = tvCancel;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  public View getRoot() {
    // The root view depends on which layout this binding was created for.
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        // This cast succeeds only for objects from the second constructor, where ivImage is a
        // ConstraintLayout.
        return (ConstraintLayout) ivImage;
    }
  }

  public static DialogDownloadUnsubscribedBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, not attached to
    // anything and with no parent layout params applied.
    View rootView = inflater.inflate(LayoutIds.dialog_download_unsubscribed, null, false);
    int id;
    missingId: {
      id = ViewIds.ivImage;
      ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tvUpgrade;
      TextView tvUpgrade = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four checks gave non-null results, so a
      // wrong root type shows up last.
      return new DialogDownloadUnsubscribedBinding((LinearLayout) rootView, ivImage, tvCancel,
          tvMessage, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
