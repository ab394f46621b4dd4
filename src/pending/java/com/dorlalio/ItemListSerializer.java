/*
 * Contextual serializer for a list of item serializers. The constructor stores the element class
 * and a fixed-size list view of the given serializers. It builds a descriptor named
 * "kotlinx.serialization.ContextualSerializer" of kind SmallPool.SMALL, and getDescriptor returns
 * it. serialize and deserialize each reject null arguments, then pass the element class and item
 * list to checkSerializerArgs and checkArrayType.
 */
package com.dorlalio;

import java.util.List;

public final class ItemListSerializer implements ArraySerializerBase {
    public final SerializerDescriptor descriptor;
    public final ElementClass elementClass;
    public final List items;

    public ItemListSerializer(SerializerModule elementClass, ArraySerializerBase[] items) {
        this.elementClass = elementClass;
        this.items = ArrayUtilsKt.asFixedList(items);

        // The descriptor has no child type infos; DescriptorBuilderAction receives this serializer
        // with code 2, and the result is then wrapped together with the element class.
        TypeInfo d = DescriptorFactory.createDescriptor("kotlinx.serialization.ContextualSerializer", SmallPool.SMALL, new TypeInfo[0], new DescriptorBuilderAction(this, 2));
        this.descriptor = new SerializerDescriptor(d, elementClass);
    }

    @Override
    public final TypeInfo getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Preconditions2.checkNotNull(encoder, "encoder");
        Preconditions2.checkNotNull(value, "value");
        // encoder.finish() supplies the object whose checkSerializerArgs validates the element
        // class and items.
        CalendarItemStyle y = encoder.finish();
        y.checkSerializerArgs(elementClass, items);
        ArrayUtilsBase.checkArrayType(elementClass);
        throw null;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, "decoder");
        // The decoder side validates through the object returned by getSchema(), in the same order
        // as serialize.
        CalendarItemStyle y = decoder.getSchema();
        y.checkSerializerArgs(elementClass, items);
        ArrayUtilsBase.checkArrayType(elementClass);
        throw null;
    }
}
