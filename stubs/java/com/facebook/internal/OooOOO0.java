// Stand-in for com.facebook.internal.OooOOO0 (Facebook SDK DialogFeature, obfuscated name).
package com.facebook.internal;

/** A feature a dialog needs from the Facebook app. */
public interface OooOOO0 {
}
