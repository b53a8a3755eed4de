/*
 * Binds the level screen: a RelativeLayout root holding a card, rows, text views, a swipe-refresh
 * container and three included sections that get their own bindings. inflate hands the detached
 * root to bind, which checks eighteen ids in a fixed order. bind wraps each include as soon as its
 * result is non-null and builds the object only when every check passes. The first null result
 * ends the labeled block and becomes a NullPointerException with that resource's name.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ActivityLevelBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, unlike the public child fields.
   */
  private final RelativeLayout rootView;

  public final CardView cvInfinityBonus;

  public final LatstAchievmentsBinding latstAchievments;

  public final LinearLayout llInfinityBonus;

  public final SwipeRefreshLayout mSwipeRefreshLayout;

  public final PlaceholderBinding placeholder;

  public final RelativeLayout rlCorrectAnswer;

  public final RelativeLayout rlJoiningBonus;

  public final RelativeLayout rlLearning;

  public final RelativeLayout rlUpvotes;

  public final ActionBarBinding toolbar;

  public final TextView tvCorrectAnswerText;

  public final TextView tvCorrectAnswerValue;

  public final TextView tvInfinityBonus;

  public final TextView tvLearningMinutesText;

  public final TextView tvLearningMinutesValue;

  public final TextView tvTotalLevel;

  public final TextView tvUpvoteValue;

  public final TextView tvUpvoteValueText;

  /**
   * All eighteen children are passed by position, and eight of them are TextViews and four are
   * RelativeLayouts. Swapping two same-typed arguments here or at the call in bind would compile
   * and silently cross the fields.
   */
  public ActivityLevelBinding(RelativeLayout rootView, CardView cvInfinityBonus, LatstAchievmentsBinding latstAchievments, LinearLayout llInfinityBonus, SwipeRefreshLayout mSwipeRefreshLayout, PlaceholderBinding placeholder, RelativeLayout rlCorrectAnswer, RelativeLayout rlJoiningBonus, RelativeLayout rlLearning, RelativeLayout rlUpvotes, ActionBarBinding toolbar, TextView tvCorrectAnswerText, TextView tvCorrectAnswerValue, TextView tvInfinityBonus, TextView tvLearningMinutesText, TextView tvLearningMinutesValue, TextView tvTotalLevel, TextView tvUpvoteValue, TextView tvUpvoteValueText) {
    this.rootView = rootView;
    this.cvInfinityBonus = cvInfinityBonus;
    this.latstAchievments = latstAchievments;
    this.llInfinityBonus = llInfinityBonus;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.placeholder = placeholder;
    this.rlCorrectAnswer = rlCorrectAnswer;
    this.rlJoiningBonus = rlJoiningBonus;
    this.rlLearning = rlLearning;
    this.rlUpvotes = rlUpvotes;
    this.toolbar = toolbar;
    this.tvCorrectAnswerText = tvCorrectAnswerText;
    this.tvCorrectAnswerValue = tvCorrectAnswerValue;
    this.tvInfinityBonus = tvInfinityBonus;
    this.tvLearningMinutesText = tvLearningMinutesText;
    this.tvLearningMinutesValue = tvLearningMinutesValue;
    this.tvTotalLevel = tvTotalLevel;
    this.tvUpvoteValue = tvUpvoteValue;
    this.tvUpvoteValueText = tvUpvoteValueText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLevelBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached; bind does all of the checking.
    View root = inflater.inflate(LayoutIds.activity_level, null, false);
    return bind(root);
  }

  public static ActivityLevelBinding bind(View rootView) {
    // id always holds the id currently being tried, so the message after a break names the first
    // missing view. With llInfinityBonus and tvTotalLevel both absent, only llInfinityBonus is
    // reported.
    int id;
    missingId: {
      id = ViewIds.cvInfinityBonus;
      // A view under this id that is not a CardView makes the cast throw ClassCastException
      // instead of the missing-view exception; the same holds for every cast below.
      CardView cvInfinityBonus = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvInfinityBonus == null) {
        break missingId;
      }

      id = ViewIds.latstAchievments;
      // Included sections are taken as plain View and then wrapped; the nested bind is called
      // before any later id is checked.
      View latstAchievments = androidx.cardview.widget.a.l(id, rootView);
      if (latstAchievments == null) {
        break missingId;
      }
      LatstAchievmentsBinding binding_latstAchievments = LatstAchievmentsBinding.bind(latstAchievments);

      id = ViewIds.llInfinityBonus;
      LinearLayout llInfinityBonus = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llInfinityBonus == null) {
        break missingId;
      }

      id = ViewIds.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) androidx.cardview.widget.a.l(id, rootView);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = androidx.cardview.widget.a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // Same pattern as the achievements include: null check first, then wrap the view in
      // PlaceholderBinding before moving on.
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = ViewIds.rlCorrectAnswer;
      RelativeLayout rlCorrectAnswer = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlCorrectAnswer == null) {
        break missingId;
      }

      id = ViewIds.rlJoiningBonus;
      RelativeLayout rlJoiningBonus = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlJoiningBonus == null) {
        break missingId;
      }

      id = ViewIds.rlLearning;
      RelativeLayout rlLearning = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlLearning == null) {
        break missingId;
      }

      id = ViewIds.rlUpvotes;
      RelativeLayout rlUpvotes = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlUpvotes == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = androidx.cardview.widget.a.l(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // toolbar is exposed as an ActionBarBinding, so callers reach its children through that
      // binding rather than through this class.
      ActionBarBinding binding_toolbar = ActionBarBinding.bind(toolbar);

      id = ViewIds.tvCorrectAnswerText;
      TextView tvCorrectAnswerText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectAnswerText == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectAnswerValue;
      TextView tvCorrectAnswerValue = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectAnswerValue == null) {
        break missingId;
      }

      id = ViewIds.tvInfinityBonus;
      TextView tvInfinityBonus = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvInfinityBonus == null) {
        break missingId;
      }

      id = ViewIds.tvLearningMinutesText;
      TextView tvLearningMinutesText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLearningMinutesText == null) {
        break missingId;
      }

      id = ViewIds.tvLearningMinutesValue;
      TextView tvLearningMinutesValue = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLearningMinutesValue == null) {
        break missingId;
      }

      id = ViewIds.tvTotalLevel;
      TextView tvTotalLevel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalLevel == null) {
        break missingId;
      }

      id = ViewIds.tvUpvoteValue;
      TextView tvUpvoteValue = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpvoteValue == null) {
        break missingId;
      }

      // The last required id; a null result here is reported only when all seventeen earlier views
      // exist.
      id = ViewIds.tvUpvoteValueText;
      TextView tvUpvoteValueText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpvoteValueText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the children, so a root of the wrong
      // type is reported only once every child has been found.
      return new ActivityLevelBinding((RelativeLayout) rootView, cvInfinityBonus, binding_latstAchievments, llInfinityBonus, mSwipeRefreshLayout, binding_placeholder, rlCorrectAnswer, rlJoiningBonus, rlLearning, rlUpvotes, binding_toolbar, tvCorrectAnswerText, tvCorrectAnswerValue, tvInfinityBonus, tvLearningMinutesText, tvLearningMinutesValue, tvTotalLevel, tvUpvoteValue, tvUpvoteValueText);
    }
    // Runs only after a break; getResourceName turns the saved int id into the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
