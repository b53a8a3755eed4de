/*
 * Wraps a given view as a ViewBinding with no child fields; bind checks nothing, so getRoot
 * returns exactly the view passed in, even null.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The learn tab's watermark footer (waterMark include). */
public final class DynamicTestFooterHolder implements ViewBinding {
  private final View rootView;

  private DynamicTestFooterHolder(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DynamicTestFooterHolder bind(View rootView) {
    return new DynamicTestFooterHolder(rootView);
  }
}
