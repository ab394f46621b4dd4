/*
 * Wraps one MessageRecord in a final field; null is not rejected.
 */
package com.dorlalio;

public final class MessageContainer {
    public final MessageRecord record;

    public MessageContainer(MessageRecord record) {
        this.record = record;
    }
}
