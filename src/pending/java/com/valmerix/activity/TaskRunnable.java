/*
 * Runs one of three deferred tasks chosen by taskType. Type 0 builds an install-referrer intent
 * carrying the payload string and passes it to a campaign tracking receiver with the splash
 * activity's application context. Type 1 shows the payload dialog only while the host activity is
 * neither finishing nor destroyed. Any other type hands the held intent to fields of the payload
 * object. The second constructor swaps roles, storing that object as payload and the intent as
 * host.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public final class TaskRunnable implements Runnable {
    // 0: deliver install referrer, 1: show dialog, 2: forward intent to asset pack source
    public final int taskType;
    public final Object host;
    public final Object payload;

    /**
     * host must be a SplashActivity for type 0 and a SubscriptionPaymentBaseClass for type 1, or
     * the cast in run throws ClassCastException; for type 0 the payload must be a String.
     */
    public TaskRunnable(AppCompatActivity activity, Object payload, int taskType) {
        this.taskType = taskType;
        this.host = activity;
        this.payload = payload;
    }

    public TaskRunnable(com.google.android.play.core.assetpacks.o0 source, Intent intent) {
        // Fixed at 2, so run always takes the default branch for objects made here.
        this.taskType = 2;
        this.payload = source;
        this.host = intent;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                Context context = (SplashActivity) this.host;
                CampaignTrackingReceiver campaignTrackingReceiver = new CampaignTrackingReceiver();
                Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                intent.putExtra("referrer", (String) this.payload);
                try {
                    // Exceptions from the receiver are swallowed, so the caller's flow continues
                    // even if delivery fails.
                    if (context.getApplicationContext() != null) {
                        campaignTrackingReceiver.onReceive(context.getApplicationContext(), intent);
                    }
                } catch (Exception e) {
                    // referrer delivery is best effort
                }
                return;
            }
            case 1: {
                Activity activity = (SubscriptionPaymentBaseClass) this.host;
                try {
                    // Showing a dialog on a finishing or destroyed activity can throw, so the
                    // check comes first and the catch covers failures that get past it.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        ((Dialog) this.payload).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                final com.google.android.play.core.assetpacks.o0 source = (com.google.android.play.core.assetpacks.o0) this.payload;
                source.b.a(source.c, (Intent) this.host);
                return;
            }
        }
    }
}
