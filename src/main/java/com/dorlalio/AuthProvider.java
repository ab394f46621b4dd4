/*
 * Enumerates two authentication provider kinds: UNKNOWN and ANDROID_FIREBASE.
 */
package com.dorlalio;

public enum AuthProvider {
    UNKNOWN,
    ANDROID_FIREBASE
}
