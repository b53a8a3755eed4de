/*
 * Holds references to a RelativeLayout root and nineteen of its descendants for one layout. The
 * inflate overloads build the root from LayoutIds.fragment_explore_course and hand it to bind.
 * bind can also take a view inflated elsewhere; it makes one checked a.l call per id in a fixed
 * order and throws on the first null. No nested bindings are involved, so every child field holds
 * the view from its own a.l call, with mScroll and separator kept as plain View.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FragmentExploreCourseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnViewCourses;

  public final CardView cvContainer1;

  public final CardView cvContainer2;

  public final CardView cvExploreAllCourses;

  public final ImageView ivSearch;

  public final LinearLayout llContainer3;

  /**
   * Typed as plain View, so bind skips the cast and any view class under the mScroll id is
   * accepted.
   */
  public final View mScroll;

  public final RecyclerView rvCategoryCourses;

  public final RecyclerView rvChildCategories;

  public final RecyclerView rvEnrolledCourses;

  public final RecyclerView rvMainCategories;

  public final RecyclerView rvSubCategories;

  public final LinearLayout selectedCoursesLayout;

  public final View separator;

  public final TextView tvCategory1;

  public final TextView tvCategory2;

  public final TextView tvExploreAllCourses;

  public final TextView tvJoinLeave;

  public final TextView tvProceed;

  /**
   * Stores arguments in parameter order without checks; bind is the path that guarantees each one
   * was found.
   */
  public FragmentExploreCourseBinding(RelativeLayout rootView, TextView btnViewCourses, CardView cvContainer1, CardView cvContainer2, CardView cvExploreAllCourses, ImageView ivSearch, LinearLayout llContainer3, View mScroll, RecyclerView rvCategoryCourses, RecyclerView rvChildCategories, RecyclerView rvEnrolledCourses, RecyclerView rvMainCategories, RecyclerView rvSubCategories, LinearLayout selectedCoursesLayout, View separator, TextView tvCategory1, TextView tvCategory2, TextView tvExploreAllCourses, TextView tvJoinLeave, TextView tvProceed) {
    this.rootView = rootView;
    this.btnViewCourses = btnViewCourses;
    this.cvContainer1 = cvContainer1;
    this.cvContainer2 = cvContainer2;
    this.cvExploreAllCourses = cvExploreAllCourses;
    this.ivSearch = ivSearch;
    this.llContainer3 = llContainer3;
    this.mScroll = mScroll;
    this.rvCategoryCourses = rvCategoryCourses;
    this.rvChildCategories = rvChildCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvMainCategories = rvMainCategories;
    this.rvSubCategories = rvSubCategories;
    this.selectedCoursesLayout = selectedCoursesLayout;
    this.separator = separator;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvExploreAllCourses = tvExploreAllCourses;
    this.tvJoinLeave = tvJoinLeave;
    this.tvProceed = tvProceed;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so layout attributes on the root that need a parent are
   * not turned into LayoutParams; the container the caller adds it to must supply them.
   */
  public static FragmentExploreCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExploreCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout root itself and parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_explore_course, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent; the view is
    // added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every child id, so inflate fails with the same missing-view exception as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout holding all nineteen ids; the first id whose a.l
   * call returns null stops the method.
   */
  public static FragmentExploreCourseBinding bind(View rootView) {
    int id;
    // Each break missingId leaves this block and skips the return, landing on the throw with id
    // still set to the failing id.
    missingId: {
      id = ViewIds.btnViewCourses;
      // Cast to the field type; a view of another class under an id fails with ClassCastException,
      // not with the missing-view message.
      TextView btnViewCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (btnViewCourses == null) {
        break missingId;
      }

      id = ViewIds.cvContainer1;
      CardView cvContainer1 = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvContainer1 == null) {
        break missingId;
      }

      id = ViewIds.cvContainer2;
      CardView cvContainer2 = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvContainer2 == null) {
        break missingId;
      }

      id = ViewIds.cvExploreAllCourses;
      CardView cvExploreAllCourses = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvExploreAllCourses == null) {
        break missingId;
      }

      id = ViewIds.ivSearch;
      ImageView ivSearch = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.llContainer3;
      LinearLayout llContainer3 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llContainer3 == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      View mScroll = androidx.cardview.widget.a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.rvCategoryCourses;
      RecyclerView rvCategoryCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCategoryCourses == null) {
        break missingId;
      }

      id = ViewIds.rvChildCategories;
      RecyclerView rvChildCategories = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvChildCategories == null) {
        break missingId;
      }

      id = ViewIds.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = ViewIds.rvMainCategories;
      RecyclerView rvMainCategories = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvMainCategories == null) {
        break missingId;
      }

      id = ViewIds.rvSubCategories;
      RecyclerView rvSubCategories = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = ViewIds.selectedCoursesLayout;
      LinearLayout selectedCoursesLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (selectedCoursesLayout == null) {
        break missingId;
      }

      // separator, like mScroll, is only null-checked, with no cast.
      id = ViewIds.separator;
      View separator = androidx.cardview.widget.a.l(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.tvCategory1;
      TextView tvCategory1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = ViewIds.tvCategory2;
      TextView tvCategory2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = ViewIds.tvExploreAllCourses;
      TextView tvExploreAllCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExploreAllCourses == null) {
        break missingId;
      }

      id = ViewIds.tvJoinLeave;
      TextView tvJoinLeave = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvJoinLeave == null) {
        break missingId;
      }

      id = ViewIds.tvProceed;
      TextView tvProceed = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvProceed == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass; the root cast happens last, so a missing
      // child is reported before any root type mismatch.
      return new FragmentExploreCourseBinding((RelativeLayout) rootView, btnViewCourses, cvContainer1, cvContainer2, cvExploreAllCourses, ivSearch, llContainer3, mScroll, rvCategoryCourses, rvChildCategories, rvEnrolledCourses, rvMainCategories, rvSubCategories, selectedCoursesLayout, separator, tvCategory1, tvCategory2, tvExploreAllCourses, tvJoinLeave, tvProceed);
    }
    // Example: if tvJoinLeave comes back null, id holds ViewIds.tvJoinLeave, the message ends with
    // that id's full resource name, and tvProceed is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
