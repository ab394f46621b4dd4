/*
 * At class load, builds an EncoderRegistry that maps this class and ListConverterAlt to
 * ClassConverterAlt. It exposes that registry as REGISTRY, wrapped in a CountAnimationListener2
 * with code 1.
 */
package com.dorlalio;

public abstract class SerializerRegistryHolder {
    public static final CountAnimationListener2 REGISTRY;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        registry.register(SerializerRegistryHolder.class, ClassConverterAlt.INSTANCE);

        registry.register(ListConverterAlt.class, ClassConverterAlt.INSTANCE);


        REGISTRY = new CountAnimationListener2(registry, 1);
    }
}
