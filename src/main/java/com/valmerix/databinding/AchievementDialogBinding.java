/*
 * Holds the views of two dialog layouts in one binding type, with variant telling which layout
 * filled the fields. Each inflate factory inflates its layout without a parent, then checks its
 * required ids one by one in a nested chain. The first null result stops the chain, and id, still
 * holding that id, names the missing view in a NullPointerException. On success the factory passes
 * its variant number to the constructor, and getRoot later casts root by that number, so the two
 * must match.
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

public final class AchievementDialogBinding implements androidx.viewbinding.ViewBinding {
    // 0: latest achievements dialog, 1: special offer dialog
    public final int variant;
    /**
     * Declared as ViewGroup so one field can hold either a ConstraintLayout (variant 0) or a
     * LinearLayout (variant 1).
     */
    public final ViewGroup root;
    /**
     * Typed as View rather than ImageView because variant 1 stores a CardView here.
     */
    public final View badgeIcon;
    /**
     * In variant 1 the text fields hold the offer views in this order: attemptedText gets
     * tvClamOfferTxt, countCenterText tvOfferDiscount, countsText tvOfferHeading,
     * congratulationText tvTimer, gotItText tvUerName and testText tvUpgradeInfitnity, so code
     * reading them must check variant first.
     */
    public final TextView attemptedText;
    public final TextView countCenterText;
    public final TextView countsText;
    public final TextView congratulationText;
    public final TextView gotItText;
    public final TextView testText;

    public AchievementDialogBinding(ViewGroup root, View badgeIcon, TextView attemptedText, TextView countCenterText, TextView countsText, TextView congratulationText, TextView gotItText, TextView testText, int variant) {
        this.variant = variant;
        this.root = root;
        this.badgeIcon = badgeIcon;
        this.attemptedText = attemptedText;
        this.countCenterText = countCenterText;
        this.countsText = countsText;
        this.congratulationText = congratulationText;
        this.gotItText = gotItText;
        this.testText = testText;
    }

    @Override
    public View getRoot() {
        // The cast matches the root type of the chosen variant; any other variant value falls to
        // the LinearLayout cast, which throws ClassCastException if root is another type.
        switch (variant) {
            case 0: return (ConstraintLayout) root;
            case 1: 
            default: return (LinearLayout) root;
        }
    }

    public static AchievementDialogBinding inflateLatestAchievements(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller must add the returned root
        // to a window or container itself.
        View root = inflater.inflate(com.valmerix.LayoutIds.dialog_latest_achievements, null, false);
        
        int id = com.valmerix.ViewIds.badgeIV;
        // Ids are checked in a fixed order, and id is reassigned before each check so the
        // exception at the end reports exactly the first one that came back null.
        ImageView badgeIV = (ImageView) androidx.cardview.widget.a.l(id, root);
        if (badgeIV != null) {
            // The barrier and guideline must be present for binding to succeed, though neither is
            // passed to the constructor.
            id = com.valmerix.ViewIds.barrier;
            Barrier barrier = (Barrier) androidx.cardview.widget.a.l(id, root);
            if (barrier != null) {
                id = com.valmerix.ViewIds.guideline;
                Guideline guideline = (Guideline) androidx.cardview.widget.a.l(id, root);
                if (guideline != null) {
                    id = com.valmerix.ViewIds.tvBadgesAttempted;
                    TextView tvBadgesAttempted = (TextView) androidx.cardview.widget.a.l(id, root);
                    if (tvBadgesAttempted != null) {
                        id = com.valmerix.ViewIds.tvBadgesCountCenter;
                        TextView tvBadgesCountCenter = (TextView) androidx.cardview.widget.a.l(id, root);
                        if (tvBadgesCountCenter != null) {
                            id = com.valmerix.ViewIds.tvBadgesCounts;
                            TextView tvBadgesCounts = (TextView) androidx.cardview.widget.a.l(id, root);
                            if (tvBadgesCounts != null) {
                                id = com.valmerix.ViewIds.tvCongratulation;
                                TextView tvCongratulation = (TextView) androidx.cardview.widget.a.l(id, root);
                                if (tvCongratulation != null) {
                                    id = com.valmerix.ViewIds.tvGotIt;
                                    TextView tvGotIt = (TextView) androidx.cardview.widget.a.l(id, root);
                                    if (tvGotIt != null) {
                                        id = com.valmerix.ViewIds.tvTest;
                                        TextView tvTest = (TextView) androidx.cardview.widget.a.l(id, root);
                                        if (tvTest != null) {
                                            // Variant 0 pairs with the ConstraintLayout root; the
                                            // cast throws ClassCastException if the layout's root
                                            // is another type.
                                            return new AchievementDialogBinding((ConstraintLayout) root, badgeIV, tvBadgesAttempted, tvBadgesCountCenter, tvBadgesCounts, tvCongratulation, tvGotIt, tvTest, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check found null. Example: if tvGotIt alone is absent, every earlier
        // check passed, id equals ViewIds.tvGotIt, and the message ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static AchievementDialogBinding inflateSpecialOffer(LayoutInflater inflater) {
        View root = inflater.inflate(com.valmerix.LayoutIds.dialog_special_offer, null, false);
        
        int id = com.valmerix.ViewIds.cvClaimOffer;
        CardView cvClaimOffer = (CardView) androidx.cardview.widget.a.l(id, root);
        if (cvClaimOffer != null) {
            id = com.valmerix.ViewIds.tvClamOfferTxt;
            TextView tvClamOfferTxt = (TextView) androidx.cardview.widget.a.l(id, root);
            if (tvClamOfferTxt != null) {
                id = com.valmerix.ViewIds.tvOfferDiscount;
                TextView tvOfferDiscount = (TextView) androidx.cardview.widget.a.l(id, root);
                if (tvOfferDiscount != null) {
                    id = com.valmerix.ViewIds.tvOfferHeading;
                    TextView tvOfferHeading = (TextView) androidx.cardview.widget.a.l(id, root);
                    if (tvOfferHeading != null) {
                        id = com.valmerix.ViewIds.tvTimer;
                        TextView tvTimer = (TextView) androidx.cardview.widget.a.l(id, root);
                        if (tvTimer != null) {
                            id = com.valmerix.ViewIds.tvUerName;
                            TextView tvUerName = (TextView) androidx.cardview.widget.a.l(id, root);
                            if (tvUerName != null) {
                                id = com.valmerix.ViewIds.tvUpgradeInfitnity;
                                TextView tvUpgradeInfitnity = (TextView) androidx.cardview.widget.a.l(id, root);
                                if (tvUpgradeInfitnity != null) {
                                    // Variant 1 with a LinearLayout root; the seven offer views
                                    // fill the same slots the achievement views use, in the order
                                    // given on the fields.
                                    return new AchievementDialogBinding((LinearLayout) root, cvClaimOffer, tvClamOfferTxt, tvOfferDiscount, tvOfferHeading, tvTimer, tvUerName, tvUpgradeInfitnity, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
