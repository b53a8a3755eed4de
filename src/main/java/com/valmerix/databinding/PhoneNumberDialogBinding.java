/*
 * Wraps the views of more than one layout, told apart by variant. inflate builds the phone-number
 * dialog and sets variant 1. Two further constructors set 0 and 2 and take a RelativeLayout from
 * elsewhere. getRoot returns verifyCard for variants 0 and 2 and root for any other value, so
 * which field holds the layout root depends on the variant.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PhoneNumberDialogBinding implements ViewBinding {
    public final View image;
    /**
     * Typed Object because variant 2 stores a NoInternetBinding and variant 0 an ActionBarBinding
     * here. Variant 1 stores the message TextView.
     */
    public final Object message;
    /**
     * getRoot returns this field only for variants other than 0 and 2. In variant 2 it holds a
     * SwipeRefreshLayout, and in variant 0 a LinearLayout.
     */
    public final ViewGroup root;
    public final ViewGroup verifyCard;
    // Identifies which layout this shared binding class was built for.
    public final int variant;

    /**
     * Takes the variant from the caller. With any value but 0 or 2, getRoot returns root; with 0
     * or 2 it casts verifyCard to RelativeLayout instead.
     */
    public PhoneNumberDialogBinding(LinearLayout root, ViewGroup verifyCard, View image, TextView message, int variant) {
        this.variant = variant;
        this.root = root;
        this.verifyCard = verifyCard;
        this.image = image;
        this.message = message;
    }

    /**
     * Inflates with no parent and without attaching, then checks four IDs in order. tvVerify must
     * exist but is not kept. The root is cast to LinearLayout only once all four are present, and
     * the binding is marked variant 1.
     */
    public static PhoneNumberDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.dialog_phone_number, (ViewGroup) null, false);
        int id = ViewIds.cvVerify;
        CardView cvVerify = (CardView) androidx.cardview.widget.a.l(id, rootView);
        if (cvVerify != null) {
            id = ViewIds.ivImage;
            ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivImage != null) {
                id = ViewIds.tvMessage;
                TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
                if (tvMessage != null) {
                    id = ViewIds.tvVerify;
                    TextView tvVerify = (TextView) androidx.cardview.widget.a.l(id, rootView);
                    if (tvVerify != null) {
                        return new PhoneNumberDialogBinding((LinearLayout) rootView, cvVerify, ivImage, tvMessage, 1);
                    }
                }
            }
        }
        // id still holds the ID whose check failed, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.verifyCard;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (RelativeLayout) this.verifyCard;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Variant 2: the RelativeLayout in verifyCard is what getRoot returns, while the
     * SwipeRefreshLayout sits in root.
     */
    public PhoneNumberDialogBinding(RelativeLayout verifyCard, SwipeRefreshLayout root, NoInternetBinding message, RecyclerView image) {
        this.variant = 2;
        this.verifyCard = verifyCard;
        this.root = root;
        this.message = message;
        this.image = image;
    }

    /**
     * Variant 0: as with variant 2, getRoot returns verifyCard. Here the RecyclerView goes into
     * image and the ActionBarBinding into message.
     */
    public PhoneNumberDialogBinding(RelativeLayout verifyCard, LinearLayout root, RecyclerView image, ActionBarBinding message) {
        this.variant = 0;
        this.verifyCard = verifyCard;
        this.root = root;
        this.image = image;
        this.message = message;
    }
}
