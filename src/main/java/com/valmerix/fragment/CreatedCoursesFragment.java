/*
 * Shows a teacher's created courses, fetched for the userId in the arguments; pull-to-refresh and
 * a try-again link re-run the same request. onCreateView checks the layout's required children,
 * builds a TopicWiseBinding, wires four RecyclerViews to their adapters and lists, then starts the
 * first load. loadCreatedCourses shows a loading placeholder when the created list is empty and
 * sends the request. Its callback updates the progress, placeholder and no-internet views and
 * refills list-backed adapters. The adapters are built over the list fields, so those lists are
 * changed in place after setup.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.MultiCallbackListener;
import com.valmerix.adapter.AllCoursesAdapter;
import com.valmerix.adapter.BundleAdapter;
import com.valmerix.adapter.CoursesAdapter;
import com.valmerix.adapter.PopularCoursesAdapter;
import com.valmerix.Course.CourseActionHandler;
import com.valmerix.databinding.TopicWiseBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CreatedCoursesResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class CreatedCoursesFragment extends Fragment {
    /**
     * Container for the progress wheel and placeholder text shown while loading or after a
     * failure. It is looked up in onCreateView, so any method that touches it needs onCreateView
     * to have run.
     */
    public RelativeLayout placeholderLayout;
    /**
     * Sent as the UserId request parameter. It is read from the userId argument with an empty
     * default, and stays null when the fragment has no arguments bundle at all.
     */
    public String userId;
    public TextView placeholderText;
    /**
     * Created in onCreateView and handed to the CoursesAdapter. While it is empty, each
     * loadCreatedCourses call shows the placeholder with a spinning wheel.
     */
    public ArrayList<Course> createdCourses;
    public ProgressWheel progressWheel;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Kept so the success callback can notify it after the lists change; it is built over
     * popularCourses.
     */
    public PopularCoursesAdapter popularAdapter;
    /**
     * Kept so the success callback can notify it after bundleCourses is refilled from the
     * response.
     */
    public BundleAdapter bundleAdapter;
    /**
     * Wraps the root view, the llBundle layout and the three RecyclerViews checked in
     * onCreateView; it is null until that method builds it.
     */
    public TopicWiseBinding binding;
    /**
     * Shown in place of an error message when a request fails for lack of a connection.
     */
    public LinearLayout noInternetLayout;
    /**
     * Backing lists for the all-courses, popular and bundle adapters. The success callback clears
     * all three before refilling any of them.
     */
    public ArrayList allCourses = new ArrayList<>();
    public ArrayList popularCourses = new ArrayList<>();
    public ArrayList bundleCourses = new ArrayList<>();


    /**
     * Requests the teacher's created courses for userId with the cached token and lets the
     * callback below update the screen. It runs from onCreateView, swipe-to-refresh and the
     * try-again link, so it must cope with being called many times.
     */
    public final void loadCreatedCourses() {
        // Only an empty created list gets the loading placeholder, so a refresh while entries are
        // listed relies on the swipe spinner alone.
        if (this.createdCourses.size() == 0) {
            this.placeholderLayout.setVisibility(View.VISIBLE);
            this.placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            this.progressWheel.spin();
            this.progressWheel.setVisibility(View.VISIBLE);
            // The no-internet block is hidden at the start of a load so it does not sit beside the
            // loading text after an earlier offline failure.
            this.noInternetLayout.setVisibility(View.GONE);
        }
        // The request carries three named parameters, UserId, token and apiKey. The token is read
        // through a new UserCacheManager built on the current activity on each call.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userId, "UserId");
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // toMap supplies the request parameters, and toString is handed to the ResponseResolver
        // along with the Course_Created_Teacher label.
        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getTeacherCreatedCourse(commonParams.toMap()).enqueue(new ResponseResolver<CreatedCoursesResponse>(getActivity(), "Course_Created_Teacher", commonParams.toString()) {
            @Override // com.valmerix.retrofit2.ResponseResolver
            public final void onError(APIError aPIError) {
                CreatedCoursesFragment.this.refreshLayout.setRefreshing(false);
                CreatedCoursesFragment.this.progressWheel.stopSpinning();
                CreatedCoursesFragment.this.progressWheel.setVisibility(View.GONE);
                CreatedCoursesFragment.this.placeholderLayout.setVisibility(View.VISIBLE);
                // Without a connection, the no-internet block is shown and the method returns
                // before the text is changed, so the placeholder keeps its previous text, such as
                // the loading text.
                if (aPIError.isNoInternet()) {
                    CreatedCoursesFragment.this.noInternetLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Other errors replace the placeholder text with the server message and hide any
                // no-internet block left from a previous offline attempt.
                CreatedCoursesFragment.this.placeholderText.setText(aPIError.getMessage());
                CreatedCoursesFragment.this.noInternetLayout.setVisibility(View.GONE);
            }

            @Override
            public void success(CreatedCoursesResponse createdCoursesResponse) {
                CreatedCoursesFragment.this.refreshLayout.setRefreshing(false);
                CreatedCoursesFragment.this.progressWheel.stopSpinning();
                CreatedCoursesFragment.this.progressWheel.setVisibility(View.GONE);
                CreatedCoursesFragment.this.placeholderLayout.setVisibility(View.GONE);
                // All three lists are emptied first, so results from an earlier load do not mix
                // with this one; e.g. a refresh that returns no bundles leaves bundleCourses
                // empty.
                allCourses.clear();
                popularCourses.clear();
                bundleCourses.clear();
                // A null or empty bundle list hides the section held in testWiseLayout instead of
                // showing an empty row; otherwise the bundles are appended and the section is
                // shown.
                if (createdCoursesResponse.getBundles() != null && !createdCoursesResponse.getBundles().isEmpty()) {
                    CreatedCoursesFragment.this.bundleCourses.addAll(createdCoursesResponse.getBundles());
                    ((LinearLayout) CreatedCoursesFragment.this.binding.testWiseLayout).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) CreatedCoursesFragment.this.binding.testWiseLayout).setVisibility(View.GONE);
                }

                // Adapters are notified only after the lists change, so the bundle and popular
                // rows redraw from the refilled contents.
                CreatedCoursesFragment.this.bundleAdapter.notifyDataSetChanged();
                CreatedCoursesFragment.this.popularAdapter.notifyDataSetChanged();

            }
        });
    }


    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_created_courses, null, false);
        // Every required child view must be present, otherwise the missing ID is reported
        int i = ViewIds.llAllCourses;
        if (((LinearLayout) androidx.cardview.widget.a.l(i, inflate)) != null) {
            i = ViewIds.llBundle;
            LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(i, inflate);
            if (linearLayout != null) {
                i = ViewIds.llContainer;
                if (((RelativeLayout) androidx.cardview.widget.a.l(i, inflate)) != null) {
                    i = ViewIds.llPopular;
                    if (((LinearLayout) androidx.cardview.widget.a.l(i, inflate)) != null) {
                        i = ViewIds.lvCreatedCourses;
                        if (((RecyclerView) androidx.cardview.widget.a.l(i, inflate)) != null) {
                            i = ViewIds.mSwipeRefreshLayout;
                            if (((SwipeRefreshLayout) androidx.cardview.widget.a.l(i, inflate)) != null) {
                                i = ViewIds.rvAllCourses;
                                RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(i, inflate);
                                if (recyclerView != null) {
                                    i = ViewIds.rvBundlePackage;
                                    RecyclerView recyclerView2 = (RecyclerView) androidx.cardview.widget.a.l(i, inflate);
                                    if (recyclerView2 != null) {
                                        i = ViewIds.rvPopularCourses;
                                        RecyclerView recyclerView3 = (RecyclerView) androidx.cardview.widget.a.l(i, inflate);
                                        if (recyclerView3 != null) {
                                            i = ViewIds.tvAllCourse;
                                            if (((TextView) androidx.cardview.widget.a.l(i, inflate)) != null) {
                                                i = ViewIds.tvBundleName;
                                                if (((TextView) androidx.cardview.widget.a.l(i, inflate)) != null) {
                                                    i = ViewIds.tvCreatedCourse;
                                                    if (((TextView) androidx.cardview.widget.a.l(i, inflate)) != null) {
                                                        i = ViewIds.tvPopularCourses;
                                                        if (((TextView) androidx.cardview.widget.a.l(i, inflate)) != null) {
                                                            // The binding receives the root plus the llBundle,
                                                            // rvAllCourses, rvBundlePackage and rvPopularCourses
                                                            // views that passed the checks above.
                                                            this.binding = new TopicWiseBinding((RelativeLayout) inflate, linearLayout, recyclerView, recyclerView2, recyclerView3, 1);
                                                            if (getArguments() != null) {
                                                                this.userId = getArguments().getString("userId", "");
                                                            }
                                                            // The created list must exist before the first load,
                                                            // because loadCreatedCourses reads its size.
                                                            this.createdCourses = new ArrayList<>();
                                                            CoursesAdapter coursesAdapter = new CoursesAdapter(getActivity(), this.createdCourses);
                                                            RecyclerView recyclerView4 = (RecyclerView) inflate.findViewById(ViewIds.lvCreatedCourses);
                                                            getActivity();
                                                            // A vertical, non-reversed list. Nested scrolling is
                                                            // turned off for it, as for the other three lists
                                                            // set up below.
                                                            recyclerView4.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                                                            recyclerView4.setNestedScrollingEnabled(false);
                                                            recyclerView4.setAdapter(coursesAdapter);
                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(ViewIds.mSwipeRefreshLayout);
                                                            this.refreshLayout = swipeRefreshLayout;
                                                            // Pull-to-refresh and the try-again text both call
                                                            // loadCreatedCourses, so a manual retry follows the
                                                            // same path as the initial load.
                                                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                                @Override
                                                                public final void onRefresh() {
                                                                    CreatedCoursesFragment.this.loadCreatedCourses();
                                                                }
                                                            });
                                                            // The refresh spinner cycles between the primary and
                                                            // red colour resources.
                                                            this.refreshLayout.setColorSchemeResources(ColorRes.colorPrimary, ColorRes.red);
                                                            // These four views are looked up before
                                                            // loadCreatedCourses runs at the end of this method,
                                                            // which needs all of them.
                                                            this.placeholderLayout = (RelativeLayout) inflate.findViewById(ViewIds.rlPlaceholder);
                                                            this.progressWheel = (ProgressWheel) inflate.findViewById(ViewIds.progress_wheel);
                                                            this.placeholderText = (TextView) inflate.findViewById(ViewIds.tvPlaceholder);
                                                            this.noInternetLayout = (LinearLayout) inflate.findViewById(ViewIds.llNoInternet);
                                                            ((TextView) inflate.findViewById(ViewIds.tvTryAgain)).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public final void onClick(View view) {
                                                                    CreatedCoursesFragment.this.loadCreatedCourses();
                                                                }
                                                            });
                                                            // New lists replace the field initialisers here, and
                                                            // the adapters below are built over these exact
                                                            // objects, so the callback must mutate them rather
                                                            // than reassign them.
                                                            allCourses = new ArrayList();
                                                            popularCourses = new ArrayList();
                                                            bundleCourses = new ArrayList();
                                                            getActivity();
                                                            // The manager is created vertical and then switched
                                                            // to orientation 0, which is horizontal, so the
                                                            // all-courses row scrolls sideways.
                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
                                                            linearLayoutManager.setOrientation(0);
                                                            ((RecyclerView) binding.topicWiseLayout).setNestedScrollingEnabled(false);
                                                            ((RecyclerView) binding.topicWiseLayout).setLayoutManager(linearLayoutManager);
                                                            getActivity();

                                                            ArrayList list = allCourses;

                                                            CourseActionHandler listener = new CourseActionHandler(this,1);
                                                            AllCoursesAdapter adapter = new AllCoursesAdapter(list, listener);
                                                            ((RecyclerView) binding.topicWiseLayout).setAdapter(adapter);

                                                            getActivity();
                                                            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(requireContext(), 1, false);
                                                            // Orientation 1 is vertical, so popular courses
                                                            // stack in a column while the all-courses and bundle
                                                            // rows scroll sideways.
                                                            linearLayoutManager2.setOrientation(1);
                                                            ((RecyclerView) binding.weakTopics).setNestedScrollingEnabled(false);
                                                            ((RecyclerView) binding.weakTopics).setLayoutManager(linearLayoutManager2);
                                                            FragmentActivity activity1 = getActivity();

                                                            ArrayList list1 = popularCourses;

                                                            // The popular adapter is stored in popularAdapter so
                                                            // the success callback can notify it after the lists
                                                            // change.
                                                            MultiCallbackListener courseActionListener = new MultiCallbackListener(this,2);
                                                            PopularCoursesAdapter courseAdapter = new PopularCoursesAdapter(activity1, courseActionListener, list1);
                                                            this.popularAdapter = courseAdapter;
                                                            ((RecyclerView) binding.weakTopics).setAdapter(courseAdapter);
                                                            getActivity();
                                                            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(requireContext(), 1, false);
                                                            // Orientation 0 again makes the bundle row
                                                            // horizontal.
                                                            linearLayoutManager3.setOrientation(0);
                                                            ((RecyclerView) binding.weakTests).setNestedScrollingEnabled(false);
                                                            ((RecyclerView) binding.weakTests).setLayoutManager(linearLayoutManager3);
                                                            FragmentActivity activity2 = getActivity();
                                                            ArrayList list2 = bundleCourses;
                                                            // Kept in bundleAdapter so the callback can notify
                                                            // it once bundleCourses has been refilled.
                                                            BundleAdapter adapter2 = new BundleAdapter(activity2, list2);
                                                            this.bundleAdapter = adapter2;
                                                            ((RecyclerView) binding.weakTests).setAdapter(adapter2);
                                                            // The first request starts only after every adapter
                                                            // exists, since its callback notifies bundleAdapter
                                                            // and popularAdapter, which are null before this
                                                            // point.
                                                            loadCreatedCourses();
                                                            return inflate;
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
        // i is set to each ID just before that ID is passed to a.l. When any result is null,
        // control falls through to here with i still naming that ID, and getResourceName turns it
        // into a readable name; e.g. a null rvBundlePackage result leaves i equal to
        // ViewIds.rvBundlePackage.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
