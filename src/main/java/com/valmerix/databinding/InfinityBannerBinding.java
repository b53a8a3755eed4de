/*
 * Binds a banner view that is already inflated. bind runs a.l for nine child ids in a fixed order
 * and casts the passed view to LinearLayout. It builds the binding once every result is non-null,
 * and otherwise throws a NullPointerException naming the first missing id. The constructor only
 * stores references, and getRoot returns the LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.ViewIds;

public final class InfinityBannerBinding implements androidx.viewbinding.ViewBinding {
    public final TextView adMainText;

    public final TextView adSubText;

    public final TextView adSubText2;

    /**
     * Holds the same object as root, because bind passes the root here. The ConstraintLayout found
     * under llInfinityBanner is not kept.
     */
    public final LinearLayout bannerContent;

    public final CardView bannerCard;

    public final ImageView logoImage;

    public final TextView priceText;

    public final LinearLayout root;

    public final TextView startText;

    public final TextView timerText;

    /**
     * Takes ten references and stores each under a shorter field name, with no checks.
     */
    public InfinityBannerBinding(
            LinearLayout root,
            CardView cvInfinityBanner,
            ImageView ivLogo,
            LinearLayout llInfinityBanner,
            TextView tvAdMainText,
            TextView tvAdSubText,
            TextView tvAdSubText2,
            TextView tvPrice,
            TextView tvStart,
            TextView tvTimer) {
        this.root = root;
        this.bannerCard = cvInfinityBanner;
        this.logoImage = ivLogo;
        this.bannerContent = llInfinityBanner;
        this.adMainText = tvAdMainText;
        this.adSubText = tvAdSubText;
        this.adSubText2 = tvAdSubText2;
        this.priceText = tvPrice;
        this.startText = tvStart;
        this.timerText = tvTimer;
    }

    @NonNull
    public static InfinityBannerBinding bind(@NonNull final View rootView) {
        int id;
        final CardView cvInfinityBanner_ =
                (CardView) androidx.cardview.widget.a.l(ViewIds.cvInfinityBanner, rootView);
        if (cvInfinityBanner_ == null) {
            id = ViewIds.cvInfinityBanner;
        } else {
            final ImageView ivLogo_ = (ImageView) androidx.cardview.widget.a.l(ViewIds.ivLogo, rootView);
            if (ivLogo_ == null) {
                id = ViewIds.ivLogo;
            } else {
                // This lookup gates the rest, but its result is discarded. A view of another class
                // under this id makes the cast throw ClassCastException.
                final ConstraintLayout llInfinityBanner_ =
                        (ConstraintLayout) androidx.cardview.widget.a.l(ViewIds.llInfinityBanner, rootView);
                if (llInfinityBanner_ == null) {
                    id = ViewIds.llInfinityBanner;
                } else {
                    // Casts the passed view itself. A root that is not a LinearLayout throws
                    // ClassCastException, but only after the first three children were found.
                    final LinearLayout root = (LinearLayout) rootView;
                    final TextView tvAdMainText_ =
                            (TextView) androidx.cardview.widget.a.l(ViewIds.tvAdMainText, rootView);
                    if (tvAdMainText_ == null) {
                        id = ViewIds.tvAdMainText;
                    } else {
                        final TextView tvAdSubText_ =
                                (TextView) androidx.cardview.widget.a.l(ViewIds.tvAdSubText, rootView);
                        if (tvAdSubText_ == null) {
                            id = ViewIds.tvAdSubText;
                        } else {
                            final TextView tvAdSubText2_ =
                                    (TextView) androidx.cardview.widget.a.l(ViewIds.tvAdSubText2, rootView);
                            if (tvAdSubText2_ == null) {
                                id = ViewIds.tvAdSubText2;
                            } else {
                                final TextView tvPrice_ = (TextView) androidx.cardview.widget.a.l(ViewIds.tvPrice, rootView);
                                if (tvPrice_ == null) {
                                    id = ViewIds.tvPrice;
                                } else {
                                    final TextView tvStart_ = (TextView) androidx.cardview.widget.a.l(ViewIds.tvStart, rootView);
                                    if (tvStart_ == null) {
                                        id = ViewIds.tvStart;
                                    } else {
                                        final TextView tvTimer_ = (TextView) androidx.cardview.widget.a.l(ViewIds.tvTimer, rootView);
                                        if (tvTimer_ == null) {
                                            id = ViewIds.tvTimer;
                                        } else {
                                            // root fills both the root and the bannerContent
                                            // parameters, so those two fields are one object.
                                            return new InfinityBannerBinding(root, cvInfinityBanner_, ivLogo_, root,
                                                    tvAdMainText_, tvAdSubText_, tvAdSubText2_, tvPrice_, tvStart_, tvTimer_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If tvPrice were the first null, id would be ViewIds.tvPrice and the message would end in
        // id/tvPrice; later ids are not checked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
