/*
 * Callback contract with one method, retry, that takes no arguments and returns nothing.
 */
package com.valmerix.callback;

public interface Retryable {
	void retry();
}
