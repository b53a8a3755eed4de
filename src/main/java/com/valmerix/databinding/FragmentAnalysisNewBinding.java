/*
 * Holds typed references into the fragment_analysis_new layout, whose root is a RelativeLayout, so
 * calling code can reach its charts, filter cards, lists and text fields without searching the
 * tree. inflate creates a detached tree and hands it to bind. bind passes the child IDs to a.l one
 * at a time in field order and stops at the first null result, throwing a NullPointerException
 * with that ID's resource name. Eight children are wrapped in their own binding classes, which are
 * stored in place of the views. The three chart fields use MPAndroidChart classes.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FragmentAnalysisNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A BarChart from MPAndroidChart; bind casts the a.l result to it, so the view under this ID
   * must be a BarChart or a subclass.
   */
  public final BarChart accuracyChart;

  public final TextView acpAlltime;

  /**
   * Holds a binding built by AnalysisPlaceholderBinding.bind from the child under
   * ViewIds.customPlaceholder; callers reach that child's widgets through this object, not through
   * a View.
   */
  public final AnalysisPlaceholderBinding customPlaceholder;

  /**
   * Every cv* field is a CardView cast from its a.l result; if the view under one of these IDs has
   * another type, bind fails with ClassCastException rather than the missing-ID message.
   */
  public final CardView cvAccuracyChart;

  public final CardView cvFilterBy30Days;

  public final CardView cvFilterBy7Days;

  public final CardView cvFilterByCourse;

  /**
   * cvFilterByCourseN has no tvFilterBy* field with the same suffix, while the other five filter
   * cards each have one.
   */
  public final CardView cvFilterByCourseN;

  public final CardView cvFilterByLifeTime;

  public final CardView cvFilterByYesterday;

  public final CardView cvFollowers;

  public final CardView cvFollowing;

  public final CardView cvInsights;

  public final CardView cvPercentageChart;

  public final CardView cvPieChart;

  public final CardView cvShareProfile;

  public final LinearLayout llContent;

  public final LinearLayout llJoiningDate;

  public final LinearLayout llMainCOntent;

  public final LinearLayout llMyExam;

  /**
   * llReward, llStreakCompleted and llStreakProgress share the ll prefix of the LinearLayout
   * fields but hold binding objects, so code that needs the view itself must go through the
   * binding rather than cast the field.
   */
  public final AnalysisRewardBinding llReward;

  public final StreakCompletedBinding llStreakCompleted;

  public final ProfileStreakProgressBinding llStreakProgress;

  public final LinearLayout llTests;

  /**
   * Also a nested binding despite the ll prefix, built by ValmerixMoneyBannerBinding.bind.
   */
  public final ValmerixMoneyBannerBinding llValmerixMoney;

  public final LinearLayout lrTimeanAlysis;

  public final NestedScrollView mScroll;

  /**
   * myexamSpearator, separator1 and vExam are plain Views: bind only checks them for null and
   * applies no cast.
   */
  public final View myexamSpearator;

  /**
   * noDataAnalysis and nodataView are separate nested bindings of different classes,
   * NoDataAnalysisBinding and AnalysisNoDataBinding, each with its own ID, despite their similar
   * names.
   */
  public final NoDataAnalysisBinding noDataAnalysis;

  public final AnalysisNoDataBinding nodataView;

  /**
   * An MPAndroidChart LineChart; like accuracyChart and pieChart, it is cast directly from its a.l
   * result.
   */
  public final LineChart percentageChart;

  public final PieChart pieChart;

  public final TextView purchaseTitle;

  /**
   * purchasedFailed is a LinearLayout, while purchaseTitle and retryNow are TextViews; all three
   * must be present under their IDs, or bind throws.
   */
  public final LinearLayout purchasedFailed;

  public final TextView retryNow;

  public final RelativeLayout rlAllTimeFilter;

  public final RelativeLayout rlLearningLevel;

  public final RelativeLayout rlTheBad;

  public final RelativeLayout rlTheGood;

  /**
   * rvBadInsights through rvWeakTests are six RecyclerViews; bind sets nothing on them, so it
   * attaches no adapter or layout manager.
   */
  public final RecyclerView rvBadInsights;

  public final RecyclerView rvContent;

  public final RecyclerView rvGoodInsights;

  public final RecyclerView rvMyExam;

  public final RecyclerView rvTests;

  public final RecyclerView rvWeakTests;

  public final View separator1;

  /**
   * Named after ViewIds.shimmerVIew; it holds the ShimmerVIewBinding built from the child under
   * that ID.
   */
  public final ShimmerVIewBinding shimmerVIew;

  /**
   * Every tv* field is a TextView, and bind casts each matching a.l result to TextView.
   */
  public final TextView tvAccuracyChart;

  public final TextView tvDetailAnalysis;

  public final TextView tvDocTime;

  public final TextView tvFilterBy30Days;

  public final TextView tvFilterBy7Days;

  public final TextView tvFilterByCourse;

  public final TextView tvFilterByLifeTime;

  public final TextView tvFilterByYesterday;

  public final TextView tvFollowersValue;

  public final TextView tvFollowingValue;

  public final TextView tvJoiningDate;

  public final TextView tvLearningTime;

  public final TextView tvLevel;

  public final TextView tvLongestSteark;

  public final TextView tvPercentageChart;

  public final TextView tvPieChart;

  public final TextView tvReportCard;

  public final TextView tvRewards;

  public final TextView tvSeeMore;

  public final TextView tvTestAttempt;

  public final TextView tvVIewMoreCategories;

  public final TextView tvVideoWatch;

  public final TextView tvViewallFollower;

  public final View vExam;

  /**
   * Stores every argument in the matching field with no checks; bind tests each value for null
   * before calling this, so code calling this constructor directly must do the same itself.
   */
  public FragmentAnalysisNewBinding(RelativeLayout rootView, BarChart accuracyChart, TextView acpAlltime, AnalysisPlaceholderBinding customPlaceholder, CardView cvAccuracyChart, CardView cvFilterBy30Days, CardView cvFilterBy7Days, CardView cvFilterByCourse, CardView cvFilterByCourseN, CardView cvFilterByLifeTime, CardView cvFilterByYesterday, CardView cvFollowers, CardView cvFollowing, CardView cvInsights, CardView cvPercentageChart, CardView cvPieChart, CardView cvShareProfile, LinearLayout llContent, LinearLayout llJoiningDate, LinearLayout llMainCOntent, LinearLayout llMyExam, AnalysisRewardBinding llReward, StreakCompletedBinding llStreakCompleted, ProfileStreakProgressBinding llStreakProgress, LinearLayout llTests, ValmerixMoneyBannerBinding llValmerixMoney, LinearLayout lrTimeanAlysis, NestedScrollView mScroll, View myexamSpearator, NoDataAnalysisBinding noDataAnalysis, AnalysisNoDataBinding nodataView, LineChart percentageChart, PieChart pieChart, TextView purchaseTitle, LinearLayout purchasedFailed, TextView retryNow, RelativeLayout rlAllTimeFilter, RelativeLayout rlLearningLevel, RelativeLayout rlTheBad, RelativeLayout rlTheGood, RecyclerView rvBadInsights, RecyclerView rvContent, RecyclerView rvGoodInsights, RecyclerView rvMyExam, RecyclerView rvTests, RecyclerView rvWeakTests, View separator1, ShimmerVIewBinding shimmerVIew, TextView tvAccuracyChart, TextView tvDetailAnalysis, TextView tvDocTime, TextView tvFilterBy30Days, TextView tvFilterBy7Days, TextView tvFilterByCourse, TextView tvFilterByLifeTime, TextView tvFilterByYesterday, TextView tvFollowersValue, TextView tvFollowingValue, TextView tvJoiningDate, TextView tvLearningTime, TextView tvLevel, TextView tvLongestSteark, TextView tvPercentageChart, TextView tvPieChart, TextView tvReportCard, TextView tvRewards, TextView tvSeeMore, TextView tvTestAttempt, TextView tvVIewMoreCategories, TextView tvVideoWatch, TextView tvViewallFollower, View vExam) {
    this.rootView = rootView;
    this.accuracyChart = accuracyChart;
    this.acpAlltime = acpAlltime;
    this.customPlaceholder = customPlaceholder;
    this.cvAccuracyChart = cvAccuracyChart;
    this.cvFilterBy30Days = cvFilterBy30Days;
    this.cvFilterBy7Days = cvFilterBy7Days;
    this.cvFilterByCourse = cvFilterByCourse;
    this.cvFilterByCourseN = cvFilterByCourseN;
    this.cvFilterByLifeTime = cvFilterByLifeTime;
    this.cvFilterByYesterday = cvFilterByYesterday;
    this.cvFollowers = cvFollowers;
    this.cvFollowing = cvFollowing;
    this.cvInsights = cvInsights;
    this.cvPercentageChart = cvPercentageChart;
    this.cvPieChart = cvPieChart;
    this.cvShareProfile = cvShareProfile;
    this.llContent = llContent;
    this.llJoiningDate = llJoiningDate;
    this.llMainCOntent = llMainCOntent;
    this.llMyExam = llMyExam;
    this.llReward = llReward;
    this.llStreakCompleted = llStreakCompleted;
    this.llStreakProgress = llStreakProgress;
    this.llTests = llTests;
    this.llValmerixMoney = llValmerixMoney;
    this.lrTimeanAlysis = lrTimeanAlysis;
    this.mScroll = mScroll;
    this.myexamSpearator = myexamSpearator;
    this.noDataAnalysis = noDataAnalysis;
    this.nodataView = nodataView;
    this.percentageChart = percentageChart;
    this.pieChart = pieChart;
    this.purchaseTitle = purchaseTitle;
    this.purchasedFailed = purchasedFailed;
    this.retryNow = retryNow;
    this.rlAllTimeFilter = rlAllTimeFilter;
    this.rlLearningLevel = rlLearningLevel;
    this.rlTheBad = rlTheBad;
    this.rlTheGood = rlTheGood;
    this.rvBadInsights = rvBadInsights;
    this.rvContent = rvContent;
    this.rvGoodInsights = rvGoodInsights;
    this.rvMyExam = rvMyExam;
    this.rvTests = rvTests;
    this.rvWeakTests = rvWeakTests;
    this.separator1 = separator1;
    this.shimmerVIew = shimmerVIew;
    this.tvAccuracyChart = tvAccuracyChart;
    this.tvDetailAnalysis = tvDetailAnalysis;
    this.tvDocTime = tvDocTime;
    this.tvFilterBy30Days = tvFilterBy30Days;
    this.tvFilterBy7Days = tvFilterBy7Days;
    this.tvFilterByCourse = tvFilterByCourse;
    this.tvFilterByLifeTime = tvFilterByLifeTime;
    this.tvFilterByYesterday = tvFilterByYesterday;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    this.tvJoiningDate = tvJoiningDate;
    this.tvLearningTime = tvLearningTime;
    this.tvLevel = tvLevel;
    this.tvLongestSteark = tvLongestSteark;
    this.tvPercentageChart = tvPercentageChart;
    this.tvPieChart = tvPieChart;
    this.tvReportCard = tvReportCard;
    this.tvRewards = tvRewards;
    this.tvSeeMore = tvSeeMore;
    this.tvTestAttempt = tvTestAttempt;
    this.tvVIewMoreCategories = tvVIewMoreCategories;
    this.tvVideoWatch = tvVideoWatch;
    this.tvViewallFollower = tvViewallFollower;
    this.vExam = vExam;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_analysis_new with a null parent and attachToParent false, so the root has no
   * container layout params; the caller must attach getRoot() itself.
   */
  public static FragmentAnalysisNewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.fragment_analysis_new, null, false);
    return bind(root);
  }

  public static FragmentAnalysisNewBinding bind(View rootView) {
    // id is reassigned before each step, so when a break fires it still names the failing child.
    // For example, if every view up to cvFollowers is found but cvFollowing's result is null, the
    // message names ViewIds.cvFollowing and none of the later IDs are tried.
    int id;
    missingId: {
      id = ViewIds.accuracyChart;
      // The cast runs before the null check: a null result casts without error and is caught just
      // below, while a non-null view of the wrong type throws ClassCastException at once.
      BarChart accuracyChart = (BarChart) androidx.cardview.widget.a.l(id, rootView);
      if (accuracyChart == null) {
        break missingId;
      }

      id = ViewIds.acpAlltime;
      TextView acpAlltime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (acpAlltime == null) {
        break missingId;
      }

      id = ViewIds.customPlaceholder;
      // Each nested child is taken as a plain View and null-checked first, so its binding class's
      // bind runs only on a non-null view.
      View customPlaceholder = androidx.cardview.widget.a.l(id, rootView);
      if (customPlaceholder == null) {
        break missingId;
      }
      // Any exception thrown by AnalysisPlaceholderBinding.bind passes straight out of this method
      // and bypasses the missing-ID message, so a failure inside the nested layout is not reported
      // through id.
      AnalysisPlaceholderBinding binding_customPlaceholder = AnalysisPlaceholderBinding.bind(customPlaceholder);

      id = ViewIds.cvAccuracyChart;
      CardView cvAccuracyChart = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvAccuracyChart == null) {
        break missingId;
      }

      id = ViewIds.cvFilterBy30Days;
      CardView cvFilterBy30Days = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterBy30Days == null) {
        break missingId;
      }

      id = ViewIds.cvFilterBy7Days;
      CardView cvFilterBy7Days = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterBy7Days == null) {
        break missingId;
      }

      id = ViewIds.cvFilterByCourse;
      CardView cvFilterByCourse = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByCourse == null) {
        break missingId;
      }

      id = ViewIds.cvFilterByCourseN;
      CardView cvFilterByCourseN = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByCourseN == null) {
        break missingId;
      }

      id = ViewIds.cvFilterByLifeTime;
      CardView cvFilterByLifeTime = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByLifeTime == null) {
        break missingId;
      }

      id = ViewIds.cvFilterByYesterday;
      CardView cvFilterByYesterday = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByYesterday == null) {
        break missingId;
      }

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

      id = ViewIds.cvInsights;
      CardView cvInsights = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvInsights == null) {
        break missingId;
      }

      id = ViewIds.cvPercentageChart;
      CardView cvPercentageChart = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvPercentageChart == null) {
        break missingId;
      }

      id = ViewIds.cvPieChart;
      CardView cvPieChart = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvPieChart == null) {
        break missingId;
      }

      id = ViewIds.cvShareProfile;
      CardView cvShareProfile = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvShareProfile == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayout llContent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llJoiningDate;
      LinearLayout llJoiningDate = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llJoiningDate == null) {
        break missingId;
      }

      id = ViewIds.llMainCOntent;
      LinearLayout llMainCOntent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llMainCOntent == null) {
        break missingId;
      }

      id = ViewIds.llMyExam;
      LinearLayout llMyExam = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llMyExam == null) {
        break missingId;
      }

      id = ViewIds.llReward;
      View llReward = androidx.cardview.widget.a.l(id, rootView);
      if (llReward == null) {
        break missingId;
      }
      // The same pattern applies: the raw view is used only for wrapping, and only
      // binding_llReward reaches the constructor.
      AnalysisRewardBinding binding_llReward = AnalysisRewardBinding.bind(llReward);

      id = ViewIds.llStreakCompleted;
      View llStreakCompleted = androidx.cardview.widget.a.l(id, rootView);
      if (llStreakCompleted == null) {
        break missingId;
      }
      // Order decides only which missing ID gets reported: llStreakCompleted is checked before
      // llStreakProgress, so if both are absent the message names llStreakCompleted.
      StreakCompletedBinding binding_llStreakCompleted = StreakCompletedBinding.bind(llStreakCompleted);

      id = ViewIds.llStreakProgress;
      View llStreakProgress = androidx.cardview.widget.a.l(id, rootView);
      if (llStreakProgress == null) {
        break missingId;
      }
      ProfileStreakProgressBinding binding_llStreakProgress = ProfileStreakProgressBinding.bind(llStreakProgress);

      id = ViewIds.llTests;
      LinearLayout llTests = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTests == null) {
        break missingId;
      }

      id = ViewIds.llValmerixMoney;
      View llValmerixMoney = androidx.cardview.widget.a.l(id, rootView);
      if (llValmerixMoney == null) {
        break missingId;
      }
      // As with the other nested children, the field type is the binding class, not a layout
      // class.
      ValmerixMoneyBannerBinding binding_llValmerixMoney = ValmerixMoneyBannerBinding.bind(llValmerixMoney);

      id = ViewIds.lrTimeanAlysis;
      LinearLayout lrTimeanAlysis = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrTimeanAlysis == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      // The cast requires the view under ViewIds.mScroll to be a NestedScrollView or a subclass.
      NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.myexamSpearator;
      View myexamSpearator = androidx.cardview.widget.a.l(id, rootView);
      if (myexamSpearator == null) {
        break missingId;
      }

      id = ViewIds.noDataAnalysis;
      View noDataAnalysis = androidx.cardview.widget.a.l(id, rootView);
      if (noDataAnalysis == null) {
        break missingId;
      }
      // This child and the next one, nodataView, are two distinct nested layouts with two IDs;
      // both must be present, and different binding classes wrap them.
      NoDataAnalysisBinding binding_noDataAnalysis = NoDataAnalysisBinding.bind(noDataAnalysis);

      id = ViewIds.nodataView;
      View nodataView = androidx.cardview.widget.a.l(id, rootView);
      if (nodataView == null) {
        break missingId;
      }
      AnalysisNoDataBinding binding_nodataView = AnalysisNoDataBinding.bind(nodataView);

      id = ViewIds.percentageChart;
      // The LineChart here and the PieChart below are only cast; bind configures neither.
      LineChart percentageChart = (LineChart) androidx.cardview.widget.a.l(id, rootView);
      if (percentageChart == null) {
        break missingId;
      }

      id = ViewIds.pieChart;
      PieChart pieChart = (PieChart) androidx.cardview.widget.a.l(id, rootView);
      if (pieChart == null) {
        break missingId;
      }

      id = ViewIds.purchaseTitle;
      TextView purchaseTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = ViewIds.purchasedFailed;
      // A LinearLayout, unlike the TextViews on either side, so the cast must match the class used
      // in the layout for this ID.
      LinearLayout purchasedFailed = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (purchasedFailed == null) {
        break missingId;
      }

      id = ViewIds.retryNow;
      TextView retryNow = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (retryNow == null) {
        break missingId;
      }

      id = ViewIds.rlAllTimeFilter;
      RelativeLayout rlAllTimeFilter = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlAllTimeFilter == null) {
        break missingId;
      }

      id = ViewIds.rlLearningLevel;
      RelativeLayout rlLearningLevel = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlLearningLevel == null) {
        break missingId;
      }

      id = ViewIds.rlTheBad;
      RelativeLayout rlTheBad = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlTheBad == null) {
        break missingId;
      }

      id = ViewIds.rlTheGood;
      RelativeLayout rlTheGood = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlTheGood == null) {
        break missingId;
      }

      id = ViewIds.rvBadInsights;
      // The six RecyclerView steps run in field order; the first null among them stops bind and
      // leaves the rest untried.
      RecyclerView rvBadInsights = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvBadInsights == null) {
        break missingId;
      }

      id = ViewIds.rvContent;
      RecyclerView rvContent = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.rvGoodInsights;
      RecyclerView rvGoodInsights = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvGoodInsights == null) {
        break missingId;
      }

      id = ViewIds.rvMyExam;
      RecyclerView rvMyExam = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvMyExam == null) {
        break missingId;
      }

      id = ViewIds.rvTests;
      RecyclerView rvTests = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvTests == null) {
        break missingId;
      }

      id = ViewIds.rvWeakTests;
      RecyclerView rvWeakTests = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvWeakTests == null) {
        break missingId;
      }

      id = ViewIds.separator1;
      // separator1 stays a plain View; only its presence is required.
      View separator1 = androidx.cardview.widget.a.l(id, rootView);
      if (separator1 == null) {
        break missingId;
      }

      id = ViewIds.shimmerVIew;
      // The last nested child; after it only TextViews and vExam remain.
      View shimmerVIew = androidx.cardview.widget.a.l(id, rootView);
      if (shimmerVIew == null) {
        break missingId;
      }
      // The ShimmerVIewBinding result takes the place of the raw view in the constructor call
      // below.
      ShimmerVIewBinding binding_shimmerVIew = ShimmerVIewBinding.bind(shimmerVIew);

      id = ViewIds.tvAccuracyChart;
      TextView tvAccuracyChart = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAccuracyChart == null) {
        break missingId;
      }

      id = ViewIds.tvDetailAnalysis;
      TextView tvDetailAnalysis = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDetailAnalysis == null) {
        break missingId;
      }

      id = ViewIds.tvDocTime;
      TextView tvDocTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocTime == null) {
        break missingId;
      }

      id = ViewIds.tvFilterBy30Days;
      TextView tvFilterBy30Days = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterBy30Days == null) {
        break missingId;
      }

      id = ViewIds.tvFilterBy7Days;
      TextView tvFilterBy7Days = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterBy7Days == null) {
        break missingId;
      }

      id = ViewIds.tvFilterByCourse;
      TextView tvFilterByCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterByCourse == null) {
        break missingId;
      }

      id = ViewIds.tvFilterByLifeTime;
      TextView tvFilterByLifeTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterByLifeTime == null) {
        break missingId;
      }

      id = ViewIds.tvFilterByYesterday;
      TextView tvFilterByYesterday = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterByYesterday == null) {
        break missingId;
      }

      id = ViewIds.tvFollowersValue;
      // tvFollowersValue and tvFollowingValue are TextViews like the rest of this run; each is
      // null-checked before the next step.
      TextView tvFollowersValue = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFollowersValue == null) {
        break missingId;
      }

      id = ViewIds.tvFollowingValue;
      TextView tvFollowingValue = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFollowingValue == null) {
        break missingId;
      }

      id = ViewIds.tvJoiningDate;
      TextView tvJoiningDate = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvJoiningDate == null) {
        break missingId;
      }

      id = ViewIds.tvLearningTime;
      TextView tvLearningTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = ViewIds.tvLevel;
      TextView tvLevel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLevel == null) {
        break missingId;
      }

      id = ViewIds.tvLongestSteark;
      TextView tvLongestSteark = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLongestSteark == null) {
        break missingId;
      }

      id = ViewIds.tvPercentageChart;
      TextView tvPercentageChart = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPercentageChart == null) {
        break missingId;
      }

      id = ViewIds.tvPieChart;
      TextView tvPieChart = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPieChart == null) {
        break missingId;
      }

      id = ViewIds.tvReportCard;
      TextView tvReportCard = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvReportCard == null) {
        break missingId;
      }

      id = ViewIds.tvRewards;
      TextView tvRewards = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRewards == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ViewIds.tvTestAttempt;
      TextView tvTestAttempt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestAttempt == null) {
        break missingId;
      }

      id = ViewIds.tvVIewMoreCategories;
      TextView tvVIewMoreCategories = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVIewMoreCategories == null) {
        break missingId;
      }

      id = ViewIds.tvVideoWatch;
      TextView tvVideoWatch = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVideoWatch == null) {
        break missingId;
      }

      id = ViewIds.tvViewallFollower;
      TextView tvViewallFollower = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewallFollower == null) {
        break missingId;
      }

      id = ViewIds.vExam;
      // vExam is the final step, so if only it is missing, the message names ViewIds.vExam after
      // every earlier view was found.
      View vExam = androidx.cardview.widget.a.l(id, rootView);
      if (vExam == null) {
        break missingId;
      }

      // Runs only when no step broke out; the nested bindings are passed in place of their raw
      // views, and the root is cast to RelativeLayout, which throws ClassCastException for any
      // other root type.
      return new FragmentAnalysisNewBinding((RelativeLayout) rootView, accuracyChart, acpAlltime, binding_customPlaceholder, cvAccuracyChart, cvFilterBy30Days, cvFilterBy7Days, cvFilterByCourse, cvFilterByCourseN, cvFilterByLifeTime, cvFilterByYesterday, cvFollowers, cvFollowing, cvInsights, cvPercentageChart, cvPieChart, cvShareProfile, llContent, llJoiningDate, llMainCOntent, llMyExam, binding_llReward, binding_llStreakCompleted, binding_llStreakProgress, llTests, binding_llValmerixMoney, lrTimeanAlysis, mScroll, myexamSpearator, binding_noDataAnalysis, binding_nodataView, percentageChart, pieChart, purchaseTitle, purchasedFailed, retryNow, rlAllTimeFilter, rlLearningLevel, rlTheBad, rlTheGood, rvBadInsights, rvContent, rvGoodInsights, rvMyExam, rvTests, rvWeakTests, separator1, binding_shimmerVIew, tvAccuracyChart, tvDetailAnalysis, tvDocTime, tvFilterBy30Days, tvFilterBy7Days, tvFilterByCourse, tvFilterByLifeTime, tvFilterByYesterday, tvFollowersValue, tvFollowingValue, tvJoiningDate, tvLearningTime, tvLevel, tvLongestSteark, tvPercentageChart, tvPieChart, tvReportCard, tvRewards, tvSeeMore, tvTestAttempt, tvVIewMoreCategories, tvVideoWatch, tvViewallFollower, vExam);
    }
    // Reached only through a break; Resources.getResourceName turns the failed numeric ID into its
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
