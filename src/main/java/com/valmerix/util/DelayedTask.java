package com.valmerix.util;

import android.app.Dialog;
import android.view.View;

import com.valmerix.activity.ContentPageActivity_Depricated;

/**
 * Work done a moment after a feedback step. Kind 0 closes the feedback dialog once its thank-you
 * message has been on screen; kind 2 shows the banner of the content page (target) that is not bought.
 */
public class DelayedTask implements Runnable {

    private final int kind;
    private final Object target;

    public DelayedTask(int kind) {
        this(null, kind);
    }

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Dialog dialog = FeedbackUtil.dialog;
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // The screen that showed it is already gone.
                }
            }
        } else if (kind == 2) {
            ContentPageActivity_Depricated page = (ContentPageActivity_Depricated) target;
            if (!page.isPurchased) {
                page.isBannerShown = true;
                page.bannerCard.setVisibility(View.VISIBLE);
            }
        }
    }
}
