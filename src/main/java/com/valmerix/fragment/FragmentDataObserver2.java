/*
 * Routes observed values to one of two fragments by observerType. Type 0 sends ProfileBasicCounts
 * to AnalysisFragment.updateProfileCounts; any other type stores a map as the LearnFragment's
 * activationScores.
 */
package com.valmerix.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ProfileBasicCounts;

import java.util.HashMap;

public final class FragmentDataObserver2 implements Observer {
    public final int observerType;
    public final Fragment fragment;

    public FragmentDataObserver2(Fragment fragment, int i) {
        this.observerType = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 0: profile counts for AnalysisFragment, otherwise activation scores for LearnFragment
        switch (this.observerType) {
            case 0:
                ProfileBasicCounts profileBasicCounts = (ProfileBasicCounts) obj;
                // For type 0, the fragment must be an AnalysisFragment, or the cast throws
                // ClassCastException.
                AnalysisFragment.updateProfileCounts((AnalysisFragment) this.fragment, profileBasicCounts);
                return;
            default:
                HashMap hashMap = (HashMap) obj;
                // A null or empty map is skipped, so the last non-empty scores stay in place.
                if (hashMap != null && hashMap.size() != 0) {
                    ((LearnFragment) this.fragment).activationScores = hashMap;
                    return;
                }
                return;
        }
    }
}
