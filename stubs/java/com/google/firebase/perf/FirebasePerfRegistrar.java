// Stand-in for com.google.firebase.perf.FirebasePerfRegistrar (firebase-perf component registrar), under the obfuscated name the project calls.
package com.google.firebase.perf;

/** Component factory of performance monitoring; there is none here, so it makes nothing. */
public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object OooO0O0(Object qualifier, Object container) {
        return null;
    }
}
