package com.dorlalio;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The transport runtime: it makes the factories of transports to a named backend and holds the
 * uploader of their events. No backend takes events here, so transports drop what they are given
 * and the uploader sends nothing. getInstance fails until initialize has run.
 */
public final class DeliveryRuntime implements Marker8 {
    private static volatile DeliveryRuntime instance;
    public final AdLoader2 uploader;

    private DeliveryRuntime(Context context) {
        uploader = new AdLoader2(context, null, null);
    }

    public static void initialize(Context context) {
        synchronized (DeliveryRuntime.class) {
            if (instance == null) {
                instance = new DeliveryRuntime(context.getApplicationContext());
            }
        }
    }

    public static DeliveryRuntime getInstance() {
        DeliveryRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /** A factory of transports to the named backend, which takes the json and proto encodings. */
    public EncoderFactory newFactory(String backendName) {
        TransportContextBuilder builder = TransportContext.newBuilder();
        builder.setBackendName(backendName);
        return new EncoderFactory(new HashSet<>(Arrays.asList(new Encoding("json"), new Encoding("proto"))), builder.build(), this);
    }
}
