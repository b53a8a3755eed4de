package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.TeacherBundles;

import java.util.ArrayList;

/**
 * A teacher's bundles: title, exam and price of each. CreatedCoursesFragment hands it the bundles of its
 * createdCourses reply, which are courses: title and exam of each.
 */
public class BundleAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final ArrayList<?> bundles;

    public BundleAdapter(Context context, ArrayList<?> bundles) {
        this.bundles = bundles;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        if (bundles.get(position) instanceof Course) {
            Course course = (Course) bundles.get(position);
            holder.bind(course.getTitle(), course.getCategoryName(), null);
            return;
        }
        TeacherBundles.BundleItem bundle = (TeacherBundles.BundleItem) bundles.get(position);
        holder.bind(bundle.getTitle(), bundle.getCatName() + " · ₹" + bundle.getPrice(), null);
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }
}
