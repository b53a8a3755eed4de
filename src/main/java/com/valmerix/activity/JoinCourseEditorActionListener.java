/*
 * Starts a course search when the keyboard's search action fires and the trimmed query has at
 * least 2 characters, e.g. "ab" searches and " a " does not.
 */
package com.valmerix.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class JoinCourseEditorActionListener implements TextView.OnEditorActionListener {
    public final JoinNewCourseActivity activity;

    public JoinCourseEditorActionListener(JoinNewCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int i, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Every other action is also reported as handled, so
        // the default handling for it is skipped.
        if (i != 3) return true;
        if (activity.binding.examSearchLayout.searchInput.getText().toString().trim().length() >= 2) {
            JoinNewCourseActivity.searchCourses(activity, activity.binding.examSearchLayout.searchInput.getText().toString().trim());
        }
        return true;
    }
}
