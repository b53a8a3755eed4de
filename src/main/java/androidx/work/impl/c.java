package androidx.work.impl;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchResultFragment;
import com.valmerix.util.CourseNavigator;

/**
 * The project's own row-click handler, chosen by its kind, on its target (a name the shrinker gave).
 * Kind 2: a test among the search results ({@link SearchResultFragment}) opens that test. Kind 4: an
 * enrolled course under the all-results search ({@link SearchAllFragment}) opens that course.
 */
public final class c implements ItemClickCallback, ViewClickListener {
    public final Object target;
    public final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        if (kind == 2) {
            SearchResultFragment fragment = (SearchResultFragment) target;
            Test test = fragment.getTestList().get(position);
            CourseNavigator.openTest(fragment.requireActivity(), test.getQuizId(), test.getQuizGuid(), test.getCourseId());
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        if (kind == 4) {
            SearchAllFragment fragment = (SearchAllFragment) target;
            CourseNavigator.openCourse(fragment.requireActivity(), fragment.enrolledCourses.get(position).getId());
        }
    }
}
