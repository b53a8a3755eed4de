/*
 * Holds the views of one list screen: a RelativeLayout root, an ExpandableListView and two nested
 * bindings, a NoDataOptionsBinding and a FailureStateBinding. The constructor only stores what it
 * is given, and getRoot returns the RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ExpandableListBinding implements ViewBinding {
  public final ExpandableListView expandableList;

  public final NoDataOptionsBinding headerBinding;

  public final FailureStateBinding footerBinding;

  public final RelativeLayout rootView;

  /**
   * Arguments arrive in root, header, list, footer order, which differs from the field order
   * above.
   */
  public ExpandableListBinding(RelativeLayout rootView, NoDataOptionsBinding headerBinding,
      ExpandableListView expandableList, FailureStateBinding footerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.expandableList = expandableList;
    this.footerBinding = footerBinding;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
