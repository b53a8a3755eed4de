/*
 * Binds a CardView-rooted layout of option cards to eight CardView fields, three ImageView fields
 * and two TextView fields. bind resolves the twelve child ids in order, stops at the first null
 * result and throws with that id's resource name; when all twelve are present it builds the
 * binding. The root fills two fields, rootView and cvOtherOption, so the outer card is also
 * reachable through a public field.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class CvOtherOptionBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView cvValmeRixPricing;

  public final CardView cvHowToImprove;

  /**
   * This is the same object as rootView: bind passes the root for both arguments and looks up no
   * separate id for it.
   */
  public final CardView cvOtherOption;

  public final CardView cvScheduleCall;

  public final CardView cvShareWithFriends;

  public final CardView cvSpeakToExperts;

  /**
   * cvTestUnattempted and cvUnAttemptedTest are resolved from two different ids,
   * ViewIds.cvTestUnattempted and ViewIds.cvUnAttemptedTest.
   */
  public final CardView cvTestUnattempted;

  public final CardView cvUnAttemptedTest;

  public final ImageView ivHowToImprove;

  public final ImageView ivShareWithFriends;

  public final ImageView ivSpeakToExperts;

  public final TextView tvHowToImprove;

  public final TextView tvShareWithFriends;

  /**
   * The constructor is public and stores its fourteen arguments without checks, so a caller other
   * than bind can pass a cvOtherOption that differs from rootView. Only bind ties the two
   * together.
   */
  public CvOtherOptionBinding(CardView rootView, CardView cvValmeRixPricing, CardView cvHowToImprove, CardView cvOtherOption, CardView cvScheduleCall, CardView cvShareWithFriends, CardView cvSpeakToExperts, CardView cvTestUnattempted, CardView cvUnAttemptedTest, ImageView ivHowToImprove, ImageView ivShareWithFriends, ImageView ivSpeakToExperts, TextView tvHowToImprove, TextView tvShareWithFriends) {
    this.rootView = rootView;
    this.cvValmeRixPricing = cvValmeRixPricing;
    this.cvHowToImprove = cvHowToImprove;
    this.cvOtherOption = cvOtherOption;
    this.cvScheduleCall = cvScheduleCall;
    this.cvShareWithFriends = cvShareWithFriends;
    this.cvSpeakToExperts = cvSpeakToExperts;
    this.cvTestUnattempted = cvTestUnattempted;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.ivHowToImprove = ivHowToImprove;
    this.ivShareWithFriends = ivShareWithFriends;
    this.ivSpeakToExperts = ivSpeakToExperts;
    this.tvHowToImprove = tvHowToImprove;
    this.tvShareWithFriends = tvShareWithFriends;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CvOtherOptionBinding bind(View rootView) {
    // On a break, id names the first absent child in the order the checks appear: the seven cards
    // first, then the images, then the texts.
    int id;
    missingId: {
      id = ViewIds.cvValmeRixPricing;
      CardView cvValmeRixPricing = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvValmeRixPricing == null) {
        break missingId;
      }

      id = ViewIds.cvHowToImprove;
      CardView cvHowToImprove = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvHowToImprove == null) {
        break missingId;
      }

      id = ViewIds.cvScheduleCall;
      CardView cvScheduleCall = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvScheduleCall == null) {
        break missingId;
      }

      id = ViewIds.cvShareWithFriends;
      CardView cvShareWithFriends = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvShareWithFriends == null) {
        break missingId;
      }

      id = ViewIds.cvSpeakToExperts;
      CardView cvSpeakToExperts = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvSpeakToExperts == null) {
        break missingId;
      }

      id = ViewIds.cvTestUnattempted;
      CardView cvTestUnattempted = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvTestUnattempted == null) {
        break missingId;
      }

      id = ViewIds.cvUnAttemptedTest;
      CardView cvUnAttemptedTest = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvUnAttemptedTest == null) {
        break missingId;
      }

      // Image views are checked only after all seven child cards are present, so a layout missing
      // both a card and an image reports the card.
      id = ViewIds.ivHowToImprove;
      ImageView ivHowToImprove = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivHowToImprove == null) {
        break missingId;
      }

      id = ViewIds.ivShareWithFriends;
      ImageView ivShareWithFriends = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivShareWithFriends == null) {
        break missingId;
      }

      id = ViewIds.ivSpeakToExperts;
      ImageView ivSpeakToExperts = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivSpeakToExperts == null) {
        break missingId;
      }

      id = ViewIds.tvHowToImprove;
      TextView tvHowToImprove = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvHowToImprove == null) {
        break missingId;
      }

      id = ViewIds.tvShareWithFriends;
      TextView tvShareWithFriends = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareWithFriends == null) {
        break missingId;
      }

      // Casting rootView to CardView fills both rootView and cvOtherOption. A root of another type
      // throws ClassCastException here, after all twelve children have been found.
      return new CvOtherOptionBinding((CardView) rootView, cvValmeRixPricing, cvHowToImprove, (CardView) rootView, cvScheduleCall, cvShareWithFriends, cvSpeakToExperts, cvTestUnattempted, cvUnAttemptedTest, ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, tvHowToImprove, tvShareWithFriends);
    }
    // The message carries the id's full resource name, so a missing tvShareWithFriends reports
    // that entry with its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
