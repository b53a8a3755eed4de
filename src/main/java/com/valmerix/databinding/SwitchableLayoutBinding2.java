/*
 * Holds a root and four children whose types the caller decides. The variant passed in decides
 * getRoot's cast: CardView for 1, RelativeLayout for anything else, so the root given must match.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding2 implements ViewBinding {
    // Identifies which layout this shared binding class was built for.
    public final int variant;
    public final ViewGroup root;
    /**
     * childA and childD are typed Object, so callers cast them back to whatever they stored.
     */
    public final Object childA;
    public final View childB;
    public final View childC;
    public final Object childD;

    public SwitchableLayoutBinding2(ViewGroup root, Object childA, View childB, View childC, Object childD, int variant) {
        this.variant = variant;
        this.root = root;
        this.childA = childA;
        this.childB = childB;
        this.childC = childC;
        this.childD = childD;
    }

    @Override
    public final View getRoot() {
        // Variant 1 is the only value that reads root as a CardView; 0 and every other value read
        // it as a RelativeLayout.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (CardView) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }
}
