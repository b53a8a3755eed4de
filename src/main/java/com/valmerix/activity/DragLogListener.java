/*
 * Drag listener that writes an error-level log line for each drag event it gets and leaves the
 * event unhandled.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.DragEvent;
import android.view.View;

public final class DragLogListener implements View.OnDragListener {

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        Log.e("ddddddd", "draged");
        // Returning false reports the drag event as not consumed.
        return false;
    }
}
