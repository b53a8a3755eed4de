/*
 * Provides a typed holder for the payment failure dialog layout. inflate inflates the layout with
 * no parent, then checks twenty-three child ids one after another. It keeps twenty-one of them and
 * only verifies tvFailedMessage and tvOtherPaymentOption. The first id whose a.l result is null
 * stops the walk and is named in a NullPointerException. On success the views go to the
 * constructor in check order, together with the NestedScrollView root that getRoot returns.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the constructor. inflate guarantees each field is non-null,
 * but the public constructor itself checks nothing.
 */
public final class PaymentFailureDialogBinding implements ViewBinding {
    /**
     * The five CardViews are stored in the same order as their ids are checked in inflate and
     * passed to the constructor.
     */
    public final CardView cvGpayFailure;
    public final CardView cvOtherOptionFailure;
    public final CardView cvPayPal;
    public final CardView cvPayViaCard;
    public final CardView cvPhonePeFailure;
    /**
     * inflate casts this view to RoundedImageView from the roundedimageview library, so the layout
     * must declare that class for this id or the cast throws.
     */
    public final RoundedImageView ivPaymentBundleImage;
    /**
     * A plain ImageView, unlike the rounded bundle image, so a plain image cast is enough.
     */
    public final ImageView ivPhonePe;
    /**
     * Six LinearLayouts, filled in the order llHeaderSubscription, llIndian, llInternational,
     * llPaymentMethods, lrHeaderOther, lrOtherHeading2; the mixed ll and lr prefixes follow the
     * ids as spelled.
     */
    public final LinearLayout llHeaderSubscription;
    public final LinearLayout llIndian;
    public final LinearLayout llInternational;
    public final LinearLayout llPaymentMethods;
    public final LinearLayout lrHeaderOther;
    public final LinearLayout lrOtherHeading2;
    /**
     * The root of the whole layout, cast to NestedScrollView during inflate.
     */
    public final NestedScrollView rootView;
    /**
     * Eight TextViews in alphabetical id order; the two text ids that inflate only verifies have
     * no field here.
     */
    public final TextView tvContactUs;
    public final TextView tvHomeHeader;
    public final TextView tvPaymentBundleTitle;
    public final TextView tvPaymentPrice;
    public final TextView tvPhonePe;
    public final TextView tvSubTitlePayment;
    public final TextView tvTitle;
    public final TextView tvViewMorePlans;

    /**
     * Twenty-two parameters are matched purely by position. Cards, layouts and texts each share a
     * type, so swapping two of the same kind compiles and silently binds the wrong view.
     */
    public PaymentFailureDialogBinding(NestedScrollView nestedScrollView, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, RoundedImageView roundedImageView, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = nestedScrollView;
        this.cvGpayFailure = cardView;
        this.cvOtherOptionFailure = cardView2;
        this.cvPayPal = cardView3;
        this.cvPayViaCard = cardView4;
        this.cvPhonePeFailure = cardView5;
        this.ivPaymentBundleImage = roundedImageView;
        this.ivPhonePe = imageView;
        this.llHeaderSubscription = linearLayout;
        this.llIndian = linearLayout2;
        this.llInternational = linearLayout3;
        this.llPaymentMethods = linearLayout4;
        this.lrHeaderOther = linearLayout5;
        this.lrOtherHeading2 = linearLayout6;
        this.tvContactUs = textView;
        this.tvHomeHeader = textView2;
        this.tvPaymentBundleTitle = textView3;
        this.tvPaymentPrice = textView4;
        this.tvPhonePe = textView5;
        this.tvSubTitlePayment = textView6;
        this.tvTitle = textView7;
        this.tvViewMorePlans = textView8;
    }

