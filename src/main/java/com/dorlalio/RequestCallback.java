/*
 * Callback for a request: a failure gives a numeric code and message, a success gives a result
 * string.
 */
package com.dorlalio;

public interface RequestCallback {

    void onFailure(long errorCode, String errorMessage);

    void onSuccess2(String result);

}
