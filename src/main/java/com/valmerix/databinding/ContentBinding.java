/*
 * Binds fifty views under a NavigationView root to fields, so callers reach them without their own
 * lookups. bind runs fifty steps against rootView plus two against the inReferEarn child, and
 * stops at the first null with an exception naming that id. Four children become nested bindings:
 * inReferEarn is assembled here from its two text views, while infinityBanner, paymentCardLayout
 * and shareBanner go through their own bind methods. The shorter constructor fills the first
 * thirty views and passes null for the twenty after them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import com.valmerix.ViewIds;

/**
 * The navigation drawer. DynamicDialogBinding's drawer constructor takes it as a DrawerNavigationBinding.
 */
public final class ContentBinding implements DrawerNavigationBinding {
  /**
   * Typed as NavigationView, so bind's final cast fails with ClassCastException for any other
   * root.
   */
  private final NavigationView rootView;

  /**
   * First of the thirty fields that both constructors set.
   */
  public final TextView flashCard;

  /**
   * Built in bind from the inReferEarn child and its two text views, rather than through a bind
   * method.
   */
  public final MultiLayoutBinding2 inReferEarn;

  public final ImageView ivProfilePic;

  public final LinearLayout llHeader;

  public final LinearLayout llMenuLayout;

  public final LinearLayout llUpgradeToInfinityBlack;

  public final LinearLayout llUpgradeToInfinityGolden;

  public final RelativeLayout rlCheckPricing;

  public final TextView testActivity;

  public final TextView tvApplyInviteCode;

  public final TextView tvDarkMode;

  public final TextView tvEditProfile;

  public final TextView tvEditProfileScreen;

  public final TextView tvJoinLeave;

  public final TextView tvJoinNewCourses;

  public final TextView tvMessages;

  public final TextView tvMore;

  public final TextView tvMyProfile;

  public final TextView tvMyPurchases;

  public final TextView tvMySaveList;

  public final TextView tvNeedHelp;

  public final TextView tvShareApp;

  public final TextView tvShareUniqueId;

  public final TextView tvStudyActivity;

  public final TextView tvStudyReminder;

  public final TextView tvSupport;

  public final TextView tvSwitchToValmerix;

  public final TextView tvUnAttemptedTest;

  public final TextView tvVersion;

  public final TextView tvWalletAmount;

  /**
   * This and the next nineteen fields, through layoutShareApp, are null whenever the
   * thirty-one-argument constructor is used.
   */
  public final View containerNotPermission;

  /**
   * Nested binding from InfinityBannerLayoutBinding.bind, created right after the null check on
   * its view.
   */
  public final InfinityBannerLayoutBinding infinityBanner;

  public final View offlineDownloads;

  public final PaymentCardLayoutBinding paymentCardLayout;

  public final TextView switchAppButton;

  public final TextView tvChangeExam;

  public final TextView tvConnectivity;

  public final TextView tvEmoney;

  /**
   * The only ViewPager in the binding; null under the shorter constructor.
   */
  public final ViewPager viewPager;

  /**
   * Declared and checked after viewPager, yet the constructor assigns it and the ten fields after
   * it first. The assignment order has no effect, since each final field is set exactly once.
   */
  public final TextView membershipText;

  /**
   * Plain View fields such as this one take no cast in bind, so any widget type under the id
   * passes.
   */
  public final View upgradeIcon;

  public final View emoneyIcon;

  public final View infinityLayout;

  public final View infinityBadge;

  public final View premiumItem;

  public final TextView emoneyAdText;

  /**
   * Nested binding from ShareBannerBinding.bind, the third binding built through another class's
   * bind method.
   */
  public final ShareBannerBinding shareBanner;

  public final View advertiserIdItem;

  public final View layoutOffers;

  public final View layoutShareApp;

