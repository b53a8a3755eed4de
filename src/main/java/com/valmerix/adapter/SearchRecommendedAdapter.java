/*
 * Shows recommended content in the platform's simple_list_item_1 rows, whose root view is itself a
 * TextView; that is why onBindViewHolder casts itemView directly. Each row shows the item's
 * content type as its text. Each bind wraps the item in a Kotlin Ref.ObjectRef and hands it,
 * together with this adapter, to MultiActionClickListener kind 6, which does the opening.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.RecommendedContent;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Search's recommended content, one row each. A tapped row opens its content (a video or course
 * in ContentDisplayActivity, anything else in DocViewerActivity) through MultiActionClickListener's
 * kind 6.
 */
public class SearchRecommendedAdapter extends RecyclerView.Adapter<SearchRecommendedAdapter.ViewHolder> {
    public final Context context;
    public final List<RecommendedContent> items;

    public SearchRecommendedAdapter(Context context, List<RecommendedContent> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new ref is made on each bind, so the listener of a recycled row holds the content
        // bound now, not an earlier item.
        Ref.ObjectRef<RecommendedContent> content = new Ref.ObjectRef<>();
        content.element = items.get(position);
        ((TextView) holder.itemView).setText(content.element.getContentType());
        // The listener is replaced on every bind, which drops the one a recycled row carried for
        // its previous item.
        holder.itemView.setOnClickListener(new com.valmerix.Course.MultiActionClickListener(6, content, this));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
