/*
 * Callback contract with two methods, each taking a single string and returning nothing.
 */
package com.valmerix.callback;

public interface StringListener {
	void onValue(String value);
	void onMessage(String message);
}
