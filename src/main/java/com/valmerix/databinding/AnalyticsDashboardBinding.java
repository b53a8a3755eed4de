/*
 * Gives typed, final references to the views of a dashboard layout whose root is a RelativeLayout:
 * three charts, a NestedScrollView, thirteen CardViews, three ImageViews, eight LinearLayouts, six
 * RecyclerViews, twenty-five numbered TextView labels, eight divider Views and eight nested
 * bindings for included sub-layouts. The only constructor copies each argument into the field of
 * the same name, and getRoot hands back the root, so owners set up charts, lists and text through
 * these fields after construction.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * View binding for a layout with bar, line and pie charts.
 */
public final class AnalyticsDashboardBinding implements ViewBinding {
  /**
   * The only value getRoot returns, so it is the view a caller attaches to a window or parent to
   * show this layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bar chart from the MPAndroidChart library, stored as given; this class sets no data, axes or
   * styling, so the owning screen supplies all of that.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as NoInternetBinding rather than as a View, so callers go through that object for the
   * included views; the same holds for the other seven included fields, each with its own binding
   * type.
   */
  @NonNull
  public final NoInternetBinding includedHeader;

  /**
   * cardOne to cardFour come before layoutOne and cardFive to cardTwelve after it; cardThirteen is
   * declared later, between labelOne and labelTwo.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardSix;

  @NonNull
  public final CardView cardSeven;

  @NonNull
  public final CardView cardEight;

  @NonNull
  public final CardView cardNine;

  @NonNull
  public final CardView cardTen;

  @NonNull
  public final CardView cardEleven;

  @NonNull
  public final CardView cardTwelve;

  /**
   * iconOne to iconThree are plain ImageViews; no drawable is assigned here.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final SurveyBinding includedSection;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  /**
   * One of four RelativeLayouts besides the root; relativeTwo to relativeFour are declared after
   * layoutEight.
   */
  @NonNull
  public final RelativeLayout relativeOne;

  /**
   * includedCard, includedList and includedSummary are declared in a row, typed
   * MultiLayoutBinding, ScheduleItemBinding and StreakProgressBinding respectively.
   */
  @NonNull
  public final MultiLayoutBinding includedCard;

  @NonNull
  public final ScheduleItemBinding includedList;

  @NonNull
  public final StreakProgressBinding includedSummary;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutSeven;

  /**
   * A field in its own right, not the root, so getRoot returns rootLayout and never this scroll
   * view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final ImageTextItemBinding includedChartOne;

  @NonNull
  public final NoDataOptionsBinding includedChartTwo;

  /**
   * The line and pie charts, like barChart, come from MPAndroidChart and receive no data or
   * styling in this class.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  /**
   * labelOne and labelTwo are declared apart from labelThree to labelTwentyFive, so the numbering
   * follows declaration order rather than one contiguous block.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final CardView cardThirteen;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeFour;

  /**
   * First of six RecyclerViews; a RecyclerView lists nothing until its owner gives it a layout
   * manager and an adapter, and none is set here.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final RecyclerView recyclerFive;

  @NonNull
  public final RecyclerView recyclerSix;

  /**
   * Divider views are spread through the layout: dividerOne after the scroll view, dividerTwo
   * after the recyclers and dividerThree to dividerEight at the end.
   */
  @NonNull
  public final View dividerTwo;

  /**
   * Typed as IncorrectTestBinding, the last of the eight nested bindings in declaration order.
   */
  @NonNull
  public final IncorrectTestBinding includedBottom;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final TextView labelSeventeen;

  @NonNull
  public final TextView labelEighteen;

  @NonNull
  public final TextView labelNineteen;

  @NonNull
  public final TextView labelTwenty;

  @NonNull
  public final TextView labelTwentyOne;

  @NonNull
  public final TextView labelTwentyTwo;

  @NonNull
  public final TextView labelTwentyThree;

  @NonNull
  public final TextView labelTwentyFour;

  @NonNull
  public final TextView labelTwentyFive;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerEight;

