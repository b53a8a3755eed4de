/*
 * Wraps the views of one content list row so callers reach them through final fields instead of
 * repeated lookups. The static inflate builds the row from item_view_new_content against a
 * RecyclerView parent and checks its required children in a fixed order. It passes the kept views
 * to the ten-view constructor, which sets layoutVariant to 1. A second constructor takes other
 * view types (ConstraintLayout, WebView) and sets layoutVariant to 0, which is why several fields
 * are typed as plain View or ViewGroup. Every field is set once by whichever constructor runs.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ContentItemBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView arrowImage;
    public final CardView cardItem;
    public final View iconImage;
    /**
     * Records which constructor built the object: 1 for the RoundedImageView/RelativeLayout one
     * that inflate uses, 0 for the ConstraintLayout/WebView one; getRoot switches on it.
     */
    public final int layoutVariant;
    public final TextView pageCountText;
    public final CardView rootCard;
    public final TextView totalTimeText;
    public final TextView titleText;
    public final TextView typeText;
    /**
     * Typed as View because it receives a TextView in variant 1 and a WebView in variant 0, so
     * callers need a cast before using text- or web-specific methods.
     */
    public final View unlockText;
    public final ViewGroup videoIconLayout;

    /**
     * Parameters map by position: root card, arrow, icon, card item, video-icon layout, then the
     * title, type, page count, total time and unlock texts.
     */
    public ContentItemBinding(CardView cardView, ImageView imageView, RoundedImageView roundedImageView, CardView cardView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.layoutVariant = 1;
        this.rootCard = cardView;
        this.arrowImage = imageView;
        this.iconImage = roundedImageView;
        this.cardItem = cardView2;
        this.videoIconLayout = relativeLayout;
        this.titleText = textView;
        this.typeText = textView2;
        this.pageCountText = textView3;
        this.totalTimeText = textView4;
        this.unlockText = textView5;
    }

    public static ContentItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        LayoutInflater inflater = layoutInflater;
        RecyclerView parent = recyclerView;
        // With attachToRoot false, inflate returns the row itself and uses the RecyclerView only
        // for layout parameters, leaving the row unattached.
        View itemView = inflater.inflate(R.layout.item_view_new_content, parent, false);
        String str = "Missing required view with ID: ";
        // i is reassigned just before each lookup, so the final throw names the id that failed;
        // for example a null result for tvPageCount gives "Missing required view with ID: "
        // followed by tvPageCount's full resource name.
        int i = R.id.ivArror;
        ImageView imageView = (ImageView) androidx.cardview.widget.a.l(i, itemView);
        if (imageView != null) {
            i = R.id.ivIconImage;
            RoundedImageView roundedImageView = (RoundedImageView) androidx.cardview.widget.a.l(i, itemView);
            if (roundedImageView != null) {
                i = R.id.llContentStats;
                // llContentStats, rlCourseItem, rlParent and tvPremium are only required to exist;
                // their views are not kept.
                if (((LinearLayout) androidx.cardview.widget.a.l(i, itemView)) != null) {
                    // The layout's root must be a CardView, otherwise this cast throws
                    // ClassCastException before the later checks run.
                    CardView cardView = (CardView) itemView;
                    i = R.id.rlCourseItem;
                    if (((LinearLayout) androidx.cardview.widget.a.l(i, itemView)) != null) {
                        i = R.id.rlParent;
                        if (((FrameLayout) androidx.cardview.widget.a.l(i, itemView)) != null) {
                            i = R.id.rlVidIcon;
                            RelativeLayout relativeLayout = (RelativeLayout) androidx.cardview.widget.a.l(i, itemView);
                            if (relativeLayout != null) {
                                i = R.id.tvContentTitle;
                                TextView textView = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                if (textView != null) {
                                    i = R.id.tvContentType;
                                    TextView textView2 = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                    if (textView2 != null) {
                                        i = R.id.tvPageCount;
                                        TextView textView3 = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                        if (textView3 != null) {
                                            i = R.id.tvPremium;
                                            if (((TextView) androidx.cardview.widget.a.l(i, itemView)) != null) {
                                                i = R.id.tvTotalTime;
                                                TextView textView4 = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                                if (textView4 != null) {
                                                    i = R.id.tvUnlock;
                                                    TextView textView5 = (TextView) androidx.cardview.widget.a.l(i, itemView);
                                                    if (textView5 != null) {
                                                        // The same root CardView fills both rootCard and
                                                        // cardItem.
                                                        return new ContentItemBinding(cardView, imageView, roundedImageView, cardView, relativeLayout, textView, textView2, textView3, textView4, textView5);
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
        // Reached only after one of the nested checks saw null; the chain stops at the first
        // missing view, so ids after it are never checked or reported.
        throw new NullPointerException(str.concat(itemView.getResources().getResourceName(i)));
    }

    /**
     * Variant 0 uses a different positional order (title second, icon layout third, arrow sixth),
     * so arguments cannot be copied over from the variant 1 call.
     */
    public ContentItemBinding(CardView cardView, TextView textView, ConstraintLayout constraintLayout, CardView cardView2, TextView textView2, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView3, TextView textView4, WebView webView) {
        this.layoutVariant = 0;
        this.rootCard = cardView;
        this.titleText = textView;
        this.iconImage = constraintLayout;
        this.cardItem = cardView2;
        this.typeText = textView2;
        this.arrowImage = imageView;
        this.videoIconLayout = constraintLayout2;
        this.pageCountText = textView3;
        this.totalTimeText = textView4;
        this.unlockText = webView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootCard, so the root is the same whatever layoutVariant holds.
        switch (this.layoutVariant) {
            case 0:
                return this.rootCard;
            default:
                return this.rootCard;
        }
    }
}
