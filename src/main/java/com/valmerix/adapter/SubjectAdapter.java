/*
 * Builds each row in code as a bare TextView with fixed padding and binds a name to it. The row at
 * selectedPosition is marked both selected and bold. isTestList is stored but not read in this
 * adapter. Rows set no click listener, so moving the selection is left to whatever code changes
 * selectedPosition, and it must rebind the old and new rows to refresh them.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A row of names (subjects or tests) of which the one at selectedPosition is shown selected; with
 * isTestList the names are test names.
 */
public final class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.Holder> {
    public final Context context;
    public final ArrayList<String> names;
    public final boolean isTestList;
    public int selectedPosition;

    public SubjectAdapter(Context context, ArrayList<String> names, boolean isTestList) {
        this.context = context;
        this.names = names;
        this.isTestList = isTestList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // This padding is in raw pixels, not dp, so its visible size changes with screen density.
        view.setPadding(24, 16, 24, 16);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(names.get(position));
        view.setSelected(position == selectedPosition);
        // Both the selected state and the typeface are set on every bind, so a recycled view loses
        // the bold of its earlier position.
        view.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