  /**
   * Stores each argument unchanged with no null checks, which is what lets the shorter constructor
   * leave its last twenty fields empty.
   */
  public ContentBinding(NavigationView rootView, TextView flashCard, MultiLayoutBinding2 inReferEarn, ImageView ivProfilePic, LinearLayout llHeader, LinearLayout llMenuLayout, LinearLayout llUpgradeToInfinityBlack, LinearLayout llUpgradeToInfinityGolden, RelativeLayout rlCheckPricing, TextView testActivity, TextView tvApplyInviteCode, TextView tvDarkMode, TextView tvEditProfile, TextView tvEditProfileScreen, TextView tvJoinLeave, TextView tvJoinNewCourses, TextView tvMessages, TextView tvMore, TextView tvMyProfile, TextView tvMyPurchases, TextView tvMySaveList, TextView tvNeedHelp, TextView tvShareApp, TextView tvShareUniqueId, TextView tvStudyActivity, TextView tvStudyReminder, TextView tvSupport, TextView tvSwitchToValmerix, TextView tvUnAttemptedTest, TextView tvVersion, TextView tvWalletAmount, View containerNotPermission, InfinityBannerLayoutBinding infinityBanner, View offlineDownloads, PaymentCardLayoutBinding paymentCardLayout, TextView switchAppButton, TextView tvChangeExam, TextView tvConnectivity, TextView tvEmoney, ViewPager viewPager, TextView membershipText, View upgradeIcon, View emoneyIcon, View infinityLayout, View infinityBadge, View premiumItem, TextView emoneyAdText, ShareBannerBinding shareBanner, View advertiserIdItem, View layoutOffers, View layoutShareApp) {
    this.membershipText = membershipText;
    this.upgradeIcon = upgradeIcon;
    this.emoneyIcon = emoneyIcon;
    this.infinityLayout = infinityLayout;
    this.infinityBadge = infinityBadge;
    this.premiumItem = premiumItem;
    this.emoneyAdText = emoneyAdText;
    this.shareBanner = shareBanner;
    this.advertiserIdItem = advertiserIdItem;
    this.layoutOffers = layoutOffers;
    this.layoutShareApp = layoutShareApp;
    this.rootView = rootView;
    this.flashCard = flashCard;
    this.inReferEarn = inReferEarn;
    this.ivProfilePic = ivProfilePic;
    this.llHeader = llHeader;
    this.llMenuLayout = llMenuLayout;
    this.llUpgradeToInfinityBlack = llUpgradeToInfinityBlack;
    this.llUpgradeToInfinityGolden = llUpgradeToInfinityGolden;
    this.rlCheckPricing = rlCheckPricing;
    this.testActivity = testActivity;
    this.tvApplyInviteCode = tvApplyInviteCode;
    this.tvDarkMode = tvDarkMode;
    this.tvEditProfile = tvEditProfile;
    this.tvEditProfileScreen = tvEditProfileScreen;
    this.tvJoinLeave = tvJoinLeave;
    this.tvJoinNewCourses = tvJoinNewCourses;
    this.tvMessages = tvMessages;
    this.tvMore = tvMore;
    this.tvMyProfile = tvMyProfile;
    this.tvMyPurchases = tvMyPurchases;
    this.tvMySaveList = tvMySaveList;
    this.tvNeedHelp = tvNeedHelp;
    this.tvShareApp = tvShareApp;
    this.tvShareUniqueId = tvShareUniqueId;
    this.tvStudyActivity = tvStudyActivity;
    this.tvStudyReminder = tvStudyReminder;
    this.tvSupport = tvSupport;
    this.tvSwitchToValmerix = tvSwitchToValmerix;
    this.tvUnAttemptedTest = tvUnAttemptedTest;
    this.tvVersion = tvVersion;
    this.tvWalletAmount = tvWalletAmount;
    this.containerNotPermission = containerNotPermission;
    this.infinityBanner = infinityBanner;
    this.offlineDownloads = offlineDownloads;
    this.paymentCardLayout = paymentCardLayout;
    this.switchAppButton = switchAppButton;
    this.tvChangeExam = tvChangeExam;
    this.tvConnectivity = tvConnectivity;
    this.tvEmoney = tvEmoney;
    this.viewPager = viewPager;
  }