  public AnalyticsDashboardBinding(
      @NonNull RelativeLayout rootLayout,
      @NonNull BarChart barChart,
      @NonNull TextView titleText,
      @NonNull NoInternetBinding includedHeader,
      @NonNull CardView cardOne,
      @NonNull CardView cardTwo,
      @NonNull CardView cardThree,
      @NonNull CardView cardFour,
      @NonNull LinearLayout layoutOne,
      @NonNull CardView cardFive,
      @NonNull CardView cardSix,
      @NonNull CardView cardSeven,
      @NonNull CardView cardEight,
      @NonNull CardView cardNine,
      @NonNull CardView cardTen,
      @NonNull CardView cardEleven,
      @NonNull CardView cardTwelve,
      @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree,
      @NonNull LinearLayout layoutTwo,
      @NonNull SurveyBinding includedSection,
      @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutFour,
      @NonNull RelativeLayout relativeOne,
      @NonNull MultiLayoutBinding includedCard,
      @NonNull ScheduleItemBinding includedList,
      @NonNull StreakProgressBinding includedSummary,
      @NonNull LinearLayout layoutFive,
      @NonNull LinearLayout layoutSix,
      @NonNull LinearLayout layoutSeven,
      @NonNull NestedScrollView scrollView,
      @NonNull View dividerOne,
      @NonNull ImageTextItemBinding includedChartOne,
      @NonNull NoDataOptionsBinding includedChartTwo,
      @NonNull LineChart lineChart,
      @NonNull PieChart pieChart,
      @NonNull TextView labelOne,
      @NonNull CardView cardThirteen,
      @NonNull TextView labelTwo,
      @NonNull LinearLayout layoutEight,
      @NonNull RelativeLayout relativeTwo,
      @NonNull RelativeLayout relativeThree,
      @NonNull RelativeLayout relativeFour,
      @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo,
      @NonNull RecyclerView recyclerThree,
      @NonNull RecyclerView recyclerFour,
      @NonNull RecyclerView recyclerFive,
      @NonNull RecyclerView recyclerSix,
      @NonNull View dividerTwo,
      @NonNull IncorrectTestBinding includedBottom,
      @NonNull TextView labelThree,
      @NonNull TextView labelFour,
      @NonNull TextView labelFive,
      @NonNull TextView labelSix,
      @NonNull TextView labelSeven,
      @NonNull TextView labelEight,
      @NonNull TextView labelNine,
      @NonNull TextView labelTen,
      @NonNull TextView labelEleven,
      @NonNull TextView labelTwelve,
      @NonNull TextView labelThirteen,
      @NonNull TextView labelFourteen,
      @NonNull TextView labelFifteen,
      @NonNull TextView labelSixteen,
      @NonNull TextView labelSeventeen,
      @NonNull TextView labelEighteen,
      @NonNull TextView labelNineteen,
      @NonNull TextView labelTwenty,
      @NonNull TextView labelTwentyOne,
      @NonNull TextView labelTwentyTwo,
      @NonNull TextView labelTwentyThree,
      @NonNull TextView labelTwentyFour,
      @NonNull TextView labelTwentyFive,
      @NonNull View dividerThree,
      @NonNull View dividerFour,
      @NonNull View dividerFive,
      @NonNull View dividerSix,
      @NonNull View dividerSeven,
      @NonNull View dividerEight) {
    // Every field is final, so each needs exactly one assignment here; a new view means a new
    // field, parameter and assignment together.
    this.rootLayout = rootLayout;
    this.barChart = barChart;
    this.titleText = titleText;
    this.includedHeader = includedHeader;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.layoutOne = layoutOne;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.cardEight = cardEight;
    this.cardNine = cardNine;
    this.cardTen = cardTen;
    this.cardEleven = cardEleven;
    this.cardTwelve = cardTwelve;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.layoutTwo = layoutTwo;
    this.includedSection = includedSection;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.relativeOne = relativeOne;
    this.includedCard = includedCard;
    this.includedList = includedList;
    this.includedSummary = includedSummary;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.scrollView = scrollView;
    this.dividerOne = dividerOne;
    this.includedChartOne = includedChartOne;
    this.includedChartTwo = includedChartTwo;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.labelOne = labelOne;
    this.cardThirteen = cardThirteen;
    this.labelTwo = labelTwo;
    this.layoutEight = layoutEight;
    this.relativeTwo = relativeTwo;
    this.relativeThree = relativeThree;
    this.relativeFour = relativeFour;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.recyclerFive = recyclerFive;
    this.recyclerSix = recyclerSix;
    this.dividerTwo = dividerTwo;
    this.includedBottom = includedBottom;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
    this.labelEighteen = labelEighteen;
    this.labelNineteen = labelNineteen;
    this.labelTwenty = labelTwenty;
    this.labelTwentyOne = labelTwentyOne;
    this.labelTwentyTwo = labelTwentyTwo;
    this.labelTwentyThree = labelTwentyThree;
    this.labelTwentyFour = labelTwentyFour;
    this.labelTwentyFive = labelTwentyFive;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
  }

  /**
   * Always rootLayout, the RelativeLayout passed first to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
