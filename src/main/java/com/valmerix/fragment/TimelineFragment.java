/*
 * Shows a user's timeline of saved items in a list with five type filters. onCreateView binds the
 * layout, wires the refresh triggers and the filter cards, registers a receiver for deleted
 * questions, and starts the first load. loadTimeline sends the timeline request with the user ID
 * and an end date and passes the response to a separate resolver. Swipe-to-refresh, the try-again
 * link and a deleted-question broadcast all set forceRefresh first, so the lists and filters are
 * reset. allItems holds the full set and displayedItems the list given to the adapter, which each
 * filter click rebuilds from allItems.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TimelineAdapter2;
import com.valmerix.databinding.TimelineBinding;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class TimelineFragment extends Fragment implements View.OnClickListener {
    /**
     * Created once in onCreateView; onClick and loadTimeline both assume it exists.
     */
    public TimelineAdapter2 adapter;
    /**
     * displayedItems is handed to the adapter and afterwards only cleared and refilled, never
     * reassigned, so the object the adapter received stays the one this class fills. allItems is
     * the unfiltered set that the filters read from.
     */
    public ArrayList<SavedItem> displayedItems, allItems;
    public ArrayList<String> typeList;
    public RecyclerView recyclerView;
    /**
     * Both come from the fragment arguments, with empty strings as defaults. userId is sent with
     * every timeline request.
     */
    public String userId, joiningDate;
    /**
     * Sent as EndDate on every request; a forced refresh resets it to its initial value.
     */
    public String endDate = "";
    /**
     * Set by the three refresh triggers so the next loadTimeline clears the lists and filters;
     * this class only ever sets it to true.
     */
    public boolean forceRefresh = false;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TimelineBinding binding;
    /**
     * These views are found by ID in onCreateView rather than held in the binding.
     */
    public ProgressWheel progressWheel;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText, joiningDateText;
    public LinearLayout checkBoxLayout, joiningDateLayout, noInternetLayout;
    /**
     * Supplies the session token for requests and the cached user name for the adapter.
     */
    public UserCacheManager userCache;
    public FirebaseAnalytics analytics;
    public boolean pendingLoad = false;
    public final Handler handler = new Handler();


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is cast to RelativeLayout and returned below.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_timeline, null, false);
        int missingId;
        // Binds the layout by hand; the first required child that is absent ends in the exception below
        bind:
        {
            // missingId is updated before every lookup. When a lookup returns null, the break
            // leaves it holding the failing ID, which the exception after the block names.
            missingId = ViewIds.cvFilter;
            if (androidx.cardview.widget.a.l(missingId, view) == null) break bind;
            missingId = ViewIds.cvFilterByAnswer;
            CardView cvFilterByAnswer = (CardView) androidx.cardview.widget.a.l(missingId, view);
            if (cvFilterByAnswer == null) break bind;
            missingId = ViewIds.cvFilterByCourse;
            CardView cvFilterByCourse = (CardView) androidx.cardview.widget.a.l(missingId, view);
            if (cvFilterByCourse == null) break bind;
            missingId = ViewIds.cvFilterByDocVideo;
            CardView cvFilterByDocVideo = (CardView) androidx.cardview.widget.a.l(missingId, view);
            if (cvFilterByDocVideo == null) break bind;
            missingId = ViewIds.cvFilterByQuestion;
            CardView cvFilterByQuestion = (CardView) androidx.cardview.widget.a.l(missingId, view);
            if (cvFilterByQuestion == null) break bind;
            missingId = ViewIds.cvFilterByTest;
            CardView cvFilterByTest = (CardView) androidx.cardview.widget.a.l(missingId, view);
            if (cvFilterByTest == null) break bind;
            missingId = ViewIds.fab;
            // This lookup, like several others here, is only tested for presence and its result is
            // not kept.
            if (androidx.cardview.widget.a.l(missingId, view) == null) break bind;
            missingId = ViewIds.horizontalScrollView;
            if (androidx.cardview.widget.a.l(missingId, view) == null) break bind;
            missingId = ViewIds.llFilters;
            LinearLayout llFilters = (LinearLayout) androidx.cardview.widget.a.l(missingId, view);
            if (llFilters == null) break bind;
            missingId = ViewIds.llJoiningDate;
            if (androidx.cardview.widget.a.l(missingId, view) == null) break bind;
            missingId = ViewIds.mRecyclerView;
            if (androidx.cardview.widget.a.l(missingId, view) == null) break bind;
            missingId = ViewIds.mSwipeRefreshLayout;
            if (androidx.cardview.widget.a.l(missingId, view) == null) break bind;
            missingId = ViewIds.tvFilter;
            if (androidx.cardview.widget.a.l(missingId, view) == null) break bind;
            missingId = ViewIds.tvFilterByAnswer;
            TextView tvFilterByAnswer = (TextView) androidx.cardview.widget.a.l(missingId, view);
            if (tvFilterByAnswer == null) break bind;
            missingId = ViewIds.tvFilterByCourse;
            TextView tvFilterByCourse = (TextView) androidx.cardview.widget.a.l(missingId, view);
            if (tvFilterByCourse == null) break bind;
            missingId = ViewIds.tvFilterByDocVideo;
            TextView tvFilterByDocVideo = (TextView) androidx.cardview.widget.a.l(missingId, view);
            if (tvFilterByDocVideo == null) break bind;
            missingId = ViewIds.tvFilterByQuestion;
            TextView tvFilterByQuestion = (TextView) androidx.cardview.widget.a.l(missingId, view);
            if (tvFilterByQuestion == null) break bind;
            missingId = ViewIds.tvFilterByTest;
            TextView tvFilterByTest = (TextView) androidx.cardview.widget.a.l(missingId, view);
            if (tvFilterByTest == null) break bind;
            missingId = ViewIds.tvJoiningDate;
            if (androidx.cardview.widget.a.l(missingId, view) == null) break bind;

            RelativeLayout root = (RelativeLayout) view;
            // The binding holds only the five filter cards, their labels and llFilters. The other
            // views are looked up again by ID below.
            binding = new TimelineBinding(root, cvFilterByAnswer, cvFilterByCourse, cvFilterByDocVideo,
                    cvFilterByQuestion, cvFilterByTest, llFilters, tvFilterByAnswer, tvFilterByCourse,
                    tvFilterByDocVideo, tvFilterByQuestion, tvFilterByTest);
            // getArguments() must be non-null, so the fragment has to be created with a Bundle.
            // Missing keys fall back to empty strings.
            userId = getArguments().getString("userId", "");
            joiningDate = getArguments().getString("joining_date", "");
            allItems = new ArrayList<>();
            displayedItems = new ArrayList<>();
            typeList = new ArrayList<>();
            checkBoxLayout = root.findViewById(ViewIds.llCheckBox);
            joiningDateLayout = root.findViewById(ViewIds.llJoiningDate);
            noInternetLayout = root.findViewById(ViewIds.llNoInternet);
            recyclerView = root.findViewById(ViewIds.mRecyclerView);
            TextView tvTryAgain = root.findViewById(ViewIds.tvTryAgain);
            // Try-again forces a full reload, the same as a swipe or a deleted-question broadcast.
            tvTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    TimelineFragment timelineFragment = TimelineFragment.this;
                    timelineFragment.forceRefresh = true;
                    timelineFragment.loadTimeline();
                }
            });
            swipeRefreshLayout = root.findViewById(ViewIds.mSwipeRefreshLayout);
            swipeRefreshLayout.setColorSchemeResources(ColorRes.colorAccent, ColorRes.red);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    TimelineFragment timelineFragment = TimelineFragment.this;
                    timelineFragment.forceRefresh = true;
                    timelineFragment.loadTimeline();
                }
            });
            progressWheel = root.findViewById(ViewIds.progress_wheel);
            placeholderLayout = root.findViewById(ViewIds.rlPlaceholder);
            placeholderText = root.findViewById(ViewIds.tvPlaceholder);
            joiningDateText = root.findViewById(ViewIds.tvJoiningDate);
            placeholderText.setText(getString(StringRes.no_more_feed_for_today));
            // All five cards route to this fragment's onClick, which tells them apart by view ID.
            binding.cvFilterByAnswer.setOnClickListener(this);
            binding.cvFilterByCourse.setOnClickListener(this);
            binding.cvFilterByQuestion.setOnClickListener(this);
            binding.cvFilterByTest.setOnClickListener(this);
            binding.cvFilterByDocVideo.setOnClickListener(this);
            // On API 33 and above the receiver is registered on the activity through
            // ContextCompat. Below that it is registered through LocalBroadcastManager. Both
            // register for the "question_deleted" action.
            if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.registerReceiver(
                        requireActivity(),
                        questionDeletedReceiver,
                        new IntentFilter("question_deleted"),
                        4
                );
            } else {
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(questionDeletedReceiver, new IntentFilter("question_deleted"));
            }
            userCache = new UserCacheManager(getActivity());
            analytics = FirebaseAnalytics.getInstance(getActivity());
            getActivity();
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(1));
            // Falls back to a fixed display name when the cache holds no user data.
            String userName = userCache.getUserData() == null ? "Acme User" : userCache.getUserData().getName();
            RecyclerView recyclerView = this.recyclerView;
            // The adapter gets the same displayedItems object that onClick and loadTimeline clear
            // and refill.
            adapter = new TimelineAdapter2(getActivity(), displayedItems, recyclerView, joiningDate, userId, userName);
            this.recyclerView.setAdapter(adapter);
            // The first load runs with forceRefresh false, so the placeholder and spinner show
            // while displayedItems is empty.
            loadTimeline();
            return root;
        }
        // Reached only through a break out of the block, that is, when a required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        // Unregister from the same place the receiver was registered in onCreateView
        if (Build.VERSION.SDK_INT >= 33) {
            // Unregistering here stops broadcasts that arrive after the view is destroyed from
            // reaching loadTimeline, which uses the binding.
            requireActivity().unregisterReceiver(questionDeletedReceiver);
        } else {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(questionDeletedReceiver);
        }
        super.onDestroyView();
    }


    /**
     * Any "question_deleted" broadcast, whatever its extras, forces a reload of the whole
     * timeline.
     */
    public final BroadcastReceiver questionDeletedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            forceRefresh = true;
            loadTimeline();
        }
    };

    @Override
    public final void onClick(View v) {
        // Ignores clicks while the fragment is not attached to an activity.
        if (!isAdded() || getActivity() == null) return;
        analytics.logEvent("OtherProfile_Timeline_filter_click", null);
        // Every filter click turns off the adapter's load-more flag, whether it applies a filter
        // or clears one.
        adapter.loadMoreEnabled = false;
        // Each card toggles. Clicking an unselected card selects only its label, shows the items
        // of its type from allItems, and scrolls to the top. Clicking the selected card deselects
        // every label and shows allItems again. The labels' selected state is the only record of
        // which filter is active.
        if (v.getId() == ViewIds.cvFilterByDocVideo) {
            if (!binding.tvFilterByDocVideo.isSelected()) {
                binding.tvFilterByDocVideo.setSelected(true);
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                // filterByType returns a new list, so displayedItems receives the item references
                // rather than allItems itself.
                displayedItems.addAll(filterByType("doc"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                // Restores the full unfiltered set; filtering never changes allItems.
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        // These are separate ifs, but a view has a single ID, so at most one branch runs per
        // click.
        if (v.getId() == ViewIds.cvFilterByCourse) {
            if (!binding.tvFilterByCourse.isSelected()) {
                binding.tvFilterByCourse.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("course"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == ViewIds.cvFilterByTest) {
            if (!binding.tvFilterByTest.isSelected()) {
                binding.tvFilterByTest.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("test"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == ViewIds.cvFilterByQuestion) {
            if (!binding.tvFilterByQuestion.isSelected()) {
                binding.tvFilterByQuestion.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("question"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        // Unlike the other four branches, this one leaves the scroll position as it was.
        if (v.getId() == ViewIds.cvFilterByAnswer) {
            if (!binding.tvFilterByAnswer.isSelected()) {
                binding.tvFilterByAnswer.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("answer"));
                adapter.notifyDataSetChanged();
            } else {
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);

                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Matches item types case-insensitively and skips items whose type is null or empty. For
     * example, types "Doc", "test" and null with type "doc" give one item. Returns a new list,
     * empty when nothing matches.
     */
    public final ArrayList<SavedItem> filterByType(String type) {
        ArrayList<SavedItem> filteredItems = new ArrayList<>();
        for (SavedItem item : allItems) {
            if (!TextUtils.isEmpty(item.getType()) && item.getType().equalsIgnoreCase(type)) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }


    /**
     * A forced refresh first empties both lists and resets every filter label and the end date, so
     * the request starts over. Otherwise, if nothing is shown yet, the placeholder appears with a
     * loading message and a spinning progress wheel.
     */
    public final void loadTimeline() {
        if (forceRefresh) {
            displayedItems.clear();
            // TimelineClearTask is given this fragment and runs on its own new thread. allItems is
            // cleared right after the thread starts, without waiting for it.
            new Thread(new TimelineClearTask(this)).start();
            allItems.clear();

            binding.tvFilterByDocVideo.setSelected(false);
            binding.tvFilterByAnswer.setSelected(false);
            binding.tvFilterByQuestion.setSelected(false);
            binding.tvFilterByTest.setSelected(false);
            binding.tvFilterByCourse.setSelected(false);
            endDate = "";
        } else {
            // Skipped when items are already shown, so a non-forced reload keeps the current list
            // visible during the request.
            if (displayedItems.size() == 0) {
                placeholderLayout.setVisibility(View.VISIBLE);
                placeholderText.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
                progressWheel.spin();
                progressWheel.setVisibility(View.VISIBLE);
            }
        }

        // The request carries the API key, the session token from the user cache, the user ID and
        // EndDate. The parameter string is also passed to the resolver along with the activity.
        CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
        builder.add(userCache.getToken(), "token");
        builder.add(userId, "userid");
        CommonParams params = androidx.compose.foundation.layout.Y.k(builder, "EndDate", endDate, builder);
        userCache.getToken();
        // Enqueued, so this method returns before any response arrives. The response goes to
        // TimelineResponseResolver, which is given this fragment.
        RestClient.getApiService().getUserTimeline(params.getMap()).enqueue(new TimelineResponseResolver(this, getActivity(), params.toString()));
    }
}
