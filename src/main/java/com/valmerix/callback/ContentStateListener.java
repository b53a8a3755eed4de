package com.valmerix.callback;

/**
 * Told how many items a filtered content list shows after each change.
 */
public interface ContentStateListener {
    void onItemCountChanged(int size);

    /** The list's count changed; same as {@link #onItemCountChanged(int)}. */
    default void onCountChanged(int size) {
        onItemCountChanged(size);
    }
}
