/*
 * Inflates layout_how_gifting_works and exposes its RelativeLayout root and five of its children.
 * inflate runs a.l for sixteen child ids in one fixed nested order and goes deeper only while each
 * result is non-null. At the first null it records that id and falls through to a
 * NullPointerException naming it. Eleven of the checked children only have to exist and are never
 * stored. getRoot hands back the stored root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class GiftingWorksBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView actionIcon;

    public final ImageView crossGiftIcon;

    public final ImageView giftImage;

    public final RelativeLayout root;

    public final ImageView shareIcon;

    public final TextView okayText;

    /**
     * Stores the references as given under new names; for example, the imageView18 parameter
     * becomes giftImage and tvOkay becomes okayText.
     */
    public GiftingWorksBinding(
            RelativeLayout root,
            ImageView actIv,
            ImageView crossGiftExpilainIv,
            ImageView imageView18,
            ImageView shareIv,
            TextView tvOkay) {
        this.root = root;
        this.actionIcon = actIv;
        this.crossGiftIcon = crossGiftExpilainIv;
        this.giftImage = imageView18;
        this.shareIcon = shareIv;
        this.okayText = tvOkay;
    }

    @NonNull
    public static GiftingWorksBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent lets the root's layout params be built for that parent, while false
        // leaves attaching to the step below.
        final View root = inflater.inflate(LayoutIds.layout_how_gifting_works, parent, false);
        // Set only on a failing branch, to the id whose result was null; the throw at the end
        // reads it.
        int id;
        // The root is attached before any child is checked, so if a child is missing the exception
        // is thrown with the root already inside parent. Passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        final ImageView actIv = (ImageView) androidx.cardview.widget.a.l(ViewIds.actIv, root);
        if (actIv == null) {
            id = ViewIds.actIv;
        } else {
            // These three ConstraintLayouts, like enterCodeTV, mainl, shareLinkTV, textView9,
            // textView12, textView13, textView14 and textView16, are only checked for presence and
            // then dropped.
            final ConstraintLayout constraintLayout5 =
                    (ConstraintLayout) androidx.cardview.widget.a.l(ViewIds.constraintLayout5, root);
            if (constraintLayout5 == null) {
                id = ViewIds.constraintLayout5;
            } else {
                final ConstraintLayout constraintLayout6 =
                        (ConstraintLayout) androidx.cardview.widget.a.l(ViewIds.constraintLayout6, root);
                if (constraintLayout6 == null) {
                    id = ViewIds.constraintLayout6;
                } else {
                    final ConstraintLayout constraintLayout7 =
                            (ConstraintLayout) androidx.cardview.widget.a.l(ViewIds.constraintLayout7, root);
                    if (constraintLayout7 == null) {
                        id = ViewIds.constraintLayout7;
                    } else {
                        final ImageView crossGiftExpilainIv =
                                (ImageView) androidx.cardview.widget.a.l(ViewIds.crossGiftExpilainIv, root);
                        if (crossGiftExpilainIv == null) {
                            id = ViewIds.crossGiftExpilainIv;
                        } else {
                            // The result is cast to MaterialTextView, so a plain TextView under
                            // this id throws ClassCastException instead of being reported as
                            // missing.
                            final MaterialTextView enterCodeTV =
                                    (MaterialTextView) androidx.cardview.widget.a.l(ViewIds.enterCodeTV, root);
                            if (enterCodeTV == null) {
                                id = ViewIds.enterCodeTV;
                            } else {
                                final ImageView imageView18 =
                                        (ImageView) androidx.cardview.widget.a.l(ViewIds.imageView18, root);
                                if (imageView18 == null) {
                                    id = ViewIds.imageView18;
                                } else {
                                    final LinearLayout mainl = (LinearLayout) androidx.cardview.widget.a.l(ViewIds.mainl, root);
                                    if (mainl == null) {
                                        id = ViewIds.mainl;
                                    } else {
                                        final ImageView shareIv =
                                                (ImageView) androidx.cardview.widget.a.l(ViewIds.shareIv, root);
                                        if (shareIv == null) {
                                            id = ViewIds.shareIv;
                                        } else {
                                            final MaterialTextView shareLinkTV =
                                                    (MaterialTextView) androidx.cardview.widget.a.l(ViewIds.shareLinkTV, root);
                                            if (shareLinkTV == null) {
                                                id = ViewIds.shareLinkTV;
                                            } else {
                                                final TextView textView12 =
                                                        (TextView) androidx.cardview.widget.a.l(ViewIds.textView12, root);
                                                if (textView12 == null) {
                                                    id = ViewIds.textView12;
                                                } else {
                                                    final TextView textView13 =
                                                            (TextView) androidx.cardview.widget.a.l(ViewIds.textView13, root);
                                                    if (textView13 == null) {
                                                        id = ViewIds.textView13;
                                                    } else {
                                                        final MaterialTextView textView14 =
                                                                (MaterialTextView) androidx.cardview.widget.a.l(
                                                                        ViewIds.textView14, root);
                                                        if (textView14 == null) {
                                                            id = ViewIds.textView14;
                                                        } else {
                                                            final TextView textView16 =
                                                                    (TextView) androidx.cardview.widget.a.l(ViewIds.textView16, root);
                                                            if (textView16 == null) {
                                                                id = ViewIds.textView16;
                                                            } else {
                                                                final MaterialTextView textView9 =
                                                                        (MaterialTextView) androidx.cardview.widget.a.l(
                                                                                ViewIds.textView9, root);
                                                                if (textView9 == null) {
                                                                    id = ViewIds.textView9;
                                                                } else {
                                                                    final TextView tvOkay = (TextView) androidx.cardview.widget.a.l(
                                                                            ViewIds.tvOkay, root);
                                                                    if (tvOkay == null) {
                                                                        id = ViewIds.tvOkay;
                                                                    } else {
                                                                        // Only here is the root cast, so a layout whose top
                                                                        // element is not a RelativeLayout fails with
                                                                        // ClassCastException after all sixteen checks pass.
                                                                        return new GiftingWorksBinding((RelativeLayout) root, actIv,
                                                                                crossGiftExpilainIv, imageView18, shareIv, tvOkay);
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
        // If every view but shareIv is present, eight checks pass, id becomes ViewIds.shareIv and
        // the message is "Missing required view with ID: " followed by a name of the form
        // package:id/shareIv. Views after the first missing one are never checked.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The same RelativeLayout that inflate produced, attached to parent only if attachToParent
        // was true.
        return root;
    }
}
