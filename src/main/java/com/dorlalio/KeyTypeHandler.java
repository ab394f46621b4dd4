/*
 * Subclasses supply the key type, material kind, parsing, checks and key factory. Each primitive a
 * type can build needs an override of createPrimitive, since the base version throws for every
 * class.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** Manages one key type: parses, checks and uses its keys. */
public abstract class KeyTypeHandler {
    public final Class keyClass;
    public final Map supportedPrimitives = new HashMap();

    protected KeyTypeHandler(Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract String getKeyType();

    public abstract KeyMaterialKind getKeyMaterialType();

    public abstract ProtoMessage parseKey(ByteChunk bytes) throws ProtoParseException;

    public abstract void validateKey(ProtoMessage key) throws GeneralSecurityException;

    public abstract AbstractDispatcher getKeyFactory();

    public Object createPrimitive(ProtoMessage key, Class primitiveClass) throws GeneralSecurityException {
        // For example, asking a type "t" for java.lang.String gives the message "No primitive
        // java.lang.String for t".
        throw new GeneralSecurityException("No primitive " + primitiveClass.getName() + " for " + getKeyType());
    }
}
