package com.dorlalio;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client, built when the Application starts.
 */
public final class HttpClientHolder {
    public static OkHttpClient client;
}
