package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.BundleItem2;

import java.util.List;

/**
 * The study packages of the partner store: title and description (else exam and price) of each. A
 * lone package is laid out as one full-width card (isSingleItem). A tap opens the package's plans
 * (the default Infinity item: the plans of the learner's exam).
 */
public class StoreAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final String source;
    public final Context context;
    public final List<BundleItem2> items;
    public final boolean showDefaultItem;
    public boolean isSingleItem;

    public StoreAdapter(String source, Context context, List<BundleItem2> items, boolean showDefaultItem) {
        this.source = source;
        this.context = context;
        this.items = items;
        this.showDefaultItem = showDefaultItem;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        BundleItem2 item = items.get(position);
        // Side by side, each as wide as its words; a lone package takes the whole width.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(isSingleItem ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String price = item.getPrice() == null ? "" : " · ₹" + item.getPrice();
        holder.bind(item.getTitle(), item.getDescription() != null ? item.getDescription() : item.getCatName() + price,
                (pos, view) -> openPlans(items.get(pos)));
    }

    private void openPlans(BundleItem2 item) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Bundle extras = new Bundle();
        extras.putString("catId", item.getCatId() != null ? item.getCatId() : prefs.getString("catId", "0"));
        extras.putString("catName", item.getCatId() != null ? item.getCatName() : prefs.getString("catName", "0"));
        extras.putInt("bundleId", item.getBundleId() == null ? 0 : Integer.parseInt(item.getBundleId()));
        extras.putString("courseId", "0");
        extras.putString("source", source);
        context.startActivity(new Intent(context, PaymentBaseActivity.class).putExtras(extras));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
