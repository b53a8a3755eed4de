/*
 * Holds typed references to the money banner layout's root LinearLayout, its CardView and its
 * TextView. inflate builds the layout from LayoutIds.valmerix_money_banner and hands the root to
 * bind. bind checks the two required children in declaration order. It then either returns a
 * binding over all three views or throws, naming the first child that was absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ValmerixMoneyBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cvValmerixMoney;

  public final TextView tvValmerixMoney;

  public ValmerixMoneyBannerBinding(LinearLayout rootView, CardView cvValmerixMoney, TextView tvValmerixMoney) {
    this.rootView = rootView;
    this.cvValmerixMoney = cvValmerixMoney;
    this.tvValmerixMoney = tvValmerixMoney;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ValmerixMoneyBannerBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // add it to a container itself.
    View root = inflater.inflate(LayoutIds.valmerix_money_banner, null, false);
    return bind(root);
  }

  public static ValmerixMoneyBannerBinding bind(View rootView) {
    int id;
    // id is reassigned before each check, so a null result that breaks out of this labelled block
    // leaves id holding the view that failed.
    missingId: {
      id = ViewIds.cvValmerixMoney;
      CardView cvValmerixMoney = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvValmerixMoney == null) {
        break missingId;
      }

      id = ViewIds.tvValmerixMoney;
      TextView tvValmerixMoney = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvValmerixMoney == null) {
        break missingId;
      }

      return new ValmerixMoneyBannerBinding((LinearLayout) rootView, cvValmerixMoney, tvValmerixMoney);
    }
    // getResourceName gives the full "package:id/name" text, so the message names the view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
