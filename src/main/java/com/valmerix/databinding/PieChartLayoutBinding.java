/*
 * Holds the views of two chart layouts under a single set of fields. The first constructor
 * (variant 0) stores a RelativeLayout root with CardViews, an ActionBarBinding and three
 * TextViews. The second (variant 1) stores a ConstraintLayout root with a PieChart and eight
 * TextViews. The fields are typed broadly so either shape fits, and getRoot casts the root back
 * according to the variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

public final class PieChartLayoutBinding implements ViewBinding {
    // 0: RelativeLayout root with cards, 1: ConstraintLayout root with a pie chart
    public final int variant;
    public final ViewGroup rootLayout;
    /**
     * Holds a CardView in variant 0 and the PieChart in variant 1, so callers must cast according
     * to the variant.
     */
    public final ViewGroup pieChart;
    public final View firstValue;
    public final View secondValue;
    public final View thirdValue;
    /**
     * Typed as Object because variant 0 stores an ActionBarBinding here and variant 1 a TextView.
     */
    public final Object lastItem;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final View topping;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    /**
     * In this shape the value and topping fields hold CardViews rather than text, and only the
     * three labels are TextViews.
     */
    public PieChartLayoutBinding(RelativeLayout relativeLayout, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, ActionBarBinding actionBarBinding, TextView textView, TextView textView2, TextView textView3, CardView cardView5) {
        this.variant = 0;
        this.rootLayout = relativeLayout;
        this.pieChart = cardView;
        this.firstValue = cardView2;
        this.secondValue = cardView3;
        this.thirdValue = cardView4;
        this.lastItem = actionBarBinding;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.topping = cardView5;
    }

    /**
     * The labels take the first three TextViews and the values the next three; topping and
     * lastItem take the last two.
     */
    public PieChartLayoutBinding(ConstraintLayout constraintLayout, PieChart pieChart2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.pieChart = pieChart2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.firstValue = textView4;
        this.secondValue = textView5;
        this.thirdValue = textView6;
        this.topping = textView7;
        this.lastItem = textView8;
    }
}
