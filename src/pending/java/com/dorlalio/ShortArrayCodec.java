/*
 * Adapts short arrays to PrimitiveArrayCodec. Decoding fills a ShortArrayBuffer one short at a
 * time, starting empty or from an existing array. Encoding writes the leading elements by index
 * against the shared descriptor.
 */
package com.dorlalio;

public final class ShortArrayCodec extends PrimitiveArrayCodec {
    public static final ShortArrayCodec INSTANCE = new ShortArrayCodec(ShortConverter.INSTANCE);
public ShortArrayCodec(ElementSerializer delegate) {
    super(delegate);
}

@Override
public final int getSize(Object collectionSize) {
    short[] sArr = (short[]) collectionSize;
    Preconditions2.checkNotNullParameter(sArr, "<this>");
    return sArr.length;
}

@Override
public final void readElement(FieldCodec decoder, int i, Object buffer, boolean checkIndex) {
    ShortArrayBuffer sArr = (ShortArrayBuffer) buffer;
    Preconditions2.checkNotNullParameter(sArr, "builder");
    short s2 = decoder.readShort(descriptor, i);
    // Counter2.increment is called on the buffer before the value is stored at data[size], and
    // size advances only afterwards, so after the call it includes the new element.
    Counter2.increment(sArr);
    sArr.data[sArr.size] = s2;
    sArr.size++;
}

@Override
public final Object toBuilder(Object sArr) {
    short[] sArr2 = (short[]) sArr;
    Preconditions2.checkNotNullParameter(sArr2, "<this>");
    ShortArrayBuffer sArr3 = new ShortArrayBuffer();
    // The buffer takes the array itself rather than a copy, with size set to its length so that
    // later reads append after the existing elements.
    sArr3.data = sArr2;
    sArr3.size = sArr2.length;
    sArr3.setCounter(10);
    return sArr3;
}

@Override
public final Object empty() {
    return new short[0];
}

@Override
public final void writeContent(FieldWriter fieldWriter, Object obj, int size) {
    short[] sArr = (short[]) obj;
    Preconditions2.checkNotNullParameter(fieldWriter, "encoder");
    Preconditions2.checkNotNullParameter(sArr, "content");
    // Only indices 0 to size-1 are written; a size larger than the array's length throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < size; i++) {
        short s2 = sArr[i];
        fieldWriter.writeShort(descriptor, i, s2);
    }
}
}
