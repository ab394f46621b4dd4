package com.dorlalio;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages: a default instance per class, parsing, and the size and
 * writing of the serialized form. A subclass answers dispatchMethod (or its other names
 * dynamicMethod/dispatch): 3 makes a new instance, 4 a builder, 5 gives the default instance.
 */
public abstract class ConfigSource {
    private static final Map<Class, ConfigSource> DEFAULTS = new ConcurrentHashMap<>();

    // -1 until the serialized size is first computed.
    public int memoizedSerializedSize = -1;

    public static void registerDefaultInstance(Class type, ConfigSource instance) {
        DEFAULTS.put(type, instance);
    }

    public static ConfigSource getDefaultInstance(Class type) {
        return DEFAULTS.get(type);
    }

    /** Parses data into a new message like defaultInstance; these messages have no fields to read. */
    public static ConfigSource parseFrom(ConfigSource defaultInstance, ByteSequence data, ExtensionRegistry registry)
            throws InvalidProtocolBufferException2 {
        return (ConfigSource) defaultInstance.dispatchMethod(3);
    }

    public Object dispatchMethod(int method) {
        return dynamicMethod(method);
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        throw new UnsupportedOperationException();
    }

    /** The size of the serialized form; the messages written here have no set fields. */
    public int getSerializedSize() {
        return 0;
    }

    public void writeTo(ArrayOutputEncoder output) throws IOException {
    }

    public String describeFailure(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }
}
