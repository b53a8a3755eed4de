/*
 * Wraps an already-inflated screen root and its two required child sections in typed bindings.
 * bind passes the bottomLayout id and then the bottomBanner id, each with the root, to a.l. It
 * hands each non-null result to that section's own bind, and builds the object only after both
 * succeed. The first id whose a.l result is null is turned into a NullPointerException that names
 * that resource, so the caller must inflate the layout and pass its root in.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valmerix.ViewIds;

/** The document viewer's screen: its bottom layout (the hint) and bottom banner. */
public final class ActivityDocViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocBottomLayoutBinding bottomLayout;

  @NonNull
  public final DocBottomBannerBinding bottomBanner;

  private ActivityDocViewerBinding(@NonNull LinearLayout rootView, @NonNull DocBottomLayoutBinding bottomLayout,
      @NonNull DocBottomBannerBinding bottomBanner) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomBanner = bottomBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocViewerBinding bind(@NonNull View rootView) {
    // Set before each a.l call, so that after a break it still holds the id whose result was null
    // and the message names that view.
    int id;
    missingId: {
      id = ViewIds.bottomLayout;
      View bottomLayoutView = androidx.cardview.widget.a.l(id, rootView);
      if (bottomLayoutView == null) {
        break missingId;
      }
      DocBottomLayoutBinding bottomLayout = DocBottomLayoutBinding.bind(bottomLayoutView);

      id = ViewIds.bottomBanner;
      View bottomBannerView = androidx.cardview.widget.a.l(id, rootView);
      if (bottomBannerView == null) {
        break missingId;
      }
      DocBottomBannerBinding bottomBanner = DocBottomBannerBinding.bind(bottomBannerView);

      // The root is cast only after both children are bound, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityDocViewerBinding((LinearLayout) rootView, bottomLayout, bottomBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
