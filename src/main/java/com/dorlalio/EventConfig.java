package com.dorlalio;

/** Configuration of app-event batching: its value, endpoint and extra. */
public final class EventConfig {
    public final String value;
    public final String url;
    public final String extra;

    public EventConfig(String value, String url, String extra) {
        this.value = value;
        this.url = url;
        this.extra = extra;
    }
}
