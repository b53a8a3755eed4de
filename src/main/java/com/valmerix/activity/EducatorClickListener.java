package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.TopEducatorAdapter;

/**
 * A tap on a top educator's row (kind 7, the only kind passed) opens or folds the educator's
 * description: two lines while folded, all of it while open.
 */
public final class EducatorClickListener implements View.OnClickListener {
    private static final int FOLDED_LINES = 2;

    public final int kind;
    public final TopEducatorAdapter adapter;
    public final TopEducatorAdapter.EducatorViewHolder holder;

    public EducatorClickListener(int kind, TopEducatorAdapter adapter, TopEducatorAdapter.EducatorViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.educators.size()) return;
        TextView description = (TextView) holder.binding.quaternaryView;
        description.setMaxLines(description.getMaxLines() == FOLDED_LINES ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
