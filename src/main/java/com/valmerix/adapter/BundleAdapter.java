package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.TeacherBundles;

import java.util.ArrayList;

/** A teacher's bundles: title, exam and price of each. */
public class BundleAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final ArrayList<TeacherBundles.BundleItem> bundles;

    public BundleAdapter(Context context, ArrayList<TeacherBundles.BundleItem> bundles) {
        this.bundles = bundles;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        TeacherBundles.BundleItem bundle = bundles.get(position);
        holder.bind(bundle.getTitle(), bundle.getCatName() + " · ₹" + bundle.getPrice(), null);
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }
}
