/*
 * Binds a mixed list to ProfileRowHolder rows. A Course element shows its title and category and
 * opens the course when tapped. Any other element is treated as a TeacherBundles.BundleItem: it
 * shows its title, category and price, and a tap starts PaymentBaseActivity with the bundle's
 * category, numeric id and a course id of "0".
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.TeacherBundles;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * A teacher's bundles: title, exam and price of each; a tap opens the bundle's plans. CreatedCoursesFragment hands
 * it the bundles of its createdCourses reply, which are courses: title and exam of each; a tap opens the course.
 */
public class BundleAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    private final Context context;
    /**
     * The wildcard lets one adapter hold either Course or BundleItem elements.
     */
    private final ArrayList<?> bundles;

    public BundleAdapter(Context context, ArrayList<?> bundles) {
        this.context = context;
        this.bundles = bundles;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        // Course is checked first. Anything else is cast to BundleItem, so an element of another
        // type throws a ClassCastException.
        if (bundles.get(position) instanceof Course) {
            Course course = (Course) bundles.get(position);
            holder.bind(course.getTitle(), course.getCategoryName(),
                    (pos, view) -> CourseNavigator.openCourse(context, course.getCourseId()));
            return;
        }
        TeacherBundles.BundleItem bundle = (TeacherBundles.BundleItem) bundles.get(position);
        // For example, catName "JEE" and price "499" give "JEE · ₹499".
        holder.bind(bundle.getTitle(), bundle.getCatName() + " · ₹" + bundle.getPrice(), (pos, view) -> {
            Bundle extras = new Bundle();
            extras.putString("catId", bundle.getCatId());
            extras.putString("catName", bundle.getCatName());
            // bundleId is a string parsed here, so a non-numeric id throws when the row is tapped.
            extras.putInt("bundleId", Integer.parseInt(bundle.getBundleId()));
            // The plans screen gets a fixed course id of "0" alongside the bundle's category and
            // bundle id.
            extras.putString("courseId", "0");
            context.startActivity(new Intent(context, PaymentBaseActivity.class).putExtras(extras));
        });
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }
}
