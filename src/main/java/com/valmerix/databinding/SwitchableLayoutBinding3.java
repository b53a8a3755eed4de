/*
 * Keeps a container, four child views and a layoutVariant. In getRoot, layoutVariant decides which
 * layout type the container is cast to, while the children are stored untouched.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class SwitchableLayoutBinding3 implements androidx.viewbinding.ViewBinding {
    public final ViewGroup containerLayout;
    public final int layoutVariant;
    public final View viewFour;
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;

    /**
     * layoutVariant comes last; getRoot expects 0 with a RelativeLayout container and any other
     * value with a LinearLayout container.
     */
    public SwitchableLayoutBinding3(ViewGroup viewGroup, View view, View view2, View view3, View view4, int i) {
        this.layoutVariant = i;
        this.containerLayout = viewGroup;
        this.viewOne = view;
        this.viewTwo = view2;
        this.viewThree = view3;
        this.viewFour = view4;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same object and the cast only checks its type, so a mismatch
        // throws ClassCastException, for example variant 0 with a LinearLayout container.
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.containerLayout;
            default:
                return (LinearLayout) this.containerLayout;
        }
    }
}
