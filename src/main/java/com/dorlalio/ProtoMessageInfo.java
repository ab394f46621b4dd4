/*
 * Describes a protobuf message type by its default instance, its syntax and whether it uses the
 * MessageSet wire format.
 */
package com.dorlalio;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public interface ProtoMessageInfo {
    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
