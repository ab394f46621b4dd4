/*
 * Builds a JSON array of video send encodings for a frame of a given width and height.
 * buildEncodings takes the explicit videoEncoding from videoParams. If only simulcast is asked
 * for, it picks an encoding from whichever preset table, 16:9 or 4:3, is nearer the frame's aspect
 * ratio. Without simulcast that single encoding is returned. With simulcast it adds an entry at
 * the frame's own size, gets base presets from selectBaseEncodings, and buildSimulcastLayers turns
 * up to three entries into layers tagged from rids.
 */
package com.dorlalio;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VideoEncodingHelper {
    public static final JSONObject encodings169 = new JSONObject();
    public static final JSONObject encodings43 = new JSONObject();
    public static final JSONObject extraEncodings = new JSONObject();
    /**
     * Layer ids by position: the first entry gets q, the second h and the third f, so at most
     * three layers fit.
     */
    public static final String[] rids = new String[]{"q", "h", "f"};

    public static JSONArray buildEncodings(int width, int height, JSONObject videoParams) {
        boolean simulcast = false;
        JSONArray encodings = new JSONArray();
        JSONObject userEncoding = null;

        // Empty params leave userEncoding null and simulcast false, so an empty array is returned.
        if (videoParams.length() != 0) {
            if (videoParams.has("videoEncoding")) {
                try {
                    userEncoding = videoParams.getJSONObject("videoEncoding");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            if (videoParams.has("simulcast")) {
                simulcast = videoParams.optBoolean("simulcast");
            }
        }

        // A zero width or height also returns an empty array, which keeps the aspect-ratio
        // division below from dividing by zero.
        if ((userEncoding != null || simulcast) && width != 0 && height != 0) {
            if (userEncoding == null) {
                JSONArray availableEncodings = new JSONArray();
                double longer, shorter, ratio;
                if (width > height) {
                    longer = width;
                    shorter = height;
                } else {
                    longer = height;
                    shorter = width;
                }
                ratio = longer / shorter;
                // Pick the preset table closest to the frame's aspect ratio (16:9 or 4:3)
                if (Math.abs(ratio - 1.7777777777777777) < Math.abs(ratio - 1.3333333333333333)) {
                    JSONObject src169 = encodings169;
                    Iterator<String> keys169 = src169.keys();
                    while (keys169.hasNext()) {
                        String k = keys169.next();
                        try {
                            availableEncodings.put(src169.get(k));
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    JSONObject src43 = encodings43;
                    Iterator<String> keys43 = src43.keys();
                    while (keys43.hasNext()) {
                        String k = keys43.next();
                        try {
                            availableEncodings.put(src43.get(k));
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                userEncoding = null;
                try {
                    // Uses the encoding of the first preset, in key iteration order, whose width
                    // reaches the frame's longer side, or of the last preset if none does.
                    // Example: with presets 320, 640 and 1280 wide and a 1280x720 frame, the loop
                    // stops at 1280.
                    userEncoding = availableEncodings.getJSONObject(0);
                    int maxDim = Math.max(width, height);
                    for (int i = 0; i < availableEncodings.length(); i++) {
                        JSONObject item = availableEncodings.getJSONObject(i);
                        userEncoding = item.getJSONObject("encoding");
                        if (item.getInt("width") >= maxDim) {
                            break;
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // An empty table makes getJSONObject(0) throw and leaves userEncoding null, so an
                // empty array is returned.
                if (userEncoding == null) {
                    return encodings;
                }
            }
            // Without simulcast, the explicit or chosen encoding is returned on its own,
            // unchanged.
            if (!simulcast) {
                encodings.put(userEncoding);
                return encodings;
            }
            // The full-size entry copies only maxBitrate and maxFramerate from the chosen
            // encoding. A missing key throws, is logged and leaves the entry partly filled.
            JSONObject extraEncoding = new JSONObject();
            try {
                extraEncoding.put("width", width);
                extraEncoding.put("height", height);
                JSONObject encodingParams = new JSONObject();
                encodingParams.put("maxBitrate", userEncoding.get("maxBitrate"));
                encodingParams.put("maxFramerate", userEncoding.get("maxFramerate"));
                extraEncoding.put("encoding", encodingParams);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            JSONArray baseEncodings = new JSONArray();
            baseEncodings = selectBaseEncodings(extraEncoding);
            try {
                JSONObject first = baseEncodings.getJSONObject(0);
                JSONObject second = baseEncodings.length() > 1 ? baseEncodings.getJSONObject(1) : null;
                int maxDim = Math.max(width, height);
                // Layers are chosen by the longer side. At 960 or more with two base presets there
                // are three layers: both presets, then full size. At 480 or more there is the
                // first preset plus full size, unless that preset's aspectRatio is oneSixNine.
                // Below 480 there is full size only. Example: 1280x720 gets a single 16:9 preset,
                // so it drops to the 480 rule.
                if (maxDim >= 960 && second != null) {
                    JSONArray subset = new JSONArray();
                    subset.put(first);
                    subset.put(second);
                    subset.put(extraEncoding);
                    return buildSimulcastLayers(width, height, subset);
                }
                if (maxDim >= 480) {
                    JSONArray subset = new JSONArray();
                    if (!first.get("aspectRatio").equals("oneSixNine")) {
                        subset.put(first);
                    }
                    subset.put(extraEncoding);
                    return buildSimulcastLayers(width, height, subset);
                }
                JSONArray subset = new JSONArray();
                subset.put(extraEncoding);
                return buildSimulcastLayers(width, height, subset);
            } catch (JSONException ex) {
                ex.printStackTrace();
                return new JSONArray();
            }
        }
        return encodings;
    }

    /**
     * Picks presets by fixed key, using the same nearest-ratio test as buildEncodings. A 16:9 spec
     * gets the one preset keyed h720p_w1280p. Otherwise it gets h144p_w176p then h240p_w320p. A
     * missing key stops the filling, and the array keeps only what was already added. A missing
     * width or height returns an empty array.
     */
    public static JSONArray selectBaseEncodings(JSONObject spec) {
        try {
            int h = spec.getInt("height");
            int w = spec.getInt("width");
            double ratio;
            if (w > h) {
                ratio = (double) w / h;
            } else {
                ratio = (double) h / w;
            }
            if (Math.abs(ratio - 1.7777777777777777) < Math.abs(ratio - 1.3333333333333333)) {
                JSONArray arr = new JSONArray();
                try {
                    arr.put(encodings169.get("h720p_w1280p"));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return arr;
            } else {
                JSONArray arr = new JSONArray();
                try {
                    arr.put(encodings43.get("h144p_w176p"));
                    arr.put(encodings43.get("h240p_w320p"));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return arr;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            return new JSONArray();
        }
    }

    /**
     * scaleResolutionDownBy is the frame's shorter side divided by the entry's shorter side.
     * Example: a 1280x720 frame and a 320x180 entry give 720 / 180 = 4.0, and the full-size entry
     * gives 1.0. A list longer than rids produces no layers at all. An entry that fails is
     * skipped, and the later entries keep the rid of their own index.
     */
    public static JSONArray buildSimulcastLayers(int width, int height, JSONArray baseEncodings) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < baseEncodings.length(); i++) {
            if (baseEncodings.length() <= rids.length) {
                try {
                    JSONObject enc = baseEncodings.getJSONObject(i);
                    int minDim = Math.min(width, height);
                    String rid = rids[i];
                    JSONObject layer = new JSONObject();
                    JsonUtils2.put(layer, "rid", rid);
                    JsonUtils2.put(layer, "scaleResolutionDownBy", (double) minDim / (double) Math.min(enc.getInt("width"), enc.getInt("height")));
                    JsonUtils2.put(layer, "maxBitrate", enc.getJSONObject("encoding").getString("maxBitrate"));
                    JsonUtils2.put(layer, "maxFramerate", enc.getJSONObject("encoding").getString("maxFramerate"));
                    result.put(layer);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }
}
