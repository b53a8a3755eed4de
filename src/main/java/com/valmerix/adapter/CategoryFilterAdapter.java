/*
 * Lists Category names as filter chips and marks the one at selectedIndex as selected. A tap moves
 * selectedIndex, redraws every row so only the new chip shows as selected, and then reports the
 * category's position, id and name to the listener. A second constructor picks the initial
 * selection by name.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * The categories a search can be narrowed to; the chosen one is shown selected, and a tap on
 * another selects it and tells the listener.
 */
public class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder> {
    public final ArrayList<Category> categories;
    public final CategoryItemClickListener listener;
    /**
     * -1 means no category is selected.
     */
    public int selectedIndex;

    public CategoryFilterAdapter(ArrayList<Category> categories, int selectedIndex, CategoryItemClickListener listener) {
        this.categories = categories;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    /** Selects the category named selectedName, if one is. */
    public CategoryFilterAdapter(ArrayList<Category> categories, String selectedName, CategoryItemClickListener listener) {
        // The search starts from -1, so with no match nothing is selected.
        this(categories, -1, listener);
        for (int i = 0; categories != null && i < categories.size(); i++) {
            // The match ignores case and the first match wins. For example, selectedName "ssc"
            // selects a category named "SSC". A null selectedName matches nothing, because
            // equalsIgnoreCase returns false for null.
            if (categories.get(i).getCatName() != null && categories.get(i).getCatName().equalsIgnoreCase(selectedName)) {
                selectedIndex = i;
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_category_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.nameView.setText(categories.get(position).getCatName());
        // setSelected lets the view's state-based styling show the chosen chip.
        holder.nameView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            // A negative position means the row is no longer in the adapter, so the tap is
            // ignored.
            if (clicked < 0) return;
            selectedIndex = clicked;
            // Every row rebinds so that the old chip drops its selected state.
            notifyDataSetChanged();
            Category category = categories.get(clicked);
            // listener must not be null here.
            listener.onCategoryClick(clicked, category.getCatId(), category.getCatName());
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvCategoryFilter);
        }
    }
}
