// Stand-in for com.safedk.android.internal.DexBridge (SafeDK instrumentation, not a public artifact).
package com.safedk.android.internal;

/** SafeDK's hook at the Application's start: nothing to hook here. */
public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Object application) {
    }
}
