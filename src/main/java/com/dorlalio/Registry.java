package com.dorlalio;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Key managers and primitive wrappers by class. */
public final class Registry {
    public static final Map<Class, KeyManager> wrappers = new ConcurrentHashMap<>();

    /** The primitive of serialized key data; no key type is registered here. */
    public static Object getPrimitive(ByteChunk value, String typeUrl, Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
    }

    /** New key data of the template's key type; no key type is registered here. */
    public static RequestItem.KeyData newKeyData(KeyTemplateProto template) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + template.typeUrl);
    }
}
