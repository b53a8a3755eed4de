/*
 * Fires after the text watcher's 3-second delay and calls fetchAutoComplete with the captured
 * query, unless the live editable now holds fewer than 3 characters or the query equals the
 * activity's lastQuery, ignoring case.
 */
package com.valmerix.activity;

import android.text.Editable;

public final class SearchDebounceRunnable implements Runnable {
	public final SearchTextWatcher watcher;
    public final Editable editable;
	public final String query;

	public SearchDebounceRunnable(SearchTextWatcher watcher, Editable editable, String query) {
		this.watcher = watcher;
        this.editable = editable;
		this.query = query;
	}

	@Override
	public void run() {
		if (editable.length() < 3) {
			return;
		}
		if (watcher.activity.lastQuery.equalsIgnoreCase(query)) {
			return;
		}

		//Fetch auto complete suggestions after delay
		SearchActivity activity = watcher.activity;
		SearchActivity.fetchAutoComplete(activity, query, activity.binding.rlLayout, activity.binding.progressWheel);
	}
}
