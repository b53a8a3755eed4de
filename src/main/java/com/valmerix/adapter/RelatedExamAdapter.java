package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.BundleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The exams related to a search: the name of each; a tap reports the row. Only the first
 * displayCount exams show until the screen's "see more" raises it.
 */
public class RelatedExamAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public List<BundleItem> list;
    public final ItemClickListener listener;
    public int displayCount;
    /** Set by the all-results search that lists these exams. */
    public boolean isFromSearch;

    public RelatedExamAdapter(Context context, List<BundleItem> list, ItemClickListener listener) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
        this.listener = listener;
        this.displayCount = this.list.size();
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        holder.bind(list.get(position).getCatName(), null, listener::onItemClick);
    }

    @Override
    public int getItemCount() {
        return Math.min(displayCount, list.size());
    }
}
