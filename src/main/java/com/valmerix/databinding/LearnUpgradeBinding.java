/*
 * Keeps the upgrade prompt's root as a View, plus its upgradeView child found by id. getRoot casts
 * the root to RelativeLayout on each call, so a root of another type fails there and not in bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The older Learn tab's upgrade prompt (rlUpgrade) and its upgrade button (upgradeView). */
public final class LearnUpgradeBinding implements ViewBinding {
    public final View rlUpgrade;
    public final View upgradeView;

    private LearnUpgradeBinding(View root) {
        rlUpgrade = root;
        upgradeView = root.findViewById(R.id.upgradeView);
    }

    public static LearnUpgradeBinding bind(View root) {
        return new LearnUpgradeBinding(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return (RelativeLayout) rlUpgrade;
    }
}
