/*
 * Shows a RecyclerView built in code, whose anonymous adapter draws each entry of items with
 * ProfileRowHolder. onCreateView sets up the list and calls loadTimeline right away. On success,
 * loadTimeline replaces items with only the timeline entries whose type is "question" and then
 * redraws. items is the only store the adapter reads, so any change to it must be followed by a
 * notify call to appear.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The learner's questions from the timeline, each with the upvotes it earned. A null item is the
 * loading footer that androidx.compose.runtime.collection.e appends before it asks for the list
 * again through loadTimeline.
 */
public class UpvotedQuestionsFragment extends Fragment {
    /**
     * Read by position in onBindViewHolder. It may hold null entries, which bind as the loading
     * row.
     */
    public final ArrayList<SavedItem> items = new ArrayList<>();
    public RecyclerView.Adapter<ProfileRowHolder> adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file is used: this RecyclerView itself is returned as the fragment's whole
        // view.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                SavedItem item = items.get(position);
                // A null entry gets the loading text with no subtitle.
                if (item == null) {
                    holder.bind(getString(R.string.loading_), null, null);
                } else {
                    // The subtitle comes from the my_activity_upvotes format, with the upvote
                    // count and the item's info as its two arguments.
                    holder.bind(item.getTitle(), getResources().getString(R.string.my_activity_upvotes, item.getUpvoteCount(), item.getInfo()), null);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        // This runs on every onCreateView, so each new view fetches the timeline again.
        loadTimeline();
        return list;
    }

    /** Asks the server for the learner's timeline and lists its questions in place of the footer. */
    public void loadTimeline() {
        // Both the params and the resolver use requireContext(), so this may only be called while
        // the fragment is attached. The token is read from the cached user data.
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(requireContext()).getToken(), "token")
                .build();
        RestClient.getApiService().getUserTimeline(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<SavedItem>>(requireContext(), "getUserTimeline", params.toString()) {
                    @Override
                    public void success(ArrayList<SavedItem> timeline) {
                        // The reply can arrive after the fragment has left; items and the adapter
                        // are then left untouched.
                        if (!isAdded()) {
                            return;
                        }
                        // Clearing first drops any loading entry and any earlier questions. For
                        // example, a timeline of 5 entries with 2 of type question leaves exactly
                        // those 2, and a null timeline leaves items empty.
                        items.clear();
                        if (timeline != null) {
                            for (SavedItem item : timeline) {
                                // The constant comes first, so an entry whose type is null is
                                // skipped instead of throwing.
                                if ("question".equals(item.getType())) {
                                    items.add(item);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
