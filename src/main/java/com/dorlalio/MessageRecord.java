/*
 * Immutable value for one message: a timestamp, message and source ids, message kind, target OS,
 * title and body, priority, ttl, deep link, event type, and two URLs. The constructor copies each
 * argument straight into a public final field without checks, so nulls and any int or long values
 * are kept unchanged. The enum fields use MessageType, OsType and EventType2, whose int codes come
 * from getNumber.
 */
package com.dorlalio;

public final class MessageRecord {
    public final long timestamp;
    public final String messageId;
    public final String sourceId;
    public final MessageType messageType;
    public final OsType osType;
    public final String title;
    public final String body;
    public final int priority;
    public final int ttl;
    public final String deepLink;
    public final EventType2 eventType;
    public final String url;
    public final String iconUrl;

    public MessageRecord(long timestamp, String messageId, String sourceId, MessageType messageType, OsType osType, String title, String body, int priority, int ttl, String deepLink, EventType2 eventType, String url, String iconUrl) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.sourceId = sourceId;
        this.messageType = messageType;
        this.osType = osType;
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.ttl = ttl;
        this.deepLink = deepLink;
        this.eventType = eventType;
        this.url = url;
        this.iconUrl = iconUrl;
    }
}
