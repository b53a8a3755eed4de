/*
 * Shows a course screen: it inflates and binds the course layout, fills the course tag, title and
 * image from the launching intent, and watches course details through ChapterTestsViewModel to
 * switch the no-internet layout on or off. A runnable posted to the main looper shows an optional
 * in-app notification and then adds the shared CourseSubFragment into the placeholder container.
 * Three local broadcast receivers, registered in onCreate and unregistered in onDestroy, refresh
 * that same fragment when a test is attempted or a course is purchased. onNewIntent reloads
 * details for a new courseId and hands them to the fragment.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityCourseBinding;
import com.valmerix.databinding.LinearContainerBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.CourseSubFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ChapterTestsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CourseActivity_Depricated extends BaseActivity2 {
    /**
     * Assigned in onCreate only after every required view has been found; the receivers and
     * onNewIntent dereference it without checks.
     */
    public ActivityCourseBinding binding;
    /**
     * Read from the "courseId" extra, defaulting to "0" when extras exist but lack the key; it
     * stays null if onCreate gets no extras. It feeds both the view model and the purchase checks.
     */
    public String courseId;
    public UserCacheManager userCacheManager;
    private final DecimalFormat df = new DecimalFormat("#.#");
    private final DecimalFormat dft = new DecimalFormat("##,##,###");
    /**
     * Set only by the onNewIntent observer, cleared there on a null result, and its cached data is
     * emptied by testAttempted.
     */
    public CourseDetailsObject courseDetails;
    /**
     * Written by testAttemptedReceiver; -1 when the broadcast carries no "ViewedContentID".
     */
    public long viewedContentId;
    /**
     * Recomputed from the user cache on every purchase broadcast, then used to decide whether the
     * fragment's purchase container is hidden.
     */
    public boolean hasPurchased;
    /**
     * Only onNewIntent sets it; true makes the observer call refreshCourse(false) instead of
     * showCourseDetails.
     */
    public boolean isFromLeaveActivity;
    List<String> intrestedSubjects = new ArrayList<>();
    List<String> educatorNames = new ArrayList<>();
    List<String> courseSubjects = new ArrayList<>();
    private final Bundle _mSavedInstanceState = new Bundle();
    private final Bundle _mSavedInstanceState2 = new Bundle();
    /**
     * Bound to the main looper, so the runnable posted from onCreate runs on the UI thread after
     * onCreate has returned.
     */
    public final Handler _handler = new Handler(Looper.getMainLooper());
    /**
     * One instance for the activity's lifetime: the runnable adds it to the placeholder, and the
     * receivers and onNewIntent call into this same object.
     */
    public final CourseSubFragment courseSubFragment = new CourseSubFragment();
    private final com.payu.payuui.Widget.a payuWidgetDialog = new com.payu.payuui.Widget.a();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs before the layout is inflated; the inflate uses no parent and does not
        // attach, so rootView is attached only by setContentView.
        CommonUtil.Companion.setupActivity(this);
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_course, null, false);

        // Binds the layout's views; the first required view that is missing aborts with its resource name
        int missingId;
        // Records which view the current missingId is searched under, so the error names the right
        // view; it is switched to the included layout and back.
        View missingParent = rootView;
        // Leaving the inner block normally is impossible; either a null check breaks to "missing"
        // and reaches the throw, or the binding is built and "break bound" skips the throw.
        bound:
        {
            missing:
            {
                missingId = ViewIds.barrier;
                // Each result is cast to the expected view type and null-checked; views the
                // binding constructor does not take are only checked, not kept.
                if ((Barrier) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.clBottomlayout;
                if ((ConstraintLayout) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.clPay;
                ConstraintLayout clPay = (ConstraintLayout) androidx.cardview.widget.a.l(missingId, rootView);
                if (clPay == null) break missing;
                missingId = ViewIds.cvAddToMyCourse;
                CardView cvAddToMyCourse = (CardView) androidx.cardview.widget.a.l(missingId, rootView);
                if (cvAddToMyCourse == null) break missing;
                missingId = ViewIds.cvBuyNow;
                CardView cvBuyNow = (CardView) androidx.cardview.widget.a.l(missingId, rootView);
                if (cvBuyNow == null) break missing;
                missingId = ViewIds.cvEnrollNow;
                CardView cvEnrollNow = (CardView) androidx.cardview.widget.a.l(missingId, rootView);
                if (cvEnrollNow == null) break missing;
                missingId = ViewIds.cvUpgrade;
                CardView cvUpgrade = (CardView) androidx.cardview.widget.a.l(missingId, rootView);
                if (cvUpgrade == null) break missing;
                missingId = ViewIds.cvViewPlans1;
                CardView cvViewPlans1 = (CardView) androidx.cardview.widget.a.l(missingId, rootView);
                if (cvViewPlans1 == null) break missing;
                missingId = ViewIds.flPayement;
                if ((FrameLayout) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.ivCourseImage;
                RoundedImageView ivCourseImage = (RoundedImageView) androidx.cardview.widget.a.l(missingId, rootView);
                if (ivCourseImage == null) break missing;
                missingId = ViewIds.ivFeatureImage;
                RoundedImageView ivFeatureImage = (RoundedImageView) androidx.cardview.widget.a.l(missingId, rootView);
                if (ivFeatureImage == null) break missing;
                missingId = ViewIds.ivWhiteLight;
                ImageView ivWhiteLight = (ImageView) androidx.cardview.widget.a.l(missingId, rootView);
                if (ivWhiteLight == null) break missing;
                missingId = ViewIds.llBuyNow;
                CardView llBuyNow = (CardView) androidx.cardview.widget.a.l(missingId, rootView);
                if (llBuyNow == null) break missing;
                missingId = ViewIds.llRoot;
                if ((ConstraintLayout) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.mScroll;
                NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(missingId, rootView);
                if (mScroll == null) break missing;
                missingId = ViewIds.noInternet;
                // Kept as a plain View because it is both searched as a parent below and later
                // cast to LinearLayout for its own binding.
                View noInternetView = androidx.cardview.widget.a.l(missingId, rootView);
                if (noInternetView == null) break missing;

                // views required inside the included no-internet layout
                missingParent = noInternetView;
                missingId = ViewIds.ivCourseImage;
                if ((RoundedImageView) androidx.cardview.widget.a.l(missingId, noInternetView) == null) break missing;
                missingId = ViewIds.llRoot;
                if ((ConstraintLayout) androidx.cardview.widget.a.l(missingId, noInternetView) == null) break missing;
                missingId = ViewIds.llShimmer;
                if ((LinearLayout) androidx.cardview.widget.a.l(missingId, noInternetView) == null) break missing;
                missingId = ViewIds.llTOP;
                if ((LinearLayout) androidx.cardview.widget.a.l(missingId, noInternetView) == null) break missing;
                missingId = ViewIds.tvCourseTitle;
                if ((TextView) androidx.cardview.widget.a.l(missingId, noInternetView) == null) break missing;
                missingId = ViewIds.tvCourseTypeTag2;
                if ((TextView) androidx.cardview.widget.a.l(missingId, noInternetView) == null) break missing;
                missingId = ViewIds.tvEnrolledUsers;
                if ((TextView) androidx.cardview.widget.a.l(missingId, noInternetView) == null) break missing;
                // The cast requires the included layout's root to be a LinearLayout; any other
                // root type fails with a ClassCastException rather than the missing-view error.
                LinearContainerBinding noInternet = new LinearContainerBinding((LinearLayout) noInternetView);
                // Reset so later failures are reported against the activity layout, not the
                // included one.
                missingParent = rootView;

                missingId = ViewIds.text1;
                TextView text1 = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (text1 == null) break missing;
                missingId = ViewIds.text2;
                if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.tvAddToMyCourse;
                TextView tvAddToMyCourse = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (tvAddToMyCourse == null) break missing;
                missingId = ViewIds.tvBuyNow;
                if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.tvCourseTitle;
                TextView tvCourseTitle = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (tvCourseTitle == null) break missing;
                missingId = ViewIds.tvCourseTypeTag;
                TextView tvCourseTypeTag = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (tvCourseTypeTag == null) break missing;
                missingId = ViewIds.tvCourseTypeTag2;
                TextView tvCourseTypeTag2 = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (tvCourseTypeTag2 == null) break missing;
                missingId = ViewIds.tvEnrollNow;
                if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.tvEnrolledUsers;
                TextView tvEnrolledUsers = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (tvEnrolledUsers == null) break missing;
                missingId = ViewIds.tvPayNow;
                TextView tvPayNow = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (tvPayNow == null) break missing;
                missingId = ViewIds.tvPayNowText;
                TextView tvPayNowText = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (tvPayNowText == null) break missing;
                missingId = ViewIds.tvProceedToPayment;
                if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.tvTitle;
                TextView tvTitle = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
                if (tvTitle == null) break missing;
                missingId = ViewIds.tvViewPlans1;
                if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;
                missingId = ViewIds.viewBlured;
                View viewBlured = androidx.cardview.widget.a.l(missingId, rootView);
                if (viewBlured == null) break missing;
                missingId = ViewIds.your_placeholder;
                if ((FrameLayout) androidx.cardview.widget.a.l(missingId, rootView) == null) break missing;

                // The root must be a RelativeLayout, and the arguments must follow the
                // constructor's order exactly, since several share a type and a swap would still
                // compile.
                binding = new ActivityCourseBinding((RelativeLayout) rootView,
                        clPay, cvAddToMyCourse, cvBuyNow, cvEnrollNow, cvUpgrade,
                        cvViewPlans1, ivCourseImage, ivFeatureImage, ivWhiteLight, llBuyNow,
                        mScroll, noInternet, text1, tvAddToMyCourse, tvCourseTitle,
                        tvCourseTypeTag, tvCourseTypeTag2, tvEnrolledUsers, tvPayNow, tvPayNowText,
                        tvTitle, viewBlured);
                // Jumps past the throw, so reaching the throw means some lookup returned null.
                break bound;
            }
            // The message ends with the resource name of the id that was null, for example the id
            // held in missingId when the loop stopped.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingParent.getResources().getResourceName(missingId)));
        }
        // Runs only after the binding succeeded, so the content view and the binding always refer
        // to the same inflated tree.
        setContentView(rootView);

        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        if (getIntent().getExtras() != null) {
            String sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            courseId = getIntent().getExtras().getString("courseId", "0");
            // getBoolean defaults to false, so a missing "COURSETYPE" extra takes the
            // partner-course branch.
            boolean isFreeCourse = getIntent().getExtras().getBoolean("COURSETYPE");

            // The tag is hidden here even though its text and color are still chosen below.
            binding.tvCourseTypeTag2.setVisibility(View.GONE);
            if(isFreeCourse)
            {
                binding.tvCourseTypeTag2.setText(StringRes.infinity_course);
                binding.tvCourseTypeTag2.setTextColor(ContextCompat.getColor(this, ColorRes.golden_banner));
            }else {
                binding.tvCourseTypeTag2.setTextColor(ContextCompat.getColor(this, ColorRes.colorPrimaryOnly));
                binding.tvCourseTypeTag2.setText(StringRes.partner_course);
            }
            binding.tvCourseTitle.setText(getIntent().getExtras().getString("TITLE"));
            // The image loads only when "IMAGE" is non-empty and the activity is neither finishing
            // nor destroyed; fit plus centerCrop scales it to fill the view's bounds, and the
            // callback is null.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("IMAGE")) && !isFinishing() && !isDestroyed()) {
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(getIntent().getExtras().getString("IMAGE"));
                request.fit();
                request.centerCrop();
                request.into(binding.ivCourseImage, null);
            }
        }
        String[] str = AppConstants.values;

        if (getIntent().getExtras() != null) {
            getIntent().getExtras().getString("IMAGE");
            getIntent().getExtras().getString("TITLE");
        }

        // The observer is tied to this activity's lifecycle, so updates stop after it is
        // destroyed.
        ChapterTestsViewModel testVM = new ChapterTestsViewModel(this, courseId);
        testVM.courseDetailsData.observe(this, result -> {
            // A null result shows the no-internet layout; a result with a course shows it on API
            // 30 (Android 11) or lower and hides it on API 31 and higher, so on API 31 a loaded
            // course hides it. A result whose course is null changes nothing.
            if(result == null)
            {
                binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
            }else if (result.getCourse() != null) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    binding.noInternet.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.noInternet.rootLayout.setVisibility(View.GONE);
                }
            }
        });


        // Runs later on the main thread: first the optional notification, then the fragment
        // transaction, so the notification does not wait on the fragment.
        Runnable myRunnable = new Runnable() {
            public void run() {
                if (getIntent() != null) {
                    Bundle bundle = getIntent().getExtras();

                    if (bundle != null) {
                        // The "source" extra is compared without regard to case; only that match
                        // reads the four notification extras, any of which may be null when passed
                        // on.
                        if (bundle.get("source") != null
                                && bundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {

                            String title = bundle.getString("notiTitle");
                            String body = bundle.getString("notiDes");
                            String type = bundle.getString("notificationType");
                            String typeName = bundle.getString("notificationTypeName");
                            CommonUtil.Companion.showInAppNotification(CourseActivity_Depricated.this,title,body,type,typeName);
                        }
                    }
                }
                // commitAllowingStateLoss lets the add proceed even if state was saved before the
                // runnable ran; any exception is printed and swallowed, leaving the placeholder
                // empty.
                try {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(ViewIds.your_placeholder, courseSubFragment, null);
                    transaction.commitAllowingStateLoss();
                }catch (Exception e){e.printStackTrace();}
            }
        };
        // A 1 ms delay puts the work on the main queue instead of running it inside onCreate.
        _handler.postDelayed(myRunnable, 1);



        if(courseSubFragment != null) {
            // The three actions registered here must match the three unregister calls in
            // onDestroy, or a receiver outlives the activity.
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);

            IntentFilter testAttemptedFilter = new IntentFilter("test_attempted");
            localBroadcastManager.registerReceiver(testAttemptedReceiver, testAttemptedFilter);

            IntentFilter intentFilterDownloadStatus = new IntentFilter("content_purchased");
            localBroadcastManager.registerReceiver(contentPurchasedReceiver, intentFilterDownloadStatus);

            IntentFilter partnerContentFilter = new IntentFilter("partner_course_purchased");
            localBroadcastManager.registerReceiver(partnerCoursePurchasedReceiver, partnerContentFilter);
        }
    }

    /**
     * Forwards the viewed content id and the attempted test id to testAttempted; each broadcast
     * overwrites viewedContentId.
     */
    public final BroadcastReceiver testAttemptedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewedContentId=intent.getLongExtra("ViewedContentID",-1);

            String attemptedID;
            // A missing "AttemptedTestID" becomes an empty string, so testAttempted never receives
            // null.
            if(intent.getStringExtra("AttemptedTestID")==null) attemptedID=""; else attemptedID=intent.getStringExtra("AttemptedTestID");
            testAttempted(viewedContentId, attemptedID);
        }
    };

    /**
     * On a purchase broadcast it rechecks the purchase from the user cache, hides the buy-now
     * card, blur, banner and button in every case, and hides the purchase container only when the
     * course is now purchased.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasPurchased = CommonUtil.Companion.isCoursePurchased(userCacheManager, courseId);
            binding.llBuyNow.setVisibility(View.GONE);
            if (hasPurchased)
                courseSubFragment.binding.purchaseLayout.container.setVisibility(View.GONE);
            binding.viewBlured.setVisibility(View.GONE);
            courseSubFragment.binding.purchaseBanner.setVisibility(View.GONE);
            courseSubFragment.binding.purchaseButton.setVisibility(View.GONE);
            // The dialog is dismissed only if one exists and the activity is not finishing; it is
            // made cancelable first, then the fragment reloads the course with
            // refreshCourse(true).
            if (!(courseSubFragment.paymentDialog == null || isFinishing())) {
                courseSubFragment.paymentDialog.setCancelable(true);
                courseSubFragment.paymentDialog.dismiss();
            }
            courseSubFragment.refreshCourse(true);
        }
    };

    /**
     * Repeats the content-purchased steps for the partner-course action, with an added guard that
     * the fragment reference is set.
     */
    public final BroadcastReceiver partnerCoursePurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(courseSubFragment != null) {
                hasPurchased = CommonUtil.Companion.isCoursePurchased(userCacheManager, courseId);
                binding.llBuyNow.setVisibility(View.GONE);
                if (hasPurchased)
                    courseSubFragment.binding.purchaseLayout.container.setVisibility(View.GONE);
                binding.viewBlured.setVisibility(View.GONE);
                courseSubFragment.binding.purchaseBanner.setVisibility(View.GONE);
                courseSubFragment.binding.purchaseButton.setVisibility(View.GONE);
                if (!(courseSubFragment.paymentDialog == null || isFinishing())) {
                    courseSubFragment.paymentDialog.setCancelable(true);
                    courseSubFragment.paymentDialog.dismiss();
                }
                courseSubFragment.refreshCourse(true);
            }
        }
    };

    /**
     * Emptying the cached data on the stored details before refreshContent; with no details loaded
     * yet, only the fragment refresh happens.
     */
    private void testAttempted(long videoId, String testId) {
        if (courseDetails != null) {
            courseDetails.setCachedData("");
        }
        courseSubFragment.refreshContent();
    }

    /**
     * Reuses this activity for a new course: courseId is replaced ("0" when extras are absent),
     * while isFromLeaveActivity keeps its previous value when there are no extras.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            courseId = intent.getExtras().getString("courseId", "0");
            isFromLeaveActivity = intent.getExtras().getBoolean("isFromLeaveActivity", false);
        } else {
            courseId = "0";
        }

        // Scrolls back to the top so the new course starts at its header.
        if (binding.mScroll != null)
            binding.mScroll.smoothScrollTo(0, 0);

        // Each call builds a new view model and adds another observer bound to the activity's
        // lifecycle.
        ChapterTestsViewModel testVM = new ChapterTestsViewModel(this, courseId);
        testVM.courseDetailsData.observe(this, result -> {
            // A null result clears the stored details and asks the fragment to refresh; a result
            // with a course is stored and passed to the fragment before it is refreshed or shown;
            // a result with no course changes nothing.
            if (result == null) {
                courseDetails = null;
                courseSubFragment.refreshCourse(true);
            } else if (result.getCourse() != null) {
                courseDetails = result;
                courseSubFragment.setCourseDetails(result);
                if (isFromLeaveActivity)
                    courseSubFragment.refreshCourse(false);
                else
                    courseSubFragment.showCourseDetails(courseDetails);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        super.onBackPressed();
    }

    /**
     * Unregisters all three receivers before super.onDestroy so no broadcast reaches a destroyed
     * activity, and dismisses any progress dialog shown through ProgressDialogHelper.
     */
    @Override
    public final void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentPurchasedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(testAttemptedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerCoursePurchasedReceiver);
        ProgressDialogHelper.dismiss();
        super.onDestroy();
    }

    /**
     * These lifecycle methods only forward to the base class; being final, subclasses cannot
     * override them.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }


    @SuppressLint("ApplySharedPref")
    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();
    }
}