  /**
   * The constructor HomeActivity calls.
   * It does not supply containerNotPermission, infinityBanner, offlineDownloads, paymentCardLayout, switchAppButton, tvChangeExam, tvConnectivity, tvEmoney, viewPager; those fields stay null.
   */
  public ContentBinding(NavigationView rootView, TextView flashCard, MultiLayoutBinding2 inReferEarn, ImageView ivProfilePic, LinearLayout llHeader, LinearLayout llMenuLayout, LinearLayout llUpgradeToInfinityBlack, LinearLayout llUpgradeToInfinityGolden, RelativeLayout rlCheckPricing, TextView testActivity, TextView tvApplyInviteCode, TextView tvDarkMode, TextView tvEditProfile, TextView tvEditProfileScreen, TextView tvJoinLeave, TextView tvJoinNewCourses, TextView tvMessages, TextView tvMore, TextView tvMyProfile, TextView tvMyPurchases, TextView tvMySaveList, TextView tvNeedHelp, TextView tvShareApp, TextView tvShareUniqueId, TextView tvStudyActivity, TextView tvStudyReminder, TextView tvSupport, TextView tvSwitchToValmerix, TextView tvUnAttemptedTest, TextView tvVersion, TextView tvWalletAmount) {
    // The twenty trailing nulls land on containerNotPermission through layoutShareApp in parameter
    // order, so the eleven fields from membershipText on are also null here. The call compiles
    // only against the fifty-one-parameter constructor.
    this(rootView, flashCard, inReferEarn, ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden, rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp, tvShareApp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest, tvVersion, tvWalletAmount, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  @Override
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a NavigationView whose tree holds every one of the fifty ids, plus
   * the two inside inReferEarn. Each step's result is cast to its field type before the null
   * check, so a widget of the wrong type throws ClassCastException instead.
   */
  public static ContentBinding bind(View rootView) {
    int id;
    // Every break leaves id set to the step that failed, so the throw after the block can name it.
    // The label and the later String missingId sit in separate namespaces.
    missingId: {
      id = ViewIds.flashCard;
      // First step; a NavigationView root lacking flashCard fails before any nested binding is
      // built.
      TextView flashCard = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (flashCard == null) {
        break missingId;
      }

      id = ViewIds.inReferEarn;
      // Kept as a plain View because it is the parent argument for the next two steps, not a
      // stored field.
      View inReferEarn = androidx.cardview.widget.a.l(id, rootView);
      if (inReferEarn == null) {
        break missingId;
      }
      // These two steps pass inReferEarn rather than rootView as the second argument to l. If the
      // tvShareCode step returns null, the message names tvShareCode even though inReferEarn
      // itself was found.
      id = ViewIds.tvLearnEarn;
      TextView inReferEarnTvLearnEarn = (TextView) androidx.cardview.widget.a.l(id, inReferEarn);
      if (inReferEarnTvLearnEarn == null) {
        break missingId;
      }
      id = ViewIds.tvShareCode;
      TextView inReferEarnTvShareCode = (TextView) androidx.cardview.widget.a.l(id, inReferEarn);
      if (inReferEarnTvShareCode == null) {
        break missingId;
      }
      // inReferEarn must be a ConstraintLayout or this cast throws ClassCastException; the two
      // text views become the nested binding's content.
      MultiLayoutBinding2 binding_inReferEarn = new MultiLayoutBinding2((ConstraintLayout) inReferEarn, inReferEarnTvLearnEarn, inReferEarnTvShareCode);

      // Back to rootView as the second argument for the remaining steps.
      id = ViewIds.ivProfilePic;
      ImageView ivProfilePic = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = ViewIds.llHeader;
      LinearLayout llHeader = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llHeader == null) {
        break missingId;
      }

      id = ViewIds.llMenuLayout;
      LinearLayout llMenuLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llMenuLayout == null) {
        break missingId;
      }

      id = ViewIds.llUpgradeToInfinityBlack;
      LinearLayout llUpgradeToInfinityBlack = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUpgradeToInfinityBlack == null) {
        break missingId;
      }

      id = ViewIds.llUpgradeToInfinityGolden;
      // The black and golden upgrade layouts are two separate required steps; a layout providing
      // only one of them fails at the other.
      LinearLayout llUpgradeToInfinityGolden = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUpgradeToInfinityGolden == null) {
        break missingId;
      }

