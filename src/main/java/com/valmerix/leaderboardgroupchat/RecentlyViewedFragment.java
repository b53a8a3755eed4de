/*
 * Loads the learner's timeline, keeps only its document and video entries and lists them by title;
 * a tap posts the item to the class group and closes the host screen with RESULT_OK. The static
 * show, shareAdapter, kind and post helpers are shared with SavedListFragment. Each takes the tab
 * and reaches its items, list, placeholder, refreshLayout and classId fields by casting to
 * whichever of the two fragment types it is. onCreate must read classId before a tap can post, and
 * onCreateView must set the views before load's reply reaches show.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "Recently Viewed" tab of the attach-content screen: the documents and videos the learner read
 * lately (the content entries of api/getUserTimeline). A tapped one is posted to the class group
 * (classId) and the screen closes with RESULT_OK.
 */
public class RecentlyViewedFragment extends Fragment {
    /**
     * Class group that a tapped item is posted into, read from the "classId" argument; it stays 0
     * when the fragment has no arguments.
     */
    public int classId;
    /**
     * Backing list of the adapter; show clears and refills this same object, so the adapter made
     * in onCreateView keeps seeing the current rows.
     */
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
        // Same layout and view ids as SavedListFragment, which lets show and shareAdapter treat
        // both tabs alike.
        View view = inflater.inflate(LayoutIds.fragment_class_attempted_test, container, false);
        refreshLayout = view.findViewById(ViewIds.mSwipeRefreshLayout);
        placeholder = NoInternetBinding.bind(view.findViewById(ViewIds.placeholder));
        list = view.findViewById(ViewIds.rvAttemptedTest);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(shareAdapter(this, items));
        // A pull to refresh reruns the whole request; show or onError then stops the spinner.
        refreshLayout.setOnRefreshListener(this::load);
        // The first load starts only after the views are bound, because its reply writes into
        // them.
        load();
        return view;
    }

    public void load() {
        UserCacheManager user = new UserCacheManager(requireActivity());
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(user.getToken(), "token")
                .add(user.getUserId(), "userid").build();
        RestClient.getApiService().getUserTimeline(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<SavedItem>>(getActivity(), "Class_RecentContent", params.toString()) {
                    @Override
                    public void success(ArrayList<SavedItem> timeline) {
                        // Timeline entries of any other type are dropped, e.g. a reply of a doc, a
                        // test and a video leaves two rows.
                        ArrayList<SavedItem> contents = new ArrayList<>();
                        for (SavedItem item : timeline) {
                            if ("doc".equals(item.getType()) || "video".equals(item.getType())) {
                                contents.add(item);
                            }
                        }
                        show(RecentlyViewedFragment.this, contents);
                    }

                    @Override
                    public void onError(APIError error) {
                        // On failure only the spinner stops; the rows from the last successful
                        // load stay on screen.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /** Shows the rows (or the empty text) of either tab. */
    static void show(Fragment tab, ArrayList<SavedItem> rows) {
        // For the two tab types exactly one of recent and saved is non-null, and each following
        // read takes that one's field.
        RecentlyViewedFragment recent = tab instanceof RecentlyViewedFragment ? (RecentlyViewedFragment) tab : null;
        SavedListFragment saved = tab instanceof SavedListFragment ? (SavedListFragment) tab : null;
        ArrayList<SavedItem> items = recent != null ? recent.items : saved.items;
        RecyclerView list = recent != null ? recent.list : saved.list;
        NoInternetBinding placeholder = recent != null ? recent.placeholder : saved.placeholder;
        (recent != null ? recent.refreshLayout : saved.refreshLayout).setRefreshing(false);
        items.clear();
        items.addAll(rows);
        // A full refresh is needed because the whole list was replaced.
        list.getAdapter().notifyDataSetChanged();
        placeholder.noInternetLayout.setVisibility(View.GONE);
        placeholder.placeholderText.setText(com.valmerix.StringRes.no_data_found);
        // The no-data text shows only when the reply had no rows; the no-internet layout is hidden
        // in every case here.
        placeholder.contentLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** One row per item (its title); a tap posts the item to the class group of the tab's screen. */
    static RecyclerView.Adapter<RecyclerView.ViewHolder> shareAdapter(Fragment tab, ArrayList<SavedItem> items) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Padding is in pixels, 32 on every side.
                row.setPadding(32, 32, 32, 32);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                SavedItem item = items.get(position);
                ((TextView) holder.itemView).setText(item.getTitle());
                // The listener captures the item at this position, so a recycled row gets a fresh
                // listener on each bind.
                holder.itemView.setOnClickListener(v -> post(tab, item));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
    }

    /** The attachment's kind: saved documents and videos carry their content's code (t, p, f or v). */
    static String kind(String type) {
        if ("v".equals(type)) {
            return "video";
        }
        // Examples: "p" gives "doc" and "v" gives "video"; "doc" and "video" from the timeline
        // pass through unchanged, as does any other code.
        return "t".equals(type) || "p".equals(type) || "f".equals(type) ? "doc" : type;
    }

    static void post(Fragment tab, SavedItem item) {
        Activity activity = tab.requireActivity();
        // Picks classId from whichever tab type was passed in.
        int classId = tab instanceof RecentlyViewedFragment ? ((RecentlyViewedFragment) tab).classId : ((SavedListFragment) tab).classId;
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(activity).getToken(), "token").add(classId, "classId")
                .add(item.getTitle(), "message").add(kind(item.getType()) + ":" + item.getId(), "attachment").build();
        RestClient.getApiService().postToClassGroup(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(activity, "Class_PostContent", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        // Success ends the attach screen so its caller sees RESULT_OK; an error
                        // keeps it open and only shows a toast.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onError(APIError error) {
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
