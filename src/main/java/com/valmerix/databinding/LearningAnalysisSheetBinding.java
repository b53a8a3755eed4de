/*
 * Inflates the detailed learning-analysis sheet and gathers twenty-one of its child views (icons,
 * row layouts and text fields) into public final fields around a ConstraintLayout root. inflate
 * walks the required ids in a fixed order. A null a.l result leaves the missingId block, and the
 * last id tried becomes the NullPointerException message. On success the views go to the
 * constructor, which only assigns them. Field names differ from the layout ids, so inflate is
 * where each id is paired with its field, for example ivClose with closeIcon and tvValue with
 * valueText.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class LearningAnalysisSheetBinding implements ViewBinding {
  /**
   * Filled from ivCorrectAnswer, while correctAnswersIcon below comes from ivCorrectAnswers, a
   * separate view despite the near-identical name.
   */
  public final ImageView correctAnswerIcon;

  public final ImageView correctAnswersIcon;

  public final ImageView couponIcon;

  /**
   * Filled from rlCouponCode, and learnShareLayout and upvotesLayout likewise from rlLearnShare
   * and rlUpvotes.
   */
  public final RelativeLayout couponCodeLayout;

  public final TextView correctAnswerText;

  public final TextView correctAnswerValueText;

  public final TextView couponValueText;

  public final TextView joiningBonusValueText;

  public final TextView learnEarnValueText;

  public final ImageView learningLogoIcon;

  public final RelativeLayout learnShareLayout;

  public final TextView myLearningLevelValueText;

  /**
   * Filled from tvValue itself, not from any of the other ids ending in Value.
   */
  public final TextView valueText;

  public final ImageView closeIcon;

  public final ImageView earnIcon;

  public final TextView nameText;

  public final ImageView upvotesIcon;

  public final RelativeLayout upvotesLayout;

  public final TextView upvoteText;

  public final ImageView joiningBonusIcon;

  public final TextView upvoteValueText;

  public final ConstraintLayout rootView;

  /**
   * Parameters are grouped by type, eight ImageViews then three RelativeLayouts then ten
   * TextViews, and not listed in field order. Because many share a type, a swapped pair compiles
   * and silently binds the wrong view, so keep this list and inflate's argument list in step.
   */
  public LearningAnalysisSheetBinding(ConstraintLayout rootView, ImageView closeIcon,
      ImageView correctAnswerIcon, ImageView correctAnswersIcon, ImageView couponIcon,
      ImageView earnIcon, ImageView joiningBonusIcon, ImageView learningLogoIcon,
      ImageView upvotesIcon, RelativeLayout couponCodeLayout, RelativeLayout learnShareLayout,
      RelativeLayout upvotesLayout, TextView correctAnswerText, TextView correctAnswerValueText,
      TextView couponValueText, TextView joiningBonusValueText, TextView learnEarnValueText,
      TextView myLearningLevelValueText, TextView nameText, TextView upvoteText,
      TextView upvoteValueText, TextView valueText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.correctAnswerIcon = correctAnswerIcon;
    this.correctAnswersIcon = correctAnswersIcon;
    this.couponIcon = couponIcon;
    this.earnIcon = earnIcon;
    this.joiningBonusIcon = joiningBonusIcon;
    this.learningLogoIcon = learningLogoIcon;
    this.upvotesIcon = upvotesIcon;
    this.couponCodeLayout = couponCodeLayout;
    this.learnShareLayout = learnShareLayout;
    this.upvotesLayout = upvotesLayout;
    this.correctAnswerText = correctAnswerText;
    this.correctAnswerValueText = correctAnswerValueText;
    this.couponValueText = couponValueText;
    this.joiningBonusValueText = joiningBonusValueText;
    this.learnEarnValueText = learnEarnValueText;
    this.myLearningLevelValueText = myLearningLevelValueText;
    this.nameText = nameText;
    this.upvoteText = upvoteText;
    this.upvoteValueText = upvoteValueText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LearningAnalysisSheetBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams and is not attached; whatever
    // displays the sheet must attach it.
    View root = inflater.inflate(R.layout.bottom_sheet_detailed_learning_analysis, null, false);
    // id always holds the id being checked, so a break reports exactly that one; if tvName and
    // tvValue are both absent, tvName is checked first and is the one named.
    int id = R.id.ivClose;
    missingId: {
      ImageView ivClose = (ImageView) a.l(id, root);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCorrectAnswer;
      ImageView ivCorrectAnswer = (ImageView) a.l(id, root);
      if (ivCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.ivCorrectAnswers;
      ImageView ivCorrectAnswers = (ImageView) a.l(id, root);
      if (ivCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = (ImageView) a.l(id, root);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivEarn;
      ImageView ivEarn = (ImageView) a.l(id, root);
      if (ivEarn == null) {
        break missingId;
      }

      id = R.id.ivJoiningBonus;
      ImageView ivJoiningBonus = (ImageView) a.l(id, root);
      if (ivJoiningBonus == null) {
        break missingId;
      }

      id = R.id.ivLearningLogo;
      ImageView ivLearningLogo = (ImageView) a.l(id, root);
      if (ivLearningLogo == null) {
        break missingId;
      }

      id = R.id.ivUpvotes;
      ImageView ivUpvotes = (ImageView) a.l(id, root);
      if (ivUpvotes == null) {
        break missingId;
      }

      // These three LinearLayouts, and rlCorrectAnswer, rlCorrectAnswers, rlJoiningBonus,
      // tvJoiningBonus, tvMyLearningLevel, tvRewards and tvSubName below, must be present or
      // inflate throws, though none of them reaches the binding.
      id = R.id.llCorrectAnswers;
      LinearLayout llCorrectAnswers = (LinearLayout) a.l(id, root);
      if (llCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.llJoiningBonus;
      LinearLayout llJoiningBonus = (LinearLayout) a.l(id, root);
      if (llJoiningBonus == null) {
        break missingId;
      }

      id = R.id.llUpvotes;
      LinearLayout llUpvotes = (LinearLayout) a.l(id, root);
      if (llUpvotes == null) {
        break missingId;
      }

      id = R.id.rlCorrectAnswer;
      RelativeLayout rlCorrectAnswer = (RelativeLayout) a.l(id, root);
      if (rlCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.rlCorrectAnswers;
      RelativeLayout rlCorrectAnswers = (RelativeLayout) a.l(id, root);
      if (rlCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.rlCouponCode;
      RelativeLayout rlCouponCode = (RelativeLayout) a.l(id, root);
      if (rlCouponCode == null) {
        break missingId;
      }

      id = R.id.rlJoiningBonus;
      RelativeLayout rlJoiningBonus = (RelativeLayout) a.l(id, root);
      if (rlJoiningBonus == null) {
        break missingId;
      }

      id = R.id.rlLearnShare;
      RelativeLayout rlLearnShare = (RelativeLayout) a.l(id, root);
      if (rlLearnShare == null) {
        break missingId;
      }

      id = R.id.rlUpvotes;
      RelativeLayout rlUpvotes = (RelativeLayout) a.l(id, root);
      if (rlUpvotes == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = (TextView) a.l(id, root);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswerValue;
      TextView tvCorrectAnswerValue = (TextView) a.l(id, root);
      if (tvCorrectAnswerValue == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = (TextView) a.l(id, root);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvJoiningBonus;
      TextView tvJoiningBonus = (TextView) a.l(id, root);
      if (tvJoiningBonus == null) {
        break missingId;
      }

      id = R.id.tvJoiningBonusValue;
      TextView tvJoiningBonusValue = (TextView) a.l(id, root);
      if (tvJoiningBonusValue == null) {
        break missingId;
      }

      id = R.id.tvLearnEarnValue;
      TextView tvLearnEarnValue = (TextView) a.l(id, root);
      if (tvLearnEarnValue == null) {
        break missingId;
      }

      id = R.id.tvMyLearningLevel;
      TextView tvMyLearningLevel = (TextView) a.l(id, root);
      if (tvMyLearningLevel == null) {
        break missingId;
      }

      id = R.id.tvMyLearningLevelValue;
      TextView tvMyLearningLevelValue = (TextView) a.l(id, root);
      if (tvMyLearningLevelValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) a.l(id, root);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = (TextView) a.l(id, root);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = (TextView) a.l(id, root);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tvUpvote;
      TextView tvUpvote = (TextView) a.l(id, root);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tvUpvoteValue;
      TextView tvUpvoteValue = (TextView) a.l(id, root);
      if (tvUpvoteValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) a.l(id, root);
      if (tvValue == null) {
        break missingId;
      }

      // Argument order must follow the constructor's type groups. The ConstraintLayout cast
      // happens only here, so a root of another type fails with ClassCastException only after
      // every child was found.
      return new LearningAnalysisSheetBinding((ConstraintLayout) root, ivClose, ivCorrectAnswer, ivCorrectAnswers, ivCoupon, ivEarn, ivJoiningBonus, ivLearningLogo, ivUpvotes, rlCouponCode, rlLearnShare, rlUpvotes, tvCorrectAnswer, tvCorrectAnswerValue, tvCouponValue, tvJoiningBonusValue, tvLearnEarnValue, tvMyLearningLevelValue, tvName, tvUpvote, tvUpvoteValue, tvValue);
    }
    // getResourceName turns the failing int id into a package:type/entry string, for example one
    // ending in id/tvValue, for the message.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
