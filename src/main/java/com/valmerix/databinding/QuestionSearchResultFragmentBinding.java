/*
 * Creates or wraps a search results screen. inflate builds the layout with no parent and passes
 * its root to bind, which runs the a.l lookup for twenty-four child IDs in field order. For
 * llCategoryFilter, placeholder and shimmerVIew, the found view is passed to that nested class's
 * own bind, and the resulting binding is what gets stored. The first null lookup stops everything
 * with a NullPointerException naming that resource. Only when every lookup and nested bind
 * completes is the root cast to RelativeLayout and the binding built.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class QuestionSearchResultFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface requires.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout clAskYourQuestion;

  public final CardView cvViewAll1;

  public final CardView cvViewAllDocVid;

  public final CardView cvViewAllTest;

  public final LinearLayout llAllRecyclers;

  /**
   * Holds the CategoryFilterLayoutBinding that bind built from the view found under
   * ViewIds.llCategoryFilter, not that view itself.
   */
  public final CategoryFilterLayoutBinding llCategoryFilter;

  public final LinearLayout llEnrolledCoursesss;

  public final LinearLayout llSearchContent;

  public final LinearLayout llSearchCourses;

  public final LinearLayout llSearchTest;

  public final NestedScrollView mScroll;

  /**
   * Like llCategoryFilter, this holds a nested PlaceholderBinding made from the found view, not
   * the view itself.
   */
  public final PlaceholderBinding placeholder;

  public final RecyclerView rvEnrolledCourses;

  public final RecyclerView rvSearchContent;

  public final RecyclerView rvSearchCourses;

  public final RecyclerView rvSearchPeople;

  public final RecyclerView rvSearchQuestion;

  public final RecyclerView rvSearchTest;

  /**
   * Also a nested binding, built by ShimmerVIewBinding.bind from the view found under
   * ViewIds.shimmerVIew.
   */
  public final ShimmerVIewBinding shimmerVIew;

  public final TextView tvq1;

  public final TextView tvQ2;

  public final TextView tvSearchContent;

  public final TextView tvSearchCourses;

  public final TextView tvSearchTest;

  /**
   * Takes the three nested bindings already built and only assigns references; it checks nothing,
   * so only bind makes sure every field is non-null.
   */
  public QuestionSearchResultFragmentBinding(RelativeLayout rootView, ConstraintLayout clAskYourQuestion, CardView cvViewAll1, CardView cvViewAllDocVid, CardView cvViewAllTest, LinearLayout llAllRecyclers, CategoryFilterLayoutBinding llCategoryFilter, LinearLayout llEnrolledCoursesss, LinearLayout llSearchContent, LinearLayout llSearchCourses, LinearLayout llSearchTest, NestedScrollView mScroll, PlaceholderBinding placeholder, RecyclerView rvEnrolledCourses, RecyclerView rvSearchContent, RecyclerView rvSearchCourses, RecyclerView rvSearchPeople, RecyclerView rvSearchQuestion, RecyclerView rvSearchTest, ShimmerVIewBinding shimmerVIew, TextView tvq1, TextView tvQ2, TextView tvSearchContent, TextView tvSearchCourses, TextView tvSearchTest) {
    this.rootView = rootView;
    this.clAskYourQuestion = clAskYourQuestion;
    this.cvViewAll1 = cvViewAll1;
    this.cvViewAllDocVid = cvViewAllDocVid;
    this.cvViewAllTest = cvViewAllTest;
    this.llAllRecyclers = llAllRecyclers;
    this.llCategoryFilter = llCategoryFilter;
    this.llEnrolledCoursesss = llEnrolledCoursesss;
    this.llSearchContent = llSearchContent;
    this.llSearchCourses = llSearchCourses;
    this.llSearchTest = llSearchTest;
    this.mScroll = mScroll;
    this.placeholder = placeholder;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvSearchContent = rvSearchContent;
    this.rvSearchCourses = rvSearchCourses;
    this.rvSearchPeople = rvSearchPeople;
    this.rvSearchQuestion = rvSearchQuestion;
    this.rvSearchTest = rvSearchTest;
    this.shimmerVIew = shimmerVIew;
    this.tvq1 = tvq1;
    this.tvQ2 = tvQ2;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchCourses = tvSearchCourses;
    this.tvSearchTest = tvSearchTest;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static QuestionSearchResultFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root is attached to nothing, so the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(LayoutIds.question_search_result_fragment, null, false);
    return bind(root);
  }

  public static QuestionSearchResultFragmentBinding bind(View rootView) {
    // Declared before the labeled block so that after any break it still holds the ID of the
    // lookup that returned null.
    int id;
    missingId: {
      id = ViewIds.clAskYourQuestion;
      // Each cast runs before its null check, so a view of the wrong class under an ID throws
      // ClassCastException here instead of the NullPointerException below.
      ConstraintLayout clAskYourQuestion = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
      if (clAskYourQuestion == null) {
        break missingId;
      }

      id = ViewIds.cvViewAll1;
      CardView cvViewAll1 = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewAll1 == null) {
        break missingId;
      }

      id = ViewIds.cvViewAllDocVid;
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

      id = ViewIds.llCategoryFilter;
      // Kept as a plain View with no cast, because it is only handed on as the root for
      // CategoryFilterLayoutBinding.bind.
      View llCategoryFilter = androidx.cardview.widget.a.l(id, rootView);
      if (llCategoryFilter == null) {
        break missingId;
      }
      // The nested bind runs at once, before llEnrolledCoursesss is looked up, so any exception it
      // throws leaves this bind before the remaining views are checked, and no binding is
      // returned.
      CategoryFilterLayoutBinding binding_llCategoryFilter = CategoryFilterLayoutBinding.bind(llCategoryFilter);

      id = ViewIds.llEnrolledCoursesss;
      LinearLayout llEnrolledCoursesss = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llEnrolledCoursesss == null) {
        break missingId;
      }

      id = ViewIds.llSearchContent;
      LinearLayout llSearchContent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSearchContent == null) {
        break missingId;
      }

      id = ViewIds.llSearchCourses;
      LinearLayout llSearchCourses = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSearchCourses == null) {
        break missingId;
      }

      id = ViewIds.llSearchTest;
      LinearLayout llSearchTest = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSearchTest == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      // The NestedScrollView cast means a plain scroll view or another class under this ID fails
      // with ClassCastException.
      NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      // Like llCategoryFilter, this is left uncast because it only serves as the root passed to
      // the nested bind below.
      View placeholder = androidx.cardview.widget.a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // A nested bind again, so it runs after the twelve earlier lookups have passed and before
      // any RecyclerView is looked up; anything it throws propagates out of this bind.
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = ViewIds.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = ViewIds.rvSearchContent;
      RecyclerView rvSearchContent = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSearchContent == null) {
        break missingId;
      }

      id = ViewIds.rvSearchCourses;
      RecyclerView rvSearchCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSearchCourses == null) {
        break missingId;
      }

      id = ViewIds.rvSearchPeople;
      RecyclerView rvSearchPeople = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSearchPeople == null) {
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

      id = ViewIds.shimmerVIew;
      View shimmerVIew = androidx.cardview.widget.a.l(id, rootView);
      if (shimmerVIew == null) {
        break missingId;
      }
      // The last nested bind, run only after all eighteen earlier lookups and the two earlier
      // nested binds have completed.
      ShimmerVIewBinding binding_shimmerVIew = ShimmerVIewBinding.bind(shimmerVIew);

      id = ViewIds.tvq1;
      // tvq1 and tvQ2 are separate IDs and are looked up in this order, each with its own null
      // check.
      TextView tvq1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvq1 == null) {
        break missingId;
      }

      id = ViewIds.tvQ2;
      TextView tvQ2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQ2 == null) {
        break missingId;
      }

      id = ViewIds.tvSearchContent;
      TextView tvSearchContent = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = ViewIds.tvSearchCourses;
      TextView tvSearchCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSearchCourses == null) {
        break missingId;
      }

      id = ViewIds.tvSearchTest;
      TextView tvSearchTest = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSearchTest == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another class fails only after
      // every child lookup and nested bind has succeeded.
      return new QuestionSearchResultFragmentBinding((RelativeLayout) rootView, clAskYourQuestion, cvViewAll1, cvViewAllDocVid, cvViewAllTest, llAllRecyclers, binding_llCategoryFilter, llEnrolledCoursesss, llSearchContent, llSearchCourses, llSearchTest, mScroll, binding_placeholder, rvEnrolledCourses, rvSearchContent, rvSearchCourses, rvSearchPeople, rvSearchQuestion, rvSearchTest, binding_shimmerVIew, tvq1, tvQ2, tvSearchContent, tvSearchCourses, tvSearchTest);
    }
    // Example: if the lookup for shimmerVIew returns null, id equals ViewIds.shimmerVIew, its
    // nested bind and the five text lookups after it never run, and the message names shimmerVIew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
