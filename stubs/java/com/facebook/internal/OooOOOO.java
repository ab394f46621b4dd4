// Stand-in for com.facebook.internal.OooOOOO (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.internal;

public interface OooOOOO {
    android.os.Bundle getParameters();
    android.os.Bundle OooO0O0();
}
