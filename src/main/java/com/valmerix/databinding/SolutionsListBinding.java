/*
 * Holds references to the views of a solutions list screen rooted in a RelativeLayout: three
 * cards, two expandable lists, five recycler views, two scroll views, a progress bar, eight texts
 * and one nested binding kept as inputForm. It has no inflate or bind of its own, so whoever
 * builds it must gather every view and pass each one in the right position. The constructor copies
 * them into final fields without checks, and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.NonScrollExpandableListView;

public final class SolutionsListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final CardView cardFirst;

    @NonNull
    public final CardView cardSecond;

    @NonNull
    public final CardView cardThird;

    @NonNull
    public final NonScrollExpandableListView expandableListFirst;

    @NonNull
    public final NonScrollExpandableListView expandableListSecond;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    /**
     * Typed NoInternetBinding, a binding object rather than a view, unlike the other fields here.
     */
    @NonNull
    public final NoInternetBinding inputForm;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final NestedScrollView scrollFirst;

    @NonNull
    public final NestedScrollView scrollSecond;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerFourth;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final RecyclerView recyclerThird;

    @NonNull
    public final RecyclerView recyclerFifth;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textEighth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textSixth;

    /**
     * Parameter order follows neither the field order nor the numbering in the names. inputForm
     * comes fifteenth, after the scroll views, and the same-typed runs go recyclerFirst,
     * recyclerFourth, recyclerSecond and textFirst, textFourth, textSecond. For example, the 24th
     * argument lands in textFourth and the 18th in recyclerFourth. Passing views in numeric order
     * would still compile while filling the wrong fields.
     */
    public SolutionsListBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
            @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull CardView cardThird,
            @NonNull NonScrollExpandableListView expandableListFirst,
            @NonNull NonScrollExpandableListView expandableListSecond,
            @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
            @NonNull ImageView imageThird,
            @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
            @NonNull NestedScrollView scrollFirst, @NonNull NestedScrollView scrollSecond,
            @NonNull NoInternetBinding inputForm,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerFirst,
            @NonNull RecyclerView recyclerFourth, @NonNull RecyclerView recyclerSecond,
            @NonNull RecyclerView recyclerThird, @NonNull RecyclerView recyclerFifth,
            @NonNull View separator,
            @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond,
            @NonNull TextView textThird, @NonNull TextView textFifth, @NonNull TextView textEighth,
            @NonNull TextView textSeventh, @NonNull TextView textSixth) {
        // Each assignment copies a reference only. No argument is null-checked, so a null passed
        // in stays in a field marked @NonNull.
        this.rootView = rootView;
        this.button = button;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.expandableListFirst = expandableListFirst;
        this.expandableListSecond = expandableListSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.inputForm = inputForm;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.scrollFirst = scrollFirst;
        this.scrollSecond = scrollSecond;
        this.progressBar = progressBar;
        this.recyclerFirst = recyclerFirst;
        this.recyclerFourth = recyclerFourth;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerFifth = recyclerFifth;
        this.separator = separator;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFifth = textFifth;
        this.textEighth = textEighth;
        this.textSeventh = textSeventh;
        this.textSixth = textSixth;
    }

    /**
     * Returns the RelativeLayout given as the first constructor argument.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
