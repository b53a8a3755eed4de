/*
 * Binds a list of saved items into shared profile rows, one title and info line each, passing no
 * tap callback. The owner details and loadMoreEnabled are kept as public fields for callers;
 * binding reads none of them.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.SavedItem;

import java.util.ArrayList;

/**
 * A user's timeline: each item's title and detail. joiningDate, userId and userName name whose
 * timeline it is; loadMoreEnabled is cleared once everything has been loaded.
 */
public class TimelineAdapter2 extends RecyclerView.Adapter<ProfileRowHolder> {
    /**
     * Elements may be any SavedItem subtype, since binding reads only getTitle and getInfo.
     */
    private final ArrayList<? extends SavedItem> items;
    public final String joiningDate;
    public final String userId;
    public final String userName;
    public boolean loadMoreEnabled = true;

    public TimelineAdapter2(Context context, ArrayList<? extends SavedItem> items, RecyclerView recyclerView,
                            String joiningDate, String userId, String userName) {
        this.items = items;
        this.joiningDate = joiningDate;
        this.userId = userId;
        this.userName = userName;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        SavedItem item = items.get(position);
        holder.bind(item.getTitle(), item.getInfo(), null);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
