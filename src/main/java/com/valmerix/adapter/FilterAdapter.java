/*
 * Shows TestItem names in the platform's single-choice checked rows and ticks each row whose item
 * reports isSelected. Row taps go to listener with the current adapter position.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.TestItem;

import java.util.ArrayList;

/**
 * The tests of the test-discussion filter sheet, the selected one checked; a tap reports the row to
 * listener.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    /**
     * No constructor sets these public fields. The caller must assign context before rows are
     * created, tests before counting, and listener before any tap.
     */
    public Context context;
    public ArrayList<TestItem> tests;
    public boolean isEnrolled;
    public ItemClickCallback listener;

    @Override
    public int getItemCount() {
        return tests == null ? 0 : tests.size();
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on simple_list_item_single_choice having a CheckedTextView root.
        return new FilterHolder((CheckedTextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        TestItem test = tests.get(position);
        holder.name.setText(test.getTestName());
        // The tick comes only from the item's selected flag. The adapter never changes it on tap,
        // so the caller must update the flags and notify for the tick to move.
        holder.name.setChecked(test.isSelected());
        holder.name.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    public static final class FilterHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView name;

        public FilterHolder(CheckedTextView name) {
            super(name);
            this.name = name;
        }
    }
}
