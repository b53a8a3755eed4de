/*
 * Binds search-result forum questions into rows. The rows reuse the item_view_search_result layout
 * of the course and test result lists, but only the title view is filled; the layout's subtitle
 * and image views are left as inflated. No click listener is set here, so taps on these rows do
 * nothing through this adapter. The question list is held by reference, so changes to it show only
 * after the adapter is notified.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.SearchQuestion;

import java.util.ArrayList;

/**
 * The forum questions found by a search, one title a row.
 */
public class SearchQuestionAdapter extends RecyclerView.Adapter<SearchQuestionAdapter.ViewHolder> {
    public final Activity activity;
    public final ArrayList<SearchQuestion> questions;

    public SearchQuestionAdapter(Activity activity, ArrayList<SearchQuestion> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleView.setText(questions.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a NullPointerException.
        return questions == null ? 0 : questions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvResultTitle);
        }
    }
}
