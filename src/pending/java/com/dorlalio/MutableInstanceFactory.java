/*
 * Casts the given object to a protobuf GeneratedMessageLite and returns its newMutableInstance;
 * other types throw ClassCastException.
 */
package com.dorlalio;

import com.google.protobuf.GeneratedMessageLite;

public final class MutableInstanceFactory implements InstanceFactory {
    @Override // com.dorlalio.InstanceFactory
    public Object newInstance(Object obj) {
        return ((GeneratedMessageLite) obj).newMutableInstance();
    }
}
