/*
 * Builds the binding for the related-question dialog. inflate creates the layout, checks eight
 * child IDs in order and keeps the question field, close icon, image, overlay and a nested
 * LockedCourseDialogBinding for the buttons row. These are stored alongside the RelativeLayout
 * root, which getRoot returns.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class RelatedQuestionDialogBinding implements ViewBinding {
    /**
     * Nested binding over the llButtons view, built by LockedCourseDialogBinding.bind during
     * inflate.
     */
    public final LockedCourseDialogBinding buttons;
    public final ImageView closeIcon;
    public final EditText input;
    public final ImageView image;
    /**
     * Holds the trans_overlay view, kept as a plain View.
     */
    public final View overlay;
    public final RelativeLayout root;

    /**
     * The EditText comes before the close icon, and the nested binding before the overlay,
     * matching the order inflate passes them.
     */
    public RelatedQuestionDialogBinding(RelativeLayout root, EditText input, ImageView ivClose, ImageView image, LockedCourseDialogBinding lockedCourseDialogBinding, View overlay) {
        this.root = root;
        this.input = input;
        this.closeIcon = ivClose;
        this.image = image;
        this.buttons = lockedCourseDialogBinding;
        this.overlay = overlay;
    }

    /**
     * The llButtons view is handed to LockedCourseDialogBinding.bind as soon as it is found,
     * before llTitle and the rest are checked. Anything that call throws therefore surfaces before
     * those checks. llTitle, rvSuggestions and tvContentTitle must exist but are not kept. The
     * root is cast to RelativeLayout only after llTitle is found.
     */
    public static RelatedQuestionDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.dialog_related_question, (ViewGroup) null, false);
        int id = ViewIds.etQuestion;
        EditText etQuestion = (EditText) androidx.cardview.widget.a.l(id, rootView);
        if (etQuestion != null) {
            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivClose != null) {
                id = ViewIds.ivImage;
                ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                if (ivImage != null) {
                    id = ViewIds.llButtons;
                    View llButtons = androidx.cardview.widget.a.l(id, rootView);
                    if (llButtons != null) {
                        LockedCourseDialogBinding bindLlButtons = LockedCourseDialogBinding.bind(llButtons);
                        id = ViewIds.llTitle;
                        LinearLayout llTitle = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                        if (llTitle != null) {
                            RelativeLayout rlTitle = (RelativeLayout) rootView;
                            id = ViewIds.rvSuggestions;
                            RecyclerView rvSuggestions = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
                            if (rvSuggestions != null) {
                                id = ViewIds.trans_overlay;
                                View trans_overlay = androidx.cardview.widget.a.l(id, rootView);
                                if (trans_overlay != null) {
                                    id = ViewIds.tvContentTitle;
                                    TextView tvContentTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (tvContentTitle != null) {
                                        return new RelatedQuestionDialogBinding(rlTitle, etQuestion, ivClose, ivImage, bindLlButtons, trans_overlay);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On the first null, id holds that view's ID, so the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
