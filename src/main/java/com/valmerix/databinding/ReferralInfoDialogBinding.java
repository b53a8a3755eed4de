/*
 * Builds the binding for the referral-info dialog. inflate creates the layout, requires eleven
 * child IDs and keeps ten of them together with the RelativeLayout root. Two of the kept views sit
 * in Object-typed fields. A variant number is stored, but getRoot ignores it and returns root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ReferralInfoDialogBinding implements ViewBinding {
    public final View alertTitle;
    public final View valmeRixShare;
    /**
     * Typed Object, although inflate stores the ivHideReferral ImageView here; callers cast it
     * back before use.
     */
    public final Object hideReferralIcon;
    public final View image1;
    public final View image2;
    public final View image3;
    public final View referEarnImage;
    public final RelativeLayout root;
    /**
     * Typed Object; inflate stores tvText2 here, so callers cast it to TextView.
     */
    public final Object text2;
    public final View text3;
    // Identifies which layout this shared binding class was built for.
    public final int variant;
    public final View whatsAppShare;

    /**
     * Parameter order differs from field order: valmeRixShare comes before text2 and text3, and
     * whatsAppShare comes just before the variant.
     */
    public ReferralInfoDialogBinding(RelativeLayout root, Object hideReferralIcon, View image1, View image2, View image3, View referEarnImage, View alertTitle, View valmeRixShare, Object text2, View text3, View whatsAppShare, int variant) {
        this.variant = variant;
        this.root = root;
        this.hideReferralIcon = hideReferralIcon;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.referEarnImage = referEarnImage;
        this.alertTitle = alertTitle;
        this.valmeRixShare = valmeRixShare;
        this.text2 = text2;
        this.text3 = text3;
        this.whatsAppShare = whatsAppShare;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller attaches the root itself.
     * It then checks eleven IDs in a fixed order and stops at the first null. The root is cast to
     * RelativeLayout only after ivReferEarn is found, so a root of another type fails there with
     * ClassCastException. tvText1 must exist but is not kept.
     */
    public static ReferralInfoDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.dialog_referral_info, null, false);
        int id = ViewIds.ivHideReferral;
        ImageView ivHideReferral = (ImageView) androidx.cardview.widget.a.l(id, rootView);
        if (ivHideReferral != null) {
            id = ViewIds.ivImage1;
            ImageView ivImage1 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivImage1 != null) {
                id = ViewIds.ivImage2;
                ImageView ivImage2 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                if (ivImage2 != null) {
                    id = ViewIds.ivImage3;
                    ImageView ivImage3 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                    if (ivImage3 != null) {
                        id = ViewIds.ivReferEarn;
                        ImageView ivReferEarn = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                        if (ivReferEarn != null) {
                            RelativeLayout rlContent = (RelativeLayout) rootView;
                            id = ViewIds.tvAlertTitle;
                            TextView tvAlertTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
                            if (tvAlertTitle != null) {
                                id = ViewIds.tvValmeRixShare;
                                TextView tvValmeRixShare = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                if (tvValmeRixShare != null) {
                                    id = ViewIds.tvText1;
                                    TextView tvText1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (tvText1 != null) {
                                        id = ViewIds.tvText2;
                                        TextView tvText2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                        if (tvText2 != null) {
                                            id = ViewIds.tvText3;
                                            TextView tvText3 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                            if (tvText3 != null) {
                                                id = ViewIds.tvWhatsAppShare;
                                                TextView tvWhatsAppShare = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                if (tvWhatsAppShare != null) {
                                                    // Variant 0 is passed. ivHideReferral and tvText2
                                                    // land in the Object fields hideReferralIcon and
                                                    // text2.
                                                    return new ReferralInfoDialogBinding(rlContent, ivHideReferral, ivImage1, ivImage2, ivImage3, ivReferEarn, tvAlertTitle, tvValmeRixShare, tvText2, tvText3, tvWhatsAppShare, 0);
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
        // id holds the ID of the check that failed; a missing tvText3, for example, is the name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Returns root whatever the variant, since the only constructor always stores a
        // RelativeLayout here.
        return this.root;
    }
}
