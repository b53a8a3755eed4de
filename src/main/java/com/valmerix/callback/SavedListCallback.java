package com.valmerix.callback;

/**
 * Told by the saved-list adapter when its last item is gone, so the screen shows its empty state.
 */
public interface SavedListCallback {
    void showEmptyState();
}
