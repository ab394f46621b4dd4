/*
 * Handles boolean arrays for the base serializer, using o0OoOo0o as the growable builder.
 * toBuilder wraps an existing array, readElement appends decoded values in read order, and
 * collectionSize and writeContent report and emit the elements.
 */
package com.dorlalio;

public final class o0OoOoO0 extends O0OO00 {
    public static final o0OoOoO0 INSTANCE = new o0OoOoO0(BooleanConverter.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        boolean[] values = (boolean[]) obj;
        Preconditions2.checkNotNullParameter(values, "<this>");
        return values.length;
    }

    @Override
    public final void readElement(FieldCodec fieldCodec, int i, Object obj, boolean z) {
        o0OoOo0o booleanArrayBuilder = (o0OoOo0o) obj;
        Preconditions2.checkNotNullParameter(booleanArrayBuilder, "builder");
        boolean booleanElement = fieldCodec.readBoolean(this.descriptor, i);
        // The value is stored at the old size and size then advances by one.
        Counter2.ensureCapacityForNext(booleanArrayBuilder);
        boolean[] values = booleanArrayBuilder.buffer;
        int position = booleanArrayBuilder.size;
        booleanArrayBuilder.size = position + 1;
        values[position] = booleanElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] values = (boolean[]) obj;
        Preconditions2.checkNotNullParameter(values, "<this>");
        o0OoOo0o booleanArrayBuilder = new o0OoOo0o();
        // The builder takes the given array itself; setCounter(10) then ensures ten slots, e.g. a
        // length-3 array is copied into a 10-slot buffer with size 3, while an array of ten or
        // more stays shared.
        booleanArrayBuilder.buffer = values;
        booleanArrayBuilder.size = values.length;
        booleanArrayBuilder.setCounter(10);
        return booleanArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(FieldWriter fieldWriter, Object obj, int i) {
        boolean[] values = (boolean[]) obj;
        Preconditions2.checkNotNullParameter(fieldWriter, "encoder");
        Preconditions2.checkNotNullParameter(values, "content");
        // Only the first i entries are written, each under its own index, so i must not exceed the
        // array length.
        for (int i2 = 0; i2 < i; i2++) {
            boolean z = values[i2];
            fieldWriter.writeBool(this.descriptor, i2, z);
        }
    }

    public o0OoOoO0(ArraySerializerBase arraySerializerBase) {
        super(arraySerializerBase);
    }
}
