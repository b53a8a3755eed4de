/*
 * Wraps an already inflated layout so callers can reach its child views through typed final fields
 * instead of repeated lookups by ID. The static bind method is the only entry point shown: it
 * walks a fixed list of 41 view IDs against the given root, casts each non-null result to its
 * expected widget type, and hands the results to the constructor in one call. The first null
 * result ends the walk and becomes a NullPointerException naming that resource, so a binding
 * object exists only when none of the checked IDs gave null. Fields are final and set once in the
 * constructor, so a binding never changes after bind returns.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Holds view references only; nothing here sets text, listeners or adapters, so the views stay
 * tied to whoever keeps the root view alive.
 */
public final class AboutBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Returned by getRoot; bind fills it with rootView cast to LinearLayout, so the top element of
   * the layout must be a LinearLayout or that cast throws ClassCastException.
   */
  public final LinearLayout rootLayout ;

  /**
   * Typed as plain View, so bind stores the result without a cast and any widget type is accepted
   * for this ID in the layout.
   */
  public final View aboutSeperator ;

  /**
   * Holds a LinearLayout although the name starts with cv; bind casts to LinearLayout, so turning
   * this element into a CardView in the XML would make bind throw ClassCastException.
   */
  public final LinearLayout cvViewAll ;

  public final CardView cvViewLesssCourses ;

  public final CardView cvViewMoreFAQ ;

  /**
   * Uses the custom list class from com.valmerix.util; the XML element for this ID must be that
   * class or a subclass for the cast in bind to succeed.
   */
  public final NonScrollExpandableListView elvFrequentQuestions ;

  public final LinearLayout llApplyCoupon ;

  public final LinearLayout llAskToPay ;

  public final LinearLayout llCategoryCourses ;

  public final LinearLayout llFAQTitle ;

  public final LinearLayout llGetWithPackage ;

  public final LinearLayout llIncludeCourse ;

  public final LinearLayout llUpgrade2 ;

  public final LinearLayout llWhatYouGet ;

  public final LinearLayout lldropDownsMainTitle ;

  public final RecyclerView rvCategoryCourses ;

  /**
   * textOne through textNine are filled, in order, from the IDs tv1 through tv9, so the field
   * names do not appear in the layout XML; search for the tv IDs instead.
   */
  public final TextView textOne ;

  public final TextView textTwo ;

  public final TextView textThree ;

  public final TextView textFour ;

  public final TextView textFive ;

  public final TextView textSix ;

  public final TextView textSeven ;

  public final TextView textEight ;

  public final TextView textNine ;

  /**
   * This field and the four after it come from IDs with a tv prefix: tvAskToPay, tvCategory,
   * tvGetWithPackage, tvUpgrade1 and tvViewAll.
   */
  public final TextView askToPayText ;

  public final TextView categoryText ;

  public final TextView getWithPackageText ;

  public final TextView upgradeOneText ;

  public final TextView viewAllText ;

  /**
   * Stores the views one to one and does no null or type checks of its own, so calling it directly
   * skips the guarantees bind gives. Many neighbouring parameters share a type, so swapping two
   * arguments would still compile and silently bind the wrong view.
   */
  public AboutBinding(
      LinearLayout rootLayout ,
      View aboutSeperator ,
      LinearLayout cvViewAll ,
      CardView cvViewLesssCourses ,
      CardView cvViewMoreFAQ ,
      NonScrollExpandableListView elvFrequentQuestions ,
      LinearLayout llApplyCoupon ,
      LinearLayout llAskToPay ,
      LinearLayout llCategoryCourses ,
      LinearLayout llFAQTitle ,
      LinearLayout llGetWithPackage ,
      LinearLayout llIncludeCourse ,
      LinearLayout llUpgrade2 ,
      LinearLayout llWhatYouGet ,
      LinearLayout lldropDownsMainTitle ,
      RecyclerView rvCategoryCourses ,
      TextView textOne ,
      TextView textTwo ,
      TextView textThree ,
      TextView textFour ,
      TextView textFive ,
      TextView textSix ,
      TextView textSeven ,
      TextView textEight ,
      TextView textNine ,
      TextView askToPayText ,
      TextView categoryText ,
      TextView getWithPackageText ,
      TextView upgradeOneText ,
      TextView viewAllText ,
      TextView tvViewMore1) {
    this.rootLayout = rootLayout;
    this.aboutSeperator = aboutSeperator;
    this.cvViewAll = cvViewAll;
    this.cvViewLesssCourses = cvViewLesssCourses;
    this.cvViewMoreFAQ = cvViewMoreFAQ;
    this.elvFrequentQuestions = elvFrequentQuestions;
    this.llApplyCoupon = llApplyCoupon;
    this.llAskToPay = llAskToPay;
    this.llCategoryCourses = llCategoryCourses;
    this.llFAQTitle = llFAQTitle;
    this.llGetWithPackage = llGetWithPackage;
    this.llIncludeCourse = llIncludeCourse;
    this.llUpgrade2 = llUpgrade2;
    this.llWhatYouGet = llWhatYouGet;
    this.lldropDownsMainTitle = lldropDownsMainTitle;
    this.rvCategoryCourses = rvCategoryCourses;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.askToPayText = askToPayText;
    this.categoryText = categoryText;
    this.getWithPackageText = getWithPackageText;
    this.upgradeOneText = upgradeOneText;
    this.viewAllText = viewAllText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Checks IDs strictly in the order written, and the first null result wins: if both llFAQ and
   * tv5 gave null, only llFAQ is reported, because the walk stops before tv5 is reached.
   */
  public static AboutBinding bind(View rootView) {
    // Declared outside the labeled block so the error path below can still read the last ID that
    // was tried.
    int id;
    // Labeled block used as a jump target: each break goes straight to the exception code after
    // the block, and the block can only finish normally through its return.
    missingId: {
      id = ViewIds.aboutSeperator;
      View aboutSeperator = androidx.cardview.widget.a.l(id, rootView);
      if (aboutSeperator == null) {
        break missingId;
      }

      id = ViewIds.cvUpgrade;
      // The cast runs before the null check; a null passes the cast and is caught below, but a
      // non-null view of another class throws ClassCastException instead of the missing-view
      // message.
      CardView cvUpgrade = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvUpgrade == null) {
        break missingId;
      }

      id = ViewIds.cvViewAll;
      LinearLayout cvViewAll = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewAll == null) {
        break missingId;
      }

      id = ViewIds.cvViewLesssCourses;
      CardView cvViewLesssCourses = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewLesssCourses == null) {
        break missingId;
      }

      id = ViewIds.cvViewMoreFAQ;
      CardView cvViewMoreFAQ = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewMoreFAQ == null) {
        break missingId;
      }

      id = ViewIds.elvFrequentQuestions;
      NonScrollExpandableListView elvFrequentQuestions = (NonScrollExpandableListView) androidx.cardview.widget.a.l(id, rootView);
      if (elvFrequentQuestions == null) {
        break missingId;
      }

      id = ViewIds.llApplyCoupon;
      LinearLayout llApplyCoupon = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llApplyCoupon == null) {
        break missingId;
      }

      id = ViewIds.llAskToPay;
      LinearLayout llAskToPay = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAskToPay == null) {
        break missingId;
      }

      id = ViewIds.llCategoryCourses;
      LinearLayout llCategoryCourses = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llCategoryCourses == null) {
        break missingId;
      }

      id = ViewIds.llFAQ;
      LinearLayout llFAQ = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llFAQ == null) {
        break missingId;
      }

      id = ViewIds.llFAQTitle;
      LinearLayout llFAQTitle = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llFAQTitle == null) {
        break missingId;
      }

      id = ViewIds.llGetWithPackage;
      LinearLayout llGetWithPackage = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llGetWithPackage == null) {
        break missingId;
      }

      id = ViewIds.llIncludeCourse;
      LinearLayout llIncludeCourse = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llIncludeCourse == null) {
        break missingId;
      }

      id = ViewIds.llUpgrade2;
      LinearLayout llUpgrade2 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUpgrade2 == null) {
        break missingId;
      }

      id = ViewIds.llWhatYouGet;
      LinearLayout llWhatYouGet = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llWhatYouGet == null) {
        break missingId;
      }

      id = ViewIds.lldropDownsMainTitle;
      LinearLayout lldropDownsMainTitle = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lldropDownsMainTitle == null) {
        break missingId;
      }

      id = ViewIds.rvCategoryCourses;
      RecyclerView rvCategoryCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCategoryCourses == null) {
        break missingId;
      }

      id = ViewIds.rvCourseFilters;
      RecyclerView rvCourseFilters = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCourseFilters == null) {
        break missingId;
      }

      // The tv1 to tv9 results are stored in locals named textOne to textNine, which is where
      // those field names come from.
      id = ViewIds.tv1;
      TextView textOne = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textOne == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      TextView textTwo = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textTwo == null) {
        break missingId;
      }

      id = ViewIds.tv3;
      TextView textThree = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textThree == null) {
        break missingId;
      }

      id = ViewIds.tv4;
      TextView textFour = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textFour == null) {
        break missingId;
      }

      id = ViewIds.tv5;
      TextView textFive = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textFive == null) {
        break missingId;
      }

      id = ViewIds.tv6;
      TextView textSix = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textSix == null) {
        break missingId;
      }

      id = ViewIds.tv7;
      TextView textSeven = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textSeven == null) {
        break missingId;
      }

      id = ViewIds.tv8;
      TextView textEight = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textEight == null) {
        break missingId;
      }

      id = ViewIds.tv9;
      TextView textNine = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (textNine == null) {
        break missingId;
      }

      id = ViewIds.tvApplyCoupon;
      TextView tvApplyCoupon = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvAskToPay;
      TextView askToPayText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (askToPayText == null) {
        break missingId;
      }

      id = ViewIds.tvCategory;
      TextView categoryText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (categoryText == null) {
        break missingId;
      }

      id = ViewIds.tvFAQTitle;
      TextView tvFAQTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFAQTitle == null) {
        break missingId;
      }

      id = ViewIds.tvGetWithPackage;
      TextView getWithPackageText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (getWithPackageText == null) {
        break missingId;
      }

      id = ViewIds.tvUpgrade1;
      TextView upgradeOneText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (upgradeOneText == null) {
        break missingId;
      }

      id = ViewIds.tvUpgrade2;
      TextView tvUpgrade2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpgrade2 == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      TextView viewAllText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (viewAllText == null) {
        break missingId;
      }

      id = ViewIds.tvViewAllCourses;
      TextView tvViewAllCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewAllCourses == null) {
        break missingId;
      }

      id = ViewIds.tvViewAllRecent;
      TextView tvViewAllRecent = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewAllRecent == null) {
        break missingId;
      }

      id = ViewIds.tvViewMore1;
      TextView tvViewMore1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = ViewIds.tvdropDownsMainTitle;
      TextView tvdropDownsMainTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvdropDownsMainTitle == null) {
        break missingId;
      }

      // These last two IDs use snake_case, unlike the rest of the list; edit the layout with
      // exactly these names or the checks fail.
      id = ViewIds.understand_video;
      TextView understandVideoTv = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (understandVideoTv == null) {
        break missingId;
      }

      id = ViewIds.video_tab;
      LinearLayout videoTab = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (videoTab == null) {
        break missingId;
      }

      // Reached only when every check above passed. The root cast is done here, last, so a missing
      // child is always reported before a wrong root type would be.
      return new AboutBinding((LinearLayout) rootView, aboutSeperator, cvViewAll, cvViewLesssCourses,
          cvViewMoreFAQ, elvFrequentQuestions, llApplyCoupon, llAskToPay, llCategoryCourses,
          llFAQTitle, llGetWithPackage, llIncludeCourse, llUpgrade2, llWhatYouGet,
          lldropDownsMainTitle, rvCategoryCourses, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven, textEight, textNine, askToPayText, categoryText, getWithPackageText,
          upgradeOneText, viewAllText, tvViewMore1);
    }
    // Turns the numeric ID into its package:type/entry resource name for a readable message;
    // getResourceName throws Resources.NotFoundException if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised by bind itself at bind time, with a message like "Missing required view with ID: "
    // followed by the resource name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
