/*
 * Wraps one of two layouts behind shared fields whose meaning depends on which constructor built
 * the object. The first constructor, used by inflate, holds a LinearLayout root with an input
 * field, an image, a title row and two text views. The second holds a RelativeLayout root with a
 * floating action button, two nested bindings and a view stub. Each constructor fixes variant, and
 * getRoot reads it to decide which field holds the root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AnswerSubscriptionDialogBinding implements ViewBinding {
  // Selects which layout this binding wraps: 0 has a LinearLayout root, 1 a RelativeLayout root.
  public final int variant;

  public final LinearLayout linearLayout;

  public final View firstView;

  /**
   * Typed Object because it holds an ImageView in variant 0 and a ContainerBinding in variant 1;
   * callers must cast according to variant.
   */
  public final Object firstItem;

  /**
   * The root in variant 1, but only the title row in variant 0, so it is not the root for every
   * instance.
   */
  public final ViewGroup container;

  public final TextView textView;

  /**
   * The submit text view in variant 0, or the included binding in variant 1.
   */
  public final Object secondItem;

  public final View secondView;

  public AnswerSubscriptionDialogBinding(LinearLayout rootView,
      EditText etUserInput, ImageView ivImage, LinearLayout llTitle,
      TextView tvSkip, TextView tvSubmit, TextView tvTitle) {
    this.variant = 0;
    this.linearLayout = rootView;
    this.firstView = etUserInput;
    this.firstItem = ivImage;
    this.container = llTitle;
    this.textView = tvSkip;
    this.secondItem = tvSubmit;
    this.secondView = tvTitle;
  }

  public AnswerSubscriptionDialogBinding(RelativeLayout rootView, FloatingActionButton fab,
      ContainerBinding containerBinding, LinearLayout linearLayout, TextView textView,
      IncludedLayoutBinding includedBinding, ViewStub viewStub) {
    this.variant = 1;
    this.container = rootView;
    this.firstView = fab;
    this.firstItem = containerBinding;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.secondItem = includedBinding;
    this.secondView = viewStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return linearLayout;
      default:
        // Reached for any variant other than 0. The cast holds because only the second constructor
        // sets another variant, and that constructor stores its RelativeLayout root here.
        return (RelativeLayout) container;
    }
  }

  @NonNull
  public static AnswerSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // window or view itself.
    View root = inflater.inflate(LayoutIds.dialog_answer_subscription, null, false);
    int id;
    // Each id is recorded before its call, so a break carries the failing id down to the throw.
    missingId: {
      id = ViewIds.etUserInput;
      EditText etUserInput = (EditText) androidx.cardview.widget.a.l(id, root);
      if (etUserInput == null) {
        break missingId;
      }

      id = ViewIds.ivImage;
      ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.llTitle;
      LinearLayout llTitle = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.tvSkip;
      TextView tvSkip = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvSkip == null) {
        break missingId;
      }

      id = ViewIds.tvSubmit;
      TextView tvSubmit = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; otherwise this throws ClassCastException
      // after all six views were found.
      return new AnswerSubscriptionDialogBinding((LinearLayout) root, etUserInput, ivImage,
          llTitle, tvSkip, tvSubmit, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
