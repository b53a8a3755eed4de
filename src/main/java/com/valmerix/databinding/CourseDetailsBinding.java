/*
 * Holds typed, final references to the views of a course details screen and builds them from an
 * already inflated root through bind. bind walks a fixed list of ids and casts each a.l result to
 * the expected view class. At the first null it jumps out of a labeled block, leaving the failed
 * id in a shared local. The error path turns that id into its resource name and throws
 * NullPointerException, so a binding is returned only when every lookup succeeded. Callers then
 * reach views through the public fields and the root through getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * field set.
 */
public final class CourseDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind fills it by casting the View it was given, so it is the same
   * object passed in, not a copy.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewLessCourses;

  @NonNull
  public final CardView cardViewMore1;

  /**
   * Typed as the project's NonScrollExpandableListView, so the view under Ids.elvFrequentQuestions
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final NonScrollExpandableListView expandableQuestions;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout askToPayLayout;

  @NonNull
  public final LinearLayout categoryCoursesLayout;

  @NonNull
  public final LinearLayout changeCurrencyLayout;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout faqTitleLayout;

  @NonNull
  public final LinearLayout getWithPackageLayout;

  @NonNull
  public final LinearLayout giftToSomeoneLayout;

  @NonNull
  public final LinearLayout includeCourseLayout;

  @NonNull
  public final LinearLayout needHelpLayout;

  @NonNull
  public final LinearLayout numbersLayout;

  @NonNull
  public final LinearLayout shortCutsLayout;

  @NonNull
  public final LinearLayout viewAllLayout;

  @NonNull
  public final LinearLayout viewMoreLayout;

  @NonNull
  public final LinearLayout whatYouGetLayout;

  @NonNull
  public final LinearLayout whyThisPackageLayout;

  @NonNull
  public final LinearLayout userJoinedLayout;

  @NonNull
  public final RecyclerView categoryCoursesRecycler;

  @NonNull
  public final RecyclerView courseFiltersRecycler;

  @NonNull
  public final RecyclerView whyCourseRecycler;

  @NonNull
  public final TextView askToPayText;

  @NonNull
  public final TextView categoryTitleText;

  @NonNull
  public final TextView changeCurrencyText;

  @NonNull
  public final TextView faqTitleText;

  @NonNull
  public final TextView getWithPackageText;

  @NonNull
  public final TextView giftToSomeoneText;

  @NonNull
  public final TextView userJoinedText;

  @NonNull
  public final TextView viewAllText;

  @NonNull
  public final TextView viewMore1Text;

  @NonNull
  public final TextView viewAllSubShortcutsText;

  @NonNull
  public final TextView whyThisCourseText;

  @NonNull
  public final TextView dropDownsMainTitleText;

  @NonNull
  public final TextView dropDownsTitlePartnerText;

  public CourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewLessCourses, @NonNull CardView cardViewMore1,
      @NonNull NonScrollExpandableListView expandableQuestions, @NonNull ImageView arrowImage,
      @NonNull LinearLayout askToPayLayout, @NonNull LinearLayout categoryCoursesLayout,
      @NonNull LinearLayout changeCurrencyLayout, @NonNull LinearLayout faqLayout,
      @NonNull LinearLayout faqTitleLayout, @NonNull LinearLayout getWithPackageLayout,
      @NonNull LinearLayout giftToSomeoneLayout, @NonNull LinearLayout includeCourseLayout,
      @NonNull LinearLayout needHelpLayout, @NonNull LinearLayout numbersLayout,
      @NonNull LinearLayout shortCutsLayout, @NonNull LinearLayout viewAllLayout,
      @NonNull LinearLayout viewMoreLayout, @NonNull LinearLayout whatYouGetLayout,
      @NonNull LinearLayout whyThisPackageLayout, @NonNull LinearLayout userJoinedLayout,
      @NonNull RecyclerView categoryCoursesRecycler, @NonNull RecyclerView courseFiltersRecycler,
      @NonNull RecyclerView whyCourseRecycler, @NonNull TextView askToPayText,
      @NonNull TextView categoryTitleText, @NonNull TextView changeCurrencyText,
      @NonNull TextView faqTitleText, @NonNull TextView getWithPackageText,
      @NonNull TextView giftToSomeoneText, @NonNull TextView userJoinedText,
      @NonNull TextView viewAllText, @NonNull TextView viewMore1Text,
      @NonNull TextView viewAllSubShortcutsText, @NonNull TextView whyThisCourseText,
      @NonNull TextView dropDownsMainTitleText, @NonNull TextView dropDownsTitlePartnerText) {
    // Assignment order has no effect because each field is independent; all are final, so none can
    // be reassigned after construction.
    this.rootView = rootView;
    this.cardViewLessCourses = cardViewLessCourses;
    this.cardViewMore1 = cardViewMore1;
    this.expandableQuestions = expandableQuestions;
    this.arrowImage = arrowImage;
    this.askToPayLayout = askToPayLayout;
    this.categoryCoursesLayout = categoryCoursesLayout;
    this.changeCurrencyLayout = changeCurrencyLayout;
    this.faqLayout = faqLayout;
    this.faqTitleLayout = faqTitleLayout;
    this.getWithPackageLayout = getWithPackageLayout;
    this.giftToSomeoneLayout = giftToSomeoneLayout;
    this.includeCourseLayout = includeCourseLayout;
    this.needHelpLayout = needHelpLayout;
    this.numbersLayout = numbersLayout;
    this.shortCutsLayout = shortCutsLayout;
    this.viewAllLayout = viewAllLayout;
    this.viewMoreLayout = viewMoreLayout;
    this.whatYouGetLayout = whatYouGetLayout;
    this.whyThisPackageLayout = whyThisPackageLayout;
    this.userJoinedLayout = userJoinedLayout;
    this.categoryCoursesRecycler = categoryCoursesRecycler;
    this.courseFiltersRecycler = courseFiltersRecycler;
    this.whyCourseRecycler = whyCourseRecycler;
    this.askToPayText = askToPayText;
    this.categoryTitleText = categoryTitleText;
    this.changeCurrencyText = changeCurrencyText;
    this.faqTitleText = faqTitleText;
    this.getWithPackageText = getWithPackageText;
    this.giftToSomeoneText = giftToSomeoneText;
    this.userJoinedText = userJoinedText;
    this.viewAllText = viewAllText;
    this.viewMore1Text = viewMore1Text;
    this.viewAllSubShortcutsText = viewAllSubShortcutsText;
    this.whyThisCourseText = whyThisCourseText;
    this.dropDownsMainTitleText = dropDownsMainTitleText;
    this.dropDownsTitlePartnerText = dropDownsTitlePartnerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to already contain every listed id and to be a LinearLayout itself. A missing
   * id ends in NullPointerException, and a wrong root class ends in ClassCastException at the
   * final cast. Nothing is inflated or attached here.
   */
  @NonNull
  public static CourseDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // This block is left either by the return at its end or by a break; a break skips the return
    // and falls through to the error lines below.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing id is
      // reported: with both Ids.llFAQ and Ids.tvNumbers absent, the message names the llFAQ entry.
      id = Ids.cvViewLesssCourses;
      // The cast happens before the null check, so a view found under the id but of another class
      // throws ClassCastException here instead of taking the missing-id path.
      CardView cardViewLessCourses = (CardView) a.l(id, rootView);
      if (cardViewLessCourses == null) {
        break missingId;
      }

      id = Ids.cvViewMore1;
      CardView cardViewMore1 = (CardView) a.l(id, rootView);
      if (cardViewMore1 == null) {
        break missingId;
      }

      id = Ids.elvFrequentQuestions;
      NonScrollExpandableListView expandableQuestions = (NonScrollExpandableListView) a.l(id, rootView);
      if (expandableQuestions == null) {
        break missingId;
      }

      id = Ids.ivArrow;
      ImageView arrowImage = (ImageView) a.l(id, rootView);
      if (arrowImage == null) {
        break missingId;
      }

      id = Ids.llAskToPay;
      LinearLayout askToPayLayout = (LinearLayout) a.l(id, rootView);
      if (askToPayLayout == null) {
        break missingId;
      }

      id = Ids.llCategoryCourses1;
      LinearLayout categoryCoursesLayout = (LinearLayout) a.l(id, rootView);
      if (categoryCoursesLayout == null) {
        break missingId;
      }

      id = Ids.llChangeCurrency;
      LinearLayout changeCurrencyLayout = (LinearLayout) a.l(id, rootView);
      if (changeCurrencyLayout == null) {
        break missingId;
      }

      id = Ids.llFAQ;
      LinearLayout faqLayout = (LinearLayout) a.l(id, rootView);
      if (faqLayout == null) {
        break missingId;
      }

      id = Ids.llFAQTitle;
      LinearLayout faqTitleLayout = (LinearLayout) a.l(id, rootView);
      if (faqTitleLayout == null) {
        break missingId;
      }

      id = Ids.llGetWithPackage;
      LinearLayout getWithPackageLayout = (LinearLayout) a.l(id, rootView);
      if (getWithPackageLayout == null) {
        break missingId;
      }

      id = Ids.llGiftToSomeone;
      LinearLayout giftToSomeoneLayout = (LinearLayout) a.l(id, rootView);
      if (giftToSomeoneLayout == null) {
        break missingId;
      }

      id = Ids.llIncludeCourse;
      LinearLayout includeCourseLayout = (LinearLayout) a.l(id, rootView);
      if (includeCourseLayout == null) {
        break missingId;
      }

      id = Ids.llNeedHelp;
      LinearLayout needHelpLayout = (LinearLayout) a.l(id, rootView);
      if (needHelpLayout == null) {
        break missingId;
      }

      id = Ids.llNumbers;
      LinearLayout numbersLayout = (LinearLayout) a.l(id, rootView);
      if (numbersLayout == null) {
        break missingId;
      }

      id = Ids.llShortCuts;
      LinearLayout shortCutsLayout = (LinearLayout) a.l(id, rootView);
      if (shortCutsLayout == null) {
        break missingId;
      }

      id = Ids.llViewAll;
      LinearLayout viewAllLayout = (LinearLayout) a.l(id, rootView);
      if (viewAllLayout == null) {
        break missingId;
      }

      id = Ids.llViewMore;
      LinearLayout viewMoreLayout = (LinearLayout) a.l(id, rootView);
      if (viewMoreLayout == null) {
        break missingId;
      }

      id = Ids.llWhatYouGet;
      LinearLayout whatYouGetLayout = (LinearLayout) a.l(id, rootView);
      if (whatYouGetLayout == null) {
        break missingId;
      }

      id = Ids.llWhyThisPackage;
      LinearLayout whyThisPackageLayout = (LinearLayout) a.l(id, rootView);
      if (whyThisPackageLayout == null) {
        break missingId;
      }

      id = Ids.rlUserJoined;
      // Ids.rlUserJoined is cast to LinearLayout, so the view under it must be a LinearLayout or
      // subclass, whatever its id prefix suggests.
      LinearLayout userJoinedLayout = (LinearLayout) a.l(id, rootView);
      if (userJoinedLayout == null) {
        break missingId;
      }

      id = Ids.rvCategoryCourses1;
      // The three RecyclerView lookups only find and type the lists; bind sets no adapter or
      // layout manager, so callers configure them afterwards.
      RecyclerView categoryCoursesRecycler = (RecyclerView) a.l(id, rootView);
      if (categoryCoursesRecycler == null) {
        break missingId;
      }

      id = Ids.rvCourseFilters1;
      RecyclerView courseFiltersRecycler = (RecyclerView) a.l(id, rootView);
      if (courseFiltersRecycler == null) {
        break missingId;
      }

      id = Ids.rvWhyCourse;
      RecyclerView whyCourseRecycler = (RecyclerView) a.l(id, rootView);
      if (whyCourseRecycler == null) {
        break missingId;
      }

      id = Ids.tvAskToPay;
      TextView askToPayText = (TextView) a.l(id, rootView);
      if (askToPayText == null) {
        break missingId;
      }

      id = Ids.tvCategoryTitle;
      TextView categoryTitleText = (TextView) a.l(id, rootView);
      if (categoryTitleText == null) {
        break missingId;
      }

      id = Ids.tvChangeCurrency;
      TextView changeCurrencyText = (TextView) a.l(id, rootView);
      if (changeCurrencyText == null) {
        break missingId;
      }

      id = Ids.tvFAQTitle;
      TextView faqTitleText = (TextView) a.l(id, rootView);
      if (faqTitleText == null) {
        break missingId;
      }

      id = Ids.tvGetWithPackage;
      TextView getWithPackageText = (TextView) a.l(id, rootView);
      if (getWithPackageText == null) {
        break missingId;
      }

      id = Ids.tvGiftToSomeone;
      TextView giftToSomeoneText = (TextView) a.l(id, rootView);
      if (giftToSomeoneText == null) {
        break missingId;
      }

      id = Ids.tvNeedHelp;
      TextView needHelpText = (TextView) a.l(id, rootView);
      if (needHelpText == null) {
        break missingId;
      }

      id = Ids.tvNumbers;
      TextView numbersText = (TextView) a.l(id, rootView);
      if (numbersText == null) {
        break missingId;
      }

      id = Ids.tvUserJoined;
      TextView userJoinedText = (TextView) a.l(id, rootView);
      if (userJoinedText == null) {
        break missingId;
      }

      id = Ids.tvViewAll;
      TextView viewAllText = (TextView) a.l(id, rootView);
      if (viewAllText == null) {
        break missingId;
      }

      id = Ids.tvViewAllCourses;
      TextView viewAllCoursesText = (TextView) a.l(id, rootView);
      if (viewAllCoursesText == null) {
        break missingId;
      }

      id = Ids.tvViewMore1;
      TextView viewMore1Text = (TextView) a.l(id, rootView);
      if (viewMore1Text == null) {
        break missingId;
      }

      id = Ids.tvViewallSubShortcuts;
      TextView viewAllSubShortcutsText = (TextView) a.l(id, rootView);
      if (viewAllSubShortcutsText == null) {
        break missingId;
      }

      id = Ids.tvWhyThisCourse;
      TextView whyThisCourseText = (TextView) a.l(id, rootView);
      if (whyThisCourseText == null) {
        break missingId;
      }

      // The two dropdown title ids come last, so their absence is reported only when every earlier
      // id is present.
      id = Ids.tvdropDownsMainTitle;
      TextView dropDownsMainTitleText = (TextView) a.l(id, rootView);
      if (dropDownsMainTitleText == null) {
        break missingId;
      }

      id = Ids.tvdropDownsTitlePartner;
      TextView dropDownsTitlePartnerText = (TextView) a.l(id, rootView);
      if (dropDownsTitlePartnerText == null) {
        break missingId;
      }

      // Each argument is non-null here because every lookup above passed its check. The arguments
      // are positional, and many share the TextView or LinearLayout type, so a swapped pair would
      // still compile; the order must match the constructor's parameter list.
      return new CourseDetailsBinding((LinearLayout) rootView, cardViewLessCourses, cardViewMore1,
          expandableQuestions, arrowImage, askToPayLayout, categoryCoursesLayout,
          changeCurrencyLayout, faqLayout, faqTitleLayout, getWithPackageLayout,
          giftToSomeoneLayout, includeCourseLayout, needHelpLayout, numbersLayout, shortCutsLayout,
          viewAllLayout, viewMoreLayout, whatYouGetLayout, whyThisPackageLayout, userJoinedLayout,
          categoryCoursesRecycler, courseFiltersRecycler, whyCourseRecycler, askToPayText,
          categoryTitleText, changeCurrencyText, faqTitleText, getWithPackageText,
          giftToSomeoneText, userJoinedText, viewAllText, viewMore1Text, viewAllSubShortcutsText,
          whyThisCourseText, dropDownsMainTitleText, dropDownsTitlePartnerText);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // gives the name in package:type/entry form and throws Resources.NotFoundException if id has
    // no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when faqLayout was null the message is the fixed prefix followed by the llFAQ
    // entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
