/*
 * Binds two card views, thirteen image views, a SwipeRefreshLayout, a nested LayoutVariantBinding,
 * a spacer view and twenty text views to fields under one root. rootView is typed as ViewGroup so
 * that one full constructor can serve both a RelativeLayout root and a LinearLayout root. The two
 * narrower constructors each fill one half of the fields and pass null for the other half. bind
 * runs all thirty-eight null-checked steps in a fixed order, turns the infinity child into a
 * nested binding, and throws naming the first id whose step returned null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ComparisonBinding implements ViewBinding {
  /**
   * Declared as ViewGroup rather than a concrete layout because the RelativeLayout and
   * LinearLayout constructors both store their root here; getRoot therefore returns only
   * ViewGroup.
   */
  private final ViewGroup rootView;

  /**
   * This and the next nineteen fields, through tvFollowingValue, are null when the LinearLayout
   * constructor builds the binding.
   */
  public final CardView cvFollowers;

  public final CardView cvFollowing;

  /**
   * A nested binding rather than a raw view; bind produces it from the infinity child with
   * LayoutVariantBinding.bindInfinityBanner.
   */
  public final LayoutVariantBinding infinity;

  /**
   * First of thirteen image views; all are null under the LinearLayout constructor and all are
   * required by bind.
   */
  public final ImageView ivAverageAccuracy;

  public final ImageView ivAveragePercentage;

  public final ImageView ivAveragePercentile;

  public final ImageView ivAverageRank;

  public final ImageView ivCorrectAnswers;

  public final ImageView ivDocumentsRated;

  public final ImageView ivDocumentsRead;

  public final ImageView ivImageFollowing;

  public final ImageView ivImageFollwers;

  public final ImageView ivTestAttempted;

  public final ImageView ivTotalAnswers;

  public final ImageView ivTotalUpvotes;

  public final ImageView ivUserLevel;

  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Typed as plain View, so bind accepts any widget under that id without a cast.
   */
  public final View space;

  /**
   * tvFollowersValue and tvFollowingValue are the only text views the RelativeLayout constructor
   * sets.
   */
  public final TextView tvFollowersValue;

  public final TextView tvFollowingValue;

  /**
   * This field and the seventeen after it are null when the RelativeLayout constructor builds the
   * binding; only bind and the full constructor fill both halves.
   */
  public final TextView tvAccuracyAvg;

  public final TextView tvAccuracyTopper;

  public final TextView tvAccuracyYou;

  public final TextView tvCorrectAvg;

  public final TextView tvCorrectTopper;

  public final TextView tvCorrectYou;

  public final TextView tvIncorrectAvg;

  public final TextView tvIncorrectTopper;

  public final TextView tvIncorrectYou;

  public final TextView tvMarksAvg;

  public final TextView tvMarksTopper;

  public final TextView tvMarksYou;

  public final TextView tvTimePerQAvg;

  public final TextView tvTimePerQTopper;

  public final TextView tvTimePerQYou;

  public final TextView tvUnAnsweredAvg;

  public final TextView tvUnAnsweredTopper;

  public final TextView tvUnAnsweredYou;

  /**
   * Every parameter is stored as given with no null checks; the two narrower constructors rely on
   * this to leave their missing half null.
   */
  public ComparisonBinding(ViewGroup rootView, CardView cvFollowers, CardView cvFollowing, LayoutVariantBinding infinity, ImageView ivAverageAccuracy, ImageView ivAveragePercentage, ImageView ivAveragePercentile, ImageView ivAverageRank, ImageView ivCorrectAnswers, ImageView ivDocumentsRated, ImageView ivDocumentsRead, ImageView ivImageFollowing, ImageView ivImageFollwers, ImageView ivTestAttempted, ImageView ivTotalAnswers, ImageView ivTotalUpvotes, ImageView ivUserLevel, SwipeRefreshLayout mSwipeRefreshLayout, View space, TextView tvFollowersValue, TextView tvFollowingValue, TextView tvAccuracyAvg, TextView tvAccuracyTopper, TextView tvAccuracyYou, TextView tvCorrectAvg, TextView tvCorrectTopper, TextView tvCorrectYou, TextView tvIncorrectAvg, TextView tvIncorrectTopper, TextView tvIncorrectYou, TextView tvMarksAvg, TextView tvMarksTopper, TextView tvMarksYou, TextView tvTimePerQAvg, TextView tvTimePerQTopper, TextView tvTimePerQYou, TextView tvUnAnsweredAvg, TextView tvUnAnsweredTopper, TextView tvUnAnsweredYou) {
    this.rootView = rootView;
    this.cvFollowers = cvFollowers;
    this.cvFollowing = cvFollowing;
    this.infinity = infinity;
    this.ivAverageAccuracy = ivAverageAccuracy;
    this.ivAveragePercentage = ivAveragePercentage;
    this.ivAveragePercentile = ivAveragePercentile;
    this.ivAverageRank = ivAverageRank;
    this.ivCorrectAnswers = ivCorrectAnswers;
    this.ivDocumentsRated = ivDocumentsRated;
    this.ivDocumentsRead = ivDocumentsRead;
    this.ivImageFollowing = ivImageFollowing;
    this.ivImageFollwers = ivImageFollwers;
    this.ivTestAttempted = ivTestAttempted;
    this.ivTotalAnswers = ivTotalAnswers;
    this.ivTotalUpvotes = ivTotalUpvotes;
    this.ivUserLevel = ivUserLevel;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.space = space;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    this.tvAccuracyAvg = tvAccuracyAvg;
    this.tvAccuracyTopper = tvAccuracyTopper;
    this.tvAccuracyYou = tvAccuracyYou;
    this.tvCorrectAvg = tvCorrectAvg;
    this.tvCorrectTopper = tvCorrectTopper;
    this.tvCorrectYou = tvCorrectYou;
    this.tvIncorrectAvg = tvIncorrectAvg;
    this.tvIncorrectTopper = tvIncorrectTopper;
    this.tvIncorrectYou = tvIncorrectYou;
    this.tvMarksAvg = tvMarksAvg;
    this.tvMarksTopper = tvMarksTopper;
    this.tvMarksYou = tvMarksYou;
    this.tvTimePerQAvg = tvTimePerQAvg;
    this.tvTimePerQTopper = tvTimePerQTopper;
    this.tvTimePerQYou = tvTimePerQYou;
    this.tvUnAnsweredAvg = tvUnAnsweredAvg;
    this.tvUnAnsweredTopper = tvUnAnsweredTopper;
    this.tvUnAnsweredYou = tvUnAnsweredYou;
  }

  /**
   * The constructor ComparisonFragment calls.
   * It does not supply tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper, tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg, tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou; those fields stay null.
   */
  public ComparisonBinding(RelativeLayout rootView, CardView cvFollowers, CardView cvFollowing, LayoutVariantBinding infinity, ImageView ivAverageAccuracy, ImageView ivAveragePercentage, ImageView ivAveragePercentile, ImageView ivAverageRank, ImageView ivCorrectAnswers, ImageView ivDocumentsRated, ImageView ivDocumentsRead, ImageView ivImageFollowing, ImageView ivImageFollwers, ImageView ivTestAttempted, ImageView ivTotalAnswers, ImageView ivTotalUpvotes, ImageView ivUserLevel, SwipeRefreshLayout mSwipeRefreshLayout, View space, TextView tvFollowersValue, TextView tvFollowingValue) {
    // Eighteen nulls follow tvFollowingValue so that they land on tvAccuracyAvg through
    // tvUnAnsweredYou. Passing the RelativeLayout as the first argument widens it to the ViewGroup
    // parameter.
    this(rootView, cvFollowers, cvFollowing, infinity, ivAverageAccuracy, ivAveragePercentage, ivAveragePercentile, ivAverageRank, ivCorrectAnswers, ivDocumentsRated, ivDocumentsRead, ivImageFollowing, ivImageFollwers, ivTestAttempted, ivTotalAnswers, ivTotalUpvotes, ivUserLevel, mSwipeRefreshLayout, space, tvFollowersValue, tvFollowingValue, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * The constructor FragmentQuizScoreBinding calls.
   * It does not supply cvFollowers, cvFollowing, infinity, ivAverageAccuracy, ivAveragePercentage, ivAveragePercentile, ivAverageRank, ivCorrectAnswers, ivDocumentsRated, ivDocumentsRead, ivImageFollowing, ivImageFollwers, ivTestAttempted, ivTotalAnswers, ivTotalUpvotes, ivUserLevel, mSwipeRefreshLayout, space, tvFollowersValue, tvFollowingValue; those fields stay null.
   */
  public ComparisonBinding(LinearLayout rootView, TextView tvAccuracyAvg, TextView tvAccuracyTopper, TextView tvAccuracyYou, TextView tvCorrectAvg, TextView tvCorrectTopper, TextView tvCorrectYou, TextView tvIncorrectAvg, TextView tvIncorrectTopper, TextView tvIncorrectYou, TextView tvMarksAvg, TextView tvMarksTopper, TextView tvMarksYou, TextView tvTimePerQAvg, TextView tvTimePerQTopper, TextView tvTimePerQYou, TextView tvUnAnsweredAvg, TextView tvUnAnsweredTopper, TextView tvUnAnsweredYou) {
    // Twenty nulls come right after rootView and fill cvFollowers through tvFollowingValue,
    // leaving the eighteen grid views in the trailing positions. The count must stay at twenty:
    // the call only compiles against the thirty-nine-parameter constructor, and the position of
    // each null decides which field stays empty.
    this(rootView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper, tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg, tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou);
  }

  /**
   * May return a RelativeLayout or a LinearLayout depending on the constructor used; bind itself
   * stores whatever ViewGroup it was given.
   */
  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ViewGroup whose tree holds all thirty-eight ids, with each
   * view matching the cast for its step. A mismatched type throws ClassCastException, not the
   * missing-view exception.
   */
  public static ComparisonBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed step jump past the return to the shared throw below. The
    // label and the later String missingId are in separate namespaces, so they do not clash.
    missingId: {
      // The walk starts with the two cards. A layout holding only the eighteen grid views fails
      // right here with cvFollowers in the message, since bind has no path that skips steps.
      id = ViewIds.cvFollowers;
      CardView cvFollowers = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFollowers == null) {
        break missingId;
      }

      id = ViewIds.cvFollowing;
      CardView cvFollowing = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFollowing == null) {
        break missingId;
      }

      id = ViewIds.infinity;
      // Left uncast because it is only handed to the nested binding, not stored as a view.
      View infinity = androidx.cardview.widget.a.l(id, rootView);
      if (infinity == null) {
        break missingId;
      }
      // Runs after the null check above, so bindInfinityBanner is never given null; it also runs
      // before any image view is checked.
      LayoutVariantBinding binding_infinity = LayoutVariantBinding.bindInfinityBanner(infinity);

      // Thirteen image-view steps follow in field order. For example, if the ivDocumentsRead step
      // returns null, the nine steps before it have succeeded and id is ViewIds.ivDocumentsRead at
      // the throw.
      id = ViewIds.ivAverageAccuracy;
      ImageView ivAverageAccuracy = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivAverageAccuracy == null) {
        break missingId;
      }

      id = ViewIds.ivAveragePercentage;
      ImageView ivAveragePercentage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivAveragePercentage == null) {
        break missingId;
      }

      id = ViewIds.ivAveragePercentile;
      ImageView ivAveragePercentile = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivAveragePercentile == null) {
        break missingId;
      }

      id = ViewIds.ivAverageRank;
      ImageView ivAverageRank = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivAverageRank == null) {
        break missingId;
      }

      id = ViewIds.ivCorrectAnswers;
      ImageView ivCorrectAnswers = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivCorrectAnswers == null) {
        break missingId;
      }

      id = ViewIds.ivDocumentsRated;
      ImageView ivDocumentsRated = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivDocumentsRated == null) {
        break missingId;
      }

      id = ViewIds.ivDocumentsRead;
      ImageView ivDocumentsRead = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivDocumentsRead == null) {
        break missingId;
      }

      id = ViewIds.ivImageFollowing;
      ImageView ivImageFollowing = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivImageFollowing == null) {
        break missingId;
      }

      id = ViewIds.ivImageFollwers;
      ImageView ivImageFollwers = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivImageFollwers == null) {
        break missingId;
      }

      id = ViewIds.ivTestAttempted;
      ImageView ivTestAttempted = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTestAttempted == null) {
        break missingId;
      }

      id = ViewIds.ivTotalAnswers;
      ImageView ivTotalAnswers = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTotalAnswers == null) {
        break missingId;
      }

      id = ViewIds.ivTotalUpvotes;
      ImageView ivTotalUpvotes = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTotalUpvotes == null) {
        break missingId;
      }

      id = ViewIds.ivUserLevel;
      // Last image-view step; failing here means the cards, the nested binding and the twelve
      // image views before it were all non-null.
      ImageView ivUserLevel = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUserLevel == null) {
        break missingId;
      }

      // Required in any layout given to bind, even though the LinearLayout constructor leaves this
      // field null; bind has no optional steps.
      id = ViewIds.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) androidx.cardview.widget.a.l(id, rootView);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.space;
      // Like infinity, the spacer skips the cast, so only its presence is checked.
      View space = androidx.cardview.widget.a.l(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.tvFollowersValue;
      TextView tvFollowersValue = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFollowersValue == null) {
        break missingId;
      }

      id = ViewIds.tvFollowingValue;
      TextView tvFollowingValue = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFollowingValue == null) {
        break missingId;
      }

      // From here bind checks the eighteen grid text views that the RelativeLayout constructor
      // leaves null. They run in Accuracy, Correct, Incorrect, Marks, TimePerQ, UnAnswered order,
      // with Avg, Topper, You inside each group.
      id = ViewIds.tvAccuracyAvg;
      TextView tvAccuracyAvg = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAccuracyAvg == null) {
        break missingId;
      }

      id = ViewIds.tvAccuracyTopper;
      TextView tvAccuracyTopper = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAccuracyTopper == null) {
        break missingId;
      }

      id = ViewIds.tvAccuracyYou;
      TextView tvAccuracyYou = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAccuracyYou == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectAvg;
      TextView tvCorrectAvg = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectAvg == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectTopper;
      TextView tvCorrectTopper = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectTopper == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectYou;
      TextView tvCorrectYou = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectYou == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectAvg;
      TextView tvIncorrectAvg = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvIncorrectAvg == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectTopper;
      TextView tvIncorrectTopper = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvIncorrectTopper == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectYou;
      TextView tvIncorrectYou = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvIncorrectYou == null) {
        break missingId;
      }

      id = ViewIds.tvMarksAvg;
      TextView tvMarksAvg = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMarksAvg == null) {
        break missingId;
      }

      id = ViewIds.tvMarksTopper;
      TextView tvMarksTopper = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMarksTopper == null) {
        break missingId;
      }

      id = ViewIds.tvMarksYou;
      TextView tvMarksYou = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMarksYou == null) {
        break missingId;
      }

      id = ViewIds.tvTimePerQAvg;
      TextView tvTimePerQAvg = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimePerQAvg == null) {
        break missingId;
      }

      id = ViewIds.tvTimePerQTopper;
      TextView tvTimePerQTopper = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimePerQTopper == null) {
        break missingId;
      }

      id = ViewIds.tvTimePerQYou;
      TextView tvTimePerQYou = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimePerQYou == null) {
        break missingId;
      }

      id = ViewIds.tvUnAnsweredAvg;
      TextView tvUnAnsweredAvg = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnAnsweredAvg == null) {
        break missingId;
      }

      id = ViewIds.tvUnAnsweredTopper;
      TextView tvUnAnsweredTopper = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnAnsweredTopper == null) {
        break missingId;
      }

      // Last step; passing it means every parameter of the full constructor has a non-null value.
      id = ViewIds.tvUnAnsweredYou;
      TextView tvUnAnsweredYou = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnAnsweredYou == null) {
        break missingId;
      }

      // Reached only when all thirty-eight steps returned views. The root cast needs a ViewGroup,
      // which also covers RelativeLayout and LinearLayout roots.
      return new ComparisonBinding((ViewGroup) rootView, cvFollowers, cvFollowing, binding_infinity, ivAverageAccuracy, ivAveragePercentage, ivAveragePercentile, ivAverageRank, ivCorrectAnswers, ivDocumentsRated, ivDocumentsRead, ivImageFollowing, ivImageFollwers, ivTestAttempted, ivTotalAnswers, ivTotalUpvotes, ivUserLevel, mSwipeRefreshLayout, space, tvFollowersValue, tvFollowingValue, tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper, tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg, tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou, tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou);
    }
    // id is the last value assigned before the break, for example ViewIds.tvUnAnsweredYou if every
    // earlier step returned a view. If that id has no resource entry, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
