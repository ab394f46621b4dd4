/*
 * Builds, once at class load, a shared TaskDispatcher that maps this class, MessageContainer and
 * MessageRecord to singleton encoders. It also passes an empty second map, the shared binary codec
 * and the value 25.
 */
package com.dorlalio;

import java.util.HashMap;

public abstract class PrimaryTypeRegistry
{
    public static final TaskDispatcher registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        BinaryCodec binarySerializer = SharedHelpers.binaryInstance;
        hashMap.put(PrimaryTypeRegistry.class, PrimaryTypeRegistryEncoder.INSTANCE);
        hashMap2.remove(PrimaryTypeRegistry.class);
        hashMap.put(MessageContainer.class, MessageContainerEncoder.INSTANCE);
        hashMap2.remove(MessageContainer.class);
        hashMap.put(MessageRecord.class, MessageRecordEncoder.INSTANCE);
        hashMap2.remove(MessageRecord.class);
        registry = new TaskDispatcher(new HashMap(hashMap), new HashMap(hashMap2), binarySerializer, 25);
    }
}
