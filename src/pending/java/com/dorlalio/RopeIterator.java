/*
 * Walks a rope byte string's leaves from left to right, keeping a stack of rope nodes whose right
 * subtrees are still unvisited. The upcoming leaf is prefetched into next, so hasNext only checks
 * it for null and next returns it while fetching the one after. A byte string that is not a rope
 * comes back as the single element.
 */
package com.dorlalio;

import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RopeIterator implements Iterator {
    private final ArrayDeque<RopeByteString> breadCrumbs;
    private com.google.protobuf.OooOO0o next;

    /**
     * The second argument is ignored.
     */
    public RopeIterator(ByteString byteString, com.google.protobuf.o0000Ooo unused) {
        this(byteString);
    }

    private com.google.protobuf.OooOO0o getLeafByLeft(ByteString byteString) {
        // Each rope passed on the way down is pushed so that its right subtree can be visited
        // later.
        while (byteString instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) byteString;
            this.breadCrumbs.push(rope);
            byteString = rope.left;
        }
        return (com.google.protobuf.OooOO0o) byteString;
    }

    private com.google.protobuf.OooOO0o getNextNonEmptyLeaf() {
        com.google.protobuf.OooOO0o leafByLeft;
        do {
            ArrayDeque<RopeByteString> arrayDeque = this.breadCrumbs;
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                return null;
            }
            leafByLeft = getLeafByLeft(this.breadCrumbs.pop().right);
        } while (leafByLeft.isEmpty());
        return leafByLeft;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    private RopeIterator(ByteString byteString) {
        if (byteString instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) byteString;
            this.breadCrumbs = new ArrayDeque<>(rope.getTreeDepth());
            this.breadCrumbs.push(rope);
            this.next = getLeafByLeft(rope.left);
            return;
        }
        // A non-rope has no stack, so after its one element getNextNonEmptyLeaf returns null at
        // once.
        this.breadCrumbs = null;
        this.next = (com.google.protobuf.OooOO0o) byteString;
    }

    @Override
    public com.google.protobuf.OooOO0o next() {
        com.google.protobuf.OooOO0o current = this.next;
        if (current != null) {
            this.next = getNextNonEmptyLeaf();
            return current;
        }
        throw new NoSuchElementException();
    }
}
