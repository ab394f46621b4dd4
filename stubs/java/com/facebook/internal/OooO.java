// Stand-in for com.facebook.internal.OooO (Facebook SDK CallbackManagerImpl.Callback, obfuscated name).
package com.facebook.internal;

import android.content.Intent;

/** Receives the activity result registered under a request code. */
public interface OooO {
    boolean OooO00o(int resultCode, Intent data);
}
