/*
 * Callback needing only onError; onResult defaults to doing nothing.
 */
package com.dorlalio;

public interface Callback3 {

	default void onResult(HttpException result) {
	}

	void onError(String message);

}
