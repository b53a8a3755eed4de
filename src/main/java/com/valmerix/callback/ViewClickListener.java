/*
 * Callback contract that takes an item position together with a View.
 */
package com.valmerix.callback;

import android.view.View;

public interface ViewClickListener {
	void onItemClick(int position, View view);
}
