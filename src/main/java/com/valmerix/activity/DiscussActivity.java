/*
 * Lists discussions in a RecyclerView, filled by one getDiscuss request made in onCreate. The
 * anonymous adapter reads the shared discussions list, which the success handler replaces before
 * notifying the adapter. A row tap looks up the discussion at that row and opens its question. The
 * empty text shows when the reply has no discussions or the request fails.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The discussions, newest first, of every test and course (from the server), each with its
 * answer count; a tap opens the question. Opened from the home toolbar's discuss button and the side menu's
 * messages.
 */
public class DiscussActivity extends BaseActivity {

    /**
     * Read by the adapter and changed only in the request's callback, which runs on the main
     * thread.
     */
    public final ArrayList<SavedItem> discussions = new ArrayList<>();
    public RecyclerView.Adapter<ProfileRowHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        adapter = new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                // The click lambda gets the row index at tap time and reads discussions again, so
                // it opens the item that is at that row when tapped.
                holder.bind(discussions.get(position).getTitle(), discussions.get(position).getInfo(),
                        (row, view) -> CourseNavigator.openQuestion(DiscussActivity.this, discussions.get(row).getId(), false));
            }

            @Override
            public int getItemCount() {
                return discussions.size();
            }
        };
        RecyclerView list = findViewById(R.id.rvDiscussions);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // testid, courseid and pageNumber are all sent as "0", and this screen never asks for
        // another page.
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add("0", "testid")
                .add("0", "courseid")
                .add("0", "pageNumber")
                .build();
        // The call runs on the IO scheduler and its result arrives on the main thread, where the
        // list and views may be changed.
        RestClient.getApiService().getDiscuss(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Clearing first makes the reply replace the list instead of adding to it; a
                    // null discussions field leaves the list empty.
                    discussions.clear();
                    if (result.getDiscussions() != null) {
                        discussions.addAll(result.getDiscussions());
                    }
                    adapter.notifyDataSetChanged();
                    findViewById(R.id.tvEmpty).setVisibility(discussions.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE));
    }
}