      id = ViewIds.rlCheckPricing;
      RelativeLayout rlCheckPricing = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlCheckPricing == null) {
        break missingId;
      }

      id = ViewIds.testActivity;
      TextView testActivity = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (testActivity == null) {
        break missingId;
      }

      id = ViewIds.tvApplyInviteCode;
      TextView tvApplyInviteCode = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvApplyInviteCode == null) {
        break missingId;
      }

      id = ViewIds.tvDarkMode;
      TextView tvDarkMode = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = ViewIds.tvEditProfile;
      TextView tvEditProfile = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = ViewIds.tvEditProfileScreen;
      TextView tvEditProfileScreen = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEditProfileScreen == null) {
        break missingId;
      }

      id = ViewIds.tvJoinLeave;
      TextView tvJoinLeave = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvJoinLeave == null) {
        break missingId;
      }

      id = ViewIds.tvJoinNewCourses;
      TextView tvJoinNewCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvJoinNewCourses == null) {
        break missingId;
      }

      id = ViewIds.tvMessages;
      TextView tvMessages = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMessages == null) {
        break missingId;
      }

      id = ViewIds.tvMore;
      TextView tvMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = ViewIds.tvMyProfile;
      TextView tvMyProfile = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = ViewIds.tvMyPurchases;
      TextView tvMyPurchases = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMyPurchases == null) {
        break missingId;
      }

      id = ViewIds.tvMySaveList;
      TextView tvMySaveList = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMySaveList == null) {
        break missingId;
      }

      id = ViewIds.tvNeedHelp;
      TextView tvNeedHelp = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = ViewIds.tvShareApp;
      TextView tvShareApp = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareApp == null) {
        break missingId;
      }

      id = ViewIds.tvShareUniqueId;
      TextView tvShareUniqueId = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareUniqueId == null) {
        break missingId;
      }

      id = ViewIds.tvStudyActivity;
      TextView tvStudyActivity = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStudyActivity == null) {
        break missingId;
      }

      id = ViewIds.tvStudyReminder;
      TextView tvStudyReminder = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStudyReminder == null) {
        break missingId;
      }

      id = ViewIds.tvSupport;
      TextView tvSupport = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSupport == null) {
        break missingId;
      }

      id = ViewIds.tvSwitchToValmerix;
      TextView tvSwitchToValmerix = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSwitchToValmerix == null) {
        break missingId;
      }

      id = ViewIds.tvUnAttemptedTest;
      TextView tvUnAttemptedTest = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnAttemptedTest == null) {
        break missingId;
      }

      id = ViewIds.tvVersion;
      TextView tvVersion = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // tvWalletAmount is the thirtieth step and the last view that the shorter constructor also
      // takes.
      id = ViewIds.tvWalletAmount;
      TextView tvWalletAmount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // From here bind checks the twenty views that the shorter constructor leaves null. bind has
      // no optional steps, so a layout lacking them cannot be bound.
      id = ViewIds.containerNotPermission;
      View containerNotPermission = androidx.cardview.widget.a.l(id, rootView);
      if (containerNotPermission == null) {
        break missingId;
      }

      id = ViewIds.infinityBanner;
      // Held as a plain View first because only the nested binding, not the view, is stored.
      View infinityBanner = androidx.cardview.widget.a.l(id, rootView);
      if (infinityBanner == null) {
        break missingId;
      }
      // Runs only after the null check, so InfinityBannerLayoutBinding.bind never receives null;
      // it runs before offlineDownloads is checked.
      InfinityBannerLayoutBinding binding_infinityBanner = InfinityBannerLayoutBinding.bind(infinityBanner);

      id = ViewIds.offlineDownloads;
      View offlineDownloads = androidx.cardview.widget.a.l(id, rootView);
      if (offlineDownloads == null) {
        break missingId;
      }

      id = ViewIds.paymentCardLayout;
      View paymentCardLayout = androidx.cardview.widget.a.l(id, rootView);
      if (paymentCardLayout == null) {
        break missingId;
      }
      // Same pattern as infinityBanner: the raw view is checked, then converted, and only the
      // nested binding is kept.
      PaymentCardLayoutBinding binding_paymentCardLayout = PaymentCardLayoutBinding.bind(paymentCardLayout);

      id = ViewIds.switchAppButton;
      // Cast to TextView, so the view under this id must be a TextView or one of its subclasses.
      TextView switchAppButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (switchAppButton == null) {
        break missingId;
      }

      id = ViewIds.tvChangeExam;
      TextView tvChangeExam = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvChangeExam == null) {
        break missingId;
      }

      id = ViewIds.tvConnectivity;
      TextView tvConnectivity = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvConnectivity == null) {
        break missingId;
      }

      id = ViewIds.tvEmoney;
      TextView tvEmoney = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEmoney == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // membershipText starts the eleven steps checked last. They follow the parameter order, not
      // the field-assignment order in the constructor.
      id = ViewIds.membershipText;
      TextView membershipText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (membershipText == null) {
        break missingId;
      }

      id = ViewIds.upgradeIcon;
      View upgradeIcon = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = ViewIds.emoneyIcon;
      View emoneyIcon = androidx.cardview.widget.a.l(id, rootView);
      if (emoneyIcon == null) {
        break missingId;
      }

      id = ViewIds.infinityLayout;
      View infinityLayout = androidx.cardview.widget.a.l(id, rootView);
      if (infinityLayout == null) {
        break missingId;
      }

      id = ViewIds.infinityBadge;
      View infinityBadge = androidx.cardview.widget.a.l(id, rootView);
      if (infinityBadge == null) {
        break missingId;
      }

      id = ViewIds.premiumItem;
      View premiumItem = androidx.cardview.widget.a.l(id, rootView);
      if (premiumItem == null) {
        break missingId;
      }

      id = ViewIds.emoneyAdText;
      TextView emoneyAdText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (emoneyAdText == null) {
        break missingId;
      }

      id = ViewIds.shareBanner;
      View shareBanner = androidx.cardview.widget.a.l(id, rootView);
      if (shareBanner == null) {
        break missingId;
      }
      // Third nested binding; a missing shareBanner view throws before ShareBannerBinding.bind is
      // reached.
      ShareBannerBinding binding_shareBanner = ShareBannerBinding.bind(shareBanner);

      id = ViewIds.advertiserIdItem;
      // advertiserIdItem, layoutOffers and layoutShareApp are uncast Views checked only for
      // presence.
      View advertiserIdItem = androidx.cardview.widget.a.l(id, rootView);
      if (advertiserIdItem == null) {
        break missingId;
      }

      id = ViewIds.layoutOffers;
      View layoutOffers = androidx.cardview.widget.a.l(id, rootView);
      if (layoutOffers == null) {
        break missingId;
      }

      // Last step: reaching the return below means all fifty-two steps returned non-null values.
      id = ViewIds.layoutShareApp;
      View layoutShareApp = androidx.cardview.widget.a.l(id, rootView);
      if (layoutShareApp == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameters exactly. Swapping two
      // same-typed views, such as two TextViews, would still compile and bind the wrong view to
      // each field.
      return new ContentBinding((NavigationView) rootView, flashCard, binding_inReferEarn, ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden, rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp, tvShareApp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest, tvVersion, tvWalletAmount, containerNotPermission, binding_infinityBanner, offlineDownloads, binding_paymentCardLayout, switchAppButton, tvChangeExam, tvConnectivity, tvEmoney, viewPager, membershipText, upgradeIcon, emoneyIcon, infinityLayout, infinityBadge, premiumItem, emoneyAdText, binding_shareBanner, advertiserIdItem, layoutOffers, layoutShareApp);
    }
    // Example: with flashCard present but the inReferEarn child lacking tvLearnEarn, id is
    // ViewIds.tvLearnEarn here, and getResourceName turns it into the resource name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException; a Resources.NotFoundException would come instead
    // from the line above if id had no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
