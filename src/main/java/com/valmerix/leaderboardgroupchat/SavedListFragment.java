/*
 * Loads the learner's saved documents and videos and lists them by title; a tap posts the item to
 * the class group and closes the screen with RESULT_OK. It keeps the same fields as
 * RecentlyViewedFragment and hands itself to that class's static shareAdapter, show and post,
 * which reach these fields by casting.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "Saved List" tab of the attach-content screen: the learner's saved documents and videos
 * (api/getDocAndVideoSavedContent). A tapped one is posted to the class group (classId) and the
 * screen closes with RESULT_OK.
 */
public class SavedListFragment extends Fragment {
    /**
     * Read by RecentlyViewedFragment.post when a row is tapped; 0 if the fragment had no
     * arguments.
     */
    public int classId;
    public final ArrayList<SavedItem> items = new ArrayList<>();
    public RecyclerView list;
    public NoInternetBinding placeholder;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_class_attempted_test, container, false);
        refreshLayout = view.findViewById(ViewIds.mSwipeRefreshLayout);
        placeholder = NoInternetBinding.bind(view.findViewById(ViewIds.placeholder));
        list = view.findViewById(ViewIds.rvAttemptedTest);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads items by reference, and show refills that same list in place.
        list.setAdapter(RecentlyViewedFragment.shareAdapter(this, items));
        refreshLayout.setOnRefreshListener(this::load);
        load();
        return view;
    }

    public void load() {
        // Unlike the recent tab, only the key and the token are sent, with no user id.
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(requireActivity()).getToken(), "token").build();
        RestClient.getApiService().getDocAndVideoSavedContent(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<SavedItem>>(getActivity(), "Class_SavedContent", params.toString()) {
                    @Override
                    public void success(ArrayList<SavedItem> saved) {
                        // The reply is shown unfiltered; its type codes are turned into attachment
                        // kinds only when an item is posted.
                        RecentlyViewedFragment.show(SavedListFragment.this, saved);
                    }

                    @Override
                    public void onError(APIError error) {
                        // Only the spinner stops; earlier rows stay.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }
}
