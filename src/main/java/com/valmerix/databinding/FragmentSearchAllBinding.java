/*
 * Binds the search results layout, whose root is a RelativeLayout, to twenty-three child views:
 * two CardViews, seven LinearLayout sections, a NestedScrollView, six RecyclerViews, five
 * TextViews, and nested bindings for the placeholder and shimmer views. inflate inflates without a
 * parent and passes the result to bind. bind checks each id in the order the fields are declared
 * and throws a NullPointerException naming the first one missing. Only when every check passes
 * does it call the public constructor, which stores the references as given.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FragmentSearchAllBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CardView cvViewAllDocVid;

  public final CardView cvViewAllTest;

  public final LinearLayout llAllRecyclers;

  public final LinearLayout llEnrolledCoursesss;

  public final LinearLayout llExams;

  public final LinearLayout llSearchContent;

  public final LinearLayout llSearchPeople;

  public final LinearLayout llSearchQuestion;

  public final LinearLayout llSearchTest;

  public final NestedScrollView mScroll;

  public final PlaceholderBinding placeholder;

  public final RecyclerView rvEnrolledCourses;

  public final RecyclerView rvExam;

  public final RecyclerView rvSearchContent;

  public final RecyclerView rvSearchQuestion;

  public final RecyclerView rvSearchTest;

  public final RecyclerView rvStudyPackages;

  public final ShimmerVIewBinding shimmerVIew;

  public final TextView tvCategoryFilter;

  public final TextView tvSearchContent;

  public final TextView tvSearchTest;

  public final TextView tvSeeMore;

  public final TextView tvVIewMoreCategories;

  /**
   * Public and unchecked: values passed here are stored as they are, so building the binding
   * directly bypasses the null checks in bind.
   */
  public FragmentSearchAllBinding(RelativeLayout rootView, CardView cvViewAllDocVid, CardView cvViewAllTest, LinearLayout llAllRecyclers, LinearLayout llEnrolledCoursesss, LinearLayout llExams, LinearLayout llSearchContent, LinearLayout llSearchPeople, LinearLayout llSearchQuestion, LinearLayout llSearchTest, NestedScrollView mScroll, PlaceholderBinding placeholder, RecyclerView rvEnrolledCourses, RecyclerView rvExam, RecyclerView rvSearchContent, RecyclerView rvSearchQuestion, RecyclerView rvSearchTest, RecyclerView rvStudyPackages, ShimmerVIewBinding shimmerVIew, TextView tvCategoryFilter, TextView tvSearchContent, TextView tvSearchTest, TextView tvSeeMore, TextView tvVIewMoreCategories) {
    this.rootView = rootView;
    this.cvViewAllDocVid = cvViewAllDocVid;
    this.cvViewAllTest = cvViewAllTest;
    this.llAllRecyclers = llAllRecyclers;
    this.llEnrolledCoursesss = llEnrolledCoursesss;
    this.llExams = llExams;
    this.llSearchContent = llSearchContent;
    this.llSearchPeople = llSearchPeople;
    this.llSearchQuestion = llSearchQuestion;
    this.llSearchTest = llSearchTest;
    this.mScroll = mScroll;
    this.placeholder = placeholder;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvExam = rvExam;
    this.rvSearchContent = rvSearchContent;
    this.rvSearchQuestion = rvSearchQuestion;
    this.rvSearchTest = rvSearchTest;
    this.rvStudyPackages = rvStudyPackages;
    this.shimmerVIew = shimmerVIew;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchTest = tvSearchTest;
    this.tvSeeMore = tvSeeMore;
    this.tvVIewMoreCategories = tvVIewMoreCategories;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchAllBinding inflate(LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and the root is never attached;
    // the caller must add it to a view group itself. There is no overload that takes a parent.
    View root = inflater.inflate(LayoutIds.fragment_search_all, null, false);
    return bind(root);
  }

  public static FragmentSearchAllBinding bind(View rootView) {
    // id always holds the id of the check in progress, so the code after the labelled block can
    // name it.
    int id;
    missingId: {
      id = ViewIds.cvViewAllDocVid;
      // Checks run top to bottom and the first failure ends the block, so when several views are
      // absent only the earliest one is reported.
      CardView cvViewAllDocVid = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewAllDocVid == null) {
        break missingId;
      }

      id = ViewIds.cvViewAllTest;
      CardView cvViewAllTest = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewAllTest == null) {
        break missingId;
      }

      id = ViewIds.llAllRecyclers;
      LinearLayout llAllRecyclers = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAllRecyclers == null) {
        break missingId;
      }

      id = ViewIds.llEnrolledCoursesss;
      LinearLayout llEnrolledCoursesss = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llEnrolledCoursesss == null) {
        break missingId;
      }

      id = ViewIds.llExams;
      LinearLayout llExams = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llExams == null) {
        break missingId;
      }

      id = ViewIds.llSearchContent;
      LinearLayout llSearchContent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSearchContent == null) {
        break missingId;
      }

      id = ViewIds.llSearchPeople;
      LinearLayout llSearchPeople = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSearchPeople == null) {
        break missingId;
      }

      id = ViewIds.llSearchQuestion;
      LinearLayout llSearchQuestion = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSearchQuestion == null) {
        break missingId;
      }

      id = ViewIds.llSearchTest;
      LinearLayout llSearchTest = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSearchTest == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      // Cast to NestedScrollView: a view with this id of another class throws ClassCastException
      // rather than the missing-view error.
      NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = androidx.cardview.widget.a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // Built right away, before the remaining twelve ids are checked; if a later view is missing,
      // this nested binding is dropped along with the thrown exception.
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = ViewIds.rvEnrolledCourses;
      // The six RecyclerViews are only checked for presence and class; no adapter or layout
      // manager is set here.
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = ViewIds.rvExam;
      RecyclerView rvExam = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvExam == null) {
        break missingId;
      }

      id = ViewIds.rvSearchContent;
      RecyclerView rvSearchContent = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = ViewIds.rvSearchQuestion;
      RecyclerView rvSearchQuestion = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSearchQuestion == null) {
        break missingId;
      }

      id = ViewIds.rvSearchTest;
      RecyclerView rvSearchTest = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSearchTest == null) {
        break missingId;
      }

      id = ViewIds.rvStudyPackages;
      RecyclerView rvStudyPackages = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvStudyPackages == null) {
        break missingId;
      }

      id = ViewIds.shimmerVIew;
      View shimmerVIew = androidx.cardview.widget.a.l(id, rootView);
      if (shimmerVIew == null) {
        break missingId;
      }
      // Like the placeholder, this nested binding is created as soon as its root view is found.
      ShimmerVIewBinding binding_shimmerVIew = ShimmerVIewBinding.bind(shimmerVIew);

      id = ViewIds.tvCategoryFilter;
      TextView tvCategoryFilter = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategoryFilter == null) {
        break missingId;
      }

      id = ViewIds.tvSearchContent;
      TextView tvSearchContent = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = ViewIds.tvSearchTest;
      TextView tvSearchTest = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSearchTest == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ViewIds.tvVIewMoreCategories;
      TextView tvVIewMoreCategories = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVIewMoreCategories == null) {
        break missingId;
      }

      // Reached only after all twenty-three views are found. Arguments follow the constructor's
      // parameter order, so a new view must be added to both in matching positions. The root cast
      // requires a RelativeLayout.
      return new FragmentSearchAllBinding((RelativeLayout) rootView, cvViewAllDocVid, cvViewAllTest, llAllRecyclers, llEnrolledCoursesss, llExams, llSearchContent, llSearchPeople, llSearchQuestion, llSearchTest, mScroll, binding_placeholder, rvEnrolledCourses, rvExam, rvSearchContent, rvSearchQuestion, rvSearchTest, rvStudyPackages, binding_shimmerVIew, tvCategoryFilter, tvSearchContent, tvSearchTest, tvSeeMore, tvVIewMoreCategories);
    }
    // Example: a layout lacking only tvSeeMore clears the first twenty-one checks and leaves
    // ViewIds.tvSeeMore in id, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
