/*
 * Callback contract with argument-free start, stop and destroy notifications.
 */
package com.dorlalio;

public interface KeyFormatBase {
     void onDestroy();

     void onStart();

     void onStop();
}
