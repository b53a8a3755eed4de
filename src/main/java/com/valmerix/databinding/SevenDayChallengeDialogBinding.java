/*
 * One class for several root types. Variants 0 to 5 make getRoot cast root to a CoordinatorLayout,
 * RelativeLayout, LinearLayout, CardView, LinearLayout or ConstraintLayout, and any other value to
 * a ConstraintLayout. inflate builds the seven-day-challenge completion dialog and yields variant
 * 6. The two constructors that take a variant let callers wrap other layouts, and one of them
 * accepts any object for button, which is why that field is typed Object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class SevenDayChallengeDialogBinding implements ViewBinding {
    public final Object button;
    public final View description;
    public final ViewGroup root;
    public final View image;
    // Identifies which layout this shared binding class was built for.
    public final int variant;

    /**
     * When the third and fourth arguments are both TextViews, this constructor is chosen over the
     * Object-taking one. It reads the third as description and the fourth as button, the reverse
     * of that one.
     */
    public SevenDayChallengeDialogBinding(ViewGroup root, View image, TextView description, TextView button, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.description = description;
        this.button = button;
    }

    /**
     * Inflates with no parent, then checks four IDs in order. readySetStudyTv must exist but is
     * not kept. The button, imageView12 and readySetStdyDesc go to the four-argument constructor,
     * which sets variant 6, so getRoot takes the default ConstraintLayout branch.
     */
    public static SevenDayChallengeDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.sev_day_chall_complete_dialog, (ViewGroup) null, false);
        int id = ViewIds.contLearnOnSevenDayBtn;
        Button contLearnOnSevenDayBtn = (Button) androidx.cardview.widget.a.l(id, rootView);
        if (contLearnOnSevenDayBtn != null) {
            id = ViewIds.imageView12;
            ImageView imageView12 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (imageView12 != null) {
                id = ViewIds.readySetStdyDesc;
                MaterialTextView materialTextView = (MaterialTextView) androidx.cardview.widget.a.l(id, rootView);
                if (materialTextView != null) {
                    id = ViewIds.readySetStudyTv;
                    MaterialTextView materialTextView2 = (MaterialTextView) androidx.cardview.widget.a.l(id, rootView);
                    if (materialTextView2 != null) {
                        return new SevenDayChallengeDialogBinding((ConstraintLayout) rootView, contLearnOnSevenDayBtn, imageView12, materialTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Cases 5 and default both cast to ConstraintLayout, so any variant of 5 or more, or a
        // negative one, is treated as a ConstraintLayout root.
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (CardView) this.root;
            case 4:
                return (LinearLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Takes button third and description fourth. A call passing two TextViews in those places
     * resolves to the other constructor and swaps their meaning.
     */
    public SevenDayChallengeDialogBinding(ViewGroup root, View image, Object button, View description, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.button = button;
        this.description = description;
    }

    /**
     * Fixes variant 6; only inflate uses this constructor, passing the root already cast to
     * ConstraintLayout.
     */
    public SevenDayChallengeDialogBinding(ConstraintLayout root, Button button, ImageView image, MaterialTextView description) {
        this.variant = 6;
        this.root = root;
        this.button = button;
        this.image = image;
        this.description = description;
    }
}
