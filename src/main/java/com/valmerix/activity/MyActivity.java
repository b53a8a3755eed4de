package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * The learner's questions and answers with the upvotes each earned, from the learner's timeline.
 * LevelActivity opens it from its upvotes row with "isFromLevelActivity".
 */
public class MyActivity extends BaseActivity {

    public boolean isFromLevelActivity;
    public final ArrayList<SavedItem> items = new ArrayList<>();
    public RecyclerView.Adapter<ProfileRowHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);
        isFromLevelActivity = getIntent().getBooleanExtra("isFromLevelActivity", false);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.my_activity_title);
        ((TextView) findViewById(R.id.tvEmpty)).setText(R.string.my_activity_empty);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        adapter = new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                SavedItem item = items.get(position);
                holder.bind(item.getTitle(), getResources().getString(R.string.my_activity_upvotes,
                        item.getUpvoteCount(), item.getInfo()), null);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(this).getToken(), "token")
                .build();
        RestClient.getApiService().getUserTimeline(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<SavedItem>>(this, "getUserTimeline", params.toString()) {
                    @Override
                    public void success(ArrayList<SavedItem> timeline) {
                        items.clear();
                        if (timeline != null) {
                            for (SavedItem item : timeline) {
                                if ("question".equals(item.getType()) || "answer".equals(item.getType())) {
                                    items.add(item);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        findViewById(R.id.tvEmpty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
