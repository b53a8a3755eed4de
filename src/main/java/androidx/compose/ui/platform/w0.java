package androidx.compose.ui.platform;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.util.CourseNavigator;

/**
 * A provider that is handed out before the one it stands for exists (Play asset delivery's
 * delegate, which the shrinker put here); androidx.compose.runtime.collection.e sets a once that
 * provider is built. The int picks the variant. Built on the all-results search
 * ({@link SearchAllFragment}), it is that screen's course-row click: a found course opens.
 */
public final class w0 implements ItemClickCallback {
    public Object a;

    public w0(int kind) {
    }

    public w0(SearchAllFragment fragment) {
        a = fragment;
    }

    @Override
    public void onItemClick(int position) {
        SearchAllFragment fragment = (SearchAllFragment) a;
        CourseNavigator.openCourse(fragment.requireActivity(), fragment.courses.get(position).getId());
    }
}
