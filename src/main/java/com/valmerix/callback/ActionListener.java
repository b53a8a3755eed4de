package com.valmerix.callback;

/**
 * Listener of a paged list that asks for its next page: the list shows its loading footer and the
 * screen loads the next page.
 */
public interface ActionListener {
    void showLoadingFooter();
}
