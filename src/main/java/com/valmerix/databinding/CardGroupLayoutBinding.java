/*
 * Holds the views of one layout whose root can be one of three types, chosen by the variant code.
 * The CardView constructor sets the code to 2, while the general constructor takes it from the
 * caller. getRoot casts the shared root field according to that code, so the code and the real
 * type of the stored root must agree.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CardGroupLayoutBinding implements ViewBinding {
    public final View firstView;
    public final ViewGroup rootGroup;
    /**
     * Declared as Object so the general constructor can store any value here; the CardView
     * constructor puts a TextView in it.
     */
    public final Object secondTag;
    public final Object secondView;
    public final View thirdTag;
    public final View thirdView;
    // 0: RelativeLayout root, 1: CoordinatorLayout root, 2: CardView root
    public final int variant;

    /**
     * The TextViews are not stored in parameter order: textView goes to thirdTag, textView2 to
     * thirdView and textView3 to secondTag.
     */
    public CardGroupLayoutBinding(CardView cardView, CardView cardView2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 2;
        this.rootGroup = cardView;
        this.firstView = cardView2;
        this.secondView = imageView;
        this.thirdTag = textView;
        this.thirdView = textView2;
        this.secondTag = textView3;
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        ViewGroup viewGroup = this.rootGroup;
        // Any code other than 0 or 1 takes the CardView cast, so a root of another type makes this
        // throw ClassCastException.
        switch (i) {
            case 0:
                return (RelativeLayout) viewGroup;
            case 1:
                return (CoordinatorLayout) viewGroup;
            default:
                return (CardView) viewGroup;
        }
    }

    /**
     * The variant is stored unchecked; getRoot tests it only through its cast.
     */
    public CardGroupLayoutBinding(ViewGroup viewGroup, View view, Object obj, View view2, Object obj2, View view3, int i) {
        this.variant = i;
        this.rootGroup = viewGroup;
        this.firstView = view;
        this.secondView = obj;
        this.thirdView = view2;
        this.secondTag = obj2;
        this.thirdTag = view3;
    }
}
