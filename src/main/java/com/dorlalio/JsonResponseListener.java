package com.dorlalio;

import org.json.JSONObject;

/**
 * Hears a download request's reply as a JSON object, or its failure.
 */
public interface JsonResponseListener {
    void onJsonResult(JSONObject response);

    void handleError(HttpException error);
}
