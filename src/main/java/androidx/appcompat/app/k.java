package androidx.appcompat.app;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.fragment.SearchResultFragment;
import com.valmerix.util.CourseNavigator;

/**
 * The project's own row-click handler (a name the shrinker gave): a course among the search
 * results of {@link SearchResultFragment} opens that course.
 */
public final class k implements ItemClickCallback {
    public final SearchResultFragment fragment;

    public k(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        CourseNavigator.openCourse(fragment.requireActivity(), fragment.getCourseList().get(position).getId());
    }
}
