/*
 * Shows each AnalysisItem of the list as one ProfileRowHolder row, with the item's title as the
 * title and its value as the subtitle. No click listener is passed, so the rows do nothing when
 * tapped.
 */
package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.util.List;

/** The profile analysis's insights (what went well, or what to work on): title and value of each. */
public class InsightAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final List<AnalysisItem> insights;

    public InsightAdapter(List<AnalysisItem> insights) {
        this.insights = insights;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        AnalysisItem item = insights.get(position);
        // A null or empty value hides the subtitle line in ProfileRowHolder.bind.
        holder.bind(item.getTitle(), item.getValue(), null);
    }

    @Override
    public int getItemCount() {
        return insights.size();
    }
}
