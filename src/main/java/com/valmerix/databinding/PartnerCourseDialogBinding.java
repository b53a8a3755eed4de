/*
 * Inflates the partner course dialog layout and binds its four images and six text views in one
 * step. inflate creates a fresh, unattached hierarchy and checks each id against it in a fixed
 * order. At the first null it breaks out of the labeled block so the error path can name that id
 * in a NullPointerException. A binding is returned only when all ten lookups succeed, with the
 * root cast to LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.a;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;
import com.valmerix.Layouts;

public final class PartnerCourseDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView im3Image;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView im1Image;

  @NonNull
  public final ImageView im2Image;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView okayText;

  @NonNull
  public final TextView subheadingText;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title3Text;

  @NonNull
  public final TextView title2Text;

  public PartnerCourseDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView im3Image,
      @NonNull ImageView iconImage, @NonNull ImageView im1Image, @NonNull ImageView im2Image,
      @NonNull TextView dialogTitleText, @NonNull TextView okayText,
      @NonNull TextView subheadingText, @NonNull TextView title1Text, @NonNull TextView title3Text,
      @NonNull TextView title2Text) {
    this.rootView = rootView;
    this.im3Image = im3Image;
    this.iconImage = iconImage;
    this.im1Image = im1Image;
    this.im2Image = im2Image;
    this.dialogTitleText = dialogTitleText;
    this.okayText = okayText;
    this.subheadingText = subheadingText;
    this.title1Text = title1Text;
    this.title3Text = title3Text;
    this.title2Text = title2Text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a new view tree, so two calls give two independent sets of views; the
   * caller is responsible for attaching the returned root.
   */
  @NonNull
  public static PartnerCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root unattached, and layout
    // params declared on that root are not applied because there is no parent to generate them.
    View rootView = inflater.inflate(Layouts.dialog_partner_course, null, false);
    int id;
    missingId: {
      id = Ids.ivIM3;
      ImageView im3Image = (ImageView) a.l(id, rootView);
      if (im3Image == null) {
        break missingId;
      }

      id = Ids.ivIconImage;
      ImageView iconImage = (ImageView) a.l(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = Ids.ivIm1;
      ImageView im1Image = (ImageView) a.l(id, rootView);
      if (im1Image == null) {
        break missingId;
      }

      id = Ids.ivIm2;
      ImageView im2Image = (ImageView) a.l(id, rootView);
      if (im2Image == null) {
        break missingId;
      }

      id = Ids.tvDialogTitle;
      TextView dialogTitleText = (TextView) a.l(id, rootView);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = Ids.tvOkay;
      TextView okayText = (TextView) a.l(id, rootView);
      if (okayText == null) {
        break missingId;
      }

      id = Ids.tvSubheading;
      TextView subheadingText = (TextView) a.l(id, rootView);
      if (subheadingText == null) {
        break missingId;
      }

      id = Ids.tvTitle1;
      TextView title1Text = (TextView) a.l(id, rootView);
      if (title1Text == null) {
        break missingId;
      }

      id = Ids.tvTitle3;
      TextView title3Text = (TextView) a.l(id, rootView);
      if (title3Text == null) {
        break missingId;
      }

      // Ids.tvtile2 fills title2Text; it is looked up after Ids.tvTitle3, so a missing tvTitle3 is
      // reported first.
      id = Ids.tvtile2;
      TextView title2Text = (TextView) a.l(id, rootView);
      if (title2Text == null) {
        break missingId;
      }

      // Argument order follows the constructor, which takes title3Text before title2Text; both are
      // TextViews, so swapping them would compile and put text in the wrong view.
      return new PartnerCourseDialogBinding((LinearLayout) rootView, im3Image, iconImage, im1Image,
          im2Image, dialogTitleText, okayText, subheadingText, title1Text, title3Text, title2Text);
    }
    // Only reached on a break; id names the failed lookup, for example Ids.tvOkay when okayText
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
