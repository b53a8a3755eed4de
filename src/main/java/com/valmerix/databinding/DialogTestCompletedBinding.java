/*
 * Inflates its own layout and exposes the LinearLayout root with a LottieAnimationView and two
 * TextViews found in it. inflate checks lottieView, tvMessage and tvAction in that order and stops
 * at the first null, throwing with that id's resource name; there is no bind for a tree inflated
 * elsewhere.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/** Binding for the test screen's dialog shown once all questions are done: animation, message and action. */
public final class DialogTestCompletedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvAction;

  public DialogTestCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvMessage,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvMessage = tvMessage;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached, so the caller must place it, and its
    // layout_ attributes have no parent to build LayoutParams from.
    View root = inflater.inflate(LayoutIds.dialog_test_completed, null, false);
    // id is reassigned before each check, so the error path names the view that failed.
    int id = ViewIds.lottieView;
    missingId: {
      LottieAnimationView lottieView = (LottieAnimationView) androidx.cardview.widget.a.l(id, root);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tvAction;
      TextView tvAction = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvAction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // passed.
      return new DialogTestCompletedBinding((LinearLayout) root, lottieView, tvMessage, tvAction);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
