/*
 * Registers authenticator key types when the class is first initialized. The static block builds a
 * map of factory entries keyed by primitive class, throwing on a repeated class, and then calls
 * registerAll. That method registers two key managers and an AuthenticatorFactory wrapper with
 * Registry; a GeneralSecurityException from any step stops class initialization.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistrar {

    static {
        KeyFactoryEntry[] keyFactoryEntries = new KeyFactoryEntry[]{new KeyFactoryEntry(ByteAuthenticator.class, 9)};
        HashMap factories = new HashMap<>();
        for (KeyFactoryEntry keyFactoryEntry : keyFactoryEntries) {
            // Two entries for the same primitive class throw IllegalArgumentException naming that
            // class; with the single entry here the check cannot trigger.
            if (factories.containsKey(keyFactoryEntry.primitiveClass)) {
                throw new IllegalArgumentException(
                        ConversionUtils.appendClassName(keyFactoryEntry.primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            factories.put(keyFactoryEntry.primitiveClass, keyFactoryEntry);
        }
        Class cls = keyFactoryEntries[0].primitiveClass;
        Collections.unmodifiableMap(factories);

        int i = ConfigFields.CONFIG_NAME_FIELD_NUMBER;

        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            // A static initializer cannot throw a checked exception, so the failure is wrapped and
            // every later use of the class then fails with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        Registry.registerKeyManager(new KeyTypeConfig(8), true);

        KeyFactoryEntry[] keyFactoryEntries = new KeyFactoryEntry[]{new KeyFactoryEntry(ByteAuthenticator.class, 0)};
        Registry.registerKeyManager(new KeyTypeConfig(VersionedConfig.class, keyFactoryEntries), true);

        Registry.registerWrapper(new AuthenticatorFactory());

    }

}
