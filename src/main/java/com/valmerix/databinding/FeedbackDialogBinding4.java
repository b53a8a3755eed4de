/*
 * Serves four different layouts through one class. A variant from 0 to 3 is fixed by whichever
 * constructor runs, and the seven generic fields hold different views in each variant. bind wraps
 * a card root that is already inflated (variant 2), inflate builds the feedback dialog from its
 * layout (variant 1), and the other two constructors take views built elsewhere. getRoot and the
 * typed getters cast the generic fields back to that variant's types, so a getter used on the
 * wrong variant fails with ClassCastException.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FeedbackDialogBinding4 implements ViewBinding {

    // Identifies which layout this shared binding class was built for.
    public final int variant;
    /**
     * In variants 1 and 3 this is the layout root that getRoot returns. In variant 2, bind sets it
     * to the same card as primaryView. In variant 0 it holds a LinearLayout that getRoot does not
     * return.
     */
    public final ViewGroup linearRoot;
    public final View primaryView;
    public final View contentView;
    /**
     * Typed Object because variant 1 stores a PlayStoreRatingBinding here. Variant 0 stores a
     * RecyclerView here, and variants 2 and 3 store a TextView.
     */
    public final Object ratingOrText;
    /**
     * Typed Object because variant 0 stores an ActionBarBinding here. Variant 1 stores the
     * RadioGroup, and variants 2 and 3 store a TextView.
     */
    public final Object ratingGroupOrText;
    public final TextView textOne;
    public final TextView textTwo;

    /**
     * Variant 3 constructor; getRoot reaches linearRoot for it through the default branch.
     */
    public FeedbackDialogBinding4(LinearLayout linearRoot, ImageView primaryView, CardView contentView, TextView textOne, TextView textTwo, TextView ratingOrText, TextView ratingGroupOrText) {
        this.variant = 3;
        this.linearRoot = linearRoot;
        this.primaryView = primaryView;
        this.contentView = contentView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.ratingOrText = ratingOrText;
        this.ratingGroupOrText = ratingGroupOrText;
    }

    /**
     * Walks eight IDs in a fixed order and stops at the first null. cvViewResult, llBuyNow and
     * tvAttemptAgain are only checked, not kept. On success, tv1 becomes textOne, tvCatName
     * becomes textTwo, tvUnlockCourses becomes ratingOrText and tvUnlockDocsVids becomes
     * ratingGroupOrText.
     */
    public static FeedbackDialogBinding4 bind(View rootView) {
        // The cast comes first, so a root that is not a CardView fails with ClassCastException
        // before any ID is checked.
        CardView root = (CardView) rootView;
        int id = ViewIds.cvViewResult;
        if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
            id = ViewIds.ivCatIcon;
            ImageView ivCatIcon = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivCatIcon != null) {
                id = ViewIds.llBuyNow;
                LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                if (linearLayout != null) {
                    id = ViewIds.tv1;
                    TextView textView = (TextView) androidx.cardview.widget.a.l(id, rootView);
                    if (textView != null) {
                        id = ViewIds.tvAttemptAgain;
                        TextView textView2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                        if (textView2 != null) {
                            id = ViewIds.tvCatName;
                            TextView textView3 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                            if (textView3 != null) {
                                id = ViewIds.tvUnlockCourses;
                                TextView textView4 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                if (textView4 != null) {
                                    id = ViewIds.tvUnlockDocsVids;
                                    TextView textView5 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (textView5 != null) {
                                        // Passing the CardView twice selects the variant 2
                                        // constructor, so primaryView and linearRoot both point at
                                        // the same card.
                                        return new FeedbackDialogBinding4(root, root, ivCatIcon, textView, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID assigned before the failing check, so the message gives that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates dialog_feedback with no parent and without attaching, then requires nine IDs in
     * order. The root is cast to LinearLayout only after etComment and llComment are found. The
     * rating view is turned into a nested binding through PlayStoreRatingBinding.bind before the
     * radio buttons are checked. The three RadioButton IDs are checked but not kept.
     */
    public static FeedbackDialogBinding4 inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.dialog_feedback, (ViewGroup) null, false);
        int id = ViewIds.etComment;
        EditText etComment = (EditText) androidx.cardview.widget.a.l(id, rootView);
        if (etComment != null) {
            id = ViewIds.llComment;
            LinearLayout llComment = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llComment != null) {
                LinearLayout rlFeedback = (LinearLayout) rootView;
                id = ViewIds.rating;
                View rating = androidx.cardview.widget.a.l(id, rootView);
                if (rating != null) {
                    PlayStoreRatingBinding bindRating = PlayStoreRatingBinding.bind(rating);
                    id = ViewIds.rbAverage;
                    if ((RadioButton) androidx.cardview.widget.a.l(id, rootView) != null) {
                        id = ViewIds.rbExcellent;
                        if ((RadioButton) androidx.cardview.widget.a.l(id, rootView) != null) {
                            id = ViewIds.rbPoor;
                            if ((RadioButton) androidx.cardview.widget.a.l(id, rootView) != null) {
                                id = ViewIds.rgRating;
                                RadioGroup rgRating = (RadioGroup) androidx.cardview.widget.a.l(id, rootView);
                                if (rgRating != null) {
                                    id = ViewIds.tvFeedbackTitle;
                                    TextView tvFeedbackTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (tvFeedbackTitle != null) {
                                        id = ViewIds.tvSubmit;
                                        TextView tvSubmit = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                        if (tvSubmit != null) {
                                            // A LinearLayout root, an EditText and a
                                            // PlayStoreRatingBinding select the variant 1
                                            // constructor. tvFeedbackTitle goes into textOne and
                                            // tvSubmit into textTwo.
                                            return new FeedbackDialogBinding4(rlFeedback, etComment, llComment, bindRating, rgRating, tvFeedbackTitle, tvSubmit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Variant 1 (the course's feedback sheet): the comment field. */
    public EditText getEtFeedback() {
        // Casts primaryView, which only variant 1 fills with an EditText; variants 0 and 2 hold a
        // RelativeLayout or CardView there.
        return (EditText) this.primaryView;
    }

    /** Variant 1: the block holding the comment field, shown once a rating below excellent is chosen. */
    public LinearLayout getLlFeedback() {
        return (LinearLayout) this.contentView;
    }

    /** Variant 1: the sheet's title. */
    public TextView getTvTitle() {
        return this.textOne;
    }

    /** Variant 1: the three rating choices. */
    public RadioGroup getRgRating() {
        // In variant 0 this field holds an ActionBarBinding, so the cast would throw there.
        return (RadioGroup) this.ratingGroupOrText;
    }

    /** Variant 1: the included play-store rating block. */
    public PlayStoreRatingBinding getLayoutPlayStoreRating() {
        return (PlayStoreRatingBinding) this.ratingOrText;
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 2 return primaryView, and variants 1 and 3 return linearRoot, each cast
        // to the root type its constructor accepted. For a variant 2 binding from bind, both
        // fields hold the same card.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.primaryView;
            case 1:
                return (LinearLayout) this.linearRoot;
            case 2:
                return (CardView) this.primaryView;
            default:
                return (LinearLayout) this.linearRoot;
        }
    }

    /**
     * Variant 2, used by bind. The card arrives as both primaryView and linearRoot, and the
     * ImageView goes into contentView.
     */
    public FeedbackDialogBinding4(CardView primaryView, CardView linearRoot, ImageView contentView, TextView textOne, TextView textTwo, TextView ratingOrText, TextView ratingGroupOrText) {
        this.variant = 2;
        this.primaryView = primaryView;
        this.linearRoot = linearRoot;
        this.contentView = contentView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.ratingOrText = ratingOrText;
        this.ratingGroupOrText = ratingGroupOrText;
    }

    /**
     * Variant 0: getRoot returns the RelativeLayout in primaryView, not linearRoot. Two
     * RecyclerViews and an ActionBarBinding fill contentView, ratingOrText and ratingGroupOrText.
     */
    public FeedbackDialogBinding4(RelativeLayout primaryView, LinearLayout linearRoot, RecyclerView contentView, RecyclerView ratingOrText, ActionBarBinding ratingGroupOrText, TextView textOne, TextView textTwo) {
        this.variant = 0;
        this.primaryView = primaryView;
        this.linearRoot = linearRoot;
        this.contentView = contentView;
        this.ratingOrText = ratingOrText;
        this.ratingGroupOrText = ratingGroupOrText;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Variant 1, used by inflate. It is the only constructor whose field contents match the typed
     * getters above.
     */
    public FeedbackDialogBinding4(LinearLayout linearRoot, EditText primaryView, LinearLayout contentView, PlayStoreRatingBinding ratingOrText, RadioGroup ratingGroupOrText, TextView textOne, TextView textTwo) {
        this.variant = 1;
        this.linearRoot = linearRoot;
        this.primaryView = primaryView;
        this.contentView = contentView;
        this.ratingOrText = ratingOrText;
        this.ratingGroupOrText = ratingGroupOrText;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
