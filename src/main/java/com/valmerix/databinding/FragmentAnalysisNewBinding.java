package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import com.valmerix.ViewIds;

public final class FragmentAnalysisNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout rootLayout;

  public final View accAnalysisParent;

  public final View allAnalysis;

  public final View appBarLayout;

  public final TextView attempPercCountTv;

  public final TextView attempPercTv;

  public final View attemptAnaParent;

  public final View badgesLayout;

  public final BarChart barChart;

  public final View bottomLayout1;

  public final View bottomLayout2;

  public final View clwatchVideo2;

  public final CardView cvAccuracyChartParent;

  public final CardView cvInsights;

  public final CardView cvPercentageChartParent;

  public final DetailBinding detailBinding;

  public final View filterCourse;

  public final FooterBinding footerBinding;

  public final View graphSeprator;

  public final HeaderBinding headerBinding;

  public final View headerLearnAnalysis;

  public final View horizotalFIlterParent;

  public final ImageView imageView3;

  public final LayoutShimmerBinding layoutShimmer;

  public final LayoutShimmerHeaderBinding layoutShimmerHeader;

  public final LayoutToolbarBinding layoutToolbar;

  public final View learningTimeCardParent;

  public final LineChart lineChart;

  public final LinearLayout llMainCOntent;

  public final View mainContentAnalysis;

  public final NodataBinding nodata;

  public final View noTestCard;

  public final TextView pageTitleTv;

  public final View parent;

  public final View parentCourseAnalysisBlock;

  public final ProgressBar pbLoading;

  public final PieChart pieChart;

  public final TextView rankText;

  public final TextView rankTitleTv;

  public final RecyclerView recyclerView3;

  public final View recyclerView4;

  public final View relativeLayout1;

  public final RelativeLayout rlAllTimeFilter;

  public final RecyclerView rvWeakTopics;

  public final ScrollView scrollView;

  public final ShimmerFrameLayout shimmerContentParent;

  public final TextView streakText;

  public final SummaryBinding summaryBinding;

  public final View summaryCard;

  public final RecyclerView tabAnaylContent;

  public final View tagsLayout;

  public final View timeAnaParent;

  public final TextView tvAllTimeFilter;

  public final TextView tvAvgPercentile;

  public final TextView tvCorrectCount;

  public final TextView tvDocCount;

  public final TextView tvDocLabel;

  public final TextView tvFilterCourse;

  public final TextView tvLearningTime;

  public final TextView tvNoAnalysis;

  public final TextView tvRankDetail;

  public final TextView tvReportHeader;

  public final TextView tvStudentsBelow;

  public final TextView tvTestCount;

  public final TextView tvTestLabel;

  public final TextView tvTestsAttempted;

  public final TextView tvTimeSpent;

  public final TextView tvViewMoreWeak;

  public final TextView tvWeakTopicsTitle;

  public final View viewTestSeparator;

  public final View viewTop;

  public final View weakTestParent;

  public FragmentAnalysisNewBinding(RelativeLayout rootView, View accAnalysisParent, View allAnalysis, View appBarLayout, TextView attempPercCountTv, TextView attempPercTv, View attemptAnaParent, View badgesLayout, BarChart barChart, View bottomLayout1, View bottomLayout2, View clwatchVideo2, CardView cvAccuracyChartParent, CardView cvInsights, CardView cvPercentageChartParent, DetailBinding detailBinding, View filterCourse, FooterBinding footerBinding, View graphSeprator, HeaderBinding headerBinding, View headerLearnAnalysis, View horizotalFIlterParent, ImageView imageView3, LayoutShimmerBinding layoutShimmer, LayoutShimmerHeaderBinding layoutShimmerHeader, LayoutToolbarBinding layoutToolbar, View learningTimeCardParent, LineChart lineChart, LinearLayout llMainCOntent, View mainContentAnalysis, NodataBinding nodata, View noTestCard, TextView pageTitleTv, View parent, View parentCourseAnalysisBlock, ProgressBar pbLoading, PieChart pieChart, TextView rankText, TextView rankTitleTv, RecyclerView recyclerView3, View recyclerView4, View relativeLayout1, RelativeLayout rlAllTimeFilter, RecyclerView rvWeakTopics, ScrollView scrollView, ShimmerFrameLayout shimmerContentParent, TextView streakText, SummaryBinding summaryBinding, View summaryCard, RecyclerView tabAnaylContent, View tagsLayout, View timeAnaParent, TextView tvAllTimeFilter, TextView tvAvgPercentile, TextView tvCorrectCount, TextView tvDocCount, TextView tvDocLabel, TextView tvFilterCourse, TextView tvLearningTime, TextView tvNoAnalysis, TextView tvRankDetail, TextView tvReportHeader, TextView tvStudentsBelow, TextView tvTestCount, TextView tvTestLabel, TextView tvTestsAttempted, TextView tvTimeSpent, TextView tvViewMoreWeak, TextView tvWeakTopicsTitle, View viewTestSeparator, View viewTop, View weakTestParent) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.accAnalysisParent = accAnalysisParent;
    this.allAnalysis = allAnalysis;
    this.appBarLayout = appBarLayout;
    this.attempPercCountTv = attempPercCountTv;
    this.attempPercTv = attempPercTv;
    this.attemptAnaParent = attemptAnaParent;
    this.badgesLayout = badgesLayout;
    this.barChart = barChart;
    this.bottomLayout1 = bottomLayout1;
    this.bottomLayout2 = bottomLayout2;
    this.clwatchVideo2 = clwatchVideo2;
    this.cvAccuracyChartParent = cvAccuracyChartParent;
    this.cvInsights = cvInsights;
    this.cvPercentageChartParent = cvPercentageChartParent;
    this.detailBinding = detailBinding;
    this.filterCourse = filterCourse;
    this.footerBinding = footerBinding;
    this.graphSeprator = graphSeprator;
    this.headerBinding = headerBinding;
    this.headerLearnAnalysis = headerLearnAnalysis;
    this.horizotalFIlterParent = horizotalFIlterParent;
    this.imageView3 = imageView3;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerHeader = layoutShimmerHeader;
    this.layoutToolbar = layoutToolbar;
    this.learningTimeCardParent = learningTimeCardParent;
    this.lineChart = lineChart;
    this.llMainCOntent = llMainCOntent;
    this.mainContentAnalysis = mainContentAnalysis;
    this.nodata = nodata;
    this.noTestCard = noTestCard;
    this.pageTitleTv = pageTitleTv;
    this.parent = parent;
    this.parentCourseAnalysisBlock = parentCourseAnalysisBlock;
    this.pbLoading = pbLoading;
    this.pieChart = pieChart;
    this.rankText = rankText;
    this.rankTitleTv = rankTitleTv;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.relativeLayout1 = relativeLayout1;
    this.rlAllTimeFilter = rlAllTimeFilter;
    this.rvWeakTopics = rvWeakTopics;
    this.scrollView = scrollView;
    this.shimmerContentParent = shimmerContentParent;
    this.streakText = streakText;
    this.summaryBinding = summaryBinding;
    this.summaryCard = summaryCard;
    this.tabAnaylContent = tabAnaylContent;
    this.tagsLayout = tagsLayout;
    this.timeAnaParent = timeAnaParent;
    this.tvAllTimeFilter = tvAllTimeFilter;
    this.tvAvgPercentile = tvAvgPercentile;
    this.tvCorrectCount = tvCorrectCount;
    this.tvDocCount = tvDocCount;
    this.tvDocLabel = tvDocLabel;
    this.tvFilterCourse = tvFilterCourse;
    this.tvLearningTime = tvLearningTime;
    this.tvNoAnalysis = tvNoAnalysis;
    this.tvRankDetail = tvRankDetail;
    this.tvReportHeader = tvReportHeader;
    this.tvStudentsBelow = tvStudentsBelow;
    this.tvTestCount = tvTestCount;
    this.tvTestLabel = tvTestLabel;
    this.tvTestsAttempted = tvTestsAttempted;
    this.tvTimeSpent = tvTimeSpent;
    this.tvViewMoreWeak = tvViewMoreWeak;
    this.tvWeakTopicsTitle = tvWeakTopicsTitle;
    this.viewTestSeparator = viewTestSeparator;
    this.viewTop = viewTop;
    this.weakTestParent = weakTestParent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAnalysisNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.accAnalysisParent;
      View accAnalysisParent = androidx.cardview.widget.a.l(id, rootView);
      if (accAnalysisParent == null) {
        break missingId;
      }

      id = ViewIds.allAnalysis;
      View allAnalysis = androidx.cardview.widget.a.l(id, rootView);
      if (allAnalysis == null) {
        break missingId;
      }

      id = ViewIds.appBarLayout;
      View appBarLayout = androidx.cardview.widget.a.l(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.attempPercCountTv;
      TextView attempPercCountTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (attempPercCountTv == null) {
        break missingId;
      }

      id = ViewIds.attempPercTv;
      TextView attempPercTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (attempPercTv == null) {
        break missingId;
      }

      id = ViewIds.attemptAnaParent;
      View attemptAnaParent = androidx.cardview.widget.a.l(id, rootView);
      if (attemptAnaParent == null) {
        break missingId;
      }

      id = ViewIds.badgesLayout;
      View badgesLayout = androidx.cardview.widget.a.l(id, rootView);
      if (badgesLayout == null) {
        break missingId;
      }

      id = ViewIds.barChart;
      BarChart barChart = (BarChart) androidx.cardview.widget.a.l(id, rootView);
      if (barChart == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout1;
      View bottomLayout1 = androidx.cardview.widget.a.l(id, rootView);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = ViewIds.bottomLayout2;
      View bottomLayout2 = androidx.cardview.widget.a.l(id, rootView);
      if (bottomLayout2 == null) {
        break missingId;
      }

      id = ViewIds.clwatchVideo2;
      View clwatchVideo2 = androidx.cardview.widget.a.l(id, rootView);
      if (clwatchVideo2 == null) {
        break missingId;
      }

      id = ViewIds.cvAccuracyChartParent;
      CardView cvAccuracyChartParent = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvAccuracyChartParent == null) {
        break missingId;
      }

      id = ViewIds.cvInsights;
      CardView cvInsights = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvInsights == null) {
        break missingId;
      }

      id = ViewIds.cvPercentageChartParent;
      CardView cvPercentageChartParent = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvPercentageChartParent == null) {
        break missingId;
      }

      id = ViewIds.detailBinding;
      View detailBinding = androidx.cardview.widget.a.l(id, rootView);
      if (detailBinding == null) {
        break missingId;
      }
      DetailBinding binding_detailBinding = DetailBinding.bind(detailBinding);

      id = ViewIds.filterCourse;
      View filterCourse = androidx.cardview.widget.a.l(id, rootView);
      if (filterCourse == null) {
        break missingId;
      }

      id = ViewIds.footerBinding;
      View footerBinding = androidx.cardview.widget.a.l(id, rootView);
      if (footerBinding == null) {
        break missingId;
      }
      FooterBinding binding_footerBinding = FooterBinding.bind(footerBinding);

      id = ViewIds.graphSeprator;
      View graphSeprator = androidx.cardview.widget.a.l(id, rootView);
      if (graphSeprator == null) {
        break missingId;
      }

      id = ViewIds.headerBinding;
      View headerBinding = androidx.cardview.widget.a.l(id, rootView);
      if (headerBinding == null) {
        break missingId;
      }
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = ViewIds.headerLearnAnalysis;
      View headerLearnAnalysis = androidx.cardview.widget.a.l(id, rootView);
      if (headerLearnAnalysis == null) {
        break missingId;
      }

      id = ViewIds.horizotalFIlterParent;
      View horizotalFIlterParent = androidx.cardview.widget.a.l(id, rootView);
      if (horizotalFIlterParent == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.layoutShimmer;
      View layoutShimmer = androidx.cardview.widget.a.l(id, rootView);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerBinding binding_layoutShimmer = LayoutShimmerBinding.bind(layoutShimmer);

      id = ViewIds.layoutShimmerHeader;
      View layoutShimmerHeader = androidx.cardview.widget.a.l(id, rootView);
      if (layoutShimmerHeader == null) {
        break missingId;
      }
      LayoutShimmerHeaderBinding binding_layoutShimmerHeader = LayoutShimmerHeaderBinding.bind(layoutShimmerHeader);

      id = ViewIds.layoutToolbar;
      View layoutToolbar = androidx.cardview.widget.a.l(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = ViewIds.learningTimeCardParent;
      View learningTimeCardParent = androidx.cardview.widget.a.l(id, rootView);
      if (learningTimeCardParent == null) {
        break missingId;
      }

      id = ViewIds.lineChart;
      LineChart lineChart = (LineChart) androidx.cardview.widget.a.l(id, rootView);
      if (lineChart == null) {
        break missingId;
      }

      id = ViewIds.llMainCOntent;
      LinearLayout llMainCOntent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llMainCOntent == null) {
        break missingId;
      }

      id = ViewIds.mainContentAnalysis;
      View mainContentAnalysis = androidx.cardview.widget.a.l(id, rootView);
      if (mainContentAnalysis == null) {
        break missingId;
      }

      id = ViewIds.nodata;
      View nodata = androidx.cardview.widget.a.l(id, rootView);
      if (nodata == null) {
        break missingId;
      }
      NodataBinding binding_nodata = NodataBinding.bind(nodata);

      id = ViewIds.noTestCard;
      View noTestCard = androidx.cardview.widget.a.l(id, rootView);
      if (noTestCard == null) {
        break missingId;
      }

      id = ViewIds.pageTitleTv;
      TextView pageTitleTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (pageTitleTv == null) {
        break missingId;
      }

      id = ViewIds.parent;
      View parent = androidx.cardview.widget.a.l(id, rootView);
      if (parent == null) {
        break missingId;
      }

      id = ViewIds.parentCourseAnalysisBlock;
      View parentCourseAnalysisBlock = androidx.cardview.widget.a.l(id, rootView);
      if (parentCourseAnalysisBlock == null) {
        break missingId;
      }

      id = ViewIds.pbLoading;
      ProgressBar pbLoading = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (pbLoading == null) {
        break missingId;
      }

      id = ViewIds.pieChart;
      PieChart pieChart = (PieChart) androidx.cardview.widget.a.l(id, rootView);
      if (pieChart == null) {
        break missingId;
      }

      id = ViewIds.rankText;
      TextView rankText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (rankText == null) {
        break missingId;
      }

      id = ViewIds.rankTitleTv;
      TextView rankTitleTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (rankTitleTv == null) {
        break missingId;
      }

      id = ViewIds.recyclerView3;
      RecyclerView recyclerView3 = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = ViewIds.recyclerView4;
      View recyclerView4 = androidx.cardview.widget.a.l(id, rootView);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = ViewIds.relativeLayout1;
      View relativeLayout1 = androidx.cardview.widget.a.l(id, rootView);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = ViewIds.rlAllTimeFilter;
      RelativeLayout rlAllTimeFilter = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlAllTimeFilter == null) {
        break missingId;
      }

      id = ViewIds.rvWeakTopics;
      RecyclerView rvWeakTopics = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvWeakTopics == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = (ScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.shimmerContentParent;
      ShimmerFrameLayout shimmerContentParent = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerContentParent == null) {
        break missingId;
      }

      id = ViewIds.streakText;
      TextView streakText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (streakText == null) {
        break missingId;
      }

      id = ViewIds.summaryBinding;
      View summaryBinding = androidx.cardview.widget.a.l(id, rootView);
      if (summaryBinding == null) {
        break missingId;
      }
      SummaryBinding binding_summaryBinding = SummaryBinding.bind(summaryBinding);

      id = ViewIds.summaryCard;
      View summaryCard = androidx.cardview.widget.a.l(id, rootView);
      if (summaryCard == null) {
        break missingId;
      }

      id = ViewIds.tabAnaylContent;
      RecyclerView tabAnaylContent = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (tabAnaylContent == null) {
        break missingId;
      }

      id = ViewIds.tagsLayout;
      View tagsLayout = androidx.cardview.widget.a.l(id, rootView);
      if (tagsLayout == null) {
        break missingId;
      }

      id = ViewIds.timeAnaParent;
      View timeAnaParent = androidx.cardview.widget.a.l(id, rootView);
      if (timeAnaParent == null) {
        break missingId;
      }

      id = ViewIds.tvAllTimeFilter;
      TextView tvAllTimeFilter = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAllTimeFilter == null) {
        break missingId;
      }

      id = ViewIds.tvAvgPercentile;
      TextView tvAvgPercentile = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAvgPercentile == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectCount;
      TextView tvCorrectCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = ViewIds.tvDocCount;
      TextView tvDocCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocCount == null) {
        break missingId;
      }

      id = ViewIds.tvDocLabel;
      TextView tvDocLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocLabel == null) {
        break missingId;
      }

      id = ViewIds.tvFilterCourse;
      TextView tvFilterCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterCourse == null) {
        break missingId;
      }

      id = ViewIds.tvLearningTime;
      TextView tvLearningTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = ViewIds.tvNoAnalysis;
      TextView tvNoAnalysis = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNoAnalysis == null) {
        break missingId;
      }

      id = ViewIds.tvRankDetail;
      TextView tvRankDetail = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRankDetail == null) {
        break missingId;
      }

      id = ViewIds.tvReportHeader;
      TextView tvReportHeader = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvReportHeader == null) {
        break missingId;
      }

      id = ViewIds.tvStudentsBelow;
      TextView tvStudentsBelow = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStudentsBelow == null) {
        break missingId;
      }

      id = ViewIds.tvTestCount;
      TextView tvTestCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestCount == null) {
        break missingId;
      }

      id = ViewIds.tvTestLabel;
      TextView tvTestLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTestsAttempted;
      TextView tvTestsAttempted = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestsAttempted == null) {
        break missingId;
      }

      id = ViewIds.tvTimeSpent;
      TextView tvTimeSpent = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimeSpent == null) {
        break missingId;
      }

      id = ViewIds.tvViewMoreWeak;
      TextView tvViewMoreWeak = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMoreWeak == null) {
        break missingId;
      }

      id = ViewIds.tvWeakTopicsTitle;
      TextView tvWeakTopicsTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvWeakTopicsTitle == null) {
        break missingId;
      }

      id = ViewIds.viewTestSeparator;
      View viewTestSeparator = androidx.cardview.widget.a.l(id, rootView);
      if (viewTestSeparator == null) {
        break missingId;
      }

      id = ViewIds.viewTop;
      View viewTop = androidx.cardview.widget.a.l(id, rootView);
      if (viewTop == null) {
        break missingId;
      }

      id = ViewIds.weakTestParent;
      View weakTestParent = androidx.cardview.widget.a.l(id, rootView);
      if (weakTestParent == null) {
        break missingId;
      }

      return new FragmentAnalysisNewBinding((RelativeLayout) rootView, accAnalysisParent, allAnalysis, appBarLayout, attempPercCountTv, attempPercTv, attemptAnaParent, badgesLayout, barChart, bottomLayout1, bottomLayout2, clwatchVideo2, cvAccuracyChartParent, cvInsights, cvPercentageChartParent, binding_detailBinding, filterCourse, binding_footerBinding, graphSeprator, binding_headerBinding, headerLearnAnalysis, horizotalFIlterParent, imageView3, binding_layoutShimmer, binding_layoutShimmerHeader, binding_layoutToolbar, learningTimeCardParent, lineChart, llMainCOntent, mainContentAnalysis, binding_nodata, noTestCard, pageTitleTv, parent, parentCourseAnalysisBlock, pbLoading, pieChart, rankText, rankTitleTv, recyclerView3, recyclerView4, relativeLayout1, rlAllTimeFilter, rvWeakTopics, scrollView, shimmerContentParent, streakText, binding_summaryBinding, summaryCard, tabAnaylContent, tagsLayout, timeAnaParent, tvAllTimeFilter, tvAvgPercentile, tvCorrectCount, tvDocCount, tvDocLabel, tvFilterCourse, tvLearningTime, tvNoAnalysis, tvRankDetail, tvReportHeader, tvStudentsBelow, tvTestCount, tvTestLabel, tvTestsAttempted, tvTimeSpent, tvViewMoreWeak, tvWeakTopicsTitle, viewTestSeparator, viewTop, weakTestParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
