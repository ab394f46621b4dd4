/*
 * Collects an event's fields, then copies each into a new EventRecord. Every build call makes a
 * fresh record, but the payload, both byte arrays and the metadata map are shared by reference
 * with the builder.
 */
package com.dorlalio;

import java.util.Map;

/** Builds an EventRecord. */
public final class EventRecordBuilder {
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public PayloadBundle payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] clearBlob;
    public byte[] encryptedBlob;
    public Map<String, String> metadata;

    public void setPayload(PayloadBundle payload) {
        this.payload = payload;
    }

    public EventRecord build() {
        EventRecord record = new EventRecord();
        record.transportName = transportName;
        record.timestampMs = timestampMs;
        record.uptimeMs = uptimeMs;
        record.payload = payload;
        record.code = code;
        record.productId = productId;
        record.pseudonymousId = pseudonymousId;
        record.clearBlob = clearBlob;
        record.encryptedBlob = encryptedBlob;
        // A null metadata keeps the record's own empty HashMap instead of overwriting it with
        // null.
        if (metadata != null) {
            record.metadata = metadata;
        }
        return record;
    }
}
