/*
 * Holds a LinearLayout root with a LinearLayout, a RelativeLayout, a TextView and an ImageView,
 * all taken from a tree built elsewhere. bind checks the four ids in order and creates the holder
 * only when every one is present. Otherwise it stops at the first gap and throws a
 * NullPointerException that names that id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class BottomAdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout adClickArea;

  public final RelativeLayout adContainer;

  public final TextView adText;

  public final ImageView closeButton;

  public BottomAdBinding(LinearLayout rootView, LinearLayout adClickArea, RelativeLayout adContainer, TextView adText, ImageView closeButton) {
    this.rootView = rootView;
    this.adClickArea = adClickArea;
    this.adContainer = adContainer;
    this.adText = adText;
    this.closeButton = closeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomAdBinding bind(View rootView) {
    int id;
    missingId: {
      // adClickArea is checked first. A missing adClickArea is therefore reported even if every
      // later view is also missing.
      id = ViewIds.adClickArea;
      LinearLayout adClickArea = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (adClickArea == null) {
        break missingId;
      }

      id = ViewIds.adContainer;
      RelativeLayout adContainer = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = ViewIds.adText;
      TextView adText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (adText == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      // This is the last check. Once it passes, all four children are non-null, and the holder can
      // be built with no further test.
      ImageView closeButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException
      // after all the child checks have passed.
      return new BottomAdBinding((LinearLayout) rootView, adClickArea, adContainer, adText, closeButton);
    }
    // id holds the value assigned before the failing check, so the message names the missing child
    // and not the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
