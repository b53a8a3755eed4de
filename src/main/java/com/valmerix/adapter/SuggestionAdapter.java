/*
 * Shows search suggestions in rows inflated from item_view_suggestion, one suggestion string per
 * row in tvSuggestion. Each bind replaces the row's click listener with one that reads the
 * holder's adapter position at tap time. It passes that position, together with the tapped view,
 * to the ItemClickListener. The suggestions list is held by reference, so the caller must notify
 * the adapter after changing it.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickListener;

import java.util.ArrayList;

/**
 * The autocomplete suggestions under the search field, one query a row; a tap reports the row.
 */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<String> suggestions;
    public final ItemClickListener listener;

    public SuggestionAdapter(Context context, ArrayList<String> suggestions, ItemClickListener listener) {
        this.context = context;
        this.suggestions = suggestions;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.suggestionView.setText(suggestions.get(position));
        // Reading the position at tap time keeps it correct after inserts or moves. It is not
        // checked for -1 (NO_POSITION), which a tap on a row being removed can give.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return suggestions == null ? 0 : suggestions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView suggestionView;

        public ViewHolder(View view) {
            super(view);
            suggestionView = view.findViewById(R.id.tvSuggestion);
        }
    }
}
