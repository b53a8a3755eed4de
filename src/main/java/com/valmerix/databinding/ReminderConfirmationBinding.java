/*
 * Wraps the reminder confirmation layout and a second layout shape with a LinearLayout root,
 * exposing their widgets through generic View fields. inflate builds the layout itself, checks
 * three ids and tags the result with layoutId 1. The six-argument constructor tags its instance 2.
 * getRoot reads the tag to pick the type that the stored root group is cast to before it is
 * returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ReminderConfirmationBinding implements ViewBinding {
    /**
     * The ivLetter ImageView in an instance built by inflate; a CardView when the six-argument
     * constructor is used.
     */
    public final View content;
    /**
     * tvReminderMessage in an instance from inflate; an ImageView in the six-argument constructor.
     */
    public final View quaternaryView;
    public final ViewGroup rootGroup;
    /**
     * tvStudyReminder in an instance from inflate.
     */
    public final View tertiaryView;
    // Which of the shared layouts this instance was built for; decides the root view's type.
    public final int layoutId;

    public ReminderConfirmationBinding(ViewGroup rootGroup, View content, View quaternaryView, View tertiaryView, int layoutId) {
        this.layoutId = layoutId;
        this.rootGroup = rootGroup;
        this.content = content;
        this.quaternaryView = quaternaryView;
        this.tertiaryView = tertiaryView;
    }

    @Override
    public final View getRoot() {
        // Each cast only checks the stored group's type, so a layoutId that does not match the
        // real root class throws ClassCastException. For example, an instance tagged 1 must hold a
        // ConstraintLayout.
        switch (this.layoutId) {
            case 0:
                return (RelativeLayout) this.rootGroup;
            case 1:
                return (ConstraintLayout) this.rootGroup;
            case 2:
                return (LinearLayout) this.rootGroup;
            case 3:
                return (ConstraintLayout) this.rootGroup;
            case 4:
                return (LinearLayout) this.rootGroup;
            default:
                return (LinearLayout) this.rootGroup;
        }
    }

    public static ReminderConfirmationBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller attaches getRoot() itself.
        View inflate = layoutInflater.inflate(LayoutIds.bottomsheet_reminder_confirmation, null, false);
        int i = ViewIds.ivLetter;
        ImageView imageView = (ImageView) androidx.cardview.widget.a.l(i, inflate);
        if (imageView != null) {
            i = ViewIds.tvReminderMessage;
            TextView textView = (TextView) androidx.cardview.widget.a.l(i, inflate);
            if (textView != null) {
                i = ViewIds.tvStudyReminder;
                TextView textView2 = (TextView) androidx.cardview.widget.a.l(i, inflate);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout and tagged 1, which matches case 1 in
                    // getRoot.
                    return new ReminderConfirmationBinding((ConstraintLayout) inflate, imageView, textView, textView2, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sets layoutId 2, so getRoot casts rootGroup back to LinearLayout.
     */
    public ReminderConfirmationBinding(LinearLayout rootGroup, CardView content, ImageView quaternaryView, TextView firstText, TextView secondText, TextView tertiaryView) {
        this.layoutId = 2;
        this.rootGroup = rootGroup;
        this.content = content;
        this.quaternaryView = quaternaryView;
        this.tertiaryView = tertiaryView;
    }
}
