/*
 * A mutable record of one event's fields, filled in by EventRecordBuilder.build.
 */
package com.dorlalio;

import java.util.HashMap;
import java.util.Map;

/** A stored analytics event. */
public final class EventRecord {
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public PayloadBundle payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] clearBlob;
    public byte[] encryptedBlob;
    /**
     * Starts as an empty map, so a record built without metadata still has one to add to.
     */
    public Map<String, String> metadata = new HashMap<>();
}
