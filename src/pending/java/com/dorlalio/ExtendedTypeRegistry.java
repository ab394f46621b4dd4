/*
 * Builds, once at class load, a shared TaskDispatcher that maps seven classes, this one included,
 * to their singleton encoders.
 */
package com.dorlalio;

import java.util.HashMap;

public abstract class ExtendedTypeRegistry
{
    public static final TaskDispatcher registry;

    static {
        HashMap hashMap = new HashMap();
        // Each remove below targets this map while it is still empty, so the dispatcher receives
        // it empty.
        HashMap hashMap2 = new HashMap();
        BinaryCodec binarySerializer = SharedHelpers.binaryInstance;
        hashMap.put(ExtendedTypeRegistry.class, ExtendedTypeRegistryEncoder.INSTANCE);
        hashMap2.remove(ExtendedTypeRegistry.class);
        hashMap.put(ExtendedRecord.class, ExtendedRecordEncoder.INSTANCE);
        hashMap2.remove(ExtendedRecord.class);
        hashMap.put(ExtendedEntry.class, ExtendedEntryEncoder.INSTANCE);
        hashMap2.remove(ExtendedEntry.class);
        hashMap.put(NamedList.class, NamedListEncoder.INSTANCE);
        hashMap2.remove(NamedList.class);
        hashMap.put(TimestampedValue.class, TimestampedValueEncoder.INSTANCE);
        hashMap2.remove(TimestampedValue.class);
        hashMap.put(ExtendedItem.class, ExtendedItemEncoder.INSTANCE);
        hashMap2.remove(ExtendedItem.class);
        hashMap.put(LongPair.class, LongPairEncoder.INSTANCE);
        hashMap2.remove(LongPair.class);
        // Both maps are copied into the dispatcher, together with the shared binary codec from
        // SharedHelpers and the value 25.
        registry = new TaskDispatcher(new HashMap(hashMap), new HashMap(hashMap2), binarySerializer, 25);
    }
}
