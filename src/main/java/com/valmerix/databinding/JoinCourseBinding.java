/*
 * Inflates the join-course layout and gathers its required views into one immutable binding whose
 * getRoot returns the inflated RelativeLayout. inflate walks a fixed list of ids, passing each one
 * with the root, or with a sub-view for nested groups, to androidx.cardview.widget.a.l. The first
 * null result leaves the labeled block and becomes a NullPointerException that names that id.
 * Three nested groups become bindings of their own: two through their bind methods and one through
 * a direct constructor call. Only when every lookup passes are the views handed to the
 * constructor, which stores each one in a public final field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.NonScrollExpandableListView;

public final class JoinCourseBinding implements ViewBinding {
  /**
   * The inflated root; joinCourseRootLayout holds the same object, so both fields name one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Taken from ViewIds.cvAddExam. Most fields take their view from an id whose name differs from
   * the field name, so the lookups in inflate are the only map between them.
   */
  @NonNull
  public final CardView addExamCard;

  @NonNull
  public final ImageView addExamImage;

  @NonNull
  public final TextView addExamText;

  @NonNull
  public final TextView addExamTitleText;

  /**
   * Built by NoInternetBinding.bind from the view under ViewIds.placeholder, and only after that
   * view was found to be non-null.
   */
  @NonNull
  public final NoInternetBinding placeholder;

  /**
   * Taken from ViewIds.progressbarsmallnew.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Taken from ViewIds.cvContainer1. container2Card comes from cvContainer2, and container3Layout,
   * a LinearLayout, comes from llContainer3.
   */
  @NonNull
  public final CardView container1Card;

  @NonNull
  public final LinearLayout container3Layout;

  @NonNull
  public final TextView categoryName3Text;

  @NonNull
  public final RecyclerView categoryCoursesList;

  @NonNull
  public final TextView category1Text;

  /**
   * Taken from ivCatImg; catImage1 comes from ivCatImg1.
   */
  @NonNull
  public final ImageView catImage;

  @NonNull
  public final ImageView catImage1;

  @NonNull
  public final TextView category2Text;

  @NonNull
  public final LinearLayout classAndEntranceLayout;

  @NonNull
  public final CardView container2Card;

  @NonNull
  public final ImageView closeImage;

  /**
   * Taken from elvEntranceExams1. The cast in inflate requires the layout to declare a
   * NonScrollExpandableListView, or a subclass of it, under that id.
   */
  @NonNull
  public final NonScrollExpandableListView entranceExams1List;

  @NonNull
  public final NonScrollExpandableListView entranceExams2List;

  /**
   * Taken from ViewIds.cvEnroleAllCourses.
   */
  @NonNull
  public final CardView enrollAllCoursesCard;

  /**
   * The LinearLayout under llEmptyView. The EditText under tvEmptyView, which inflate also
   * requires, is a separate view.
   */
  @NonNull
  public final LinearLayout emptyViewLayout;

  @NonNull
  public final TextView enrollCoursesText;

  @NonNull
  public final RecyclerView enrolledCoursesList;

  @NonNull
  public final TextView enrollHeaderText;

  @NonNull
  public final RelativeLayout enrollAllCoursesLayout;

  @NonNull
  public final CardView exploreAllCoursesCard;

  /**
   * Taken from ViewIds.ivFlag. flagDropDownImage and flagDropDownLayout come from ivFlagDropDown
   * and llFlagDropDown.
   */
  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView flagDropDownImage;

  @NonNull
  public final LinearLayout flagDropDownLayout;

  @NonNull
  public final TextView exploreAllCoursesText;

  @NonNull
  public final RelativeLayout exploreAllCoursesLayout;

  /**
   * Taken from ViewIds.rvFilterSingleLine. It is one of six RecyclerView fields, and inflate
   * checks each of them.
   */
  @NonNull
  public final RecyclerView filterSingleLineList;

  @NonNull
  public final ImageView gridListToggleImage;

  @NonNull
  public final RelativeLayout joinCourseLayout;

  /**
   * The same object as rootLayout: inflate casts root itself for this field instead of looking up
   * an id.
   */
  @NonNull
  public final RelativeLayout joinCourseRootLayout;

  @NonNull
  public final LinearLayout orLayout;

  /**
   * Taken from ViewIds.IVsearch; it is the constructor's second argument, right after the root.
   */
  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RecyclerView mainCategoriesList;

  /**
   * A plain View, so inflate applies no cast and accepts any view type under ViewIds.separator.
   */
  @NonNull
  public final View separator;

  /**
   * Taken from ViewIds.mScroll; scroll2View comes from ViewIds.mScroll2.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView scroll2View;

  @NonNull
  public final TextView proceedText;

  /**
   * Taken from ViewIds.tvChangeCounty.
   */
  @NonNull
  public final TextView changeCountyText;

  /**
   * Built by SearchBinding.bind from the view under ViewIds.examSearch once inflate has found it.
   */
  @NonNull
  public final SearchBinding examSearchLayout;

  @NonNull
  public final RecyclerView subCategoriesList;

  /**
   * Taken from ViewIds.btnViewCourses; it is the only Button in this binding.
   */
  @NonNull
  public final Button viewCoursesButton;

  @NonNull
  public final RecyclerView childCategoriesList;

  /**
   * Made directly by the SwitchableRootBinding constructor from the LinearLayout under
   * llShimmerLayout and the TextView under tvShimmerQuote, with 2 as its first argument.
   */
  @NonNull
  public final SwitchableRootBinding shimmerLayout;

  /**
   * Taken from ViewIds.ivarroww.
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * Taken from ViewIds.tvWelcomeBack. welcomeUserText comes from tvWelcomeUser, and the two take
   * adjacent TextView slots in the constructor.
   */
  @NonNull
  public final TextView welcomeBackText;

  @NonNull
  public final TextView welcomeUserText;

  /**
   * Taken from ViewIds.view2, the last lookup in inflate, and kept as a plain View with no cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Parameters are grouped by view type and do not follow field order, so inflate must put each
   * view in its exact slot. Swapping two views of the same type, such as welcomeBackText and
   * welcomeUserText, still compiles but binds the wrong views.
   */
  public JoinCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchImage,
      @NonNull Button viewCoursesButton, @NonNull CardView addExamCard,
      @NonNull CardView container1Card, @NonNull CardView container2Card,
      @NonNull CardView enrollAllCoursesCard, @NonNull CardView exploreAllCoursesCard,
      @NonNull NonScrollExpandableListView entranceExams1List,
      @NonNull NonScrollExpandableListView entranceExams2List,
      @NonNull SearchBinding examSearchLayout, @NonNull ImageView addExamImage,
      @NonNull ImageView catImage, @NonNull ImageView catImage1, @NonNull ImageView closeImage,
      @NonNull ImageView flagImage, @NonNull ImageView flagDropDownImage,
      @NonNull ImageView gridListToggleImage, @NonNull ImageView arrowImage,
      @NonNull LinearLayout classAndEntranceLayout, @NonNull LinearLayout container3Layout,
      @NonNull LinearLayout emptyViewLayout, @NonNull LinearLayout flagDropDownLayout,
      @NonNull LinearLayout orLayout, @NonNull SwitchableRootBinding shimmerLayout,
      @NonNull NestedScrollView scrollView, @NonNull NestedScrollView scroll2View,
      @NonNull NoInternetBinding placeholder, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout enrollAllCoursesLayout,
      @NonNull RelativeLayout exploreAllCoursesLayout, @NonNull RelativeLayout joinCourseLayout,
      @NonNull RelativeLayout joinCourseRootLayout, @NonNull RecyclerView categoryCoursesList,
      @NonNull RecyclerView childCategoriesList, @NonNull RecyclerView enrolledCoursesList,
      @NonNull RecyclerView filterSingleLineList, @NonNull RecyclerView mainCategoriesList,
      @NonNull RecyclerView subCategoriesList, @NonNull View separator,
      @NonNull TextView addExamText, @NonNull TextView addExamTitleText,
      @NonNull TextView category1Text, @NonNull TextView category2Text,
      @NonNull TextView categoryName3Text, @NonNull TextView changeCountyText,
      @NonNull TextView enrollCoursesText, @NonNull TextView enrollHeaderText,
      @NonNull TextView exploreAllCoursesText, @NonNull TextView proceedText,
      @NonNull TextView welcomeBackText, @NonNull TextView welcomeUserText,
      @NonNull View dividerView) {
    // Each parameter is stored as it is in the field of the same name, except rootView, which
    // fills rootLayout.
    this.rootLayout = rootView;
    this.addExamCard = addExamCard;
    this.addExamImage = addExamImage;
    this.addExamText = addExamText;
    this.addExamTitleText = addExamTitleText;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.container1Card = container1Card;
    this.container3Layout = container3Layout;
    this.categoryName3Text = categoryName3Text;
    this.categoryCoursesList = categoryCoursesList;
    this.category1Text = category1Text;
    this.catImage = catImage;
    this.catImage1 = catImage1;
    this.category2Text = category2Text;
    this.classAndEntranceLayout = classAndEntranceLayout;
    this.container2Card = container2Card;
    this.closeImage = closeImage;
    this.entranceExams1List = entranceExams1List;
    this.entranceExams2List = entranceExams2List;
    this.enrollAllCoursesCard = enrollAllCoursesCard;
    this.emptyViewLayout = emptyViewLayout;
    this.enrollCoursesText = enrollCoursesText;
    this.enrolledCoursesList = enrolledCoursesList;
    this.enrollHeaderText = enrollHeaderText;
    this.enrollAllCoursesLayout = enrollAllCoursesLayout;
    this.exploreAllCoursesCard = exploreAllCoursesCard;
    this.flagImage = flagImage;
    this.flagDropDownImage = flagDropDownImage;
    this.flagDropDownLayout = flagDropDownLayout;
    this.exploreAllCoursesText = exploreAllCoursesText;
    this.exploreAllCoursesLayout = exploreAllCoursesLayout;
    this.filterSingleLineList = filterSingleLineList;
    this.gridListToggleImage = gridListToggleImage;
    this.joinCourseLayout = joinCourseLayout;
    this.joinCourseRootLayout = joinCourseRootLayout;
    this.orLayout = orLayout;
    this.searchImage = searchImage;
    this.mainCategoriesList = mainCategoriesList;
    this.separator = separator;
    this.scrollView = scrollView;
    this.scroll2View = scroll2View;
    this.proceedText = proceedText;
    this.changeCountyText = changeCountyText;
    this.examSearchLayout = examSearchLayout;
    this.subCategoriesList = subCategoriesList;
    this.viewCoursesButton = viewCoursesButton;
    this.childCategoriesList = childCategoriesList;
    this.shimmerLayout = shimmerLayout;
    this.arrowImage = arrowImage;
    this.welcomeBackText = welcomeBackText;
    this.welcomeUserText = welcomeUserText;
    this.dividerView = dividerView;
  }

  /**
   * Returns the view that inflate created. inflate never attaches it, so it has no parent until
   * the caller adds it somewhere.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Fails with NullPointerException at the first required id whose lookup returns null, and with
   * ClassCastException when a found view has the wrong type. Neither exception is caught here, so
   * the caller gets no binding.
   */
  @NonNull
  public static JoinCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached; the later casts need that
    // root to be a RelativeLayout.
    View root = inflater.inflate(LayoutIds.activity_join_new_course, null, false);
    // Declared outside the labeled block so the throw after it can read it. Each break follows an
    // assignment to id, so id holds the id that failed.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first null, so only the earliest missing id
      // is reported. If cvAddExam and tvProceed were both absent, the message would name cvAddExam
      // alone.
      id = ViewIds.IVsearch;
      // Casting a null result is legal in Java, so the cast does not hide a missing view; the null
      // test after it still catches it.
      ImageView searchImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (searchImage == null) {
        break missingId;
      }

      id = ViewIds.btnViewCourses;
      Button viewCoursesButton = (Button) androidx.cardview.widget.a.l(id, root);
      if (viewCoursesButton == null) {
        break missingId;
      }

      id = ViewIds.cvAddExam;
      CardView addExamCard = (CardView) androidx.cardview.widget.a.l(id, root);
      if (addExamCard == null) {
        break missingId;
      }

      id = ViewIds.cvContainer1;
      CardView container1Card = (CardView) androidx.cardview.widget.a.l(id, root);
      if (container1Card == null) {
        break missingId;
      }

      id = ViewIds.cvContainer2;
      CardView container2Card = (CardView) androidx.cardview.widget.a.l(id, root);
      if (container2Card == null) {
        break missingId;
      }

      id = ViewIds.cvEnroleAllCourses;
      CardView enrollAllCoursesCard = (CardView) androidx.cardview.widget.a.l(id, root);
      if (enrollAllCoursesCard == null) {
        break missingId;
      }

      id = ViewIds.cvExploreAllCourses;
      CardView exploreAllCoursesCard = (CardView) androidx.cardview.widget.a.l(id, root);
      if (exploreAllCoursesCard == null) {
        break missingId;
      }

      // NonScrollExpandableListView is cast just like the platform types, so the same null and
      // type rules apply to it.
      id = ViewIds.elvEntranceExams1;
      NonScrollExpandableListView entranceExams1List =
          (NonScrollExpandableListView) androidx.cardview.widget.a.l(id, root);
      if (entranceExams1List == null) {
        break missingId;
      }

      id = ViewIds.elvEntranceExams2;
      NonScrollExpandableListView entranceExams2List =
          (NonScrollExpandableListView) androidx.cardview.widget.a.l(id, root);
      if (entranceExams2List == null) {
        break missingId;
      }

      // id is assigned inside the argument list, before the lookup runs, so a missing examSearch
      // is still reported under its own id.
      View examSearch = androidx.cardview.widget.a.l(id = ViewIds.examSearch, root);
      if (examSearch == null) {
        break missingId;
      }
      // Called only after the null check, so SearchBinding.bind always gets the view found above.
      SearchBinding examSearchLayout = SearchBinding.bind(examSearch);

      id = ViewIds.ivAddExam;
      ImageView addExamImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (addExamImage == null) {
        break missingId;
      }

      id = ViewIds.ivCatImg;
      ImageView catImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (catImage == null) {
        break missingId;
      }

      id = ViewIds.ivCatImg1;
      ImageView catImage1 = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (catImage1 == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView closeImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.ivFlag;
      ImageView flagImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (flagImage == null) {
        break missingId;
      }

      id = ViewIds.ivFlagDropDown;
      ImageView flagDropDownImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (flagDropDownImage == null) {
        break missingId;
      }

      id = ViewIds.ivGridListToggle;
      ImageView gridListToggleImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (gridListToggleImage == null) {
        break missingId;
      }

      id = ViewIds.ivarroww;
      ImageView arrowImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (arrowImage == null) {
        break missingId;
      }

      id = ViewIds.llClassAndEntrance;
      LinearLayout classAndEntranceLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (classAndEntranceLayout == null) {
        break missingId;
      }

      id = ViewIds.llContainer3;
      LinearLayout container3Layout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (container3Layout == null) {
        break missingId;
      }

      id = ViewIds.llEmptyView;
      LinearLayout emptyViewLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (emptyViewLayout == null) {
        break missingId;
      }

      // The next five lookups pass llEnrollOption instead of root, so ivLogo, tvNo, tvTitle1,
      // tvTitle2 and tvYes are resolved relative to that view. A null from any of them aborts
      // inflate.
      View llEnrollOption = androidx.cardview.widget.a.l(id = ViewIds.llEnrollOption, root);
      if (llEnrollOption == null) {
        break missingId;
      }

      id = ViewIds.ivLogo;
      ImageView ivLogo = (ImageView) androidx.cardview.widget.a.l(id, llEnrollOption);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.tvNo;
      TextView tvNo = (TextView) androidx.cardview.widget.a.l(id, llEnrollOption);
      if (tvNo == null) {
        break missingId;
      }

      id = ViewIds.tvTitle1;
      TextView tvTitle1 = (TextView) androidx.cardview.widget.a.l(id, llEnrollOption);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = ViewIds.tvTitle2;
      TextView tvTitle2 = (TextView) androidx.cardview.widget.a.l(id, llEnrollOption);
      if (tvTitle2 == null) {
        break missingId;
      }

      // ViewIds.tvYes also backs actionText in DialogSingleButtonBinding. Here it is passed
      // llEnrollOption, so each of the two layouts needs its own view with that id.
      id = ViewIds.tvYes;
      TextView tvYes = (TextView) androidx.cardview.widget.a.l(id, llEnrollOption);
      if (tvYes == null) {
        break missingId;
      }

      // Requires the enroll-option view to be a ConstraintLayout; any other type throws
      // ClassCastException here rather than the missing-id exception.
      ConstraintLayout llEnrollOption1 = (ConstraintLayout) llEnrollOption;

      id = ViewIds.llFlagDropDown;
      LinearLayout flagDropDownLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (flagDropDownLayout == null) {
        break missingId;
      }

      id = ViewIds.llOr;
      LinearLayout orLayout = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (orLayout == null) {
        break missingId;
      }

      // Uses the same inline assignment as examSearch, so a missing llShimmerLayout is reported by
      // its id.
      View llShimmerLayout = androidx.cardview.widget.a.l(id = ViewIds.llShimmerLayout, root);
      if (llShimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.tvShimmerQuote;
      // Passes llShimmerLayout rather than root, like the enroll-option children.
      TextView tvShimmerQuote = (TextView) androidx.cardview.widget.a.l(id, llShimmerLayout);
      if (tvShimmerQuote == null) {
        break missingId;
      }

      LinearLayout llShimmerLayout1 = (LinearLayout) llShimmerLayout;

      // Assembled from the two views checked just above rather than through a bind method, so both
      // must pass before this line runs.
      SwitchableRootBinding shimmerLayout = new SwitchableRootBinding(2, llShimmerLayout1, tvShimmerQuote);

      id = ViewIds.mScroll;
      NestedScrollView scrollView = (NestedScrollView) androidx.cardview.widget.a.l(id, root);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.mScroll2;
      NestedScrollView scroll2View = (NestedScrollView) androidx.cardview.widget.a.l(id, root);
      if (scroll2View == null) {
        break missingId;
      }

      // Another inline assignment to id, so a failure at placeholder is reported by name.
      View placeholder = androidx.cardview.widget.a.l(id = ViewIds.placeholder, root);
      if (placeholder == null) {
        break missingId;
      }
      // Wrapped only after the null check, so NoInternetBinding.bind always receives the found
      // view.
      NoInternetBinding placeholder1 = NoInternetBinding.bind(placeholder);

      id = ViewIds.progressbarsmallnew;
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, root);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rlEnroleAllCourses;
      RelativeLayout enrollAllCoursesLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (enrollAllCoursesLayout == null) {
        break missingId;
      }

      id = ViewIds.rlExploreAllCourses;
      RelativeLayout exploreAllCoursesLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (exploreAllCoursesLayout == null) {
        break missingId;
      }

      id = ViewIds.rlJoinCourse;
      RelativeLayout joinCourseLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
      if (joinCourseLayout == null) {
        break missingId;
      }

      // Not a lookup, so it cannot fail by null; the constructor receives root twice, once as
      // rootView and once here.
      RelativeLayout joinCourseRootLayout = (RelativeLayout) root;

      id = ViewIds.rvCategoryCourses;
      RecyclerView categoryCoursesList = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (categoryCoursesList == null) {
        break missingId;
      }

      id = ViewIds.rvChildCategories;
      RecyclerView childCategoriesList = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (childCategoriesList == null) {
        break missingId;
      }

      id = ViewIds.rvEnrolledCourses;
      RecyclerView enrolledCoursesList = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (enrolledCoursesList == null) {
        break missingId;
      }

      id = ViewIds.rvFilterSingleLine;
      RecyclerView filterSingleLineList = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (filterSingleLineList == null) {
        break missingId;
      }

      id = ViewIds.rvMainCategories;
      RecyclerView mainCategoriesList = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (mainCategoriesList == null) {
        break missingId;
      }

      id = ViewIds.rvSubCategories;
      RecyclerView subCategoriesList = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (subCategoriesList == null) {
        break missingId;
      }

      // No cast here, so any view type under separator is accepted.
      View separator = androidx.cardview.widget.a.l(id = ViewIds.separator, root);
      if (separator == null) {
        break missingId;
      }

      // Must exist and be a RelativeLayout; otherwise inflate stops before any of the text views
      // below is checked.
      RelativeLayout toolbar = (RelativeLayout) androidx.cardview.widget.a.l(id = ViewIds.toolbar, root);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvAddExam;
      TextView addExamText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (addExamText == null) {
        break missingId;
      }

      id = ViewIds.tvAddExamTitle;
      TextView addExamTitleText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (addExamTitleText == null) {
        break missingId;
      }

      id = ViewIds.tvCategory1;
      TextView category1Text = (TextView) androidx.cardview.widget.a.l(id, root);
      if (category1Text == null) {
        break missingId;
      }

      id = ViewIds.tvCategory2;
      TextView category2Text = (TextView) androidx.cardview.widget.a.l(id, root);
      if (category2Text == null) {
        break missingId;
      }

      id = ViewIds.tvCategoryName3;
      TextView categoryName3Text = (TextView) androidx.cardview.widget.a.l(id, root);
      if (categoryName3Text == null) {
        break missingId;
      }

      id = ViewIds.tvChangeCounty;
      TextView changeCountyText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (changeCountyText == null) {
        break missingId;
      }

      // Must be an EditText or a subclass of it; a plain TextView under tvEmptyView throws
      // ClassCastException.
      EditText tvEmptyView = (EditText) androidx.cardview.widget.a.l(id = ViewIds.tvEmptyView, root);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = ViewIds.tvEnrollCourses;
      TextView enrollCoursesText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (enrollCoursesText == null) {
        break missingId;
      }

      id = ViewIds.tvEnrollHeader;
      TextView enrollHeaderText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (enrollHeaderText == null) {
        break missingId;
      }

      id = ViewIds.tvExploreAllCourses;
      TextView exploreAllCoursesText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (exploreAllCoursesText == null) {
        break missingId;
      }

      id = ViewIds.tvProceed;
      TextView proceedText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (proceedText == null) {
        break missingId;
      }

      id = ViewIds.tvWelcomeBack;
      TextView welcomeBackText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (welcomeBackText == null) {
        break missingId;
      }

      id = ViewIds.tvWelcomeUser;
      TextView welcomeUserText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (welcomeUserText == null) {
        break missingId;
      }

      // The last check; view2 becomes the constructor's final argument, dividerView.
      id = ViewIds.view2;
      View view2 = androidx.cardview.widget.a.l(id, root);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup has passed; the arguments follow the constructor's
      // type-grouped order, not field order.
      return new JoinCourseBinding((RelativeLayout) root, searchImage, viewCoursesButton,
          addExamCard, container1Card, container2Card, enrollAllCoursesCard,
          exploreAllCoursesCard, entranceExams1List, entranceExams2List, examSearchLayout,
          addExamImage, catImage, catImage1, closeImage, flagImage, flagDropDownImage,
          gridListToggleImage, arrowImage, classAndEntranceLayout, container3Layout,
          emptyViewLayout, flagDropDownLayout, orLayout, shimmerLayout, scrollView, scroll2View,
          placeholder1, progressBar, enrollAllCoursesLayout, exploreAllCoursesLayout,
          joinCourseLayout, joinCourseRootLayout, categoryCoursesList, childCategoriesList,
          enrolledCoursesList, filterSingleLineList, mainCategoriesList, subCategoriesList,
          separator, addExamText, addExamTitleText, category1Text, category2Text,
          categoryName3Text, changeCountyText, enrollCoursesText, enrollHeaderText,
          exploreAllCoursesText, proceedText, welcomeBackText, welcomeUserText, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the view rather than a number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
