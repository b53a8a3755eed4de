package com.valmerix.callback;

import android.view.View;

/**
 * Told which row of a list was clicked, with the clicked view.
 */
public interface ItemClickListener {
    void onItemClick(int position, View view);
}
