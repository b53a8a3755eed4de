/*
 * Inflates one dialog layout and wraps its views in a binding object. inflate creates the view
 * tree with no parent, then checks one id after another; each must yield a non-null view of the
 * expected type before the next check runs. When every check passes, it builds the binding with
 * the root cast to RelativeLayout. The first null result sends control past all the nested blocks
 * to a NullPointerException that names that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

/**
 * Its public final references are set once by the constructor, which stores its arguments without
 * checking them; inflate verifies each view before calling it.
 */
public final class FeedbackDialogBinding3 implements ViewBinding {
    /**
     * Comes from the inflated root, cast to RelativeLayout in inflate. That cast runs after every
     * id check, so a layout whose top element has another type fails with ClassCastException only
     * once all the views were found.
     */
    public final RelativeLayout rootView;
    public final EditText commentInput;
    /**
     * ratingStar1 to ratingStar5 come from ids imR1 to imR5 in the same order, so ratingStarN is
     * imRN in the layout.
     */
    public final ImageView ratingStar1;
    public final ImageView ratingStar2;
    public final ImageView ratingStar3;
    public final ImageView ratingStar4;
    public final ImageView ratingStar5;
    public final ImageView closeButton;
    public final ImageView starsImage;
    public final LinearLayout commentLayout;
    public final LinearLayout likeAppLayout;
    public final LinearLayout ratingLayout;
    /**
     * Found under mRatingBar; it is a RatingBar, separate from the five ImageView stars.
     */
    public final RatingBar ratingBar;
    public final TextView submitButton;
    public final TextView thankYouText;
    /**
     * Filled from tvError, the last id that inflate checks.
     */
    public final TextView errorText;

    /**
     * Stores each argument in the field of the same name and nothing more, so a binding built
     * directly here can hold null fields, unlike one returned by inflate.
     */
    public FeedbackDialogBinding3(RelativeLayout rootView, EditText commentInput, ImageView ratingStar1,
            ImageView ratingStar2, ImageView ratingStar3, ImageView ratingStar4, ImageView ratingStar5,
            ImageView closeButton, ImageView starsImage, LinearLayout commentLayout, LinearLayout likeAppLayout,
            LinearLayout ratingLayout, RatingBar ratingBar, TextView submitButton, TextView thankYouText,
            TextView errorText) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
        this.closeButton = closeButton;
        this.starsImage = starsImage;
        this.commentLayout = commentLayout;
        this.likeAppLayout = likeAppLayout;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.thankYouText = thankYouText;
        this.errorText = errorText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FeedbackDialogBinding3 inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, LayoutInflater returns the layout's own root
        // view, not attached to any view hierarchy.
        View view = layoutInflater.inflate(Layouts.dialog_feedback_new, null, false);
                // id is reassigned before each lookup, so on failure it still holds the id whose
                // check came back null, and the exception message names it.
                int id = ViewIds.etComment;
                // The cast comes before the null test, so a view that exists under this id but is
                // not an EditText throws ClassCastException here instead of the missing-view
                // exception.
                EditText commentInput = (EditText) androidx.cardview.widget.a.l(id, view);
                if (commentInput != null) {
                    id = ViewIds.imR1;
                    ImageView ratingStar1 = (ImageView) androidx.cardview.widget.a.l(id, view);
                    if (ratingStar1 != null) {
                        id = ViewIds.imR2;
                        ImageView ratingStar2 = (ImageView) androidx.cardview.widget.a.l(id, view);
                        if (ratingStar2 != null) {
                            id = ViewIds.imR3;
                            ImageView ratingStar3 = (ImageView) androidx.cardview.widget.a.l(id, view);
                            if (ratingStar3 != null) {
                                id = ViewIds.imR4;
                                ImageView ratingStar4 = (ImageView) androidx.cardview.widget.a.l(id, view);
                                if (ratingStar4 != null) {
                                    id = ViewIds.imR5;
                                    ImageView ratingStar5 = (ImageView) androidx.cardview.widget.a.l(id, view);
                                    if (ratingStar5 != null) {
                                        id = ViewIds.ivClose;
                                        ImageView closeButton = (ImageView) androidx.cardview.widget.a.l(id, view);
                                        if (closeButton != null) {
                                            id = ViewIds.ivStars;
                                            ImageView starsImage = (ImageView) androidx.cardview.widget.a.l(id, view);
                                            if (starsImage != null) {
                                                id = ViewIds.llComment;
                                                LinearLayout commentLayout = (LinearLayout) androidx.cardview.widget.a.l(id, view);
                                                if (commentLayout != null) {
                                                    id = ViewIds.llLikeApp;
                                                    LinearLayout likeAppLayout = (LinearLayout) androidx.cardview.widget.a.l(id, view);
                                                    if (likeAppLayout != null) {
                                                        id = ViewIds.llRating;
                                                        LinearLayout ratingLayout = (LinearLayout) androidx.cardview.widget.a.l(id, view);
                                                        if (ratingLayout != null) {
                                                            id = ViewIds.mRatingBar;
                                                            RatingBar ratingBar = (RatingBar) androidx.cardview.widget.a.l(id, view);
                                                            if (ratingBar != null) {
                                                                id = ViewIds.tvContentTitle;
                                                                // tvContentTitle, tvNo, tvSubTitle and tvYes must
                                                                // each give a non-null TextView for inflate to
                                                                // return, but the binding has no field for any of
                                                                // them.
                                                                TextView textView1 = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                if (textView1 != null) {
                                                                    id = ViewIds.tvNo;
                                                                    TextView textView2 = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                    if (textView2 != null) {
                                                                        id = ViewIds.tvSubTitle;
                                                                        TextView textView3 = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                        if (textView3 != null) {
                                                                            id = ViewIds.tvSubmit;
                                                                            TextView submitButton = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                            if (submitButton != null) {
                                                                                id = ViewIds.tvThankYou;
                                                                                TextView thankYouText = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                                if (thankYouText != null) {
                                                                                    id = ViewIds.tvYes;
                                                                                    TextView textView4 = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                                    if (textView4 != null) {
                                                                                        id = ViewIds.tvError;
                                                                                        TextView errorText = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                                        if (errorText != null) {
                                                                                        // Reached only when all nineteen checks above
                                                                                        // passed; the root is cast to RelativeLayout here.
                                                                                        return new FeedbackDialogBinding3((RelativeLayout) view, commentInput, ratingStar1, ratingStar2, ratingStar3, ratingStar4, ratingStar5, closeButton, starsImage, commentLayout, likeAppLayout, ratingLayout, ratingBar, submitButton, thankYouText, errorText);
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

            // Any null lookup skips its remaining nested blocks and lands here. For example, if
            // ivStars gives null, id equals ViewIds.ivStars, and getResourceName supplies that
            // id's name in package:type/entry form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
