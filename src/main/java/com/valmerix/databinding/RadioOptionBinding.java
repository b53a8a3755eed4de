/*
 * Holds a RelativeLayout root, an inner RelativeLayout and a RadioButton. The constructor stores
 * them as given, and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

public final class RadioOptionBinding implements androidx.viewbinding.ViewBinding {

  public final RelativeLayout rootView;

  public final RelativeLayout innerLayout;

  public final RadioButton radioButton;

  public RadioOptionBinding(RelativeLayout rootView, RelativeLayout innerLayout,
      RadioButton radioButton) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.radioButton = radioButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
