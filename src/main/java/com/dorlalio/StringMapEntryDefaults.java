/*
 * Holds one shared protobuf map-entry default instance describing entries whose key and value wire
 * types are both string.
 */
package com.dorlalio;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntryDefaults {
  public static final MapEntryLite<String, String> STRING_ENTRY_DEFAULT =
      MapEntryLite.newDefaultInstance(
          WireFormat.FieldType.STRING,
          "",
          WireFormat.FieldType.STRING,
          "");
}
