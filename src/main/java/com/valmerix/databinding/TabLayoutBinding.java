/*
 * Pairs a ConstraintLayout root with one TabLayout and returns that root from getRoot; with a
 * single fixed root class it needs no layoutType switch.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final TabLayout tabLayout;

   public TabLayoutBinding(ConstraintLayout rootLayout, TabLayout tabLayout) {
      this.rootLayout = rootLayout;
      this.tabLayout = tabLayout;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
