/*
 * Lists filter choices as radio buttons built in code, checking only the row whose index equals
 * selectedPosition and reporting each tap to the listener with the row's position at tap time.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;

import java.util.ArrayList;

/**
 * The test names of the filter sheet, one choice each; the one at selectedPosition is checked and a
 * tap reports its position to the listener.
 */
public final class TestFilterAdapter extends RecyclerView.Adapter<TestFilterAdapter.Holder> {
    public final Context context;
    public final ArrayList<String> names;
    public final ViewClickListener listener;
    /**
     * Starts at 0, so the first name is checked until the host sets another index; an index
     * outside the list checks no row.
     */
    public int selectedPosition;

    public TestFilterAdapter(Context context, ArrayList<String> names, ViewClickListener listener) {
        this.context = context;
        this.names = names;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioButton view = new RadioButton(context);
        view.setPadding(24, 16, 24, 16);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RadioButton view = (RadioButton) holder.itemView;
        view.setText(names.get(position));
        view.setChecked(position == selectedPosition);
        // The position is read when tapped, not captured at bind, so a row that moved since
        // binding reports its current index; the check shown by other rows changes only once
        // selectedPosition changes and those rows are rebound.
        view.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(RadioButton view) {
            super(view);
        }
    }
}
