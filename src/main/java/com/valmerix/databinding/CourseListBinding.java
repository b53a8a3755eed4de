/*
 * Binds either of two LinearLayout-rooted layouts to one set of fields and records which one in
 * layoutVariant. bind serves the CardView and RecyclerView layout: for each required id, in a
 * fixed order, it calls a helper with the id and the root and casts the result, and on the first
 * null it jumps past the return to throw a NullPointerException naming that id; when all are
 * present it builds the instance through the first constructor. The second constructor stores
 * TextViews, a RoundedImageView and WebViews in the same fields, which is why several are typed
 * View, ViewGroup or Object instead of a concrete widget.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding shared by two LinearLayout-rooted layouts; {@link #layoutVariant} tells which
 * one is bound.
 */
public final class CourseListBinding implements ViewBinding {
  /** 1 for the layout bound by {@link #bind(View)}, 0 for the WebView-based layout. */
  public final int layoutVariant;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View giftSeparator;

  /**
   * A CardView when built by the first constructor and a RoundedImageView when built by the
   * second; both fit the View type.
   */
  @NonNull
  public final View viewAllCard;

  @NonNull
  public final ImageView girlImage;

  @NonNull
  public final LinearLayout includedCoursesLayout;

  @NonNull
  public final LinearLayout quickLinkLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout whatsAppLayout;

  @NonNull
  public final CardView attemptTestCard;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView quickLinkText;

  @NonNull
  public final TextView viewAllText;

  @NonNull
  public final View exploreCourseCard;

  /**
   * Object because the first constructor stores a GiftBannerBinding and the second a TextView;
   * check layoutVariant before casting, since the wrong cast throws ClassCastException.
   */
  @NonNull
  public final Object giftBanner;

  /**
   * RecyclerView in variant 1 and TextView in variant 0, as with courseFiltersList below.
   */
  @NonNull
  public final View categoryCoursesList;

  @NonNull
  public final View courseFiltersList;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View quickLinkBottom;

  @NonNull
  public final View divider;

  /**
   * ViewGroup is a common supertype of CardView and WebView, the two types the constructors pass
   * here.
   */
  @NonNull
  public final ViewGroup docCard;

