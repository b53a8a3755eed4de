/*
 * Holds the LinearLayout root of a share banner and its one required TextView, built by bind from
 * a root that has already been inflated; bind either returns a complete instance or throws.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ShareBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView shareButton;

  public ShareBannerBinding(LinearLayout rootView, TextView shareButton) {
    this.rootView = rootView;
    this.shareButton = shareButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the ID when a.l returns null for shareButton; a root that
   * is not a LinearLayout fails the final cast with ClassCastException.
   */
  public static ShareBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.shareButton;
      TextView shareButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (shareButton == null) {
        break missingId;
      }

      return new ShareBannerBinding((LinearLayout) rootView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
