/*
 * Gathers twenty-seven required side-menu children under a NavigationView root into public final
 * fields. The share banner is held as its own ShareBannerBinding rather than as a plain view. bind
 * takes an already inflated root and requests each ID in field order. It hands the banner to
 * ShareBannerBinding.bind, then either returns a fully populated instance or throws, naming the
 * first ID whose result was null. On an instance returned by bind, none of these fields is null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import com.valmerix.ViewIds;

/**
 * The views HomeActivity.6 reads through a cast of a DynamicDialogBinding field to this class.
 */
public final class SideMenuBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as NavigationView rather
   * than View.
   */
  private final NavigationView rootView;

  /**
   * Fields typed as plain View, such as this one, get no cast in bind, so any widget type in the
   * layout is accepted; callers must cast before using widget-specific methods.
   */
  public final View advertiserIdItem;

  /**
   * TextView fields, unlike the View ones, are cast in bind, so a layout that places a different
   * widget under this ID fails with ClassCastException instead of binding.
   */
  public final TextView changeExamItem;

  public final View editProfileItem;

  public final TextView emoneyAdText;

  public final View emoneyItem;

  public final View exploreCoursesItem;

  public final View flashCardsItem;

  public final View messagesItem;

  public final TextView moreButton;

  public final View moreSection;

  public final TextView myAnalysisItem;

  public final View myEditProfileItem;

  public final View myPurchasesItem;

  public final View mySavedListItem;

  public final View needHelpItem;

  public final View premiumItem;

  public final View pricingItem;

  public final View referralItem;

  public final View shareAppItem;

  /**
   * A nested binding rather than a view: its root is the view returned for ViewIds.shareBanner,
   * and its button is reached as shareBanner.shareButton.
   */
  public final ShareBannerBinding shareBanner;

  public final View studyActivityItem;

  public final View studyReminderItem;

  public final View supportItem;

  public final TextView switchToErButton;

  public final View unattemptedTestsItem;

  public final TextView upgradeButton;

  public final View upgradeButtonAlt;

  /**
   * Stores references only and validates nothing, so a caller using the constructor directly can
   * leave fields null, which bind never does.
   */
  public SideMenuBinding(NavigationView rootView, View advertiserIdItem, TextView changeExamItem, View editProfileItem, TextView emoneyAdText, View emoneyItem, View exploreCoursesItem, View flashCardsItem, View messagesItem, TextView moreButton, View moreSection, TextView myAnalysisItem, View myEditProfileItem, View myPurchasesItem, View mySavedListItem, View needHelpItem, View premiumItem, View pricingItem, View referralItem, View shareAppItem, ShareBannerBinding shareBanner, View studyActivityItem, View studyReminderItem, View supportItem, TextView switchToErButton, View unattemptedTestsItem, TextView upgradeButton, View upgradeButtonAlt) {
    this.rootView = rootView;
    this.advertiserIdItem = advertiserIdItem;
    this.changeExamItem = changeExamItem;
    this.editProfileItem = editProfileItem;
    this.emoneyAdText = emoneyAdText;
    this.emoneyItem = emoneyItem;
    this.exploreCoursesItem = exploreCoursesItem;
    this.flashCardsItem = flashCardsItem;
    this.messagesItem = messagesItem;
    this.moreButton = moreButton;
    this.moreSection = moreSection;
    this.myAnalysisItem = myAnalysisItem;
    this.myEditProfileItem = myEditProfileItem;
    this.myPurchasesItem = myPurchasesItem;
    this.mySavedListItem = mySavedListItem;
    this.needHelpItem = needHelpItem;
    this.premiumItem = premiumItem;
    this.pricingItem = pricingItem;
    this.referralItem = referralItem;
    this.shareAppItem = shareAppItem;
    this.shareBanner = shareBanner;
    this.studyActivityItem = studyActivityItem;
    this.studyReminderItem = studyReminderItem;
    this.supportItem = supportItem;
    this.switchToErButton = switchToErButton;
    this.unattemptedTestsItem = unattemptedTestsItem;
    this.upgradeButton = upgradeButton;
    this.upgradeButtonAlt = upgradeButtonAlt;
  }

  @Override
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be this layout's NavigationView; the cast to NavigationView happens only
   * after every child has come back non-null, so a missing child is reported before a wrong root
   * type.
   */
  public static SideMenuBinding bind(View rootView) {
    int id;
    missingId: {
      // Requests follow field order, and each one overwrites id before its null check, which lets
      // the single throw at the end name the failing view.
      id = ViewIds.advertiserIdItem;
      View advertiserIdItem = androidx.cardview.widget.a.l(id, rootView);
      if (advertiserIdItem == null) {
        break missingId;
      }

      id = ViewIds.changeExamItem;
      TextView changeExamItem = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (changeExamItem == null) {
        break missingId;
      }

      id = ViewIds.editProfileItem;
      View editProfileItem = androidx.cardview.widget.a.l(id, rootView);
      if (editProfileItem == null) {
        break missingId;
      }

      id = ViewIds.emoneyAdText;
      TextView emoneyAdText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (emoneyAdText == null) {
        break missingId;
      }

      id = ViewIds.emoneyItem;
      View emoneyItem = androidx.cardview.widget.a.l(id, rootView);
      if (emoneyItem == null) {
        break missingId;
      }

      id = ViewIds.exploreCoursesItem;
      View exploreCoursesItem = androidx.cardview.widget.a.l(id, rootView);
      if (exploreCoursesItem == null) {
        break missingId;
      }

      id = ViewIds.flashCardsItem;
      View flashCardsItem = androidx.cardview.widget.a.l(id, rootView);
      if (flashCardsItem == null) {
        break missingId;
      }

      id = ViewIds.messagesItem;
      View messagesItem = androidx.cardview.widget.a.l(id, rootView);
      if (messagesItem == null) {
        break missingId;
      }

      id = ViewIds.moreButton;
      TextView moreButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (moreButton == null) {
        break missingId;
      }

      id = ViewIds.moreSection;
      View moreSection = androidx.cardview.widget.a.l(id, rootView);
      if (moreSection == null) {
        break missingId;
      }

      id = ViewIds.myAnalysisItem;
      TextView myAnalysisItem = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (myAnalysisItem == null) {
        break missingId;
      }

      id = ViewIds.myEditProfileItem;
      View myEditProfileItem = androidx.cardview.widget.a.l(id, rootView);
      if (myEditProfileItem == null) {
        break missingId;
      }

      id = ViewIds.myPurchasesItem;
      View myPurchasesItem = androidx.cardview.widget.a.l(id, rootView);
      if (myPurchasesItem == null) {
        break missingId;
      }

      id = ViewIds.mySavedListItem;
      View mySavedListItem = androidx.cardview.widget.a.l(id, rootView);
      if (mySavedListItem == null) {
        break missingId;
      }

      id = ViewIds.needHelpItem;
      View needHelpItem = androidx.cardview.widget.a.l(id, rootView);
      if (needHelpItem == null) {
        break missingId;
      }

      id = ViewIds.premiumItem;
      View premiumItem = androidx.cardview.widget.a.l(id, rootView);
      if (premiumItem == null) {
        break missingId;
      }

      id = ViewIds.pricingItem;
      View pricingItem = androidx.cardview.widget.a.l(id, rootView);
      if (pricingItem == null) {
        break missingId;
      }

      id = ViewIds.referralItem;
      View referralItem = androidx.cardview.widget.a.l(id, rootView);
      if (referralItem == null) {
        break missingId;
      }

      id = ViewIds.shareAppItem;
      View shareAppItem = androidx.cardview.widget.a.l(id, rootView);
      if (shareAppItem == null) {
        break missingId;
      }

      // The banner root is checked for null like any other child first, so a missing banner is
      // reported here under ViewIds.shareBanner.
      id = ViewIds.shareBanner;
      View shareBanner = androidx.cardview.widget.a.l(id, rootView);
      if (shareBanner == null) {
        break missingId;
      }
      // Built before the remaining children are requested; if the banner exists but its
      // shareButton is null, ShareBannerBinding.bind throws its own NullPointerException naming
      // shareButton, and IDs from studyActivityItem onward are never checked. The banner root must
      // also be a LinearLayout, or ShareBannerBinding.bind's cast fails.
      ShareBannerBinding binding_shareBanner = ShareBannerBinding.bind(shareBanner);

      id = ViewIds.studyActivityItem;
      View studyActivityItem = androidx.cardview.widget.a.l(id, rootView);
      if (studyActivityItem == null) {
        break missingId;
      }

      id = ViewIds.studyReminderItem;
      View studyReminderItem = androidx.cardview.widget.a.l(id, rootView);
      if (studyReminderItem == null) {
        break missingId;
      }

      id = ViewIds.supportItem;
      View supportItem = androidx.cardview.widget.a.l(id, rootView);
      if (supportItem == null) {
        break missingId;
      }

      id = ViewIds.switchToErButton;
      TextView switchToErButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (switchToErButton == null) {
        break missingId;
      }

      id = ViewIds.unattemptedTestsItem;
      View unattemptedTestsItem = androidx.cardview.widget.a.l(id, rootView);
      if (unattemptedTestsItem == null) {
        break missingId;
      }

      id = ViewIds.upgradeButton;
      TextView upgradeButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (upgradeButton == null) {
        break missingId;
      }

      // This is the last required child; reaching the constructor call below means all
      // twenty-seven results were non-null.
      id = ViewIds.upgradeButtonAlt;
      View upgradeButtonAlt = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeButtonAlt == null) {
        break missingId;
      }

      // The constructor receives binding_shareBanner, not the raw banner view, so the shareBanner
      // field holds the nested binding.
      return new SideMenuBinding((NavigationView) rootView, advertiserIdItem, changeExamItem, editProfileItem, emoneyAdText, emoneyItem, exploreCoursesItem, flashCardsItem, messagesItem, moreButton, moreSection, myAnalysisItem, myEditProfileItem, myPurchasesItem, mySavedListItem, needHelpItem, premiumItem, pricingItem, referralItem, shareAppItem, binding_shareBanner, studyActivityItem, studyReminderItem, supportItem, switchToErButton, unattemptedTestsItem, upgradeButton, upgradeButtonAlt);
    }
    // Reached only through a break, with id left at the failing request; getResourceName turns
    // that integer into a name of the form package:type/entry, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
