package com.valmerix.callback;

/**
 * Answer of the "don't leave yet" sheet shown on back press: continue (positive) or leave
 * (negative).
 */
public interface ExitCallback {
    void onPositive();

    void onNegative();
}
