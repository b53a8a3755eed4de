/*
 * Gathers the views of a payment options section, namely a PayPal icon, several option rows, two
 * labels and a separator, under a root whose layout class depends on the variant. bind walks
 * eleven ids in a fixed order against the given root. Only when all eleven return non-null does it
 * build the binding with variant 1, so the root it receives must be a ConstraintLayout. Four of
 * the checked views are required but not kept in any field. The constructor can also be called
 * directly with any variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class PaymentOptionsBinding2 implements ViewBinding {
    // Selects which layout type the root view has
    public final int variant;
    public final ViewGroup rootView;
    public final View paypalIcon;
    public final LinearLayout cardInternationalLayout;
    /**
     * otherInternationalLayout and paypalLayout are declared as ViewGroup and Object, wider than
     * the LinearLayout that bind stores in them, so code that needs LinearLayout methods must
     * cast.
     */
    public final ViewGroup otherInternationalLayout;
    public final Object paypalLayout;
    public final TextView otherOptionsText;
    public final TextView paypalText;
    public final View separator;

    public PaymentOptionsBinding2(ViewGroup rootView, View paypalIcon, LinearLayout cardInternationalLayout, ViewGroup otherInternationalLayout, Object paypalLayout, TextView otherOptionsText, TextView paypalText, View separator, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.paypalIcon = paypalIcon;
        this.cardInternationalLayout = cardInternationalLayout;
        this.otherInternationalLayout = otherInternationalLayout;
        this.paypalLayout = paypalLayout;
        this.otherOptionsText = otherOptionsText;
        this.paypalText = paypalText;
        this.separator = separator;
    }

    public static PaymentOptionsBinding2 bind(View root) {
        int id = ViewIds.ivPaypal;
        // ivPaypal is looked up as an ImageView but stored in a field typed View.
        ImageView paypalIcon = (ImageView) a.l(id, root);
        if (paypalIcon != null) {
            id = ViewIds.llCardInternational;
            LinearLayout cardInternationalLayout = (LinearLayout) a.l(id, root);
            if (cardInternationalLayout != null) {
                id = ViewIds.llInternationalOption;
                // llInternationalOption must be found for the chain to go on, yet the local is
                // never passed to the constructor; the same holds for the tvCardInternational,
                // tvContentTitle and tvOtherInternational results.
                LinearLayout internationalOption = (LinearLayout) a.l(id, root);
                if (internationalOption != null) {
                    id = ViewIds.llOtherInternational;
                    LinearLayout otherInternationalLayout = (LinearLayout) a.l(id, root);
                    if (otherInternationalLayout != null) {
                        id = ViewIds.llPaypal;
                        LinearLayout paypalLayout = (LinearLayout) a.l(id, root);
                        if (paypalLayout != null) {
                            id = ViewIds.tvCardInternational;
                            TextView cardInternational = (TextView) a.l(id, root);
                            if (cardInternational != null) {
                                id = ViewIds.tvContentTitle;
                                TextView contentTitle = (TextView) a.l(id, root);
                                if (contentTitle != null) {
                                    id = ViewIds.tvOtherInternational;
                                    TextView otherInternational = (TextView) a.l(id, root);
                                    if (otherInternational != null) {
                                        id = ViewIds.tvOtherOptions;
                                        TextView otherOptionsText = (TextView) a.l(id, root);
                                        if (otherOptionsText != null) {
                                            id = ViewIds.tvPaypal;
                                            TextView paypalText = (TextView) a.l(id, root);
                                            if (paypalText != null) {
                                                id = ViewIds.viewSeparator;
                                                // The separator is taken as a plain View with no
                                                // cast, so whatever view class sits at this id is
                                                // accepted.
                                                View separator = a.l(id, root);
                                                if (separator != null) {
                                                    // Variant 1 sends this binding to the default branch
                                                    // of getRoot, which matches the ConstraintLayout
                                                    // cast applied to root here.
                                                    return new PaymentOptionsBinding2((ConstraintLayout) root, paypalIcon, cardInternationalLayout, otherInternationalLayout, paypalLayout, otherOptionsText, paypalText, separator, 1);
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
        // id is reassigned before each lookup, so it names the one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Variant 0 expects a RelativeLayout root and any other value expects a ConstraintLayout;
        // a mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
