/*
 * Builds a binding directly at inflation, with no checked bind step. The constructor fetches the
 * three children with findViewById and keeps whatever comes back.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/** The views of fragment_all_docs_of_courses (AllDocsOfCourses): the courses, their badge and the loader. */
public final class FragmentAllDocsOfCoursesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View badgeImage;

  public final RecyclerView rvCourses;

  public final View progressBar;

  /**
   * findViewById returns null when no descendant has the ID, and nothing here tests for that, so
   * any of the three public fields can be null.
   */
  private FragmentAllDocsOfCoursesBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.badgeImage = rootView.findViewById(ViewIds.badgeImage);
    this.rvCourses = rootView.findViewById(ViewIds.rvCourses);
    this.progressBar = rootView.findViewById(ViewIds.progressBar);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to inflate so the root gets layout params from it, and attachment is done
   * by addView only when attachToParent is true; in that case parent must be non-null, or addView
   * throws NullPointerException.
   */
  public static FragmentAllDocsOfCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_all_docs_of_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentAllDocsOfCoursesBinding((LinearLayout) root);
  }
}