  /**
   * Used by bind; takes the views in a different order from the field declarations, so arguments
   * must follow this parameter list, not the fields.
   */
  public CourseListBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull CardView attemptTestCard,
      @NonNull CardView viewAllCard,
      @NonNull CardView exploreCourseCard,
      @NonNull ImageView girlImage,
      @NonNull GiftBannerBinding giftBanner,
      @NonNull LinearLayout includedCoursesLayout,
      @NonNull LinearLayout quickLinkLayout,
      @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout whatsAppLayout,
      @NonNull RecyclerView categoryCoursesList,
      @NonNull RecyclerView courseFiltersList,
      @NonNull TextView categoryText,
      @NonNull TextView quickLinkText,
      @NonNull TextView viewAllText,
      @NonNull View giftSeparator,
      @NonNull View quickLinkBottom,
      @NonNull View separatorBottom,
      @NonNull View divider,
      @NonNull CardView docCard) {
    this.layoutVariant = 1;
    this.rootLayout = rootLayout;
    this.attemptTestCard = attemptTestCard;
    this.viewAllCard = viewAllCard;
    this.exploreCourseCard = exploreCourseCard;
    this.girlImage = girlImage;
    this.giftBanner = giftBanner;
    this.includedCoursesLayout = includedCoursesLayout;
    this.quickLinkLayout = quickLinkLayout;
    this.shareLayout = shareLayout;
    this.whatsAppLayout = whatsAppLayout;
    this.categoryCoursesList = categoryCoursesList;
    this.courseFiltersList = courseFiltersList;
    this.categoryText = categoryText;
    this.quickLinkText = quickLinkText;
    this.viewAllText = viewAllText;
    this.giftSeparator = giftSeparator;
    this.quickLinkBottom = quickLinkBottom;
    this.separatorBottom = separatorBottom;
    this.divider = divider;
    this.docCard = docCard;
  }

  /**
   * Variant 0 constructor, not used by bind; it puts TextViews into fields that variant 1 fills
   * with cards and lists, and WebViews into divider and docCard.
   */
  public CourseListBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull View giftSeparator,
      @NonNull RoundedImageView viewAllCard,
      @NonNull ImageView girlImage,
      @NonNull LinearLayout includedCoursesLayout,
      @NonNull LinearLayout quickLinkLayout,
      @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout whatsAppLayout,
      @NonNull CardView attemptTestCard,
      @NonNull TextView categoryText,
      @NonNull TextView quickLinkText,
      @NonNull TextView viewAllText,
      @NonNull TextView exploreCourseCard,
      @NonNull TextView giftBanner,
      @NonNull TextView categoryCoursesList,
      @NonNull TextView courseFiltersList,
      @NonNull TextView separatorBottom,
      @NonNull View quickLinkBottom,
      @NonNull WebView divider,
      @NonNull WebView docCard) {
    this.layoutVariant = 0;
    this.rootLayout = rootLayout;
    this.giftSeparator = giftSeparator;
    this.viewAllCard = viewAllCard;
    this.girlImage = girlImage;
    this.includedCoursesLayout = includedCoursesLayout;
    this.quickLinkLayout = quickLinkLayout;
    this.shareLayout = shareLayout;
    this.whatsAppLayout = whatsAppLayout;
    this.attemptTestCard = attemptTestCard;
    this.categoryText = categoryText;
    this.quickLinkText = quickLinkText;
    this.viewAllText = viewAllText;
    this.exploreCourseCard = exploreCourseCard;
    this.giftBanner = giftBanner;
    this.categoryCoursesList = categoryCoursesList;
    this.courseFiltersList = courseFiltersList;
    this.separatorBottom = separatorBottom;
    this.quickLinkBottom = quickLinkBottom;
    this.divider = divider;
    this.docCard = docCard;
  }

  /**
   * Both branches return rootLayout, so the result is the same LinearLayout for every
   * layoutVariant value.
   */
  @Override
  public final View getRoot() {
    switch (layoutVariant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * Binds the views of an inflated course list layout.
   *
   * @param rootView The root view of the layout.
   *
   * @return The bound instance.
   */
  public static @NonNull CourseListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose result
    // was null, for the error message.
    int id;
    // Each null check breaks out of this block, skipping the return and reaching the throw; the
    // checks run in a fixed order, so only the first missing id is reported even if several are
    // absent.
    missingId: {
      id = ViewIds.attemptTest;
      // A non-null result of another class fails this cast with ClassCastException instead of
      // taking the missingId path; the same holds for every cast below.
      final CardView attemptTestCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (attemptTestCard == null) {
        break missingId;
      }

      id = ViewIds.cvViewAll;
      final CardView viewAllCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (viewAllCard == null) {
        break missingId;
      }

      id = ViewIds.exploreCourse;
      final CardView exploreCourseCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (exploreCourseCard == null) {
        break missingId;
      }

      id = ViewIds.iVGirl;
      final ImageView girlImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (girlImage == null) {
        break missingId;
      }

      id = ViewIds.llGiftValmerixBanner;
      // Kept uncast as a plain View because it is wrapped in GiftBannerBinding below rather than
      // stored directly.
      final View giftBanner = androidx.cardview.widget.a.l(id, rootView);
      if (giftBanner == null) {
        break missingId;
      }
      // Runs right after the banner's null check and before the remaining ids, so it executes even
      // if a later required view turns out to be missing.
      final GiftBannerBinding giftBannerBinding = GiftBannerBinding.bind(giftBanner);

      id = ViewIds.llIncludedCourses;
      final LinearLayout includedCoursesLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (includedCoursesLayout == null) {
        break missingId;
      }

      id = ViewIds.llQuickLink;
      final LinearLayout quickLinkLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (quickLinkLayout == null) {
        break missingId;
      }

      id = ViewIds.llShare1;
      final LinearLayout shareLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shareLayout == null) {
        break missingId;
      }

      id = ViewIds.llWhatsApp1;
      final LinearLayout whatsAppLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (whatsAppLayout == null) {
        break missingId;
      }

      id = ViewIds.rvCategoryCourses;
      final RecyclerView categoryCoursesList = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (categoryCoursesList == null) {
        break missingId;
      }

      id = ViewIds.rvCourseFilters;
      final RecyclerView courseFiltersList = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (courseFiltersList == null) {
        break missingId;
      }

      id = ViewIds.tvCategory;
      final TextView categoryText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (categoryText == null) {
        break missingId;
      }

      // Required to be present, but not kept in the binding.
      id = ViewIds.tvLikeSubtitle;
      final TextView likeSubtitleText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (likeSubtitleText == null) {
        break missingId;
      }

      id = ViewIds.tvLikeTitle;
      // Checked like tvLikeSubtitle and likewise dropped, so removing either view from the layout
      // makes bind throw although no field refers to it.
      final TextView likeTitleText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (likeTitleText == null) {
        break missingId;
      }

      id = ViewIds.tvQuickLink;
      final TextView quickLinkText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (quickLinkText == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      final TextView viewAllText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (viewAllText == null) {
        break missingId;
      }

      id = ViewIds.vGiftSeperator;
      final View giftSeparator = androidx.cardview.widget.a.l(id, rootView);
      if (giftSeparator == null) {
        break missingId;
      }

      id = ViewIds.vQuickLinkBottom;
      final View quickLinkBottom = androidx.cardview.widget.a.l(id, rootView);
      if (quickLinkBottom == null) {
        break missingId;
      }

      id = ViewIds.vSeparatorBottom;
      final View separatorBottom = androidx.cardview.widget.a.l(id, rootView);
      if (separatorBottom == null) {
        break missingId;
      }

      id = ViewIds.view1;
      final View divider = androidx.cardview.widget.a.l(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.viewDoc;
      final CardView docCard = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (docCard == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout; any other root throws ClassCastException
      // here, and only after every id has passed.
      return new CourseListBinding((LinearLayout) rootView, attemptTestCard, viewAllCard,
          exploreCourseCard, girlImage, giftBannerBinding, includedCoursesLayout,
          quickLinkLayout, shareLayout, whatsAppLayout, categoryCoursesList, courseFiltersList,
          categoryText, quickLinkText, viewAllText, giftSeparator, quickLinkBottom,
          separatorBottom, divider, docCard);
    }
    // Converts the numeric id kept by the last assignment into its full resource name in
    // package:type/entry form, so the message names the view.
    final String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind declare nothing, and a layout lacking a required
    // view fails at bind time instead of later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
