/*
 * Serializes a UIntArrayCollection backed by an int[], through one shared INSTANCE built on
 * PrimitiveArraySerializer. Encoding writes the first size ints one element at a time through a
 * FieldWriter. Decoding builds on an IntList from toBuilder: each readElement reads one int and
 * calls Counter2.ensureSpace before appending it. empty supplies the zero-length starting value.
 */
package com.dorlalio;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntArrayDescriptor.INSTANCE);

    public IntArraySerializer(ArraySerializerBase arraySerializerBase) {
        super(arraySerializerBase);
    }

    @Override
    public final int collectionSize(Object o) {
        // Size is the backing array's length.
        int[] iArr = ((UIntArrayCollection) o).values;
        Preconditions2.checkNotNullParameter(iArr, "$this$collectionSize");
        return iArr.length;
    }

    @Override
    public final void readElement(FieldCodec fieldCodec, int i, Object builder, boolean z) {
        IntList list = (IntList) builder;
        Preconditions2.checkNotNullParameter(list, "builder");
        // Reads element i through a nested decoder for this descriptor and takes a single int from
        // it.
        int readInt = fieldCodec.readNested(descriptor, i).readInt();
        Counter2.ensureSpace(list);
        // Post-increment stores at the old size and then bumps it, so size 3 writes data[3] and
        // leaves size 4.
        list.data[list.size++] = readInt;
    }

    @Override
    public final Object toBuilder(Object o) {
        int[] iArr = ((UIntArrayCollection) o).values;
        Preconditions2.checkNotNullParameter(iArr, "$this$toBuilder");
        IntList list = new IntList();
        // The builder takes the collection's array itself as storage, with size equal to its
        // length, before ensureCapacity(10) is applied.
        list.data = iArr;
        list.size = iArr.length;
        list.ensureCapacity(10);
        return list;
    }

    @Override
    public final Object empty() {
        int[] iArr = new int[0];
        return new UIntArrayCollection(iArr);
    }

    @Override
    public final void writeContent(FieldWriter encoder, Object content, int size) {
        int[] iArr = ((UIntArrayCollection) content).values;
        Preconditions2.checkNotNullParameter(encoder, "encoder");
        Preconditions2.checkNotNullParameter(iArr, "content");
        // Only the first size entries are written. A size larger than the array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.elementWriter(descriptor, i).writeInt(iArr[i]);
        }
    }
}
