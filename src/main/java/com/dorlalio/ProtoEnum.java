package com.dorlalio;

/**
 * A protobuf enum value: the number written on the wire.
 */
public interface ProtoEnum {
    int getNumber();
}
