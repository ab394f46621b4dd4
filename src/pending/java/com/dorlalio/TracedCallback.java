/*
 * Wraps an OkHttp callback so that failed and completed calls record network metrics from the
 * request, the start time and the timer before the wrapped callback runs. The second constructor
 * instead fills the same fields with a descriptor, an encoder context and an element bitmask. The
 * callback methods cast the fields, so they work only on objects built by the first constructor.
 */
package com.dorlalio;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

// The fields are shared by two uses: a network trace callback and an element marker.
// Their meaning depends on the constructor used.
public final class TracedCallback implements Callback{
    public static final long[] EMPTY_BITS = new long[0];

    public final Object delegate;

    public final Object timer;
    public long rpcDuration;

    public final Object capturedMetrics;

    /**
     * Here timer holds a Timer and capturedMetrics holds fresh NetworkMetrics built from the
     * config.
     */
    public TracedCallback(Callback callback, MetricsConfig config, Timer timer, long rpcDuration) {
        this.delegate = callback;

        this.capturedMetrics = new NetworkMetrics(config);
        this.rpcDuration = rpcDuration;
        this.timer = timer;
    }

    public TracedCallback(FieldDescriptor descriptor, EncoderContext encoderContext) {
        Preconditions2.checkNotNullParameter(descriptor, "descriptor");
        this.delegate = descriptor;
        this.capturedMetrics = encoderContext;
        // With n elements, bits 0 to n-1 start clear: e.g. n = 3 leaves rpcDuration with all bits
        // set except 0 to 2, and n = 0 leaves every bit set.
        int i = descriptor.getParameterCount();
        if (i <= 64) {
            // bits above the element count start out set
            if (i != 64) {
                // Skipped for 64 because Java masks the shift count, and -1L << 64 would leave
                // every bit set.
                rpcDuration = -1L << i;
            }
            timer = EMPTY_BITS;
        } else {
            rpcDuration = 0L;
            // The first 64 elements live in rpcDuration and the rest in this array, e.g. n = 100
            // gives (99 >>> 6) = 1 word.
            long[] longList = new long[i - 1 >>> 6];
            if ((i & 63) != 0) {
                // For n = 100 the shift is masked to 36, so bits 36 and up of the last word are
                // set; for n = 128 no mask is needed.
                longList[longList.length - 1] = -1L << i;
            }
            timer = longList;
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Request request = call.request();
        // A descriptor-built object would throw ClassCastException here.
        NetworkMetrics networkMetrics = (NetworkMetrics) this.capturedMetrics;
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                networkMetrics.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                networkMetrics.setHttpMethod(request.method());
            }
        }
        // The stored start time is set on the metrics before they are recorded with the timer.
        networkMetrics.setStartTime(this.rpcDuration);
        ServiceLoaderSource.recordMetrics((Timer) this.timer, networkMetrics, networkMetrics);
        ((Callback) this.delegate).onFailure(call, iOException);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        long bytesReceived = ((Timer) this.timer).OooO00o();
        FirebasePerfOkHttpClient.OooO00o(response, (NetworkMetrics) this.capturedMetrics, this.rpcDuration, bytesReceived);
        ((Callback) this.delegate).onResponse(call, response);
    }

}
