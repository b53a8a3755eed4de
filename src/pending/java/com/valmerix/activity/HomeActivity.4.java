package com.valmerix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.AnimIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ApiCallback;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.databinding.LearnMoreBinding;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.util.AppConstants;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lint flags SharedPreferences.commit(), and this class calls it on purpose when storing the level
 * popup date.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements ApiCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, AppShareHelper.ActionCallback {
    /**
     * This field is static, so one claimed slot is shared by every HomeActivity instance in the
     * process. The promo runnables give up while it is non-null.
     */
    public static AppConstants activePopup;
    public RelativeLayout rootLayout;
    public Dialog activeDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs, launchPrefs, answersPrefs;
    public String categoryName, catId;
    public String subCategoryName;
    public LocalBroadcastManager localBroadcastManager;
    public int selectedTabPosition;
    public ActivityHomeBinding binding2;
    public HomeActivity hostActivity;
    public boolean hasExamSelected;
    public boolean hasUnlimitedAccess;
    public boolean adsDisabled;


    public final BroadcastReceiver refreshReceiver2 = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The reload is skipped while no user is loaded.
            if (currentUser != null) {
                currentUser.reload();
            }
        }
    };
    public long backPressCount;

    public final void showChangeExamDialog() {
        View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_change_exam, null, false);
        int i = ViewIds.llButtons;
        View buttonsView = androidx.cardview.widget.a.l(i, dialogView);
        if (buttonsView != null) {
            LockedCourseDialogBinding b = LockedCourseDialogBinding.bind(buttonsView);
            i = ViewIds.tvOfflineSubTitle;
            TextView textView = (TextView) androidx.cardview.widget.a.l(i, dialogView);
            if (textView != null) {
                i = ViewIds.tvOfflineTitle;
                if (((TextView) androidx.cardview.widget.a.l(i, dialogView)) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) dialogView;
                    // With an empty category name, the subtitle keeps its layout text.
                    if (!TextUtils.isEmpty(this.categoryName)) {
                        textView.setText(CommonUtil.Companion.fromHtml(String.format(getString(StringRes.confirm_if_preparing) + " <b>%s Exam</b> ", this.categoryName)));
                    }
                    b.tvNoChange.setText(getString(StringRes.no_change_exam));
                    b.tvYes.setText(StringRes.yes);
                    // The dialog cannot be cancelled, so the user must press one of the two
                    // buttons. Both of them dismiss it.
                    final Dialog create = new AlertDialog.Builder(this).setView(relativeLayout).setCancelable(false).create();
                    try {
                        // show() is skipped on a finishing or destroyed activity. Any exception is
                        // only printed, and the button listeners are still attached.
                        if (!isFinishing() && !isDestroyed()) {
                            create.show();
                            if (create.getWindow() != null) {
                                Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                                // The transparent background is inset by 20 px so the layout's own
                                // background shows with a margin around it.
                                InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
                                create.getWindow().setBackgroundDrawable(insetDrawable);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final TextView textView3 = b.tvNoChange;
                    final TextView textView4 = b.tvYes;
                    // This button logs the "yes" event and opens ChangeAddRemoveClassActivity.
                    // Both buttons then record that the popup has been shown.
                    textView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            HomeActivity homeActivity = HomeActivity.this;
                            Dialog dialog = homeActivity.activeDialog;
                            // The tracked activeDialog is closed too, so no other dialog stays
                            // open behind the exam screen.
                            if (dialog != null && dialog.isShowing() && !homeActivity.isFinishing()) {
                                homeActivity.activeDialog.dismiss();
                            }
                            if (create.isShowing() && !homeActivity.isFinishing()) {
                                create.dismiss();
                            }
                            homeActivity.firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
                            homeActivity.prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
                            Intent intent = new Intent(homeActivity, ChangeAddRemoveClassActivity.class);
                            homeActivity.startActivity(intent);
                        }
                    });
                    textView4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            HomeActivity homeActivity = HomeActivity.this;
                            Dialog dialog = homeActivity.activeDialog;
                            if (dialog != null && dialog.isShowing() && !homeActivity.isFinishing()) {
                                homeActivity.activeDialog.dismiss();
                            }
                            if (create.isShowing() && !homeActivity.isFinishing()) {
                                create.dismiss();
                            }
                            homeActivity.firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
                            androidx.activity.b.q(homeActivity.prefs, "isChangeExamPopupShown", true);
                        }
                    });
                    return;
                }
            }
        }
        // The variable i still holds the ID of the last lookup that was tried. A failed lookup
        // falls through to here, and the exception names the view that is missing from the layout.
        String resourceName = dialogView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showPromoBanner() {
        boolean fullBannerOneShouldShow = prefs.getBoolean("fullBAnnerOneViewed", false);
        boolean specialOfferShouldShow = prefs.getBoolean("banner_special_offer", false);
        boolean finalBanner1ShouldShow = prefs.getBoolean("banner_coupon_unlock", false);
        boolean failedStatus = prefs.getBoolean("failed_status", false);
        // This field holds the stored launch_count, not a back-press tally.
        backPressCount = launchPrefs.getLong("launch_count", 0L);
        // Java's remainder keeps the sign of the left operand, so launch counts 1 and 2 give -2
        // and -1 and never match. Count 0 gives 0 and does match. From 3 on, the branch fires on
        // two launches out of every three. For example, 3→0, 4→1 and 6→0 show a banner, while 5→2
        // does not.
        long k = (backPressCount - 3L) % 3L;
        if ((k == 0 || k == 1)
            && !hasUnlimitedAccess
            && hasExamSelected
            && !TextUtils.isEmpty(categoryName)
            && !categoryName.equalsIgnoreCase("0")
            && !failedStatus
            && !adsDisabled
        ) {
            // The flags are checked in a fixed order: fullBAnnerOneViewed, then
            // banner_special_offer, then banner_coupon_unlock, and otherwise the second banner. If
            // several are true, the earliest one wins.
            if (fullBannerOneShouldShow) {
                // The Handler is bound to the calling thread's looper, so the banner work runs
                // there after 4 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity homeActivity = HomeActivity.this;
                        // The slot is checked when the runnable runs, not when it is posted,
                        // because another popup may claim it during the 4 s delay.
                        if (activePopup != null) {
                            return;
                        }
                        activePopup = AppConstants.INFINITY;
                        androidx.activity.b.q(homeActivity.prefs, "fullBAnnerOneViewed", false);
                        androidx.activity.b.q(homeActivity.prefs, "banner_special_offer", false);
                        androidx.activity.b.q(homeActivity.prefs, "banner_coupon_unlock", false);
                        ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).fullBannerLayout.rlRoot)).setVisibility(View.VISIBLE);
                        homeActivity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);
                        ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).fullBannerLayout.rlRoot)).setOnClickListener(new FullBannerClickListener(homeActivity));
                        ((DrawerContentBinding) binding2.homeContent).fullBannerLayout.tvTitle.setText(String.format(homeActivity.getString(StringRes.unlock_all_docs_vids_tests) + " %s", homeActivity.categoryName));
                        // When nothing is stored, the price line falls back to "@₹99/month".
                        String per_month_cost = prefs.getString("per_month_cost", "99");
                        String per_month_cost_currency = prefs.getString("total_emoney_currency", "₹");
                        ((DrawerContentBinding) binding2.homeContent).fullBannerLayout.tvPrice.setText(String.format(getString(StringRes.plans_starting) + " @%s%s/month", per_month_cost_currency, per_month_cost));
                        ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).fullBannerLayout.rlAction)).setOnClickListener(new FullBannerActionClickListener(homeActivity));
                        ((DrawerContentBinding) binding2.homeContent).fullBannerLayout.ivClose.setOnClickListener(new FullBannerCloseClickListener(homeActivity));
                    }
                }, 4000L);
            } else if (specialOfferShouldShow) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity homeActivity = HomeActivity.this;
                        if (!TextUtils.isEmpty(homeActivity.prefs.getString("showingprice", ""))
                            && !TextUtils.isEmpty(homeActivity.prefs.getString("priceAfterEmoneyApply", ""))) {
                            // Returning here writes no flags, so this banner stays next in the
                            // rotation for a later launch.
                            if (activePopup != null) {
                                return;
                            } View sheetView = homeActivity.getLayoutInflater().inflate(LayoutIds.bottom_sheet_specialoffers, null, false);
                            int i = ViewIds.ivSpecialOffer;
                            if (((ImageView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                i = ViewIds.ivSpecialOfferUnlockBlock;
                                if (((ImageView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                    i = ViewIds.tvClaimOffer;
                                    TextView textView = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                    if (textView != null) {
                                        i = ViewIds.tvFinalPrice;
                                        TextView textView2 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                        if (textView2 != null) {
                                            i = ViewIds.tvPriceSlashed;
                                            if ((TextView) androidx.cardview.widget.a.l(i, sheetView) != null) {
                                                i = ViewIds.tvStrikePrice;
                                                TextView textView3 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                                if (textView3 != null) {
                                                    i = ViewIds.tvUnlockCourse;
                                                    TextView textView4 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                                    if (textView4 != null) {
                                                        i = ViewIds.tvlimitedTimeOffer;
                                                        if (((TextView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) sheetView;
                                                            // The sheet can be dismissed by back press or an
                                                            // outside tap, with no flag change beyond those made
                                                            // when it was shown.
                                                            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeActivity);
                                                            bottomSheetDialog.setContentView(constraintLayout);
                                                            bottomSheetDialog.setCancelable(true);
                                                            homeActivity.firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);
                                                            String includedCoursesSize = homeActivity.prefs.getString(homeActivity.catId + "includedCoursesSize", "");
                                                            // Category names longer than 8 characters, for
                                                            // example a 9-character name, use the variant with a
                                                            // line break so the text wraps before the name.
                                                            if (categoryName.length() > 8) {
                                                                textView4.setText(androidx.compose.animation.e.g("Unlock ", includedCoursesSize, "+ courses of\n ", categoryName, " at"));
                                                            } else {
                                                                textView4.setText(androidx.compose.animation.e.g("Unlock ", includedCoursesSize, "+ courses of ", categoryName, " at"));
                                                            }
                                                            textView3.setText(homeActivity.prefs.getString("showingprice", ""));
                                                            textView2.setText(homeActivity.prefs.getString("priceAfterEmoneyApply", ""));
                                                            textView3.setPaintFlags(textView3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                                            final TextView textView5 = textView;
                                                            textView5.setOnClickListener(new SpecialOfferClaimClickListener(homeActivity, bottomSheetDialog));
                                                            try {
                                                                // This checks hostActivity, not this. If
                                                                // hostActivity is null, the exception is caught
                                                                // below and the sheet is not shown.
                                                                if (!homeActivity.hostActivity.isFinishing() && !homeActivity.hostActivity.isDestroyed()) {
                                                                    activePopup = AppConstants.INFINITY;
                                                                    // Showing the special-offer sheet arms
                                                                    // fullBAnnerOneViewed, so the full banner comes
                                                                    // next. These flags are written only when the sheet
                                                                    // is actually shown.
                                                                    homeActivity.prefs.edit().putBoolean("fullBAnnerOneViewed", true).apply();
                                                                    homeActivity.prefs.edit().putBoolean("banner_special_offer", false).apply();
                                                                    homeActivity.prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                                    // The flags are written before show(), so they have
                                                                    // already advanced even if show() throws.
                                                                    bottomSheetDialog.show();
                                                                }
                                                            } catch (Exception e2) {
                                                                e2.printStackTrace();
                                                            } return;
                                                        } }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // As in showChangeExamDialog, i names the first required view not
                            // found in the inflated sheet.
                            String resourceName = sheetView.getResources().getResourceName(i);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName)); }
                        else {
                            androidx.activity.b.q(homeActivity.prefs, "fullBAnnerOneViewed", true);
                            androidx.activity.b.q(homeActivity.prefs, "banner_special_offer", false);
                            androidx.activity.b.q(homeActivity.prefs, "banner_coupon_unlock", false);
                        }
                    }
                }, 4000L);
            } else if (finalBanner1ShouldShow) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity homeActivity = HomeActivity.this;
                        if (activePopup != null) {
                            return;
                        } View sheetView = homeActivity.getLayoutInflater().inflate(LayoutIds.bottom_sheet_coupon_unlocked,
                                null, false);
                        int i = ViewIds.ivBGCoupon;
                        ImageView imageView = (ImageView) androidx.cardview.widget.a.l(i, sheetView);
                        if (imageView != null) {
                            i = ViewIds.ivCouponTop;
                            ImageView imageView2 = (ImageView) androidx.cardview.widget.a.l(i, sheetView);
                            if (imageView2 != null) {
                                i = ViewIds.tvApply;
                                TextView textView = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                if (textView != null) {
                                    i = ViewIds.tvCouponCode;
                                    TextView textView2 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                    if (textView2 != null) {
                                        i = ViewIds.tvCouponUnlocked;
                                        if (((TextView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                            i = ViewIds.tvDiscount;
                                            if (((TextView) androidx.cardview.widget.a.l(i, sheetView)) != null) {
                                                i = ViewIds.tvUpgradeNow;
                                                TextView textView3 = (TextView) androidx.cardview.widget.a.l(i, sheetView);
                                                if (textView3 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) sheetView;
                                                    LearnMoreBinding learnMoreBinding = new LearnMoreBinding(constraintLayout, imageView, imageView2, textView, textView2, textView3);
                                                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeActivity);
                                                    bottomSheetDialog.setContentView(constraintLayout);
                                                    bottomSheetDialog.setCancelable(true);
                                                    homeActivity.prefs.getString("COUPON_DATA", "");
                                                    // An empty or missing COUPON_DATA falls back to the
                                                    // code SAVE200.
                                                    if (!homeActivity.prefs.getString("COUPON_DATA", "").isEmpty()) {
                                                        textView2.setText(homeActivity.prefs.getString("COUPON_DATA", ""));
                                                    } else {
                                                        textView2.setText("SAVE200");
                                                    }
                                                    homeActivity.firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null);
                                                    final TextView textView4 = textView;
                                                    textView4.setOnClickListener(new CouponApplyClickListener(homeActivity, learnMoreBinding, bottomSheetDialog));
                                                    textView3.setOnClickListener(new CouponUpgradeClickListener(learnMoreBinding));
                                                    try {
                                                        if (!homeActivity.hostActivity.isFinishing() && !homeActivity.hostActivity.isDestroyed()) {
                                                            activePopup = AppConstants.INFINITY;
                                                            homeActivity.prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                                                            // Showing the coupon sheet arms
                                                            // banner_special_offer, so the special-offer sheet
                                                            // is next in the rotation on a later qualifying
                                                            // launch.
                                                            homeActivity.prefs.edit().putBoolean("banner_special_offer", true).apply();
                                                            homeActivity.prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                            bottomSheetDialog.show(); } } catch (Exception e2) {
                                                        e2.printStackTrace();
                                                    } return;
                                                } } } }
                            } } }
                        // Any missing required view in the coupon sheet ends here, reported by its
                        // resource name.
                        String resourceName = sheetView.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName)); } // Runnable run()
                }, 4000L);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity homeActivity = HomeActivity.this;
                        if (activePopup != null) {
                            return;
                        }
                        activePopup = AppConstants.INFINITY;
                        androidx.activity.b.q(homeActivity.prefs, "fullBAnnerOneViewed", false);
                        androidx.activity.b.q(homeActivity.prefs, "banner_special_offer", false);
                        androidx.activity.b.q(homeActivity.prefs, "banner_coupon_unlock", true);
                        ((ScrollView) ((DrawerContentBinding) binding2.homeContent).secondBannerLayout.svRoot).setVisibility(View.VISIBLE);
                        homeActivity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);
                        ((ScrollView) ((DrawerContentBinding) binding2.homeContent).secondBannerLayout.svRoot).setOnClickListener(new SecondBannerClickListener(homeActivity));
                        ((DrawerContentBinding) binding2.homeContent).secondBannerLayout.tvTitle.setText(String.format(getString(StringRes.learn_practice_test) + " %s", homeActivity.categoryName));
                        ((TextView) ((DrawerContentBinding) binding2.homeContent).secondBannerLayout.tvDescription).setText(String.format(getString(StringRes.docs4000_videos) + " %s " + getString(StringRes.exam_prep_one_place), homeActivity.categoryName));
                        ((DrawerContentBinding) binding2.homeContent).secondBannerLayout.btnAction.setOnClickListener(new SecondBannerActionClickListener(homeActivity));
                        ((DrawerContentBinding) binding2.homeContent).secondBannerLayout.ivClose.setOnClickListener(new SecondBannerCloseClickListener(homeActivity));
                    }
                }, 4000L);
            }
        } else if ((backPressCount % 9L) == 0 && !hasUnlimitedAccess && hasExamSelected && !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            // Resolved before posting so the runnable can capture it as an effectively final
            // local.
            String short_category_name = getShortCategoryName(this.categoryName);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity homeActivity = HomeActivity.this;
                    ((TextView) (((DrawerContentBinding) binding2.homeContent).topBannerLayout.tvTitle)).setText(homeActivity.getString(StringRes.all_you_need).replace("Category", short_category_name));
                    ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).topBannerLayout.rlRoot)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).topBannerLayout.rlRoot)).startAnimation(AnimationUtils.loadAnimation(homeActivity, AnimIds.anim_slide_up));
                    homeActivity.firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible", null);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity homeActivity = HomeActivity.this;
                    // The vibration runs only when the VIBRATE permission is granted. It fires 1 s
                    // after the top banner appears, at 2500 ms against 1500 ms.
                    if (homeActivity.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                        Vibrator v = (Vibrator) homeActivity.getSystemService(Context.VIBRATOR_SERVICE);
                        if (v != null) {
                            v.vibrate(50);
                        }
                    }
                }
            }, 2500);

            showOfferBanner();
        } else if ((backPressCount % 6L == 0) && !hasUnlimitedAccess && ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).bottomBannerLayout.rlRoot)).getVisibility() == View.GONE
            && backPressCount % 20 != 0
        ) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity homeActivity = HomeActivity.this;
                    ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).floatingBannerLayout.rlRoot)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).floatingBannerLayout.rlRoot)).startAnimation(AnimationUtils.loadAnimation(homeActivity, AnimIds.anim_slide_up));
                }
            }, 1500);
            // This is logged when the banner is scheduled, not when it appears, so the event fires
            // even if the activity closes within the 1.5 s.
            this.firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl", null);
        }
    }

    public final void showLevelUpDialog(int level, int previousLevel) {
        View dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_level_upgraded, null);
        TextView newLevel = (TextView) dialogView.findViewById(ViewIds.tvNewLevel);
        TextView congratsLevel = (TextView) dialogView.findViewById(ViewIds.tvCongrats);
        TextView continueLevel = (TextView) dialogView.findViewById(ViewIds.tvContinueLevel);
        TextView levelUpgraded = (TextView) dialogView.findViewById(ViewIds.tvLevel);
        final DecimalFormat decimalFormat = new DecimalFormat("#.#");
        decimalFormat.setDecimalSeparatorAlwaysShown(false);

        // Large levels are shortened with at most one decimal, and "#.#" drops a trailing zero.
        // For example, 1000 gives "1" and 1500 gives "1.5" before the K suffix, and 2500000 gives
        // "2.5" before M.
        if (level > 999 && level < 999999) {
            android.support.v4.media.a.n(decimalFormat.format(level / 1000d), "K", newLevel);
        } else if (level > 999999) {
            android.support.v4.media.a.n(decimalFormat.format(level / 1000000d), "M", newLevel);
        }else {
            newLevel.setText(String.valueOf(level));
        }
        int diff = level - previousLevel;
        // The singular string is used only for a jump of exactly 1. Zero or negative differences
        // use the plural.
        if (diff == 1) {
            congratsLevel.setText(this.getString(StringRes.you_jumped_by)+" "+diff+" "+this.getString(StringRes.level_s));
        }else {
            congratsLevel.setText(this.getString(StringRes.you_jumped_by)+" "+diff+" "+this.getString(StringRes.levels));
        }
        levelUpgraded.setText(this.getString(StringRes.level_c)+" "+level);
        final Dialog levelDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(true).create();
        continueLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.this.firebaseAnalytics.logEvent("Act_level_popup_continue", null);
                levelDialog.dismiss();
            }
        });

        SharedPreferences answersPref = this.answersPrefs;
        int count = answersPref.getInt("level_popup_count", 0);

        // A fixed pattern and Locale.US keep the stored string parseable by this same formatter
        // whatever the device locale is. Because the pattern holds only the date, parsed values
        // are midnights, so differences come in whole days.
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String todaysDate = df.format(calendar.getTime());

        // When no date is stored yet, today is the default, so the first popup falls under the
        // same-day cap.
        String prefDate = answersPref.getString("level_popup_date", todaysDate);

        try {
            Date dateyyyyMMdd1 = df.parse(prefDate);
            Date dateyyyyMMdd2 = df.parse(todaysDate);
            long differenceInMilliSeconds = dateyyyyMMdd2.getTime() - dateyyyyMMdd1.getTime();
            boolean canShowPopup;
            // A difference under one day means the stored date is today (difference 0) or later
            // than today (negative). Either way, the daily cap applies.
            if (differenceInMilliSeconds < 24 * 60 * 60 * 1000) {
                if(differenceInMilliSeconds == 0){
                    // A synchronous commit() is used here; it is the reason for the
                    // ApplySharedPref suppression on the class.
                    answersPref.edit().putString("level_popup_date", todaysDate).commit();
                }
                // At most two level popups are shown per day. Counts 0 and 1 pass, and 2 blocks.
                canShowPopup = count < 2;
            }else {
                // Once a whole day or more has passed, the count restarts from 0 for this call.
                // The stored value is replaced only if the popup is shown.
                count = 0;
                canShowPopup = true;
            }

            // The level popup is held back while the full promo banner is visible, even when the
            // daily cap allows it.
            if (!this.isFinishing() && !this.isDestroyed()
                    && (canShowPopup && ((RelativeLayout) (((DrawerContentBinding) binding2.homeContent).fullBannerLayout.rlRoot)).getVisibility() == View.GONE)
            ) {
                this.firebaseAnalytics.logEvent("Act_level_popup_view", null);
                // Claiming the slot makes any pending promo runnable give up when it runs.
                activePopup = AppConstants.LEVEL_UP;
                levelDialog.show();
                // The count is increased only when the dialog was really shown.
                answersPrefs.edit().putInt("level_popup_count", count + 1).apply();
            }
            // The 3 s auto-dismiss is posted even when the dialog was not shown. The isShowing
            // check makes that case a no-op.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity homeActivity = HomeActivity.this;
                    if (!homeActivity.isFinishing() && !homeActivity.isDestroyed() && levelDialog != null && levelDialog.isShowing()) {
                        levelDialog.dismiss();
                    }
                }
            }, 3000);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
