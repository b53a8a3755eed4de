/*
 * Shows course titles as tappable text rows in a RecyclerView, shortening long titles.
 * onCreateViewHolder inflates the row and finds its name view once per holder, and
 * onBindViewHolder fills that view from the course at the bound position and attaches a
 * CourseClickListener for it.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final ArrayList<Course> courses;
  public final CategoryItemClickListener courseClickCallback;

  public CourseAdapter2(ArrayList<Course> courses, androidx.compose.runtime.collection.e courseClickCallback) {
    this.courses = courses;
    this.courseClickCallback = courseClickCallback;
  }

  @Override
  public int getItemCount() {
    // A null course list counts as zero rows.
    return courses == null ? 0 : courses.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final CategoryViewHolder holder1 = (CategoryViewHolder) holder;
    final Course holder2 = courses.get(position);

    String holder3 = holder2.getCourseTitle();
    // Titles longer than 15 characters keep their first 13 followed by the decoded "&#8230;"
    // entity; a 20-character title is cut this way, and one of exactly 15 is left whole.
    if (!TextUtils.isEmpty(holder3) && holder3.length() > 15) {
      holder3 = holder3.substring(0, 13) + CommonUtil.Companion.decodeHtml("&#8230;");
    }
    holder1.categoryName.setText(holder3);
    // The listener is given the adapter, the course, its bind position and a fixed 0.
    holder1.categoryName.setOnClickListener(new CourseClickListener(this, holder2, position, 0));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View holder = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_enroll_course, parent, false);
    return new CategoryViewHolder(holder);
  }

  public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryName;

    public CategoryViewHolder(View view) {
      super(view);
      // Found once per holder, so binding a row does not search the view tree again.
      categoryName = (TextView) view.findViewById(ViewIds.tvCategoryName);

    }
  }
}
