package com.valmerix.callback;

/**
 * Asked for the next page once a list has been scrolled near its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
