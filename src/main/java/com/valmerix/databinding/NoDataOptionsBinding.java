/*
 * Holds the views of a layout in one of three shapes, each built by its own constructor that takes
 * differently typed views in a different order. layoutVariant records the shape (2, 1 or 0, in
 * constructor order), and getRoot uses it to choose between rootLayout and noDataLayout. Fields
 * are typed as View or ViewGroup wherever the shapes disagree, so code reading them must know the
 * variant before casting. bind checks fourteen IDs under a LinearLayout root and builds variant 2.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NoDataOptionsBinding implements ViewBinding {
  // Tells which constructor built this binding, and so which view is the root.
  public final int layoutVariant;

  /**
   * The root for variants 0 and 2; in variant 1 it is one more LinearLayout and noDataLayout is
   * returned as the root instead.
   */
  public final LinearLayout rootLayout;

  public final CardView attemptTestCard;

  /**
   * Typed ViewGroup because variants 1 and 2 pass a CardView and variant 0 a LinearLayout.
   */
  public final ViewGroup recommendedCard;

  /**
   * A CardView in variants 1 and 2 but a RoundedImageView in variant 0, hence the plain View type;
   * cast only after checking layoutVariant.
   */
  public final View exploreCourseCard;

  /**
   * An ImageView in variant 2 and a TextView in variants 0 and 1; emptyImageView follows the same
   * split.
   */
  public final View imageView;

  public final View emptyImageView;

  /**
   * A LinearLayout in variants 0 and 2 and a NestedScrollView in variant 1, where getRoot returns
   * it.
   */
  public final ViewGroup noDataLayout;

  /**
   * A LinearLayout in variants 0 and 2 but a CardView in variant 1.
   */
  public final ViewGroup optionsLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView buttonText;

  public final TextView noDataText;

  /**
   * A CardView in variant 2 and a TextView in variants 0 and 1; watchVideoCard is a CardView in
   * variants 1 and 2 and a TextView in variant 0.
   */
  public final View viewDocCard;

  public final View watchVideoCard;

  /**
   * Builds variant 2, the shape bind returns; bind's call passes its arguments in this parameter
   * order.
   */
  public NoDataOptionsBinding(LinearLayout rootLayout, CardView attemptTestCard,
      CardView recommendedCard, CardView exploreCourseCard, ImageView imageView,
      ImageView emptyImageView, LinearLayout noDataLayout, LinearLayout optionsLayout,
      TextView primaryText, TextView secondaryText, TextView buttonText, TextView noDataText,
      CardView viewDocCard, CardView watchVideoCard) {
    super();
    this.layoutVariant = 2;
    this.rootLayout = rootLayout;
    this.attemptTestCard = attemptTestCard;
    this.recommendedCard = recommendedCard;
    this.exploreCourseCard = exploreCourseCard;
    this.imageView = imageView;
    this.emptyImageView = emptyImageView;
    this.noDataLayout = noDataLayout;
    this.optionsLayout = optionsLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.buttonText = buttonText;
    this.noDataText = noDataText;
    this.viewDocCard = viewDocCard;
    this.watchVideoCard = watchVideoCard;
  }

  /**
   * Builds variant 1; its first parameter is the NestedScrollView that getRoot will return, and
   * rootLayout arrives seventh.
   */
  public NoDataOptionsBinding(NestedScrollView noDataLayout, CardView attemptTestCard,
      CardView optionsLayout, CardView recommendedCard, CardView exploreCourseCard,
      CardView watchVideoCard, LinearLayout rootLayout, TextView primaryText,
      TextView secondaryText, TextView buttonText, TextView noDataText, TextView imageView,
      TextView emptyImageView, TextView viewDocCard) {
    super();
    this.layoutVariant = 1;
    this.noDataLayout = noDataLayout;
    this.attemptTestCard = attemptTestCard;
    this.optionsLayout = optionsLayout;
    this.recommendedCard = recommendedCard;
    this.exploreCourseCard = exploreCourseCard;
    this.watchVideoCard = watchVideoCard;
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.buttonText = buttonText;
    this.noDataText = noDataText;
    this.imageView = imageView;
    this.emptyImageView = emptyImageView;
    this.viewDocCard = viewDocCard;
  }

  /**
   * Builds variant 0, where exploreCourseCard is a RoundedImageView and recommendedCard a
   * LinearLayout.
   */
  public NoDataOptionsBinding(LinearLayout rootLayout, RoundedImageView exploreCourseCard,
      LinearLayout noDataLayout, LinearLayout optionsLayout, LinearLayout recommendedCard,
      CardView attemptTestCard, TextView primaryText, TextView secondaryText, TextView buttonText,
      TextView noDataText, TextView imageView, TextView emptyImageView, TextView viewDocCard,
      TextView watchVideoCard) {
    super();
    this.layoutVariant = 0;
    this.rootLayout = rootLayout;
    this.exploreCourseCard = exploreCourseCard;
    this.noDataLayout = noDataLayout;
    this.optionsLayout = optionsLayout;
    this.recommendedCard = recommendedCard;
    this.attemptTestCard = attemptTestCard;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.buttonText = buttonText;
    this.noDataText = noDataText;
    this.imageView = imageView;
    this.emptyImageView = emptyImageView;
    this.viewDocCard = viewDocCard;
    this.watchVideoCard = watchVideoCard;
  }

  @Override
  public final View getRoot() {
    // Example: a binding from bind has layoutVariant 2, falls to default and returns rootLayout.
    // For variant 1 the cast back to NestedScrollView cannot fail, since only that constructor
    // sets 1, it accepts nothing else for noDataLayout, and the fields are final.
    switch (layoutVariant) {
      case 0:
        return rootLayout;
      case 1:
        return (NestedScrollView) noDataLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * rootView is cast to LinearLayout only after all fourteen checks pass, so a root of another
   * type throws ClassCastException at the end rather than the NullPointerException below.
   */
  public static NoDataOptionsBinding bind(View rootView) {
    // viewId is set before each call so that, when the chain stops, it names the ID that came back
    // null.
    int viewId = ViewIds.attemptTest;
    CardView attemptTest = (CardView) androidx.cardview.widget.a.l(viewId, rootView);
    if (attemptTest != null) {
      viewId = ViewIds.cvExploreRecommended;
      CardView cvExploreRecommended = (CardView) androidx.cardview.widget.a.l(viewId, rootView);
      if (cvExploreRecommended != null) {
        viewId = ViewIds.exploreCourse;
        CardView exploreCourse = (CardView) androidx.cardview.widget.a.l(viewId, rootView);
        if (exploreCourse != null) {
          viewId = ViewIds.image;
          ImageView image = (ImageView) androidx.cardview.widget.a.l(viewId, rootView);
          if (image != null) {
            viewId = ViewIds.ivEmpty;
            ImageView ivEmpty = (ImageView) androidx.cardview.widget.a.l(viewId, rootView);
            if (ivEmpty != null) {
              viewId = ViewIds.llNoData;
              LinearLayout llNoData = (LinearLayout) androidx.cardview.widget.a.l(viewId, rootView);
              if (llNoData != null) {
                viewId = ViewIds.llOptions;
                LinearLayout llOptions = (LinearLayout) androidx.cardview.widget.a.l(viewId, rootView);
                if (llOptions != null) {
                  // llOr must be present for bind to succeed but is not passed to the constructor.
                  viewId = ViewIds.llOr;
                  LinearLayout llOr = (LinearLayout) androidx.cardview.widget.a.l(viewId, rootView);
                  if (llOr != null) {
                    viewId = ViewIds.tv1;
                    TextView tv1 = (TextView) androidx.cardview.widget.a.l(viewId, rootView);
                    if (tv1 != null) {
                      viewId = ViewIds.tv2;
                      TextView tv2 = (TextView) androidx.cardview.widget.a.l(viewId, rootView);
                      if (tv2 != null) {
                        viewId = ViewIds.tvButton;
                        TextView tvButton = (TextView) androidx.cardview.widget.a.l(viewId, rootView);
                        if (tvButton != null) {
                          viewId = ViewIds.tvNoData;
                          TextView tvNoData = (TextView) androidx.cardview.widget.a.l(viewId, rootView);
                          if (tvNoData != null) {
                            viewId = ViewIds.viewDoc;
                            CardView viewDoc = (CardView) androidx.cardview.widget.a.l(viewId, rootView);
                            if (viewDoc != null) {
                              viewId = ViewIds.watchVid;
                              CardView watchVid = (CardView) androidx.cardview.widget.a.l(viewId, rootView);
                              if (watchVid != null) {
                                // By position, cvExploreRecommended becomes recommendedCard, image
                                // becomes imageView, ivEmpty becomes emptyImageView, and tv1 and
                                // tv2 become primaryText and secondaryText.
                                return new NoDataOptionsBinding((LinearLayout) rootView, attemptTest, cvExploreRecommended, exploreCourse, image, ivEmpty, llNoData, llOptions, tv1, tv2, tvButton, tvNoData, viewDoc, watchVid);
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
    // Reached only when a check failed; the message carries the full resource name of the ID held
    // in viewId.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
