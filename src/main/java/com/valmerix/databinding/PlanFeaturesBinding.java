/*
 * Binds a features layout by passing the root, cast to LinearLayout, to a private constructor that
 * fetches the two child blocks itself with findViewById.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding of plan_features: the plans screen's package-feature block and its courses-for-you block.
 */
public final class PlanFeaturesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout packageFeatureBlock;
    public final LinearLayout coursesForYouBlock;

    private PlanFeaturesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // These fields take findViewById's result as it is, and that result is null when no
        // descendant of the root has the ID.
        packageFeatureBlock = rootView.findViewById(R.id.packageFeatureBlock);
        coursesForYouBlock = rootView.findViewById(R.id.coursesForYouBlock);
    }

    public static PlanFeaturesBinding bind(View root) {
        return new PlanFeaturesBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
