package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.EnrolledBundle;

import java.util.List;

/**
 * The bundles the learner is enrolled in ("my exams"): title and price of each; a tap reports the
 * row. Only the first itemLimit rows show until the screen's "see more" raises it.
 */
public class EnrolledBundleAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final List<EnrolledBundle> bundles;
    public final ItemClickListener listener;
    public int itemLimit;
    public String source;

    public EnrolledBundleAdapter(Context context, List<EnrolledBundle> bundles, ItemClickListener listener) {
        this.context = context;
        this.bundles = bundles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        EnrolledBundle bundle = bundles.get(position);
        holder.bind(bundle.getTitle(), bundle.getPrice(), listener::onItemClick);
    }

    @Override
    public int getItemCount() {
        return Math.min(itemLimit, bundles.size());
    }
}
