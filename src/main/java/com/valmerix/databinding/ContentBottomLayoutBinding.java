/*
 * Wraps an already inflated view tree whose root is a LinearLayout and holds three LinearLayout
 * children as public final fields. The static bind method resolves the children one id at a time
 * and either returns a binding or throws. Because the constructor is private, bind is the only way
 * to get an instance, and every field is set once.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valmerix.ViewIds;

/** The bottom bar of the video screen: the lock note, the buy button and the subscribed note. */
public final class ContentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout subscribedLayout;

  private ContentBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyLayout,
      @NonNull LinearLayout lockLayout, @NonNull LinearLayout subscribedLayout) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.lockLayout = lockLayout;
    this.subscribedLayout = subscribedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and read after the labelled block, so a break leaves it
    // holding the first id whose result was null. The checks stop at that first missing view.
    missingId: {
      id = ViewIds.buyLayout;
      LinearLayout buyLayout = androidx.cardview.widget.a.l(id, rootView);
      if (buyLayout == null) {
        break missingId;
      }

      id = ViewIds.lockLayout;
      LinearLayout lockLayout = androidx.cardview.widget.a.l(id, rootView);
      if (lockLayout == null) {
        break missingId;
      }

      id = ViewIds.subscribedLayout;
      LinearLayout subscribedLayout = androidx.cardview.widget.a.l(id, rootView);
      if (subscribedLayout == null) {
        break missingId;
      }

      return new ContentBottomLayoutBinding((LinearLayout) rootView, buyLayout, lockLayout, subscribedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
