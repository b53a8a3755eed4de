/*
 * Gives typed access to the widgets of a layout that holds a PDFView, a WebView and a
 * CustomWebViewNew, two floating action buttons, Tts controls, a page-number card and a no-data
 * area. bind checks each required id against the inflated root in a fixed order. It throws a
 * NullPointerException naming the first id whose lookup comes back null. Two regions are included
 * layouts: their sub-views are handed to LearnMoreBinding.bind and NoInternetBinding.bind. The
 * result therefore nests those two bindings, and their checks run as part of this one.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.valmerix.activity.CustomWebViewNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PdfDocBinding implements ViewBinding {
    /**
     * The layout root, cast from the view passed to bind; getRoot returns it.
     */
    public final RelativeLayout rootView;

    public final RelativeLayout infinityBanner;

    public final CardView pageNoCard;

    public final RelativeLayout playTtsLayout;

    public final CardView ttsCard;

    public final FloatingActionButton downloadButton;

    public final FloatingActionButton shareButton;

    public final ImageView closeTtsIcon;

    public final ImageView playTtsIcon;

    /**
     * Nested binding over the region found under ViewIds.llimit, created by LearnMoreBinding.bind
     * while this class's bind runs.
     */
    public final LearnMoreBinding limitBinding;

    public final LinearLayout pdfToastLayout;

    public final LinearLayout noDataLayout;

    public final PDFView pdfView;

    /**
     * Nested binding over the placeholder region, built by NoInternetBinding.bind. Its widgets are
     * reached through it, as in placeholderBinding.okButton.
     */
    public final NoInternetBinding placeholderBinding;

    /**
     * Comes from ViewIds.text1; text2 is checked in bind but has no field here.
     */
    public final TextView primaryText;

    /**
     * Comes from ViewIds.tvPageNumber, the TextView found after the text2 check.
     */
    public final TextView pageNumberText;

    public final CustomWebViewNew webDocView;

    public final WebView pdfWebView;

    /**
     * Plain field assignment. The parameter order differs from the order of the id checks in bind,
     * so when a view is added, the lookup and the constructor argument must be placed separately
     * and matched by type and name.
     */
    public PdfDocBinding(RelativeLayout rootView, RelativeLayout infinityBanner, CardView pageNoCard, RelativeLayout playTtsLayout, CardView ttsCard, FloatingActionButton downloadButton, FloatingActionButton shareButton, ImageView closeTtsIcon, ImageView playTtsIcon, LearnMoreBinding limitBinding, LinearLayout pdfToastLayout, LinearLayout noDataLayout, PDFView pdfView, NoInternetBinding placeholderBinding, TextView primaryText, TextView pageNumberText, CustomWebViewNew webDocView, WebView pdfWebView) {
        this.rootView = rootView;
        this.infinityBanner = infinityBanner;
        this.pageNoCard = pageNoCard;
        this.playTtsLayout = playTtsLayout;
        this.ttsCard = ttsCard;
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.closeTtsIcon = closeTtsIcon;
        this.playTtsIcon = playTtsIcon;
        this.limitBinding = limitBinding;
        this.pdfToastLayout = pdfToastLayout;
        this.noDataLayout = noDataLayout;
        this.pdfView = pdfView;
        this.placeholderBinding = placeholderBinding;
        this.primaryText = primaryText;
        this.pageNumberText = pageNumberText;
        this.webDocView = webDocView;
        this.pdfWebView = pdfWebView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: view is the root of this layout and is a RelativeLayout. The checks are
     * nested, so control reaches the constructor only when all of them pass. Each failed check
     * falls out of the nest to the single throw at the end, which reports whatever id was assigned
     * last.
     */
    public static PdfDocBinding bind(View view) {
        int id = ViewIds.cvInfinityBanner2;
        RelativeLayout relativeLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, view);
        if (relativeLayout != null) {
            id = ViewIds.cvPageNo;
            CardView cardView = (CardView) androidx.cardview.widget.a.l(id, view);
            if (cardView != null) {
                id = ViewIds.cvPlayTts;
                RelativeLayout relativeLayout2 = (RelativeLayout) androidx.cardview.widget.a.l(id, view);
                if (relativeLayout2 != null) {
                    id = ViewIds.cvTTs;
                    CardView cardView2 = (CardView) androidx.cardview.widget.a.l(id, view);
                    if (cardView2 != null) {
                        id = ViewIds.fabDownload;
                        FloatingActionButton floatingActionButton = (FloatingActionButton) androidx.cardview.widget.a.l(id, view);
                        if (floatingActionButton != null) {
                            id = ViewIds.fabShare;
                            FloatingActionButton floatingActionButton2 = (FloatingActionButton) androidx.cardview.widget.a.l(id, view);
                            if (floatingActionButton2 != null) {
                                id = ViewIds.ivCloseTTS;
                                ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, view);
                                if (imageView != null) {
                                    id = ViewIds.ivPlayTTS;
                                    ImageView imageView2 = (ImageView) androidx.cardview.widget.a.l(id, view);
                                    if (imageView2 != null) {
                                        id = ViewIds.llad;
                                        // llad must be present but is only tested, not stored.
                                        if (((LinearLayout) androidx.cardview.widget.a.l(id, view)) != null) {
                                            id = ViewIds.llimit;
                                            // Kept as a plain View rather than cast, because it is
                                            // passed straight to LearnMoreBinding.bind, which
                                            // works inside it.
                                            View limitView = androidx.cardview.widget.a.l(id, view);
                                            if (limitView != null) {
                                                // Any exception thrown by LearnMoreBinding.bind is
                                                // not caught here and leaves this method directly,
                                                // bypassing the message at the end.
                                                LearnMoreBinding limitBinding = LearnMoreBinding.bind(limitView);
                                                id = ViewIds.llpdfToast;
                                                LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(id, view);
                                                if (linearLayout != null) {
                                                    id = ViewIds.lrNoDataView;
                                                    LinearLayout linearLayout2 = (LinearLayout) androidx.cardview.widget.a.l(id, view);
                                                    if (linearLayout2 != null) {
                                                        id = ViewIds.pdfView;
                                                        PDFView pdfView = (PDFView) androidx.cardview.widget.a.l(id, view);
                                                        if (pdfView != null) {
                                                            id = ViewIds.placeholder;
                                                            View placeholderView = androidx.cardview.widget.a.l(id, view);
                                                            if (placeholderView != null) {
                                                                // NoInternetBinding.bind needs this sub-view to be a
                                                                // RelativeLayout holding every id it checks. Its
                                                                // missing-view exception passes through here
                                                                // unchanged and names an id from the placeholder
                                                                // layout.
                                                                NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholderView);
                                                                // The root is cast only after both nested bindings
                                                                // are built, so a root that is not a RelativeLayout
                                                                // surfaces as ClassCastException at this point.
                                                                RelativeLayout relativeLayout3 = (RelativeLayout) view;
                                                                id = ViewIds.text1;
                                                                TextView textView = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                if (textView != null) {
                                                                    id = ViewIds.text2;
                                                                    if (((TextView) androidx.cardview.widget.a.l(id, view)) != null) {
                                                                        id = ViewIds.tvPageNumber;
                                                                        TextView textView2 = (TextView) androidx.cardview.widget.a.l(id, view);
                                                                        if (textView2 != null) {
                                                                            id = ViewIds.wvDoc;
                                                                            CustomWebViewNew customWebViewNew = (CustomWebViewNew) androidx.cardview.widget.a.l(id, view);
                                                                            if (customWebViewNew != null) {
                                                                                id = ViewIds.wvPdfViewer;
                                                                                WebView webView = (WebView) androidx.cardview.widget.a.l(id, view);
                                                                                if (webView != null) {
                                                                                    // Arguments follow the constructor's order, not the
                                                                                    // lookup order; for example, the root goes first
                                                                                    // although it was cast near the end.
                                                                                    return new PdfDocBinding(relativeLayout3, relativeLayout, cardView, relativeLayout2, cardView2, floatingActionButton, floatingActionButton2, imageView, imageView2, limitBinding, linearLayout, linearLayout2, pdfView, placeholderBinding, textView, textView2, customWebViewNew, webView);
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
        // id names the view whose lookup returned null; for example, it is ViewIds.pdfView if the
        // PDFView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
