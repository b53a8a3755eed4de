/*
 * Row holder shared by the profile lists. It inflates item_profile_row into the given parent, and
 * the adapters fill its title and subtitle through bind each time the row is bound.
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

/** A row of the profile lists (item_profile_row): a title and a subtitle; a tap reports the row's position. */
public class ProfileRowHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;

    public ProfileRowHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_profile_row, parent, false));
        title = itemView.findViewById(ViewIds.tvRowTitle);
        subtitle = itemView.findViewById(ViewIds.tvRowSubtitle);
    }

    public void bind(String titleText, String subtitleText, ViewClickListener listener) {
        title.setText(titleText);
        subtitle.setText(subtitleText);
        // A null or empty subtitle is set to GONE, so the row shrinks to the title alone.
        subtitle.setVisibility(subtitleText == null || subtitleText.isEmpty() ? View.GONE : View.VISIBLE);
        // A null listener clears any handler left from an earlier bind of this recycled row.
        itemView.setOnClickListener(listener == null ? null
                : v -> listener.onItemClick(getBindingAdapterPosition(), v));
    }
}
