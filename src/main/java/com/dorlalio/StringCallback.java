/*
 * Single-method callback that receives one string. CallbackAdapter2 only ever calls it with a
 * non-null string.
 */
package com.dorlalio;

public interface StringCallback {
       void onResult(String result);
}
