/*
 * Binds search-result tests into rows of the shared search-result layout, with the title on the
 * first line and a formatted subtitle on the second. A tap reports the row's current adapter
 * position through the ItemClickCallback. The test list is held by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * The tests found by a search, each with its title, chapter and question count; a tap reports the
 * row.
 */
public class SearchTestAdapter extends RecyclerView.Adapter<SearchTestAdapter.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    public final ItemClickCallback listener;

    public SearchTestAdapter(Activity activity, ArrayList<Test> tests, ItemClickCallback listener) {
        this.activity = activity;
        this.tests = tests;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Test test = tests.get(position);
        holder.titleView.setText(test.getTitle());
        // The subtitle is built from the search_test_subtitle string resource, with the chapter
        // name and the question count as its two format arguments, in that order. The resource's
        // placeholders must match those two argument types, or formatting fails at bind time.
        holder.subtitleView.setText(activity.getString(R.string.search_test_subtitle, test.getChapterName(), test.getQuestionCount()));
        holder.itemView.setOnClickListener(v -> {
            // Taps on a row being removed have position -1 (NO_POSITION) and are ignored.
            if (holder.getAdapterPosition() > -1) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return tests == null ? 0 : tests.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView, subtitleView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvResultTitle);
            subtitleView = view.findViewById(R.id.tvResultSubtitle);
        }
    }
}
