/*
 * Acts as an iterable whose kind field chooses which of three iterator classes iterator returns,
 * each given this object. The first constructor stores a sequence in value and a function in
 * transform. The File constructor sets kind 2 and stores the file and TraversalOrder.BOTTOM_UP
 * instead. The two fields are typed Object so they can hold either pair.
 */
package com.dorlalio;

import java.io.File;
import java.util.Iterator;

public final class SequenceIterable implements ElementIterable {
    public final Object transform;
    // Selects which iterator implementation is returned
    public final int kind;
    public final Object value;

    public SequenceIterable(ElementIterable sequence, UnaryFunction transform, int i) {
        this.kind = i;
        switch (this.kind) {
            case 1:
                // Only kind 1 rejects a null sequence here; other kinds store it unchecked.
                Preconditions2.checkNotNull(sequence, "sequence");
                this.value = sequence;
                this.transform = transform;
                return;
            default:
                this.value = sequence;
                this.transform = transform;
                return;
        }
    }

    public SequenceIterable(File file) {
        this.kind = 2;
        TraversalOrder order = TraversalOrder.BOTTOM_UP;
        this.value = file;
        this.transform = order;
    }

    @Override // com.dorlalio.ElementIterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                return new TransformIterator(this);
            // Reached by kind 2 from the File constructor and by any kind other than 0 or 1 passed
            // to the first constructor.
            default:
                return new DefaultIterator(this);
        }
    }
}
