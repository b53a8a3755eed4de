/*
 * Binds an already inflated plans section. bind checks three ids in order and breaks out at the
 * first null so the error path can throw NullPointerException naming it; otherwise it casts the
 * root to LinearLayout and keeps the card and the RecyclerView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;

public final class ViewAllPlansBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView viewAllPlansCard;

  @NonNull
  public final RecyclerView viewMorePlansRecycler;

  public ViewAllPlansBinding(@NonNull LinearLayout rootView, @NonNull CardView viewAllPlansCard,
      @NonNull RecyclerView viewMorePlansRecycler) {
    this.rootView = rootView;
    this.viewAllPlansCard = viewAllPlansCard;
    this.viewMorePlansRecycler = viewMorePlansRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.cvViewAllPlans;
      CardView viewAllPlansCard = (CardView) a.l(id, rootView);
      if (viewAllPlansCard == null) {
        break missingId;
      }

      // Ids.rlViewMorePlans is cast to RecyclerView, so that view must be a RecyclerView whatever
      // its id prefix suggests.
      id = Ids.rlViewMorePlans;
      RecyclerView viewMorePlansRecycler = (RecyclerView) a.l(id, rootView);
      if (viewMorePlansRecycler == null) {
        break missingId;
      }

      id = Ids.tvViewAllPlans;
      TextView viewAllPlansText = (TextView) a.l(id, rootView);
      if (viewAllPlansText == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-id exception.
      return new ViewAllPlansBinding((LinearLayout) rootView, viewAllPlansCard,
          viewMorePlansRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
