/*
 * Binds a RelativeLayout root whose only required child, activationLayout, is wrapped in its own
 * ActivationLayoutBinding. bind is the only factory and throws a NullPointerException naming that
 * id when the child is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class FragmentLearnNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ActivationLayoutBinding activationLayout;

  public FragmentLearnNewBinding(RelativeLayout rootView, ActivationLayoutBinding activationLayout) {
    this.rootView = rootView;
    this.activationLayout = activationLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentLearnNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.activationLayout;
      View activationLayout = androidx.cardview.widget.a.l(id, rootView);
      if (activationLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it always receives a non-null
      // view.
      ActivationLayoutBinding binding_activationLayout = ActivationLayoutBinding.bind(activationLayout);

      // The root cast requires a RelativeLayout, otherwise ClassCastException.
      return new FragmentLearnNewBinding((RelativeLayout) rootView, binding_activationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
