/*
 * Builds the binding for the report-problem dialog. inflate creates the layout, checks five child
 * IDs in order, and keeps the image and the two choice texts with the RelativeLayout root. The two
 * getters return those texts under other names, and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ReportProblemDialogBinding implements ViewBinding {
    public final TextView appText;
    public final ImageView image;
    public final RelativeLayout root;
    public final TextView videoDocText;

    /**
     * tvApp is stored as appText and tvVideoDocument as videoDocText, which are the fields the two
     * getters read.
     */
    public ReportProblemDialogBinding(RelativeLayout root, ImageView image, TextView tvApp, TextView tvVideoDocument) {
        this.root = root;
        this.image = image;
        this.appText = tvApp;
        this.videoDocText = tvVideoDocument;
    }

    /**
     * Inflates with no parent and without attaching. llType and tvType must exist but are not
     * kept. A failure on any of the five IDs throws with that ID's resource name.
     */
    public static ReportProblemDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.dialog_report_problem, (ViewGroup) null, false);
        int id = ViewIds.ivImage;
        ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
        if (ivImage != null) {
            id = ViewIds.llType;
            LinearLayout llType = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llType != null) {
                id = ViewIds.tvApp;
                TextView tvApp = (TextView) androidx.cardview.widget.a.l(id, rootView);
                if (tvApp != null) {
                    id = ViewIds.tvType;
                    TextView tvType = (TextView) androidx.cardview.widget.a.l(id, rootView);
                    if (tvType != null) {
                        id = ViewIds.tvVideoDocument;
                        TextView tvVideoDocument = (TextView) androidx.cardview.widget.a.l(id, rootView);
                        if (tvVideoDocument != null) {
                            // The root cast comes last, so a root of another type fails with
                            // ClassCastException only after all five IDs are found.
                            return new ReportProblemDialogBinding((RelativeLayout) rootView, ivImage, tvApp, tvVideoDocument);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The document/video choice (tvVideoDocument). */
    public TextView getTvDocument() {
        return this.videoDocText;
    }

    /** The other choice (tvApp): a problem told in the details field. */
    public TextView getOtherOption() {
        return this.appText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
