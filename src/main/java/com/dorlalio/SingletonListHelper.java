package com.dorlalio;

import org.json.JSONObject;

/**
 * The call-statistics tables (SingletonListFactory's) under the names the stats collector uses.
 */
public abstract class SingletonListHelper {
    /** The tables are built on each read, so there is nothing to load first. */
    public static void loadConstants() {
    }

    public static void putValue(JSONObject json, String key, Object value) {
        SingletonListFactory.putValue(json, key, value);
    }

    public static JSONObject directions() {
        return SingletonListFactory.directions();
    }

    public static JSONObject statTypes() {
        return SingletonListFactory.statTypes();
    }

    public static JSONObject mediaKinds() {
        return SingletonListFactory.mediaValues();
    }

    public static JSONObject audioInboundTemplate() {
        return SingletonListFactory.emptyInboundStats();
    }

    public static JSONObject audioOutboundTemplate() {
        return SingletonListFactory.emptyOutboundStats();
    }

    public static JSONObject videoInboundTemplate() {
        return SingletonListFactory.emptyInboundVideo();
    }

    public static JSONObject videoOutboundTemplate() {
        return SingletonListFactory.emptyOutboundVideo();
    }
}
