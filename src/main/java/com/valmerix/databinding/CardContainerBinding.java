/*
 * Wraps a root that is either a ConstraintLayout or a CardView together with one content view, and
 * getRoot picks the cast from layoutType.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardContainerBinding implements ViewBinding {
   // Selects which layout's root type this binding wraps
   public final int layoutType;
   public final ViewGroup rootLayout;
   public final View contentView;

   public CardContainerBinding(int layoutType, View contentView, ViewGroup rootLayout) {
      this.layoutType = layoutType;
      this.rootLayout = rootLayout;
      this.contentView = contentView;
   }

   @Override
   public final View getRoot() {
      // 0 casts the root to ConstraintLayout and any other value to CardView; a root of the wrong
      // class throws ClassCastException here.
      switch(this.layoutType) {
      case 0:
         return (ConstraintLayout)this.rootLayout;
      default:
         return (CardView)this.rootLayout;
      }
   }
}
