// Stand-in for com.facebook.internal.OooOOOO (Facebook SDK internals, an AAR).
package com.facebook.internal;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface OooOOOO {
    android.os.Bundle getParameters();
    android.os.Bundle OooO0O0();
}
