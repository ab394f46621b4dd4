/*
 * Builds one OkHttp request from a method, URL, query map, optional body and cache control, then
 * sends it asynchronously. The URL first goes through DownloadRequestFactory.resolve, so the
 * server setting can redirect it. enqueue reuses the client in HttpClientHolder, creating it on
 * first use, and posts each outcome to the main looper: a 2xx reply's text, or otherwise an
 * HttpException. getAsString and getAsObject only call enqueue.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One HTTP request over the app's shared OkHttp client. The listener gets the reply text through
 * onError(String) and a failure through onResult(HttpException) (Callback3's names), on the main
 * thread.
 */
public final class DownloadRequest {
    public final Request request;
    /** Listeners, toast host (an ActivityHolder) and delivered flag of the delivery tasks (LoginMessageTask 1, 12). */
    public JsonResponseListener jsonListener;
    public StringResponseListener stringListener;
    public Object toastHost;
    public boolean done;

    public DownloadRequest(String method, String url, Map query, RequestBody body, CacheControl cacheControl, String tag) {
        HttpUrl.Builder target = HttpUrl.get(DownloadRequestFactory.resolve(url)).newBuilder();
        // Each name maps to a list of values, and each value becomes its own parameter after
        // String.valueOf, so {"id": [1, 2]} gives ?id=1&id=2.
        for (Object name : query.keySet()) {
            for (Object value : (List) query.get(name)) {
                target.addQueryParameter((String) name, String.valueOf(value));
            }
        }
        Request.Builder builder = new Request.Builder().url(target.build()).method(method, body).tag(tag);
        // A null cacheControl leaves OkHttp's default caching in place.
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        request = builder.build();
    }

    public void enqueue(Callback3 listener) {
        OkHttpClient client = HttpClientHolder.client;
        if (client == null) {
            client = HttpClientHolder.client = new OkHttpClient();
        }
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onResult(new HttpException(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                try {
                    // Reading the body can fail after the headers arrived; that is reported like a
                    // network failure, and nothing else is posted for this call.
                    text = response.body().string();
                } catch (IOException e) {
                    main.post(() -> listener.onResult(new HttpException(e)));
                    return;
                }
                // A 2xx status sends the text through onError, Callback3's name for the reply; any
                // other status becomes an HttpException that carries the reply text in detail.
                if (response.isSuccessful()) {
                    main.post(() -> listener.onError(text));
                } else {
                    HttpException error = new HttpException(response);
                    error.detail = text;
                    main.post(() -> listener.onResult(error));
                }
            }
        });
    }

    /** The reply has been delivered. */
    public void finish() {
        // This only sets the flag and does not cancel a call in flight.
        done = true;
    }

    public void getAsString(Callback3 listener) {
        enqueue(listener);
    }

    public void getAsObject(Callback3 listener) {
        enqueue(listener);
    }
}
