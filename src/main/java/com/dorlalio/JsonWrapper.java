package com.dorlalio;

/**
 * A JSON format: its settings and the serializers module it looks serializers up in.
 */
public class JsonWrapper {
    public final JsonConfig configuration;
    public final CalendarItemStyle module;

    public JsonWrapper(JsonConfig configuration, CalendarItemStyle module) {
        this.configuration = configuration;
        this.module = module;
    }
}
