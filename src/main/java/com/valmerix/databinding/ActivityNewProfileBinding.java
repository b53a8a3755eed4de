/*
 * Binds the profile screen's LinearLayout root: a rounded image, rows, text views, a tab layout
 * with a view pager, a progress bar and an include wrapped in NoInternetBinding. bind is the
 * checked path. It passes thirty-six ids in a fixed order to a.l, wraps the include as soon as it
 * is found, and builds the object only if no result is null. Otherwise it throws a
 * NullPointerException naming the first absent id. A shorter constructor takes the twenty-seven
 * earlier views from the caller and fetches the nine later ones itself, with no null checks.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;

public final class ActivityNewProfileBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; every child field is public final and is set once, in
   * the full constructor.
   */
  private final LinearLayout rootView;

  /**
   * The cast in bind requires the layout to place a RoundedImageView, or a subclass of it, under
   * this id.
   */
  public final RoundedImageView ivUserImage;

  public final LinearLayout llAbout;

  public final LinearLayout llAnswers;

  public final LinearLayout llCourses;

  public final LinearLayout llDocVideo;

  public final LinearLayout llLevel;

  public final LinearLayout llStudents;

  public final LinearLayout llTeacherStats;

  public final LinearLayout llTests;

  public final LinearLayout llUserStats;

  /**
   * Holds a NoInternetBinding over the include found under ViewIds.rlPlaceholder, not the view
   * itself; the include's children are reached through that binding.
   */
  public final NoInternetBinding rlPlaceholder;

  /**
   * CustomTabLayout comes from this app's util package; it and viewPager are only stored here, and
   * any pairing of the two is left to the caller.
   */
  public final CustomTabLayout tabLayout;

  public final TextView tvAbout;

  public final TextView tvAnswers;

  public final TextView tvBlocked;

  public final TextView tvCorrectAnswer;

  public final TextView tvCourses;

  public final TextView tvDocVideo;

  public final TextView tvFollow;

  public final TextView tvInfinity;

  public final TextView tvLearningTime;

  public final TextView tvLevel;

  public final TextView tvSeeMore;

  public final TextView tvStudents;

  public final TextView tvTests;

  public final TextView tvUserName;

  public final ViewPager viewPager;

  /**
   * The nine fields from llDocuments to tvVideoCount come last in both constructor and bind order.
   * bind checks them only after viewPager, so a missing one of them is reported only when all
   * twenty-seven earlier views exist.
   */
  public final LinearLayout llDocuments;

  public final LinearLayout llTeacherCounts;

  public final LinearLayout llVideos;

  public final ProgressBar progressBar;

  public final TextView tvCourseCount;

  public final TextView tvDocumentCount;

  public final TextView tvStudentCount;

  public final TextView tvTestCount;

  public final TextView tvVideoCount;

  /**
   * Full constructor with thirty-seven positional arguments, nineteen of them TextViews and twelve
   * LinearLayout children. Its order must match the call at the end of bind and the delegation in
   * the shorter constructor, because a swap compiles and crosses fields.
   */
  public ActivityNewProfileBinding(LinearLayout rootView, RoundedImageView ivUserImage, LinearLayout llAbout, LinearLayout llAnswers, LinearLayout llCourses, LinearLayout llDocVideo, LinearLayout llLevel, LinearLayout llStudents, LinearLayout llTeacherStats, LinearLayout llTests, LinearLayout llUserStats, NoInternetBinding rlPlaceholder, CustomTabLayout tabLayout, TextView tvAbout, TextView tvAnswers, TextView tvBlocked, TextView tvCorrectAnswer, TextView tvCourses, TextView tvDocVideo, TextView tvFollow, TextView tvInfinity, TextView tvLearningTime, TextView tvLevel, TextView tvSeeMore, TextView tvStudents, TextView tvTests, TextView tvUserName, ViewPager viewPager, LinearLayout llDocuments, LinearLayout llTeacherCounts, LinearLayout llVideos, ProgressBar progressBar, TextView tvCourseCount, TextView tvDocumentCount, TextView tvStudentCount, TextView tvTestCount, TextView tvVideoCount) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.llAbout = llAbout;
    this.llAnswers = llAnswers;
    this.llCourses = llCourses;
    this.llDocVideo = llDocVideo;
    this.llLevel = llLevel;
    this.llStudents = llStudents;
    this.llTeacherStats = llTeacherStats;
    this.llTests = llTests;
    this.llUserStats = llUserStats;
    this.rlPlaceholder = rlPlaceholder;
    this.tabLayout = tabLayout;
    this.tvAbout = tvAbout;
    this.tvAnswers = tvAnswers;
    this.tvBlocked = tvBlocked;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCourses = tvCourses;
    this.tvDocVideo = tvDocVideo;
    this.tvFollow = tvFollow;
    this.tvInfinity = tvInfinity;
    this.tvLearningTime = tvLearningTime;
    this.tvLevel = tvLevel;
    this.tvSeeMore = tvSeeMore;
    this.tvStudents = tvStudents;
    this.tvTests = tvTests;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
    this.llDocuments = llDocuments;
    this.llTeacherCounts = llTeacherCounts;
    this.llVideos = llVideos;
    this.progressBar = progressBar;
    this.tvCourseCount = tvCourseCount;
    this.tvDocumentCount = tvDocumentCount;
    this.tvStudentCount = tvStudentCount;
    this.tvTestCount = tvTestCount;
    this.tvVideoCount = tvVideoCount;
  }

  /**
   * The constructor NewProfileActivity calls.
   * The views it is not given (llDocuments, llTeacherCounts, llVideos, progressBar, tvCourseCount, tvDocumentCount, tvStudentCount, tvTestCount, tvVideoCount) are looked up in rootView.
   */
  public ActivityNewProfileBinding(LinearLayout rootView, RoundedImageView ivUserImage, LinearLayout llAbout, LinearLayout llAnswers, LinearLayout llCourses, LinearLayout llDocVideo, LinearLayout llLevel, LinearLayout llStudents, LinearLayout llTeacherStats, LinearLayout llTests, LinearLayout llUserStats, NoInternetBinding rlPlaceholder, CustomTabLayout tabLayout, TextView tvAbout, TextView tvAnswers, TextView tvBlocked, TextView tvCorrectAnswer, TextView tvCourses, TextView tvDocVideo, TextView tvFollow, TextView tvInfinity, TextView tvLearningTime, TextView tvLevel, TextView tvSeeMore, TextView tvStudents, TextView tvTests, TextView tvUserName, ViewPager viewPager) {
    // Unlike bind, none of the nine a.l results is null-checked here. An id absent from the layout
    // passes whatever the call returned, null included, straight into its field, and no
    // missing-view exception is raised.
    this(rootView, ivUserImage, llAbout, llAnswers, llCourses, llDocVideo, llLevel, llStudents, llTeacherStats, llTests, llUserStats, rlPlaceholder, tabLayout, tvAbout, tvAnswers, tvBlocked, tvCorrectAnswer, tvCourses, tvDocVideo, tvFollow, tvInfinity, tvLearningTime, tvLevel, tvSeeMore, tvStudents, tvTests, tvUserName, viewPager, androidx.cardview.widget.a.l(ViewIds.llDocuments, rootView), androidx.cardview.widget.a.l(ViewIds.llTeacherCounts, rootView), androidx.cardview.widget.a.l(ViewIds.llVideos, rootView), androidx.cardview.widget.a.l(ViewIds.progressBar, rootView), androidx.cardview.widget.a.l(ViewIds.tvCourseCount, rootView), androidx.cardview.widget.a.l(ViewIds.tvDocumentCount, rootView), androidx.cardview.widget.a.l(ViewIds.tvStudentCount, rootView), androidx.cardview.widget.a.l(ViewIds.tvTestCount, rootView), androidx.cardview.widget.a.l(ViewIds.tvVideoCount, rootView));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The checked path: unlike the shorter constructor, it requires all thirty-six views, including
   * the nine that constructor fetches unchecked.
   */
  public static ActivityNewProfileBinding bind(View rootView) {
    // id is reassigned before each a.l call and is what the message reports after a break. With
    // ivUserImage through tvUserName present but viewPager and tvVideoCount both absent, the chain
    // stops at viewPager and only that id is named.
    int id;
    missingId: {
      id = ViewIds.ivUserImage;
      // A view under this id that is not a RoundedImageView makes the cast throw
      // ClassCastException, which escapes bind instead of the missing-view exception; the same
      // applies to each cast below.
      RoundedImageView ivUserImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = ViewIds.llAbout;
      LinearLayout llAbout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAbout == null) {
        break missingId;
      }

      id = ViewIds.llAnswers;
      LinearLayout llAnswers = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAnswers == null) {
        break missingId;
      }

      id = ViewIds.llCourses;
      LinearLayout llCourses = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llCourses == null) {
        break missingId;
      }

      id = ViewIds.llDocVideo;
      LinearLayout llDocVideo = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llDocVideo == null) {
        break missingId;
      }

      id = ViewIds.llLevel;
      LinearLayout llLevel = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llLevel == null) {
        break missingId;
      }

      id = ViewIds.llStudents;
      LinearLayout llStudents = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llStudents == null) {
        break missingId;
      }

      id = ViewIds.llTeacherStats;
      LinearLayout llTeacherStats = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTeacherStats == null) {
        break missingId;
      }

      id = ViewIds.llTests;
      LinearLayout llTests = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTests == null) {
        break missingId;
      }

      id = ViewIds.llUserStats;
      LinearLayout llUserStats = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUserStats == null) {
        break missingId;
      }

      id = ViewIds.rlPlaceholder;
      // The include is taken as a plain View, checked and wrapped at once, so
      // NoInternetBinding.bind runs before tabLayout and every later id is examined.
      View rlPlaceholder = androidx.cardview.widget.a.l(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }
      NoInternetBinding binding_rlPlaceholder = NoInternetBinding.bind(rlPlaceholder);

      id = ViewIds.tabLayout;
      // The cast needs this app's CustomTabLayout, or a subclass of it, under this id.
      CustomTabLayout tabLayout = (CustomTabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tvAbout;
      TextView tvAbout = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAbout == null) {
        break missingId;
      }

      id = ViewIds.tvAnswers;
      TextView tvAnswers = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAnswers == null) {
        break missingId;
      }

      id = ViewIds.tvBlocked;
      TextView tvBlocked = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvBlocked == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectAnswer;
      TextView tvCorrectAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = ViewIds.tvCourses;
      TextView tvCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCourses == null) {
        break missingId;
      }

      id = ViewIds.tvDocVideo;
      TextView tvDocVideo = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocVideo == null) {
        break missingId;
      }

      id = ViewIds.tvFollow;
      TextView tvFollow = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = ViewIds.tvInfinity;
      TextView tvInfinity = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvInfinity == null) {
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

      id = ViewIds.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ViewIds.tvStudents;
      TextView tvStudents = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStudents == null) {
        break missingId;
      }

      id = ViewIds.tvTests;
      TextView tvTests = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTests == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      TextView tvUserName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // viewPager closes the run of ids that matches the shorter constructor's parameters; the
      // checks after it cover the nine views that constructor fetches itself.
      ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.llDocuments;
      LinearLayout llDocuments = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llDocuments == null) {
        break missingId;
      }

      id = ViewIds.llTeacherCounts;
      LinearLayout llTeacherCounts = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTeacherCounts == null) {
        break missingId;
      }

      id = ViewIds.llVideos;
      LinearLayout llVideos = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llVideos == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      // An android.widget.ProgressBar, or a subclass of it, must sit under this id for the cast to
      // pass.
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.tvCourseCount;
      TextView tvCourseCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = ViewIds.tvDocumentCount;
      TextView tvDocumentCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocumentCount == null) {
        break missingId;
      }

      id = ViewIds.tvStudentCount;
      TextView tvStudentCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = ViewIds.tvTestCount;
      TextView tvTestCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestCount == null) {
        break missingId;
      }

      id = ViewIds.tvVideoCount;
      TextView tvVideoCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVideoCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child check, so a root of another
      // type throws ClassCastException only once all thirty-six children have been found.
      return new ActivityNewProfileBinding((LinearLayout) rootView, ivUserImage, llAbout, llAnswers, llCourses, llDocVideo, llLevel, llStudents, llTeacherStats, llTests, llUserStats, binding_rlPlaceholder, tabLayout, tvAbout, tvAnswers, tvBlocked, tvCorrectAnswer, tvCourses, tvDocVideo, tvFollow, tvInfinity, tvLearningTime, tvLevel, tvSeeMore, tvStudents, tvTests, tvUserName, viewPager, llDocuments, llTeacherCounts, llVideos, progressBar, tvCourseCount, tvDocumentCount, tvStudentCount, tvTestCount, tvVideoCount);
    }
    // Runs only after a break; getResourceName turns the saved int id into package:type/name for
    // the message, and would itself throw Resources.NotFoundException for an id with no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
