/*
 * Holds views for several promo layouts in shared, loosely typed fields, with variant recording
 * the root type that getRoot casts to. bind takes an existing ConstraintLayout tree and yields
 * variant 3, placing an icon, three texts and a separator into the include fields.
 * inflatePersonalized inflates a CardView layout and yields variant 2, filling those fields with
 * nested bindings built from four included sub-layouts. Both check ids in a fixed nested order and
 * throw NullPointerException naming the first absent one, so what a field holds depends on
 * variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class PersonalizedPromoBinding implements androidx.viewbinding.ViewBinding {
    // Layout variant; decides the root's type in getRoot()
    public final int variant;
    public final ViewGroup root;
    public final View cardView;
    /**
     * Declared as Object so the same slot can hold a nested binding (variant 2) or a plain view
     * (variant 3); cast only after checking variant.
     */
    public final Object dynamicTestInclude;
    public final Object easyMediumHardInclude;
    public final Object practiceReviseInclude;
    public final Object titleInclude;
    
    
    public PersonalizedPromoBinding(ViewGroup root, View cardView, Object dynamicTestInclude, Object easyMediumHardInclude, Object practiceReviseInclude, Object titleInclude, int variant) {
        this.variant = variant;
        this.root = root;
        this.cardView = cardView;
        this.dynamicTestInclude = dynamicTestInclude;
        this.easyMediumHardInclude = easyMediumHardInclude;
        this.practiceReviseInclude = practiceReviseInclude;
        this.titleInclude = titleInclude;
    }

    /**
     * Fields are filled regardless of their names: icon goes to dynamicTestInclude, tvCopyCode to
     * cardView, tvLearnEarn to easyMediumHardInclude, tvShareCode to practiceReviseInclude and
     * separator to titleInclude.
     */
    public PersonalizedPromoBinding(ConstraintLayout root, ImageView icon, TextView tvCopyCode, TextView tvLearnEarn, TextView tvShareCode, View separator) {
        this.variant = 3;
        this.root = root;
        this.dynamicTestInclude = icon;
        this.cardView = tvCopyCode;
        this.easyMediumHardInclude = tvLearnEarn;
        this.practiceReviseInclude = tvShareCode;
        this.titleInclude = separator;
    }

    @Override
    public View getRoot() {
        // Neither factory in this class produces variants 0 or 1; unknown values fall through to
        // the ConstraintLayout cast.
        switch (variant) {
            case 0: return (LinearLayout) root;
            case 1: return (ConstraintLayout) root;
            case 2: return (CardView) root;
            case 3: 
            default: return (ConstraintLayout) root;
        }
    }

    public static PersonalizedPromoBinding bind(View rootView) {
        // Barrier, clView, guideline and tvLikeToUSe must all be present, though none of them
        // reaches the constructor.
        int id = com.valmerix.ViewIds.barrier;
        Barrier barrier = (Barrier) androidx.cardview.widget.a.l(id, rootView);
        if (barrier != null) {
            id = com.valmerix.ViewIds.clView;
            ConstraintLayout clView = (ConstraintLayout) androidx.cardview.widget.a.l(id, rootView);
            if (clView != null) {
                id = com.valmerix.ViewIds.guideline;
                Guideline guideline = (Guideline) androidx.cardview.widget.a.l(id, rootView);
                if (guideline != null) {
                    id = com.valmerix.ViewIds.ivIcon;
                    ImageView ivIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                    if (ivIcon != null) {
                        id = com.valmerix.ViewIds.tvCopyCode;
                        TextView tvCopyCode = (TextView) androidx.cardview.widget.a.l(id, rootView);
                        if (tvCopyCode != null) {
                            id = com.valmerix.ViewIds.tvLearnEarn;
                            TextView tvLearnEarn = (TextView) androidx.cardview.widget.a.l(id, rootView);
                            if (tvLearnEarn != null) {
                                id = com.valmerix.ViewIds.tvLikeToUSe;
                                TextView tvLikeToUSe = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                if (tvLikeToUSe != null) {
                                    id = com.valmerix.ViewIds.tvShareCode;
                                    TextView tvShareCode = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (tvShareCode != null) {
                                        id = com.valmerix.ViewIds.viewSeparator2;
                                        // No cast here, since the separator is stored as a plain
                                        // View.
                                        View viewSeparator2 = androidx.cardview.widget.a.l(id, rootView);
                                        if (viewSeparator2 != null) {
                                            // The root cast throws ClassCastException if rootView
                                            // is not a ConstraintLayout.
                                            return new PersonalizedPromoBinding((ConstraintLayout) rootView, ivIcon, tvCopyCode, tvLearnEarn, tvShareCode, viewSeparator2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PersonalizedPromoBinding inflatePersonalized(LayoutInflater inflater) {
        View root = inflater.inflate(com.valmerix.LayoutIds.layout_personalizedp, null, false);
        // Cast before any check, so a non-CardView root fails here; cardView then refers to the
        // same object as root.
        CardView rootCardView = (CardView) root;
        View cardView = rootCardView;
        
        int id = com.valmerix.ViewIds.dynamicTest;
        View dynamicTestView = androidx.cardview.widget.a.l(id, root);
        if (dynamicTestView != null) {
            // Each included view becomes its own binding right after it is found, before the next
            // id is checked.
            AttemptCardBinding dynamicTestInclude = AttemptCardBinding.bind(dynamicTestView);
            id = com.valmerix.ViewIds.easyMediumHard;
            View easyMediumHardView = androidx.cardview.widget.a.l(id, root);
            if (easyMediumHardView != null) {
                ReportUserBinding easyMediumHardInclude = ReportUserBinding.bind(easyMediumHardView);
                id = com.valmerix.ViewIds.practiceRevise;
                View practiceReviseView = androidx.cardview.widget.a.l(id, root);
                if (practiceReviseView != null) {
                    YoutubeShortsDialogBinding practiceReviseInclude = YoutubeShortsDialogBinding.bind(practiceReviseView);
                    id = com.valmerix.ViewIds.title;
                    View titleView = androidx.cardview.widget.a.l(id, root);
                    if (titleView != null) {
                        TargetTooltipBinding titleInclude = TargetTooltipBinding.bind(titleView);
                        // Variant 2 matches the CardView root; the four nested bindings fill the
                        // include fields in the order of their names.
                        return new PersonalizedPromoBinding(rootCardView, cardView, dynamicTestInclude, easyMediumHardInclude, practiceReviseInclude, titleInclude, 2);
                    }
                }
            }
        }
        // Example: if practiceRevise is absent, the first two nested bindings are already built
        // and then dropped, and the message names practiceRevise.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
