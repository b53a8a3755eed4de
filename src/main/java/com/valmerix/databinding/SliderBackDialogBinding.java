/*
 * One binding class covers three view arrangements, told apart by the variant each constructor
 * sets. inflate builds the variant 0 shape from the slider back dialog, where googleButtonCard is
 * a CardView and exitView a TextView. The other two constructors fix variant 1 and variant 2,
 * placing a RoundedImageView in exitView or in rootView. getRoot uses the variant to choose which
 * stored view to return and how to cast it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SliderBackDialogBinding implements androidx.viewbinding.ViewBinding {
  public final ViewGroup googleButtonCard;

  public final View exitView;

  public final TextView googleButtonText;

  public final View rootView;

  public final int variant;

  public SliderBackDialogBinding(LinearLayout rootView, LinearLayout googleButtonCard,
      RoundedImageView exitView, TextView googleButtonText) {
    this.variant = 1;
    this.rootView = rootView;
    this.googleButtonCard = googleButtonCard;
    this.exitView = exitView;
    this.googleButtonText = googleButtonText;
  }

  /**
   * This is the constructor inflate calls. googleButtonText and exitView are adjacent TextView
   * parameters, so swapping them compiles but reverses which text is which.
   */
  public SliderBackDialogBinding(LinearLayout rootView, CardView googleButtonCard,
      TextView googleButtonText, TextView exitView) {
    this.variant = 0;
    this.rootView = rootView;
    this.googleButtonCard = googleButtonCard;
    this.googleButtonText = googleButtonText;
    this.exitView = exitView;
  }

  /**
   * In this shape the RoundedImageView is stored as rootView, while getRoot returns the CardView
   * passed first.
   */
  public SliderBackDialogBinding(CardView googleButtonCard, RoundedImageView rootView,
      TextView googleButtonText, TextView exitView) {
    this.variant = 2;
    this.googleButtonCard = googleButtonCard;
    this.rootView = rootView;
    this.googleButtonText = googleButtonText;
    this.exitView = exitView;
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 1 return rootView as a LinearLayout; any other value returns googleButtonCard
    // cast to CardView, which for variant 2 is the card its constructor requires.
    switch (this.variant) {
      case 0:
        return (LinearLayout) rootView;

      case 1:
        return (LinearLayout) rootView;

      default:
        return (CardView) googleButtonCard;
    }
  }

  public static SliderBackDialogBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_slider_back, null, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cvDialogGoogleButton;
      CardView cvDialogGoogleButton = (CardView) androidx.cardview.widget.a.l(R.id.cvDialogGoogleButton, rootView);
      if (cvDialogGoogleButton == null) {
        break missingId;
      }

      id = R.id.tvDialogGoogleButton;
      TextView tvDialogGoogleButton = (TextView) androidx.cardview.widget.a.l(R.id.tvDialogGoogleButton, rootView);
      if (tvDialogGoogleButton == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) androidx.cardview.widget.a.l(R.id.tvDialogTitle, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = (TextView) androidx.cardview.widget.a.l(R.id.tvExit, rootView);
      if (tvExit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four checks, and the constructor
      // picked by these argument types sets variant 0.
      return new SliderBackDialogBinding((LinearLayout) rootView, cvDialogGoogleButton,
          tvDialogGoogleButton, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
