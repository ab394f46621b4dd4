// Stand-in for com.google.firebase.datatransport.TransportRegistrar (firebase-datatransport component registrar), under the obfuscated names the project calls.
package com.google.firebase.datatransport;

/** Component factories of the event transports; there is no transport here, so each gives null. */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object OooO00o(Object container) {
        return null;
    }

    public static Object OooO0O0(Object container) {
        return null;
    }

    public static Object OooO0OO(Object container) {
        return null;
    }
}
