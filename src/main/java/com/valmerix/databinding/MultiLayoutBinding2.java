/*
 * Holds a root layout plus a primary view and an untyped secondary slot, with layoutType deciding
 * whether getRoot casts the root to RelativeLayout or ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding2 implements ViewBinding {
   // Selects which layout's root type this binding wraps
   public final int layoutType;
   public final ViewGroup rootLayout;
   /**
    * Typed Object, so callers cast it to whatever the chosen layout stored there.
    */
   public final Object secondaryView;
   public final View primaryView;

   public MultiLayoutBinding2(ConstraintLayout rootLayout, TextView primaryView, TextView secondaryView) {
      // Fixed at 3, which getRoot's default branch maps to ConstraintLayout.
      this.layoutType = 3;
      this.rootLayout = rootLayout;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
   }

   public MultiLayoutBinding2(int layoutType, View primaryView, ViewGroup rootLayout, Object secondaryView) {
      this.layoutType = layoutType;
      this.rootLayout = rootLayout;
      this.secondaryView = secondaryView;
      this.primaryView = primaryView;
   }

   @Override
   public final View getRoot() {
      // 0 and 1 cast to RelativeLayout; 2 and any other value cast to ConstraintLayout.
      switch(this.layoutType) {
      case 0:
         return (RelativeLayout)this.rootLayout;
      case 1:
         return (RelativeLayout)this.rootLayout;
      case 2:
         return (ConstraintLayout)this.rootLayout;
      default:
         return (ConstraintLayout)this.rootLayout;
      }
   }
}
