/*
 * Gives typed access to the views of a CoordinatorLayout-rooted screen. These are plain views,
 * typed widgets such as AppBarLayout, TabLayout and ViewPager, and seven nested bindings for
 * included layouts. bind resolves all thirty-five ids in constructor-parameter order and wraps
 * each included layout with its own bind method as it goes. Only after every lookup succeeds does
 * it call the constructor. The first null lookup ends the whole process with a
 * NullPointerException naming that id, so bind never hands back an object with a missing view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.valmerix.ViewIds;

/**
 * The views HomeActivity.2, .3 and .6 reads through a cast of a DynamicDialogBinding field to this class.
 */
public final class HomeContentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * This field is a typed ImageView, so bind casts its lookup. A view of another class under
   * ViewIds.animatedIcon ends bind with ClassCastException rather than the missing-id message.
   */
  public final ImageView animatedIcon;

  /**
   * Declared as plain View, so bind stores the lookup without a cast. The same holds for
   * homeOnlyView, homeToolbar, noStreakView, notificationBadge, notificationBanner, pagerOverlay,
   * secondaryToolbar, streakView and tabToolbar.
   */
  public final View animationContainer;

  public final AppBarLayout appBarLayout;

  public final RelativeLayout bannerContainer;

  /**
   * This is a nested binding, not a view. bind passes the view found under ViewIds.bottomAd to
   * BottomAdBinding.bind and keeps only the result.
   */
  public final BottomAdBinding bottomAd;

  public final TextView discussButton;

  public final TextView emoneyButton;

  public final TextView emoneyText;

  /**
   * Like bottomAd, this is a wrapper built from the view under ViewIds.failurePopup rather than
   * the view itself.
   */
  public final FailurePopupBinding failurePopup;

  public final TextView headerTextView;

  public final View homeOnlyView;

  public final View homeToolbar;

  public final TextView menuButton;

  public final ImageView moreAnimIcon;

  public final View noStreakView;

  public final View notificationBadge;

  public final View notificationBanner;

  public final TextView notificationButton;

  /**
   * This is a nested binding built by OfferBannerBinding.bind from the view under
   * ViewIds.offerBanner.
   */
  public final OfferBannerBinding offerBanner;

  public final View pagerOverlay;

  public final TextView searchButton;

  public final View secondaryToolbar;

  public final TextView storeInfoButton;

  public final TextView streakButton;

  public final TextView streakIconButton;

  public final View streakView;

  /**
   * TabLayout and AppBarLayout come from the Material Components library. Their lookups are cast,
   * so the layout must hold those exact classes or subclasses under these ids.
   */
  public final TabLayout tabLayout;

  public final View tabToolbar;

  public final TextView titleText;

  /**
   * topAd and topClassesLoader are both nested bindings. Their raw views are checked for null
   * before their own bind methods are called.
   */
  public final TopAdBinding topAd;

  public final TopClassesLoaderBinding topClassesLoader;

  public final TextView tvEmoney;

  /**
   * upgradeBanner and upgradeCard are nested bindings. bind builds them one after another near the
   * end of the lookup sequence.
   */
  public final UpgradeBannerBinding upgradeBanner;

  public final UpgradeCardBinding upgradeCard;

  /**
   * ViewPager is from the androidx viewpager library. It is the last id bind looks up.
   */
  public final ViewPager viewPager;

  /**
   * Stores each argument as given, with no checks of its own. Code that calls it directly instead
   * of through bind must supply every view itself, because bind is the path that rejects null
   * lookups.
   */
  public HomeContentBinding(CoordinatorLayout rootView, ImageView animatedIcon, View animationContainer, AppBarLayout appBarLayout, RelativeLayout bannerContainer, BottomAdBinding bottomAd, TextView discussButton, TextView emoneyButton, TextView emoneyText, FailurePopupBinding failurePopup, TextView headerTextView, View homeOnlyView, View homeToolbar, TextView menuButton, ImageView moreAnimIcon, View noStreakView, View notificationBadge, View notificationBanner, TextView notificationButton, OfferBannerBinding offerBanner, View pagerOverlay, TextView searchButton, View secondaryToolbar, TextView storeInfoButton, TextView streakButton, TextView streakIconButton, View streakView, TabLayout tabLayout, View tabToolbar, TextView titleText, TopAdBinding topAd, TopClassesLoaderBinding topClassesLoader, TextView tvEmoney, UpgradeBannerBinding upgradeBanner, UpgradeCardBinding upgradeCard, ViewPager viewPager) {
    this.rootView = rootView;
    this.animatedIcon = animatedIcon;
    this.animationContainer = animationContainer;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.bottomAd = bottomAd;
    this.discussButton = discussButton;
    this.emoneyButton = emoneyButton;
    this.emoneyText = emoneyText;
    this.failurePopup = failurePopup;
    this.headerTextView = headerTextView;
    this.homeOnlyView = homeOnlyView;
    this.homeToolbar = homeToolbar;
    this.menuButton = menuButton;
    this.moreAnimIcon = moreAnimIcon;
    this.noStreakView = noStreakView;
    this.notificationBadge = notificationBadge;
    this.notificationBanner = notificationBanner;
    this.notificationButton = notificationButton;
    this.offerBanner = offerBanner;
    this.pagerOverlay = pagerOverlay;
    this.searchButton = searchButton;
    this.secondaryToolbar = secondaryToolbar;
    this.storeInfoButton = storeInfoButton;
    this.streakButton = streakButton;
    this.streakIconButton = streakIconButton;
    this.streakView = streakView;
    this.tabLayout = tabLayout;
    this.tabToolbar = tabToolbar;
    this.titleText = titleText;
    this.topAd = topAd;
    this.topClassesLoader = topClassesLoader;
    this.tvEmoney = tvEmoney;
    this.upgradeBanner = upgradeBanner;
    this.upgradeCard = upgradeCard;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static HomeContentBinding bind(View rootView) {
    int id;
    // Break target for every failed lookup. id keeps the last identifier tried. For example, if
    // every lookup up to discussButton succeeds but ViewIds.emoneyButton gives null, id equals
    // ViewIds.emoneyButton when control leaves. None of the later lookups, including the remaining
    // nested binds, run.
    missingId: {
      id = ViewIds.animatedIcon;
      ImageView animatedIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (animatedIcon == null) {
        break missingId;
      }

      id = ViewIds.animationContainer;
      // No cast, since the field is a plain View.
      View animationContainer = androidx.cardview.widget.a.l(id, rootView);
      if (animationContainer == null) {
        break missingId;
      }

      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) androidx.cardview.widget.a.l(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.bannerContainer;
      RelativeLayout bannerContainer = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (bannerContainer == null) {
        break missingId;
      }

      id = ViewIds.bottomAd;
      View bottomAd = androidx.cardview.widget.a.l(id, rootView);
      if (bottomAd == null) {
        break missingId;
      }
      // BottomAdBinding.bind runs right after its view is found, not at the end. If a later id is
      // missing, this wrapper has already been built and is then dropped when the exception is
      // thrown.
      BottomAdBinding binding_bottomAd = BottomAdBinding.bind(bottomAd);

      id = ViewIds.discussButton;
      TextView discussButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (discussButton == null) {
        break missingId;
      }

      id = ViewIds.emoneyButton;
      TextView emoneyButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (emoneyButton == null) {
        break missingId;
      }

      id = ViewIds.emoneyText;
      TextView emoneyText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (emoneyText == null) {
        break missingId;
      }

      id = ViewIds.failurePopup;
      View failurePopup = androidx.cardview.widget.a.l(id, rootView);
      if (failurePopup == null) {
        break missingId;
      }
      // Same timing as bottomAd: the wrapper is built as soon as the failurePopup view is known to
      // be non-null. An exception from FailurePopupBinding.bind leaves this bind unchanged.
      FailurePopupBinding binding_failurePopup = FailurePopupBinding.bind(failurePopup);

      id = ViewIds.headerTextView;
      TextView headerTextView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (headerTextView == null) {
        break missingId;
      }

      id = ViewIds.homeOnlyView;
      View homeOnlyView = androidx.cardview.widget.a.l(id, rootView);
      if (homeOnlyView == null) {
        break missingId;
      }

      id = ViewIds.homeToolbar;
      View homeToolbar = androidx.cardview.widget.a.l(id, rootView);
      if (homeToolbar == null) {
        break missingId;
      }

      id = ViewIds.menuButton;
      TextView menuButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.moreAnimIcon;
      ImageView moreAnimIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (moreAnimIcon == null) {
        break missingId;
      }

      id = ViewIds.noStreakView;
      View noStreakView = androidx.cardview.widget.a.l(id, rootView);
      if (noStreakView == null) {
        break missingId;
      }

      id = ViewIds.notificationBadge;
      View notificationBadge = androidx.cardview.widget.a.l(id, rootView);
      if (notificationBadge == null) {
        break missingId;
      }

      id = ViewIds.notificationBanner;
      View notificationBanner = androidx.cardview.widget.a.l(id, rootView);
      if (notificationBanner == null) {
        break missingId;
      }

      id = ViewIds.notificationButton;
      TextView notificationButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (notificationButton == null) {
        break missingId;
      }

      id = ViewIds.offerBanner;
      View offerBanner = androidx.cardview.widget.a.l(id, rootView);
      if (offerBanner == null) {
        break missingId;
      }
      // OfferBannerBinding.bind is reached only when every earlier lookup, including those for
      // both previous nested views, has succeeded.
      OfferBannerBinding binding_offerBanner = OfferBannerBinding.bind(offerBanner);

      id = ViewIds.pagerOverlay;
      View pagerOverlay = androidx.cardview.widget.a.l(id, rootView);
      if (pagerOverlay == null) {
        break missingId;
      }

      id = ViewIds.searchButton;
      TextView searchButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (searchButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryToolbar;
      View secondaryToolbar = androidx.cardview.widget.a.l(id, rootView);
      if (secondaryToolbar == null) {
        break missingId;
      }

      id = ViewIds.storeInfoButton;
      TextView storeInfoButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (storeInfoButton == null) {
        break missingId;
      }

      id = ViewIds.streakButton;
      TextView streakButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (streakButton == null) {
        break missingId;
      }

      id = ViewIds.streakIconButton;
      TextView streakIconButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (streakIconButton == null) {
        break missingId;
      }

      id = ViewIds.streakView;
      View streakView = androidx.cardview.widget.a.l(id, rootView);
      if (streakView == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tabToolbar;
      View tabToolbar = androidx.cardview.widget.a.l(id, rootView);
      if (tabToolbar == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.topAd;
      View topAd = androidx.cardview.widget.a.l(id, rootView);
      if (topAd == null) {
        break missingId;
      }
      // The topAd view is wrapped here, before topClassesLoader is looked up.
      TopAdBinding binding_topAd = TopAdBinding.bind(topAd);

      id = ViewIds.topClassesLoader;
      View topClassesLoader = androidx.cardview.widget.a.l(id, rootView);
      if (topClassesLoader == null) {
        break missingId;
      }
      // TopClassesLoaderBinding.bind takes the view that was just checked for null.
      TopClassesLoaderBinding binding_topClassesLoader = TopClassesLoaderBinding.bind(topClassesLoader);

      id = ViewIds.tvEmoney;
      TextView tvEmoney = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEmoney == null) {
        break missingId;
      }

      id = ViewIds.upgradeBanner;
      View upgradeBanner = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeBanner == null) {
        break missingId;
      }
      // The upgradeBanner wrapper is built before the upgradeCard lookup, so a missing upgradeCard
      // still throws after this point.
      UpgradeBannerBinding binding_upgradeBanner = UpgradeBannerBinding.bind(upgradeBanner);

      id = ViewIds.upgradeCard;
      View upgradeCard = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeCard == null) {
        break missingId;
      }
      // This is the last nested wrapper. Only the viewPager lookup remains after it.
      UpgradeCardBinding binding_upgradeCard = UpgradeCardBinding.bind(upgradeCard);

      id = ViewIds.viewPager;
      // If viewPager is missing, bind throws even though all thirty-four earlier lookups and seven
      // nested binds already ran.
      ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow constructor order. The seven nested slots take the wrappers, not the raw
      // views. The root cast throws ClassCastException for a non-CoordinatorLayout.
      return new HomeContentBinding((CoordinatorLayout) rootView, animatedIcon, animationContainer, appBarLayout, bannerContainer, binding_bottomAd, discussButton, emoneyButton, emoneyText, binding_failurePopup, headerTextView, homeOnlyView, homeToolbar, menuButton, moreAnimIcon, noStreakView, notificationBadge, notificationBanner, notificationButton, binding_offerBanner, pagerOverlay, searchButton, secondaryToolbar, storeInfoButton, streakButton, streakIconButton, streakView, tabLayout, tabToolbar, titleText, binding_topAd, binding_topClassesLoader, tvEmoney, binding_upgradeBanner, binding_upgradeCard, viewPager);
    }
    // Builds the message from the resource name of the id that broke out. getResourceName throws
    // Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
