/*
 * Binds each Content to a ProfileRowHolder row and gives every row the one listener passed in at
 * construction.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Content;

import java.util.List;

/** The recommended or trending documents and videos: title and subtitle of each; a tap reports the row. */
public class ContentListAdapter3 extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final ViewClickListener listener;
    public final List<Content> contents;

    public ContentListAdapter3(Context context, ViewClickListener listener, List<Content> contents) {
        this.context = context;
        this.listener = listener;
        this.contents = contents;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        Content content = contents.get(position);
        // Title and subtitle go to the holder as they are; since one listener object serves every
        // row, it can tell rows apart only by the position it is handed.
        holder.bind(content.getTitle(), content.getSubtitle(), listener);
    }

    @Override
    public int getItemCount() {
        // contents is read without a null check, so the list must exist before the adapter is
        // attached.
        return contents.size();
    }
}
