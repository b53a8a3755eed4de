/*
 * inflate builds only the ConstraintLayout variant: it inflates notification_permission_new with
 * no parent, checks five required ids in order, and throws a NullPointerException naming the first
 * one that comes back null; otherwise it calls the first constructor, which sets layoutVariant to
 * 1. The second constructor takes a RelativeLayout root and sets layoutVariant to 0, and getRoot
 * casts the shared root field back to the type matching that value.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding shared by two layouts: notification_permission_new (ConstraintLayout root)
 * and a RelativeLayout-rooted layout.
 */
public final class NotificationPermissionBinding implements ViewBinding {
  /** Which of the layouts is bound; selects the root type in {@link #getRoot()}. */
  public final int layoutVariant;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final ImageView image;

  /**
   * A TextView in variant 1 and an ImageView in variant 0, hence the View type; descriptionText
   * and titleText below are typed View for the same reason.
   */
  @NonNull
  public final View cancelButton;

  @NonNull
  public final View descriptionText;

  @NonNull
  public final View titleText;

  @NonNull
  public final TextView allowButton;

  public NotificationPermissionBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView allowButton,
      @NonNull TextView cancelButton,
      @NonNull ImageView image,
      @NonNull MaterialTextView descriptionText,
      @NonNull MaterialTextView titleText) {
    this.layoutVariant = 1;
    this.root = root;
    this.allowButton = allowButton;
    this.cancelButton = cancelButton;
    this.image = image;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public NotificationPermissionBinding(
      @NonNull RelativeLayout root,
      @NonNull ImageView image,
      @NonNull ImageView cancelButton,
      @NonNull ImageView descriptionText,
      @NonNull LinearLayout titleText,
      @NonNull TextView allowButton) {
    // descriptionText receives an ImageView and titleText a LinearLayout here, while variant 1
    // stores MaterialTextViews in both.
    this.layoutVariant = 0;
    this.root = root;
    this.image = image;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.allowButton = allowButton;
  }

  /**
   * Inflates {@link NotificationPermissionBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to be used.
   *
   * @return The inflated instance.
   */
  public static @NonNull NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout_
    // attributes have no parent to apply to; the caller places getRoot itself.
    final View root = inflater.inflate(LayoutIds.notification_permission_new, null, false);
    int id;
    missingId: {
      id = ViewIds.allowDgTv;
      final TextView allowButton = (TextView) androidx.cardview.widget.a.l(id, root);
      if (allowButton == null) {
        break missingId;
      }

      id = ViewIds.cancelDgTv;
      final TextView cancelButton = (TextView) androidx.cardview.widget.a.l(id, root);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.imageView12;
      final ImageView image = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (image == null) {
        break missingId;
      }

      // The root is cast only after the first three ids pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-id exception.
      final ConstraintLayout parent = (ConstraintLayout) root;
      id = ViewIds.readySetStdyDesc;
      final MaterialTextView descriptionText = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.readySetStudyTv;
      final MaterialTextView titleText = (MaterialTextView) androidx.cardview.widget.a.l(id, root);
      if (titleText == null) {
        break missingId;
      }

      return new NotificationPermissionBinding(parent, allowButton, cancelButton,
          image, descriptionText, titleText);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Only 0 selects RelativeLayout; 1 and any other value take the ConstraintLayout cast, which
    // would throw for a RelativeLayout root.
    switch (layoutVariant) {
      case 0:
        return (RelativeLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }
}
