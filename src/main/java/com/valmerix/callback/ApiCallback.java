package com.valmerix.callback;

/**
 * Told which category the learner picked, by the screens that let the learner choose one.
 */
public interface ApiCallback {
    void onCategorySelected(String categoryID);
}
