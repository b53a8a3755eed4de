/*
 * Holds typed references to a root ConstraintLayout and its sixteen required children: nine
 * TextViews, one EditText, five ImageViews and one LinearLayout. bind is the only factory shown:
 * it looks up each child by ID in a fixed order and calls the constructor only when all sixteen
 * are present. getRoot hands back the stored root, so a caller inflates the layout, passes the
 * view to bind and then reads the public fields.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.ViewIds;

public final class DialogRatingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound hierarchy, which is the view given to bind cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final TextView average;
    public final TextView bad;
    public final EditText etUserInput;
    public final TextView excellent;
    public final TextView good;
    public final LinearLayout llComment;
    /**
     * The five star fields are filled from the IDs ivStar1 to ivStar5 in that order, so the field
     * names and view IDs differ.
     */
    public final ImageView star1Image;
    public final ImageView star2Image;
    public final ImageView star3Image;
    public final ImageView star4Image;
    public final ImageView star5Image;
    public final TextView tvSubmit;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView veryBad;

    /**
     * Arguments follow the lookup order in bind rather than the field order: the star images come
     * before the LinearLayout although llComment is declared first. The many TextView parameters
     * are matched only by position, so adding or moving a view means keeping this list and the
     * call in bind aligned.
     */
    public DialogRatingBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, EditText editText, TextView textView3, TextView textView4, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootView = constraintLayout;
        this.average = textView;
        this.bad = textView2;
        this.etUserInput = editText;
        this.excellent = textView3;
        this.good = textView4;
        this.star1Image = imageView;
        this.star2Image = imageView2;
        this.star3Image = imageView3;
        this.star4Image = imageView4;
        this.star5Image = imageView5;
        this.llComment = linearLayout;
        this.tvSubmit = textView5;
        this.tvSubtitle = textView6;
        this.tvTitle = textView7;
        this.tvTitle1 = textView8;
        this.veryBad = textView9;
    }

    /**
     * Each step stores the ID it is about to look up in i before the lookup, so when any lookup
     * returns null the nested ifs fall through to the single throw with i still naming that view.
     * For example, if average, bad, etUserInput and excellent are found but good comes back null,
     * i equals ViewIds.good, the exception names that resource, and the four views already found
     * are discarded.
     */
    public static DialogRatingBinding bind(View view) {
        int i = ViewIds.average;
        TextView textView = (TextView) androidx.cardview.widget.a.l(i, view);
        if (textView != null) {
            i = ViewIds.bad;
            TextView textView2 = (TextView) androidx.cardview.widget.a.l(i, view);
            if (textView2 != null) {
                i = ViewIds.etUserInput;
                EditText editText = (EditText) androidx.cardview.widget.a.l(i, view);
                if (editText != null) {
                    i = ViewIds.excellent;
                    TextView textView3 = (TextView) androidx.cardview.widget.a.l(i, view);
                    if (textView3 != null) {
                        i = ViewIds.good;
                        TextView textView4 = (TextView) androidx.cardview.widget.a.l(i, view);
                        if (textView4 != null) {
                            i = ViewIds.ivStar1;
                            ImageView imageView = (ImageView) androidx.cardview.widget.a.l(i, view);
                            if (imageView != null) {
                                i = ViewIds.ivStar2;
                                ImageView imageView2 = (ImageView) androidx.cardview.widget.a.l(i, view);
                                if (imageView2 != null) {
                                    i = ViewIds.ivStar3;
                                    ImageView imageView3 = (ImageView) androidx.cardview.widget.a.l(i, view);
                                    if (imageView3 != null) {
                                        i = ViewIds.ivStar4;
                                        ImageView imageView4 = (ImageView) androidx.cardview.widget.a.l(i, view);
                                        if (imageView4 != null) {
                                            i = ViewIds.ivStar5;
                                            ImageView imageView5 = (ImageView) androidx.cardview.widget.a.l(i, view);
                                            if (imageView5 != null) {
                                                // Looked up after all five stars, which fixes the
                                                // LinearLayout as the twelfth constructor argument.
                                                i = ViewIds.llComment;
                                                LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(i, view);
                                                if (linearLayout != null) {
                                                    i = ViewIds.tvSubmit;
                                                    TextView textView5 = (TextView) androidx.cardview.widget.a.l(i, view);
                                                    if (textView5 != null) {
                                                        i = ViewIds.tvSubtitle;
                                                        TextView textView6 = (TextView) androidx.cardview.widget.a.l(i, view);
                                                        if (textView6 != null) {
                                                            i = ViewIds.tvTitle;
                                                            TextView textView7 = (TextView) androidx.cardview.widget.a.l(i, view);
                                                            if (textView7 != null) {
                                                                i = ViewIds.tvTitle1;
                                                                TextView textView8 = (TextView) androidx.cardview.widget.a.l(i, view);
                                                                if (textView8 != null) {
                                                                    i = ViewIds.veryBad;
                                                                    TextView textView9 = (TextView) androidx.cardview.widget.a.l(i, view);
                                                                    if (textView9 != null) {
                                                                        // Reached only after all sixteen lookups are
                                                                        // non-null; the root cast happens last, so a root
                                                                        // that is not a ConstraintLayout throws
                                                                        // ClassCastException only after every child has been
                                                                        // found.
                                                                        return new DialogRatingBinding((ConstraintLayout) view, textView, textView2, editText, textView3, textView4, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, textView5, textView6, textView7, textView8, textView9);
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
        // Throwing here instead of returning null means this is the only other way out of bind, so
        // callers never receive a binding with a null child field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout stored by the constructor without any further lookup
        // or cast.
        return this.rootView;
    }
}
