/*
 * Binds each Category's name into CategoryListAdapter's ViewHolder, inflated from
 * item_view_explore_course. Taps go to the listener with the holder's adapter position read at tap
 * time.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/** The explore screen's entrance exams: each row shows the exam's name; a tap reports the row. */
public class EntranceCategoryAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {
    public final ArrayList<Category> categories;
    public final Context context;
    public final ItemClickListener listener;

    public EntranceCategoryAdapter(ArrayList<Category> categories, Context context, ItemClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CategoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Borrows CategoryListAdapter's holder, so item_view_explore_course must contain the views
        // that holder looks up.
        return new CategoryListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_explore_course, parent, false));
    }

    @Override
    public void onBindViewHolder(final CategoryListAdapter.ViewHolder holder, int position) {
        holder.nameView.setText(categories.get(position).getCatName());
        // The position is read at tap time and can be NO_POSITION (-1) while a row is being
        // removed. The listener is called without a null check, so it must be supplied.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return categories == null ? 0 : categories.size();
    }
}
