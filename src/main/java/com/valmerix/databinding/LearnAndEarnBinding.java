/*
 * Builds a binding for a layout whose root is a LinearLayout, either by inflating it (inflate) or
 * from a view the caller already holds (bind). inflate only inflates and then delegates, so both
 * paths run the same ordered chain of id checks in bind. Every listed id must give a non-null view
 * of its cast type, and several of those ids are required without getting a field. The views that
 * are kept go to the constructor by position, and the first failed check ends in a
 * NullPointerException that names its id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

/**
 * Its public final fields are set once by the constructor. Field names and layout ids differ in
 * places, so check bind to see which id fills which field.
 */
public final class LearnAndEarnBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * icon1 to icon4 come from ids iVGirl, iv1, iv2 and iv3, so icon2 is iv1, icon3 is iv2 and
     * icon4 is iv3.
     */
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    /**
     * Filled from id ivBulb.
     */
    public final ImageView bulbImage;
    /**
     * referLayout and shareInviteCodeLayout come from llRefer and llShareInviteCode. They are the
     * two fields drawn from the six LinearLayout ids that bind requires.
     */
    public final LinearLayout referLayout;
    public final LinearLayout shareInviteCodeLayout;
    public final TextView inviteCodeText;
    /**
     * referralMessageText to referralMessageText3 come from tvReferralMessage to
     * tvReferralMessage3, and referralMessageTitleText comes from tvReferralMessageTitle.
     */
    public final TextView referralMessageText;
    public final TextView referralMessageText1;
    public final TextView referralMessageText2;
    public final TextView referralMessageText3;
    public final TextView referralMessageTitleText;
    /**
     * Filled from tvShareCode2, not tvShareCode. bind requires tvShareCode as well but keeps no
     * field for it.
     */
    public final TextView shareCodeText;

    /**
     * Stores each argument as given, so a binding built directly here skips the presence checks
     * that bind performs.
     */
    public LearnAndEarnBinding(LinearLayout rootView, ImageView icon1, ImageView icon2,
            ImageView icon3, ImageView icon4, ImageView bulbImage, LinearLayout referLayout,
            LinearLayout shareInviteCodeLayout, TextView inviteCodeText, TextView referralMessageText,
            TextView referralMessageText1, TextView referralMessageText2, TextView referralMessageText3,
            TextView referralMessageTitleText, TextView shareCodeText) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.bulbImage = bulbImage;
        this.referLayout = referLayout;
        this.shareInviteCodeLayout = shareInviteCodeLayout;
        this.inviteCodeText = inviteCodeText;
        this.referralMessageText = referralMessageText;
        this.referralMessageText1 = referralMessageText1;
        this.referralMessageText2 = referralMessageText2;
        this.referralMessageText3 = referralMessageText3;
        this.referralMessageTitleText = referralMessageTitleText;
        this.shareCodeText = shareCodeText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Works on a view that is already inflated. It checks the ids in a fixed order, and each cast
     * comes before its null test, so a view of the wrong type throws ClassCastException. Only
     * after every id passes does it cast rootView to LinearLayout and build the binding, so
     * rootView must be a LinearLayout and must contain every id below.
     */
    public static LearnAndEarnBinding bind(View rootView) {
                // id is overwritten before each lookup, so the throw at the end reports the id
                // whose check failed.
                int id = ViewIds.iVGirl;
                ImageView icon1 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                if (icon1 != null) {
                    id = ViewIds.iv1;
                    ImageView icon2 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                    if (icon2 != null) {
                        id = ViewIds.iv2;
                        ImageView icon3 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                        if (icon3 != null) {
                            id = ViewIds.iv3;
                            ImageView icon4 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                            if (icon4 != null) {
                                id = ViewIds.ivBulb;
                                ImageView bulbImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
                                if (bulbImage != null) {
                                    id = ViewIds.llFriendSignUp;
                                    // llFriendSignUp, llGetMoney and llInviteYourFriend must be
                                    // present for bind to succeed, but the constructor takes none
                                    // of them.
                                    LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                                    if (linearLayout != null) {
                                        id = ViewIds.llGetMoney;
                                        LinearLayout linearLayout2 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                                        if (linearLayout2 != null) {
                                            id = ViewIds.llInviteYourFriend;
                                            LinearLayout linearLayout3 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                                            if (linearLayout3 != null) {
                                                id = ViewIds.llRefer;
                                                LinearLayout referLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                                                if (referLayout != null) {
                                                    id = ViewIds.llShareInviteCode;
                                                    LinearLayout shareInviteCodeLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                                                    if (shareInviteCodeLayout != null) {
                                                        id = ViewIds.llsubTitle;
                                                        // llsubTitle, and next tvHowItWork, are required in
                                                        // the same way without getting a field.
                                                        LinearLayout linearLayout5 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                                                        if (linearLayout5 != null) {
                                                            id = ViewIds.tvHowItWork;
                                                            TextView textView1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                            if (textView1 != null) {
                                                                id = ViewIds.tvInviteCode;
                                                                TextView inviteCodeText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                if (inviteCodeText != null) {
                                                                    id = ViewIds.tvReferralMessage;
                                                                    TextView referralMessageText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                    if (referralMessageText != null) {
                                                                        id = ViewIds.tvReferralMessage1;
                                                                        TextView referralMessageText1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                        if (referralMessageText1 != null) {
                                                                            id = ViewIds.tvReferralMessage2;
                                                                            TextView referralMessageText2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                            if (referralMessageText2 != null) {
                                                                                id = ViewIds.tvReferralMessage3;
                                                                                TextView referralMessageText3 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                                if (referralMessageText3 != null) {
                                                                                    id = ViewIds.tvReferralMessageTitle;
                                                                                    TextView referralMessageTitleText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                                    if (referralMessageTitleText != null) {
                                                                                        id = ViewIds.tvShareCode;
                                                                                        // tvShareCode is checked here; the next id,
                                                                                        // tvShareCode2, is the one stored as shareCodeText.
                                                                                        TextView textView2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                                        if (textView2 != null) {
                                                                                            id = ViewIds.tvShareCode2;
                                                                                            TextView shareCodeText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                                            if (shareCodeText != null) {
                                                                                                // Reached only when every lookup gave non-null.
                                                                                                // rootView is cast to LinearLayout here, so a root
                                                                                                // of another type fails at this point rather than
                                                                                                // earlier.
                                                                                                return new LearnAndEarnBinding((LinearLayout) rootView, icon1, icon2, icon3, icon4, bulbImage, referLayout, shareInviteCodeLayout, inviteCodeText, referralMessageText, referralMessageText1, referralMessageText2, referralMessageText3, referralMessageTitleText, shareCodeText);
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

            // Each failed check falls through its enclosing blocks to here. For example, if
            // tvInviteCode gives null, the message ends with that id's resource name from
            // getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates layout_learn_and_earn with no parent and without attaching it, then hands the root
     * to bind, so a layout that lacks any required id throws from bind.
     */
    public static LearnAndEarnBinding inflate(LayoutInflater layoutInflater) {
    return bind(layoutInflater.inflate(Layouts.layout_learn_and_earn, null, false));
    }
}
