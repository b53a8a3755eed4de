/*
 * Holds one final reference for each view and nested binding of a large screen, so callers reach
 * them as typed fields. The constructor stores every argument in the field of the same name and
 * checks nothing, so a null argument stays null in its field. Whatever builds the instance decides
 * which views go where; this class only keeps them and hands back rootLayout from getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.ProgressWheel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is public and final, so after construction no field can be pointed at another view;
 * the views themselves stay mutable through their own methods.
 */
public final class ContentDetailBinding implements ViewBinding {
  public final Button actionButton;

  public final View overlayView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bottomLayout;

  public final CardView firstCard;

  public final CardView secondCard;

  public final FrameLayout frameContainer;

  public final RoundedImageView primaryImage;

  public final RoundedImageView secondaryImage;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final LinearLayout topRowLayout;

  public final LinearLayout middleRowLayout;

  public final LinearLayout bottomRowLayout;

  /**
   * Fields typed as other binding classes hold that whole binding, not a view, so their views are
   * reached one level down through that binding's fields; the names do not follow the types, for
   * example headerSection is a CouponBinding and footerSection a PaymentCardBinding.
   */
  public final CouponBinding headerSection;

  public final PaymentCardBinding footerSection;

  public final LayoutVariantBinding toolbarSection;

  public final LinearLayout promoLayout;

  public final CourseDetailsBinding ratingSection;

  public final LinearLayout infoLayout;

  public final TopicWiseBinding summarySection;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final ExamCountdownBinding actionSection;

  /**
   * progressSection is a CourseListBinding while noticeSection is a CourseListBinding2; these are
   * different types, so passing one in place of the other does not compile.
   */
  public final CourseListBinding progressSection;

  public final ViewAllPlansBinding emptyStateSection;

  public final LinearLayout sideLayout;

  public final PaymentOptionsBinding2 tabSection;

  /**
   * listSection takes PaymentOptionsBinding and tabSection takes PaymentOptionsBinding2, two
   * separate types with close names.
   */
  public final PaymentOptionsBinding listSection;

  public final LearnAndEarnBinding chipSection;

  public final LinearLayout footerLayout;

  public final InfinityBackDialogBinding bannerSection;

  public final DialogPaymentOptionBinding helpSection;

  public final LinearLayout extraLayout;

  public final NestedScrollView scrollView;

  public final CourseListBinding2 noticeSection;

  public final WebView webView;

  public final ProgressWheel progressWheel;

  public final ConstraintLayout mainLayout;

  public final RelativeLayout overlayLayout;

  /**
   * Four RecyclerView fields; nothing here sets an adapter or layout manager on them, so that is
   * left to the code using this binding.
   */
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final RecyclerView fourthList;

  public final LinearLayout bottomBarLayout;

  public final RelativeLayout floatingLayout;

  /**
   * Twenty TextView fields follow, declared in the same order as their constructor parameters,
   * from titleText to tagText.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView captionText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView amountText;

  public final TextView countText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView statusText;

  public final TextView noteText;

  public final TextView hintText;

  public final TextView linkText;

  public final TextView badgeText;

  public final TextView priceText;

  public final TextView ratingText;

  public final TextView detailText;

  public final TextView footerText;

  public final TextView tagText;

  /**
   * dividerTop and dividerBottom are plain View references, so only View methods are available on
   * them without a cast.
   */
  public final View dividerTop;

  public final View dividerBottom;

  /**
   * The view getRoot returns; declared last among the fields but taken as the first constructor
   * parameter.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are matched by position only, and many share a type (four ConstraintLayouts, eleven
   * LinearLayouts, four RecyclerViews, twenty TextViews), so passing titleText and subtitleText in
   * swapped order still compiles and silently wires each field to the other view; keep every call
   * in the exact parameter order shown.
   */
  public ContentDetailBinding(ConstraintLayout rootLayout, Button actionButton,
      View overlayView, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      CardView firstCard, CardView secondCard, FrameLayout frameContainer,
      RoundedImageView primaryImage, RoundedImageView secondaryImage, ImageView iconOne,
      ImageView iconTwo, LinearLayout topRowLayout, LinearLayout middleRowLayout,
      LinearLayout bottomRowLayout, CouponBinding headerSection, PaymentCardBinding footerSection,
      LayoutVariantBinding toolbarSection, LinearLayout promoLayout,
      CourseDetailsBinding ratingSection, LinearLayout infoLayout,
      TopicWiseBinding summarySection, LinearLayout leftPanel, LinearLayout rightPanel,
      ExamCountdownBinding actionSection, CourseListBinding progressSection,
      ViewAllPlansBinding emptyStateSection, LinearLayout sideLayout,
      PaymentOptionsBinding2 tabSection, PaymentOptionsBinding listSection,
      LearnAndEarnBinding chipSection, LinearLayout footerLayout,
      InfinityBackDialogBinding bannerSection, DialogPaymentOptionBinding helpSection,
      LinearLayout extraLayout, NestedScrollView scrollView, CourseListBinding2 noticeSection,
      WebView webView, ProgressWheel progressWheel, ConstraintLayout mainLayout,
      RelativeLayout overlayLayout, RecyclerView firstList, RecyclerView secondList,
      RecyclerView thirdList, RecyclerView fourthList, LinearLayout bottomBarLayout,
      RelativeLayout floatingLayout, TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView captionText, TextView labelText, TextView valueText,
      TextView amountText, TextView countText, TextView dateText, TextView timeText,
      TextView statusText, TextView noteText, TextView hintText, TextView linkText,
      TextView badgeText, TextView priceText, TextView ratingText, TextView detailText,
      TextView footerText, TextView tagText, View dividerTop, View dividerBottom) {
    // Assignment order has no effect, since each line only stores a reference and none reads
    // another field.
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.frameContainer = frameContainer;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.topRowLayout = topRowLayout;
    this.middleRowLayout = middleRowLayout;
    this.bottomRowLayout = bottomRowLayout;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.toolbarSection = toolbarSection;
    this.promoLayout = promoLayout;
    this.ratingSection = ratingSection;
    this.infoLayout = infoLayout;
    this.summarySection = summarySection;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.actionSection = actionSection;
    this.progressSection = progressSection;
    this.emptyStateSection = emptyStateSection;
    this.sideLayout = sideLayout;
    this.tabSection = tabSection;
    this.listSection = listSection;
    this.chipSection = chipSection;
    this.footerLayout = footerLayout;
    this.bannerSection = bannerSection;
    this.helpSection = helpSection;
    this.extraLayout = extraLayout;
    this.scrollView = scrollView;
    this.noticeSection = noticeSection;
    this.webView = webView;
    this.progressWheel = progressWheel;
    this.mainLayout = mainLayout;
    this.overlayLayout = overlayLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.bottomBarLayout = bottomBarLayout;
    this.floatingLayout = floatingLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.countText = countText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.linkText = linkText;
    this.badgeText = badgeText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.tagText = tagText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  public final View getRoot() {
    // Always rootLayout, even though mainLayout, contentLayout and bottomLayout are also
    // ConstraintLayouts; returning another one would change the view every caller receives as the
    // root.
    return rootLayout;
  }
}
