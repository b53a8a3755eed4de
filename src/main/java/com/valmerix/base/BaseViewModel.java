/*
 * Abstract androidx ViewModel base that adds no state or behaviour of its own.
 */
package com.valmerix.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
	public static final int $stable = 0;
}
