package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class FragmentPlansPurchaseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView actionButton;

  public FragmentPlansPurchaseBinding(RelativeLayout rootView, TextView actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPlansPurchaseBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionButton;
      TextView actionButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      return new FragmentPlansPurchaseBinding((RelativeLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
