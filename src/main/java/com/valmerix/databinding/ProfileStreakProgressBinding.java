/*
 * Builds or wraps a streak progress layout. inflate creates it with no parent and hands the root
 * to bind. bind runs the a.l lookup for the card, the header row, the progress bar and the two
 * texts in that order. The first null result throws a NullPointerException naming that resource.
 * Otherwise all five, with the root cast to LinearLayout, fill the binding, whose final fields
 * never change afterwards.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ProfileStreakProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cvStreak;

  public final LinearLayout llStreakHeader;

  public final ProgressBar pbStreak;

  public final TextView tvStreakCount;

  public final TextView tvStreakProgress;

  public ProfileStreakProgressBinding(LinearLayout rootView, CardView cvStreak, LinearLayout llStreakHeader, ProgressBar pbStreak, TextView tvStreakCount, TextView tvStreakProgress) {
    this.rootView = rootView;
    this.cvStreak = cvStreak;
    this.llStreakHeader = llStreakHeader;
    this.pbStreak = pbStreak;
    this.tvStreakCount = tvStreakCount;
    this.tvStreakProgress = tvStreakProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileStreakProgressBinding inflate(LayoutInflater inflater) {
    // With a null parent, inflate returns the layout's own root rather than a container, which is
    // the view bind expects as its argument; that root is attached to nothing until the caller
    // adds it.
    View root = inflater.inflate(LayoutIds.profile_streak_progress, null, false);
    return bind(root);
  }

  public static ProfileStreakProgressBinding bind(View rootView) {
    // Declared outside the labeled block so the error path can read the ID of the lookup that
    // failed.
    int id;
    missingId: {
      id = ViewIds.cvStreak;
      CardView cvStreak = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvStreak == null) {
        break missingId;
      }

      id = ViewIds.llStreakHeader;
      LinearLayout llStreakHeader = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llStreakHeader == null) {
        break missingId;
      }

      id = ViewIds.pbStreak;
      // The ProgressBar cast makes a view of another class fail here with ClassCastException
      // instead of reaching the null check.
      ProgressBar pbStreak = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (pbStreak == null) {
        break missingId;
      }

      id = ViewIds.tvStreakCount;
      TextView tvStreakCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = ViewIds.tvStreakProgress;
      TextView tvStreakProgress = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStreakProgress == null) {
        break missingId;
      }

      return new ProfileStreakProgressBinding((LinearLayout) rootView, cvStreak, llStreakHeader, pbStreak, tvStreakCount, tvStreakProgress);
    }
    // Example: a layout lacking pbStreak leaves id at ViewIds.pbStreak, so tvStreakCount and
    // tvStreakProgress are never looked up, and the message names pbStreak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
