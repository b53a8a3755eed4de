/*
 * Routes a view click to one of two static handlers on ContentDisplayActivity, chosen by the click
 * type fixed when the listener is built.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener implements View.OnClickListener {
    public final int clickType;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener(ContentDisplayActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the primary handler, and any other value, negative included, goes to the
        // secondary one.
        switch (clickType) {
            case 0:
                ContentDisplayActivity.onPrimaryViewClick(activity, view);
                break;
            default:
                ContentDisplayActivity.onSecondaryViewClick(activity, view);
        }
    }
}
