/*
 * Reports whether a message class is handled and, for such a class, supplies its ProtoMessageInfo.
 */
package com.dorlalio;

public interface ProtoSchemaFactory {
    boolean isSupported(Class<?> messageType);

    ProtoMessageInfo messageInfoFor(Class<?> messageType);
}
