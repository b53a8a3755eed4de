/*
 * A click listener whose onClick does nothing when the view is tapped.
 */
package com.valmerix.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
