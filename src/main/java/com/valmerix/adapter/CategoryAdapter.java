/*
 * Shows one chip per category of interest using ProfileRowHolder, with the name only and the chip
 * at selectedPosition in bold. A tap moves the selection, rebinds the old and new chips, and then
 * passes the tap to the listener if there is one.
 */
package com.valmerix.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.CourseDictionary;

import java.util.ArrayList;

/**
 * A row of exam chips, one per category of interest, by name; the selected one is shown in bold. A
 * tap selects the chip and reports its position to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    private final ViewClickListener listener;
    /**
     * This is public, so the caller can read it or set it.
     */
    public int selectedPosition;

    public CategoryAdapter(ArrayList<CourseDictionary.UserCategoriesOfInterest> categories, int selectedPosition,
                           ViewClickListener listener) {
        this.categories = categories;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        // The previous position is saved first, so both the old chip (losing bold) and the new
        // chip (gaining bold) rebind. For example, going from 2 to 4 rebinds items 2 and 4.
        // Tapping the selected chip rebinds it twice.
        holder.bind(categories.get(position).getName(), null, (pos, view) -> {
            int previous = selectedPosition;
            selectedPosition = pos;
            notifyItemChanged(previous);
            notifyItemChanged(pos);
            if (listener != null) {
                listener.onItemClick(pos, view);
            }
        });
        // The typeface is set on every bind, because a recycled holder keeps the weight of its
        // last chip.
        holder.title.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        return categories == null ? 0 : categories.size();
    }
}
