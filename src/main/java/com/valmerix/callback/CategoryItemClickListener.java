package com.valmerix.callback;

/**
 * Listener of the category and course lists on the explore screens. A list of categories reports
 * a picked category; a list of chosen courses reports a course taken off it. Each listener answers
 * the one event its list sends, so both are optional.
 */
public interface CategoryItemClickListener {
    /** A category was picked; categoryId "-1" stands for "all categories". */
    default void onCategoryClick(int position, String categoryId, String catName) {
    }

    /** The course at position was taken off the chosen courses. */
    default void onCourseRemoved(int position, String courseId, String catId) {
    }
}
