/*
 * Checks that a title and three subtitle text views exist under a root, then keeps the root
 * together with one of them. bind always produces variant 1 and casts the root to
 * ConstraintLayout. The public constructor accepts any variant, and getRoot casts by it, so the
 * variant and the root's type must agree.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class TitleSubtitleBinding implements ViewBinding {
  // Selects which layout this binding wraps; getRoot casts the root accordingly.
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Object so it can hold different content per variant; bind stores the third subtitle TextView
   * here.
   */
  public final Object content;

  /**
   * Nothing links variant to rootView's class; a mismatch shows up as a ClassCastException in
   * getRoot.
   */
  public TitleSubtitleBinding(int variant, ViewGroup rootView, Object content) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public static TitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvSubtitle1, tvSubtitle2 and tvTitle are required for bind to succeed, but only
      // tvSubtitle3 is kept.
      id = ViewIds.tvSubtitle1;
      TextView tvSubtitle1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle2;
      TextView tvSubtitle2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle3;
      TextView tvSubtitle3 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four calls succeed, and it matches getRoot's
      // case 1.
      return new TitleSubtitleBinding(1, (ConstraintLayout) rootView, tvSubtitle3);
    }
    // id still holds the call that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
