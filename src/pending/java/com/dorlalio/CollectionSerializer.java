/*
 * One serializer class acts as three collection builders, chosen by kind. Kind 0 uses ArrayList,
 * kind 1 HashSet, and any other kind LinkedHashSet. The constructor wraps the element serializer's
 * descriptor in a CollectionDescriptor that getDescriptor returns. The remaining overrides let the
 * base class create, copy, fill, size and iterate the collection. Each cast assumes the passed
 * object matches the kind's collection type, otherwise ClassCastException.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionSerializer extends CollectionSerializerBase {
    public final int kind;
    public final BaseArrayType listDescriptor;

    /**
     * Descriptor variant by kind: 1 gives CollectionDescriptor(…, 2), 2 gives (…, 3), and any
     * other kind, including 0, gives (…, 1).
     */
    public CollectionSerializer(ArraySerializerBase arraySerializerBase, int i) {
        super(arraySerializerBase);
        this.kind = i;
        switch (i) {
            case 1:
                Preconditions2.checkNotNullParameter(arraySerializerBase, "eSerializer");
                FieldDescriptor descriptor = arraySerializerBase.getDescriptor();
                Preconditions2.checkNotNullParameter(descriptor, "elementDesc");
                this.listDescriptor = new CollectionDescriptor(descriptor, 2);
                return;
            case 2:
                Preconditions2.checkNotNullParameter(arraySerializerBase, "eSerializer");
                FieldDescriptor descriptor2 = arraySerializerBase.getDescriptor();
                Preconditions2.checkNotNullParameter(descriptor2, "elementDesc");
                this.listDescriptor = new CollectionDescriptor(descriptor2, 3);
                return;
            default:
                Preconditions2.checkNotNullParameter(arraySerializerBase, "element");
                FieldDescriptor descriptor3 = arraySerializerBase.getDescriptor();
                Preconditions2.checkNotNullParameter(descriptor3, "elementDesc");
                this.listDescriptor = new CollectionDescriptor(descriptor3, 1);
                return;
        }
    }

    @Override
    public final void insertAt(int i, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Preconditions2.checkNotNullParameter(arrayList, "<this>");
                arrayList.add(i, obj2);
                return;
            case 1:
                HashSet hashSet = (HashSet) obj;
                Preconditions2.checkNotNullParameter(hashSet, "<this>");
                hashSet.add(obj2);
                return;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                Preconditions2.checkNotNullParameter(linkedHashSet, "<this>");
                linkedHashSet.add(obj2);
                return;
        }
    }

    @Override
    public final Object toMutable(Object obj) {
        switch (this.kind) {
            case 0:
                Preconditions2.checkNotNullParameter(obj, "<this>");
                return new ArrayList((Collection) obj);
            case 1:
                Preconditions2.checkNotNullParameter(obj, "<this>");
                return new HashSet((Collection) obj);
            default:
                Preconditions2.checkNotNullParameter(obj, "<this>");
                return new LinkedHashSet((Collection) obj);
        }
    }

    @Override
    public final Object createEmpty() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new HashSet();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final int size(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Preconditions2.checkNotNullParameter(arrayList, "<this>");
                return arrayList.size();
            case 1:
                HashSet hashSet = (HashSet) obj;
                Preconditions2.checkNotNullParameter(hashSet, "<this>");
                return hashSet.size();
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                Preconditions2.checkNotNullParameter(linkedHashSet, "<this>");
                return linkedHashSet.size();
        }
    }

    @Override
    public final Iterator iteratorOf(Object obj) {
        Collection collection = (Collection) obj;
        Preconditions2.checkNotNullParameter(collection, "<this>");
        return collection.iterator();
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        // Every branch returns the same field built in the constructor.
        switch (this.kind) {
            case 0:
                return (CollectionDescriptor) this.listDescriptor;
            case 1:
                return (CollectionDescriptor) this.listDescriptor;
            default:
                return (CollectionDescriptor) this.listDescriptor;
        }
    }

    @Override
    public final Object asMutable(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                Preconditions2.checkNotNullParameter(arrayList, "<this>");
                return arrayList;
            case 1:
                HashSet hashSet = (HashSet) obj;
                Preconditions2.checkNotNullParameter(hashSet, "<this>");
                return hashSet;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                Preconditions2.checkNotNullParameter(linkedHashSet, "<this>");
                return linkedHashSet;
        }
    }

    @Override
    public final int sizeOfCollection(Object obj) {
        Collection collection = (Collection) obj;
        Preconditions2.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }
}
