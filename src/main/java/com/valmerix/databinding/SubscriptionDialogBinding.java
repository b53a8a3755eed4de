/*
 * One binding class serves four layouts. Each constructor stores its views in the same set of
 * fields and records the layout it came from in layoutType, a value from 0 to 3. Because most
 * fields are typed as View or Object, what a field holds depends on layoutType: buyNow, for
 * example, is a close ImageView for type 1 but a TextView for type 3. inflate creates the
 * gift-success layout and yields type 1, while bind works on an existing CardView root and yields
 * type 3. Both factories check a fixed list of IDs in order and throw a NullPointerException
 * naming the first one whose result is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;

/**
 * Code that reads a field must know layoutType before casting it, since the same field holds a
 * different class in each layout.
 */
public final class SubscriptionDialogBinding implements ViewBinding {
  // Which of the shared layouts this binding was created for; decides the type of the root view.
  public final int layoutType;

  public final ViewGroup rootView;

  public final View buyNow;

  /**
   * Typed as Object because type 2 stores an AttemptCardBinding here, while the other layouts
   * store a view.
   */
  public final Object categorySel;

  public final Object couponApplied;

  public final View applyText;

  /**
   * Holds a NestedScrollView for type 2, a TextView for type 1, a CardView for type 3 and a
   * PagerHeaderBinding for type 0.
   */
  public final Object couponTab;

  public final Object finalPrice;

  public final Object imageView;

  public final View initialPrice;

  public final Object textView;

  /**
   * Every constructor passes a TextView here, which is why this field alone among the content
   * fields can be typed as TextView.
   */
  public final TextView amountDeducted;

  public final View viewPlans;

  /**
   * Layout type 2. Several fields receive bindings of nested layouts instead of views.
   */
  public SubscriptionDialogBinding(RelativeLayout rootView, CardView buyNow,
      AttemptCardBinding categorySel, ReportUserBinding couponApplied, LinearLayout applyText,
      NestedScrollView couponTab, NoDataOptionsBinding finalPrice,
      YoutubeShortsDialogBinding imageView, RecyclerView initialPrice, TargetTooltipBinding textView,
      TextView amountDeducted, TextView viewPlans) {
    layoutType = 2;
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.categorySel = categorySel;
    this.couponApplied = couponApplied;
    this.applyText = applyText;
    this.couponTab = couponTab;
    this.finalPrice = finalPrice;
    this.imageView = imageView;
    this.initialPrice = initialPrice;
    this.textView = textView;
    this.amountDeducted = amountDeducted;
    this.viewPlans = viewPlans;
  }

  /**
   * Layout type 1, used by inflate. Parameters are not stored under matching names: continueButton
   * goes into applyText, closeIcon into buyNow and giftedToEmailText into amountDeducted, so
   * readers of this layout must follow the assignments below.
   */
  public SubscriptionDialogBinding(RelativeLayout rootView, Button continueButton,
      ImageView closeIcon, ImageView shareIcon, ImageView whatsappIcon, TextView giftedToEmailText,
      TextView giftedToPhoneText, TextView loginWithEmailText, TextView shareCodeText,
      TextView subscriptionGiftedToText, TextView useCodeText, TextView visitAppText) {
    layoutType = 1;
    this.rootView = rootView;
    this.applyText = continueButton;
    this.buyNow = closeIcon;
    this.categorySel = shareIcon;
    this.couponApplied = whatsappIcon;
    this.amountDeducted = giftedToEmailText;
    this.couponTab = giftedToPhoneText;
    this.finalPrice = loginWithEmailText;
    this.imageView = shareCodeText;
    this.initialPrice = subscriptionGiftedToText;
    this.textView = useCodeText;
    this.viewPlans = visitAppText;
  }

  /**
   * Layout type 3, used by bind. This is the only constructor whose root is a CardView, which the
   * default branch of getRoot relies on.
   */
  public SubscriptionDialogBinding(CardView rootView, TextView amountDeducted, TextView applyText,
      TextView buyNow, TextView categorySel, TextView couponApplied, CardView couponTab,
      TextView finalPrice, ImageView imageView, TextView initialPrice, TextView textView,
      TextView viewPlans) {
    layoutType = 3;
    this.rootView = rootView;
    this.amountDeducted = amountDeducted;
    this.applyText = applyText;
    this.buyNow = buyNow;
    this.categorySel = categorySel;
    this.couponApplied = couponApplied;
    this.couponTab = couponTab;
    this.finalPrice = finalPrice;
    this.imageView = imageView;
    this.initialPrice = initialPrice;
    this.textView = textView;
    this.viewPlans = viewPlans;
  }

  /**
   * Layout type 0. It holds a WebView, a CustomTabLayout and a ViewPager along with plain layouts
   * and two nested bindings.
   */
  public SubscriptionDialogBinding(RelativeLayout rootView, LinearLayout applyText,
      LinearLayout buyNow, LinearLayout categorySel, PagerHeaderBinding couponTab,
      LinearLayout couponApplied, PagerInfoBinding finalPrice, WebView imageView,
      View initialPrice, CustomTabLayout textView, TextView amountDeducted, ViewPager viewPlans) {
    layoutType = 0;
    this.rootView = rootView;
    this.applyText = applyText;
    this.buyNow = buyNow;
    this.categorySel = categorySel;
    this.couponTab = couponTab;
    this.couponApplied = couponApplied;
    this.finalPrice = finalPrice;
    this.imageView = imageView;
    this.initialPrice = initialPrice;
    this.textView = textView;
    this.amountDeducted = amountDeducted;
    this.viewPlans = viewPlans;
  }

