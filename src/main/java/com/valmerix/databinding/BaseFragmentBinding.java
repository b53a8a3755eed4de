/*
 * Holds fixed references to a scroll container, a nested NoInternetBinding, a progress bar, a
 * RecyclerView and a card under one data-binding root. Nothing is bound, so the binding only hands
 * these views to its users.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final NestedScrollView scrollView;

  public final NoInternetBinding emptyStateBinding;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final CardView cardView;

  public BaseFragmentBinding(View view, NestedScrollView scrollView, NoInternetBinding emptyStateBinding,
      ProgressBar progressBar, RecyclerView recyclerView, CardView cardView) {
    // Passes no binding component and a local field count of zero to ViewDataBinding, which
    // matches onFieldChange having no field ids to handle.
    super(null, view, 0);
    this.scrollView = scrollView;
    this.emptyStateBinding = emptyStateBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
  }

  /** No expressions are bound, so there is nothing to execute. */
  @Override
  protected void executeBindings() {
  }

  /** No observable fields are bound, so no field change needs a rebind. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
