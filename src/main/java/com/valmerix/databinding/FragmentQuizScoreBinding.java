/*
 * Inflates the fragment_quiz_score layout and gathers references to its views into one holder
 * whose public final fields callers read once inflate has returned. inflate walks the layout one
 * id at a time in a fixed order and null-checks each result. For a view that hosts its own layout,
 * it either assembles a nested binding in place or passes the view to that binding type's bind
 * method. Any null result breaks out of a labeled block to a single exit, which turns the last id
 * tried into a resource name and throws. The constructor therefore runs only after every id in the
 * walk has produced a non-null view, and getRoot then hands back the top-level RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the top-level RelativeLayout, plain views and nested binding objects. Instances come from
 * inflate, which only reaches the constructor after all its null checks pass, so each field refers
 * to a view that existed when the layout was inflated.
 */
public final class FragmentQuizScoreBinding implements ViewBinding {
  /**
   * The view returned by LayoutInflater.inflate, cast to RelativeLayout in inflate; getRoot
   * returns this same reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView IVinfo;

  @NonNull
  public final RelativeLayout LLattemptInst;

  /**
   * Despite the chart-like name, this field holds a SevenDayChallengeBinding. inflate assembles it
   * by hand from the view with id barChart and the twelve children it looks up under that view.
   */
  @NonNull
  public final SevenDayChallengeBinding barChart;

  @NonNull
  public final CardView cvAnalysis;

  @NonNull
  public final CardView cvChallenge;

  @NonNull
  public final CardView cvIncorrectQuestionsTest;

  @NonNull
  public final View emptySpace;

  /**
   * The EditText found at root level under id etComment; reading or writing its text is left to
   * callers.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAccuracy;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivAttemptPerc;

  /**
   * A RoundedImageView from the makeramen library rather than a platform ImageView. The cast in
   * inflate fails with ClassCastException if the layout declares another view class under
   * ivCourseImage.
   */
  @NonNull
  public final RoundedImageView ivCourseImage;

  @NonNull
  public final ImageView ivPercentage;

  @NonNull
  public final ImageView ivPercentile;

  @NonNull
  public final ImageView ivRankImage;

  @NonNull
  public final ImageView ivSuggestionIcon;

  @NonNull
  public final ImageView ivTimeTaken;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * Built by PersonalizedPromoBinding.bind from the lLearnEarnBanner view. Its children are
   * resolved there, not in this class's labeled block.
   */
  @NonNull
  public final PersonalizedPromoBinding lLearnEarnBanner;

  /**
   * lUpNext1, lUpNext2 and llNext3 share the type ImprovementBinding. Each is a separate instance
   * built by ImprovementBinding.bind from its own view id, so updating one leaves the other two
   * untouched.
   */
  @NonNull
  public final ImprovementBinding lUpNext1;

  @NonNull
  public final ImprovementBinding lUpNext2;

  /**
   * Holds a PlayStoreRatingBinding, not a chart view. inflate builds it with the constructor from
   * the lineChart view, its percentageChart child and its vvBarChart child, and the rating field
   * has the same type but is produced by bind.
   */
  @NonNull
  public final PlayStoreRatingBinding lineChart;

  @NonNull
  public final LinearLayout llAttemptAgain;

  @NonNull
  public final LinearLayout llComment;

  /**
   * A ComparisonBinding assembled in inflate from the llComparison view, cast to LinearLayout, and
   * eighteen TextViews. These cover accuracy, correct, incorrect, marks, time-per-question and
   * unanswered, each in Avg, Topper and You variants.
   */
  @NonNull
  public final ComparisonBinding llComparison;

  @NonNull
  public final ConstraintLayout llContinueLearning;

  /**
   * Produced by MultiLayoutBinding.bindRisingLevel rather than a method named bind, so a
   * maintainer replacing the layout under llCorrectAnswer must keep it compatible with that
   * method.
   */
  @NonNull
  public final MultiLayoutBinding llCorrectAnswer;

  /**
   * An EasyMediumBinding built in inflate from three ConstraintLayouts, three
   * LinearProgressIndicators and six TextViews found under the llEasyMedium view.
   */
  @NonNull
  public final EasyMediumBinding llEasyMedium;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFriendLeaderBoard;

  @NonNull
  public final LinearLayout llLeaderBoard;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final ImprovementBinding llNext3;

  @NonNull
  public final ConstraintLayout llPremiumPrice;

  /**
   * A SingleImageBinding built from the llScholarship view, cast to ConstraintLayout, and the
   * ImageView under id ivScolar.
   */
  @NonNull
  public final SingleImageBinding llScholarship;

  @NonNull
  public final LinearLayout llViewDetailedAnalysis;

  /**
   * The NestedScrollView under id mScroll. Callers that need to scroll programmatically go through
   * this reference.
   */
  @NonNull
  public final NestedScrollView mScroll;

  /**
   * A MarksScoredBinding built from a ProgressBar and five count or marks TextViews found under
   * the marksScored view.
   */
  @NonNull
  public final MarksScoredBinding marksScored;

  /**
   * Built by NoInternetBinding.bind from the view with id placeholder.
   */
  @NonNull
  public final NoInternetBinding placeholder;

  /**
   * A MultiLayoutBinding2 assembled in inflate from the practiceIncorrect view, cast to
   * ConstraintLayout, plus its tvAttempt and ivTarget children.
   */
  @NonNull
  public final MultiLayoutBinding2 practiceIncorrect;

  /**
   * Same type as lineChart, but produced by PlayStoreRatingBinding.bind from the rating view
   * instead of being assembled field by field in inflate.
   */
  @NonNull
  public final PlayStoreRatingBinding rating;

  /**
   * reattemptTest is a TitleSubtitleBinding, while reattemptTest1 and reattemptTest2 below are
   * IncorrectTestBinding instances. The similar names hide different types, so code treating all
   * three alike will not compile.
   */
  @NonNull
  public final TitleSubtitleBinding reattemptTest;

  @NonNull
  public final IncorrectTestBinding reattemptTest1;

  @NonNull
  public final IncorrectTestBinding reattemptTest2;

  /**
   * The RadioGroup under rgRating. inflate also requires radio buttons with ids rbAverage,
   * rbExcellent and rbPoor to be present at root level.
   */
  @NonNull
  public final RadioGroup rgRating;

  @NonNull
  public final RelativeLayout rlAccuracy;

  @NonNull
  public final RelativeLayout rlPercentage;

  @NonNull
  public final RelativeLayout rlPercentile;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlTimeTaken;

  /**
   * The three RecyclerViews come straight from the layout with no adapter or layout manager
   * attached here, so callers must supply both before items appear.
   */
  @NonNull
  public final RecyclerView rvFriendLeaderBoard;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final RecyclerView rvSections;

  /**
   * A SeekBarBinding holding the seekBar view, cast to ConstraintLayout, together with its
   * indicator, ivScale, marks and seekbar children.
   */
  @NonNull
  public final SeekBarBinding seekBar;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  /**
   * Built by DialogRatingBinding.bind from the view with id starRating.
   */
  @NonNull
  public final DialogRatingBinding starRating;

  /**
   * The root-level TextView under tvAccuracy. The barChart group queries the same id against its
   * own view, and that result goes into barChart, not into this field.
   */
  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAttemptPerc;

  @NonNull
  public final TextView tvAverageAccuracy;

  @NonNull
  public final TextView tvAverageAttemptPerc;

  @NonNull
  public final TextView tvAveragePercentage;

  @NonNull
  public final TextView tvAveragePercentile;

  @NonNull
  public final TextView tvAverageTimeTaken;

  @NonNull
  public final TextView tvCorrectPercentage;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvIncorrectPercentage;

