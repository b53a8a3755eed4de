/*
 * Wraps one of several small layouts behind a shared root plus two view slots, and each
 * constructor either fixes or receives a layoutType that getRoot uses to cast the root. bind()
 * checks four ids in an inflated view and builds a type 1 instance whose root is a LinearLayout.
 * The three typed getters read the root and slots back for that case. A failed check throws a
 * NullPointerException naming the id that gave null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class PlayStoreRatingBinding implements ViewBinding {
   // Selects which layout's root type this binding wraps
   public final int layoutType;
   public final ViewGroup rootLayout;
   public final View primaryView;
   public final View secondaryView;

   public PlayStoreRatingBinding(ConstraintLayout rootLayout, CardView firstCard, CardView secondCard, CardView thirdCard, TextView firstLabel, SeekBar seekBar, TextView secondLabel, TextView valueText) {
      this.layoutType = 2;
      this.rootLayout = rootLayout;
      // Type 2 keeps the SeekBar as primaryView and the value TextView as secondaryView.
      this.primaryView = seekBar;
      this.secondaryView = valueText;
   }

   public PlayStoreRatingBinding(EditText editText, ImageView imageView, TextView firstLabel, TextView secondLabel, ConstraintLayout rootLayout) {
      this.layoutType = 0;
      this.rootLayout = rootLayout;
      this.primaryView = editText;
      this.secondaryView = imageView;
   }

   public PlayStoreRatingBinding(RelativeLayout rootLayout, ImageView imageView, CheckedTextView checkedTextView) {
      this.layoutType = 3;
      this.rootLayout = rootLayout;
      // Type 3 puts the ImageView in the second slot and the CheckedTextView in the first.
      this.secondaryView = imageView;
      this.primaryView = checkedTextView;
   }

   public PlayStoreRatingBinding(ViewGroup rootLayout, View primaryView, View secondaryView, int layoutType) {
      this.layoutType = layoutType;
      this.rootLayout = rootLayout;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
   }

   public static PlayStoreRatingBinding bind(View view) {
      // id is updated before each a.l call, so the exception below names the id that failed;
      // llPlayStoreRating and mCardView must be present but are not stored.
      int id = R.id.llPlayStoreRating;
      if ((LinearLayout)a.l(id, view) != null) {
         id = R.id.mCardView;
         if ((CardView)a.l(id, view) != null) {
            id = R.id.tvNotNow;
            TextView notNowText = (TextView)a.l(id, view);
            if (notNowText != null) {
               id = R.id.tvOkay;
               TextView okayText = (TextView)a.l(id, view);
               if (okayText != null) {
                  // The root cast happens only after all four checks pass; tvNotNow becomes
                  // primaryView and tvOkay secondaryView.
                  return new PlayStoreRatingBinding((LinearLayout)view, notNowText, okayText, 1);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /** layoutType 1: the rate-us block (the included layout's root). */
   public LinearLayout getLlRateUs() {
      return (LinearLayout)this.rootLayout;
   }

   /** layoutType 1: "Not now" (tvNotNow). */
   public TextView getTvPrimaryAction() {
      // Holds for types 1 and 3, where primaryView is a TextView; type 0 holds an EditText and
      // type 2 a SeekBar, so the cast throws ClassCastException there.
      return (TextView)this.primaryView;
   }

   /** layoutType 1: "Okay" (tvOkay). */
   public TextView getTvSecondaryAction() {
      return (TextView)this.secondaryView;
   }

   @Override
   public final View getRoot() {
      // 1 casts to LinearLayout and 3 to RelativeLayout; 0, 2 and any other value cast to
      // ConstraintLayout.
      switch(this.layoutType) {
      case 0:
         return (ConstraintLayout)this.rootLayout;
      case 1:
         return (LinearLayout)this.rootLayout;
      case 2:
         return (ConstraintLayout)this.rootLayout;
      case 3:
         return (RelativeLayout)this.rootLayout;
      default:
         return (ConstraintLayout)this.rootLayout;
      }
   }
}
