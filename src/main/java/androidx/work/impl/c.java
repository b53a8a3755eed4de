package androidx.work.impl;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.SearchResultFragment;
import com.valmerix.util.CourseNavigator;

/**
 * The project's own row-click handler, chosen by its kind, on its target (a name the shrinker gave).
 * Kind 2: a test among the search results ({@link SearchResultFragment}) opens that test.
 */
public final class c implements ItemClickCallback {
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
}
