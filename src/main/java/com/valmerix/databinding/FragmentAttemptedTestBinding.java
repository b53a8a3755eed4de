/*
 * Holds references to a RelativeLayout root and twenty-seven views of one layout, so callers read
 * fields instead of resolving ids again. Besides the public constructor, bind is the entry point:
 * it takes an already inflated root and makes one a.l call per id in a fixed order. It throws with
 * that id's resource name at the first null result. Two entries, llWeakTopics and nodataView, are
 * wrapped in their own binding classes before being stored. Every field is final, so an instance
 * never changes what it points to after construction.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class FragmentAttemptedTestBinding implements ViewBinding {
  /**
   * Set from the bind argument after its cast and returned unchanged by getRoot; it is never
   * resolved by id, being the view passed to every a.l call.
   */
  public final RelativeLayout rootView;

  public final CardView cvMarkedForReview;

  public final CardView cvOtherOptions;

  public final CardView cvPracticeNdRevise;

  public final CardView cvUnAttemptedTest;

  public final CardView cvUnlockReAttempts;

  public final ImageView freeTag;

  /**
   * Holds the TopicWiseBinding built from the view under this id, not the view itself.
   */
  public final TopicWiseBinding llWeakTopics;

  public final LinearLayout lrHeading;

  public final LinearLayout lrShimmerLayout;

  public final RecyclerView lvCourses;

  public final RecyclerView mRecyclerView;

  public final NestedScrollView mScroll;

  /**
   * Same pattern as llWeakTopics: the stored value is a NoDataOptionsBinding over the view under
   * the nodataView id.
   */
  public final NoDataOptionsBinding nodataView;

  public final ProgressBar progressbarsmallnew;

  public final RelativeLayout rlContent;

  public final RelativeLayout tabs;

  public final TextView tvAttempTestTv;

  public final TextView tvAttempted;

  public final TextView tvDate;

  public final TextView tvQuotes;

  public final TextView tvRank;

  public final TextView tvScore;

  public final TextView tvUnAttemptedTest;

  public final TextView tvUnattempted;

  public final TextView tvViewMoreOthers;

  public final View view0;

  public final View view1;

  /**
   * Stores each argument as given with no null or type checks, so direct callers, unlike bind,
   * must pass non-null views in exactly this parameter order.
   */
  public FragmentAttemptedTestBinding(RelativeLayout rootView, CardView cvMarkedForReview, CardView cvOtherOptions, CardView cvPracticeNdRevise, CardView cvUnAttemptedTest, CardView cvUnlockReAttempts, ImageView freeTag, TopicWiseBinding llWeakTopics, LinearLayout lrHeading, LinearLayout lrShimmerLayout, RecyclerView lvCourses, RecyclerView mRecyclerView, NestedScrollView mScroll, NoDataOptionsBinding nodataView, ProgressBar progressbarsmallnew, RelativeLayout rlContent, RelativeLayout tabs, TextView tvAttempTestTv, TextView tvAttempted, TextView tvDate, TextView tvQuotes, TextView tvRank, TextView tvScore, TextView tvUnAttemptedTest, TextView tvUnattempted, TextView tvViewMoreOthers, View view0, View view1) {
    this.rootView = rootView;
    this.cvMarkedForReview = cvMarkedForReview;
    this.cvOtherOptions = cvOtherOptions;
    this.cvPracticeNdRevise = cvPracticeNdRevise;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.cvUnlockReAttempts = cvUnlockReAttempts;
    this.freeTag = freeTag;
    this.llWeakTopics = llWeakTopics;
    this.lrHeading = lrHeading;
    this.lrShimmerLayout = lrShimmerLayout;
    this.lvCourses = lvCourses;
    this.mRecyclerView = mRecyclerView;
    this.mScroll = mScroll;
    this.nodataView = nodataView;
    this.progressbarsmallnew = progressbarsmallnew;
    this.rlContent = rlContent;
    this.tabs = tabs;
    this.tvAttempTestTv = tvAttempTestTv;
    this.tvAttempted = tvAttempted;
    this.tvDate = tvDate;
    this.tvQuotes = tvQuotes;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvUnattempted = tvUnattempted;
    this.tvViewMoreOthers = tvViewMoreOthers;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose a.l call returns non-null for every
   * required id. On the first null the method throws rather than returning a partial binding.
   */
  public static FragmentAttemptedTestBinding bind(View rootView) {
    int id;
    // Each failed check does break missingId, jumping past the return to the throw below, so the
    // block ends normally only by returning a complete binding.
    missingId: {
      // id is reassigned before every a.l call, so after a break it still holds the id that came
      // back null; assigning it afterwards would report the previous id.
      id = ViewIds.cvMarkedForReview;
      // Cast to the field's type; a view of another class under this id raises ClassCastException
      // here instead of the missing-view exception.
      CardView cvMarkedForReview = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvMarkedForReview == null) {
        break missingId;
      }

      id = ViewIds.cvOtherOptions;
      CardView cvOtherOptions = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvOtherOptions == null) {
        break missingId;
      }

      id = ViewIds.cvPracticeNdRevise;
      CardView cvPracticeNdRevise = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvPracticeNdRevise == null) {
        break missingId;
      }

      id = ViewIds.cvUnAttemptedTest;
      CardView cvUnAttemptedTest = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvUnAttemptedTest == null) {
        break missingId;
      }

      id = ViewIds.cvUnlockReAttempts;
      CardView cvUnlockReAttempts = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvUnlockReAttempts == null) {
        break missingId;
      }

      id = ViewIds.freeTag;
      ImageView freeTag = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (freeTag == null) {
        break missingId;
      }

      id = ViewIds.llWeakTopics;
      // Kept as a plain View because only a null check is needed before wrapping it.
      View llWeakTopics = androidx.cardview.widget.a.l(id, rootView);
      if (llWeakTopics == null) {
        break missingId;
      }
      // Wrapped only after the null check passes, so TopicWiseBinding.bind is never handed null
      // from this method.
      TopicWiseBinding binding_llWeakTopics = TopicWiseBinding.bind(llWeakTopics);

      id = ViewIds.lrHeading;
      LinearLayout lrHeading = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrHeading == null) {
        break missingId;
      }

      id = ViewIds.lrShimmerLayout;
      LinearLayout lrShimmerLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrShimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.lvCourses;
      RecyclerView lvCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (lvCourses == null) {
        break missingId;
      }

      id = ViewIds.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.nodataView;
      View nodataView = androidx.cardview.widget.a.l(id, rootView);
      if (nodataView == null) {
        break missingId;
      }
      NoDataOptionsBinding binding_nodataView = NoDataOptionsBinding.bind(nodataView);

      id = ViewIds.progressbarsmallnew;
      ProgressBar progressbarsmallnew = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressbarsmallnew == null) {
        break missingId;
      }

      id = ViewIds.rlContent;
      RelativeLayout rlContent = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlContent == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      RelativeLayout tabs = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.tvAttempTestTv;
      TextView tvAttempTestTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAttempTestTv == null) {
        break missingId;
      }

      id = ViewIds.tvAttempted;
      TextView tvAttempted = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAttempted == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvQuotes;
      TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      id = ViewIds.tvRank;
      TextView tvRank = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRank == null) {
        break missingId;
      }

      id = ViewIds.tvScore;
      TextView tvScore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.tvUnAttemptedTest;
      TextView tvUnAttemptedTest = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnAttemptedTest == null) {
        break missingId;
      }

      id = ViewIds.tvUnattempted;
      TextView tvUnattempted = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnattempted == null) {
        break missingId;
      }

      id = ViewIds.tvViewMoreOthers;
      TextView tvViewMoreOthers = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMoreOthers == null) {
        break missingId;
      }

      id = ViewIds.view0;
      // No cast: view0 and view1 are stored as plain View, so any view class under these ids is
      // accepted.
      View view0 = androidx.cardview.widget.a.l(id, rootView);
      if (view0 == null) {
        break missingId;
      }

      id = ViewIds.view1;
      View view1 = androidx.cardview.widget.a.l(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only here, after every child check, so a missing child is reported even
      // when the root is not a RelativeLayout; a wrong root type alone ends in ClassCastException.
      return new FragmentAttemptedTestBinding((RelativeLayout) rootView, cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise, cvUnAttemptedTest, cvUnlockReAttempts, freeTag, binding_llWeakTopics, lrHeading, lrShimmerLayout, lvCourses, mRecyclerView, mScroll, binding_nodataView, progressbarsmallnew, rlContent, tabs, tvAttempTestTv, tvAttempted, tvDate, tvQuotes, tvRank, tvScore, tvUnAttemptedTest, tvUnattempted, tvViewMoreOthers, view0, view1);
    }
    // Example: if every check through tvRank passes and tvScore comes back null, id still equals
    // ViewIds.tvScore, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name, never as a null return,
    // so callers of bind need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
