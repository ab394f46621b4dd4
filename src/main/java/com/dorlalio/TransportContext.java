/*
 * Transport context with a name, a priority and an optional byte payload. New instances come from
 * the builder, which starts at EventSource.DEFAULT priority.
 */
package com.dorlalio;

import android.util.Base64;

public abstract class TransportContext {
    public static TransportContextBuilder newBuilder() {
        TransportContextBuilder builder = new TransportContextBuilder();
        builder.setPriority(EventSource.DEFAULT);
        return builder;
    }

    /**
     * Name and payload are carried over, so the copy differs only in priority. The payload array
     * reference is shared, not cloned.
     */
    public final TransportContextImpl withPriority(EventSource eventSource) {
        TransportContextBuilder builder = newBuilder();
        // The cast assumes every subclass is TransportContextImpl. Any other subclass throws
        // ClassCastException here.
        TransportContextImpl context = (TransportContextImpl) this;
        builder.setName(context.name);
        builder.setPriority(eventSource);
        builder.payload = context.payload;
        return builder.build();
    }

    @Override
    public final String toString() {
        TransportContextImpl context = (TransportContextImpl) this;
        Object encodeToString;
        Object[] objArr = new Object[3];
        objArr[0] = context.name;
        objArr[1] = context.priority;
        // A null payload prints as an empty string, for example "TransportContext(name, DEFAULT,
        // )". Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
        if (context.payload == null) {
            encodeToString = "";
        } else {
            encodeToString = Base64.encodeToString(context.payload, 2);
        }
        objArr[2] = encodeToString;
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }
}
