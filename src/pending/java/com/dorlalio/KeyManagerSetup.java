/*
 * Registers key managers once, when the class is first loaded. The static block first builds eight
 * one-factory maps, then calls registerKeys, and turns any GeneralSecurityException into
 * ExceptionInInitializerError so that the class fails to load. registerKeys registers all key
 * types through KeyTypeRegistrar, then a series of KeyManagerVariant instances, one of them only
 * when the runtime offers AES-GCM-SIV, and finally a primitive wrapper.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class KeyManagerSetup {

    static {
        buildFactoryMap(new KeyPrimitiveFactory[] {new KeyPrimitiveFactory(KeyPrimitive.class, 1)});
        buildFactoryMap(new KeyPrimitiveFactory[] {new KeyPrimitiveFactory(KeyPrimitive.class, 5)});
        buildFactoryMap(new KeyPrimitiveFactory[] {new KeyPrimitiveFactory(KeyPrimitive.class, 6)});
        buildFactoryMap(new KeyPrimitiveFactory[] {new KeyPrimitiveFactory(KeyPrimitive.class, 3)});
        buildFactoryMap(new KeyPrimitiveFactory[] {new KeyPrimitiveFactory(KeyPrimitive.class, 10)});
        buildFactoryMap(new KeyPrimitiveFactory[] {new KeyPrimitiveFactory(KeyPrimitive.class, 11)});
        buildFactoryMap(new KeyPrimitiveFactory[] {new KeyPrimitiveFactory(KeyPrimitive.class, 8)});
        buildFactoryMap(new KeyPrimitiveFactory[] {new KeyPrimitiveFactory(KeyPrimitive.class, 12)});
        int configNameField = KeyRegistryConfig.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerKeys();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // Maps each factory by its primitive class, rejecting duplicates
    private static void buildFactoryMap(KeyPrimitiveFactory[] factories) {
        HashMap<Class, KeyPrimitiveFactory> factoryMap = new HashMap<>();
        for (KeyPrimitiveFactory factory : factories) {
            Class primitiveClass = factory.primitiveClass;
            // With the one-factory arrays that the static block passes, this check cannot fire.
            if (factoryMap.containsKey(primitiveClass)) {
                throw new IllegalArgumentException(ConversionUtils.appendClassName(primitiveClass,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            factoryMap.put(primitiveClass, factory);
        }
        Collections.unmodifiableMap(factoryMap);
    }

    public static void registerKeys() throws GeneralSecurityException {
        KeyTypeRegistrar.registerAll();
        KeyRegistry.registerKeyManager(new KeyManagerVariant(1), true);
        KeyRegistry.registerKeyManager(new KeyManagerVariant(3), true);
        KeyRegistry.registerKeyManager(new KeyManagerVariant(4), true);
        boolean gcmSivSupported;
        // Support is detected by probing Cipher.getInstance, which throws NoSuchAlgorithmException
        // or NoSuchPaddingException when the runtime lacks the transformation; variant 5 is then
        // skipped instead of failing registration.
        try {
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivSupported = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // AES-GCM-SIV is not available on this device
            gcmSivSupported = false;
        }
        if (gcmSivSupported) {
            KeyRegistry.registerKeyManager(new KeyManagerVariant(5), true);
        }
        KeyRegistry.registerKeyManager(new KeyManagerVariant(7), true);
        KeyRegistry.registerKeyManager(new KeyManagerVariant(9), true);
        KeyRegistry.registerKeyManager(new KeyManagerVariant(10), true);
        KeyRegistry.registerKeyManager(new KeyManagerVariant(11), true);
        // Registered after every key manager above.
        KeyRegistry.registerPrimitiveWrapper(new KeyPrimitiveWrapper());
    }
}
