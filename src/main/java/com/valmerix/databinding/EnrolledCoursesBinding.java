/*
 * Gives typed access to a ConstraintLayout root holding one nested SwitchableLayoutBinding, two
 * LinearLayouts, three ImageViews, a plain View, a RelativeLayout, three RecyclerViews and five
 * TextViews. bind passes each ViewIds constant to a.l in a fixed order and leaves the labeled
 * block at the first null result. The code after the block then throws a NullPointerException
 * naming the failing id's resource. addMoreCourses is handled first: its inner tvJoinMoreCourses
 * is resolved against it, and both are wrapped in a SwitchableLayoutBinding before the other
 * children are checked.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class EnrolledCoursesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the root to.
   */
  private final ConstraintLayout rootView;

  /**
   * Holds a wrapper binding rather than a raw view, so callers reach the nested card and its text
   * through it.
   */
  public final SwitchableLayoutBinding addMoreCourses;

  public final LinearLayout cvViewAll1;

  public final LinearLayout cvViewMore1;

  public final ImageView ivCourseCleaning;

  public final ImageView ivFilter;

  public final ImageView ivGridToggle;

  /**
   * Kept as a plain View, so bind casts nothing here and any view type carrying that id is
   * accepted.
   */
  public final View lineSeparator;

  public final RelativeLayout rlLikeNightMode;

  public final RecyclerView rvCourseCategories;

  public final RecyclerView rvEnrolledCourses;

  public final RecyclerView rvSegregatedData;

  public final TextView tvCoursesJoined;

  public final TextView tvLikeAppNightmode;

  public final TextView tvNightModeNo;

  public final TextView tvNightModeYes;

  public final TextView tvViewMore1;

  /**
   * Stores each reference without checks; nulls are ruled out only when the binding comes from
   * bind.
   */
  public EnrolledCoursesBinding(ConstraintLayout rootView, SwitchableLayoutBinding addMoreCourses, LinearLayout cvViewAll1, LinearLayout cvViewMore1, ImageView ivCourseCleaning, ImageView ivFilter, ImageView ivGridToggle, View lineSeparator, RelativeLayout rlLikeNightMode, RecyclerView rvCourseCategories, RecyclerView rvEnrolledCourses, RecyclerView rvSegregatedData, TextView tvCoursesJoined, TextView tvLikeAppNightmode, TextView tvNightModeNo, TextView tvNightModeYes, TextView tvViewMore1) {
    this.rootView = rootView;
    this.addMoreCourses = addMoreCourses;
    this.cvViewAll1 = cvViewAll1;
    this.cvViewMore1 = cvViewMore1;
    this.ivCourseCleaning = ivCourseCleaning;
    this.ivFilter = ivFilter;
    this.ivGridToggle = ivGridToggle;
    this.lineSeparator = lineSeparator;
    this.rlLikeNightMode = rlLikeNightMode;
    this.rvCourseCategories = rvCourseCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvSegregatedData = rvSegregatedData;
    this.tvCoursesJoined = tvCoursesJoined;
    this.tvLikeAppNightmode = tvLikeAppNightmode;
    this.tvNightModeNo = tvNightModeNo;
    this.tvNightModeYes = tvNightModeYes;
    this.tvViewMore1 = tvViewMore1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EnrolledCoursesBinding bind(View rootView) {
    // Tracks the id being tried so the code after the labeled block can name the first lookup that
    // returned null.
    int id;
    missingId: {
      id = ViewIds.addMoreCourses;
      // Left uncast because it serves both as the parent for the next lookup and, cast to
      // CardView, as the wrapper's root.
      View addMoreCourses = androidx.cardview.widget.a.l(id, rootView);
      if (addMoreCourses == null) {
        break missingId;
      }
      id = ViewIds.tvJoinMoreCourses;
      // Passes addMoreCourses instead of rootView to a.l; a null result breaks out with id set to
      // tvJoinMoreCourses, so the message names the inner view, not addMoreCourses.
      TextView tvJoinMoreCourses = (TextView) androidx.cardview.widget.a.l(id, addMoreCourses);
      if (tvJoinMoreCourses == null) {
        break missingId;
      }
      // The CardView cast throws ClassCastException if addMoreCourses is another view type; the
      // wrapper is built before the remaining checks, so a later failure leaves it unused.
      SwitchableLayoutBinding binding_addMoreCourses = new SwitchableLayoutBinding(1, (CardView) addMoreCourses, tvJoinMoreCourses);

      id = ViewIds.cvViewAll1;
      LinearLayout cvViewAll1 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewAll1 == null) {
        break missingId;
      }

      id = ViewIds.cvViewMore1;
      LinearLayout cvViewMore1 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = ViewIds.ivCourseCleaning;
      ImageView ivCourseCleaning = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivCourseCleaning == null) {
        break missingId;
      }

      id = ViewIds.ivFilter;
      ImageView ivFilter = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = ViewIds.ivGridToggle;
      ImageView ivGridToggle = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivGridToggle == null) {
        break missingId;
      }

      id = ViewIds.lineSeparator;
      View lineSeparator = androidx.cardview.widget.a.l(id, rootView);
      if (lineSeparator == null) {
        break missingId;
      }

      id = ViewIds.rlLikeNightMode;
      RelativeLayout rlLikeNightMode = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlLikeNightMode == null) {
        break missingId;
      }

      id = ViewIds.rvCourseCategories;
      RecyclerView rvCourseCategories = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = ViewIds.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = ViewIds.rvSegregatedData;
      RecyclerView rvSegregatedData = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSegregatedData == null) {
        break missingId;
      }

      id = ViewIds.tvCoursesJoined;
      TextView tvCoursesJoined = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCoursesJoined == null) {
        break missingId;
      }

      id = ViewIds.tvLikeAppNightmode;
      TextView tvLikeAppNightmode = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLikeAppNightmode == null) {
        break missingId;
      }

      id = ViewIds.tvNightModeNo;
      TextView tvNightModeNo = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNightModeNo == null) {
        break missingId;
      }

      id = ViewIds.tvNightModeYes;
      TextView tvNightModeYes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNightModeYes == null) {
        break missingId;
      }

      id = ViewIds.tvViewMore1;
      TextView tvViewMore1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMore1 == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, and the binding stores the wrapper,
      // not the raw addMoreCourses view.
      return new EnrolledCoursesBinding((ConstraintLayout) rootView, binding_addMoreCourses, cvViewAll1, cvViewMore1, ivCourseCleaning, ivFilter, ivGridToggle, lineSeparator, rlLikeNightMode, rvCourseCategories, rvEnrolledCourses, rvSegregatedData, tvCoursesJoined, tvLikeAppNightmode, tvNightModeNo, tvNightModeYes, tvViewMore1);
    }
    // Reached only by a break: if every view through ivFilter resolves but ivGridToggle is null,
    // id equals ViewIds.ivGridToggle and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
