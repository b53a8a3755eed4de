/*
 * Binds a LinearLayout root to the single ScrollView it must contain, throwing a
 * NullPointerException naming the id when that view is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class SuccessLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ScrollView scrollView;

  public SuccessLayoutBinding(LinearLayout rootView, ScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SuccessLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.scrollView;
      ScrollView scrollView = (ScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast runs only after the ScrollView is found, so a missing scroll view is
      // reported before a wrong root type would be.
      return new SuccessLayoutBinding((LinearLayout) rootView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
