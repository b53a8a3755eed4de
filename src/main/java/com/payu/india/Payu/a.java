package com.payu.india.Payu;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.fragment.ExploreCourseFragment;
import com.valmerix.fragment.UnAttemptedTestFragment;

/**
 * The app's own click on a row of the test screen's chapter menu (a shrinker-made name): keeps
 * the picked chapter and closes the menu. On the explore screen's sub-category list it selects
 * the sub-category and loads the first page of its courses.
 */
public final class a implements ItemClickCallback {
    public final UnAttemptedTestFragment fragment;
    public final ExploreCourseFragment exploreFragment;

    public a(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
        this.exploreFragment = null;
    }

    public a(ExploreCourseFragment exploreFragment) {
        this.fragment = null;
        this.exploreFragment = exploreFragment;
    }

    @Override
    public void onItemClick(int position) {
        if (exploreFragment != null) {
            if (position < 0 || position >= exploreFragment.subCategoryList.size()) {
                return;
            }
            exploreFragment.subCategoryAdapter.selectedPosition = position;
            exploreFragment.subCategoryAdapter.notifyDataSetChanged();
            exploreFragment.subCategoryId = exploreFragment.subCategoryList.get(position).getCatId();
            exploreFragment.pageNumber = 0;
            exploreFragment.courseList.clear();
            ExploreCourseFragment.fetchSubcategoryCourses(exploreFragment);
            return;
        }
        fragment.selectedChapterPosition = position;
        if (fragment.chapterDialog != null) {
            fragment.chapterDialog.dismiss();
        }
    }
}
