/*
 * Bundles several small callbacks into one class and picks the behaviour by the kind number given
 * at construction, together with two untyped slots, host and data, that each branch casts to the
 * types it expects. As a list click listener, kind 3 opens a course from a list and any other kind
 * applies a category filter on the search screen. As a Razorpay validation listener, kind 0, kind
 * 1 and any other kind drive the payment web view of three different activities. zza builds an
 * object from the data and host slots. A kind that does not match the objects passed in ends in a
 * ClassCastException.
 */
package com.valmerix.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valmerix.StringRes;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.LearnFragment;
import com.valmerix.fragment.SearchCoursesFragment;
import com.valmerix.util.CourseNavigator;
import com.razorpay.ValidationListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ActionDispatcher implements ViewClickListener, ValidationListener, com.google.android.play.core.internal.G {
    /**
     * Selects the branch in every callback, and its meaning differs per callback, so whoever
     * creates the object must pair it with matching host and data objects.
     */
    public final int kind;
    /**
     * The object the callback acts on: a LearnFragment, a SearchCoursesFragment, one of three
     * payment activities, or for zza an object whose own zza is called.
     */
    public final Object host;
    /**
     * Payload paired with host: a course list, a bottom sheet dialog, the JSONObject handed to
     * razorpay.submit, or for zza the object whose nested field holds the Context.
     */
    public final Object data;

    /**
     * Takes host before data; the four-argument overload takes them the other way round.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.host = obj;
        this.data = obj2;
    }

    @Override
    public final void onItemClick(int i, View view) {
        Object obj = this.host;
        Object obj2 = this.data;
        switch (this.kind) {
            case 3:
                // Guards both ends of the index, so a position of -1 or one at or past the list
                // size is ignored and the analytics event is not logged either.
                if (i > -1) {
                    List<Course> list = (List) obj2;
                    if (i < list.size()) {
                        LearnFragment learnFragment = (LearnFragment) obj;
                        // canOpenCourse gates only the navigation; the event below is logged for
                        // every in-range click whether or not the course opens.
                        if (learnFragment.canOpenCourse) {
                            CourseNavigator.openCourse(learnFragment.getActivity(), list.get(i).getCourseId());
                        }
                        learnFragment.firebaseAnalytics.logEvent("Sub_courses_for_you_click", null);
                    }
                }
                break;
            default:
                // Any kind other than 3 is the category picker of the search screen, with data
                // holding the bottom sheet that lists the categories; i must be a valid position
                // in categoryList, since it is read without a range check.
                SearchCoursesFragment searchCoursesFragment = (SearchCoursesFragment) obj;
                com.google.android.material.bottomsheet.BottomSheetDialog hVar = (com.google.android.material.bottomsheet.BottomSheetDialog) obj2;
                searchCoursesFragment.firebaseAnalytics.logEvent("SearchScr_course_tab_cat_filter_click", null);
                searchCoursesFragment.selectedCategory = searchCoursesFragment.categoryList.get(i).getName();
                // The label shows the picked name before the All case below clears
                // selectedCategory, so the view still reads All while selectedCategory itself
                // becomes an empty string.
                searchCoursesFragment.binding.tvCategory.setText(searchCoursesFragment.selectedCategory);
                // Matches All in any letter case; in that case filterCategoryName and
                // filterCategoryId keep the values they held before.
                if (searchCoursesFragment.selectedCategory.equalsIgnoreCase("All")) {
                    searchCoursesFragment.selectedCategory = "";
                } else {
                    searchCoursesFragment.binding.tvViewAll.setText(String.format(searchCoursesFragment.getString(StringRes.view_all_courses_of) + " %s", searchCoursesFragment.selectedCategory));
                    String str = searchCoursesFragment.selectedCategory;
                    // Name and id are copied from the same list entry, so the filter fields always
                    // describe the category that was tapped.
                    searchCoursesFragment.filterCategoryName = str;
                    searchCoursesFragment.filterCategoryId = searchCoursesFragment.categoryList.get(i).getId();
                }
                // The search reruns with the current query only after the category fields are set,
                // and the sheet closes after that.
                searchCoursesFragment.searchCourses(searchCoursesFragment.searchQuery);
                hVar.dismiss();
                break;
        }
    }

    @Override // com.razorpay.ValidationListener
    public final void onValidationError(Map map) {
        Object obj = this.host;
        switch (this.kind) {
            // Kind 0 is the home screen, whose loader and payment web view sit inside the drawer
            // binding reached through binding2.titleView.
            case 0:
                HomeActivity homeActivity = (HomeActivity) obj;
                DrawerContentBinding drawerContentBinding = (DrawerContentBinding) homeActivity.binding2.titleView;
                drawerContentBinding.loadingLayout.progressBar.setVisibility(View.GONE);
                DrawerContentBinding drawerContentBinding2 = (DrawerContentBinding) homeActivity.binding2.titleView;
                drawerContentBinding2.paymentWebView.setVisibility(View.GONE);

                // Only the home screen reports the failure through onPaymentFailed; the other two
                // kinds just hide the web view and show the message.
                homeActivity.onPaymentFailed("Transaction Failed");
                // The shared progress dialog is dismissed only while the activity is neither
                // finishing nor destroyed and the dialog is showing.
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed() && ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss();
                }
                // The field and description entries of the error map are read as Strings; a
                // missing key prints as null in both the log line and the toast.
                Log.d("com.example", "Validation failed: " + ((String) map.get("field")) + " " + ((String) map.get("description")));
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(homeActivity, "Validation: " + ((String) map.get("field")) + " " + ((String) map.get("description")), 0).show();
                break;
            // Kind 1 and the default repeat the same steps for activities that own paymentWebView
            // directly and have no loader to hide.
            case 1:
                RecommendedTestActivity recommendedTestActivity = (RecommendedTestActivity) obj;
                recommendedTestActivity.paymentWebView.setVisibility(View.GONE);

                if (!recommendedTestActivity.isFinishing() && !recommendedTestActivity.isDestroyed() && ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss();
                }
                Log.d("com.example", "Validation failed: " + ((String) map.get("field")) + " " + ((String) map.get("description")));
                Toast.makeText(recommendedTestActivity, "Validation: " + ((String) map.get("field")) + " " + ((String) map.get("description")), 0).show();
                break;
            default:
                UnAttemptedTestActivity unAttemptedTestActivity = (UnAttemptedTestActivity) obj;
                unAttemptedTestActivity.paymentWebView.setVisibility(View.GONE);

                if (!unAttemptedTestActivity.isFinishing() && !unAttemptedTestActivity.isDestroyed() && ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss();
                }
                Log.d("com.example", "Validation failed: " + ((String) map.get("field")) + " " + ((String) map.get("description")));
                Toast.makeText(unAttemptedTestActivity, "Validation: " + ((String) map.get("field")) + " " + ((String) map.get("description")), 0).show();
                break;
        }
    }

    @Override // com.razorpay.ValidationListener
    public final void onValidationSuccess() {
        // Here data holds the payment JSONObject passed to razorpay.submit, and host is the
        // activity that owns the web view and is passed to submit as the second argument.
        Object obj = this.data;
        Object obj2 = this.host;
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) obj2;
                // The web view is made visible and the progress dialog shown before submit, so if
                // submit throws, the catch must undo both.
                try {
                    ((DrawerContentBinding) homeActivity.binding2.titleView).paymentWebView.setVisibility(View.VISIBLE);
                    ProgressDialogHelper.show(homeActivity);
                    homeActivity.razorpay.submit((JSONObject) obj, homeActivity);
                    ((DrawerContentBinding) homeActivity.binding2.titleView).loadingLayout.progressBar.setVisibility(View.GONE);
                    break;
                } catch (Exception e) {
                    // Rolls back what was shown before submit so the screen is not left behind a
                    // dialog over an empty web view; the exception is only logged.
                    ProgressDialogHelper.dismiss();
                    ((DrawerContentBinding) homeActivity.binding2.titleView).loadingLayout.progressBar.setVisibility(View.GONE);
                    ((DrawerContentBinding) homeActivity.binding2.titleView).paymentWebView.setVisibility(View.GONE);
                    Log.e("com.example", "Exception: ", e);
                    break;
                }
            // Kind 1 and the default follow the same pattern of show, submit, then roll back on an
            // exception, for their own paymentWebView.
            case 1:
                RecommendedTestActivity recommendedTestActivity = (RecommendedTestActivity) obj2;
                try {
                    recommendedTestActivity.paymentWebView.setVisibility(View.VISIBLE);
                    ProgressDialogHelper.show(recommendedTestActivity);
                    recommendedTestActivity.razorpay.submit((JSONObject) obj, recommendedTestActivity);
                    break;
                } catch (Exception e2) {
                    ProgressDialogHelper.dismiss();
                    recommendedTestActivity.paymentWebView.setVisibility(View.GONE);
                    Log.e("com.example", "Exception: ", e2);
                    break;
                }
            default:
                UnAttemptedTestActivity unAttemptedTestActivity = (UnAttemptedTestActivity) obj2;
                try {
                    unAttemptedTestActivity.paymentWebView.setVisibility(View.VISIBLE);
                    ProgressDialogHelper.show(unAttemptedTestActivity);
                    unAttemptedTestActivity.razorpay.submit((JSONObject) obj, unAttemptedTestActivity);
                    break;
                } catch (Exception e3) {
                    ProgressDialogHelper.dismiss();
                    unAttemptedTestActivity.paymentWebView.setVisibility(View.GONE);
                    Log.e("com.example", "Exception: ", e3);

                    break;
                }
        }

    }

    @Override // com.google.android.play.core.internal.G
    public final Object zza() {
        Context context = (Context) ((com.google.android.play.core.appupdate.h) this.data).a.a;
        com.google.android.play.core.appupdate.d.j(context);
        Object obj = ((com.google.android.play.core.internal.G) this.host).zza();
        return new com.google.android.play.core.appupdate.o(context, (com.google.android.play.core.appupdate.p) obj);
    }

    // Same as the three-argument form, but takes the data before the host
    public ActionDispatcher(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.data = obj;
        this.host = obj2;
    }
}
