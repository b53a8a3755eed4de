/*
 * Wraps two different layouts, a payment failure screen and a quotes row, in one binding type.
 * variant records which root type was stored, and getRoot casts by it. Each bind method checks its
 * required ids in a nested chain and throws NullPointerException with the resource name of the
 * first absent one. Only the root and one view are kept, in the generic placeholderImage field.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FailureStateBinding implements androidx.viewbinding.ViewBinding {
    /**
     * 0 means a NestedScrollView root, 1 a CardView root and 2 a LinearLayout root; the bind
     * methods here produce 0 and 2.
     */
    public final int variant;
    public final ViewGroup root;
    /**
     * Holds ivPlaceholder for variant 0 and the quotes TextView for variant 2.
     */
    public final View placeholderImage;

    public FailureStateBinding(int variant , View placeholderImage , ViewGroup root) {
        this.variant = variant;
        this.root = root;
        this.placeholderImage = placeholderImage;
    }

    @Override
    public View getRoot() {
        // Unknown variants fall to the LinearLayout cast, which throws ClassCastException unless
        // root is a LinearLayout.
        switch (variant) {
            case 0: return (NestedScrollView) root;
            case 1: return (CardView) root;
            case 2: 
            default: return (LinearLayout) root;
        }
    }

    public static FailureStateBinding bindFailure(View rootView) {
        // All nine ids must be present for binding to succeed, though only ivPlaceholder is
        // stored; dropping any of them from the layout makes this method throw.
        int id = com.valmerix.ViewIds.btnRetry;
        Button btnRetry = (Button) androidx.cardview.widget.a.l(id, rootView);
        if (btnRetry != null) {
            id = com.valmerix.ViewIds.ivFailureImage;
            RoundedImageView ivFailureImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivFailureImage != null) {
                id = com.valmerix.ViewIds.ivPlaceholder;
                ImageView ivPlaceholder = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                if (ivPlaceholder != null) {
                    // This cast happens mid-chain: a root that is not a NestedScrollView throws
                    // ClassCastException here, before llPackageView and the later ids are checked.
                    NestedScrollView root = (NestedScrollView) rootView;
                    id = com.valmerix.ViewIds.llPackageView;
                    LinearLayout llPackageView = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                    if (llPackageView != null) {
                        id = com.valmerix.ViewIds.tvCall2;
                        TextView tvCall2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                        if (tvCall2 != null) {
                            id = com.valmerix.ViewIds.tvFailureAmount;
                            TextView tvFailureAmount = (TextView) androidx.cardview.widget.a.l(id, rootView);
                            if (tvFailureAmount != null) {
                                id = com.valmerix.ViewIds.tvFailureStatement;
                                TextView tvFailureStatement = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                if (tvFailureStatement != null) {
                                    id = com.valmerix.ViewIds.tvFailureTitle;
                                    TextView tvFailureTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (tvFailureTitle != null) {
                                        id = com.valmerix.ViewIds.tvFailureTxnId;
                                        TextView tvFailureTxnId = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                        if (tvFailureTxnId != null) {
                                            id = com.valmerix.ViewIds.tvWhatsApp2;
                                            TextView tvWhatsApp2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                            if (tvWhatsApp2 != null) {
                                                return new FailureStateBinding(0, ivPlaceholder, root);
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
        // id still holds the last id tried, so the message names the first missing view, for
        // example tvFailureTxnId when only that one is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FailureStateBinding bindQuotes(View rootView) {
        int id = com.valmerix.ViewIds.tvQuotes;
        TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
        if (tvQuotes == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Variant 2, with the quotes TextView stored as placeholderImage; the LinearLayout cast
        // throws if the root has another type.
        return new FailureStateBinding(2, tvQuotes, (LinearLayout) rootView);
    }

}
