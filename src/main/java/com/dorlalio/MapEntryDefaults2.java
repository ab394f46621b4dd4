/*
 * Provides one shared protobuf MapEntryLite default instance whose key and value field types are
 * both STRING.
 */
package com.dorlalio;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults2 {
    public static final MapEntryLite STRING_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