    public static PaymentFailureDialogBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation: the caller must attach the returned root, for example as a dialog's
        // content.
        View inflate = layoutInflater.inflate(LayoutIds.layout_payment_failure_dialog, (ViewGroup) null, false);
        // Each step assigns i before the check, so on failure i still names the id whose check
        // returned null.
        int i = ViewIds.cvGpayFailure;
        // A null result breaks out of the nesting and drops straight to the throw. A non-null
        // result of the wrong class throws ClassCastException here instead.
        CardView cardView = (CardView) a.l(i, inflate);
        if (cardView != null) {
            i = ViewIds.cvOtherOptionFailure;
            CardView cardView2 = (CardView) a.l(i, inflate);
            if (cardView2 != null) {
                i = ViewIds.cvPayPal;
                CardView cardView3 = (CardView) a.l(i, inflate);
                if (cardView3 != null) {
                    i = ViewIds.cvPayViaCard;
                    CardView cardView4 = (CardView) a.l(i, inflate);
                    if (cardView4 != null) {
                        i = ViewIds.cvPhonePeFailure;
                        CardView cardView5 = (CardView) a.l(i, inflate);
                        if (cardView5 != null) {
                            i = ViewIds.ivPaymentBundleImage;
                            RoundedImageView roundedImageView = (RoundedImageView) a.l(i, inflate);
                            if (roundedImageView != null) {
                                i = ViewIds.ivPhonePe;
                                ImageView imageView = (ImageView) a.l(i, inflate);
                                if (imageView != null) {
                                    i = ViewIds.llHeaderSubscription;
                                    LinearLayout linearLayout = (LinearLayout) a.l(i, inflate);
                                    if (linearLayout != null) {
                                        i = ViewIds.llIndian;
                                        LinearLayout linearLayout2 = (LinearLayout) a.l(i, inflate);
                                        if (linearLayout2 != null) {
                                            i = ViewIds.llInternational;
                                            LinearLayout linearLayout3 = (LinearLayout) a.l(i, inflate);
                                            if (linearLayout3 != null) {
                                                i = ViewIds.llPaymentMethods;
                                                LinearLayout linearLayout4 = (LinearLayout) a.l(i, inflate);
                                                if (linearLayout4 != null) {
                                                    i = ViewIds.lrHeaderOther;
                                                    LinearLayout linearLayout5 = (LinearLayout) a.l(i, inflate);
                                                    if (linearLayout5 != null) {
                                                        i = ViewIds.lrOtherHeading2;
                                                        LinearLayout linearLayout6 = (LinearLayout) a.l(i, inflate);
                                                        if (linearLayout6 != null) {
                                                            i = ViewIds.tvContactUs;
                                                            TextView textView = (TextView) a.l(i, inflate);
                                                            if (textView != null) {
                                                                // Required but not stored: inflation fails if this
                                                                // view is absent, yet a present view is discarded.
                                                                i = ViewIds.tvFailedMessage;
                                                                if (((TextView) a.l(i, inflate)) != null) {
                                                                    i = ViewIds.tvHomeHeader;
                                                                    TextView textView2 = (TextView) a.l(i, inflate);
                                                                    if (textView2 != null) {
                                                                        // Follows the same verify-only rule as
                                                                        // tvFailedMessage.
                                                                        i = ViewIds.tvOtherPaymentOption;
                                                                        if (((TextView) a.l(i, inflate)) != null) {
                                                                            i = ViewIds.tvPaymentBundleTitle;
                                                                            TextView textView3 = (TextView) a.l(i, inflate);
                                                                            if (textView3 != null) {
                                                                                i = ViewIds.tvPaymentPrice;
                                                                                TextView textView4 = (TextView) a.l(i, inflate);
                                                                                if (textView4 != null) {
                                                                                    i = ViewIds.tvPhonePe;
                                                                                    TextView textView5 = (TextView) a.l(i, inflate);
                                                                                    if (textView5 != null) {
                                                                                        i = ViewIds.tvSubTitlePayment;
                                                                                        TextView textView6 = (TextView) a.l(i, inflate);
                                                                                        if (textView6 != null) {
                                                                                            i = ViewIds.tvTitle;
                                                                                            TextView textView7 = (TextView) a.l(i, inflate);
                                                                                            if (textView7 != null) {
                                                                                                i = ViewIds.tvViewMorePlans;
                                                                                                TextView textView8 = (TextView) a.l(i, inflate);
                                                                                                if (textView8 != null) {
                                                                                                    // Reached only after all twenty-three checks pass;
                                                                                                    // the root cast assumes the layout's top element is
                                                                                                    // a NestedScrollView.
                                                                                                    return new PaymentFailureDialogBinding((NestedScrollView) inflate, cardView, cardView2, cardView3, cardView4, cardView5, roundedImageView, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
                    }
                }
            }
        }
        // Example: if llIndian is absent, the chain stops at that check with i equal to
        // ViewIds.llIndian. getResourceName turns that id into its full resource name, which is
        // appended to the message, and the ids after it are never examined.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the stored root directly; no cast is needed because the field is already typed
        // as NestedScrollView.
        return this.rootView;
    }
}
