package com.dorlalio;

/**
 * Hears a download request's reply as text, or its failure.
 */
public interface StringResponseListener {
    void onResult(String response);

    void onError(HttpException error);
}
