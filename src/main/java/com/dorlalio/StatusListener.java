/*
 * Callback with one completion hook and one hook that receives a string message.
 */
package com.dorlalio;

public interface StatusListener {
    void onComplete2();

    void onMessage(String message);
}
