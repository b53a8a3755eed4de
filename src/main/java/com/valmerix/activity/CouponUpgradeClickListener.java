/*
 * Copies the tapped view's text to the clipboard as a plain-text clip labelled "coupon".
 */
package com.valmerix.activity;

import android.view.View;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import com.valmerix.databinding.LearnMoreBinding;

public final class CouponUpgradeClickListener implements View.OnClickListener {
    public final LearnMoreBinding binding;

    public CouponUpgradeClickListener(LearnMoreBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Copies the coupon code shown on the sheet to the clipboard.
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null, and then nothing is copied.
        if (clipboard != null) {
            // The view is cast to TextView, so this listener must be set on a TextView; only that
            // view's text is used.
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon", ((TextView) view).getText()));
        }
    }
}
