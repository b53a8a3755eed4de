/*
 * Binds a ConstraintLayout root with two required TextViews. Unlike the other bindings here, it
 * can inflate its own layout: inflate reads LayoutIds.streak_completed and passes the result
 * straight to bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class StreakCompletedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from it in the constructor, so it never needs a separate
   * child request or null check.
   */
  public final ConstraintLayout clStreakCompleted;

  public final TextView tvStreakDays;

  public final TextView tvStreakMinutes;

  public StreakCompletedBinding(ConstraintLayout rootView, TextView tvStreakDays, TextView tvStreakMinutes) {
    this.rootView = rootView;
    this.clStreakCompleted = rootView;
    this.tvStreakDays = tvStreakDays;
    this.tvStreakMinutes = tvStreakMinutes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StreakCompletedBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller must add getRoot() to a
    // container, and layout attributes on the root element are not turned into layout parameters
    // here.
    View root = inflater.inflate(LayoutIds.streak_completed, null, false);
    return bind(root);
  }

  public static StreakCompletedBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvStreakDays;
      TextView tvStreakDays = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStreakDays == null) {
        break missingId;
      }

      id = ViewIds.tvStreakMinutes;
      TextView tvStreakMinutes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStreakMinutes == null) {
        break missingId;
      }

      return new StreakCompletedBinding((ConstraintLayout) rootView, tvStreakDays, tvStreakMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
