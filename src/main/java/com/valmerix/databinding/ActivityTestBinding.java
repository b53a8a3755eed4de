/*
 * Holds typed references to the views of one inflated screen layout, whose root is a
 * SlidingUpPanelLayout, plus a nested PieChartLayoutBinding for an included pie chart section. The
 * static inflate method inflates the layout without a parent and looks up each required child by
 * its id in a fixed order. If a lookup returns null, it stops at that first failure and throws a
 * NullPointerException naming that id's resource. When every lookup succeeds, it passes the found
 * views to the constructor, which only stores them in public final fields. getRoot then hands back
 * the root panel for the caller to display, and the instance keeps no other state.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.NonSwipeableViewPager;
import com.valmerix.util.CustomTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the same
 * view tree; a fresh tree needs a new instance from inflate.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * Each public field below is a view reference fixed at construction; callers read the fields
   * directly, and inflate does not re-check any of them after building the binding.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llTimeLeftOption;

  @NonNull
  public final ScrollView mScroll;

  /**
   * Not a view but the binding of the included pie chart section; its root is the quesCount view
   * cast to ConstraintLayout, and its children are looked up inside that view rather than across
   * the whole tree.
   */
  @NonNull
  public final PieChartLayoutBinding quesCount;

  @NonNull
  public final RelativeLayout rlLeftSideIcon;

  @NonNull
  public final RecyclerView sectionView;

  /**
   * When built by inflate this refers to the same object as rootPanel, because the inflated root
   * is passed for both arguments.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final SwitchCompat swAutoSwipe;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTabLayout tabsGridList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbar2;

  @NonNull
  public final TextView tvEndTest;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResumeTest;

  @NonNull
  public final TextView tvResumeTest1;

  @NonNull
  public final TextView tvSubmitTest;

  @NonNull
  public final TextView tvSubmitTest1;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final View v1;

  @NonNull
  public final View viewSeparator;

  /**
   * Root of the inflated layout and the value getRoot returns; inflate casts the root to this
   * type, so a layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  public final SlidingUpPanelLayout rootPanel;

  public ActivityTestBinding(@NonNull SlidingUpPanelLayout rootPanel,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView gridView,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivOpen, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivSettings, @NonNull ImageView ivShowMore, @NonNull ImageView ivSubmit,
      @NonNull View line, @NonNull View lineSeparator, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSec, @NonNull LinearLayout llTimeLeftOption,
      @NonNull ScrollView mScroll, @NonNull PieChartLayoutBinding quesCount,
      @NonNull RelativeLayout rlLeftSideIcon, @NonNull RecyclerView sectionView,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull SwitchCompat swAutoSwipe,
      @NonNull TabLayout tabs, @NonNull CustomTabLayout tabsGridList,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbar2,
      @NonNull TextView tvEndTest, @NonNull TextView tvGrid, @NonNull TextView tvList,
      @NonNull TextView tvNext, @NonNull TextView tvResumeTest, @NonNull TextView tvResumeTest1,
      @NonNull TextView tvSubmitTest, @NonNull TextView tvSubmitTest1,
      @NonNull TextView tvTimeLeft, @NonNull View v1, @NonNull View viewSeparator) {
    this.rootPanel = rootPanel;
    this.animationView = animationView;
    this.gridView = gridView;
    this.ivBackButton = ivBackButton;
    this.ivOpen = ivOpen;
    this.ivPrevious = ivPrevious;
    this.ivSettings = ivSettings;
    this.ivShowMore = ivShowMore;
    this.ivSubmit = ivSubmit;
    this.line = line;
    this.lineSeparator = lineSeparator;
    this.llMain = llMain;
    this.llSec = llSec;
    this.llTimeLeftOption = llTimeLeftOption;
    this.mScroll = mScroll;
    this.quesCount = quesCount;
    this.rlLeftSideIcon = rlLeftSideIcon;
    this.sectionView = sectionView;
    this.slidingPanel = slidingPanel;
    this.swAutoSwipe = swAutoSwipe;
    this.tabs = tabs;
    this.tabsGridList = tabsGridList;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.tvEndTest = tvEndTest;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
    this.tvNext = tvNext;
    this.tvResumeTest = tvResumeTest;
    this.tvResumeTest1 = tvResumeTest1;
    this.tvSubmitTest = tvSubmitTest;
    this.tvSubmitTest1 = tvSubmitTest1;
    this.tvTimeLeft = tvTimeLeft;
    this.v1 = v1;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root panel, the view a caller sets
   * as content or adds to a parent; it is the same object for the whole life of the binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootPanel;
  }

  /**
   * Builds a binding from LayoutIds.activity_test. For example, if every view up to tvNext is
   * found but the tvResumeTest lookup returns null, id holds ViewIds.tvResumeTest when control
   * breaks out, so the exception message ends with that view's resource name and the views found
   * earlier are dropped.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and its
    // layout attributes that need a parent are not applied; attaching it is left to the caller.
    View root = inflater.inflate(LayoutIds.activity_test, null, false);
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed, which the code after the block turns into the error message.
    int id;
    // Each lookup below sets id first and breaks out of this block on a null result; the block
    // ends in a return, so the code after it runs only on failure.
    missingId: {
      id = ViewIds.animationView;
      // The result is cast to the class the layout is expected to declare at this id; a view of
      // another class here causes a ClassCastException rather than the missing-view error.
      LottieAnimationView animationView = (LottieAnimationView) androidx.cardview.widget.a.l(id, root);
      if (animationView == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several views are missing,
      // since only the first failure in the sequence is named.
      id = ViewIds.cTimeTaken;
      Chronometer cTimeTaken = (Chronometer) androidx.cardview.widget.a.l(id, root);
      if (cTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.clViewChange;
      ConstraintLayout clViewChange = (ConstraintLayout) androidx.cardview.widget.a.l(id, root);
      if (clViewChange == null) {
        break missingId;
      }

      id = ViewIds.drag_view;
      LinearLayout dragView = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (dragView == null) {
        break missingId;
      }

      id = ViewIds.gridView;
      // gridView and sectionView are both held as RecyclerView; a different class at either id
      // fails on the cast, not as a missing view.
      RecyclerView gridView = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (gridView == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.ivOpen;
      ImageView ivOpen = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivOpen == null) {
        break missingId;
      }

      id = ViewIds.ivPrevious;
      ImageView ivPrevious = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivPrevious == null) {
        break missingId;
      }

      id = ViewIds.ivSettings;
      ImageView ivSettings = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivSettings == null) {
        break missingId;
      }

      id = ViewIds.ivShowMore;
      ImageView ivShowMore = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivShowMore == null) {
        break missingId;
      }

      id = ViewIds.ivSubmit;
      ImageView ivSubmit = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivSubmit == null) {
        break missingId;
      }

      id = ViewIds.line;
      // A plain View result needs no cast, so this lookup can fail only by returning null.
      View line = androidx.cardview.widget.a.l(id, root);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.lineSeparator;
      View lineSeparator = androidx.cardview.widget.a.l(id, root);
      if (lineSeparator == null) {
        break missingId;
      }

      id = ViewIds.llAttempted;
      LinearLayout llAttempted = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llAttempted == null) {
        break missingId;
      }

      id = ViewIds.llCorrect;
      LinearLayout llCorrect = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llCorrect == null) {
        break missingId;
      }

      id = ViewIds.llMain;
      LinearLayout llMain = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llMain == null) {
        break missingId;
      }

      id = ViewIds.llScore;
      LinearLayout llScore = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llScore == null) {
        break missingId;
      }

      id = ViewIds.llSec;
      LinearLayout llSec = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llSec == null) {
        break missingId;
      }

      id = ViewIds.llStats;
      LinearLayout llStats = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llStats == null) {
        break missingId;
      }

      id = ViewIds.llTabs;
      LinearLayout llTabs = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llTabs == null) {
        break missingId;
      }

      id = ViewIds.llTimeLeft;
      LinearLayout llTimeLeft = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llTimeLeft == null) {
        break missingId;
      }

      id = ViewIds.llTimeLeftOption;
      LinearLayout llTimeLeftOption = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llTimeLeftOption == null) {
        break missingId;
      }

      id = ViewIds.llTimeTaken;
      LinearLayout llTimeTaken = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = ViewIds.lrPreviousNext;
      ConstraintLayout lrPreviousNext = (ConstraintLayout) androidx.cardview.widget.a.l(id, root);
      if (lrPreviousNext == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      ScrollView mScroll = (ScrollView) androidx.cardview.widget.a.l(id, root);
      if (mScroll == null) {
        break missingId;
      }

      // Kept as a plain View because it is the root of an included layout whose children are bound
      // separately in the nested block below.
      id = ViewIds.quesCount;
      View quesCount = androidx.cardview.widget.a.l(id, root);
      if (quesCount == null) {
        break missingId;
      }

      // Views of the included pie chart layout are looked up inside quesCount
      PieChartLayoutBinding binding_quesCount = null;
      // Plays the same role for the nested block that id plays for the outer one, holding the last
      // child id tried inside quesCount.
      int pieId;
      // These lookups start from quesCount instead of root, so only views under the included
      // section count; tvCorrectCount, for instance, is looked up here and again later from root.
      missingPieId: {
        pieId = ViewIds.pieChart;
        PieChart pieChart = (PieChart) androidx.cardview.widget.a.l(pieId, quesCount);
        if (pieChart == null) {
          break missingPieId;
        }

        pieId = ViewIds.tvCorrect;
        TextView tvCorrect = (TextView) androidx.cardview.widget.a.l(pieId, quesCount);
        if (tvCorrect == null) {
          break missingPieId;
        }

        pieId = ViewIds.tvCorrectCount;
        TextView tvCorrectCount = (TextView) androidx.cardview.widget.a.l(pieId, quesCount);
        if (tvCorrectCount == null) {
          break missingPieId;
        }

        pieId = ViewIds.tvIncorrect;
        TextView tvIncorrect = (TextView) androidx.cardview.widget.a.l(pieId, quesCount);
        if (tvIncorrect == null) {
          break missingPieId;
        }

        pieId = ViewIds.tvIncorrectCount;
        TextView tvIncorrectCount = (TextView) androidx.cardview.widget.a.l(pieId, quesCount);
        if (tvIncorrectCount == null) {
          break missingPieId;
        }

        pieId = ViewIds.tvMarked;
        TextView tvMarked = (TextView) androidx.cardview.widget.a.l(pieId, quesCount);
        if (tvMarked == null) {
          break missingPieId;
        }

        pieId = ViewIds.tvMarkedText;
        TextView tvMarkedText = (TextView) androidx.cardview.widget.a.l(pieId, quesCount);
        if (tvMarkedText == null) {
          break missingPieId;
        }

        pieId = ViewIds.tvUnattempted;
        TextView tvUnattempted = (TextView) androidx.cardview.widget.a.l(pieId, quesCount);
        if (tvUnattempted == null) {
          break missingPieId;
        }

        pieId = ViewIds.tvUnattemptedCount;
        TextView tvUnattemptedCount = (TextView) androidx.cardview.widget.a.l(pieId, quesCount);
        if (tvUnattemptedCount == null) {
          break missingPieId;
        }

        // Built only when all nine children are found; the cast of quesCount to ConstraintLayout
        // throws ClassCastException if the included layout's root is another class.
        binding_quesCount = new PieChartLayoutBinding((ConstraintLayout) quesCount, pieChart,
            tvCorrect, tvCorrectCount, tvIncorrect, tvIncorrectCount, tvMarked, tvMarkedText,
            tvUnattempted, tvUnattemptedCount);
      }
      // A null here means the nested block was left by a break, because the binding is otherwise
      // assigned at its end. The error is thrown directly instead of breaking missingId, since id
      // still holds ViewIds.quesCount and would name the wrong view.
      if (binding_quesCount == null) {
        // getResourceName turns the numeric pieId into its full resource name, so the message
        // identifies the missing child by name rather than by number.
        String missingPieId = quesCount.getResources().getResourceName(pieId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPieId));
      }

      // Outer lookups resume after the included section is bound, again using id and the missingId
      // label.
      id = ViewIds.rlBottomBar;
      RelativeLayout rlBottomBar = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = ViewIds.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = ViewIds.rlMainLayout;
      RelativeLayout rlMainLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = ViewIds.rvNumbers;
      RecyclerView rvNumbers = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (rvNumbers == null) {
        break missingId;
      }

      id = ViewIds.sectionView;
      RecyclerView sectionView = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (sectionView == null) {
        break missingId;
      }

      // The root itself is the sliding panel, so no lookup is needed and this step cannot yield
      // null; a root of another class throws ClassCastException here, before the constructor call
      // repeats the cast.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) root;

      id = ViewIds.swAutoSwipe;
      SwitchCompat swAutoSwipe = (SwitchCompat) androidx.cardview.widget.a.l(id, root);
      if (swAutoSwipe == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      TabLayout tabs = (TabLayout) androidx.cardview.widget.a.l(id, root);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.tabsGridList;
      // CustomTabLayout is an app class, so the cast needs the layout to declare that class or a
      // subclass at this id.
      CustomTabLayout tabsGridList = (CustomTabLayout) androidx.cardview.widget.a.l(id, root);
      if (tabsGridList == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      RelativeLayout toolbar = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar2;
      RelativeLayout toolbar2 = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (toolbar2 == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptedCount;
      TextView tvAttemptedCount = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptedCountTestOption;
      TextView tvAttemptedCountTestOption = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvAttemptedCountTestOption == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptedLabel;
      TextView tvAttemptedLabel = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvAttemptedLabel == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView tvContentTitle = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvContentTitle == null) {
        break missingId;
      }

      // This lookup starts from root and is separate from the tvCorrectCount lookup made under
      // quesCount in the nested block.
      id = ViewIds.tvCorrectCount;
      TextView tvCorrectCount = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectLabel;
      TextView tvCorrectLabel = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvCorrectLabel == null) {
        break missingId;
      }

      id = ViewIds.tvEndTest;
      TextView tvEndTest = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvEndTest == null) {
        break missingId;
      }

      id = ViewIds.tvEndingOnLabel;
      TextView tvEndingOnLabel = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvEndingOnLabel == null) {
        break missingId;
      }

      id = ViewIds.tvGrid;
      TextView tvGrid = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvGrid == null) {
        break missingId;
      }

      id = ViewIds.tvList;
      TextView tvList = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvList == null) {
        break missingId;
      }

      id = ViewIds.tvMarkedCountTestOption;
      TextView tvMarkedCountTestOption = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvMarkedCountTestOption == null) {
        break missingId;
      }

      id = ViewIds.tvMarkedLabel;
      TextView tvMarkedLabel = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvMarkedLabel == null) {
        break missingId;
      }

      id = ViewIds.tvNext;
      TextView tvNext = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvNext == null) {
        break missingId;
      }

      id = ViewIds.tvNextItem;
      TextView tvNextItem = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvNextItem == null) {
        break missingId;
      }

      id = ViewIds.tvResetTest;
      TextView tvResetTest = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvResetTest == null) {
        break missingId;
      }

      id = ViewIds.tvResumeTest;
      TextView tvResumeTest = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvResumeTest == null) {
        break missingId;
      }

      id = ViewIds.tvResumeTest1;
      TextView tvResumeTest1 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvResumeTest1 == null) {
        break missingId;
      }

      id = ViewIds.tvScore;
      TextView tvScore = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvScore == null) {
        break missingId;
      }

      id = ViewIds.tvStartingOnLabel;
      TextView tvStartingOnLabel = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvStartingOnLabel == null) {
        break missingId;
      }

      id = ViewIds.tvSubmitTest;
      TextView tvSubmitTest = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvSubmitTest == null) {
        break missingId;
      }

      id = ViewIds.tvSubmitTest1;
      TextView tvSubmitTest1 = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvSubmitTest1 == null) {
        break missingId;
      }

      id = ViewIds.tvSwipe;
      TextView tvSwipe = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvSwipe == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLabel;
      TextView tvTimeLabel = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLeft;
      TextView tvTimeLeft = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTimer;
      TextView tvTimer = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvTimer == null) {
        break missingId;
      }

      id = ViewIds.tvUpNext;
      TextView tvUpNext = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvUpNext == null) {
        break missingId;
      }

      id = ViewIds.tvunAttemptedCountTestOption;
      TextView tvunAttemptedCountTestOption = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvunAttemptedCountTestOption == null) {
        break missingId;
      }

      id = ViewIds.v1;
      View v1 = androidx.cardview.widget.a.l(id, root);
      if (v1 == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // NonSwipeableViewPager is checked for presence and type in the same way as the other
      // lookups.
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) androidx.cardview.widget.a.l(id, root);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator;
      // viewSeparator is the last lookup, so its absence is reported only when every earlier view
      // was found.
      View viewSeparator = androidx.cardview.widget.a.l(id, root);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; root is cast for the rootPanel argument and
      // slidingPanel is the same object, so both fields end up referring to one view.
      return new ActivityTestBinding((SlidingUpPanelLayout) root, animationView, gridView,
          ivBackButton, ivOpen, ivPrevious, ivSettings, ivShowMore, ivSubmit, line, lineSeparator,
          llMain, llSec, llTimeLeftOption, mScroll, binding_quesCount, rlLeftSideIcon, sectionView,
          slidingPanel, swAutoSwipe, tabs, tabsGridList, toolbar, toolbar2, tvEndTest, tvGrid,
          tvList, tvNext, tvResumeTest, tvResumeTest1, tvSubmitTest, tvSubmitTest1, tvTimeLeft, v1,
          viewSeparator);
    }
    // Runs only after a break out of missingId, when id holds the id whose lookup returned null;
    // getResourceName throws Resources.NotFoundException instead if that id has no resource entry.
    String missingId = root.getResources().getResourceName(id);
    // NullPointerException is the failure signal, so a caller handling a missing view must catch
    // that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
