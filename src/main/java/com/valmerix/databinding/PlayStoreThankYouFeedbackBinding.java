/*
 * Inflates a layout with a ConstraintLayout root and one required TextView and wraps both in a
 * binding; inflate throws NullPointerException naming the ID if the TextView is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PlayStoreThankYouFeedbackBinding implements ViewBinding {
  /**
   * Set from the constructor argument; inflate always passes 0, and getRoot returns rootLayout for
   * every value, so the variant does not change the result.
   */
  public final int layoutVariant;

  public final ConstraintLayout rootLayout;

  public final TextView thankYouText;

  public PlayStoreThankYouFeedbackBinding(ConstraintLayout rootLayout, TextView thankYouText,
      int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootLayout = rootLayout;
    this.thankYouText = thankYouText;
  }

  @Override
  public final View getRoot() {
    switch (layoutVariant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  public static PlayStoreThankYouFeedbackBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the caller adds getRoot() to a view hierarchy itself.
    View root = inflater.inflate(LayoutIds.playstore_thankyou_feedback, null, false);
    int viewId = ViewIds.tvThankYou;
    TextView tvThankYou = (TextView) androidx.cardview.widget.a.l(viewId, root);
    if (tvThankYou == null) {
      String missingId = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PlayStoreThankYouFeedbackBinding((ConstraintLayout) root, tvThankYou, 0);
  }
}
