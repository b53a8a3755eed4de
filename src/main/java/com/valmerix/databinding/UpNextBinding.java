/*
 * Binds either of two ConstraintLayout-rooted layouts into one type. Type 1, made by bind, keeps
 * three LinearLayouts, three RecyclerViews and six text views, found under ids numbered in three
 * sets. Type 0, from the second constructor, holds a NestedScrollView, three images, an animation
 * view, a WebView and five text views. Fields are shared across both types, so innerGroup, for
 * instance, is a LinearLayout in one and a NestedScrollView in the other, and bindingType tells
 * callers which meaning applies.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UpNextBinding implements ViewBinding {
  /** Selects which of the shared layouts this binding holds. */
  public final int bindingType;
  /**
   * Both variants use a ConstraintLayout root, so this field is typed as one and getRoot returns
   * it without a cast.
   */
  public final ConstraintLayout rootLayout;
  public final LinearLayout linearLayout;
  public final ViewGroup innerGroup;
  public final View primaryView;
  public final View secondaryView;
  public final View tertiaryView;
  public final View extraView;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;
  public final TextView fifthText;
  public final View lastView;

  /**
   * Maps by position: linearLayout, innerGroup and primaryView take ll1, ll2 and ll3, and
   * secondaryView, tertiaryView and extraView take the three RecyclerViews. firstText, secondText
   * and thirdText take the three chapter-name views, and fourthText, fifthText and lastView take
   * the three course-name views.
   */
  public UpNextBinding(ConstraintLayout rootLayout, LinearLayout linearLayout, LinearLayout innerGroup,
      LinearLayout primaryView, RecyclerView secondaryView, RecyclerView tertiaryView, RecyclerView extraView,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView lastView) {
    bindingType = 1;
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.innerGroup = innerGroup;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.extraView = extraView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.lastView = lastView;
  }

  /**
   * Checks thirteen ids in order and throws on the first null, naming it by its resource name.
   * tvTitle, last in the chain, is checked but not kept, so a layout missing only the title still
   * fails after all twelve kept views were found.
   */
  public static UpNextBinding bind(View rootView) {
    int id = ViewIds.ll1;
    LinearLayout ll1 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
    if (ll1 != null) {
      id = ViewIds.ll2;
      LinearLayout ll2 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (ll2 != null) {
        id = ViewIds.ll3;
        LinearLayout ll3 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
        if (ll3 != null) {
          id = ViewIds.rvUpNext1;
          RecyclerView rvUpNext1 = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
          if (rvUpNext1 != null) {
            id = ViewIds.rvUpNext2;
            RecyclerView rvUpNext2 = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
            if (rvUpNext2 != null) {
              id = ViewIds.rvUpNext3;
              RecyclerView rvUpNext3 = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
              if (rvUpNext3 != null) {
                id = ViewIds.tvChapterName;
                TextView tvChapterName = (TextView) androidx.cardview.widget.a.l(id, rootView);
                if (tvChapterName != null) {
                  id = ViewIds.tvChapterName2;
                  TextView tvChapterName2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                  if (tvChapterName2 != null) {
                    id = ViewIds.tvChapterName3;
                    TextView tvChapterName3 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                    if (tvChapterName3 != null) {
                      id = ViewIds.tvCourseName;
                      TextView tvCourseName = (TextView) androidx.cardview.widget.a.l(id, rootView);
                      if (tvCourseName != null) {
                        id = ViewIds.tvCourseName2;
                        TextView tvCourseName2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                        if (tvCourseName2 != null) {
                          id = ViewIds.tvCourseName3;
                          TextView tvCourseName3 = (TextView) androidx.cardview.widget.a.l(id, rootView);
                          if (tvCourseName3 != null) {
                            id = ViewIds.tvTitle;
                            if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
                              // If the layout's root is another class, the ConstraintLayout cast
                              // throws ClassCastException rather than the missing-view
                              // NullPointerException.
                              return new UpNextBinding((ConstraintLayout) rootView, ll1, ll2, ll3, rvUpNext1,
                                  rvUpNext2, rvUpNext3, tvChapterName, tvChapterName2, tvChapterName3,
                                  tvCourseName, tvCourseName2, tvCourseName3);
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
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    // Both branches return the same field, so the type number has no effect on the root.
    switch (bindingType) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * The scroll view goes to innerGroup, the two plain images to primaryView and secondaryView, the
   * rounded image to tertiaryView, the animation view to extraView and the WebView to lastView.
   * Every final field is assigned, as Java requires for a constructor of final fields.
   */
  public UpNextBinding(ConstraintLayout rootLayout, NestedScrollView scrollView, ImageView imageView,
      ImageView secondImageView, RoundedImageView roundedImageView, LinearLayout linearLayout,
      LottieAnimationView animationView, WebView webView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    bindingType = 0;
    this.rootLayout = rootLayout;
    this.innerGroup = scrollView;
    this.primaryView = imageView;
    this.secondaryView = secondImageView;
    this.tertiaryView = roundedImageView;
    this.linearLayout = linearLayout;
    this.extraView = animationView;
    this.lastView = webView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
