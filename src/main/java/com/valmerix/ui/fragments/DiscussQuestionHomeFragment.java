/*
 * Builds the discuss-questions home screen: a four-page pager with a tab strip, whose starting
 * page comes from the "showrecent" argument and from public fields of the hosting
 * DiscusQuestionsActivity. Unless the cached user is subscribed or the activity was opened for an
 * open question, it also shows a non-cancelable unlock dialog and makes two overlay views visible.
 * The fragment is retained and builds its view only while binding is null. Nothing in this file
 * clears binding, so later onCreateView calls return the first root. It must be hosted by
 * DiscusQuestionsActivity, because it casts getActivity() to that type.
 */
package com.valmerix.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.CardGroupLayoutBinding;
import com.valmerix.databinding.DialogContentBinding;
import com.valmerix.fragment.AnswerFragment;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.CoursesForTestFragment;
import com.valmerix.fragment.RecentQuestionFragment;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DiscussQuestionHomeFragment extends Fragment {
    /**
     * True only when cached user data exists and reports a subscription; set during the first view
     * build.
     */
    public boolean hasSubscription;
    public UserCacheManager userCacheManager;
    /**
     * Copied from the hosting activity; true suppresses the unlock dialog.
     */
    public boolean isOpenQuestion;

    public CardGroupLayoutBinding binding;
    public FirebaseAnalytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setRetainInstance(true);
        super.onViewStateRestored(savedInstanceState);
        // A non-null binding means the view was already built, so its root is returned unchanged.
        if(binding==null) {
            View view = inflater.inflate(LayoutIds.discuss_question_home_fragment, null, false);
            // Id of the view currently being looked up, reported if it is missing
            int missingId = ViewIds.tabSeparator;
            // Required views are checked in order; a null result skips the rest and reaches the
            // exception, with missingId naming the absent view.
            View tabSeparator = androidx.cardview.widget.a.l(missingId, view);
            if (tabSeparator != null) {
                missingId = ViewIds.tabs;
                CustomTabLayout tabs = (CustomTabLayout) androidx.cardview.widget.a.l(missingId, view);
                if (tabs != null) {
                    missingId = ViewIds.vScrollDisable;
                    View scrollDisableView = androidx.cardview.widget.a.l(missingId, view);
                    if (scrollDisableView != null) {
                        missingId = ViewIds.viewBlured;
                        View bluredView = androidx.cardview.widget.a.l(missingId, view);
                        if (bluredView != null) {
                            missingId = ViewIds.viewPager;
                            ViewPager viewPager = (ViewPager) androidx.cardview.widget.a.l(missingId, view);
                            if (viewPager != null) {
                                binding = new CardGroupLayoutBinding((CoordinatorLayout) view, tabSeparator, tabs,
                                        scrollDisableView, bluredView, viewPager, 1);

                                analytics = FirebaseAnalytics.getInstance(requireContext());
                                userCacheManager = new UserCacheManager(requireContext());
                                boolean showRecent = false;
                                Log.d("DiscussQuestionHome", "onCreateView: ");
                                if (getArguments() != null) {
                                    // Defaults to false when the argument is absent; true selects
                                    // the Recent tab once the tabs are set up.
                                    showRecent = getArguments().getBoolean("showrecent", false);
                                }
                                // Pages are added in this order, giving indices 0 Course
                                // questions, 1 Test questions, 2 Answer and 3 Recent, which the
                                // setCurrentItem and getTabAt calls below rely on. The child
                                // fragment manager makes the pages children of this fragment.
                                TabPagerAdapter adapterTabTest = new TabPagerAdapter(getChildFragmentManager());
                                adapterTabTest.addFragment(new CoursesForTestFragment(), "Course questions");
                                adapterTabTest.addFragment(AttemptedTestFragment.newInstance(3), "Test questions");
                                adapterTabTest.addFragment(new AnswerFragment(), "Answer");
                                adapterTabTest.addFragment(new RecentQuestionFragment(), "Recent");
                                ((ViewPager) binding.thirdTag).setAdapter(adapterTabTest);
                                ((CustomTabLayout) binding.secondView).setupWithViewPager((ViewPager) binding.thirdTag);
                                if (showRecent)
                                    ((CustomTabLayout) binding.secondView).getTabAt(3).select();

                                ((ViewPager) binding.thirdTag).setPageTransformer(false, new androidx.appcompat.widget.O());

                                ((ViewPager) binding.thirdTag).addOnPageChangeListener(new DiscussTabChangeListener(this));

                                // The starting-page checks run in order, and the last match wins.
                                // For example, answerFilter "answer" with openTestQ true ends on
                                // page 1, and a questionId without openAnswer then moves to page
                                // 3. The questionId check is skipped when openAnswer is set, the
                                // case in which the activity forces answerFilter to "answer".
                                if (getActivity() != null) {
                                    Log.d("DiscussQuestionHome", "onCreateView: ......" + ((DiscusQuestionsActivity) getActivity()).answerFilter.equals("answer"));
                                    if (((DiscusQuestionsActivity) getActivity()).answerFilter.equals("answer")) {
                                        ((ViewPager) binding.thirdTag).setCurrentItem(2);
                                    }
                                    if (((DiscusQuestionsActivity) getActivity()).openTestQ) {
                                        ((ViewPager) binding.thirdTag).setCurrentItem(1);
                                    }
                                    // A question opened to read shows on the Recent tab, which then lists it.
                                    if (!((DiscusQuestionsActivity) getActivity()).questionId.isEmpty()
                                            && !((DiscusQuestionsActivity) getActivity()).openAnswer) {
                                        ((ViewPager) binding.thirdTag).setCurrentItem(3);
                                    }

                                    hasSubscription = userCacheManager.getUserData() != null && userCacheManager.getUserData().isSubscribed();

                                    isOpenQuestion = ((DiscusQuestionsActivity) getActivity()).isOpenQuestion;
                                    Log.e("isOpenQuestion", "" + ((DiscusQuestionsActivity) getActivity()).isOpenQuestion);

                                    // The dialog appears only when both flags are false, for
                                    // example for an unsubscribed user who did not open the screen
                                    // for an open question.
                                    if (!hasSubscription && !isOpenQuestion) {
                                        DialogContentBinding dialogView = DialogContentBinding.inflateLockedDialog(getLayoutInflater());
                                        Dialog dialog = new AlertDialog.Builder(getActivity()).setView((RelativeLayout) dialogView.root).create();

                                        // Not cancelable, so back presses and outside taps do not
                                        // dismiss it; key events go to DialogKeyListener.
                                        dialog.setCancelable(false);
                                        // The layout's buttonNo view carries the upgrade label,
                                        // buttonYes carries the message, and titleText carries the
                                        // "Unlock Now" text that receives the click listener.
                                        String Text1 = getString(StringRes.upgrade_to_unlock);
                                        ((TextView) dialogView.buttonNo).setText(Text1);
                                        // The message names the package using chatCatName from the
                                        // activity's extras; for example, "Test" gives
                                        // "...unlocking Test Infinity Package."
                                        String Text2 = "This feature can be accessed after\nunlocking "+((DiscusQuestionsActivity) getActivity()).chatCatName+" Infinity Package.";
                                        ((TextView) dialogView.buttonYes).setText(Text2);
                                        TextView titleText = (TextView) dialogView.titleText;
                                        titleText.setText("Unlock Now");
                                        dialog.setOnKeyListener(new DialogKeyListener(this));

                                        titleText.setOnClickListener(new UnlockClickListener(this));

                                        // A dialog can be shown only on a live activity window, so
                                        // showing is skipped while the activity is finishing or
                                        // destroyed.
                                        if (!(getActivity()).isFinishing() && !(getActivity()).isDestroyed()) {
                                            // A transparent background inset by 5 pixels on every
                                            // side replaces the default dialog frame.
                                            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                                            InsetDrawable drawable1 = new InsetDrawable(colorDrawable, 5);
                                            dialog.getWindow().setBackgroundDrawable(drawable1);
                                            dialog.show();
                                        }

                                        ((View) binding.secondTag).setVisibility(View.VISIBLE);
                                        binding.thirdView.setVisibility(View.VISIBLE);
                                    }
                                }
                                return (CoordinatorLayout) binding.rootGroup;
                            }
                        }
                    }
                }
            }
            // Reached only when a required view is missing; getResourceName turns the stored id
            // into a name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (CoordinatorLayout) binding.rootGroup;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
