/*
 * Binds each label into a ProfileRowHolder with the caller's listener. It marks the row at
 * selectedPos with View.setSelected, so the selection shows through the row's selected-state
 * styling.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;

import java.util.List;

/** The options of a filter sheet: one label each, the one at selectedPos shown selected; a tap reports the row. */
public class FilterOptionAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final List<String> labels;
    public final ViewClickListener listener;
    /**
     * -1 means no row is selected. After a change, the old and new rows must be rebound before the
     * highlight moves.
     */
    public int selectedPos = -1;

    public FilterOptionAdapter(Context context, List<String> labels, ViewClickListener listener) {
        this.context = context;
        this.labels = labels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        holder.bind(labels.get(position), null, listener);
        // Set on every bind, so a recycled row that was selected before is cleared when it is
        // reused for another position.
        holder.itemView.setSelected(position == selectedPos);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
