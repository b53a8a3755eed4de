/*
 * Handles the server reply to "searchCourseAutoComplete". Whether the call succeeds or fails, the
 * spinner stops and hides. On success the activity's suggestion list is rebuilt and the suggestion
 * panel is shown or hidden to match.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

/**
 * Fills the search screen's suggestions with the titles of the courses matching the typed text.
 */
public final class AutoCompleteCallback extends ResponseResolver<ArrayList<Course>> {
    public final SearchActivity activity;
    public final ProgressWheel progressWheel;

    public AutoCompleteCallback(SearchActivity activity, Context context, String params, ProgressWheel progressWheel) {
        super(context, "searchCourseAutoComplete", params);
        this.activity = activity;
        this.progressWheel = progressWheel;
    }

    @Override
    public void success(ArrayList<Course> courses) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
        // Records the field's text as it is when the reply arrives, trimmed, which may differ from
        // the text that was sent.
        activity.lastQuery = activity.searchField.getText().toString().trim();
        activity.suggestions.clear();
        if (courses != null) {
            for (Course course : courses) {
                // Repeated titles collapse into one row; for example, two courses both titled
                // "Algebra" give a single suggestion.
                if (!activity.suggestions.contains(course.getTitle())) activity.suggestions.add(course.getTitle());
            }
        }
        activity.suggestionAdapter.notifyDataSetChanged();
        // An empty or null result hides the panel.
        activity.binding.rlLayout.setVisibility(activity.suggestions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(APIError error) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
        // On error only the panel hides. The previous suggestions stay in the list.
        activity.binding.rlLayout.setVisibility(View.GONE);
    }
}
