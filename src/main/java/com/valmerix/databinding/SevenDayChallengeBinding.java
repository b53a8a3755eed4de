/*
 * Binds either the seven-day challenge bottom sheet or a chart layout built around a BarChart.
 * Both share one set of fields, whose widget types depend on which constructor ran. inflate
 * inflates the sheet without a parent, then checks twenty-one children one after another in a
 * fixed order; it stops at the first absent one and throws NullPointerException with that id's
 * resource name. Only eleven of the checked views are kept; the other ten must exist but are
 * dropped. getRoot returns root whatever the variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.textview.MaterialTextView;

public final class SevenDayChallengeBinding implements ViewBinding {
    /** Layout this binding was built for: 0 for the seven-day challenge sheet, 1 for the chart layout. */
    public final int variant;

    /**
     * Typed View because the sheet stores an ImageView here and the chart constructor stores a
     * TextView.
     */
    public final View closeIcon;

    /**
     * TextView is the common supertype of the RadioButton from the sheet and the plain TextView
     * from the chart layout; fiveRadio and tenRadio below work the same way.
     */
    public final TextView fifteenRadio;

    public final TextView fiveRadio;

    public final ConstraintLayout fifteenLayout;

    /**
     * Typed ViewGroup so it can hold the sheet's ConstraintLayout or the chart constructor's
     * BarChart.
     */
    public final ViewGroup fiveLayout;

    /**
     * A ConstraintLayout in the sheet but a TextView in the chart layout, hence View.
     */
    public final View tenLayout;

    public final ConstraintLayout root;

    /**
     * An ImageView in the sheet and a TextView in the chart layout; secondImage works the same
     * way.
     */
    public final View firstImage;

    public final TextView setGoalButton;

    public final View secondImage;

    public final TextView tenRadio;

    /**
     * Holds the viewTop view in the sheet and a TextView in the chart layout.
     */
    public final View divider;

    public SevenDayChallengeBinding(ConstraintLayout constraintLayout, BarChart barChart,
                                    ConstraintLayout constraintLayout2, TextView textView, TextView textView2,
                                    TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                                    TextView textView7, TextView textView8, TextView textView9) {
        // The chart constructor puts the BarChart in fiveLayout and spreads nine TextViews across
        // the other slots, so names such as closeIcon or fiveRadio do not describe what they hold
        // here.
        this.variant = 1;
        this.root = constraintLayout;
        this.fiveLayout = barChart;
        this.fifteenLayout = constraintLayout2;
        this.setGoalButton = textView;
        this.tenLayout = textView2;
        this.closeIcon = textView3;
        this.firstImage = textView4;
        this.secondImage = textView5;
        this.fifteenRadio = textView6;
        this.fiveRadio = textView7;
        this.tenRadio = textView8;
        this.divider = textView9;
    }

    public SevenDayChallengeBinding(ConstraintLayout constraintLayout, ImageView imageView,
                                    RadioButton radioButton, RadioButton radioButton2, ImageView imageView2, ImageView imageView3,
                                    ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
                                    ConstraintLayout constraintLayout4, TextView textView, RadioButton radioButton3, View view) {
        // In the sheet shape each field gets the widget its name suggests, except divider, which
        // takes the viewTop view.
        this.variant = 0;
        this.root = constraintLayout;
        this.closeIcon = imageView;
        this.fifteenRadio = radioButton;
        this.fiveRadio = radioButton2;
        this.firstImage = imageView2;
        this.secondImage = imageView3;
        this.fifteenLayout = constraintLayout2;
        this.fiveLayout = constraintLayout3;
        this.tenLayout = constraintLayout4;
        this.setGoalButton = textView;
        this.tenRadio = radioButton3;
        this.divider = view;
    }

    public static SevenDayChallengeBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must place getRoot()
        // itself.
        View view = layoutInflater.inflate(LayoutIds.bottom_sheet_seven_day_challenge, null, false);
        // i is reassigned before each lookup, so whichever check fails, the throw at the end names
        // that view's id.
        int i = ViewIds.contLearnOnSevenDayBtn;
        // contLearnOnSevenDayBtn must be present and is cast to Button, but it is not stored.
        if (((Button) a.l(i, view)) != null) {
            i = ViewIds.crossBtmDgIv;
            ImageView imageView = (ImageView) a.l(i, view);
            if (imageView != null) {
                i = ViewIds.fifteenMinutePerDayRadBtn;
                RadioButton radioButton = (RadioButton) a.l(i, view);
                if (radioButton != null) {
                    i = ViewIds.fiveMinutePerDayRadBtn;
                    RadioButton radioButton2 = (RadioButton) a.l(i, view);
                    if (radioButton2 != null) {
                        // imageView11 and imageView12 become firstImage and secondImage.
                        i = ViewIds.imageView11;
                        ImageView imageView2 = (ImageView) a.l(i, view);
                        if (imageView2 != null) {
                            i = ViewIds.imageView12;
                            ImageView imageView3 = (ImageView) a.l(i, view);
                            if (imageView3 != null) {
                                i = ViewIds.llMainSevenDayChallenge;
                                // llMainSevenDayChallenge, notNOwBtn and parentBtn are required in
                                // turn but none of them is kept.
                                if (((ConstraintLayout) a.l(i, view)) != null) {
                                    i = ViewIds.notNOwBtn;
                                    if (((TextView) a.l(i, view)) != null) {
                                        i = ViewIds.parentBtn;
                                        if (((ConstraintLayout) a.l(i, view)) != null) {
                                            i = ViewIds.parentFifteenMinutePerDay;
                                            // The three per-day parents become fifteenLayout,
                                            // fiveLayout and tenLayout; parentRadioDays and
                                            // parentReadySetGO, checked between them, are only
                                            // required.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) a.l(i, view);
                                            if (constraintLayout != null) {
                                                i = ViewIds.parentFiveMinutePerDay;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) a.l(i, view);
                                                if (constraintLayout2 != null) {
                                                    i = ViewIds.parentRadioDays;
                                                    if (((ConstraintLayout) a.l(i, view)) != null) {
                                                        i = ViewIds.parentReadySetGO;
                                                        if (((ConstraintLayout) a.l(i, view)) != null) {
                                                            i = ViewIds.parentTenMinutePerDay;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) a.l(i, view);
                                                            if (constraintLayout3 != null) {
                                                                i = ViewIds.readySetStdyDesc;
                                                                // This check and the three other MaterialTextView
                                                                // checks below only confirm the texts exist; their
                                                                // casts throw ClassCastException if the layout uses
                                                                // another class there.
                                                                if (((MaterialTextView) a.l(i, view)) != null) {
                                                                    i = ViewIds.readySetStudyTv;
                                                                    if (((MaterialTextView) a.l(i, view)) != null) {
                                                                        i = ViewIds.setGoalBtn;
                                                                        // setGoalBtn is the only text view among these that
                                                                        // is kept, as setGoalButton.
                                                                        TextView textView = (TextView) a.l(i, view);
                                                                        if (textView != null) {
                                                                            i = ViewIds.sevenDayDescTv;
                                                                            if (((MaterialTextView) a.l(i, view)) != null) {
                                                                                i = ViewIds.sevenDayTitleTv;
                                                                                if (((MaterialTextView) a.l(i, view)) != null) {
                                                                                    i = ViewIds.tenMinutePerDayRadBtn;
                                                                                    // tenMinutePerDayRadBtn is checked after the texts,
                                                                                    // not with the other two radio buttons, and becomes
                                                                                    // tenRadio.
                                                                                    RadioButton radioButton3 = (RadioButton) a.l(i, view);
                                                                                    if (radioButton3 != null) {
                                                                                        i = ViewIds.viewTop;
                                                                                        // viewTop is kept as a plain View and becomes
                                                                                        // divider.
                                                                                        View topView = a.l(i, view);
                                                                                        if (topView != null) {
                                                                                            // The inflated view itself must be a
                                                                                            // ConstraintLayout. The arguments must follow the
                                                                                            // sheet constructor's parameter order exactly:
                                                                                            // several parameters share a type, so swapping two
                                                                                            // ConstraintLayout or RadioButton arguments would
                                                                                            // still compile but bind the wrong views.
                                                                                            return new SevenDayChallengeBinding((ConstraintLayout) view,
                                                                                                    imageView, radioButton, radioButton2, imageView2,
                                                                                                    imageView3, constraintLayout, constraintLayout2,
                                                                                                    constraintLayout3, textView, radioButton3, topView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup yields null; i then holds that view's id, which getResourceName
        // turns into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Both branches return root, which holds the top ConstraintLayout in either shape.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
