package androidx.compose.ui.graphics.colorspace;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valmerix.R;
import com.valmerix.activity.RecommendedTestActivity;

/**
 * The app's own tab titles for the test screen's pager (a shrinker-made name): page 0 is the
 * analysis, 1 the unattempted tests, 2 the attempted ones and 3 the recommended ones.
 */
public final class q implements TabLayoutMediator.TabConfigurationStrategy {
    public final RecommendedTestActivity activity;

    public q(RecommendedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int[] titles = {R.string.test_tab_analysis, R.string.test_tab_unattempted, R.string.test_tab_attempted,
                R.string.test_tab_recommended};
        tab.setText(activity.getString(titles[position]));
    }
}
