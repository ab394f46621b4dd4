/*
 * Serializes UShortArray values through PrimitiveArraySerializer using their backing short arrays.
 * getSize reports the array length. readElement reads one short from the nested field and appends
 * it to a ShortArrayBuilder. toBuilder hands the existing array to a builder, empty yields a
 * zero-length array, and writeContent writes the first i elements, each in its own group.
 */
package com.dorlalio;

public final class UShortArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance built with UShortArrayKind.DEFAULT.
     */
    public static final UShortArraySerializer instance = new UShortArraySerializer(UShortArrayKind.DEFAULT);

    @Override
    public final int getSize(Object obj) {
        short[] localUShortArray = ((UShortArray) obj).storage;
        Preconditions2.checkNotNullParameter(localUShortArray, "$this$collectionSize");
        return localUShortArray.length;
    }

    @Override
    public final void readElement(FieldCodec compositeDecoder, int i, Object obj, boolean z) {
        ShortArrayBuilder uShortArrayBuilder = (ShortArrayBuilder) obj;
        Preconditions2.checkNotNullParameter(uShortArrayBuilder, "builder");
        // The nested field is addressed by this serializer's fieldNumber and the element index i.
        short nextShort = compositeDecoder.readNested(this.fieldNumber, i).readShort();
        // Counter2.increment runs before the store; the store writes at index size and then
        // advances it, so with size 3 the short lands at index 3 and size becomes 4.
        Counter2.increment(uShortArrayBuilder);
        uShortArrayBuilder.shorts[uShortArrayBuilder.size++] = nextShort;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] share = ((UShortArray) obj).storage;
        Preconditions2.checkNotNullParameter(share, "$this$toBuilder");
        ShortArrayBuilder uShortArrayBuilder = new ShortArrayBuilder();
        // The builder takes the same array reference, not a copy, so writes through the builder
        // change the UShortArray's storage.
        uShortArrayBuilder.shorts = share;
        uShortArrayBuilder.size = share.length;
        uShortArrayBuilder.setCounter(10);
        return uShortArrayBuilder;
    }

    @Override
    public final Object empty() {
        short[] localShortArray = new short[0];
        return new UShortArray(localShortArray);
    }

    @Override
    public final void writeContent(FieldWriter encoder, Object obj, int i) {
        short[] localShortArray = ((UShortArray) obj).storage;
        Preconditions2.checkNotNullParameter(encoder, "encoder");
        Preconditions2.checkNotNullParameter(localShortArray, "content");
        // With i = 2 only indices 0 and 1 are written; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.startGroup(this.fieldNumber, i2).writeShort(localShortArray[i2]);
        }
    }

    public UShortArraySerializer(ArraySerializerBase arraySerializerBase) {
        super(arraySerializerBase);
    }
}
