package com.dorlalio;

import java.security.GeneralSecurityException;

/** Wraps the primitives of a keyset into one primitive of a class. */
public interface KeyManager {
    Class getPrimitiveClass();

    Object wrap(TaskDispatcher primitives) throws GeneralSecurityException;
}
