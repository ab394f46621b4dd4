/*
 * At class load, registers this class and ListConverter with ClassConverter in a new
 * EncoderRegistry. DEFAULT_FLAGS is a compile-time constant, so reading it alone does not run that
 * block.
 */
package com.dorlalio;

public abstract class SerializerRegistryInit {
    public static final int DEFAULT_FLAGS = 0;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        registry.register(SerializerRegistryInit.class, ClassConverter.INSTANCE);
        registry.register(ListConverter.class, ClassConverter.INSTANCE);
    }
}
