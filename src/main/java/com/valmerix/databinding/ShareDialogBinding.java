/*
 * Binds the share dialog layout. inflate requires four child ids in a fixed order and throws
 * naming the first that returns null. Otherwise it stores an image, three texts and the
 * RelativeLayout root. getRoot returns the stored root with no further lookup.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.R;

public final class ShareDialogBinding implements androidx.viewbinding.ViewBinding {
  public final ImageView hideReferral;

  public final TextView valmeRixShare;

  public final TextView shareHeader;

  public final TextView whatsAppShare;

  public final RelativeLayout rootView;

  /**
   * The three TextView parameters sit together in valmeRixShare, shareHeader, whatsAppShare order,
   * so a swapped argument compiles but binds the wrong text.
   */
  public ShareDialogBinding(RelativeLayout rootView, ImageView hideReferral, TextView valmeRixShare,
      TextView shareHeader, TextView whatsAppShare) {
    this.rootView = rootView;
    this.hideReferral = hideReferral;
    this.valmeRixShare = valmeRixShare;
    this.shareHeader = shareHeader;
    this.whatsAppShare = whatsAppShare;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ShareDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and no attach; the root's class is checked only by the
    // RelativeLayout cast at the final return, after all four ids pass.
    View rootView = inflater.inflate(R.layout.dialog_share, null, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivHideReferral;
      ImageView ivHideReferral = (ImageView) androidx.cardview.widget.a.l(R.id.ivHideReferral, rootView);
      if (ivHideReferral == null) {
        break missingId;
      }

      id = R.id.tvValmeRixShare;
      TextView tvValmeRixShare = (TextView) androidx.cardview.widget.a.l(R.id.tvValmeRixShare, rootView);
      if (tvValmeRixShare == null) {
        break missingId;
      }

      id = R.id.tvShareHeader;
      TextView tvShareHeader = (TextView) androidx.cardview.widget.a.l(R.id.tvShareHeader, rootView);
      if (tvShareHeader == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppShare;
      TextView tvWhatsAppShare = (TextView) androidx.cardview.widget.a.l(R.id.tvWhatsAppShare, rootView);
      if (tvWhatsAppShare == null) {
        break missingId;
      }

      return new ShareDialogBinding((RelativeLayout) rootView, ivHideReferral, tvValmeRixShare,
          tvShareHeader, tvWhatsAppShare);
    }
    // id still holds the last id assigned, the one whose lookup returned null, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
