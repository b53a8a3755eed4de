/*
 * Binds an existing MotionLayout root after confirming that three included sections are present,
 * keeping only the root. bind checks the IDs in order and throws NullPointerException naming the
 * first one whose result is null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ScrollableHeaderBinding implements ViewBinding {
  public final int layoutVariant;

  public final ViewGroup rootLayout;

  public ScrollableHeaderBinding(ViewGroup rootLayout, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    // Variant 0, the only value bind uses, returns the root as a MotionLayout; any other value
    // casts it to LinearLayout, which throws ClassCastException if the stored root is not one.
    switch (layoutVariant) {
      case 0:
        return (MotionLayout) rootLayout;
      default:
        return (LinearLayout) rootLayout;
    }
  }

  public static ScrollableHeaderBinding bind(View rootView) {
    int viewId = ViewIds.contentScrollable;
    View contentScrollable = androidx.cardview.widget.a.l(viewId, rootView);
    if (contentScrollable != null) {
      // The included layouts are bound only to check that their views are present.
      PdfDocBinding.bind(contentScrollable);
      viewId = ViewIds.header;
      View header = androidx.cardview.widget.a.l(viewId, rootView);
      if (header != null) {
        LayoutVariantBinding.bindDocument(header);
        // The root is cast here, before otherOption is checked, so a root that is not a
        // MotionLayout throws ClassCastException even when otherOption is also absent.
        MotionLayout motionLayout = (MotionLayout) rootView;
        viewId = ViewIds.otherOption;
        View otherOption = androidx.cardview.widget.a.l(viewId, rootView);
        if (otherOption != null) {
          OtherOptionsBinding.bind(otherOption);
          return new ScrollableHeaderBinding(motionLayout, 0);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
