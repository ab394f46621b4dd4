/*
 * Builds a runtime annotation value keyed by one tag number, with the integer encoding always
 * IntEncoding.DEFAULT.
 */
package com.dorlalio;

public final class ProtobufAnnotation implements ProtobufAnnotationType {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufAnnotationType.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on the tag alone: both sides use IntEncoding.DEFAULT, so the last step
        // compares that constant with itself.
        if (!(obj instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) obj;
        if (this.tag != protobufAnnotation.tag) {
            return false;
        }
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        protobufAnnotation.getClass();
        return intEncoding.equals(intEncoding);
    }

    @Override
    public final int hashCode() {
        // Mixes the tag and the default encoding's hash with fixed constants, so equal tags always
        // hash alike, which is consistent with equals.
        return (0xde0d66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ')';
    }
}
