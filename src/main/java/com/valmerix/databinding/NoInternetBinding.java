/*
 * Holds typed references to the widgets of an inflated layout so callers reach them without
 * repeated lookups. The static bind walks a fixed list of view ids against the given root,
 * null-checking each result. It stops at the first gap with a NullPointerException naming that id.
 * Only when every id passes does it call the constructor, and getRoot then hands back the stored
 * root. PdfDocBinding calls bind on one of its own sub-views, so this binding can also sit nested
 * inside another.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class NoInternetBinding implements ViewBinding {
    /**
     * When built by bind, this is the same RelativeLayout object as rootView, because bind passes
     * the cast root for both parameters.
     */
    public final RelativeLayout contentLayout;

    public final TextView downloadText;

    public final LinearLayout noInternetLayout;

    public final Button okButton;

    public final TextView placeholderText;

    public final ImageView placeholderImage;

    public final ProgressWheel progressWheel;

    public final ProgressBar retryProgress;

    public final CardView retryCard;

    public final RelativeLayout rootView;

    public final LottieAnimationView resultAnimation;

    public final ProgressWheel smallProgressWheel;

    public final TextView tryAgainText;

    public final CardView viewDownloadsCard;

    /**
     * Stores each argument in its field without checking it; bind only reaches this call once
     * every looked-up widget has tested non-null.
     */
    public NoInternetBinding(RelativeLayout rootView, Button okButton, CardView retryCard, CardView viewDownloadsCard, ImageView placeholderImage, LinearLayout noInternetLayout, ProgressBar retryProgress, ProgressWheel progressWheel, ProgressWheel smallProgressWheel, RelativeLayout contentLayout, LottieAnimationView resultAnimation, TextView downloadText, TextView placeholderText, TextView tryAgainText) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.retryCard = retryCard;
        this.viewDownloadsCard = viewDownloadsCard;
        this.placeholderImage = placeholderImage;
        this.noInternetLayout = noInternetLayout;
        this.retryProgress = retryProgress;
        this.progressWheel = progressWheel;
        this.smallProgressWheel = smallProgressWheel;
        this.contentLayout = contentLayout;
        this.resultAnimation = resultAnimation;
        this.downloadText = downloadText;
        this.placeholderText = placeholderText;
        this.tryAgainText = tryAgainText;
    }

    /**
     * Precondition: view must be the root of this layout and must be a RelativeLayout. The id
     * variable is reassigned just before each lookup, so the throw at the end reports the id that
     * failed. For example, if the cvRetry view is absent, id still holds ViewIds.cvRetry when
     * control falls out of the nested ifs.
     */
    public static NoInternetBinding bind(View view) {
        int id = ViewIds.btnOk;
        Button button = (Button) androidx.cardview.widget.a.l(id, view);
        if (button != null) {
            id = ViewIds.cvRetry;
            CardView cardView = (CardView) androidx.cardview.widget.a.l(id, view);
            if (cardView != null) {
                id = ViewIds.cvViewDownloads;
                CardView cardView2 = (CardView) androidx.cardview.widget.a.l(id, view);
                if (cardView2 != null) {
                    id = ViewIds.ivPlaceholder;
                    ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, view);
                    if (imageView != null) {
                        id = ViewIds.llNoInternet;
                        LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(id, view);
                        if (linearLayout != null) {
                            id = ViewIds.pbtryagain;
                            ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, view);
                            if (progressBar != null) {
                                id = ViewIds.progress_wheel;
                                ProgressWheel progressWheel = (ProgressWheel) androidx.cardview.widget.a.l(id, view);
                                if (progressWheel != null) {
                                    id = ViewIds.progress_wheel_small;
                                    ProgressWheel progressWheel2 = (ProgressWheel) androidx.cardview.widget.a.l(id, view);
                                    if (progressWheel2 != null) {
                                        // The root is cast only after the eight widget checks
                                        // above, so a root of another type fails with
                                        // ClassCastException rather than the missing-view message.
                                        // The same object later fills both rootView and
                                        // contentLayout.
                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                        id = ViewIds.testResultCalcylated;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.cardview.widget.a.l(id, view);
                                        if (lottieAnimationView != null) {
                                            id = ViewIds.tvDownload;
                                            TextView textView = (TextView) androidx.cardview.widget.a.l(id, view);
                                            if (textView != null) {
                                                id = ViewIds.tvNoInternet;
                                                // tvNoInternet, and tvRetry below, must be present
                                                // for bind to succeed, but neither is kept in a
                                                // field.
                                                if (((TextView) androidx.cardview.widget.a.l(id, view)) != null) {
                                                    id = ViewIds.tvPlaceholder;
                                                    TextView textView2 = (TextView) androidx.cardview.widget.a.l(id, view);
                                                    if (textView2 != null) {
                                                        id = ViewIds.tvRetry;
                                                        if (((TextView) androidx.cardview.widget.a.l(id, view)) != null) {
                                                            id = ViewIds.tvTryAgain;
                                                            TextView textView3 = (TextView) androidx.cardview.widget.a.l(id, view);
                                                            if (textView3 != null) {
                                                                return new NoInternetBinding(relativeLayout, button, cardView, cardView2, imageView, linearLayout, progressBar, progressWheel, progressWheel2, relativeLayout, lottieAnimationView, textView, textView2, textView3);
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
        // Every failed check ends here; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the root captured by bind, the view a caller adds to its parent or window.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
