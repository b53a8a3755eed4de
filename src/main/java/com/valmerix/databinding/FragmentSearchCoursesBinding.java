/*
 * Binds a LinearLayout root to two TextViews and a RecyclerView, which bind checks in that order,
 * throwing a NullPointerException naming the first absent id. inflate uses no parent and goes
 * straight to bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/** fragment_search_courses: the chosen category, the "view all" line and the found courses. */
public final class FragmentSearchCoursesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCategory;

  public final TextView tvViewAll;

  public final RecyclerView rvCourses;

  public FragmentSearchCoursesBinding(LinearLayout rootView, TextView tvCategory, TextView tvViewAll, RecyclerView rvCourses) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvViewAll = tvViewAll;
    this.rvCourses = rvCourses;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchCoursesBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return bind(inflater.inflate(LayoutIds.fragment_search_courses, null, false));
  }

  public static FragmentSearchCoursesBinding bind(View rootView) {
    int id;
    // id keeps the id under test, so a break leaves it pointing at the view that was absent.
    missingId: {
      id = ViewIds.tvCategory;
      TextView tvCategory = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategory == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      TextView tvViewAll = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      id = ViewIds.rvCourses;
      RecyclerView rvCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCourses == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. A layout missing
      // only rvCourses passes two checks and reports rvCourses instead.
      return new FragmentSearchCoursesBinding((LinearLayout) rootView, tvCategory, tvViewAll, rvCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
