/*
 * Binds a RelativeLayout screen root to forty-four required children. These include cards, a
 * Lottie animation, four RecyclerViews, a NestedScrollView and seven TextViews with seven matching
 * plain views. There are also assorted TextViews and ImageViews, plus five sections wrapped in
 * their own nested bindings. bind requests everything in one fixed order and builds each nested
 * binding as soon as its root view comes back non-null. The first null result stops the walk and
 * becomes a NullPointerException naming that ID. The constructor only stores references; bind is
 * the path that ensures every requested view is non-null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.valmerix.ViewIds;

public final class StreakDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, which bind obtains by casting the view it
   * was given.
   */
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view returned for ViewIds.applause; that section's children
   * are reached through it rather than through fields of this class.
   */
  public final ApplauseBinding applause;

  public final CardView cvLearningStats;

  public final CardView cvStreakLeaderBoard;

  /**
   * Cast to LottieAnimationView in bind, so the layout must place that widget under
   * ViewIds.fireAnimation or binding fails with ClassCastException.
   */
  public final LottieAnimationView fireAnimation;

  public final FirstDayBinding firstDay;

  public final LatstAchievmentsBinding latstAchievments;

  public final LinearLayout llDocVideoViewed;

  public final LinearLayout llLearningTime;

  public final LinearLayout llTestAttempted;

  public final ReactivateStreakBinding reactivateStreak;

  /**
   * One of four RecyclerView fields; bind only checks presence and type, so it attaches no adapter
   * or layout manager to any of them.
   */
  public final RecyclerView rvAttendenceDays;

  public final RecyclerView rvStreakLeaderBoard;

  public final StreakProgressBinding streakProgress;

  /**
   * The seven TextViews tvFri, tvMon, tvSat, tvSun, tvThu, tvTue and tvWed are declared
   * alphabetically, interleaved with the label and total fields, and bind requests them in that
   * same order.
   */
  public final TextView tvFri;

  public final TextView tvLabelDocuments;

  public final TextView tvLabelTests;

  public final TextView tvLongestStreak;

  public final TextView tvMon;

  public final TextView tvnDays;

  public final TextView tvSat;

  public final TextView tvStreakCount;

  public final TextView tvSun;

  public final TextView tvThu;

  public final TextView tvTotalDays;

  public final TextView tvTotalDocs;

  public final TextView tvTotalTests;

  public final TextView tvTue;

  public final TextView tvWed;

  /**
   * The seven companion views are held as plain View with no cast, so any widget type is accepted;
   * the one paired by name with tvThu is named vThus.
   */
  public final View vFri;

  public final View vMon;

  public final View vSat;

  public final View vSun;

  public final View vThus;

  public final View vTue;

  public final View vWed;

  /**
   * The nine fields from here down are declared and requested after the v-prefixed views, yet the
   * constructor assigns them first; the assignment order has no effect because each is a plain
   * store.
   */
  public final TextView tvTitle;

  public final TextView tvHeading;

  public final ImageView ivInfo;

  public final ImageView ivBackButton;

  public final NestedScrollView mScroll;

  public final LinearLayout llRecommendedContent;

  /**
   * Paired by name with llRecommendedContent; both IDs are required independently, so omitting
   * either one makes bind throw.
   */
  public final RecyclerView rvRecommendedContent;

  public final LinearLayout llRecommendedTests;

  public final RecyclerView rvRecommendedTests;

  /**
   * Parameter order matches the constructor call in bind, which passes the nested bindings, not
   * their root views, in the five nested positions.
   */
  public StreakDetailBinding(RelativeLayout rootView, ApplauseBinding applause, CardView cvLearningStats, CardView cvStreakLeaderBoard, LottieAnimationView fireAnimation, FirstDayBinding firstDay, LatstAchievmentsBinding latstAchievments, LinearLayout llDocVideoViewed, LinearLayout llLearningTime, LinearLayout llTestAttempted, ReactivateStreakBinding reactivateStreak, RecyclerView rvAttendenceDays, RecyclerView rvStreakLeaderBoard, StreakProgressBinding streakProgress, TextView tvFri, TextView tvLabelDocuments, TextView tvLabelTests, TextView tvLongestStreak, TextView tvMon, TextView tvnDays, TextView tvSat, TextView tvStreakCount, TextView tvSun, TextView tvThu, TextView tvTotalDays, TextView tvTotalDocs, TextView tvTotalTests, TextView tvTue, TextView tvWed, View vFri, View vMon, View vSat, View vSun, View vThus, View vTue, View vWed, TextView tvTitle, TextView tvHeading, ImageView ivInfo, ImageView ivBackButton, NestedScrollView mScroll, LinearLayout llRecommendedContent, RecyclerView rvRecommendedContent, LinearLayout llRecommendedTests, RecyclerView rvRecommendedTests) {
    this.tvTitle = tvTitle;
    this.tvHeading = tvHeading;
    this.ivInfo = ivInfo;
    this.ivBackButton = ivBackButton;
    this.mScroll = mScroll;
    this.llRecommendedContent = llRecommendedContent;
    this.rvRecommendedContent = rvRecommendedContent;
    this.llRecommendedTests = llRecommendedTests;
    this.rvRecommendedTests = rvRecommendedTests;
    this.rootView = rootView;
    this.applause = applause;
    this.cvLearningStats = cvLearningStats;
    this.cvStreakLeaderBoard = cvStreakLeaderBoard;
    this.fireAnimation = fireAnimation;
    this.firstDay = firstDay;
    this.latstAchievments = latstAchievments;
    this.llDocVideoViewed = llDocVideoViewed;
    this.llLearningTime = llLearningTime;
    this.llTestAttempted = llTestAttempted;
    this.reactivateStreak = reactivateStreak;
    this.rvAttendenceDays = rvAttendenceDays;
    this.rvStreakLeaderBoard = rvStreakLeaderBoard;
    this.streakProgress = streakProgress;
    this.tvFri = tvFri;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLongestStreak = tvLongestStreak;
    this.tvMon = tvMon;
    this.tvnDays = tvnDays;
    this.tvSat = tvSat;
    this.tvStreakCount = tvStreakCount;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalDocs = tvTotalDocs;
    this.tvTotalTests = tvTotalTests;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.vFri = vFri;
    this.vMon = vMon;
    this.vSat = vSat;
    this.vSun = vSun;
    this.vThus = vThus;
    this.vTue = vTue;
    this.vWed = vWed;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the inflated RelativeLayout root; the cast happens only in the final constructor call,
   * so missing children are reported before a wrong root type would be.
   */
  public static StreakDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // Every request overwrites id first, so after a break id names the failing view; for
      // example, if every view through tvThu comes back but tvTotalDays is null, id equals
      // ViewIds.tvTotalDays and the twenty later IDs are never checked.
      id = ViewIds.applause;
      View applause = androidx.cardview.widget.a.l(id, rootView);
      if (applause == null) {
        break missingId;
      }
      // Built right after its root is found and before later requests, so whatever
      // ApplauseBinding.bind does about its own children happens here, ahead of the checks from
      // cvLearningStats onward.
      ApplauseBinding binding_applause = ApplauseBinding.bind(applause);

      id = ViewIds.cvLearningStats;
      CardView cvLearningStats = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvLearningStats == null) {
        break missingId;
      }

      id = ViewIds.cvStreakLeaderBoard;
      CardView cvStreakLeaderBoard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvStreakLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.fireAnimation;
      LottieAnimationView fireAnimation = (LottieAnimationView) androidx.cardview.widget.a.l(id, rootView);
      if (fireAnimation == null) {
        break missingId;
      }

      id = ViewIds.firstDay;
      View firstDay = androidx.cardview.widget.a.l(id, rootView);
      if (firstDay == null) {
        break missingId;
      }
      // Same pattern as applause: the nested binding is created as soon as the root view for
      // firstDay is non-null.
      FirstDayBinding binding_firstDay = FirstDayBinding.bind(firstDay);

      id = ViewIds.latstAchievments;
      View latstAchievments = androidx.cardview.widget.a.l(id, rootView);
      if (latstAchievments == null) {
        break missingId;
      }
      LatstAchievmentsBinding binding_latstAchievments = LatstAchievmentsBinding.bind(latstAchievments);

      id = ViewIds.llDocVideoViewed;
      LinearLayout llDocVideoViewed = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llDocVideoViewed == null) {
        break missingId;
      }

      id = ViewIds.llLearningTime;
      LinearLayout llLearningTime = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llLearningTime == null) {
        break missingId;
      }

      id = ViewIds.llTestAttempted;
      LinearLayout llTestAttempted = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTestAttempted == null) {
        break missingId;
      }

      id = ViewIds.reactivateStreak;
      View reactivateStreak = androidx.cardview.widget.a.l(id, rootView);
      if (reactivateStreak == null) {
        break missingId;
      }
      // This nested binding is built in the middle of the walk, between the LinearLayout checks
      // and the RecyclerView checks.
      ReactivateStreakBinding binding_reactivateStreak = ReactivateStreakBinding.bind(reactivateStreak);

      id = ViewIds.rvAttendenceDays;
      RecyclerView rvAttendenceDays = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvAttendenceDays == null) {
        break missingId;
      }

      id = ViewIds.rvStreakLeaderBoard;
      RecyclerView rvStreakLeaderBoard = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvStreakLeaderBoard == null) {
        break missingId;
      }

      id = ViewIds.streakProgress;
      View streakProgress = androidx.cardview.widget.a.l(id, rootView);
      if (streakProgress == null) {
        break missingId;
      }
      // Last of the five nested bindings; every later request yields a plain widget reference.
      StreakProgressBinding binding_streakProgress = StreakProgressBinding.bind(streakProgress);

      // From here the TextView requests run alphabetically (tvFri, tvLabelDocuments, tvLabelTests,
      // tvLongestStreak, tvMon and so on), so when several are missing the error names the
      // earliest in that order, for example tvFri before tvMon.
      id = ViewIds.tvFri;
      TextView tvFri = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFri == null) {
        break missingId;
      }

      id = ViewIds.tvLabelDocuments;
      TextView tvLabelDocuments = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelDocuments == null) {
        break missingId;
      }

      id = ViewIds.tvLabelTests;
      TextView tvLabelTests = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = ViewIds.tvLongestStreak;
      TextView tvLongestStreak = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvLongestStreak == null) {
        break missingId;
      }

      id = ViewIds.tvMon;
      TextView tvMon = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMon == null) {
        break missingId;
      }

      id = ViewIds.tvnDays;
      TextView tvnDays = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvnDays == null) {
        break missingId;
      }

      id = ViewIds.tvSat;
      TextView tvSat = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSat == null) {
        break missingId;
      }

      id = ViewIds.tvStreakCount;
      TextView tvStreakCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = ViewIds.tvSun;
      TextView tvSun = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSun == null) {
        break missingId;
      }

      id = ViewIds.tvThu;
      TextView tvThu = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvThu == null) {
        break missingId;
      }

      id = ViewIds.tvTotalDays;
      TextView tvTotalDays = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = ViewIds.tvTotalDocs;
      TextView tvTotalDocs = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalDocs == null) {
        break missingId;
      }

      id = ViewIds.tvTotalTests;
      TextView tvTotalTests = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalTests == null) {
        break missingId;
      }

      id = ViewIds.tvTue;
      TextView tvTue = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTue == null) {
        break missingId;
      }

      id = ViewIds.tvWed;
      TextView tvWed = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvWed == null) {
        break missingId;
      }

      // The seven v-prefixed views are fetched without a cast, so only their presence is checked.
      id = ViewIds.vFri;
      View vFri = androidx.cardview.widget.a.l(id, rootView);
      if (vFri == null) {
        break missingId;
      }

      id = ViewIds.vMon;
      View vMon = androidx.cardview.widget.a.l(id, rootView);
      if (vMon == null) {
        break missingId;
      }

      id = ViewIds.vSat;
      View vSat = androidx.cardview.widget.a.l(id, rootView);
      if (vSat == null) {
        break missingId;
      }

      id = ViewIds.vSun;
      View vSun = androidx.cardview.widget.a.l(id, rootView);
      if (vSun == null) {
        break missingId;
      }

      id = ViewIds.vThus;
      View vThus = androidx.cardview.widget.a.l(id, rootView);
      if (vThus == null) {
        break missingId;
      }

      id = ViewIds.vTue;
      View vTue = androidx.cardview.widget.a.l(id, rootView);
      if (vTue == null) {
        break missingId;
      }

      id = ViewIds.vWed;
      View vWed = androidx.cardview.widget.a.l(id, rootView);
      if (vWed == null) {
        break missingId;
      }

      // These nine requests come last, so a layout missing only tvTitle passes every earlier check
      // before failing here.
      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvHeading;
      TextView tvHeading = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvHeading == null) {
        break missingId;
      }

      id = ViewIds.ivInfo;
      ImageView ivInfo = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      // The NestedScrollView cast is applied to the a.l result before the null check, so a wrong
      // widget type throws ClassCastException rather than the missing-view error.
      NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.llRecommendedContent;
      LinearLayout llRecommendedContent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llRecommendedContent == null) {
        break missingId;
      }

      id = ViewIds.rvRecommendedContent;
      RecyclerView rvRecommendedContent = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvRecommendedContent == null) {
        break missingId;
      }

      id = ViewIds.llRecommendedTests;
      LinearLayout llRecommendedTests = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llRecommendedTests == null) {
        break missingId;
      }

      // This is the final request; a null result for rvRecommendedTests is the last possible
      // failure before the constructor runs.
      id = ViewIds.rvRecommendedTests;
      RecyclerView rvRecommendedTests = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvRecommendedTests == null) {
        break missingId;
      }

      // Reached only when all forty-four requests returned non-null; the constructor then stores
      // them, with the five nested bindings in place of their root views.
      return new StreakDetailBinding((RelativeLayout) rootView, binding_applause, cvLearningStats, cvStreakLeaderBoard, fireAnimation, binding_firstDay, binding_latstAchievments, llDocVideoViewed, llLearningTime, llTestAttempted, binding_reactivateStreak, rvAttendenceDays, rvStreakLeaderBoard, binding_streakProgress, tvFri, tvLabelDocuments, tvLabelTests, tvLongestStreak, tvMon, tvnDays, tvSat, tvStreakCount, tvSun, tvThu, tvTotalDays, tvTotalDocs, tvTotalTests, tvTue, tvWed, vFri, vMon, vSat, vSun, vThus, vTue, vWed, tvTitle, tvHeading, ivInfo, ivBackButton, mScroll, llRecommendedContent, rvRecommendedContent, llRecommendedTests, rvRecommendedTests);
    }
    // Shared failure path for every break above; getResourceName maps id to a package:type/entry
    // string, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
