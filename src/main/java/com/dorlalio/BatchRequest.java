/*
 * A ConfigSource message with a code and an appendable list of entries; the static setters change
 * the instance they are given, and newBuilder wraps a new one.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.List;

/** A batch of request entries with a code. */
public final class BatchRequest extends ConfigSource {
    public int code;
    public final List<RequestEntry> entries = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new BatchRequest());
    }

    public static void setCode(BatchRequest request, int code) {
        request.code = code;
    }

    public static void addEntry(BatchRequest request, RequestEntry entry) {
        request.entries.add(entry);
    }

    @Override
    public Object dispatchMethod(int method) {
        // Returns a new empty instance for any method number.
        return new BatchRequest();
    }
}
