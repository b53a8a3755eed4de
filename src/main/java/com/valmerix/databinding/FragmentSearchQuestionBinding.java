/*
 * Builds one object of final fields for the fragment_search_question layout. inflate creates the
 * view tree from LayoutIds.fragment_search_question and hands its root to bind. bind calls
 * androidx.cardview.widget.a.l once per ViewIds constant, in a fixed order, and wraps two of the
 * returned views in their own binding classes. The first null result stops it with a
 * NullPointerException that names that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FragmentSearchQuestionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is filled by casting the view given to bind, so
   * it is the same object the caller passed in.
   */
  private final RelativeLayout rootView;

  public final CategoryFilterBinding categoryFilterBinding;

  public final RecyclerView enrolledCoursesList;

  public final TextView messageView;

  public final SearchPlaceholderBinding placeholderBinding;

  public final View placeholderLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView rvSearchResults;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public FragmentSearchQuestionBinding(RelativeLayout rootView, CategoryFilterBinding categoryFilterBinding, RecyclerView enrolledCoursesList, TextView messageView, SearchPlaceholderBinding placeholderBinding, View placeholderLayout, SwipeRefreshLayout refreshLayout, RecyclerView rvSearchResults, ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.categoryFilterBinding = categoryFilterBinding;
    this.enrolledCoursesList = enrolledCoursesList;
    this.messageView = messageView;
    this.placeholderBinding = placeholderBinding;
    this.placeholderLayout = placeholderLayout;
    this.refreshLayout = refreshLayout;
    this.rvSearchResults = rvSearchResults;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchQuestionBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached. The XML root's layout_ attributes
    // therefore get no parent to build LayoutParams from at this point.
    View root = inflater.inflate(LayoutIds.fragment_search_question, null, false);
    return bind(root);
  }

  public static FragmentSearchQuestionBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose call
    // returned null, and the message can name it.
    int id;
    // The calls run in the order written, and the first null result breaks out, so later ids are
    // never tried. Example: if both the messageView and the refreshLayout calls return null, the
    // break comes at messageView and only its name reaches the exception.
    missingId: {
      id = ViewIds.categoryFilterBinding;
      View categoryFilterBinding = androidx.cardview.widget.a.l(id, rootView);
      if (categoryFilterBinding == null) {
        break missingId;
      }
      CategoryFilterBinding binding_categoryFilterBinding = CategoryFilterBinding.bind(categoryFilterBinding);

      id = ViewIds.enrolledCoursesList;
      // The cast runs on the result before the null check. A non-null view of another class
      // therefore throws ClassCastException instead of the missing-view error.
      RecyclerView enrolledCoursesList = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (enrolledCoursesList == null) {
        break missingId;
      }

      id = ViewIds.messageView;
      TextView messageView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (messageView == null) {
        break missingId;
      }

      id = ViewIds.placeholderBinding;
      View placeholderBinding = androidx.cardview.widget.a.l(id, rootView);
      if (placeholderBinding == null) {
        break missingId;
      }
      SearchPlaceholderBinding binding_placeholderBinding = SearchPlaceholderBinding.bind(placeholderBinding);

      id = ViewIds.placeholderLayout;
      View placeholderLayout = androidx.cardview.widget.a.l(id, rootView);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) androidx.cardview.widget.a.l(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.rvSearchResults;
      RecyclerView rvSearchResults = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = ViewIds.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      return new FragmentSearchQuestionBinding((RelativeLayout) rootView, binding_categoryFilterBinding, enrolledCoursesList, messageView, binding_placeholderBinding, placeholderLayout, refreshLayout, rvSearchResults, shimmerFrameLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
