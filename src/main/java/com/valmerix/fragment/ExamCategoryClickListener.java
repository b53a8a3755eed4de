package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.CategoryCourseActivity;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.datamodels.CategoryItem;

/**
 * A tapped row of the explore screen's category list: the category's courses open, with its id
 * and name, as the screen's "view all courses" card opens them for the learner's own category.
 */
public final class ExamCategoryClickListener implements ItemClickListener {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public ExamCategoryClickListener(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (position < 0 || position >= fragment.categoryItems.size() || fragment.getActivity() == null) {
            return;
        }
        CategoryItem item = fragment.categoryItems.get(position);
        fragment.pendingCategory = item.getCatName();
        Bundle bundle = new Bundle();
        bundle.putString("catId", item.getCatId());
        bundle.putString("catName", item.getCatName());
        fragment.startActivity(new Intent(fragment.getActivity(), CategoryCourseActivity.class).putExtras(bundle));
    }
}
