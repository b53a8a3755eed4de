/*
 * Binds a bottom sheet layout made of a title and a list, with a variant number so getRoot can
 * cast the root back to its class. inflate checks the list and title ids, then builds a variant 2
 * instance over a LinearLayout root holding a ListView. The other constructor fixes variant 1 for
 * a RelativeLayout root whose list is a RecyclerView.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

public final class FilterBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  public final ViewGroup list;

  public final ViewGroup rootView;

  /**
   * Typed Object because the variant 1 constructor stores a NoInternetBinding here, while inflate
   * stores a TextView.
   */
  public final Object title;

  public final int variant;

  public FilterBottomSheetBinding(RelativeLayout rootView, NoInternetBinding title,
      RecyclerView list) {
    this.variant = 1;
    this.rootView = rootView;
    this.title = title;
    this.list = list;
  }

  public FilterBottomSheetBinding(LinearLayout rootView, ViewGroup list, TextView title,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    // Variant 1 expects a RelativeLayout root and every other value a LinearLayout; a root of the
    // wrong class throws ClassCastException here.
    switch (this.variant) {
      case 0:
        return (LinearLayout) rootView;

      case 1:
        return (RelativeLayout) rootView;

      default:
        return (LinearLayout) rootView;
    }
  }

  public static FilterBottomSheetBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.layout_filter_bottom_sheet, null, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.lvList;
      ListView lvList = (ListView) androidx.cardview.widget.a.l(R.id.lvList, rootView);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new FilterBottomSheetBinding((LinearLayout) rootView, lvList, tvTitle, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
