/*
 * Binds a LinearLayout root and its AndroidX NestedScrollView, scrollView. bind refuses to build
 * the object when that child is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class MenuLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NestedScrollView scrollView;

  public MenuLayoutBinding(LinearLayout rootView, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MenuLayoutBinding bind(View rootView) {
    int id;
    // If a.l returns null, the break skips the return. id still holds ViewIds.scrollView, whose
    // resource name goes into the NullPointerException message.
    missingId: {
      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      return new MenuLayoutBinding((LinearLayout) rootView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
