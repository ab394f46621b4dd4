/*
 * Shared protobuf lite map-entry prototype for string keys mapped to int64 values, built once when
 * the class loads.
 */
package com.dorlalio;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite<String, Long> DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
