/*
 * Holds the RelativeLayout root of layout_how_gifting_works and its crossGiftIcon image. The
 * object is built by inflating that layout or by binding a view that is already inflated. Both
 * inflate overloads end in bind, which checks the icon before building the object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LayoutHowGiftingWorksBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView crossGiftIcon;

  public LayoutHowGiftingWorksBinding(RelativeLayout rootView, ImageView crossGiftIcon) {
    this.rootView = rootView;
    this.crossGiftIcon = crossGiftIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutHowGiftingWorksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. When
   * attachToParent is true, addView attaches the root, and parent must then be non-null.
   */
  public static LayoutHowGiftingWorksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_how_gifting_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHowGiftingWorksBinding bind(View rootView) {
    int id;
    // If a.l returns null for crossGiftIcon, the break skips the return. The NullPointerException
    // then names that id. A root that is not a RelativeLayout throws ClassCastException at the
    // return.
    missingId: {
      id = ViewIds.crossGiftIcon;
      ImageView crossGiftIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (crossGiftIcon == null) {
        break missingId;
      }

      return new LayoutHowGiftingWorksBinding((RelativeLayout) rootView, crossGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
