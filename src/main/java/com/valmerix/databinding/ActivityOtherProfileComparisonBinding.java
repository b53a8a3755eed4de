/*
 * Holds typed references to the views of one inflated layout, so a screen can reach them without
 * repeated lookups. The path runs from inflate, which builds the view tree from
 * LayoutIds.activity_other_profile_comparison, to bind, which resolves every ViewIds entry under
 * that root, to the private-state constructor, which stores the results. Three child sections are
 * wrapped in their own binding objects: LearnEarnBannerBinding, PlaceholderBinding and
 * ShimmerLayoutBinding. If any required view comes back null, bind stops at that view and throws a
 * NullPointerException that names the resource, and no binding is returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * Implements ViewBinding, so callers get the top view through getRoot. Every field is final and is
 * set only once, in the constructor, so a binding always points at the one view tree it was built
 * from. To reach views in a newly inflated tree, build a new binding.
 */
public final class ActivityOtherProfileComparisonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the ConstraintLayout that bind was given,
   * cast once when the instance is built.
   */
  private final ConstraintLayout rootView;

  public final TextView byUser;

  public final CardView cardLearnEarnBanner;

  public final CardView cvVIewMoreCategories;

  public final TextView enrolledCourseTv;

  public final ImageView ivClose;

  public final ImageView ivInfinity;

  public final ImageView ivMoreNew;

  public final ImageView ivMoreNew1;

  public final ImageView ivTrophyCorrectAns;

  public final ImageView ivTrophyLevel;

  public final ImageView ivTrophyStudyTime;

  public final ImageView ivTrophyUpVotes;

  public final ImageView ivUserImage;

  public final LinearLayout llAllCourses;

  public final LinearLayout llBundle;

  public final LinearLayout llContentCreated;

  public final LinearLayout llCorrectAnswers;

  /**
   * This holds a binding object, not a view. Its own fields reach the views inside the child
   * section, and it is built in bind from the view found under ViewIds.lLearnEarnBanner.
   */
  public final LearnEarnBannerBinding lLearnEarnBanner;

  public final LinearLayout llLevel;

  public final LinearLayout llTotalStudyTime;

  public final LinearLayout llTotalUpvotes;

  /**
   * This field and several others below (parentCurPrep through profileParent, teacherParent and
   * toolbar) are typed only as View. Callers that need a narrower type must cast, and the cast
   * fails at runtime if the layout holds a different class.
   */
  public final View parentCount;

  public final View parentCurPrep;

  public final View parentDisTimeLine;

  public final View parentEnrolledCourse;

  public final View parentFandF;

  public final View parentMain;

  public final View parentTopScoring;

  public final View patrent5Start;

  public final View profileParent;

  /**
   * This is a binding object wrapped around the view found under ViewIds.rlPlaceholder, not that
   * view itself.
   */
  public final PlaceholderBinding rlPlaceholder;

  public final RecyclerView rvAllCourses;

  public final RecyclerView rvBundlePackage;

  public final RecyclerView rvCatEnrolled;

  public final RecyclerView rvContentCreted;

  public final RecyclerView rvDiscussTimeLine;

  public final RecyclerView rvEnrolledCourseYouCanJoin;

  public final RecyclerView rvPopularCourses;

  public final RecyclerView rvRatedFiveStar;

  /**
   * This is a binding object built from the view found under ViewIds.shimmerLayout, in the same
   * way as lLearnEarnBanner and rlPlaceholder.
   */
  public final ShimmerLayoutBinding shimmerLayout;

  public final View teacherParent;

  public final View toolbar;

  public final RecyclerView topScoringByOther;

  public final TextView topScoringUserName;

  public final TextView tvAbout;

  public final TextView tvAllCourse;

  public final TextView tvBlocked;

  public final TextView tvContentCretaedTv;

  public final TextView tvCourseAndUsers;

  public final TextView tvFollowersValue;

  public final TextView tvFollowingValue;

  public final TextView tvInfinityNew;

  public final TextView tvName;

  public final TextView tvOtherUserCorrectAnswers;

  public final TextView tvOtherUserLevel;

  public final TextView tvOtherUserName1;

  public final TextView tvOtherUserTotalStudyTime;

  public final TextView tvOtherUserTotalUpvotes;

  public final TextView tvSeeMore;

  public final TextView tvUserCorrectAnswers;

  public final TextView tvUserLevel;

  public final TextView tvUserName;

  public final TextView tvUserName1;

  public final TextView tvUserTotalStudyTime;

  public final TextView tvUserTotalUpvotes;

  public final TextView tvVIewMore;

  public final TextView tvViewMore1;

  public final TextView tvViewMoreConCreated;

  public final TextView tvViewMoreDisTimeLine;

  public final TextView tvViewMoreEnrolCourse;

  public final TextView tvVIewMoreRated5Star;

  public final TextView tvViewMoreTeacherCourse;

  /**
   * Arguments are positional, and many share a type, so swapping two TextView or RecyclerView
   * arguments still compiles and silently binds the wrong view. The constructor checks nothing
   * itself. The guarantee that every reference is non-null comes from bind, so direct callers must
   * uphold it themselves.
   */
  public ActivityOtherProfileComparisonBinding(ConstraintLayout rootView, TextView byUser, CardView cardLearnEarnBanner, CardView cvVIewMoreCategories, TextView enrolledCourseTv, ImageView ivClose, ImageView ivInfinity, ImageView ivMoreNew, ImageView ivMoreNew1, ImageView ivTrophyCorrectAns, ImageView ivTrophyLevel, ImageView ivTrophyStudyTime, ImageView ivTrophyUpVotes, ImageView ivUserImage, LinearLayout llAllCourses, LinearLayout llBundle, LinearLayout llContentCreated, LinearLayout llCorrectAnswers, LearnEarnBannerBinding lLearnEarnBanner, LinearLayout llLevel, LinearLayout llTotalStudyTime, LinearLayout llTotalUpvotes, View parentCount, View parentCurPrep, View parentDisTimeLine, View parentEnrolledCourse, View parentFandF, View parentMain, View parentTopScoring, View patrent5Start, View profileParent, PlaceholderBinding rlPlaceholder, RecyclerView rvAllCourses, RecyclerView rvBundlePackage, RecyclerView rvCatEnrolled, RecyclerView rvContentCreted, RecyclerView rvDiscussTimeLine, RecyclerView rvEnrolledCourseYouCanJoin, RecyclerView rvPopularCourses, RecyclerView rvRatedFiveStar, ShimmerLayoutBinding shimmerLayout, View teacherParent, View toolbar, RecyclerView topScoringByOther, TextView topScoringUserName, TextView tvAbout, TextView tvAllCourse, TextView tvBlocked, TextView tvContentCretaedTv, TextView tvCourseAndUsers, TextView tvFollowersValue, TextView tvFollowingValue, TextView tvInfinityNew, TextView tvName, TextView tvOtherUserCorrectAnswers, TextView tvOtherUserLevel, TextView tvOtherUserName1, TextView tvOtherUserTotalStudyTime, TextView tvOtherUserTotalUpvotes, TextView tvSeeMore, TextView tvUserCorrectAnswers, TextView tvUserLevel, TextView tvUserName, TextView tvUserName1, TextView tvUserTotalStudyTime, TextView tvUserTotalUpvotes, TextView tvVIewMore, TextView tvViewMore1, TextView tvViewMoreConCreated, TextView tvViewMoreDisTimeLine, TextView tvViewMoreEnrolCourse, TextView tvVIewMoreRated5Star, TextView tvViewMoreTeacherCourse) {
    // The plain field copies run in the same order as the parameter list. Keep the two lists in
    // step when adding or removing a view.
    this.rootView = rootView;
    this.byUser = byUser;
    this.cardLearnEarnBanner = cardLearnEarnBanner;
    this.cvVIewMoreCategories = cvVIewMoreCategories;
    this.enrolledCourseTv = enrolledCourseTv;
    this.ivClose = ivClose;
    this.ivInfinity = ivInfinity;
    this.ivMoreNew = ivMoreNew;
    this.ivMoreNew1 = ivMoreNew1;
    this.ivTrophyCorrectAns = ivTrophyCorrectAns;
    this.ivTrophyLevel = ivTrophyLevel;
    this.ivTrophyStudyTime = ivTrophyStudyTime;
    this.ivTrophyUpVotes = ivTrophyUpVotes;
    this.ivUserImage = ivUserImage;
    this.llAllCourses = llAllCourses;
    this.llBundle = llBundle;
    this.llContentCreated = llContentCreated;
    this.llCorrectAnswers = llCorrectAnswers;
    // This stores the nested binding object, not the raw child view, so callers reach banner
    // content through lLearnEarnBanner's own fields.
    this.lLearnEarnBanner = lLearnEarnBanner;
    this.llLevel = llLevel;
    this.llTotalStudyTime = llTotalStudyTime;
    this.llTotalUpvotes = llTotalUpvotes;
    this.parentCount = parentCount;
    this.parentCurPrep = parentCurPrep;
    this.parentDisTimeLine = parentDisTimeLine;
    this.parentEnrolledCourse = parentEnrolledCourse;
    this.parentFandF = parentFandF;
    this.parentMain = parentMain;
    this.parentTopScoring = parentTopScoring;
    this.patrent5Start = patrent5Start;
    this.profileParent = profileParent;
    // This stores the PlaceholderBinding that bind built, matching the field's declared type.
    this.rlPlaceholder = rlPlaceholder;
    this.rvAllCourses = rvAllCourses;
    this.rvBundlePackage = rvBundlePackage;
    this.rvCatEnrolled = rvCatEnrolled;
    this.rvContentCreted = rvContentCreted;
    this.rvDiscussTimeLine = rvDiscussTimeLine;
    this.rvEnrolledCourseYouCanJoin = rvEnrolledCourseYouCanJoin;
    this.rvPopularCourses = rvPopularCourses;
    this.rvRatedFiveStar = rvRatedFiveStar;
    // This stores the ShimmerLayoutBinding from bind, which is the third and last nested binding
    // kept here.
    this.shimmerLayout = shimmerLayout;
    this.teacherParent = teacherParent;
    this.toolbar = toolbar;
    this.topScoringByOther = topScoringByOther;
    this.topScoringUserName = topScoringUserName;
    this.tvAbout = tvAbout;
    this.tvAllCourse = tvAllCourse;
    this.tvBlocked = tvBlocked;
    this.tvContentCretaedTv = tvContentCretaedTv;
    this.tvCourseAndUsers = tvCourseAndUsers;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    this.tvInfinityNew = tvInfinityNew;
    this.tvName = tvName;
    this.tvOtherUserCorrectAnswers = tvOtherUserCorrectAnswers;
    this.tvOtherUserLevel = tvOtherUserLevel;
    this.tvOtherUserName1 = tvOtherUserName1;
    this.tvOtherUserTotalStudyTime = tvOtherUserTotalStudyTime;
    this.tvOtherUserTotalUpvotes = tvOtherUserTotalUpvotes;
    this.tvSeeMore = tvSeeMore;
    this.tvUserCorrectAnswers = tvUserCorrectAnswers;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvUserTotalStudyTime = tvUserTotalStudyTime;
    this.tvUserTotalUpvotes = tvUserTotalUpvotes;
    this.tvVIewMore = tvVIewMore;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewMoreConCreated = tvViewMoreConCreated;
    this.tvViewMoreDisTimeLine = tvViewMoreDisTimeLine;
    this.tvViewMoreEnrolCourse = tvViewMoreEnrolCourse;
    this.tvVIewMoreRated5Star = tvVIewMoreRated5Star;
    this.tvViewMoreTeacherCourse = tvViewMoreTeacherCourse;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, typed more narrowly than View, so
   * callers can use it as a ConstraintLayout without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the usual entry point when no view tree exists yet. It inflates the layout and then
   * passes the new root to bind, so it fails in the same way bind does if the layout lacks any
   * required ID.
   */
  public static ActivityOtherProfileComparisonBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the inflated root detached. Because
    // there is no parent, LayoutInflater creates no layout params from the root's layout
    // attributes. The caller must attach getRoot() somewhere, for example as an activity's content
    // view, before it is shown.
    View root = inflater.inflate(LayoutIds.activity_other_profile_comparison, null, false);
    // The binding is built on the freshly inflated root, so its references point into that new
    // tree and nowhere else.
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order, stopping at the first one that is null. It also
   * builds the three nested bindings from their container views before calling the constructor.
   * The cast of rootView to ConstraintLayout happens only after every view is found, so a root of
   * another class passes all checks and then fails with a ClassCastException.
   */
  public static ActivityOtherProfileComparisonBinding bind(View rootView) {
    // This is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that returned null. The error message after the block is built from that ID.
    int id;
    // Each break leaves this block early. The block ends in a return, so control reaches the code
    // after it only when some required view was null.
    missingId: {
      // This ID is assigned before the lookup, not after it. That keeps id correct for the error
      // message if the very next check breaks.
      id = ViewIds.byUser;
      // The call's result is cast straight to the field's type. If the view under this ID has
      // another class, a ClassCastException is thrown here rather than the missing-view
      // NullPointerException.
      TextView byUser = (TextView) androidx.cardview.widget.a.l(id, rootView);
      // A null result ends the whole bind. For example, if ivClose is the first lookup to return
      // null, id holds ViewIds.ivClose and the remaining lookups never run. If tvName is also
      // null, it is never reported, because only the first missing view is named.
      if (byUser == null) {
        break missingId;
      }

      id = ViewIds.cardLearnEarnBanner;
      CardView cardLearnEarnBanner = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cardLearnEarnBanner == null) {
        break missingId;
      }

      id = ViewIds.cvVIewMoreCategories;
      CardView cvVIewMoreCategories = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvVIewMoreCategories == null) {
        break missingId;
      }

      id = ViewIds.enrolledCourseTv;
      TextView enrolledCourseTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (enrolledCourseTv == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivInfinity;
      ImageView ivInfinity = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivInfinity == null) {
        break missingId;
      }

      id = ViewIds.ivMoreNew;
      ImageView ivMoreNew = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivMoreNew == null) {
        break missingId;
      }

      id = ViewIds.ivMoreNew1;
      ImageView ivMoreNew1 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivMoreNew1 == null) {
        break missingId;
      }

      id = ViewIds.ivTrophyCorrectAns;
      ImageView ivTrophyCorrectAns = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTrophyCorrectAns == null) {
        break missingId;
      }

      id = ViewIds.ivTrophyLevel;
      ImageView ivTrophyLevel = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTrophyLevel == null) {
        break missingId;
      }

      id = ViewIds.ivTrophyStudyTime;
      ImageView ivTrophyStudyTime = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTrophyStudyTime == null) {
        break missingId;
      }

      id = ViewIds.ivTrophyUpVotes;
      ImageView ivTrophyUpVotes = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTrophyUpVotes == null) {
        break missingId;
      }

      id = ViewIds.ivUserImage;
      ImageView ivUserImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = ViewIds.llAllCourses;
      LinearLayout llAllCourses = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAllCourses == null) {
        break missingId;
      }

      id = ViewIds.llBundle;
      LinearLayout llBundle = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llBundle == null) {
        break missingId;
      }

      id = ViewIds.llContentCreated;
      LinearLayout llContentCreated = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llContentCreated == null) {
        break missingId;
      }

      id = ViewIds.llCorrectAnswers;
      LinearLayout llCorrectAnswers = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llCorrectAnswers == null) {
        break missingId;
      }

      // For each nested section, only its container view is looked up at this level. Its inner
      // views are left to the nested binding.
      id = ViewIds.lLearnEarnBanner;
      // This is kept as a plain View with no cast, because it is handed straight to
      // LearnEarnBannerBinding.bind rather than stored.
      View lLearnEarnBanner = androidx.cardview.widget.a.l(id, rootView);
      if (lLearnEarnBanner == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws propagates out of this method uncaught, and no binding is returned.
      LearnEarnBannerBinding binding_lLearnEarnBanner = LearnEarnBannerBinding.bind(lLearnEarnBanner);

      id = ViewIds.llLevel;
      LinearLayout llLevel = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llLevel == null) {
        break missingId;
      }

      id = ViewIds.llTotalStudyTime;
      LinearLayout llTotalStudyTime = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTotalStudyTime == null) {
        break missingId;
      }

      id = ViewIds.llTotalUpvotes;
      LinearLayout llTotalUpvotes = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTotalUpvotes == null) {
        break missingId;
      }

      // This lookup and those after it, up to profileParent, keep the plain View type. No cast is
      // applied, so no ClassCastException can come from these steps.
      id = ViewIds.parentCount;
      View parentCount = androidx.cardview.widget.a.l(id, rootView);
      if (parentCount == null) {
        break missingId;
      }

      id = ViewIds.parentCurPrep;
      View parentCurPrep = androidx.cardview.widget.a.l(id, rootView);
      if (parentCurPrep == null) {
        break missingId;
      }

      id = ViewIds.parentDisTimeLine;
      View parentDisTimeLine = androidx.cardview.widget.a.l(id, rootView);
      if (parentDisTimeLine == null) {
        break missingId;
      }

      id = ViewIds.parentEnrolledCourse;
      View parentEnrolledCourse = androidx.cardview.widget.a.l(id, rootView);
      if (parentEnrolledCourse == null) {
        break missingId;
      }

      id = ViewIds.parentFandF;
      View parentFandF = androidx.cardview.widget.a.l(id, rootView);
      if (parentFandF == null) {
        break missingId;
      }

      id = ViewIds.parentMain;
      View parentMain = androidx.cardview.widget.a.l(id, rootView);
      if (parentMain == null) {
        break missingId;
      }

      id = ViewIds.parentTopScoring;
      View parentTopScoring = androidx.cardview.widget.a.l(id, rootView);
      if (parentTopScoring == null) {
        break missingId;
      }

      id = ViewIds.patrent5Start;
      View patrent5Start = androidx.cardview.widget.a.l(id, rootView);
      if (patrent5Start == null) {
        break missingId;
      }

      id = ViewIds.profileParent;
      View profileParent = androidx.cardview.widget.a.l(id, rootView);
      if (profileParent == null) {
        break missingId;
      }

      // This container is looked up and null-checked like the others, then converted into a
      // PlaceholderBinding instead of being stored directly.
      id = ViewIds.rlPlaceholder;
      View rlPlaceholder = androidx.cardview.widget.a.l(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }
      // This is built here, in the middle of the lookup sequence, so a later null still discards
      // it. The constructor never sees a partly built set.
      PlaceholderBinding binding_rlPlaceholder = PlaceholderBinding.bind(rlPlaceholder);

      id = ViewIds.rvAllCourses;
      RecyclerView rvAllCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvAllCourses == null) {
        break missingId;
      }

      id = ViewIds.rvBundlePackage;
      RecyclerView rvBundlePackage = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvBundlePackage == null) {
        break missingId;
      }

      id = ViewIds.rvCatEnrolled;
      RecyclerView rvCatEnrolled = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCatEnrolled == null) {
        break missingId;
      }

      id = ViewIds.rvContentCreted;
      RecyclerView rvContentCreted = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvContentCreted == null) {
        break missingId;
      }

      id = ViewIds.rvDiscussTimeLine;
      RecyclerView rvDiscussTimeLine = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvDiscussTimeLine == null) {
        break missingId;
      }

      id = ViewIds.rvEnrolledCourseYouCanJoin;
      RecyclerView rvEnrolledCourseYouCanJoin = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvEnrolledCourseYouCanJoin == null) {
        break missingId;
      }

      id = ViewIds.rvPopularCourses;
      RecyclerView rvPopularCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvPopularCourses == null) {
        break missingId;
      }

      id = ViewIds.rvRatedFiveStar;
      RecyclerView rvRatedFiveStar = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvRatedFiveStar == null) {
        break missingId;
      }

      // This view is found under the ID ViewIds.shimmerLayout and is only ever used as input to
      // ShimmerLayoutBinding.bind.
      id = ViewIds.shimmerLayout;
      View shimmerLayout = androidx.cardview.widget.a.l(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }
      // This is the last nested binding built. Its failure behaviour follows the same rule as the
      // other two nested bindings.
      ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

      id = ViewIds.teacherParent;
      View teacherParent = androidx.cardview.widget.a.l(id, rootView);
      if (teacherParent == null) {
        break missingId;
      }

      // This reference is typed only as View, so a caller that needs toolbar-specific methods must
      // cast it.
      id = ViewIds.toolbar;
      View toolbar = androidx.cardview.widget.a.l(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // This is a RecyclerView even though its name lacks the rv prefix, and it is cast to
      // RecyclerView like the other lists.
      id = ViewIds.topScoringByOther;
      RecyclerView topScoringByOther = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (topScoringByOther == null) {
        break missingId;
      }

      id = ViewIds.topScoringUserName;
      TextView topScoringUserName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (topScoringUserName == null) {
        break missingId;
      }

      id = ViewIds.tvAbout;
      TextView tvAbout = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAbout == null) {
        break missingId;
      }

      id = ViewIds.tvAllCourse;
      TextView tvAllCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = ViewIds.tvBlocked;
      TextView tvBlocked = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvBlocked == null) {
        break missingId;
      }

      id = ViewIds.tvContentCretaedTv;
      TextView tvContentCretaedTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentCretaedTv == null) {
        break missingId;
      }

      id = ViewIds.tvCourseAndUsers;
      TextView tvCourseAndUsers = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCourseAndUsers == null) {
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

      id = ViewIds.tvInfinityNew;
      TextView tvInfinityNew = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvInfinityNew == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvOtherUserCorrectAnswers;
      TextView tvOtherUserCorrectAnswers = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOtherUserCorrectAnswers == null) {
        break missingId;
      }

      id = ViewIds.tvOtherUserLevel;
      TextView tvOtherUserLevel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOtherUserLevel == null) {
        break missingId;
      }

      id = ViewIds.tvOtherUserName1;
      TextView tvOtherUserName1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOtherUserName1 == null) {
        break missingId;
      }

      id = ViewIds.tvOtherUserTotalStudyTime;
      TextView tvOtherUserTotalStudyTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOtherUserTotalStudyTime == null) {
        break missingId;
      }

      id = ViewIds.tvOtherUserTotalUpvotes;
      TextView tvOtherUserTotalUpvotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvOtherUserTotalUpvotes == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ViewIds.tvUserCorrectAnswers;
      TextView tvUserCorrectAnswers = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserCorrectAnswers == null) {
        break missingId;
      }

      id = ViewIds.tvUserLevel;
      TextView tvUserLevel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      TextView tvUserName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds.tvUserName1;
      TextView tvUserName1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = ViewIds.tvUserTotalStudyTime;
      TextView tvUserTotalStudyTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserTotalStudyTime == null) {
        break missingId;
      }

      id = ViewIds.tvUserTotalUpvotes;
      TextView tvUserTotalUpvotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserTotalUpvotes == null) {
        break missingId;
      }

      id = ViewIds.tvVIewMore;
      TextView tvVIewMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVIewMore == null) {
        break missingId;
      }

      id = ViewIds.tvViewMore1;
      TextView tvViewMore1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = ViewIds.tvViewMoreConCreated;
      TextView tvViewMoreConCreated = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMoreConCreated == null) {
        break missingId;
      }

      id = ViewIds.tvViewMoreDisTimeLine;
      TextView tvViewMoreDisTimeLine = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMoreDisTimeLine == null) {
        break missingId;
      }

      id = ViewIds.tvViewMoreEnrolCourse;
      TextView tvViewMoreEnrolCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMoreEnrolCourse == null) {
        break missingId;
      }

      id = ViewIds.tvVIewMoreRated5Star;
      TextView tvVIewMoreRated5Star = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVIewMoreRated5Star == null) {
        break missingId;
      }

      // This is the final required lookup. Passing it is the only way control reaches the return
      // below.
      id = ViewIds.tvViewMoreTeacherCourse;
      TextView tvViewMoreTeacherCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMoreTeacherCourse == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The three nested binding
      // objects take the places of their raw container views, and rootView is cast to
      // ConstraintLayout here, at the end.
      return new ActivityOtherProfileComparisonBinding((ConstraintLayout) rootView, byUser, cardLearnEarnBanner, cvVIewMoreCategories, enrolledCourseTv, ivClose, ivInfinity, ivMoreNew, ivMoreNew1, ivTrophyCorrectAns, ivTrophyLevel, ivTrophyStudyTime, ivTrophyUpVotes, ivUserImage, llAllCourses, llBundle, llContentCreated, llCorrectAnswers, binding_lLearnEarnBanner, llLevel, llTotalStudyTime, llTotalUpvotes, parentCount, parentCurPrep, parentDisTimeLine, parentEnrolledCourse, parentFandF, parentMain, parentTopScoring, patrent5Start, profileParent, binding_rlPlaceholder, rvAllCourses, rvBundlePackage, rvCatEnrolled, rvContentCreted, rvDiscussTimeLine, rvEnrolledCourseYouCanJoin, rvPopularCourses, rvRatedFiveStar, binding_shimmerLayout, teacherParent, toolbar, topScoringByOther, topScoringUserName, tvAbout, tvAllCourse, tvBlocked, tvContentCretaedTv, tvCourseAndUsers, tvFollowersValue, tvFollowingValue, tvInfinityNew, tvName, tvOtherUserCorrectAnswers, tvOtherUserLevel, tvOtherUserName1, tvOtherUserTotalStudyTime, tvOtherUserTotalUpvotes, tvSeeMore, tvUserCorrectAnswers, tvUserLevel, tvUserName, tvUserName1, tvUserTotalStudyTime, tvUserTotalUpvotes, tvVIewMore, tvViewMore1, tvViewMoreConCreated, tvViewMoreDisTimeLine, tvViewMoreEnrolCourse, tvVIewMoreRated5Star, tvViewMoreTeacherCourse);
    }
    // This is reached only through a break, with id holding the ID of the first view that was
    // null. getResourceName turns it into the full resource name, which is clearer than the bare
    // integer. The local variable may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException rather than a silent null field, so a layout that lacks a
    // required view fails at bind time. Callers of bind or inflate should expect this unchecked
    // exception whenever the layout and the ViewIds set diverge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
