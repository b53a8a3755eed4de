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
    super(null, view, 0);
    this.scrollView = scrollView;
    this.emptyStateBinding = emptyStateBinding;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
  }
}
