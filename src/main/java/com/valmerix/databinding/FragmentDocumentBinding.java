/*
 * Builds its references in the private constructor straight from the inflated tree with
 * findViewById, with no checked bind step, and inflate is its only factory.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binds fragment_document: the viewed / not-viewed filters over the documents list, and the empty
 * states. The routers name the same views two ways (tvViewed / viewedFilter, tvNotViewed /
 * unviewedFilter, rvDocuments / docsRecyclerView), so both names are kept.
 */
public final class FragmentDocumentBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView tvViewed;
  public final TextView tvNotViewed;
  public final TextView viewedFilter;
  public final TextView unviewedFilter;
  public final RecyclerView rvDocuments;
  public final RecyclerView docsRecyclerView;
  public final NodataViewBinding noDataLayout;
  public final NoDataOptionsBinding noDataView;

  private FragmentDocumentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null when no descendant carries the id, and that null is stored as is.
    this.tvViewed = rootView.findViewById(R.id.tvViewed);
    this.tvNotViewed = rootView.findViewById(R.id.tvNotViewed);
    // The aliases point at the very same TextView objects, so text or listeners set through either
    // name affect one view.
    this.viewedFilter = tvViewed;
    this.unviewedFilter = tvNotViewed;
    this.rvDocuments = rootView.findViewById(R.id.rvDocuments);
    this.docsRecyclerView = rvDocuments;
    this.noDataLayout = NodataViewBinding.bind(rootView.findViewById(R.id.noDataLayout));
    this.noDataView = NoDataOptionsBinding.bind(rootView.findViewById(R.id.noDataView));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller must add the
    // view; the layout root must be a LinearLayout or the cast throws.
    return new FragmentDocumentBinding((LinearLayout) inflater.inflate(R.layout.fragment_document, parent, false));
  }
}
