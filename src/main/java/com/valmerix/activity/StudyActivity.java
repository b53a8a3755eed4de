package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.adapter.StudyParentAdapter;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.datamodels.StudyItemModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The learner's study activity: a card per day of the last week, today first (StudyParentAdapter),
 * with the tests taken and the documents and videos read that day and the learning streak reached on
 * it. Opened from the side menu, the profile's documents tab and the daily study reminder
 * (AlarmReciever), which passes "offlineNotificationName" (logged as the event). MyActivity lists
 * items of the learner's timeline instead ({@link #loadTimeline}).
 */
public class StudyActivity extends BaseActivity {

    /** Read by StudyParentAdapter: while false, the last days without activity are folded away. */
    public boolean showAll;
    public FirebaseAnalytics analytics;
    public final ArrayList<SavedItem> items = new ArrayList<>();
    public RecyclerView.Adapter<ProfileRowHolder> adapter;
    /** The study days from the server, today first, and the streak reached on each, by the day's date. */
    public final ArrayList<StudyItemModel> days = new ArrayList<>();
    public final HashMap<String, Integer> dateCounts = new HashMap<>();
    public StudyParentAdapter studyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);
        analytics = FirebaseAnalytics.getInstance(this);
        String notificationName = getIntent().getStringExtra("offlineNotificationName");
        if (!TextUtils.isEmpty(notificationName)) {
            analytics.logEvent(notificationName, null);
        }
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        adapter = new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                holder.bind(items.get(position).getTitle(), rowInfo(items.get(position)), null);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        loadStudyActivity();
    }

    /** Asks the server for the learner's study days and shows a card per day. */
    public void loadStudyActivity() {
        studyAdapter = new StudyParentAdapter(this, days, dateCounts, analytics, false);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(studyAdapter);
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(this).getToken(), "token")
                .build();
        RestClient.getApiService().getStudyActivity(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<StudyItemModel>>(this, "getStudyActivity", params.toString()) {
                    @Override
                    public void success(ArrayList<StudyItemModel> list) {
                        days.clear();
                        dateCounts.clear();
                        if (list != null) {
                            for (StudyItemModel day : list) {
                                days.add(day);
                                dateCounts.put(day.getDate(), day.getStreak());
                            }
                        }
                        studyAdapter.notifyDataSetChanged();
                        findViewById(R.id.tvEmpty).setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /** Asks the server for the learner's timeline and lists the items of it that {@link #shows} keeps. */
    protected void loadTimeline() {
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
                                if (shows(item)) {
                                    items.add(item);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        findViewById(R.id.tvEmpty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /** Whether a timeline item belongs on the list of {@link #loadTimeline}: tests, documents and videos. */
    protected boolean shows(SavedItem item) {
        return "test".equals(item.getType()) || "doc".equals(item.getType()) || "video".equals(item.getType());
    }

    /** The second line of an item's row. */
    protected String rowInfo(SavedItem item) {
        return item.getInfo();
    }
}