  @NonNull
  public final TextView tvMarksvsRank;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentile;

  @NonNull
  public final TextView tvPmonthPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSections;

  @NonNull
  public final TextView tvShareScore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSuggestionHeader;

  @NonNull
  public final TextView tvSuggestionText;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUnattemptedPercentage;

  @NonNull
  public final TextView tvViewSolution;

  /**
   * A PlayStoreThankYouFeedbackBinding built in inflate from the unlockAnswers view, cast to
   * ConstraintLayout, and its tvUnlockReattempt child.
   */
  @NonNull
  public final PlayStoreThankYouFeedbackBinding unlockAnswers;

  public FragmentQuizScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IVinfo,
      @NonNull RelativeLayout LLattemptInst, @NonNull SevenDayChallengeBinding barChart,
      @NonNull CardView cvAnalysis, @NonNull CardView cvChallenge,
      @NonNull CardView cvIncorrectQuestionsTest, @NonNull View emptySpace,
      @NonNull EditText etComment, @NonNull ImageView ivAccuracy, @NonNull ImageView ivAdImage,
      @NonNull ImageView ivAttemptPerc, @NonNull RoundedImageView ivCourseImage,
      @NonNull ImageView ivPercentage, @NonNull ImageView ivPercentile,
      @NonNull ImageView ivRankImage, @NonNull ImageView ivSuggestionIcon,
      @NonNull ImageView ivTimeTaken, @NonNull ImageView ivWatermark,
      @NonNull PersonalizedPromoBinding lLearnEarnBanner, @NonNull ImprovementBinding lUpNext1,
      @NonNull ImprovementBinding lUpNext2, @NonNull PlayStoreRatingBinding lineChart,
      @NonNull LinearLayout llAttemptAgain, @NonNull LinearLayout llComment,
      @NonNull ComparisonBinding llComparison, @NonNull ConstraintLayout llContinueLearning,
      @NonNull MultiLayoutBinding llCorrectAnswer, @NonNull EasyMediumBinding llEasyMedium,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFriendLeaderBoard,
      @NonNull LinearLayout llLeaderBoard, @NonNull LinearLayout llMainLayout,
      @NonNull ImprovementBinding llNext3, @NonNull ConstraintLayout llPremiumPrice,
      @NonNull SingleImageBinding llScholarship, @NonNull LinearLayout llViewDetailedAnalysis,
      @NonNull NestedScrollView mScroll, @NonNull MarksScoredBinding marksScored,
      @NonNull NoInternetBinding placeholder, @NonNull MultiLayoutBinding2 practiceIncorrect,
      @NonNull PlayStoreRatingBinding rating, @NonNull TitleSubtitleBinding reattemptTest,
      @NonNull IncorrectTestBinding reattemptTest1,
      @NonNull IncorrectTestBinding reattemptTest2, @NonNull RadioGroup rgRating,
      @NonNull RelativeLayout rlAccuracy, @NonNull RelativeLayout rlPercentage,
      @NonNull RelativeLayout rlPercentile, @NonNull RelativeLayout rlRank,
      @NonNull RelativeLayout rlTimeTaken, @NonNull RecyclerView rvFriendLeaderBoard,
      @NonNull RecyclerView rvLeaderBoard, @NonNull RecyclerView rvSections,
      @NonNull SeekBarBinding seekBar, @NonNull View separator, @NonNull View separator1,
      @NonNull DialogRatingBinding starRating, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAnalysis, @NonNull TextView tvAttemptPerc,
      @NonNull TextView tvAverageAccuracy, @NonNull TextView tvAverageAttemptPerc,
      @NonNull TextView tvAveragePercentage, @NonNull TextView tvAveragePercentile,
      @NonNull TextView tvAverageTimeTaken, @NonNull TextView tvCorrectPercentage,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvIncorrectPercentage,
      @NonNull TextView tvMarksvsRank, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentile, @NonNull TextView tvPmonthPrice, @NonNull TextView tvRank,
      @NonNull TextView tvSections, @NonNull TextView tvShareScore, @NonNull TextView tvSubmit,
      @NonNull TextView tvSuggestionHeader, @NonNull TextView tvSuggestionText,
      @NonNull TextView tvTimeTaken, @NonNull TextView tvTitle, @NonNull TextView tvTotalScore,
      @NonNull TextView tvUnattemptedPercentage, @NonNull TextView tvViewSolution,
      @NonNull PlayStoreThankYouFeedbackBinding unlockAnswers) {
    // All assignments go straight from parameter to field. Because the fields are final, a binding
    // cannot be pointed at different views after construction; inflating again yields a new
    // instance.
    this.rootView = rootView;
    this.IVinfo = IVinfo;
    this.LLattemptInst = LLattemptInst;
    this.barChart = barChart;
    this.cvAnalysis = cvAnalysis;
    this.cvChallenge = cvChallenge;
    this.cvIncorrectQuestionsTest = cvIncorrectQuestionsTest;
    this.emptySpace = emptySpace;
    this.etComment = etComment;
    this.ivAccuracy = ivAccuracy;
    this.ivAdImage = ivAdImage;
    this.ivAttemptPerc = ivAttemptPerc;
    this.ivCourseImage = ivCourseImage;
    this.ivPercentage = ivPercentage;
    this.ivPercentile = ivPercentile;
    this.ivRankImage = ivRankImage;
    this.ivSuggestionIcon = ivSuggestionIcon;
    this.ivTimeTaken = ivTimeTaken;
    this.ivWatermark = ivWatermark;
    this.lLearnEarnBanner = lLearnEarnBanner;
    this.lUpNext1 = lUpNext1;
    this.lUpNext2 = lUpNext2;
    this.lineChart = lineChart;
    this.llAttemptAgain = llAttemptAgain;
    this.llComment = llComment;
    this.llComparison = llComparison;
    this.llContinueLearning = llContinueLearning;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llEasyMedium = llEasyMedium;
    this.llFeedback = llFeedback;
    this.llFriendLeaderBoard = llFriendLeaderBoard;
    this.llLeaderBoard = llLeaderBoard;
    this.llMainLayout = llMainLayout;
    this.llNext3 = llNext3;
    this.llPremiumPrice = llPremiumPrice;
    this.llScholarship = llScholarship;
    this.llViewDetailedAnalysis = llViewDetailedAnalysis;
    this.mScroll = mScroll;
    this.marksScored = marksScored;
    this.placeholder = placeholder;
    this.practiceIncorrect = practiceIncorrect;
    this.rating = rating;
    this.reattemptTest = reattemptTest;
    this.reattemptTest1 = reattemptTest1;
    this.reattemptTest2 = reattemptTest2;
    this.rgRating = rgRating;
    this.rlAccuracy = rlAccuracy;
    this.rlPercentage = rlPercentage;
    this.rlPercentile = rlPercentile;
    this.rlRank = rlRank;
    this.rlTimeTaken = rlTimeTaken;
    this.rvFriendLeaderBoard = rvFriendLeaderBoard;
    this.rvLeaderBoard = rvLeaderBoard;
    this.rvSections = rvSections;
    this.seekBar = seekBar;
    this.separator = separator;
    this.separator1 = separator1;
    this.starRating = starRating;
    this.tvAccuracy = tvAccuracy;
    this.tvAnalysis = tvAnalysis;
    this.tvAttemptPerc = tvAttemptPerc;
    this.tvAverageAccuracy = tvAverageAccuracy;
    this.tvAverageAttemptPerc = tvAverageAttemptPerc;
    this.tvAveragePercentage = tvAveragePercentage;
    this.tvAveragePercentile = tvAveragePercentile;
    this.tvAverageTimeTaken = tvAverageTimeTaken;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvMarksvsRank = tvMarksvsRank;
    this.tvPercentage = tvPercentage;
    this.tvPercentile = tvPercentile;
    this.tvPmonthPrice = tvPmonthPrice;
    this.tvRank = tvRank;
    this.tvSections = tvSections;
    this.tvShareScore = tvShareScore;
    this.tvSubmit = tvSubmit;
    this.tvSuggestionHeader = tvSuggestionHeader;
    this.tvSuggestionText = tvSuggestionText;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
    this.tvViewSolution = tvViewSolution;
    this.unlockAnswers = unlockAnswers;
  }

  /**
   * Satisfies ViewBinding by returning rootView. Callers such as a fragment's onCreateView return
   * this as the view hierarchy to display.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds a binding from a fresh inflation of fragment_quiz_score. parent may be null. Because
   * attachToRoot is false, the new views are not added to parent, and the caller decides where
   * rootView goes. On success all views are resolved. If any id yields null, a
   * NullPointerException naming that id is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentQuizScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters for the root. The view is
    // returned unattached, so the caller, or the fragment framework, attaches it later.
    View rootView = inflater.inflate(LayoutIds.fragment_quiz_score, parent, false);
    // Views of an included layout are looked up inside that layout's view, which then also
    // names the missing id in the exception.
    int id;
    // Starts at rootView and is reassigned around each nested group. It is only read at the
    // failure exit, to reach a Resources object for naming the missing id.
    View lookupRoot = rootView;
    // Labeled block. A successful walk leaves it through the return at its end, and every failed
    // null check jumps out of it with break missingId to the shared throw below. The throw
    // therefore executes only on failure.
    missingId: {
      // Each step first writes the id it is about to resolve into id, then checks the result. At
      // the exit, id still holds the one that came back null. Any lookup added later must follow
      // the same pattern, or the error would name the wrong id.
      id = ViewIds.IVinfo;
      ImageView IVinfo = (ImageView) a.l(id, rootView);
      if (IVinfo == null) {
        break missingId;
      }

      id = ViewIds.LLattemptInst;
      RelativeLayout LLattemptInst = (RelativeLayout) a.l(id, rootView);
      if (LLattemptInst == null) {
        break missingId;
      }

      // The barChart view heads a nested group. Its children are resolved against barChart itself,
      // and the group is wrapped into a SevenDayChallengeBinding before control returns to
      // root-level ids.
      id = ViewIds.barChart;
      View barChart = a.l(id, rootView);
      if (barChart == null) {
        break missingId;
      }
      // Switching lookupRoot here means a failure among barChart's children is reported through
      // that view's resources, and the switch back after the wrap restores rootView.
      lookupRoot = barChart;
      id = ViewIds.accuracyChart;
      BarChart barChartAccuracyChart = (BarChart) a.l(id, barChart);
      if (barChartAccuracyChart == null) {
        break missingId;
      }
      id = ViewIds.clFilters;
      ConstraintLayout barChartClFilters = (ConstraintLayout) a.l(id, barChart);
      if (barChartClFilters == null) {
        break missingId;
      }
      id = ViewIds.cvAccuracyChart;
      CardView barChartCvAccuracyChart = (CardView) a.l(id, barChart);
      if (barChartCvAccuracyChart == null) {
        break missingId;
      }
      // ViewIds.tvAccuracy is also queried later against rootView for the root-level tvAccuracy
      // field. Here the second argument is barChart, so the two results are kept apart by the view
      // passed in, not by the id.
      id = ViewIds.tvAccuracy;
      TextView barChartTvAccuracy = (TextView) a.l(id, barChart);
      if (barChartTvAccuracy == null) {
        break missingId;
      }
      id = ViewIds.tvAttempt;
      TextView barChartTvAttempt = (TextView) a.l(id, barChart);
      if (barChartTvAttempt == null) {
        break missingId;
      }
      id = ViewIds.tvCorrect;
      TextView barChartTvCorrect = (TextView) a.l(id, barChart);
      if (barChartTvCorrect == null) {
        break missingId;
      }
      id = ViewIds.tvIncorrect;
      TextView barChartTvIncorrect = (TextView) a.l(id, barChart);
      if (barChartTvIncorrect == null) {
        break missingId;
      }
      id = ViewIds.tvLabel;
      TextView barChartTvLabel = (TextView) a.l(id, barChart);
      if (barChartTvLabel == null) {
        break missingId;
      }
      id = ViewIds.tvLabel1;
      TextView barChartTvLabel1 = (TextView) a.l(id, barChart);
      if (barChartTvLabel1 == null) {
        break missingId;
      }
      id = ViewIds.tvScore;
      TextView barChartTvScore = (TextView) a.l(id, barChart);
      if (barChartTvScore == null) {
        break missingId;
      }
      id = ViewIds.tvScoreComp;
      TextView barChartTvScoreComp = (TextView) a.l(id, barChart);
      if (barChartTvScoreComp == null) {
        break missingId;
      }
      id = ViewIds.tvTime;
      TextView barChartTvTime = (TextView) a.l(id, barChart);
      if (barChartTvTime == null) {
        break missingId;
      }
      // The cast of barChart to ConstraintLayout throws ClassCastException if the included
      // layout's root is some other class. That failure bypasses the missingId exit, since it is
      // not a null result.
      SevenDayChallengeBinding barChartBinding = new SevenDayChallengeBinding(
          (ConstraintLayout) barChart, barChartAccuracyChart, barChartClFilters,
          barChartTvAccuracy, barChartTvAttempt, barChartTvCorrect, barChartTvIncorrect,
          barChartTvLabel, barChartTvLabel1, barChartTvScore, barChartTvScoreComp, barChartTvTime);
      // Reset before resuming root-level lookups, so a later failure such as a missing cvAnalysis
      // is named through rootView again.
      lookupRoot = rootView;

      // Root-level ids are checked in the order written, and the first null wins. For example, if
      // both etComment and tvTitle were absent, the exception would name etComment, because it is
      // tried earlier.
      id = ViewIds.cvAnalysis;
      CardView cvAnalysis = (CardView) a.l(id, rootView);
      if (cvAnalysis == null) {
        break missingId;
      }

      id = ViewIds.cvChallenge;
      CardView cvChallenge = (CardView) a.l(id, rootView);
      if (cvChallenge == null) {
        break missingId;
      }

      id = ViewIds.cvIncorrectQuestionsTest;
      CardView cvIncorrectQuestionsTest = (CardView) a.l(id, rootView);
      if (cvIncorrectQuestionsTest == null) {
        break missingId;
      }

      // cvViewSolutions is checked like every other id, so the layout must contain it for inflate
      // to succeed.
      id = ViewIds.cvViewSolutions;
      CardView cvViewSolutions = (CardView) a.l(id, rootView);
      if (cvViewSolutions == null) {
        break missingId;
      }

      id = ViewIds.emptySpace;
      View emptySpace = a.l(id, rootView);
      if (emptySpace == null) {
        break missingId;
      }

      id = ViewIds.etComment;
      EditText etComment = (EditText) a.l(id, rootView);
      if (etComment == null) {
        break missingId;
      }

      id = ViewIds.infinityOld;
      View infinityOld = a.l(id, rootView);
      if (infinityOld == null) {
        break missingId;
      }
      InfinityBannerBinding2.bind(infinityOld);

      id = ViewIds.ivAccuracy;
      ImageView ivAccuracy = (ImageView) a.l(id, rootView);
      if (ivAccuracy == null) {
        break missingId;
      }

      id = ViewIds.ivAdImage;
      ImageView ivAdImage = (ImageView) a.l(id, rootView);
      if (ivAdImage == null) {
        break missingId;
      }

      id = ViewIds.ivAttemptPerc;
      ImageView ivAttemptPerc = (ImageView) a.l(id, rootView);
      if (ivAttemptPerc == null) {
        break missingId;
      }

      id = ViewIds.ivCourseImage;
      RoundedImageView ivCourseImage = (RoundedImageView) a.l(id, rootView);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = ViewIds.ivPercentage;
      ImageView ivPercentage = (ImageView) a.l(id, rootView);
      if (ivPercentage == null) {
        break missingId;
      }

      id = ViewIds.ivPercentile;
      ImageView ivPercentile = (ImageView) a.l(id, rootView);
      if (ivPercentile == null) {
        break missingId;
      }

      id = ViewIds.ivRankImage;
      ImageView ivRankImage = (ImageView) a.l(id, rootView);
      if (ivRankImage == null) {
        break missingId;
      }

      id = ViewIds.ivSuggestionIcon;
      ImageView ivSuggestionIcon = (ImageView) a.l(id, rootView);
      if (ivSuggestionIcon == null) {
        break missingId;
      }

      id = ViewIds.ivTimeTaken;
      ImageView ivTimeTaken = (ImageView) a.l(id, rootView);
      if (ivTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.ivWatermark;
      ImageView ivWatermark = (ImageView) a.l(id, rootView);
      if (ivWatermark == null) {
        break missingId;
      }

      id = ViewIds.lLearnEarnBanner;
      View lLearnEarnBanner = a.l(id, rootView);
      if (lLearnEarnBanner == null) {
        break missingId;
      }
      // No lookupRoot switch happens for this group, because PersonalizedPromoBinding.bind
      // resolves the included layout's children itself. Only the presence of the lLearnEarnBanner
      // view is checked here.
      PersonalizedPromoBinding lLearnEarnBannerBinding = PersonalizedPromoBinding.bind(lLearnEarnBanner);

      id = ViewIds.lUpNext1;
      View lUpNext1 = a.l(id, rootView);
      if (lUpNext1 == null) {
        break missingId;
      }
      // lUpNext1, lUpNext2 and llNext3 each go through ImprovementBinding.bind separately. Three
      // distinct ids map to three independent ImprovementBinding objects of the same shape.
      ImprovementBinding lUpNext1Binding = ImprovementBinding.bind(lUpNext1);

      id = ViewIds.lUpNext2;
      View lUpNext2 = a.l(id, rootView);
      if (lUpNext2 == null) {
        break missingId;
      }
      ImprovementBinding lUpNext2Binding = ImprovementBinding.bind(lUpNext2);

      id = ViewIds.lineChart;
      View lineChart = a.l(id, rootView);
      if (lineChart == null) {
        break missingId;
      }
      // Switch to the lineChart view for its children. Its cvAccuracyChart id is the same one
      // queried under barChart, and scoping it to lineChart gives a separate result.
      lookupRoot = lineChart;
      id = ViewIds.cvAccuracyChart;
      CardView lineChartCvAccuracyChart = (CardView) a.l(id, lineChart);
      if (lineChartCvAccuracyChart == null) {
        break missingId;
      }
      id = ViewIds.percentageChart;
      LineChart lineChartPercentageChart = (LineChart) a.l(id, lineChart);
      if (lineChartPercentageChart == null) {
        break missingId;
      }
      id = ViewIds.tvMarksDistribution;
      TextView lineChartTvMarksDistribution = (TextView) a.l(id, lineChart);
      if (lineChartTvMarksDistribution == null) {
        break missingId;
      }
      id = ViewIds.vvBarChart;
      View lineChartVvBarChart = a.l(id, lineChart);
      if (lineChartVvBarChart == null) {
        break missingId;
      }
      // Assembled in place with the constructor rather than through PlayStoreRatingBinding.bind.
      // The lineChart view must be a ConstraintLayout for the cast to succeed.
      PlayStoreRatingBinding lineChartBinding = new PlayStoreRatingBinding(
          (ConstraintLayout) lineChart, lineChartPercentageChart, lineChartVvBarChart, 4);
      // Reset after the lineChart group, so later root-level failures are again named through
      // rootView.
      lookupRoot = rootView;

      id = ViewIds.llAttemptAgain;
      LinearLayout llAttemptAgain = (LinearLayout) a.l(id, rootView);
      if (llAttemptAgain == null) {
        break missingId;
      }

      id = ViewIds.llComment;
      LinearLayout llComment = (LinearLayout) a.l(id, rootView);
      if (llComment == null) {
        break missingId;
      }

      id = ViewIds.llComparison;
      View llComparison = a.l(id, rootView);
      if (llComparison == null) {
        break missingId;
      }
      // The llComparison group is resolved under its own view. Its eighteen TextViews follow a
      // fixed Avg, Topper, You order per metric, and that order is mirrored in the
      // ComparisonBinding constructor call.
      lookupRoot = llComparison;
      id = ViewIds.tvAccuracyAvg;
      TextView tvAccuracyAvg = (TextView) a.l(id, llComparison);
      if (tvAccuracyAvg == null) {
        break missingId;
      }
      id = ViewIds.tvAccuracyTopper;
      TextView tvAccuracyTopper = (TextView) a.l(id, llComparison);
      if (tvAccuracyTopper == null) {
        break missingId;
      }
      id = ViewIds.tvAccuracyYou;
      TextView tvAccuracyYou = (TextView) a.l(id, llComparison);
      if (tvAccuracyYou == null) {
        break missingId;
      }
      id = ViewIds.tvCorrectAvg;
      TextView tvCorrectAvg = (TextView) a.l(id, llComparison);
      if (tvCorrectAvg == null) {
        break missingId;
      }
      id = ViewIds.tvCorrectTopper;
      TextView tvCorrectTopper = (TextView) a.l(id, llComparison);
      if (tvCorrectTopper == null) {
        break missingId;
      }
      id = ViewIds.tvCorrectYou;
      TextView tvCorrectYou = (TextView) a.l(id, llComparison);
      if (tvCorrectYou == null) {
        break missingId;
      }
      id = ViewIds.tvIncorrectAvg;
      TextView tvIncorrectAvg = (TextView) a.l(id, llComparison);
      if (tvIncorrectAvg == null) {
        break missingId;
      }
      id = ViewIds.tvIncorrectTopper;
      TextView tvIncorrectTopper = (TextView) a.l(id, llComparison);
      if (tvIncorrectTopper == null) {
        break missingId;
      }
      id = ViewIds.tvIncorrectYou;
      TextView tvIncorrectYou = (TextView) a.l(id, llComparison);
      if (tvIncorrectYou == null) {
        break missingId;
      }
      id = ViewIds.tvMarksAvg;
      TextView tvMarksAvg = (TextView) a.l(id, llComparison);
      if (tvMarksAvg == null) {
        break missingId;
      }
      id = ViewIds.tvMarksTopper;
      TextView tvMarksTopper = (TextView) a.l(id, llComparison);
      if (tvMarksTopper == null) {
        break missingId;
      }
      id = ViewIds.tvMarksYou;
      TextView tvMarksYou = (TextView) a.l(id, llComparison);
      if (tvMarksYou == null) {
        break missingId;
      }
      id = ViewIds.tvTimePerQAvg;
      TextView tvTimePerQAvg = (TextView) a.l(id, llComparison);
      if (tvTimePerQAvg == null) {
        break missingId;
      }
      id = ViewIds.tvTimePerQTopper;
      TextView tvTimePerQTopper = (TextView) a.l(id, llComparison);
      if (tvTimePerQTopper == null) {
        break missingId;
      }
      id = ViewIds.tvTimePerQYou;
      TextView tvTimePerQYou = (TextView) a.l(id, llComparison);
      if (tvTimePerQYou == null) {
        break missingId;
      }
      id = ViewIds.tvUnAnsweredAvg;
      TextView tvUnAnsweredAvg = (TextView) a.l(id, llComparison);
      if (tvUnAnsweredAvg == null) {
        break missingId;
      }
      id = ViewIds.tvUnAnsweredTopper;
      TextView tvUnAnsweredTopper = (TextView) a.l(id, llComparison);
      if (tvUnAnsweredTopper == null) {
        break missingId;
      }
      id = ViewIds.tvUnAnsweredYou;
      TextView tvUnAnsweredYou = (TextView) a.l(id, llComparison);
      if (tvUnAnsweredYou == null) {
        break missingId;
      }
      // The argument order must match ComparisonBinding's constructor exactly. All extra arguments
      // are TextViews, so swapping two would still compile but wire the wrong text fields.
      ComparisonBinding llComparisonBinding = new ComparisonBinding((LinearLayout) llComparison,
          tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper,
          tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg,
          tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou,
          tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou);
      // Restores rootView as the lookup root after the comparison group.
      lookupRoot = rootView;

      id = ViewIds.llContinueLearning;
      ConstraintLayout llContinueLearning = (ConstraintLayout) a.l(id, rootView);
      if (llContinueLearning == null) {
        break missingId;
      }

      id = ViewIds.llCorrectAnswer;
      View llCorrectAnswer = a.l(id, rootView);
      if (llCorrectAnswer == null) {
        break missingId;
      }
      // bindRisingLevel, not bind, handles the included view here. Any missing child inside
      // llCorrectAnswer is that method's concern, since this block only checks that
      // llCorrectAnswer itself exists.
      MultiLayoutBinding llCorrectAnswerBinding = MultiLayoutBinding.bindRisingLevel(llCorrectAnswer);

      id = ViewIds.llEasyMedium;
      View llEasyMedium = a.l(id, rootView);
      if (llEasyMedium == null) {
        break missingId;
      }
      // The llEasyMedium group collects three ConstraintLayouts, three LinearProgressIndicators
      // and six TextViews under its own view before building EasyMediumBinding.
      lookupRoot = llEasyMedium;
      id = ViewIds.clEasy;
      ConstraintLayout clEasy = (ConstraintLayout) a.l(id, llEasyMedium);
      if (clEasy == null) {
        break missingId;
      }
      id = ViewIds.clHard;
      ConstraintLayout clHard = (ConstraintLayout) a.l(id, llEasyMedium);
      if (clHard == null) {
        break missingId;
      }
      id = ViewIds.clMedium;
      ConstraintLayout clMedium = (ConstraintLayout) a.l(id, llEasyMedium);
      if (clMedium == null) {
        break missingId;
      }
      id = ViewIds.lpiEasyHard;
      LinearProgressIndicator lpiEasyHard = (LinearProgressIndicator) a.l(id, llEasyMedium);
      if (lpiEasyHard == null) {
        break missingId;
      }
      id = ViewIds.lpiEasyMedium;
      LinearProgressIndicator lpiEasyMedium = (LinearProgressIndicator) a.l(id, llEasyMedium);
      if (lpiEasyMedium == null) {
        break missingId;
      }
      id = ViewIds.lpiEasyProgress;
      LinearProgressIndicator lpiEasyProgress = (LinearProgressIndicator) a.l(id, llEasyMedium);
      if (lpiEasyProgress == null) {
        break missingId;
      }
      id = ViewIds.tvEasy;
      TextView tvEasy = (TextView) a.l(id, llEasyMedium);
      if (tvEasy == null) {
        break missingId;
      }
      id = ViewIds.tvHard;
      TextView tvHard = (TextView) a.l(id, llEasyMedium);
      if (tvHard == null) {
        break missingId;
      }
      id = ViewIds.tvMarksEasy;
      TextView tvMarksEasy = (TextView) a.l(id, llEasyMedium);
      if (tvMarksEasy == null) {
        break missingId;
      }
      id = ViewIds.tvMarksHard;
      TextView tvMarksHard = (TextView) a.l(id, llEasyMedium);
      if (tvMarksHard == null) {
        break missingId;
      }
      id = ViewIds.tvMarksMedium;
      TextView tvMarksMedium = (TextView) a.l(id, llEasyMedium);
      if (tvMarksMedium == null) {
        break missingId;
      }
      id = ViewIds.tvMedium;
      TextView tvMedium = (TextView) a.l(id, llEasyMedium);
      if (tvMedium == null) {
        break missingId;
      }
      // llEasyMedium is cast to LinearLayout here, unlike most included roots in this method,
      // which are cast to ConstraintLayout. A layout change to its root class would break this
      // cast.
      EasyMediumBinding llEasyMediumBinding = new EasyMediumBinding((LinearLayout) llEasyMedium,
          clEasy, clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard,
          tvMarksEasy, tvMarksHard, tvMarksMedium, tvMedium);
      // Back to rootView for the next root-level ids.
      lookupRoot = rootView;

      id = ViewIds.llFeedback;
      LinearLayout llFeedback = (LinearLayout) a.l(id, rootView);
      if (llFeedback == null) {
        break missingId;
      }

      id = ViewIds.llFriendLeaderBoard;
      LinearLayout llFriendLeaderBoard = (LinearLayout) a.l(id, rootView);
      if (llFriendLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.llInfinityBanner;
      View llInfinityBanner = a.l(id, rootView);
      if (llInfinityBanner == null) {
        break missingId;
      }
      // LayoutVariantBinding.bindInfinityBanner receives the view under llInfinityBanner. Only
      // that view's presence is checked in this block.
      LayoutVariantBinding.bindInfinityBanner(llInfinityBanner);

      id = ViewIds.llLeaderBoard;
      LinearLayout llLeaderBoard = (LinearLayout) a.l(id, rootView);
      if (llLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.llMainLayout;
      LinearLayout llMainLayout = (LinearLayout) a.l(id, rootView);
      if (llMainLayout == null) {
        break missingId;
      }

      id = ViewIds.llNext3;
      View llNext3 = a.l(id, rootView);
      if (llNext3 == null) {
        break missingId;
      }
      ImprovementBinding llNext3Binding = ImprovementBinding.bind(llNext3);

      id = ViewIds.llPremiumPrice;
      ConstraintLayout llPremiumPrice = (ConstraintLayout) a.l(id, rootView);
      if (llPremiumPrice == null) {
        break missingId;
      }

      id = ViewIds.llScholarship;
      View llScholarship = a.l(id, rootView);
      if (llScholarship == null) {
        break missingId;
      }
      // The llScholarship group checks ivScolar, tvheading and tvheading2 under its own view, so
      // all three must exist there for inflate to succeed.
      lookupRoot = llScholarship;
      id = ViewIds.ivScolar;
      ImageView ivScolar = (ImageView) a.l(id, llScholarship);
      if (ivScolar == null) {
        break missingId;
      }
      id = ViewIds.tvheading;
      TextView tvheading = (TextView) a.l(id, llScholarship);
      if (tvheading == null) {
        break missingId;
      }
      id = ViewIds.tvheading2;
      TextView tvheading2 = (TextView) a.l(id, llScholarship);
      if (tvheading2 == null) {
        break missingId;
      }
      // The llScholarship view must be a ConstraintLayout for this cast.
      SingleImageBinding llScholarshipBinding = new SingleImageBinding(
          (ConstraintLayout) llScholarship, ivScolar);
      // Restores rootView after the scholarship group.
      lookupRoot = rootView;

      id = ViewIds.llViewDetailedAnalysis;
      LinearLayout llViewDetailedAnalysis = (LinearLayout) a.l(id, rootView);
      if (llViewDetailedAnalysis == null) {
        break missingId;
      }

      // lll, lrViewPlan and mCardView are required at root level; a null for any of them ends
      // inflate through the shared exit.
      id = ViewIds.lll;
      LinearLayout lll = (LinearLayout) a.l(id, rootView);
      if (lll == null) {
        break missingId;
      }

      id = ViewIds.lrViewPlan;
      LinearLayout lrViewPlan = (LinearLayout) a.l(id, rootView);
      if (lrViewPlan == null) {
        break missingId;
      }

      id = ViewIds.mCardView;
      CardView mCardView = (CardView) a.l(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      NestedScrollView mScroll = (NestedScrollView) a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.marksScored;
      View marksScored = a.l(id, rootView);
      if (marksScored == null) {
        break missingId;
      }
      // The marksScored group resolves ten children under its own view. Its tvCorrect and
      // tvIncorrect ids are the same ones queried under barChart, so the view passed in decides
      // which result comes back.
      lookupRoot = marksScored;
      id = ViewIds.progressBar;
      ProgressBar marksScoredProgressBar = (ProgressBar) a.l(id, marksScored);
      if (marksScoredProgressBar == null) {
        break missingId;
      }
      id = ViewIds.tv1;
      TextView marksScoredTv1 = (TextView) a.l(id, marksScored);
      if (marksScoredTv1 == null) {
        break missingId;
      }
      id = ViewIds.tvCorrect;
      TextView marksScoredTvCorrect = (TextView) a.l(id, marksScored);
      if (marksScoredTvCorrect == null) {
        break missingId;
      }
      id = ViewIds.tvCorrectCount;
      TextView marksScoredTvCorrectCount = (TextView) a.l(id, marksScored);
      if (marksScoredTvCorrectCount == null) {
        break missingId;
      }
      id = ViewIds.tvIncorrect;
      TextView marksScoredTvIncorrect = (TextView) a.l(id, marksScored);
      if (marksScoredTvIncorrect == null) {
        break missingId;
      }
      id = ViewIds.tvIncorrectCount;
      TextView marksScoredTvIncorrectCount = (TextView) a.l(id, marksScored);
      if (marksScoredTvIncorrectCount == null) {
        break missingId;
      }
      id = ViewIds.tvMarks;
      TextView marksScoredTvMarks = (TextView) a.l(id, marksScored);
      if (marksScoredTvMarks == null) {
        break missingId;
      }
      id = ViewIds.tvTotalMarks;
      TextView marksScoredTvTotalMarks = (TextView) a.l(id, marksScored);
      if (marksScoredTvTotalMarks == null) {
        break missingId;
      }
      id = ViewIds.tvUnattempt;
      TextView marksScoredTvUnattempt = (TextView) a.l(id, marksScored);
      if (marksScoredTvUnattempt == null) {
        break missingId;
      }
      id = ViewIds.tvUnattemptCount;
      TextView marksScoredTvUnattemptCount = (TextView) a.l(id, marksScored);
      if (marksScoredTvUnattemptCount == null) {
        break missingId;
      }
      // Only some of the marksScored children are passed in, in the order progress bar, correct,
      // incorrect, marks, total marks, unattempted counts, which must match MarksScoredBinding's
      // constructor.
      MarksScoredBinding marksScoredBinding = new MarksScoredBinding((ConstraintLayout) marksScored,
          marksScoredProgressBar, marksScoredTvCorrectCount, marksScoredTvIncorrectCount,
          marksScoredTvMarks, marksScoredTvTotalMarks, marksScoredTvUnattemptCount);
      // Restores rootView after the marks group.
      lookupRoot = rootView;

      id = ViewIds.pbPercentage;
      ProgressBar pbPercentage = (ProgressBar) a.l(id, rootView);
      if (pbPercentage == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // NoInternetBinding.bind resolves the placeholder view's own children, so no lookupRoot
      // switch is made.
      NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);

      id = ViewIds.practiceIncorrect;
      View practiceIncorrect = a.l(id, rootView);
      if (practiceIncorrect == null) {
        break missingId;
      }
      // The practiceIncorrect group runs under its own view. Its tvAttempt id is also used inside
      // barChart, and scoping to practiceIncorrect keeps the two results separate.
      lookupRoot = practiceIncorrect;
      id = ViewIds.incorrectQuestions;
      ConstraintLayout practiceIncorrectQuestions = (ConstraintLayout) a.l(id, practiceIncorrect);
      if (practiceIncorrectQuestions == null) {
        break missingId;
      }
      id = ViewIds.ivTarget;
      ImageView practiceIncorrectIvTarget = (ImageView) a.l(id, practiceIncorrect);
      if (practiceIncorrectIvTarget == null) {
        break missingId;
      }
      id = ViewIds.tv2;
      TextView practiceIncorrectTv2 = (TextView) a.l(id, practiceIncorrect);
      if (practiceIncorrectTv2 == null) {
        break missingId;
      }
      id = ViewIds.tvAttempt;
      TextView practiceIncorrectTvAttempt = (TextView) a.l(id, practiceIncorrect);
      if (practiceIncorrectTvAttempt == null) {
        break missingId;
      }
      // MultiLayoutBinding2's constructor takes the TextView before the root here, unlike the
      // other in-place builds, which pass the root first. Its argument order must be kept as
      // written.
      MultiLayoutBinding2 practiceIncorrectBinding = new MultiLayoutBinding2(2,
          practiceIncorrectTvAttempt, (ConstraintLayout) practiceIncorrect,
          practiceIncorrectIvTarget);
      // Restores rootView after the practiceIncorrect group.
      lookupRoot = rootView;

      id = ViewIds.rating;
      View rating = a.l(id, rootView);
      if (rating == null) {
        break missingId;
      }
      // Same binding type as the lineChart field, but here it comes from
      // PlayStoreRatingBinding.bind on the rating view rather than from the constructor.
      PlayStoreRatingBinding ratingBinding = PlayStoreRatingBinding.bind(rating);

      // rbAverage, rbExcellent and rbPoor are all checked against rootView, not against rgRating,
      // so each only needs to exist somewhere in the inflated tree.
      id = ViewIds.rbAverage;
      RadioButton rbAverage = (RadioButton) a.l(id, rootView);
      if (rbAverage == null) {
        break missingId;
      }

      id = ViewIds.rbExcellent;
      RadioButton rbExcellent = (RadioButton) a.l(id, rootView);
      if (rbExcellent == null) {
        break missingId;
      }

      id = ViewIds.rbPoor;
      RadioButton rbPoor = (RadioButton) a.l(id, rootView);
      if (rbPoor == null) {
        break missingId;
      }

      // The id constant is ViewIds.reattempt_test with an underscore, while the field is
      // reattemptTest. Renaming one does not rename the other.
      id = ViewIds.reattempt_test;
      View reattemptTest = a.l(id, rootView);
      if (reattemptTest == null) {
        break missingId;
      }
      TitleSubtitleBinding reattemptTestBinding = TitleSubtitleBinding.bind(reattemptTest);

      id = ViewIds.reattemptTest1;
      View reattemptTest1 = a.l(id, rootView);
      if (reattemptTest1 == null) {
        break missingId;
      }
      IncorrectTestBinding reattemptTest1Binding = IncorrectTestBinding.bind(reattemptTest1);

      id = ViewIds.reattemptTest2;
      View reattemptTest2 = a.l(id, rootView);
      if (reattemptTest2 == null) {
        break missingId;
      }
      IncorrectTestBinding reattemptTest2Binding = IncorrectTestBinding.bind(reattemptTest2);

      id = ViewIds.rgRating;
      RadioGroup rgRating = (RadioGroup) a.l(id, rootView);
      if (rgRating == null) {
        break missingId;
      }

      id = ViewIds.rlAccuracy;
      RelativeLayout rlAccuracy = (RelativeLayout) a.l(id, rootView);
      if (rlAccuracy == null) {
        break missingId;
      }

      id = ViewIds.rlAttemptPerc;
      RelativeLayout rlAttemptPerc = (RelativeLayout) a.l(id, rootView);
      if (rlAttemptPerc == null) {
        break missingId;
      }

      // Declared as LinearLayout despite the rl prefix used elsewhere for RelativeLayouts. The
      // cast follows the layout's actual class, so renaming to match the prefix would not change
      // the required type.
      id = ViewIds.rlCourseItem;
      LinearLayout rlCourseItem = (LinearLayout) a.l(id, rootView);
      if (rlCourseItem == null) {
        break missingId;
      }

      id = ViewIds.rlPercentage;
      RelativeLayout rlPercentage = (RelativeLayout) a.l(id, rootView);
      if (rlPercentage == null) {
        break missingId;
      }

      id = ViewIds.rlPercentile;
      RelativeLayout rlPercentile = (RelativeLayout) a.l(id, rootView);
      if (rlPercentile == null) {
        break missingId;
      }

      id = ViewIds.rlRank;
      RelativeLayout rlRank = (RelativeLayout) a.l(id, rootView);
      if (rlRank == null) {
        break missingId;
      }

      id = ViewIds.rlTimeTaken;
      RelativeLayout rlTimeTaken = (RelativeLayout) a.l(id, rootView);
      if (rlTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.rvFriendLeaderBoard;
      RecyclerView rvFriendLeaderBoard = (RecyclerView) a.l(id, rootView);
      if (rvFriendLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.rvLeaderBoard;
      RecyclerView rvLeaderBoard = (RecyclerView) a.l(id, rootView);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.rvSections;
      RecyclerView rvSections = (RecyclerView) a.l(id, rootView);
      if (rvSections == null) {
        break missingId;
      }

      id = ViewIds.seekBar;
      View seekBar = a.l(id, rootView);
      if (seekBar == null) {
        break missingId;
      }
      // The seekBar group resolves indicator, ivScale, marks and seekbar under its own view.
      lookupRoot = seekBar;
      id = ViewIds.indicator;
      TextView seekBarIndicator = (TextView) a.l(id, seekBar);
      if (seekBarIndicator == null) {
        break missingId;
      }
      id = ViewIds.ivScale;
      ImageView seekBarIvScale = (ImageView) a.l(id, seekBar);
      if (seekBarIvScale == null) {
        break missingId;
      }
      id = ViewIds.marks;
      TextView seekBarMarks = (TextView) a.l(id, seekBar);
      if (seekBarMarks == null) {
        break missingId;
      }
      // ViewIds.seekbar, all lowercase, is a different constant from ViewIds.seekBar used for the
      // group's root. The cast to SeekBar applies to the lowercase id's view.
      id = ViewIds.seekbar;
      SeekBar seekBarSeekbar = (SeekBar) a.l(id, seekBar);
      if (seekBarSeekbar == null) {
        break missingId;
      }
      // The seekBar view must be a ConstraintLayout for this cast. Its children are passed in the
      // order indicator, scale image, marks text, SeekBar.
      SeekBarBinding seekBarBinding = new SeekBarBinding((ConstraintLayout) seekBar,
          seekBarIndicator, seekBarIvScale, seekBarMarks, seekBarSeekbar);
      // Restores rootView before the long run of root-level TextViews.
      lookupRoot = rootView;

      id = ViewIds.separator;
      View separator = a.l(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.separator1;
      View separator1 = a.l(id, rootView);
      if (separator1 == null) {
        break missingId;
      }

      id = ViewIds.starRating;
      View starRating = a.l(id, rootView);
      if (starRating == null) {
        break missingId;
      }
      // DialogRatingBinding.bind resolves the starRating view's children, so only starRating's
      // presence is checked here.
      DialogRatingBinding starRatingBinding = DialogRatingBinding.bind(starRating);

      // This root-level tvAccuracy lookup is distinct from the one made under barChart. Both use
      // ViewIds.tvAccuracy, and the result here fills the top-level tvAccuracy field.
      id = ViewIds.tvAccuracy;
      TextView tvAccuracy = (TextView) a.l(id, rootView);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = ViewIds.tvAdSubTitle;
      TextView tvAdSubTitle = (TextView) a.l(id, rootView);
      if (tvAdSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvAdTitle;
      TextView tvAdTitle = (TextView) a.l(id, rootView);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = ViewIds.tvAnalysis;
      TextView tvAnalysis = (TextView) a.l(id, rootView);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptPerc;
      TextView tvAttemptPerc = (TextView) a.l(id, rootView);
      if (tvAttemptPerc == null) {
        break missingId;
      }

      id = ViewIds.tvAverageAccuracy;
      TextView tvAverageAccuracy = (TextView) a.l(id, rootView);
      if (tvAverageAccuracy == null) {
        break missingId;
      }

      id = ViewIds.tvAverageAttemptPerc;
      TextView tvAverageAttemptPerc = (TextView) a.l(id, rootView);
      if (tvAverageAttemptPerc == null) {
        break missingId;
      }

      id = ViewIds.tvAveragePercentage;
      TextView tvAveragePercentage = (TextView) a.l(id, rootView);
      if (tvAveragePercentage == null) {
        break missingId;
      }

      id = ViewIds.tvAveragePercentile;
      TextView tvAveragePercentile = (TextView) a.l(id, rootView);
      if (tvAveragePercentile == null) {
        break missingId;
      }

      id = ViewIds.tvAverageTimeTaken;
      TextView tvAverageTimeTaken = (TextView) a.l(id, rootView);
      if (tvAverageTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.tvChallenge;
      TextView tvChallenge = (TextView) a.l(id, rootView);
      if (tvChallenge == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectPercentage;
      TextView tvCorrectPercentage = (TextView) a.l(id, rootView);
      if (tvCorrectPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvDone;
      TextView tvDone = (TextView) a.l(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      // The constant name tvValmeRixInfinity is used exactly as declared in ViewIds, so any
      // reference to it must match that spelling and case.
      id = ViewIds.tvValmeRixInfinity;
      TextView tvValmeRixInfinity = (TextView) a.l(id, rootView);
      if (tvValmeRixInfinity == null) {
        break missingId;
      }

      id = ViewIds.tvFeedbackTitle;
      TextView tvFeedbackTitle = (TextView) a.l(id, rootView);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = ViewIds.tvIncorrectPercentage;
      TextView tvIncorrectPercentage = (TextView) a.l(id, rootView);
      if (tvIncorrectPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvLabelAccuracy;
      TextView tvLabelAccuracy = (TextView) a.l(id, rootView);
      if (tvLabelAccuracy == null) {
        break missingId;
      }

      id = ViewIds.tvLabelAttemptPerc;
      TextView tvLabelAttemptPerc = (TextView) a.l(id, rootView);
      if (tvLabelAttemptPerc == null) {
        break missingId;
      }

      id = ViewIds.tvLabelPercentage;
      TextView tvLabelPercentage = (TextView) a.l(id, rootView);
      if (tvLabelPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvLabelPercentile;
      TextView tvLabelPercentile = (TextView) a.l(id, rootView);
      if (tvLabelPercentile == null) {
        break missingId;
      }

      id = ViewIds.tvLabelRank;
      TextView tvLabelRank = (TextView) a.l(id, rootView);
      if (tvLabelRank == null) {
        break missingId;
      }

      id = ViewIds.tvLabelTimeTaken;
      TextView tvLabelTimeTaken = (TextView) a.l(id, rootView);
      if (tvLabelTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.tvMarksvsRank;
      TextView tvMarksvsRank = (TextView) a.l(id, rootView);
      if (tvMarksvsRank == null) {
        break missingId;
      }

      // tvPerMonthCost and tvPmonthPrice are separate ids that are both required; only
      // tvPmonthPrice has a matching field.
      id = ViewIds.tvPerMonthCost;
      TextView tvPerMonthCost = (TextView) a.l(id, rootView);
      if (tvPerMonthCost == null) {
        break missingId;
      }

      id = ViewIds.tvPercentage;
      TextView tvPercentage = (TextView) a.l(id, rootView);
      if (tvPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvPercentile;
      TextView tvPercentile = (TextView) a.l(id, rootView);
      if (tvPercentile == null) {
        break missingId;
      }

      id = ViewIds.tvPmonthPrice;
      TextView tvPmonthPrice = (TextView) a.l(id, rootView);
      if (tvPmonthPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPremiumHeading;
      TextView tvPremiumHeading = (TextView) a.l(id, rootView);
      if (tvPremiumHeading == null) {
        break missingId;
      }

      id = ViewIds.tvRank;
      TextView tvRank = (TextView) a.l(id, rootView);
      if (tvRank == null) {
        break missingId;
      }

      id = ViewIds.tvSections;
      TextView tvSections = (TextView) a.l(id, rootView);
      if (tvSections == null) {
        break missingId;
      }

      id = ViewIds.tvShareScore;
      TextView tvShareScore = (TextView) a.l(id, rootView);
      if (tvShareScore == null) {
        break missingId;
      }

      id = ViewIds.tvSubmit;
      TextView tvSubmit = (TextView) a.l(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tvSuggestionHeader;
      TextView tvSuggestionHeader = (TextView) a.l(id, rootView);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      id = ViewIds.tvSuggestionText;
      TextView tvSuggestionText = (TextView) a.l(id, rootView);
      if (tvSuggestionText == null) {
        break missingId;
      }

      id = ViewIds.tvTimeTaken;
      TextView tvTimeTaken = (TextView) a.l(id, rootView);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTotalScore;
      TextView tvTotalScore = (TextView) a.l(id, rootView);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = ViewIds.tvUnattemptedPercentage;
      TextView tvUnattemptedPercentage = (TextView) a.l(id, rootView);
      if (tvUnattemptedPercentage == null) {
        break missingId;
      }

      id = ViewIds.tvViewPlans;
      TextView tvViewPlans = (TextView) a.l(id, rootView);
      if (tvViewPlans == null) {
        break missingId;
      }

      id = ViewIds.tvViewSolution;
      TextView tvViewSolution = (TextView) a.l(id, rootView);
      if (tvViewSolution == null) {
        break missingId;
      }

      // tvViewSolution, tvViewSolutions and tvViewSolutionsLabel are three different ids, and only
      // the first has a matching field. Each is still required for inflate to succeed.
      id = ViewIds.tvViewSolutions;
      TextView tvViewSolutions = (TextView) a.l(id, rootView);
      if (tvViewSolutions == null) {
        break missingId;
      }

      id = ViewIds.tvViewSolutionsLabel;
      TextView tvViewSolutionsLabel = (TextView) a.l(id, rootView);
      if (tvViewSolutionsLabel == null) {
        break missingId;
      }

      id = ViewIds.tvcontinueL;
      TextView tvcontinueL = (TextView) a.l(id, rootView);
      if (tvcontinueL == null) {
        break missingId;
      }

      id = ViewIds.unlockAnswers;
      View unlockAnswers = a.l(id, rootView);
      if (unlockAnswers == null) {
        break missingId;
      }
      // lookupRoot is switched to the unlockAnswers view and not switched back. After this group,
      // the only remaining step is the successful return, so no root-level lookup follows.
      lookupRoot = unlockAnswers;
      id = ViewIds.tvGetunattempt;
      TextView unlockAnswersTvGetunattempt = (TextView) a.l(id, unlockAnswers);
      if (unlockAnswersTvGetunattempt == null) {
        break missingId;
      }
      id = ViewIds.tvUnlimitedReattempt;
      TextView unlockAnswersTvUnlimitedReattempt = (TextView) a.l(id, unlockAnswers);
      if (unlockAnswersTvUnlimitedReattempt == null) {
        break missingId;
      }
      id = ViewIds.tvUnlockReattempt;
      TextView unlockAnswersTvUnlockReattempt = (TextView) a.l(id, unlockAnswers);
      if (unlockAnswersTvUnlockReattempt == null) {
        break missingId;
      }
      // The unlockAnswers view must be a ConstraintLayout. Of its three checked children, only
      // tvUnlockReattempt is passed to the constructor.
      PlayStoreThankYouFeedbackBinding unlockAnswersBinding = new PlayStoreThankYouFeedbackBinding(
          (ConstraintLayout) unlockAnswers, unlockAnswersTvUnlockReattempt, 1);

      // Reached only when every null check above passed. rootView is cast to RelativeLayout, so
      // the layout's root element must be that class or a subclass, or this throws
      // ClassCastException instead of returning.
      return new FragmentQuizScoreBinding((RelativeLayout) rootView, IVinfo, LLattemptInst,
          barChartBinding, cvAnalysis, cvChallenge, cvIncorrectQuestionsTest, emptySpace, etComment,
          ivAccuracy, ivAdImage, ivAttemptPerc, ivCourseImage, ivPercentage, ivPercentile,
          ivRankImage, ivSuggestionIcon, ivTimeTaken, ivWatermark, lLearnEarnBannerBinding,
          lUpNext1Binding, lUpNext2Binding, lineChartBinding, llAttemptAgain, llComment,
          llComparisonBinding, llContinueLearning, llCorrectAnswerBinding, llEasyMediumBinding,
          llFeedback, llFriendLeaderBoard, llLeaderBoard, llMainLayout, llNext3Binding,
          llPremiumPrice, llScholarshipBinding, llViewDetailedAnalysis, mScroll, marksScoredBinding,
          placeholderBinding, practiceIncorrectBinding, ratingBinding, reattemptTestBinding,
          reattemptTest1Binding, reattemptTest2Binding, rgRating, rlAccuracy, rlPercentage,
          rlPercentile, rlRank, rlTimeTaken, rvFriendLeaderBoard, rvLeaderBoard, rvSections,
          seekBarBinding, separator, separator1, starRatingBinding, tvAccuracy, tvAnalysis,
          tvAttemptPerc, tvAverageAccuracy, tvAverageAttemptPerc, tvAveragePercentage,
          tvAveragePercentile, tvAverageTimeTaken, tvCorrectPercentage, tvFeedbackTitle,
          tvIncorrectPercentage, tvMarksvsRank, tvPercentage, tvPercentile, tvPmonthPrice, tvRank,
          tvSections, tvShareScore, tvSubmit, tvSuggestionHeader, tvSuggestionText, tvTimeTaken,
          tvTitle, tvTotalScore, tvUnattemptedPercentage, tvViewSolution, unlockAnswersBinding);
    }
    // Only reached through break missingId. id holds the last id tried, and getResourceName turns
    // it into a readable name of the form package:id/entryName. For example, a missing cvAnalysis
    // would be reported under its id name rather than as a bare integer.
    String missingId = lookupRoot.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers therefore see
    // the missing view as an unchecked exception whose message names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
