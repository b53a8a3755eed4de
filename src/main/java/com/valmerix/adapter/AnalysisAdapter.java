/*
 * Binds each AnalysisItem to a ProfileRowHolder row as its title and value. On a tests list
 * (isContent false), the row whose title holds "Correct" shows correctCount and incorrectCount
 * instead of its own value. The screen sets those counts on the public fields.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.util.List;

/**
 * The profile analysis's test or content lines: the title and value of each. On the tests list the
 * "correct:incorrect" line shows the counts the screen parsed from it.
 */
public class AnalysisAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final List<AnalysisItem> items;
    public final boolean isContent;
    public final boolean otherUser;
    /**
     * These are read at bind time, so after changing them the caller must notify the adapter
     * before the rows show the new numbers.
     */
    public int correctCount;
    public int incorrectCount;

    public AnalysisAdapter(Context context, List<AnalysisItem> items, boolean isContent, boolean otherUser) {
        this.context = context;
        this.items = items;
        this.isContent = isContent;
        this.otherUser = otherUser;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        AnalysisItem item = items.get(position);
        String value = item.getValue();
        // The match is case-sensitive and skips null titles. A content list never replaces a
        // value.
        if (!isContent && item.getTitle() != null && item.getTitle().contains("Correct")) {
            // For example, correctCount 7 and incorrectCount 3 give "7 correct · 3 incorrect".
            value = correctCount + " correct · " + incorrectCount + " incorrect";
        }
        // No listener is passed for these rows.
        holder.bind(item.getTitle(), value, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
