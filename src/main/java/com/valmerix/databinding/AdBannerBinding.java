/*
 * Wraps a view tree, created elsewhere, whose root is a LinearLayout and which must contain a
 * RelativeLayout under ViewIds.bannerLayout. bind checks that one child and then builds the
 * holder. getRoot returns the root that was passed to bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class AdBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bannerLayout;

  public AdBannerBinding(LinearLayout rootView, RelativeLayout bannerLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.bannerLayout;
      RelativeLayout bannerLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }

      return new AdBannerBinding((LinearLayout) rootView, bannerLayout);
    }
    // This line is reached only through the break, so id still holds the id that failed its check,
    // and the resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
