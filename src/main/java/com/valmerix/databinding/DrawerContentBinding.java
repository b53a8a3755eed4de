/*
 * Holds typed references to the views of a CoordinatorLayout-rooted screen, plus nested bindings
 * for its composite parts, and offers two ways to fill them. bind walks a fixed list of ids and
 * null-checks each result. It builds some nested bindings by hand from children of their own
 * parent view and the rest through their bind methods, then calls the 91-parameter constructor;
 * the first null ends the walk with a NullPointerException naming that id. The 37-parameter
 * constructor takes references its caller already holds, copies pager into viewPager and leaves
 * the remaining slots null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.valmerix.ViewIds;

/**
 * The home screen (activity_home's home_screen_layout). HomeActivity's onCreate builds it with the
 * 37-argument constructor; the other fields are the views that HomeActivity's other parts and its
 * listeners read through casts to this class, under their own names.
 */
public final class DrawerContentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind fills it by casting the view it was given to
   * CoordinatorLayout; that cast runs only after every child check has passed, so a root of
   * another type still costs the full walk before throwing ClassCastException.
   */
  private final CoordinatorLayout rootView;

  /**
   * First value bind checks; if fire_animation is missing, nothing else is fetched and the message
   * names that id.
   */
  public final LottieAnimationView fireAnimation;

  public final AppBarLayout homeAppBarLayout;

  /**
   * Nested binding that bind builds by hand: it checks four children with the infinity2 view as
   * the second argument to a.l, then casts infinity2 to RelativeLayout as the root. A missing
   * child is reported by its own id, such as tvTimer2, not by infinity2's.
   */
  public final SwitchableLayoutBinding3 infinity2;

  /**
   * Built the same way from the infinity3 view with five checked children. Two of its ids, ivArrow
   * and ivImage, are also used elsewhere in bind, with rootView and with infinity2 as the second
   * argument, and those results go to other fields.
   */
  public final NotificationPermissionBinding infinity3;

  public final ImageView ivArrow;

  public final ImageView ivBackButton;

  public final ImageView ivDiscuss;

  public final ImageView ivInfo;

  public final ImageView ivNavButton;

  public final ImageView ivNotification;

  public final ImageView ivSearch;

  public final ImageView ivShare;

  public final ImageView ivShield;

  public final ImageView ivStreak;

  public final ImageView ivUsrImg;

  public final ImageView ivWallet;

  /**
   * Built in bind by PaymentCardBinding.bind from the child under ViewIds.llCardRazorPay, after
   * that child passed its null check; the field holds the nested binding, not the bare view.
   */
  public final PaymentCardBinding llCardRazorPay;

  public final LinearLayout llUser;

  public final LinearLayout lrEmony;

  /**
   * bind and the 37-parameter constructor both pass this same reference for viewPager, so in those
   * paths the two fields name one ViewPager object and a change made through either is seen
   * through the other.
   */
  public final ViewPager pager;

  public final CourseListBinding2 paymentSuccess;

  public final WebView paymentWebView;

  public final NoInternetBinding placeholder;

  /**
   * Built by hand from retryFailure's two checked children, ivBundleImage and tvBundleTitle, with
   * the retryFailure view cast to RelativeLayout as its root.
   */
  public final MultiLayoutBinding2 retryFailure;

  /**
   * rlDeviceLimit, rlNotification and rlStreak are each cast to RelativeLayout in bind, in that
   * order, right after retryFailure's nested binding is built.
   */
  public final RelativeLayout rlDeviceLimit;

  public final RelativeLayout rlNotification;

  public final RelativeLayout rlStreak;

  public final TabLayout tabs;

  public final RelativeLayout toolbar;

  public final TextView tvEmony;

  public final TextView tvNoInternet;

  public final TextView tvNotificationCount;

  public final TextView tvTitle;

  public final TextView tvViewDownloads;

  /**
   * Built by hand in bind from the upgrade_infinity view: four children are checked, then the view
   * itself is cast to RelativeLayout and passed twice, as the nested binding's root and as its
   * third argument, so both refer to one object.
   */
  public final ScheduleItemBinding upgradeInfinity;

  /**
   * Built like upgradeInfinity from upgrade_infinity2, with one more checked child,
   * ivInfinityImage, and the view cast to ScrollView for both the root and the fourth argument.
   */
  public final ScrollContentBinding upgradeInfinity2;

  /**
   * This field and each one declared after it are set only by bind or a direct call to the
   * 91-parameter constructor; the 37-parameter constructor leaves all of them null except
   * viewPager, so calling a method through one of them on such an instance throws
   * NullPointerException.
   */
  public final AdBannerBinding adBanner;

  public final BottomBannerBinding bottomBanner;

  public final BottomBannerLayoutBinding bottomBannerLayout;

  public final CardPaymentLayoutBinding cardPaymentLayout;

  public final CategoryBannerBinding categoryBanner;

  /**
   * Kept as a plain View, like headerActions, loaderView and the other View-typed fields: bind
   * checks only that it is non-null, casts nothing and verifies none of its children.
   */
  public final View discussOptions;

  public final FloatingBannerLayoutBinding floatingBannerLayout;

  public final FullBannerLayoutBinding fullBannerLayout;

  public final View fullscreenLayout;

  public final View headerActions;

  public final View headerExtra;

  public final View infinityBadge;

  /**
   * Unlike its View-typed neighbours, bind casts this one to ImageView, so a different widget
   * under that id throws ClassCastException instead of the missing-view message.
   */
  public final ImageView infinityIcon;

  public final View infinityOfferView;

  public final View learnOptions;

  public final View loaderView;

  public final LoadingLayoutBinding loadingLayout;

  public final View loadingView;

  public final MenuLayoutBinding menuLayout;

  public final View myPlanView;

  public final PopupLayoutBinding popupLayout;

  public final View secondaryHeader;

  public final SecondBannerLayoutBinding secondBannerLayout;

  public final View shareAppView;

  /**
   * Cast to TextView in bind, as are tvCategory, tvMembership, tvShareApp, tvWalletAmount and
   * upgradeButton; because Button extends TextView, a button under one of these ids still passes
   * the cast.
   */
  public final TextView statusText;

  public final View storeOptions;

  public final SuccessLayoutBinding successLayout;

  public final TopBannerLayoutBinding topBannerLayout;

  public final View trialOfferView;

  public final TextView tvCategory;

  public final TextView tvMembership;

  public final TextView tvShareApp;

  public final TextView tvWalletAmount;

  public final View upgradeBadge;

  public final TextView upgradeButton;

  /**
   * Not fetched by an id of its own; bind and the 37-parameter constructor both fill it with
   * pager.
   */
  public final ViewPager viewPager;

  public final View walletLayout;

  public final TopClassesLoaderBinding topClassesLoader;

  public final UpgradeBannerBinding upgradeBanner;

  public final View notificationBanner;

  public final OfferBannerBinding offerBanner;

  public final UpgradeCardBinding upgradeCard;

  public final View noStreakView;

  public final View streakView;

  public final View moreAnimIcon;

  public final View animationContainer;

  public final View homeOnlyView;

  public final View pagerOverlay;

  public final View secondaryToolbar;

  public final View tabToolbar;

  /**
   * One of the late fields with a concrete type; bind casts it to RelativeLayout.
   */
  public final RelativeLayout bannerContainer;

  /**
   * topAd, bottomAd and failurePopup are the last three values bind checks; each is wrapped by its
   * own type's bind method before the constructor call.
   */
  public final TopAdBinding topAd;

  public final BottomAdBinding bottomAd;

  public final FailurePopupBinding failurePopup;

  /**
   * Stores each argument unchanged, with no null checks, so whatever the caller passes, null
   * included, is what the field holds. bind supplies a checked non-null value for every slot,
   * while the 37-parameter constructor supplies null for most of the later ones. Many adjacent
   * parameters share a type, View above all, so a call that swaps two of them still compiles and
   * puts views into the wrong fields; the order of the assignments inside has no effect on the
   * result.
   */
  public DrawerContentBinding(CoordinatorLayout rootView, LottieAnimationView fireAnimation, AppBarLayout homeAppBarLayout, SwitchableLayoutBinding3 infinity2, NotificationPermissionBinding infinity3, ImageView ivArrow, ImageView ivBackButton, ImageView ivDiscuss, ImageView ivInfo, ImageView ivNavButton, ImageView ivNotification, ImageView ivSearch, ImageView ivShare, ImageView ivShield, ImageView ivStreak, ImageView ivUsrImg, ImageView ivWallet, PaymentCardBinding llCardRazorPay, LinearLayout llUser, LinearLayout lrEmony, ViewPager pager, CourseListBinding2 paymentSuccess, WebView paymentWebView, NoInternetBinding placeholder, MultiLayoutBinding2 retryFailure, RelativeLayout rlDeviceLimit, RelativeLayout rlNotification, RelativeLayout rlStreak, TabLayout tabs, RelativeLayout toolbar, TextView tvEmony, TextView tvNoInternet, TextView tvNotificationCount, TextView tvTitle, TextView tvViewDownloads, ScheduleItemBinding upgradeInfinity, ScrollContentBinding upgradeInfinity2, AdBannerBinding adBanner, BottomBannerBinding bottomBanner, BottomBannerLayoutBinding bottomBannerLayout, CardPaymentLayoutBinding cardPaymentLayout, CategoryBannerBinding categoryBanner, View discussOptions, FloatingBannerLayoutBinding floatingBannerLayout, FullBannerLayoutBinding fullBannerLayout, View fullscreenLayout, View headerActions, View headerExtra, View infinityBadge, ImageView infinityIcon, View infinityOfferView, View learnOptions, View loaderView, LoadingLayoutBinding loadingLayout, View loadingView, MenuLayoutBinding menuLayout, View myPlanView, PopupLayoutBinding popupLayout, View secondaryHeader, SecondBannerLayoutBinding secondBannerLayout, View shareAppView, TextView statusText, View storeOptions, SuccessLayoutBinding successLayout, TopBannerLayoutBinding topBannerLayout, View trialOfferView, TextView tvCategory, TextView tvMembership, TextView tvShareApp, TextView tvWalletAmount, View upgradeBadge, TextView upgradeButton, ViewPager viewPager, View walletLayout, TopClassesLoaderBinding topClassesLoader, UpgradeBannerBinding upgradeBanner, View notificationBanner, OfferBannerBinding offerBanner, UpgradeCardBinding upgradeCard, View noStreakView, View streakView, View moreAnimIcon, View animationContainer, View homeOnlyView, View pagerOverlay, View secondaryToolbar, View tabToolbar, RelativeLayout bannerContainer, TopAdBinding topAd, BottomAdBinding bottomAd, FailurePopupBinding failurePopup) {
    this.topClassesLoader = topClassesLoader;
    this.upgradeBanner = upgradeBanner;
    this.notificationBanner = notificationBanner;
    this.offerBanner = offerBanner;
    this.upgradeCard = upgradeCard;
    this.noStreakView = noStreakView;
    this.streakView = streakView;
    this.moreAnimIcon = moreAnimIcon;
    this.animationContainer = animationContainer;
    this.homeOnlyView = homeOnlyView;
    this.pagerOverlay = pagerOverlay;
    this.secondaryToolbar = secondaryToolbar;
    this.tabToolbar = tabToolbar;
    this.bannerContainer = bannerContainer;
    this.topAd = topAd;
    this.bottomAd = bottomAd;
    this.failurePopup = failurePopup;
    this.rootView = rootView;
    this.fireAnimation = fireAnimation;
    this.homeAppBarLayout = homeAppBarLayout;
    this.infinity2 = infinity2;
    this.infinity3 = infinity3;
    this.ivArrow = ivArrow;
    this.ivBackButton = ivBackButton;
    this.ivDiscuss = ivDiscuss;
    this.ivInfo = ivInfo;
    this.ivNavButton = ivNavButton;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivShield = ivShield;
    this.ivStreak = ivStreak;
    this.ivUsrImg = ivUsrImg;
    this.ivWallet = ivWallet;
    this.llCardRazorPay = llCardRazorPay;
    this.llUser = llUser;
    this.lrEmony = lrEmony;
    this.pager = pager;
    this.paymentSuccess = paymentSuccess;
    this.paymentWebView = paymentWebView;
    this.placeholder = placeholder;
    this.retryFailure = retryFailure;
    this.rlDeviceLimit = rlDeviceLimit;
    this.rlNotification = rlNotification;
    this.rlStreak = rlStreak;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvEmony = tvEmony;
    this.tvNoInternet = tvNoInternet;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitle = tvTitle;
    this.tvViewDownloads = tvViewDownloads;
    this.upgradeInfinity = upgradeInfinity;
    this.upgradeInfinity2 = upgradeInfinity2;
    this.adBanner = adBanner;
    this.bottomBanner = bottomBanner;
    this.bottomBannerLayout = bottomBannerLayout;
    this.cardPaymentLayout = cardPaymentLayout;
    this.categoryBanner = categoryBanner;
    this.discussOptions = discussOptions;
    this.floatingBannerLayout = floatingBannerLayout;
    this.fullBannerLayout = fullBannerLayout;
    this.fullscreenLayout = fullscreenLayout;
    this.headerActions = headerActions;
    this.headerExtra = headerExtra;
    this.infinityBadge = infinityBadge;
    this.infinityIcon = infinityIcon;
    this.infinityOfferView = infinityOfferView;
    this.learnOptions = learnOptions;
    this.loaderView = loaderView;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.menuLayout = menuLayout;
    this.myPlanView = myPlanView;
    this.popupLayout = popupLayout;
    this.secondaryHeader = secondaryHeader;
    this.secondBannerLayout = secondBannerLayout;
    this.shareAppView = shareAppView;
    this.statusText = statusText;
    this.storeOptions = storeOptions;
    this.successLayout = successLayout;
    this.topBannerLayout = topBannerLayout;
    this.trialOfferView = trialOfferView;
    this.tvCategory = tvCategory;
    this.tvMembership = tvMembership;
    this.tvShareApp = tvShareApp;
    this.tvWalletAmount = tvWalletAmount;
    this.upgradeBadge = upgradeBadge;
    this.upgradeButton = upgradeButton;
    this.viewPager = viewPager;
    this.walletLayout = walletLayout;
  }

  /**
   * The constructor HomeActivity calls.
   * viewPager is the same view as pager.
   * It does not supply adBanner, bottomBanner, bottomBannerLayout, cardPaymentLayout, categoryBanner, discussOptions, floatingBannerLayout, fullBannerLayout, fullscreenLayout, headerActions, headerExtra, infinityBadge, infinityIcon, infinityOfferView, learnOptions, loaderView, loadingLayout, loadingView, menuLayout, myPlanView, popupLayout, secondaryHeader, secondBannerLayout, shareAppView, statusText, storeOptions, successLayout, topBannerLayout, trialOfferView, tvCategory, tvMembership, tvShareApp, tvWalletAmount, upgradeBadge, upgradeButton, walletLayout; those fields stay null.
   */
  public DrawerContentBinding(CoordinatorLayout rootView, LottieAnimationView fireAnimation, AppBarLayout homeAppBarLayout, SwitchableLayoutBinding3 infinity2, NotificationPermissionBinding infinity3, ImageView ivArrow, ImageView ivBackButton, ImageView ivDiscuss, ImageView ivInfo, ImageView ivNavButton, ImageView ivNotification, ImageView ivSearch, ImageView ivShare, ImageView ivShield, ImageView ivStreak, ImageView ivUsrImg, ImageView ivWallet, PaymentCardBinding llCardRazorPay, LinearLayout llUser, LinearLayout lrEmony, ViewPager pager, CourseListBinding2 paymentSuccess, WebView paymentWebView, NoInternetBinding placeholder, MultiLayoutBinding2 retryFailure, RelativeLayout rlDeviceLimit, RelativeLayout rlNotification, RelativeLayout rlStreak, TabLayout tabs, RelativeLayout toolbar, TextView tvEmony, TextView tvNoInternet, TextView tvNotificationCount, TextView tvTitle, TextView tvViewDownloads, ScheduleItemBinding upgradeInfinity, ScrollContentBinding upgradeInfinity2) {
    // Forwards its 37 arguments to the first 37 slots, passes pager again into the viewPager slot
    // and fills every other later slot with null; besides the fields listed above, that also
    // covers topClassesLoader through failurePopup.
    this(rootView, fireAnimation, homeAppBarLayout, infinity2, infinity3, ivArrow, ivBackButton, ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch, ivShare, ivShield, ivStreak, ivUsrImg, ivWallet, llCardRazorPay, llUser, lrEmony, pager, paymentSuccess, paymentWebView, placeholder, retryFailure, rlDeviceLimit, rlNotification, rlStreak, tabs, toolbar, tvEmony, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, upgradeInfinity, upgradeInfinity2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, pager, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the typed root
   * without a cast; it is null only if the 91-parameter constructor was given a null root.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the required ids strictly in the order written, from fire_animation to failurePopup,
   * fetching each only after the previous one passed. id is reassigned before every fetch, so when
   * a check fails it still holds the failing id. Example: if every view through tvTitle is present
   * but tvViewDownloads is not, nothing later is fetched, the nested bindings already built are
   * dropped, and the message ends with the tvViewDownloads resource name.
   */
  public static DrawerContentBinding bind(View rootView) {
    int id;
    // Any failed check breaks out of this labeled block, skipping the return at its end; leaving
    // the block that way is the only route to the throw below.
    missingId: {
      id = ViewIds.fire_animation;
      LottieAnimationView fireAnimation = (LottieAnimationView) androidx.cardview.widget.a.l(id, rootView);
      if (fireAnimation == null) {
        break missingId;
      }

      id = ViewIds.homeAppBarLayout;
      AppBarLayout homeAppBarLayout = (AppBarLayout) androidx.cardview.widget.a.l(id, rootView);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = ViewIds.infinity2;
      View infinity2 = androidx.cardview.widget.a.l(id, rootView);
      if (infinity2 == null) {
        break missingId;
      }
      id = ViewIds.ivHideDialog2;
      // The children of infinity2 use infinity2 rather than rootView as the second argument, and
      // the nested binding is not built until all four have passed.
      ImageView infinity2IvHideDialog2 = (ImageView) androidx.cardview.widget.a.l(id, infinity2);
      if (infinity2IvHideDialog2 == null) {
        break missingId;
      }
      id = ViewIds.ivImage;
      ImageView infinity2IvImage = (ImageView) androidx.cardview.widget.a.l(id, infinity2);
      if (infinity2IvImage == null) {
        break missingId;
      }
      id = ViewIds.tvAdMainText2;
      TextView infinity2TvAdMainText2 = (TextView) androidx.cardview.widget.a.l(id, infinity2);
      if (infinity2TvAdMainText2 == null) {
        break missingId;
      }
      id = ViewIds.tvTimer2;
      TextView infinity2TvTimer2 = (TextView) androidx.cardview.widget.a.l(id, infinity2);
      if (infinity2TvTimer2 == null) {
        break missingId;
      }
      // infinity2 is cast to RelativeLayout only here, after its children passed; a different type
      // throws ClassCastException and stops the walk before infinity3 is looked at.
      SwitchableLayoutBinding3 binding_infinity2 = new SwitchableLayoutBinding3((RelativeLayout) infinity2, infinity2IvHideDialog2, infinity2IvImage, infinity2TvAdMainText2, infinity2TvTimer2, 0);

      id = ViewIds.infinity3;
      View infinity3 = androidx.cardview.widget.a.l(id, rootView);
      if (infinity3 == null) {
        break missingId;
      }
      // ViewIds.ivArrow goes here with infinity3 and is used again with rootView further down;
      // likewise ViewIds.ivImage appears under both infinity2 and infinity3. The second argument
      // decides which result lands in which binding, so changing it would move a view between
      // fields.
      id = ViewIds.ivArrow;
      ImageView infinity3IvArrow = (ImageView) androidx.cardview.widget.a.l(id, infinity3);
      if (infinity3IvArrow == null) {
        break missingId;
      }
      id = ViewIds.ivHideDialog3;
      ImageView infinity3IvHideDialog3 = (ImageView) androidx.cardview.widget.a.l(id, infinity3);
      if (infinity3IvHideDialog3 == null) {
        break missingId;
      }
      id = ViewIds.ivImage;
      ImageView infinity3IvImage = (ImageView) androidx.cardview.widget.a.l(id, infinity3);
      if (infinity3IvImage == null) {
        break missingId;
      }
      id = ViewIds.linearLayoutAd3;
      LinearLayout infinity3LinearLayoutAd3 = (LinearLayout) androidx.cardview.widget.a.l(id, infinity3);
      if (infinity3LinearLayoutAd3 == null) {
        break missingId;
      }
      id = ViewIds.tvAdMainText31;
      TextView infinity3TvAdMainText31 = (TextView) androidx.cardview.widget.a.l(id, infinity3);
      if (infinity3TvAdMainText31 == null) {
        break missingId;
      }
      NotificationPermissionBinding binding_infinity3 = new NotificationPermissionBinding((RelativeLayout) infinity3, infinity3IvArrow, infinity3IvHideDialog3, infinity3IvImage, infinity3LinearLayoutAd3, infinity3TvAdMainText31);

      // Second use of ViewIds.ivArrow, now with rootView; its result is the top-level ivArrow
      // field, separate from infinity3's.
      id = ViewIds.ivArrow;
      ImageView ivArrow = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.ivDiscuss;
      ImageView ivDiscuss = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = ViewIds.ivInfo;
      ImageView ivInfo = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = ViewIds.ivNavButton;
      ImageView ivNavButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivNavButton == null) {
        break missingId;
      }

      id = ViewIds.ivNotification;
      ImageView ivNotification = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivNotification == null) {
        break missingId;
      }

      id = ViewIds.ivSearch;
      ImageView ivSearch = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      ImageView ivShare = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = ViewIds.ivShield;
      ImageView ivShield = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivShield == null) {
        break missingId;
      }

      id = ViewIds.ivStreak;
      ImageView ivStreak = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivStreak == null) {
        break missingId;
      }

      id = ViewIds.ivUsrImg;
      ImageView ivUsrImg = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUsrImg == null) {
        break missingId;
      }

      id = ViewIds.ivWallet;
      ImageView ivWallet = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivWallet == null) {
        break missingId;
      }

      id = ViewIds.llCardRazorPay;
      View llCardRazorPay = androidx.cardview.widget.a.l(id, rootView);
      if (llCardRazorPay == null) {
        break missingId;
      }
      // From here on most composite parts get their nested binding from that type's bind method,
      // called only after the null check above; any exception it throws leaves this method as is,
      // without the missing-view message built below.
      PaymentCardBinding binding_llCardRazorPay = PaymentCardBinding.bind(llCardRazorPay);

      id = ViewIds.llUser;
      LinearLayout llUser = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUser == null) {
        break missingId;
      }

      id = ViewIds.lrEmony;
      LinearLayout lrEmony = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrEmony == null) {
        break missingId;
      }

      // This one ViewPager is passed to the constructor twice, once as pager and once in the
      // viewPager slot.
      id = ViewIds.pager;
      ViewPager pager = (ViewPager) androidx.cardview.widget.a.l(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.paymentSuccess;
      View paymentSuccess = androidx.cardview.widget.a.l(id, rootView);
      if (paymentSuccess == null) {
        break missingId;
      }
      CourseListBinding2 binding_paymentSuccess = CourseListBinding2.bind(paymentSuccess);

      id = ViewIds.payment_webview;
      WebView paymentWebView = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (paymentWebView == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = androidx.cardview.widget.a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);

      // retryFailure is checked first, then its children with retryFailure as the second argument;
      // a null child reports ivBundleImage or tvBundleTitle rather than retryFailure.
      id = ViewIds.retryFailure;
      View retryFailure = androidx.cardview.widget.a.l(id, rootView);
      if (retryFailure == null) {
        break missingId;
      }
      id = ViewIds.ivBundleImage;
      ImageView retryFailureIvBundleImage = (ImageView) androidx.cardview.widget.a.l(id, retryFailure);
      if (retryFailureIvBundleImage == null) {
        break missingId;
      }
      id = ViewIds.tvBundleTitle;
      TextView retryFailureTvBundleTitle = (TextView) androidx.cardview.widget.a.l(id, retryFailure);
      if (retryFailureTvBundleTitle == null) {
        break missingId;
      }
      // MultiLayoutBinding2's argument order differs from the lookup order: 0 first, then the
      // title, then retryFailure cast to RelativeLayout, then the image.
      MultiLayoutBinding2 binding_retryFailure = new MultiLayoutBinding2(0, retryFailureTvBundleTitle, (RelativeLayout) retryFailure, retryFailureIvBundleImage);

      id = ViewIds.rlDeviceLimit;
      RelativeLayout rlDeviceLimit = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlDeviceLimit == null) {
        break missingId;
      }

      id = ViewIds.rlNotification;
      RelativeLayout rlNotification = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlNotification == null) {
        break missingId;
      }

      id = ViewIds.rlStreak;
      RelativeLayout rlStreak = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlStreak == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      TabLayout tabs = (TabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      RelativeLayout toolbar = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvEmony;
      TextView tvEmony = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvEmony == null) {
        break missingId;
      }

      id = ViewIds.tvNoInternet;
      TextView tvNoInternet = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = ViewIds.tvNotificationCount;
      TextView tvNotificationCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvViewDownloads;
      TextView tvViewDownloads = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewDownloads == null) {
        break missingId;
      }

      // upgrade_infinity and upgrade_infinity2 share the ids rlInfinityBanner, tvLater, tvMainText
      // and tvSubText; each group is fetched with its own parent as the second argument, so the
      // two nested bindings receive separate results.
      id = ViewIds.upgrade_infinity;
      View upgradeInfinity = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeInfinity == null) {
        break missingId;
      }
      id = ViewIds.rlInfinityBanner;
      RelativeLayout upgradeInfinityRlInfinityBanner = (RelativeLayout) androidx.cardview.widget.a.l(id, upgradeInfinity);
      if (upgradeInfinityRlInfinityBanner == null) {
        break missingId;
      }
      id = ViewIds.tvLater;
      TextView upgradeInfinityTvLater = (TextView) androidx.cardview.widget.a.l(id, upgradeInfinity);
      if (upgradeInfinityTvLater == null) {
        break missingId;
      }
      id = ViewIds.tvMainText;
      TextView upgradeInfinityTvMainText = (TextView) androidx.cardview.widget.a.l(id, upgradeInfinity);
      if (upgradeInfinityTvMainText == null) {
        break missingId;
      }
      id = ViewIds.tvSubText;
      TextView upgradeInfinityTvSubText = (TextView) androidx.cardview.widget.a.l(id, upgradeInfinity);
      if (upgradeInfinityTvSubText == null) {
        break missingId;
      }
      ScheduleItemBinding binding_upgradeInfinity = new ScheduleItemBinding((RelativeLayout) upgradeInfinity, upgradeInfinityRlInfinityBanner, (RelativeLayout) upgradeInfinity, upgradeInfinityTvLater, upgradeInfinityTvMainText, upgradeInfinityTvSubText);

      id = ViewIds.upgrade_infinity2;
      View upgradeInfinity2 = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeInfinity2 == null) {
        break missingId;
      }
      // ivInfinityImage is checked before the shared ids, so when it and tvLater are both absent
      // the message names ivInfinityImage.
      id = ViewIds.ivInfinityImage;
      ImageView upgradeInfinity2IvInfinityImage = (ImageView) androidx.cardview.widget.a.l(id, upgradeInfinity2);
      if (upgradeInfinity2IvInfinityImage == null) {
        break missingId;
      }
      id = ViewIds.rlInfinityBanner;
      RelativeLayout upgradeInfinity2RlInfinityBanner = (RelativeLayout) androidx.cardview.widget.a.l(id, upgradeInfinity2);
      if (upgradeInfinity2RlInfinityBanner == null) {
        break missingId;
      }
      id = ViewIds.tvLater;
      TextView upgradeInfinity2TvLater = (TextView) androidx.cardview.widget.a.l(id, upgradeInfinity2);
      if (upgradeInfinity2TvLater == null) {
        break missingId;
      }
      id = ViewIds.tvMainText;
      TextView upgradeInfinity2TvMainText = (TextView) androidx.cardview.widget.a.l(id, upgradeInfinity2);
      if (upgradeInfinity2TvMainText == null) {
        break missingId;
      }
      id = ViewIds.tvSubText;
      TextView upgradeInfinity2TvSubText = (TextView) androidx.cardview.widget.a.l(id, upgradeInfinity2);
      if (upgradeInfinity2TvSubText == null) {
        break missingId;
      }
      ScrollContentBinding binding_upgradeInfinity2 = new ScrollContentBinding((ScrollView) upgradeInfinity2, upgradeInfinity2IvInfinityImage, upgradeInfinity2RlInfinityBanner, (ScrollView) upgradeInfinity2, upgradeInfinity2TvLater, upgradeInfinity2TvMainText, upgradeInfinity2TvSubText);

      // adBanner starts the lookups that only bind-built instances have set; from here each id
      // matches one of the parameters after upgradeInfinity2, in the constructor's order, with
      // viewPager skipped.
      id = ViewIds.adBanner;
      View adBanner = androidx.cardview.widget.a.l(id, rootView);
      if (adBanner == null) {
        break missingId;
      }
      AdBannerBinding binding_adBanner = AdBannerBinding.bind(adBanner);

      // bottomBanner and bottomBannerLayout are separate ids with separate nested binding types,
      // and both must be present.
      id = ViewIds.bottomBanner;
      View bottomBanner = androidx.cardview.widget.a.l(id, rootView);
      if (bottomBanner == null) {
        break missingId;
      }
      BottomBannerBinding binding_bottomBanner = BottomBannerBinding.bind(bottomBanner);

      id = ViewIds.bottomBannerLayout;
      View bottomBannerLayout = androidx.cardview.widget.a.l(id, rootView);
      if (bottomBannerLayout == null) {
        break missingId;
      }
      BottomBannerLayoutBinding binding_bottomBannerLayout = BottomBannerLayoutBinding.bind(bottomBannerLayout);

      id = ViewIds.cardPaymentLayout;
      View cardPaymentLayout = androidx.cardview.widget.a.l(id, rootView);
      if (cardPaymentLayout == null) {
        break missingId;
      }
      CardPaymentLayoutBinding binding_cardPaymentLayout = CardPaymentLayoutBinding.bind(cardPaymentLayout);

      id = ViewIds.categoryBanner;
      View categoryBanner = androidx.cardview.widget.a.l(id, rootView);
      if (categoryBanner == null) {
        break missingId;
      }
      CategoryBannerBinding binding_categoryBanner = CategoryBannerBinding.bind(categoryBanner);

      id = ViewIds.discussOptions;
      View discussOptions = androidx.cardview.widget.a.l(id, rootView);
      if (discussOptions == null) {
        break missingId;
      }

      id = ViewIds.floatingBannerLayout;
      View floatingBannerLayout = androidx.cardview.widget.a.l(id, rootView);
      if (floatingBannerLayout == null) {
        break missingId;
      }
      FloatingBannerLayoutBinding binding_floatingBannerLayout = FloatingBannerLayoutBinding.bind(floatingBannerLayout);

      id = ViewIds.fullBannerLayout;
      View fullBannerLayout = androidx.cardview.widget.a.l(id, rootView);
      if (fullBannerLayout == null) {
        break missingId;
      }
      FullBannerLayoutBinding binding_fullBannerLayout = FullBannerLayoutBinding.bind(fullBannerLayout);

      id = ViewIds.fullscreenLayout;
      View fullscreenLayout = androidx.cardview.widget.a.l(id, rootView);
      if (fullscreenLayout == null) {
        break missingId;
      }

      id = ViewIds.headerActions;
      View headerActions = androidx.cardview.widget.a.l(id, rootView);
      if (headerActions == null) {
        break missingId;
      }

      id = ViewIds.headerExtra;
      View headerExtra = androidx.cardview.widget.a.l(id, rootView);
      if (headerExtra == null) {
        break missingId;
      }

      id = ViewIds.infinityBadge;
      View infinityBadge = androidx.cardview.widget.a.l(id, rootView);
      if (infinityBadge == null) {
        break missingId;
      }

      id = ViewIds.infinityIcon;
      ImageView infinityIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (infinityIcon == null) {
        break missingId;
      }

      id = ViewIds.infinityOfferView;
      View infinityOfferView = androidx.cardview.widget.a.l(id, rootView);
      if (infinityOfferView == null) {
        break missingId;
      }

      id = ViewIds.learnOptions;
      View learnOptions = androidx.cardview.widget.a.l(id, rootView);
      if (learnOptions == null) {
        break missingId;
      }

      id = ViewIds.loaderView;
      View loaderView = androidx.cardview.widget.a.l(id, rootView);
      if (loaderView == null) {
        break missingId;
      }

      // loadingLayout gets a nested binding while its neighbours loaderView and loadingView stay
      // plain Views; the three are checked in the order loaderView, loadingLayout, loadingView.
      id = ViewIds.loadingLayout;
      View loadingLayout = androidx.cardview.widget.a.l(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = ViewIds.loadingView;
      View loadingView = androidx.cardview.widget.a.l(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.menuLayout;
      View menuLayout = androidx.cardview.widget.a.l(id, rootView);
      if (menuLayout == null) {
        break missingId;
      }
      MenuLayoutBinding binding_menuLayout = MenuLayoutBinding.bind(menuLayout);

      id = ViewIds.myPlanView;
      View myPlanView = androidx.cardview.widget.a.l(id, rootView);
      if (myPlanView == null) {
        break missingId;
      }

      id = ViewIds.popupLayout;
      View popupLayout = androidx.cardview.widget.a.l(id, rootView);
      if (popupLayout == null) {
        break missingId;
      }
      PopupLayoutBinding binding_popupLayout = PopupLayoutBinding.bind(popupLayout);

      id = ViewIds.secondaryHeader;
      View secondaryHeader = androidx.cardview.widget.a.l(id, rootView);
      if (secondaryHeader == null) {
        break missingId;
      }

      id = ViewIds.secondBannerLayout;
      View secondBannerLayout = androidx.cardview.widget.a.l(id, rootView);
      if (secondBannerLayout == null) {
        break missingId;
      }
      SecondBannerLayoutBinding binding_secondBannerLayout = SecondBannerLayoutBinding.bind(secondBannerLayout);

      id = ViewIds.shareAppView;
      View shareAppView = androidx.cardview.widget.a.l(id, rootView);
      if (shareAppView == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.storeOptions;
      View storeOptions = androidx.cardview.widget.a.l(id, rootView);
      if (storeOptions == null) {
        break missingId;
      }

      id = ViewIds.successLayout;
      View successLayout = androidx.cardview.widget.a.l(id, rootView);
      if (successLayout == null) {
        break missingId;
      }
      SuccessLayoutBinding binding_successLayout = SuccessLayoutBinding.bind(successLayout);

      id = ViewIds.topBannerLayout;
      View topBannerLayout = androidx.cardview.widget.a.l(id, rootView);
      if (topBannerLayout == null) {
        break missingId;
      }
      TopBannerLayoutBinding binding_topBannerLayout = TopBannerLayoutBinding.bind(topBannerLayout);

      id = ViewIds.trialOfferView;
      View trialOfferView = androidx.cardview.widget.a.l(id, rootView);
      if (trialOfferView == null) {
        break missingId;
      }

      id = ViewIds.tvCategory;
      TextView tvCategory = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategory == null) {
        break missingId;
      }

      id = ViewIds.tvMembership;
      TextView tvMembership = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMembership == null) {
        break missingId;
      }

      id = ViewIds.tvShareApp;
      TextView tvShareApp = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareApp == null) {
        break missingId;
      }

      id = ViewIds.tvWalletAmount;
      TextView tvWalletAmount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = ViewIds.upgradeBadge;
      View upgradeBadge = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeBadge == null) {
        break missingId;
      }

      id = ViewIds.upgradeButton;
      TextView upgradeButton = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (upgradeButton == null) {
        break missingId;
      }

      // walletLayout is the last id before the viewPager slot, which is filled from pager rather
      // than by a lookup; the checks after it follow the later parameters, topClassesLoader to
      // failurePopup, in the constructor's order.
      id = ViewIds.walletLayout;
      View walletLayout = androidx.cardview.widget.a.l(id, rootView);
      if (walletLayout == null) {
        break missingId;
      }

      // The order of these checks decides only which missing id gets reported first; on success
      // the result does not depend on it, since each value goes to its own argument.
      id = ViewIds.topClassesLoader;
      View topClassesLoader = androidx.cardview.widget.a.l(id, rootView);
      if (topClassesLoader == null) {
        break missingId;
      }
      TopClassesLoaderBinding binding_topClassesLoader = TopClassesLoaderBinding.bind(topClassesLoader);

      id = ViewIds.upgradeBanner;
      View upgradeBanner = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeBanner == null) {
        break missingId;
      }
      UpgradeBannerBinding binding_upgradeBanner = UpgradeBannerBinding.bind(upgradeBanner);

      // notificationBanner, between two nested bindings, stays a plain View: only its presence is
      // required.
      id = ViewIds.notificationBanner;
      View notificationBanner = androidx.cardview.widget.a.l(id, rootView);
      if (notificationBanner == null) {
        break missingId;
      }

      id = ViewIds.offerBanner;
      View offerBanner = androidx.cardview.widget.a.l(id, rootView);
      if (offerBanner == null) {
        break missingId;
      }
      OfferBannerBinding binding_offerBanner = OfferBannerBinding.bind(offerBanner);

      id = ViewIds.upgradeCard;
      View upgradeCard = androidx.cardview.widget.a.l(id, rootView);
      if (upgradeCard == null) {
        break missingId;
      }
      UpgradeCardBinding binding_upgradeCard = UpgradeCardBinding.bind(upgradeCard);

      // bind requires both noStreakView and streakView, so a tree holding only one of them fails
      // here.
      id = ViewIds.noStreakView;
      View noStreakView = androidx.cardview.widget.a.l(id, rootView);
      if (noStreakView == null) {
        break missingId;
      }

      id = ViewIds.streakView;
      View streakView = androidx.cardview.widget.a.l(id, rootView);
      if (streakView == null) {
        break missingId;
      }

      id = ViewIds.moreAnimIcon;
      View moreAnimIcon = androidx.cardview.widget.a.l(id, rootView);
      if (moreAnimIcon == null) {
        break missingId;
      }

      id = ViewIds.animationContainer;
      View animationContainer = androidx.cardview.widget.a.l(id, rootView);
      if (animationContainer == null) {
        break missingId;
      }

      id = ViewIds.homeOnlyView;
      View homeOnlyView = androidx.cardview.widget.a.l(id, rootView);
      if (homeOnlyView == null) {
        break missingId;
      }

      id = ViewIds.pagerOverlay;
      View pagerOverlay = androidx.cardview.widget.a.l(id, rootView);
      if (pagerOverlay == null) {
        break missingId;
      }

      id = ViewIds.secondaryToolbar;
      View secondaryToolbar = androidx.cardview.widget.a.l(id, rootView);
      if (secondaryToolbar == null) {
        break missingId;
      }

      id = ViewIds.tabToolbar;
      View tabToolbar = androidx.cardview.widget.a.l(id, rootView);
      if (tabToolbar == null) {
        break missingId;
      }

      // bannerContainer is cast to RelativeLayout, unlike the plain View checks around it, so a
      // different widget under this id throws ClassCastException.
      id = ViewIds.bannerContainer;
      RelativeLayout bannerContainer = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (bannerContainer == null) {
        break missingId;
      }

      id = ViewIds.topAd;
      View topAd = androidx.cardview.widget.a.l(id, rootView);
      if (topAd == null) {
        break missingId;
      }
      TopAdBinding binding_topAd = TopAdBinding.bind(topAd);

      id = ViewIds.bottomAd;
      View bottomAd = androidx.cardview.widget.a.l(id, rootView);
      if (bottomAd == null) {
        break missingId;
      }
      BottomAdBinding binding_bottomAd = BottomAdBinding.bind(bottomAd);

      // failurePopup is the last check; once its nested binding is built, every required id has
      // passed and only the root cast remains before construction.
      id = ViewIds.failurePopup;
      View failurePopup = androidx.cardview.widget.a.l(id, rootView);
      if (failurePopup == null) {
        break missingId;
      }
      FailurePopupBinding binding_failurePopup = FailurePopupBinding.bind(failurePopup);

      // Argument order must match the 91-parameter constructor exactly. pager fills both the pager
      // slot and the viewPager slot between upgradeButton and walletLayout, and the root is cast
      // to CoordinatorLayout here, after all checks. Because many parameters are plain View, a
      // swapped pair would still compile and bind views to the wrong fields.
      return new DrawerContentBinding((CoordinatorLayout) rootView, fireAnimation, homeAppBarLayout, binding_infinity2, binding_infinity3, ivArrow, ivBackButton, ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch, ivShare, ivShield, ivStreak, ivUsrImg, ivWallet, binding_llCardRazorPay, llUser, lrEmony, pager, binding_paymentSuccess, paymentWebView, binding_placeholder, binding_retryFailure, rlDeviceLimit, rlNotification, rlStreak, tabs, toolbar, tvEmony, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, binding_upgradeInfinity, binding_upgradeInfinity2, binding_adBanner, binding_bottomBanner, binding_bottomBannerLayout, binding_cardPaymentLayout, binding_categoryBanner, discussOptions, binding_floatingBannerLayout, binding_fullBannerLayout, fullscreenLayout, headerActions, headerExtra, infinityBadge, infinityIcon, infinityOfferView, learnOptions, loaderView, binding_loadingLayout, loadingView, binding_menuLayout, myPlanView, binding_popupLayout, secondaryHeader, binding_secondBannerLayout, shareAppView, statusText, storeOptions, binding_successLayout, binding_topBannerLayout, trialOfferView, tvCategory, tvMembership, tvShareApp, tvWalletAmount, upgradeBadge, upgradeButton, pager, walletLayout, binding_topClassesLoader, binding_upgradeBanner, notificationBanner, binding_offerBanner, binding_upgradeCard, noStreakView, streakView, moreAnimIcon, animationContainer, homeOnlyView, pagerOverlay, secondaryToolbar, tabToolbar, bannerContainer, binding_topAd, binding_bottomAd, binding_failurePopup);
    }
    // id holds the last value assigned, the id that just failed. getResourceName looks it up in
    // the root's Resources and returns it in package:type/entry form; it throws
    // Resources.NotFoundException if the id is unknown there, and then the NullPointerException
    // below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
