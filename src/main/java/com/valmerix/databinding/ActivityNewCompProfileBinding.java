package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ActivityNewCompProfileBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvDescription;

  public final TextView tvSeeMore;

  public ActivityNewCompProfileBinding(RelativeLayout rootView, TextView tvDescription, TextView tvSeeMore) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNewCompProfileBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvDescription;
      TextView tvDescription = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new ActivityNewCompProfileBinding((RelativeLayout) rootView, tvDescription, tvSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
