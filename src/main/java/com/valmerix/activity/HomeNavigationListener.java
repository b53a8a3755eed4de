/*
 * On click, opens HomeActivity on its first tab and finishes the current activity.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class HomeNavigationListener implements View.OnClickListener {
    public final Activity host;

    public HomeNavigationListener(Activity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(host, HomeActivity.class);
        intent.putExtra("tab_index", 0);
        // Zero is PackageManager.PERMISSION_GRANTED, and only then is an existing home activity
        // brought to the front instead of a new one being stacked.
        if (ContextCompat.checkSelfPermission(host, "android.permission.REORDER_TASKS") == 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }

        host.startActivity(intent);
        host.finish();
    }
}
