/*
 * A single Function whose behavior depends on kind. It can read attribute keys or map-entry
 * values, hand out new empty containers, resize strings, or turn a span record into a
 * SizedMessage. Kind 9 does the real work: it encodes the attributes, reads the parent and own
 * trace contexts, joins the trace state into bytes, maps the span kind and status to protobuf
 * enums, works out the dropped counts, and passes everything to the message constructor.
 */
package com.dorlalio;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        String str = null;
        switch (kind) {
            case 0:
                return ((AttributeEntry) obj).key;
            case 1:
                // Calls toString on the value, so a null value throws NullPointerException. Case 2
                // instead casts the value and passes null through.
                return ((Map.Entry) obj).getValue().toString();
            case 2:
                return (String) ((Map.Entry) obj).getValue();
            case 3:
                // The argument (a context's key) is not read. Each call returns a new empty map
                // with initial capacity 8.
                return new IdentityHashMap(8);
            case 4:
                // Each call returns a new list, so no two callers share one.
                return new ArrayList();
            case 5:
                CacheKey cacheKey = (CacheKey) obj;
                // The key is only cast, never read. A wrong type throws ClassCastException, and
                // each call creates a new LockedCache.
                return new LockedCache();
            case 6:
                return new WrappedRequestBody((RequestBody2) obj);
            case 7:
                return StringUtil.withLength((String) obj, 32);
            case 8:
                return StringUtil.withLength((String) obj, 16);
            case 9:
                SpanRecord spanRecord = (SpanRecord) obj;
                FieldEncoder[] attributeEncoders = FieldEncoder.encodeAll(spanRecord.attributes);
                List list = spanRecord.events;
                // An empty event list reuses the shared EMPTY_EVENTS array, so nothing is
                // allocated for it.
                RecordEncoder[] values = list.isEmpty() ? RecordEncoder.EMPTY_EVENTS : new RecordEncoder[list.size()];
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    UiUtils.checkElement(it.next());
                    throw null;
                }
                List list2 = spanRecord.links;
                RecordEncoder[] values2 = list2.isEmpty() ? RecordEncoder.EMPTY_LINKS : new RecordEncoder[list2.size()];
                Iterator it2 = list2.iterator();
                if (it2.hasNext()) {
                    UiUtils.checkElement(it2.next());
                    throw null;
                }
                SpanInfo spanInfo = spanRecord.span;
                TraceContext parentContext = (TraceContext) spanInfo.parentContext;
                // The parent span id is used only when the parent context is valid. Otherwise it
                // stays null.
                if (parentContext.valid) {
                    str = parentContext.spanId;
                }
                String str2 = str;
                TraceContext context = (TraceContext) spanInfo.context;
                KeyValueList traceState = context.traceState;
                byte[] bytes;
                // An empty trace state encodes as the shared empty byte array and skips the
                // StringBuilder.
                if (traceState.entries.isEmpty()) {
                    bytes = SizedMessage.EMPTY_BYTES;
                } else {
                    String joined = "";
                    if (!traceState.entries.isEmpty()) {
                        // entries alternate key and value; joined as "key=value,key=value"
                        StringBuilder builder = new StringBuilder(512);
                        // For example, entries a, 1, b, 2 give indices 0 and 2, which join to
                        // "a=1,b=2". The 512 is only the starting capacity.
                        for (int index = 0; index < traceState.entries.size(); index += 2) {
                            String entryKey = (String) traceState.entries.get(index);
                            String entryValue = (String) traceState.entries.get(index + 1);
                            // A comma goes before every pair except the first, so there is no
                            // trailing comma.
                            if (builder.length() != 0) {
                                builder.append(',');
                            }
                            builder.append(entryKey);
                            builder.append('=');
                            builder.append(entryValue);
                        }
                        joined = builder.toString();
                    }
                    bytes = joined.getBytes(StandardCharsets.UTF_8);
                }
                String str3 = context.traceId;
                byte[] nameBytes = ByteUtils.toBytes(spanRecord.name);
                ProtoEnum spanKind = KindValues.UNSPECIFIED;
                // Ordinals 0 to 4 map to INTERNAL, SERVER, CLIENT, PRODUCER and CONSUMER. Any
                // other ordinal keeps UNSPECIFIED.
                switch (UiUtils.kindOrdinal(spanInfo.kind)) {
                    case 0:
                        spanKind = KindValues.INTERNAL;
                        break;
                    case 1:
                        spanKind = KindValues.SERVER;
                        break;
                    case 2:
                        spanKind = KindValues.CLIENT;
                        break;
                    case 3:
                        spanKind = KindValues.PRODUCER;
                        break;
                    case 4:
                        spanKind = KindValues.CONSUMER;
                        break;
                }
                // Each dropped count is the total minus the list size. For example, 10 attributes
                // in total with 8 in the list gives 10 - 8 = 2.
                int size = spanRecord.totalAttributeCount - spanRecord.attributes.size();
                int size2 = spanRecord.totalEventCount - list.size();
                int size3 = spanInfo.totalLinkCount - list2.size();
                ProtoEnum statusCode = StatusValues.UNSET;
                SpanStatus spanStatus = (SpanStatus) spanRecord.status;
                int i = spanStatus.code;
                // Status code 2 maps to OK and 3 maps to ERROR. Any other code stays UNSET.
                if (i == 2) {
                    statusCode = StatusValues.OK;
                } else if (i == 3) {
                    statusCode = StatusValues.ERROR;
                }
                FieldEncoder statusEncoder = new FieldEncoder(statusCode, ByteUtils.toBytes(spanStatus.description));
                long j = spanRecord.endTime;
                return new SizedMessage(str3, context.spanId, bytes, str2, nameBytes, spanKind, spanInfo.startTime, j, attributeEncoders, size, values, size2, values2, size3, statusEncoder);
            default:
                // The key is only null-checked, and this branch always returns null.
                CacheKey cacheKey2 = (CacheKey) obj;
                cacheKey2.getClass();
                return null;
        }
    }
}
