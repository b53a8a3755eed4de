package com.valmerix.activity;

import com.valmerix.customViews.ProgressDialogHelper;

/** Closes the progress dialog that "Wallets & More" shows while the second option list opens. */
public final class PaymentOptionActivity$OptionClickListener$DelayRunnable implements Runnable {

    @Override
    public void run() {
        ProgressDialogHelper.dismiss();
    }
}
