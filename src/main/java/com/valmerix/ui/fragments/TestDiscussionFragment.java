/*
 * Shows paged discussions for a course, chapter or test, and prompts the user when the test is
 * unattempted. onCreateView binds the views by checking each required child, reads arguments and
 * preferences, and wires the filter sheet, upgrade button, adapter and scroll listener. It then
 * starts the first page load and works out enrollment. loadDiscussions requests a page on an IO
 * thread and handles the reply on the main thread: pageNumber 0 replaces the list, and later pages
 * append. Fields such as pageNumber, hasMoreData, discussions, tests and selectedTestIndex hold
 * state shared with the scroll and filter listeners given this fragment.
 */
package com.valmerix.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.adapter.AnswerListAdapter;
import com.valmerix.adapter.FilterAdapter;
import com.valmerix.databinding.FragmentTestDiscussionBinding;
import com.valmerix.databinding.NoDataOptionsBinding;
import com.valmerix.datamodels.BundleIdEntry;
import com.valmerix.datamodels.DiscussionResponse;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.datamodels.TestItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class TestDiscussionFragment extends Fragment {
    /**
     * Set in onCreateView only after every required child view is found.
     */
    public FragmentTestDiscussionBinding binding;
    public FirebaseAnalytics analytics;
    public UserProfile userProfile;
    public SharedPreferences preferences;
    public LinearLayoutManager layoutManager;
    public UserCacheManager userCacheManager;
    public AlertDialog dialog;
    public AnswerListAdapter discussionAdapter;
    /**
     * Holds loaded discussions across pages: cleared and refilled on page 0, appended to on later
     * pages, and then the adapter built from it is notified.
     */
    public ArrayList<SavedItem> discussions;
    /**
     * Filled from the first page reply only while empty, so later replies never change it; the
     * filter sheet lists it, and its selected flags mark the chosen test.
     */
    public ArrayList<TestItem> tests;

    /**
     * Empty defaults; onCreateView overwrites them from the arguments, and courseId may become
     * null because it is read without a default.
     */
    public String courseId = "", testId = "", chapterId = "";
    public String catId, catName;
    /**
     * -1 means no test is selected; any other value is an index into tests.
     */
    public int selectedTestIndex = -1;
    /**
     * 0 marks the first page: the shimmer is shown, and the reply replaces the discussions and may
     * fill the tests.
     */
    public int pageNumber = 0;
    /**
     * hasMoreData is taken from each attempted-test reply.
     */
    public boolean isLoading = false, hasMoreData = true;

    /**
     * isPaid is recomputed on every onStart; isEnrolled is set in onCreateView and read by the
     * filter sheet each time it opens.
     */
    public boolean isPaid = false, isEnrolled = false;
    public int totalCount, totalPages, pageSize;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container plays no part in the layout parameters here.
        View root = getLayoutInflater().inflate(LayoutIds.fragment_test_discussion, null, false);
        FragmentTestDiscussionBinding inflatedBinding = null;
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = ViewIds.clHeading;
        // The heading, tvFilter, tvSubheadingUpgrade and tvSubtitle are only checked for presence
        // and are not kept in the binding.
        if ((ConstraintLayout) androidx.cardview.widget.a.l(missingId, root) != null) {
            missingId = ViewIds.lrFilterLayout;
            LinearLayout lrFilterLayout = (LinearLayout) androidx.cardview.widget.a.l(missingId, root);
            if (lrFilterLayout != null) {
                missingId = ViewIds.lrShimmer;
                LinearLayout lrShimmer = (LinearLayout) androidx.cardview.widget.a.l(missingId, root);
                if (lrShimmer != null) {
                    missingId = ViewIds.lrUpgrade;
                    LinearLayout lrUpgrade = (LinearLayout) androidx.cardview.widget.a.l(missingId, root);
                    if (lrUpgrade != null) {
                        missingId = ViewIds.nodata;
                        View nodataView = androidx.cardview.widget.a.l(missingId, root);
                        if (nodataView != null) {
                            // The no-data include gets its own binding, so its children can be
                            // reached through binding.nodata.
                            NoDataOptionsBinding nodata = NoDataOptionsBinding.bind(nodataView);
                            missingId = ViewIds.progressbarsmallnew;
                            ProgressBar progressbarsmallnew = (ProgressBar) androidx.cardview.widget.a.l(missingId, root);
                            if (progressbarsmallnew != null) {
                                missingId = ViewIds.rlList;
                                RelativeLayout rlList = (RelativeLayout) androidx.cardview.widget.a.l(missingId, root);
                                if (rlList != null) {
                                    missingId = ViewIds.rlUpgradeBtn;
                                    RelativeLayout rlUpgradeBtn = (RelativeLayout) androidx.cardview.widget.a.l(missingId, root);
                                    if (rlUpgradeBtn != null) {
                                        missingId = ViewIds.rvDiscussions;
                                        RecyclerView rvDiscussions = (RecyclerView) androidx.cardview.widget.a.l(missingId, root);
                                        if (rvDiscussions != null) {
                                            missingId = ViewIds.tvFilter;
                                            if ((TextView) androidx.cardview.widget.a.l(missingId, root) != null) {
                                                missingId = ViewIds.tvQuotes;
                                                TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(missingId, root);
                                                if (tvQuotes != null) {
                                                    missingId = ViewIds.tvSubheadingUpgrade;
                                                    if ((TextView) androidx.cardview.widget.a.l(missingId, root) != null) {
                                                        missingId = ViewIds.tvSubtitle;
                                                        if ((TextView) androidx.cardview.widget.a.l(missingId, root) != null) {
                                                            missingId = ViewIds.tvTestName;
                                                            TextView tvTestName = (TextView) androidx.cardview.widget.a.l(missingId, root);
                                                            if (tvTestName != null) {
                                                                inflatedBinding = new FragmentTestDiscussionBinding((LinearLayout) root,
                                                                        lrFilterLayout, lrShimmer, lrUpgrade, nodata, progressbarsmallnew,
                                                                        rlList, rlUpgradeBtn, rvDiscussions, tvQuotes, tvTestName);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the check that failed; e.g. a layout without lrShimmer stops
        // there, and the message names the lrShimmer resource.
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = inflatedBinding;
        // Created before loadDiscussions, which reads the token from it.
        userCacheManager = new UserCacheManager(requireContext());
        userProfile = userCacheManager.getUserProfile();
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());

        courseId = getArguments().getString("courseId");
        // Missing testId and chapterid arguments become empty strings; missing catId and catName
        // preferences become "0".
        testId = getArguments().getString("testId", "");
        catId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");
        chapterId = getArguments().getString("chapterid", "");
        binding.tvQuotes.setText(CommonUtil.Companion.getQuote(requireContext()));

        FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_Course_QueScr_view", null);
        // When a test name is passed, the filter is hidden and the title shows the test; otherwise
        // the title shows the course name. A later first-page reply with more than one test can
        // make the filter visible again.
        if (!TextUtils.isEmpty(getArguments().getString("testName"))) {
            binding.lrFilterLayout.setVisibility(View.GONE);
            binding.tvTestName.setText(getArguments().getString("testName"));
        } else {
            binding.tvTestName.setText(getArguments().getString("courseName"));
        }
        analytics = FirebaseAnalytics.getInstance(requireContext());
        getArguments().getString("testId");
        getArguments().getString("chapterid");
        discussions = new ArrayList<>();
        tests = new ArrayList<>();
        layoutManager = new LinearLayoutManager(requireContext());
        binding.rvDiscussions.setLayoutManager(layoutManager);

        // Builds a new bottom sheet on each click; the heights are in pixels, and the peek height
        // change is animated.
        binding.lrFilterLayout.setOnClickListener(view -> {
            analytics.logEvent("Discuss_hdrQues_Course_QueScr_fltr_click", null);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
            bottomSheetDialog.getBehavior().setMaxHeight(1800);
            bottomSheetDialog.getBehavior().setPeekHeight(1500, true);
            View filterView = getLayoutInflater().inflate(LayoutIds.layout_filter_resyclerv_bottomsheet, null, false);
            int filterMissingId = ViewIds.lvList;
            RecyclerView lvList = (RecyclerView) androidx.cardview.widget.a.l(filterMissingId, filterView);
            if (lvList != null) {
                filterMissingId = ViewIds.tvTitle;
                TextView tvTitle = (TextView) androidx.cardview.widget.a.l(filterMissingId, filterView);
                if (tvTitle != null) {
                    bottomSheetDialog.setContentView((LinearLayout) filterView);
                    tvTitle.setText("Filter by tests");
                    lvList.setLayoutManager(new LinearLayoutManager(requireContext()));
                    TestFilterSelectListener filterSelectListener = new TestFilterSelectListener(this, bottomSheetDialog);
                    FilterAdapter filterAdapter = new FilterAdapter();
                    filterAdapter.context = requireContext();
                    // This list is empty until the first page reply fills it, so a sheet opened
                    // before then starts with no tests.
                    filterAdapter.tests = tests;
                    // isEnrolled is read at click time, so the enrollment worked out after the
                    // first load request still applies.
                    filterAdapter.isEnrolled = isEnrolled;
                    filterAdapter.listener = filterSelectListener;
                    lvList.setAdapter(filterAdapter);

                    // Shown only while the fragment is attached and its activity is not finishing,
                    // since a dialog on a finishing activity can fail to get a window.
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        bottomSheetDialog.show();
                    }
                    return;
                }
            }
            // Reached only when the sheet layout lacks lvList or tvTitle.
            throw new NullPointerException("Missing required view with ID: ".concat(filterView.getResources().getResourceName(filterMissingId)));
        });
        binding.rlUpgradeBtn.setOnClickListener(v -> {
            // Without a network connection, no payment screen is started.
            if (CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                Bundle bundle = new Bundle();
                analytics.logEvent("Discuss_hdrQues_Cours_QueScr_upgrd_click", null);
                bundle.putString("courseId", courseId);
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("source", "Paid Test");
                bundle.putString("loader", "Locked Test \nPart of Paid Plan");
                // The id extra prefixes the test id; e.g. testId "42" gives "qid=42".
                bundle.putString("id", "qid=" + testId);
                Intent intent = new Intent(requireContext(), PaymentBaseActivity.class);
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
            } else {
                androidx.compose.animation.core.c.L(getActivity());
            }
        });

        // The adapter gets the activity, the discussions list and the recycler view it is attached
        // to.
        discussionAdapter = new AnswerListAdapter(requireActivity(), discussions, binding.rvDiscussions);
        binding.rvDiscussions.setAdapter(discussionAdapter);
        binding.rvDiscussions.addOnScrollListener(new DiscussionScrollListener(this));

        // -1 applies no test selection to the first page.
        loadDiscussions(-1);

        UserProfile profile = userProfile;
        // The user counts as enrolled when any bundle entry's course id, as a string, matches
        // courseId ignoring case; e.g. entry id 15 matches courseId "15". The loop stops at the
        // first match and never clears a true value.
        if (profile != null && profile.getBundleIdEntries() != null && userProfile.getBundleIdEntries().size() != 0) {
            for (BundleIdEntry entry : userProfile.getBundleIdEntries()) {
                if (!TextUtils.isEmpty(courseId) && courseId.equalsIgnoreCase(String.valueOf(entry.getCourseId()))) {
                    isEnrolled = true;
                    break;
                }
            }
        }
        // findNavController walks up from the container, so the fragment must sit inside a
        // navigation host.
        NavController navController = Navigation.findNavController(container);
        // From here on, back presses go to BackPressCallback's fixed navigation action instead of
        // the default handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(new BackPressCallback(navController));

        return binding.rootView;
    }

    /**
     * The parameter shadows the selectedTestIndex field: the parameter is the index to select, and
     * TestDiscussionFragment.this.selectedTestIndex is the one currently marked.
     */
    public final void loadDiscussions(int selectedTestIndex) {
        // Only the first page hides the list behind the shimmer; later pages keep the list visible
        // while loading.
        if (pageNumber == 0) {
            binding.lrShimmer.setVisibility(View.VISIBLE);
            binding.rlList.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "courseid");
        builder.add(chapterId, "chapterid");
        builder.add(testId, "testid");
        // pageNumber is sent as it is, so a later page needs pageNumber raised before the call.
        builder.add(pageNumber, "pageNumber");
        CommonParams requestDTO = new CommonParams(builder);
        // The request runs on an IO thread, and the observer's callbacks run on the main thread,
        // where views can be touched.
        RestClient.getApiService().getDiscuss(requestDTO.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<DiscussionResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DiscussionResponse discussionResponse) {
                discussionResponse.getTests().size();
                analytics.logEvent("Discuss_hdrQues_Course_QueScr_upgrd_view", null);
                binding.lrShimmer.setVisibility(View.GONE);
                binding.rlList.setVisibility(View.VISIBLE);
                binding.progressbarsmallnew.setVisibility(View.GONE);
                // An attempted test gets its discussions; otherwise an attempt prompt is shown
                // instead.
                if (discussionResponse.isTestAttempted()) {
                    hasMoreData = discussionResponse.hasMore();
                    // Only an empty first page shows the no-data view; an empty later page appends
                    // nothing and just notifies the adapter.
                    if (discussionResponse.getDiscussions().size() == 0 && pageNumber == 0) {
                        binding.nodata.getRoot().setVisibility(View.VISIBLE);
                        binding.nodata.noDataLayout.setVisibility(View.VISIBLE);
                        binding.nodata.optionsLayout.setVisibility(View.GONE);
                        binding.nodata.noDataText.setText("No discussions found!");
                    } else {
                        if (pageNumber == 0) {
                            discussions.clear();
                            discussions.addAll(discussionResponse.getDiscussions());

                            // Tests are taken only while the list is empty, so the selection below
                            // is applied only on that path; e.g. a later call with index 2 after
                            // tests were filled leaves the flags unchanged.
                            if(tests.size() == 0){
                                tests.addAll(discussionResponse.getTests());

                                // With zero or one test there is nothing to filter by.
                                if (tests.size() <= 1) {
                                    binding.lrFilterLayout.setVisibility(View.GONE);
                                } else {
                                    binding.lrFilterLayout.setVisibility(View.VISIBLE);
                                }

                                // Clears the flag on the previously selected test before marking
                                // the new one, so the old and new choices are not both flagged.
                                if (tests.size() > 0 && selectedTestIndex!=-1) {
                                    if(TestDiscussionFragment.this.selectedTestIndex!=-1) {
                                        tests.get(TestDiscussionFragment.this.selectedTestIndex).setSelected(false);
                                    }
                                    TestDiscussionFragment.this.selectedTestIndex = selectedTestIndex;
                                    tests.get(selectedTestIndex).setSelected(true);
                                }
                            }
                        } else {
                            discussions.addAll(discussionResponse.getDiscussions());
                        }
                        // One notify covers both the replace case and the append case.
                        discussionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The prompt needs an attached fragment for its inflater and context; when the
                    // fragment is detached, the reply is dropped.
                    if (isAdded()) {
                        analytics.logEvent("Discuss_hdrQues_TestQues_atmptTest_view", null);
                        View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_unattempted_test, null, false);
                        int dialogMissingId = ViewIds.tvAttempt;
                        TextView tvAttempt = (TextView) androidx.cardview.widget.a.l(dialogMissingId, dialogView);
                        if (tvAttempt != null) {
                            dialogMissingId = ViewIds.tvCancel;
                            TextView tvCancel = (TextView) androidx.cardview.widget.a.l(dialogMissingId, dialogView);
                            if (tvCancel != null) {
                                LinearLayout dialogRoot = (LinearLayout) dialogView;
                                // Both click listeners receive this fragment; the attempt listener
                                // also gets the test and course ids.
                                tvAttempt.setOnClickListener(new AttemptTestClickListener(TestDiscussionFragment.this, testId, courseId));
                                tvCancel.setOnClickListener(new CancelClickListener(TestDiscussionFragment.this));
                                dialog = new AlertDialog.Builder(requireContext()).setView(dialogRoot).create();
                                if (isAdded()) {
                                    if (dialog.getWindow() != null) {
                                        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                                        // The transparent background is inset by 10 pixels on
                                        // every side, leaving a margin around the dialog's own
                                        // layout.
                                        int inset = 10;

                                        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);
                                        dialog.getWindow().setBackgroundDrawable(insetDrawable);
                                    }
                                    dialog.show();
                                }
                                return;
                            }
                        }
                        // Reached only when the prompt layout lacks tvAttempt or tvCancel.
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(dialogMissingId)));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Rechecked on every start, so returning from another activity, such as the payment
        // screen, refreshes isPaid.
        isPaid = CommonUtil.Companion.isCoursePurchased(userCacheManager, courseId);
    }
}
