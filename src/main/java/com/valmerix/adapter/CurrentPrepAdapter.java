/*
 * Lists CourseCategory names in ProfileRowHolder rows, with no second line. It hands the caller's
 * ViewClickListener straight to each row, and itemLimit can cap how many rows appear.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.CourseCategory;

import java.util.ArrayList;

/**
 * The exams a user prepares for, by name; itemLimit caps the rows shown, screenName names the
 * screen that shows them.
 */
public class CurrentPrepAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final ArrayList<CourseCategory> categories;
    private final ViewClickListener listener;
    /**
     * Any negative value means no cap. 0 hides every row.
     */
    public int itemLimit = -1;
    public String screenName;

    public CurrentPrepAdapter(Context context, ArrayList<CourseCategory> categories, ViewClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        holder.bind(categories.get(position).getCatName(), null, listener);
    }

    @Override
    public int getItemCount() {
        // Example: itemLimit 3 with 5 categories shows 3 rows. itemLimit -1 shows all 5, and
        // itemLimit 8 also shows 5.
        return itemLimit < 0 ? categories.size() : Math.min(itemLimit, categories.size());
    }
}
