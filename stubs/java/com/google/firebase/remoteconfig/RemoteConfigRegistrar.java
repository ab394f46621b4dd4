// Stand-in for com.google.firebase.remoteconfig.RemoteConfigRegistrar (firebase-config component registrar), under the obfuscated name the project calls.
package com.google.firebase.remoteconfig;

/** Component factory of Remote Config; there is no remote config here, so it makes nothing. */
public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static Object OooO00o(Object qualifier, Object container) {
        return null;
    }
}
