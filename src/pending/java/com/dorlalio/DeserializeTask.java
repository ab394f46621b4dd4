/*
 * Decodes a value from source with deserializer through Logger2.decodeValue when invoked. Type 0
 * first asks source whether it holds a non-null value and returns null without decoding if not.
 * Every other type decodes unconditionally.
 */
package com.dorlalio;

public final class DeserializeTask extends LazyBase implements NullaryFunction {

    public final int type;
    public final ValueDecoder source;
    public final ArraySerializerBase deserializer;
    public final Object receiver;

    public DeserializeTask(
            ValueDecoder source,
            ArraySerializerBase deserializer,
            Object receiver,
            int type) {
        super(0);
        this.type = type;
        this.source = source;
        this.deserializer = deserializer;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                if (source.hasNonNullValue()) {
                    ArraySerializerBase deserializer = this.deserializer;
                    // The local copy shadows the field with the same value and is checked under
                    // the label "deserializer" before decoding.
                    Preconditions2.checkNotNull(deserializer, "deserializer");
                    return Logger2.decodeValue(source, deserializer);
                } else {
                    return null;
                }
            default:
                Preconditions2.checkNotNull(deserializer, "deserializer");
                return Logger2.decodeValue(source, deserializer);
        }
    }

}
