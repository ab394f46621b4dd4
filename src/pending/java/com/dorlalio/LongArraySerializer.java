/*
 * Serializes long arrays through a growable builder. toBuilder wraps an existing array,
 * readElement appends one long read from a FieldCodec at a given index, and writeContent writes
 * the first given number of elements with their indices. OooO0Oo gives an array's length and
 * OooOO0 gives an empty array.
 */
package com.dorlalio;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer OooO0OO = new LongArraySerializer(LongConverter.INSTANCE);

    @Override
    public final int OooO0Oo(Object obj) {
        long[] jArr = (long[]) obj;
        Preconditions2.checkParameterNotNull(jArr, "<this>");
        return jArr.length;
    }

    @Override
    public final void readElement(FieldCodec fieldCodec, int i, Object obj, boolean z) {
        LongArrayBuilder2 longArrayBuilder2 = (LongArrayBuilder2) obj;
        Preconditions2.checkParameterNotNull(longArrayBuilder2, "builder");
        long readLong = fieldCodec.readLong(OooO0O0, i);
        // ensureSpace runs before the write so that the slot at count exists; count then moves
        // past it.
        Counter2.ensureSpace(longArrayBuilder2);
        long[] jArr = longArrayBuilder2.elements;
        int i2 = longArrayBuilder2.count;
        longArrayBuilder2.count = i2 + 1;
        jArr[i2] = readLong;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = (long[]) obj;
        Preconditions2.checkParameterNotNull(jArr, "<this>");
        LongArrayBuilder2 longArrayBuilder2 = new LongArrayBuilder2();
        // The builder takes the array itself, not a copy. setCounter(10) then ensures room for at
        // least 10: length 3 grows into a new array of 10, while length 12 keeps sharing the
        // caller's array.
        longArrayBuilder2.elements = jArr;
        longArrayBuilder2.count = jArr.length;
        longArrayBuilder2.setCounter(10);
        return longArrayBuilder2;
    }

    @Override
    public final Object OooOO0() {
        return new long[0];
    }

    @Override
    public final void writeContent(FieldWriter fieldWriter, Object obj, int i) {
        long[] jArr = (long[]) obj;
        Preconditions2.checkParameterNotNull(fieldWriter, "encoder");
        Preconditions2.checkParameterNotNull(jArr, "content");
        // Only indices below i are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            fieldWriter.writeInt64(OooO0O0, i2, j);
        }
    }

    public LongArraySerializer(ArraySerializerBase arraySerializerBase) {
        super(arraySerializerBase);
    }
}
