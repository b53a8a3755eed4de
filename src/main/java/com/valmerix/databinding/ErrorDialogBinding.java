/*
 * Serves two layouts, an error dialog and a sub-category list item, with an int variant recording
 * which shape of views an instance holds. Each static inflate method checks its layout's required
 * children in order and throws with the missing id's name if one returns null. Otherwise it builds
 * an instance through a constructor that fixes the variant. getRoot reads the variant to cast the
 * stored root back to the class it was built with.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

public final class ErrorDialogBinding implements androidx.viewbinding.ViewBinding {
  public final TextView acceptText;

  public final ViewGroup container;

  /**
   * Typed Object because it may hold a TextView, an ImageView or, for the sub-category item, the
   * root row itself, so a reader must cast according to variant.
   */
  public final Object headerText;

  public final ViewGroup rootView;

  public final View titleText;

  /**
   * Chooses the getRoot branch: the dialog constructor sets 1, the card constructor sets 3, and
   * the general constructor takes whatever it is given, which is 2 from inflateSubCategory.
   */
  public final int variant;

  public ErrorDialogBinding(ViewGroup rootView, ViewGroup container, Object headerText,
      View titleText, TextView acceptText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
    this.headerText = headerText;
    this.titleText = titleText;
    this.acceptText = acceptText;
  }

  public ErrorDialogBinding(RelativeLayout rootView, LinearLayout container, TextView acceptText,
      TextView headerText, TextView titleText) {
    this.variant = 1;
    this.rootView = rootView;
    this.container = container;
    this.acceptText = acceptText;
    this.headerText = headerText;
    this.titleText = titleText;
  }

  public ErrorDialogBinding(CardView rootView, CardView container, ImageView headerText,
      TextView acceptText, TextView titleText) {
    this.variant = 3;
    this.rootView = rootView;
    this.container = container;
    this.headerText = headerText;
    this.acceptText = acceptText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    // Every branch casts the same rootView field, so the variant must match the root's real class
    // or the cast throws. For example, variant 2 from inflateSubCategory holds a LinearLayout and
    // takes the LinearLayout branch, while any value other than 0, 1 or 2 falls to the CardView
    // cast.
    switch (this.variant) {
      case 0:
        return (RelativeLayout) rootView;

      case 1:
        return (RelativeLayout) rootView;

      case 2:
        return (LinearLayout) rootView;

      default:
        return (CardView) rootView;
    }
  }

  public static ErrorDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent the dialog root gets no layout params from a container; the root is cast
    // to RelativeLayout only at the final return, after all four ids pass.
    View rootView = inflater.inflate(R.layout.dialog_class_400_error_dialog, null, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = (LinearLayout) androidx.cardview.widget.a.l(R.id.llButtonLayout, rootView);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = (TextView) androidx.cardview.widget.a.l(R.id.tvAccept, rootView);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) androidx.cardview.widget.a.l(R.id.tvHeader, rootView);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ErrorDialogBinding((RelativeLayout) rootView, llButtonLayout, tvAccept, tvHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ErrorDialogBinding inflateSubCategory(LayoutInflater inflater,
      RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.item_view_sub_category, parent, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.llSubCategory;
      LinearLayout llSubCategory = (LinearLayout) androidx.cardview.widget.a.l(R.id.llSubCategory, rootView);
      if (llSubCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout before the image and name lookups, so a root of another
      // class throws ClassCastException before those ids are checked.
      LinearLayout con = (LinearLayout) rootView;
      id = R.id.tvSubCategoryImage;
      ImageView tvSubCategoryImage = (ImageView) androidx.cardview.widget.a.l(R.id.tvSubCategoryImage, rootView);
      if (tvSubCategoryImage == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryName;
      TextView tvSubCategoryName = (TextView) androidx.cardview.widget.a.l(R.id.tvSubCategoryName, rootView);
      if (tvSubCategoryName == null) {
        break missingId;
      }

      // Goes through the general constructor with variant 2: the root row is passed as both
      // rootView and headerText, the image lands in titleText and the name text in acceptText.
      return new ErrorDialogBinding(con, llSubCategory, con, tvSubCategoryImage, tvSubCategoryName, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
