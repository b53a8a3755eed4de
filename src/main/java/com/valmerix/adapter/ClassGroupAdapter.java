package com.valmerix.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ClassGroup;

import java.util.List;

/**
 * The class groups of the discuss feed. Its screens take a tap on a group through
 * {@link ClassGroupClickListener}; a group whose classId is -1 stands for "create a group".
 */
public final class ClassGroupAdapter extends RecyclerView.Adapter<ProfileRowHolder> {

    public interface ClassGroupClickListener {
        void onClassGroupClicked(ClassGroup group);
    }

    public final List<ClassGroup> groups;
    public final ClassGroupClickListener listener;

    public ClassGroupAdapter(List<ClassGroup> groups, ClassGroupClickListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        holder.bind(groups.get(position).getName(), null, (pos, view) -> listener.onClassGroupClicked(groups.get(pos)));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
