/*
 * One binding class serves several dialog layouts. Each factory inflates or receives a root,
 * checks its IDs in order, and builds the object with a variant number that getRoot uses to choose
 * the cast for root. bindPromo gives variant 3, inflateNoReferralCode variant 1 and the
 * four-argument constructor variant 0, all with a RelativeLayout root, while inflateWebsiteDialog
 * gives variant 4 with a LinearLayout root. Only root and the single view in tvOk are kept, and a
 * null result for any ID ends in a NullPointerException naming that resource.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PromoDialogBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Values 0, 1 and 3 expect a RelativeLayout root; 2 and every other value expect a LinearLayout.
   * A mismatch surfaces as ClassCastException from getRoot, not at construction.
   */
  public final int variant ;

  public final ViewGroup root ;

  /**
   * Holds whichever single view the factory passes: the ivPromo ImageView in bindPromo, the tvOk
   * TextView in both inflate methods, or an EditText in the four-argument constructor.
   */
  public final View tvOk ;

  /**
   * Does no checks; the caller must pair variant with a root of the matching type.
   */
  public PromoDialogBinding(
      int variant ,
      View tvOk ,
      ViewGroup root) {
    this.variant = variant;
    this.root = root;
    this.tvOk = tvOk;
  }

  public PromoDialogBinding(
      EditText tvOk ,
      RelativeLayout root ,
      TextView tvContentTitle ,
      TextView tvContentTitleHeading) {
    this.variant = 0;
    this.root = root;
    this.tvOk = tvOk;
  }

  @Override
  public View getRoot() {
    // The root view depends on which layout this binding was created for.
    switch (variant) {
      case 0:
        return (RelativeLayout) root;
      case 1:
        return (RelativeLayout) root;
      case 2:
        return (LinearLayout) root;
      case 3:
        return (RelativeLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  /**
   * Works on a view the caller already inflated. tv1 must give a non-null result too, and that
   * check runs before root is cast.
   */
  public static PromoDialogBinding bindPromo(View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivPromo;
      ImageView ivPromo = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivPromo == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView textView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textView == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new PromoDialogBinding(3, ivPromo, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PromoDialogBinding inflateNoReferralCode(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root on its own, so the caller
    // decides where it is attached.
    View rootView = inflater.inflate(LayoutIds.dialog_no_referral_code, null, false);
    int id;
    missingId: {
      id = ViewIds.tvContentTitle;
      TextView tvContentTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitleHeading;
      TextView tvContentTitleHeading = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentTitleHeading == null) {
        break missingId;
      }

      id = ViewIds.tvOk;
      TextView tvOk = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new PromoDialogBinding(1, tvOk, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PromoDialogBinding inflateWebsiteDialog(LayoutInflater inflater) {
    // Inflated the same way, with a null parent and attachToRoot false, so the root comes back
    // unattached.
    View rootView = inflater.inflate(LayoutIds.website_dialog, null, false);
    int id;
    missingId: {
      id = ViewIds.tvOk;
      TextView tvOk = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      // Variant 4 has no case of its own, so getRoot falls through to the default LinearLayout
      // branch.
      return new PromoDialogBinding(4, tvOk, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
