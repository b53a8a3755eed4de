package com.valmerix.callback;

/**
 * Told which row of a list was clicked.
 */
public interface ItemClickCallback {
    void onItemClick(int position);
}