  @Override
  public View getRoot() {
    // Types 0, 1 and 2 store RelativeLayout roots, and type 3 stores a CardView. Any value other
    // than 0, 1 or 2 falls through to the CardView cast.
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Inflate view binding object from the layoutInflater from LayoutIds.dialog_gift_success
   *
   * @param layoutInflater the layoutInflater used to inflate this view
   * @return The inflated binding object.
   */
  public static SubscriptionDialogBinding inflate(LayoutInflater layoutInflater) {
    // Inflated with a null parent and attachToRoot set to false, so the view is not attached
    // anywhere. The root's XML layout params are not resolved against a parent.
    View view = layoutInflater.inflate(LayoutIds.dialog_gift_success, null, false);
    int id;
    missingId:
    {
      id = ViewIds.btnContinue;
      Button continueButton = (Button)a.l(id, view);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView closeIcon = (ImageView)a.l(id, view);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      ImageView shareIcon = (ImageView)a.l(id, view);
      if (shareIcon == null) {
        break missingId;
      }

      id = ViewIds.ivWhatsapp;
      ImageView whatsappIcon = (ImageView)a.l(id, view);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = ViewIds.tvGiftedToEmail;
      TextView giftedToEmailText = (TextView)a.l(id, view);
      if (giftedToEmailText == null) {
        break missingId;
      }

      id = ViewIds.tvGiftedToPhone;
      TextView giftedToPhoneText = (TextView)a.l(id, view);
      if (giftedToPhoneText == null) {
        break missingId;
      }

      id = ViewIds.tvLoginWithEmail;
      TextView loginWithEmailText = (TextView)a.l(id, view);
      if (loginWithEmailText == null) {
        break missingId;
      }

      // tvReferralCodeArea must exist but is not stored in any field.
      id = ViewIds.tvReferralCodeArea;
      if ((TextView)a.l(id, view) == null) {
        break missingId;
      }

      id = ViewIds.tvShareCode;
      TextView shareCodeText = (TextView)a.l(id, view);
      if (shareCodeText == null) {
        break missingId;
      }

      id = ViewIds.tvSubscriptionGiftedTo;
      TextView subscriptionGiftedToText = (TextView)a.l(id, view);
      if (subscriptionGiftedToText == null) {
        break missingId;
      }

      id = ViewIds.tvUseCode;
      TextView useCodeText = (TextView)a.l(id, view);
      if (useCodeText == null) {
        break missingId;
      }

      id = ViewIds.tvVisitApp;
      TextView visitAppText = (TextView)a.l(id, view);
      if (visitAppText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. This constructor sets layoutType to 1, which getRoot
      // maps back to RelativeLayout.
      return new SubscriptionDialogBinding((RelativeLayout) view, continueButton, closeIcon,
          shareIcon, whatsappIcon, giftedToEmailText, giftedToPhoneText, loginWithEmailText,
          shareCodeText, subscriptionGiftedToText, useCodeText, visitAppText);
    }
    // Names the first absent view in check order. For example, if ivShare is missing,
    // continueButton and closeIcon were already found and the checks stop at ivShare.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param root the root view of the layout
   */
  public static SubscriptionDialogBinding bind(View root) {
    int id;
    missingId:
    {
      // Checks run in this order, and the first absent ID ends the search. If both final_price and
      // viewPlans are missing, only final_price is reported.
      id = ViewIds.amount_deducted;
      TextView amountDeducted = (TextView)a.l(id, root);
      if (amountDeducted == null) {
        break missingId;
      }

      id = ViewIds.apply_text;
      TextView applyText = (TextView)a.l(id, root);
      if (applyText == null) {
        break missingId;
      }

      id = ViewIds.buyNow;
      TextView buyNow = (TextView)a.l(id, root);
      if (buyNow == null) {
        break missingId;
      }

      id = ViewIds.category_sel;
      TextView categorySel = (TextView)a.l(id, root);
      if (categorySel == null) {
        break missingId;
      }

      // clBanner, coloured, non_coloured and text_1 are checked for presence only and are not
      // stored.
      id = ViewIds.clBanner;
      if ((ConstraintLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.coloured;
      if ((ConstraintLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.coupon_applied;
      TextView couponApplied = (TextView)a.l(id, root);
      if (couponApplied == null) {
        break missingId;
      }

      id = ViewIds.coupon_tab;
      CardView couponTab = (CardView)a.l(id, root);
      if (couponTab == null) {
        break missingId;
      }

      id = ViewIds.final_price;
      TextView finalPrice = (TextView)a.l(id, root);
      if (finalPrice == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      ImageView imageView = (ImageView)a.l(id, root);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.initial_price;
      TextView initialPrice = (TextView)a.l(id, root);
      if (initialPrice == null) {
        break missingId;
      }

      id = ViewIds.non_coloured;
      if ((ConstraintLayout)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.text_1;
      if ((TextView)a.l(id, root) == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = (TextView)a.l(id, root);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.viewPlans;
      TextView viewPlans = (TextView)a.l(id, root);
      if (viewPlans == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, and only after every ID was
      // found.
      return new SubscriptionDialogBinding((CardView) root, amountDeducted, applyText, buyNow,
          categorySel, couponApplied, couponTab, finalPrice, imageView, initialPrice, textView,
          viewPlans);
    }
    // Resolved through the root's resources using the ID of the failed step, in the same way as in
    // inflate.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
