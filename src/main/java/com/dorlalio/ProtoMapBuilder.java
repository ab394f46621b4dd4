/*
 * Builds a BatchRequest message from a RequestProto. The request code is copied first. Then each
 * item, in iteration order, becomes a RequestEntry holding the item key's name, its priority, its
 * payload and its value, and that entry is appended to the batch.
 */
package com.dorlalio;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

public abstract class ProtoMapBuilder {

    public static final int DEFAULT_FLAGS;

    public static BatchRequest buildProto(RequestProto requestProto) {
        MessageBuilder builder = BatchRequest.newBuilder();
        int code = requestProto.getCode();
        // Every direct write through a builder's instance is preceded by copyOnWrite, following
        // the protobuf-lite builder pattern. Keep that pairing when adding fields.
        builder.copyOnWrite();
        BatchRequest.setCode((BatchRequest) builder.instance, code);
        // An empty item list yields a BatchRequest carrying only the code.
        Iterator it = ((List) requestProto.getItems()).iterator();
        while (it.hasNext()) {
            RequestItem requestItem = (RequestItem) it.next();
            MessageBuilder entryBuilder = RequestEntry.newBuilder();
            String name = requestItem.getKey().getName();
            entryBuilder.copyOnWrite();
            RequestEntry.setName((RequestEntry) entryBuilder.instance, name);
            EventPriority priority = requestItem.getPriority();
            entryBuilder.copyOnWrite();
            RequestEntry.setPriority((RequestEntry) entryBuilder.instance, priority);
            EventPayload payload = requestItem.getPayload();
            entryBuilder.copyOnWrite();
            RequestEntry.setPayload((RequestEntry) entryBuilder.instance, payload);
            int value = requestItem.getValue();
            entryBuilder.copyOnWrite();
            RequestEntry.setValue((RequestEntry) entryBuilder.instance, value);
            // Each entry is fully built before it is appended, so entries appear in the same order
            // as the items.
            RequestEntry requestEntry = (RequestEntry) entryBuilder.build();
            builder.copyOnWrite();
            BatchRequest.addEntry((BatchRequest) builder.instance, requestEntry);
        }
        return (BatchRequest) builder.build();
    }

    static {
        // DEFAULT_FLAGS is fixed at 0 when the class loads.
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }
}
