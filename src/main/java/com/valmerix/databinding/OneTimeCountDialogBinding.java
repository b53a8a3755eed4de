/*
 * Builds a typed holder for the one-time count dialog layout. inflate inflates the layout
 * detached, then walks nineteen child ids in a fixed order, keeping fifteen of them and throwing
 * on the first whose a.l result is null. The constructor stores what inflate passes, in the same
 * order the ids are checked, and getRoot hands back the LinearLayout root. A binding from inflate
 * is either fully filled with non-null views or never returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class OneTimeCountDialogBinding implements ViewBinding {
    /**
     * Counts and labels come in pairs for attempted, correct, incorrect, marked and time left; the
     * unattempted and unseen entries keep only their counts.
     */
    public final TextView attemptedCount;
    public final TextView attemptedLabel;
    /**
     * cancelButton and submitButton are plain TextViews bound from tvCancel and tvSubmit, not
     * Button widgets.
     */
    public final TextView cancelButton;
    public final TextView corrLabel;
    public final TextView correctCount;
    /**
     * Holds the second grid only; the first grid id is checked in inflate but not stored.
     */
    public final GridLayout gridLayout;
    public final TextView incorrLabel;
    public final TextView incorrectCount;
    public final TextView markedCount;
    public final TextView markedLabel;
    /**
     * Root of the inflated layout. inflate casts it to LinearLayout, so a layout whose root has
     * another type fails there with ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView submitButton;
    public final TextView timeLeft;
    public final TextView timeLeftLabel;
    public final TextView unattemptedCount;
    public final TextView unseenCount;

    /**
     * Arguments are matched purely by position, and all fourteen texts share one type. If any two
     * are swapped, the code still compiles but binds the wrong widget, so the order must match the
     * order in which inflate checks the ids.
     */
    public OneTimeCountDialogBinding(LinearLayout linearLayout, GridLayout gridLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        this.rootView = linearLayout;
        this.gridLayout = gridLayout2;
        this.attemptedCount = textView;
        this.attemptedLabel = textView2;
        this.cancelButton = textView3;
        this.corrLabel = textView4;
        this.correctCount = textView5;
        this.incorrLabel = textView6;
        this.incorrectCount = textView7;
        this.markedCount = textView8;
        this.markedLabel = textView9;
        this.submitButton = textView10;
        this.timeLeft = textView11;
        this.timeLeftLabel = textView12;
        this.unattemptedCount = textView13;
        this.unseenCount = textView14;
    }

    public static OneTimeCountDialogBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // it to a dialog or window.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_onetime_count, (ViewGroup) null, false);
        // i is reassigned before each check, so when the chain falls through it names the id that
        // failed.
        int i = ViewIds.GridLayout1;
        // Checked only for presence; the result is dropped.
        if (((GridLayout) a.l(i, inflate)) != null) {
            i = ViewIds.GridLayout2;
            GridLayout gridLayout2 = (GridLayout) a.l(i, inflate);
            if (gridLayout2 != null) {
                i = ViewIds.tvAttemptedCount;
                TextView textView = (TextView) a.l(i, inflate);
                if (textView != null) {
                    i = ViewIds.tvAttemptedLabel;
                    TextView textView2 = (TextView) a.l(i, inflate);
                    if (textView2 != null) {
                        i = ViewIds.tvCancel;
                        TextView textView3 = (TextView) a.l(i, inflate);
                        if (textView3 != null) {
                            i = ViewIds.tvCorrLabel;
                            TextView textView4 = (TextView) a.l(i, inflate);
                            if (textView4 != null) {
                                i = ViewIds.tvCorrectCount;
                                TextView textView5 = (TextView) a.l(i, inflate);
                                if (textView5 != null) {
                                    // tvDialogTitle here, and tvMessage and tvUnattemptLabel
                                    // below, are likewise required but not kept.
                                    i = ViewIds.tvDialogTitle;
                                    if (((TextView) a.l(i, inflate)) != null) {
                                        i = ViewIds.tvIncorrLabel;
                                        TextView textView6 = (TextView) a.l(i, inflate);
                                        if (textView6 != null) {
                                            i = ViewIds.tvIncorrectCount;
                                            TextView textView7 = (TextView) a.l(i, inflate);
                                            if (textView7 != null) {
                                                i = ViewIds.tvMarkedCount;
                                                TextView textView8 = (TextView) a.l(i, inflate);
                                                if (textView8 != null) {
                                                    i = ViewIds.tvMarkedLabel;
                                                    TextView textView9 = (TextView) a.l(i, inflate);
                                                    if (textView9 != null) {
                                                        i = ViewIds.tvMessage;
                                                        if (((TextView) a.l(i, inflate)) != null) {
                                                            i = ViewIds.tvSubmit;
                                                            TextView textView10 = (TextView) a.l(i, inflate);
                                                            if (textView10 != null) {
                                                                i = ViewIds.tvTimeLeft;
                                                                TextView textView11 = (TextView) a.l(i, inflate);
                                                                if (textView11 != null) {
                                                                    i = ViewIds.tvTimeLeftLabel;
                                                                    TextView textView12 = (TextView) a.l(i, inflate);
                                                                    if (textView12 != null) {
                                                                        i = ViewIds.tvUnAttemptedCount;
                                                                        TextView textView13 = (TextView) a.l(i, inflate);
                                                                        if (textView13 != null) {
                                                                            i = ViewIds.tvUnattemptLabel;
                                                                            if (((TextView) a.l(i, inflate)) != null) {
                                                                                i = ViewIds.tvUnseenCount;
                                                                                TextView textView14 = (TextView) a.l(i, inflate);
                                                                                if (textView14 != null) {
                                                                                    // Reached only once all nineteen checks pass; the
                                                                                    // cast of the root to LinearLayout can still throw
                                                                                    // ClassCastException.
                                                                                    return new OneTimeCountDialogBinding((LinearLayout) inflate, gridLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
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
        // Worked case: if tvSubmit were absent, i would hold ViewIds.tvSubmit, getResourceName
        // would yield that entry's full name, and the NullPointerException message would end with
        // it. Ids after the failing one are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the stored root without any cast, because this layout has a single shape.
        return this.rootView;
    }
}
