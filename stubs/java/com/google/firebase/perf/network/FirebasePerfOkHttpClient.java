// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf, an AAR), under the obfuscated name the project calls.
package com.google.firebase.perf.network;

import okhttp3.Response;

/** Records OkHttp request metrics; nothing is recorded here. */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Records a response into the metrics builder; a no-op. */
    public static void OooO00o(Response response, Object metrics, long startMicros, long durationMicros) {
    }
}
