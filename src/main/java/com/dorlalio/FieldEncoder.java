/*
 * Encodes one of three protobuf messages, chosen by constructor. A non-null code gives a span
 * status; a null code with no value gives an attribute's string value; a null code with a value
 * gives a key/value attribute. The size is computed up front in the super call, and writeTo has to
 * write the same fields for that size to hold.
 */
package com.dorlalio;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Writes a span status (code and message), an attribute (key and value) or an attribute's string
 * value, by which constructor built it.
 */
public final class FieldEncoder extends RequestBody2 {
    /**
     * Tags 10 and 18 are fields 1 and 2 with wire type 2: (1 << 3) | 2 and (2 << 3) | 2.
     */
    public static final EnumDescriptorFactory KEY = EnumDescriptorFactory.create(1, 10, "key");
    public static final EnumDescriptorFactory VALUE = EnumDescriptorFactory.create(2, 18, "value");

    public final ProtoEnum code;
    public final byte[] text;
    public final FieldEncoder value;

    /** A status: its code and its description. */
    public FieldEncoder(ProtoEnum code, byte[] description) {
        super(ProtoSizes.bytesSize(ErrorFields.messageKey, description) + enumSize(code));
        this.code = code;
        this.text = description;
        this.value = null;
    }

    private FieldEncoder(byte[] key, FieldEncoder value) {
        super(value == null ? ProtoSizes.bytesSize(ValueType.STRING_VALUE, key)
                : ProtoSizes.bytesSize(KEY, key) + ProtoSizes.messageSize(VALUE, value));
        this.code = null;
        this.text = key;
        this.value = value;
    }

    private static int enumSize(ProtoEnum code) {
        // Enum number 0 is the protobuf default and writeTo skips it, so it adds no bytes here
        // either; any other code costs its tag plus its varint.
        return code.getNumber() == 0 ? 0 : ErrorFields.codeKey.tagSize + VarintSizes.sizeOf(code.getNumber());
    }

    /** One key/value message per attribute; every value is written as its string form. */
    public static FieldEncoder[] encodeAll(PairCollection attributes) {
        ArrayList<FieldEncoder> list = new ArrayList<>();
        // Each value is written as its String.valueOf text wrapped in a nested value message, so
        // its type is not kept.
        attributes.forEach((key, value) -> list.add(new FieldEncoder(ByteUtils.toBytes(key.toString()),
                new FieldEncoder(ByteUtils.toBytes(String.valueOf(value)), null))));
        return list.toArray(new FieldEncoder[0]);
    }

    @Override
    public void writeTo(MessageWriter writer) throws IOException {
        // Only the public constructor sets code; both private forms leave it null, which is how
        // writeTo tells a status apart.
        if (code != null) {
            writer.writeBytesIfNotEmpty(ErrorFields.messageKey, text);
            if (code.getNumber() != 0) {
                writer.writeEnum(ErrorFields.codeKey, code);
            }
        } else if (value == null) {
            writer.writeBytesIfNotEmpty(ValueType.STRING_VALUE, text);
        } else {
            writer.writeBytesIfNotEmpty(KEY, text);
            writer.writeMessage(VALUE, value);
        }
    }
}
