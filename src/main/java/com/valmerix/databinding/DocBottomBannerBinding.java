/*
 * Binds a LinearLayout root whose required child under ViewIds.infinityBanner is wrapped in an
 * InfinityBannerBinding. bind first checks that child is non-null, then hands it to
 * InfinityBannerBinding.bind and stores the nested binding, not the bare view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valmerix.ViewIds;

/** The document viewer's bottom banner: the Infinity plan's ad. */
public final class DocBottomBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfinityBannerBinding infinityBanner;

  private DocBottomBannerBinding(@NonNull LinearLayout rootView, @NonNull InfinityBannerBinding infinityBanner) {
    this.rootView = rootView;
    this.infinityBanner = infinityBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocBottomBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.infinityBanner;
      View infinityBannerView = androidx.cardview.widget.a.l(id, rootView);
      if (infinityBannerView == null) {
        break missingId;
      }
      // Runs only after the null check; anything the nested bind throws leaves this method
      // unchanged instead of going through the missing-view message below.
      InfinityBannerBinding infinityBanner = InfinityBannerBinding.bind(infinityBannerView);

      return new DocBottomBannerBinding((LinearLayout) rootView, infinityBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
