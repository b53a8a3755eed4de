/*
 * Stores one of three layouts, with bindingType set by the constructor used. Type 1 has a
 * ScrollView root kept in primaryView, while types 0 and 2 use mainLayout as the root. The same
 * fields carry different classes per type; content, for example, is an included section binding,
 * an action-bar binding or a TextView. Readers therefore switch on bindingType before casting.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

public final class TabbedScrollBinding implements ViewBinding {
  /** Selects which of the shared layouts this binding holds. */
  public final int bindingType;
  public final LinearLayout mainLayout;
  public final View primaryView;
  public final View secondaryView;
  public final View tertiaryView;
  public final Object content;
  public final View lastView;

  public TabbedScrollBinding(ScrollView scrollView, LinearLayout mainLayout, ListView listView,
      IncludedSectionBinding content, TextView tertiaryView, TextView lastView) {
    bindingType = 1;
    primaryView = scrollView;
    this.mainLayout = mainLayout;
    this.secondaryView = listView;
    this.content = content;
    this.tertiaryView = tertiaryView;
    this.lastView = lastView;
  }

  @Override
  public final View getRoot() {
    // Type 1 is the only variant whose root is not mainLayout. The cast matches because the type-1
    // constructor stores the ScrollView in primaryView.
    switch (bindingType) {
      case 0:
        return mainLayout;
      case 1:
        return (ScrollView) primaryView;
      default:
        return mainLayout;
    }
  }

  public TabbedScrollBinding(LinearLayout mainLayout, EditText editText, ImageView imageView,
      CustomTabLayout tabLayout, ActionBarBinding content, ViewPager viewPager) {
    bindingType = 0;
    this.mainLayout = mainLayout;
    primaryView = editText;
    this.secondaryView = imageView;
    this.tertiaryView = tabLayout;
    this.content = content;
    this.lastView = viewPager;
  }

  /**
   * The inner LinearLayout goes to primaryView and the ImageView to secondaryView, the reverse of
   * their argument order.
   */
  public TabbedScrollBinding(LinearLayout mainLayout, ImageView imageView, LinearLayout innerLayout,
      LinearLayout tertiaryView, TextView content, TextView lastView) {
    bindingType = 2;
    this.mainLayout = mainLayout;
    this.secondaryView = imageView;
    primaryView = innerLayout;
    this.tertiaryView = tertiaryView;
    this.content = content;
    this.lastView = lastView;
  }
}
