package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.datamodels.StudyItemModel;

import java.util.ArrayList;

/**
 * The activities of one day card of the study screen (StudyParentAdapter): a row per test taken or
 * document or video read, with its title and its line. The rows have no action, so the analytics and
 * the flag that StudyParentAdapter passes are not used.
 */
public final class StudyChildAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final ArrayList<StudyItemModel.ActivityItem> activities;

    public StudyChildAdapter(Context context, ArrayList<StudyItemModel.ActivityItem> activities, FirebaseAnalytics analytics, boolean expanded) {
        this.activities = activities;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        StudyItemModel.ActivityItem item = activities.get(position);
        holder.bind(item.getTitle(), item.getInfo(), null);
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }
}
