/*
 * Finds thirteen views by id under a LinearLayout root when constructed: the header, plus a
 * container, a title, a subtitle and a RecyclerView for each of three rows. bind only calls the
 * constructor, so no view is required. An id absent from the layout leaves its field null, and
 * callers must check for that themselves.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding of learn_title_row: the Learn tab's course-details section, a header over three rows
 * (first, second and the section body), each a title, a subtitle and a horizontal list.
 */
public final class LearnTitleRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView sectionHeader;
    public final LinearLayout firstLayout;
    public final TextView titleTextView;
    public final TextView subtitleView;
    public final RecyclerView firstList;
    public final LinearLayout secondLayout;
    public final TextView secondTitle;
    public final TextView subtitleSecond;
    public final RecyclerView secondList;
    /**
     * Container of the third row. That row's title, subtitle and list are titleView,
     * descriptionView and thirdList.
     */
    public final LinearLayout sectionBody;
    public final TextView titleView;
    public final TextView descriptionView;
    public final RecyclerView thirdList;

    /**
     * findViewById searches the whole tree under root, so views nested inside a row's container
     * are still found from the root.
     */
    private LearnTitleRowBinding(View root) {
        rootView = (LinearLayout) root;
        sectionHeader = root.findViewById(R.id.sectionHeader);
        firstLayout = root.findViewById(R.id.firstLayout);
        titleTextView = root.findViewById(R.id.titleTextView);
        subtitleView = root.findViewById(R.id.subtitleView);
        firstList = root.findViewById(R.id.firstList);
        secondLayout = root.findViewById(R.id.secondLayout);
        secondTitle = root.findViewById(R.id.secondTitle);
        subtitleSecond = root.findViewById(R.id.subtitleSecond);
        secondList = root.findViewById(R.id.secondList);
        sectionBody = root.findViewById(R.id.sectionBody);
        titleView = root.findViewById(R.id.titleView);
        descriptionView = root.findViewById(R.id.descriptionView);
        thirdList = root.findViewById(R.id.thirdList);
    }

    public static LearnTitleRowBinding bind(View root) {
        return new LearnTitleRowBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
