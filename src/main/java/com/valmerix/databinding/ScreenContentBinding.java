package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for an already inflated screen. The constructor stores every reference as given, and
 * getRoot() returns rootLayout.
 */
public final class ScreenContentBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootLayout;

    public final CardView cardOne;

    public final CardView cardTwo;

    public final CardView cardThree;

    public final CardView cardFour;

    public final CardView cardFive;

    public final CardView cardSix;

    /**
     * Nested bindings for included layouts. Each keeps its own root, separate from rootLayout.
     */
    public final TopicWiseBinding topicWiseBlock;

    public final LinearLayout itemimport;

    public final LinearLayout itempractice;

    public final LayoutVariantBinding variantBlock;

    public final LinearLayout listOne;

    public final LinearLayout listTwo;

    public final LinearLayout listThree;

    public final LinearLayout listFour;

    public final LinearLayout listFive;

    public final LinearLayout listSix;

    public final LinearLayout listSeven;

    public final SectionBlockBinding sectionBlock;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerOne;

    public final RecyclerView recyclerTwo;

    public final RecyclerView recyclerThree;

    public final RecyclerView recyclerFour;

    public final RecyclerView recyclerFive;

    public final RecyclerView recyclerSix;

    public final RecyclerView recyclerSeven;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView noteText;

    /**
     * Many parameters share a type: six CardViews, nine LinearLayouts, seven RecyclerViews and
     * three TextViews. Swapping two of the same type still compiles, so callers must follow this
     * exact order. The fields are assigned one to one, with no checks.
     */
    public ScreenContentBinding(
            RelativeLayout rootLayout,
            CardView cardOne,
            CardView cardTwo,
            CardView cardThree,
            CardView cardFour,
            CardView cardFive,
            CardView cardSix,
            TopicWiseBinding topicWiseBlock,
            LinearLayout itemimport,
            LinearLayout itempractice,
            LayoutVariantBinding variantBlock,
            LinearLayout listOne,
            LinearLayout listTwo,
            LinearLayout listThree,
            LinearLayout listFour,
            LinearLayout listFive,
            LinearLayout listSix,
            LinearLayout listSeven,
            SectionBlockBinding sectionBlock,
            NestedScrollView scrollView,
            RecyclerView recyclerOne,
            RecyclerView recyclerTwo,
            RecyclerView recyclerThree,
            RecyclerView recyclerFour,
            RecyclerView recyclerFive,
            RecyclerView recyclerSix,
            RecyclerView recyclerSeven,
            TextView titleText,
            TextView subtitleText,
            TextView noteText) {
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.topicWiseBlock = topicWiseBlock;
        this.itemimport = itemimport;
        this.itempractice = itempractice;
        this.variantBlock = variantBlock;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.listSeven = listSeven;
        this.sectionBlock = sectionBlock;
        this.scrollView = scrollView;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
        this.recyclerSix = recyclerSix;
        this.recyclerSeven = recyclerSeven;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
