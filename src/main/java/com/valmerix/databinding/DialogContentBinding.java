/*
 * Puts the views of two small dialog layouts behind one type whose child fields are plain View
 * references. A variant number records which layout filled them, so getRoot can cast the root back
 * to its real class. Each static factory inflates its layout without a parent and runs a.l for
 * every required child id in a fixed order. At the first null result it throws a
 * NullPointerException naming that id. When every result is non-null, the types of the arguments
 * it passes pick a constructor, and with it the variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogContentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * These four are generic slots. In a binding from inflateLockedDialog they hold, in
     * declaration order, the ivlock image and the tvContent, tvContentDescription and tvGotIt
     * texts, so a field's name does not tell what it holds; read variant first.
     */
    public final View buttonFollowSystem;

    public final View buttonNo;

    public final View buttonYes;

    public final View titleText;

    /**
     * Typed ViewGroup so that one field can hold a RadioGroup, a RelativeLayout or any other
     * variant's root; getRoot recovers the concrete type from variant.
     */
    public final ViewGroup root;
	
	// Selects which layout this binding holds and thereby the type of its root.
	public final int variant;

    /**
     * Stores the references and the caller's variant unchanged, with no checks. The variant must
     * match the root's class because getRoot casts by it: variant 1 with a RadioGroup root makes
     * getRoot throw ClassCastException.
     */
    public DialogContentBinding(
            ViewGroup root,
            View rbFollowSystem,
            View rbNo,
            View rbYes,
            View tvDialogTitle,
			int variant) {
		this.variant = variant;
        this.root = root;
        this.buttonFollowSystem = rbFollowSystem;
        this.buttonNo = rbNo;
        this.buttonYes = rbYes;
        this.titleText = tvDialogTitle;
    }

    @NonNull
    public static DialogContentBinding inflateDarkModeDialog(
            @NonNull final LayoutInflater inflater) {
        // With a null parent and no attach, the returned root sits in no view tree, and its
        // layout_ attributes are not resolved against any parent.
        final View view = inflater.inflate(LayoutIds.dialog_dark_mode, null, false);
        // Holds the id of the first child whose result was null; only the throwing path at the end
        // reads it.
        int id;
        RadioButton rbFollowSystem_ = (RadioButton) androidx.cardview.widget.a.l(ViewIds.rbFollowSystem, view);
        if (rbFollowSystem_ == null) {
            id = ViewIds.rbFollowSystem;
        }else {
            final RadioButton rbNo_ =
                (RadioButton) androidx.cardview.widget.a.l(ViewIds.rbNo, view);
                if (rbNo_ == null) {
                    id = ViewIds.rbNo;
                
            }else {
                final RadioButton rbYes_ =
                    (RadioButton) androidx.cardview.widget.a.l(ViewIds.rbYes, view);
                    if (rbYes_ == null) {
                        id = ViewIds.rbYes;
                    
                }else {
					// The inflated root itself is cast, so the layout's top element must be a
					// RadioGroup, or this throws ClassCastException before the title check runs.
					final RadioGroup group = (RadioGroup) view;
						final TextView textDialogTitle =
							(TextView) androidx.cardview.widget.a.l(ViewIds.tvDialogTitle, view);

						// The title must be present, and its absence throws, but it is not passed
						// to the constructor.
						if (textDialogTitle == null) 
							id = ViewIds.tvDialogTitle;
						else {
                            // Five arguments of these types resolve to the RadioGroup constructor,
                            // so this binding gets variant 0 and getRoot returns the RadioGroup.
                            return new DialogContentBinding(group, rbFollowSystem_, rbNo_, rbYes_, group);
						}
					
                }
            }
        }
		
        // getResourceName returns the form package:id/entry, so a layout lacking rbNo gives a
        // message ending in id/rbNo. The checks stop at the first null, so only one missing id is
        // ever reported.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogContentBinding inflateLockedDialog(@NonNull final LayoutInflater inflater) {
        final View view = inflater.inflate(LayoutIds.dialog_locked_content, null, false);
        int id;
        ImageView ivlock_ = (ImageView) androidx.cardview.widget.a.l(ViewIds.ivlock, view);
        if (ivlock_ == null) {
            id = ViewIds.ivlock;
        }else {
            final TextView tvContent_ = (TextView) androidx.cardview.widget.a.l(ViewIds.tvContent, view);
            if (tvContent_ == null) {
                id = ViewIds.tvContent;
            }else {
                final TextView tvContentDescription_ =
                    (TextView) androidx.cardview.widget.a.l(ViewIds.tvContentDescription, view);
                if (tvContentDescription_ == null) {
                    id = ViewIds.tvContentDescription;
                }else {
                    final TextView tvGotIt_ = (TextView) androidx.cardview.widget.a.l(
                        ViewIds.tvGotIt, view);
                    if (tvGotIt_ == null) {
                        id = ViewIds.tvGotIt;
                    }else {
                        // The trailing int picks the general constructor with variant 1, and
                        // getRoot's case 1 casts the root back to RelativeLayout.
                        return new DialogContentBinding((RelativeLayout) view,
                        ivlock_, tvContent_, tvContentDescription_, tvGotIt_, 1);
                    }
                }
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Each cast only checks the stored root's class and returns the same object. Variants 1 to
        // 3 share RelativeLayout, 4 is LinearLayout, and any other value, negatives included, is
        // cast to CardView.
        switch (variant) {
            case 0:
			return (RadioGroup) root;
			case 1:
			return (RelativeLayout) root;
			case 2:
			return (RelativeLayout) root;
			case 3: 
			return (RelativeLayout) root;
			case 4: return (LinearLayout) root;
			default: 
			return (CardView) root;
        }
    }

    /**
     * Fixes variant 0, so getRoot will cast root to RadioGroup.
     */
    public DialogContentBinding(
            RadioGroup root,
            RadioButton buttonNo,
            RadioButton buttonYes,
            RadioButton titleText,
            RadioGroup buttonFollowSystem) {
        this.variant = 0;
        this.root = root;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.titleText = titleText;
        this.buttonFollowSystem = buttonFollowSystem;
    }

    /**
     * Fixes variant 2, so getRoot casts the root to RelativeLayout.
     */
    public DialogContentBinding(
            RelativeLayout root,
            CardView buttonFollowSystem,
            RecyclerView buttonNo,
            LinearLayout buttonYes,
            TextView titleText,
            TextView textView) {
        this.variant = 2;
        this.root = root;
        this.buttonFollowSystem = buttonFollowSystem;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.titleText = titleText;
    }
}
