package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * View binding shared by several layouts; {@link #layoutVariant} tells which one is bound.
 */
public final class DynamicDialogBinding implements ViewBinding {
  /** Which of the layouts is bound; selects the root type in {@link #getRoot()}. */
  public final int layoutVariant;

  /**
   * Declared as ViewGroup so every layout root fits. getRoot() casts it according to
   * layoutVariant.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View messageView;

  /**
   * Typed as Object because the drawer variant stores nested bindings here and in titleView, while
   * the other variants store views.
   */
  @NonNull
  public final Object okayView;

  @NonNull
  public final Object titleView;

  /**
   * The caller picks layoutVariant, and it must match the root's class as getRoot() maps it: 0
   * DrawerLayout, 1 and 3 LinearLayout, 2 and 4 RelativeLayout, anything else ConstraintLayout. A
   * mismatch only fails later, as a ClassCastException in getRoot().
   */
  public DynamicDialogBinding(@NonNull ViewGroup rootView, @NonNull View messageView,
      @NonNull Object okayView, @NonNull View titleView, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootView = rootView;
    this.messageView = messageView;
    this.okayView = okayView;
    this.titleView = titleView;
  }

  /**
   * Drawer variant. layoutVariant is fixed at 0, and messageView holds a DrawerLayout; titleView
   * holds the home screen and okayView the navigation drawer, as HomeActivity reads them.
   */
  public DynamicDialogBinding(@NonNull DrawerLayout rootView, @NonNull DrawerContentBinding titleView,
      @NonNull DrawerLayout messageView, @NonNull DrawerNavigationBinding okayView) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.okayView = okayView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  /**
   * Inflates the dialog_dynamic_test_demo layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to be used.
   *
   * @return The inflated instance.
   */
  public static @NonNull DynamicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    final View root = inflater.inflate(LayoutIds.dialog_dynamic_test_demo, null, false);
    int id;
    missingId: {
      id = ViewIds.tvMessage;
      final TextView messageView = (TextView) androidx.cardview.widget.a.l(id, root);
      if (messageView == null) {
        break missingId;
      }

      id = ViewIds.tvOkay;
      final TextView okayView = (TextView) androidx.cardview.widget.a.l(id, root);
      if (okayView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      final TextView title = (TextView) androidx.cardview.widget.a.l(id, root);
      if (title == null) {
        break missingId;
      }

      // Variant 1 matches the LinearLayout root cast here.
      return new DynamicDialogBinding((LinearLayout) root, messageView, okayView, title, 1);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the item_view_currency layout with the given {@link RecyclerView} as parent.
   *
   * @param inflater The LayoutInflater to be used.
   * @param parent   The parent view.
   *
   * @return The inflated instance.
   */
  public static @NonNull DynamicDialogBinding inflateCurrencyItem(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    // The RecyclerView is passed only to supply layout params. attachToRoot is false because the
    // RecyclerView attaches item views itself.
    final View root = inflater.inflate(LayoutIds.item_view_currency, parent, false);
    int id;
    missingId: {
      id = ViewIds.llCurrencyOptions;
      final LinearLayout currencyOptions = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (currencyOptions == null) {
        break missingId;
      }

      id = ViewIds.rbOption;
      final RadioButton rbOption = (RadioButton) androidx.cardview.widget.a.l(id, root);
      if (rbOption == null) {
        break missingId;
      }

      id = ViewIds.tvFullName;
      final TextView fullNameText = (TextView) androidx.cardview.widget.a.l(id, root);
      if (fullNameText == null) {
        break missingId;
      }

      // Variant 3 also has a LinearLayout root. Here messageView holds the options row, okayView
      // the RadioButton and titleView the full-name text.
      return new DynamicDialogBinding((LinearLayout) root, currencyOptions, rbOption,
          fullNameText, 3);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Cases 1 and 3 return the same type, as do cases 2 and 4. Only the value set at construction
    // decides which cast runs.
    switch (layoutVariant) {
      case 0:
        return (DrawerLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      case 4:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
