/*
 * Holds the views of a dashboard layout, including two nested bindings for included sub-layouts,
 * and returns its LinearLayout root. It only stores what the constructor is given; no lookup or
 * inflation happens here.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class DashboardBinding2 implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final CardView headerCard;
    public final AskFilterDialogBinding headerInclude;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final LinearLayout thirdSection;
    public final LinearLayout fourthSection;
    public final PersonalizedPromoBinding statsInclude;
    public final LinearLayout footerSection;
    public final ListView listView;
    public final RecyclerView recyclerViewBottom;
    public final RecyclerView recyclerViewTop;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final CardView bottomCard;

    /**
     * Arguments are stored by position into differently named fields: layoutTop goes to
     * headerCard, layoutGetHelp to footerSection, rvMoreMyCourses to recyclerViewBottom, the
     * parameter named recyclerViewBottom to recyclerViewTop, txtMoreMyCourses to footerText, and
     * the CardView parameter named footerSection to bottomCard. Callers must follow the parameter
     * order, not the field names.
     */
    public DashboardBinding2(LinearLayout rootView, CardView layoutTop, PersonalizedPromoBinding statsInclude, LinearLayout firstSection, LinearLayout secondSection, LinearLayout thirdSection, LinearLayout fourthSection, AskFilterDialogBinding headerInclude, LinearLayout layoutGetHelp, ListView listView, RecyclerView rvMoreMyCourses, RecyclerView recyclerViewBottom, TextView titleText, TextView subtitleText, TextView txtMoreMyCourses, CardView footerSection) {
        this.rootView = rootView;
        this.headerCard = layoutTop;
        this.statsInclude = statsInclude;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.headerInclude = headerInclude;
        this.footerSection = layoutGetHelp;
        this.listView = listView;
        this.recyclerViewBottom = rvMoreMyCourses;
        this.recyclerViewTop = recyclerViewBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = txtMoreMyCourses;
        this.bottomCard = footerSection;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
