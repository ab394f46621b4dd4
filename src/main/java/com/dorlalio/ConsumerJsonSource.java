/*
 * Exposes a mediasoup Consumer as a JsonSource by parsing consumer.OooOOO() into a JSONArray,
 * skipped when consumer.OooOO0O() is true.
 */
package com.dorlalio;

import io.github.crow_misia.mediasoup.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConsumerJsonSource implements JsonSource {
    public Consumer consumer;

    @Override
    public final JSONArray toJsonArray() {
        Consumer consumer = this.consumer;
        JSONArray array = null;
        try {
            if (!consumer.OooOO0O()) {
                array = new JSONArray(consumer.OooOOO());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null is returned both when that check skips parsing and when the text is not valid JSON.
        return array;
    }
}
