/*
 * Shows each test's name in the shared group-test row and hands a tapped row's position to
 * listener, leaving the lookup of the test to the host. There is no constructor, so both fields
 * start null and are assigned from outside before rows are bound or tapped.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.TestItem2;

import java.util.ArrayList;

/** The class's tests to filter the leaderboard by; a tap reports the test's position to the listener. */
public final class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.TestViewHolder> {
    public ArrayList<TestItem2> tests;
    public ViewClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before tests is assigned.
        return tests == null ? 0 : tests.size();
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_view_test_group, parent, false));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        holder.tvChapterName.setText(tests.get(position).getTestName());
        // The position comes from getBindingAdapterPosition at tap time, so it matches the row's
        // place after any moves; listener has to be assigned by then.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition(), v));
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvChapterName;

        public TestViewHolder(View itemView) {
            super(itemView);
            tvChapterName = itemView.findViewById(ViewIds.tvChapterName);
        }
    }
}
