package androidx.compose.ui.graphics.colorspace;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valmerix.R;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.fragment.ExamCategoryClickListener;
import com.valmerix.fragment.ExploreCourseFragment;

/**
 * The app's own tab titles for the test screen's pager (a shrinker-made name): page 0 is the
 * analysis, 1 the unattempted tests, 2 the attempted ones and 3 the recommended ones. On the
 * explore screen's default category list it answers a tapped row as the exam list does.
 */
public final class q implements TabLayoutMediator.TabConfigurationStrategy, ItemClickListener {
    public final RecommendedTestActivity activity;
    public final ExploreCourseFragment fragment;

    public q(RecommendedTestActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public q(ExploreCourseFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int[] titles = {R.string.test_tab_analysis, R.string.test_tab_unattempted, R.string.test_tab_attempted,
                R.string.test_tab_recommended};
        tab.setText(activity.getString(titles[position]));
    }

    @Override
    public void onItemClick(int position, View view) {
        new ExamCategoryClickListener(fragment, 1).onItemClick(position, view);
    }
}
