/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by compareTo, each node
 * storing its own slot index so it can be removed from any position. add appends at the end and
 * sifts up; removeAt swaps the target with the last element, shrinks the size, then sifts the
 * moved node up or down. The size is a volatile field changed through an atomic field updater.
 */
package com.dorlalio;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size");
    private volatile int _size;
    public HeapNode[] heap;

    public final void add(HeapNode node) {
        // The cast means add works only on an instance that is also a NodeHeap; the node is
        // pointed at this heap before it is placed.
        node.setHeap((NodeHeap) this);
        HeapNode[] nodes = this.heap;
        // The array is created with room for four and doubles when full, so capacity goes 4, 8,
        // 16.
        if (nodes == null) {
            nodes = new HeapNode[4];
            this.heap = nodes;
        } else if (SIZE_UPDATER.get(this) >= nodes.length) {
            Object[] copy = Arrays.copyOf(nodes, SIZE_UPDATER.get(this) * 2);
            Preconditions2.checkNotNullValue(copy, "copyOf(this, newSize)");
            nodes = (HeapNode[]) copy;
            this.heap = nodes;
        }
        int size = SIZE_UPDATER.get(this);
        // The new node takes the first free slot and that slot as its index, then sifts up to
        // restore order.
        SIZE_UPDATER.set(this, size + 1);
        nodes[size] = node;
        node.index = size;
        siftUp(size);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] nodes = this.heap;
        Preconditions2.checkNotNull(nodes);
        // Size drops first, so it now names the last element's index, the one swapped into the
        // gap.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        sift:
        {
            // When i is already the last index, no swap or sift is needed: with size 5,
            // removeAt(4) only clears slot 4.
            if (i < SIZE_UPDATER.get(this)) {
                swap(i, SIZE_UPDATER.get(this));
                int parent = (i - 1) / 2;
                if (i > 0) {
                    HeapNode node = nodes[i];
                    Preconditions2.checkNotNull(node);
                    HeapNode parentNode = nodes[parent];
                    Preconditions2.checkNotNull(parentNode);
                    // A moved node smaller than its parent can only need to rise, so the downward
                    // pass is skipped.
                    if (node.compareTo(parentNode) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break sift;
                    }
                }
                while (true) {
                    int left = (i * 2) + 1;
                    if (left >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    HeapNode[] current = this.heap;
                    Preconditions2.checkNotNull(current);
                    int child = left + 1;
                    if (child < SIZE_UPDATER.get(this)) {
                        HeapNode rightNode = current[child];
                        Preconditions2.checkNotNull(rightNode);
                        HeapNode leftNode = current[left];
                        Preconditions2.checkNotNull(leftNode);
                        // Equal children favour the left one; the smaller child is the one
                        // compared against the node.
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    HeapNode node = current[i];
                    Preconditions2.checkNotNull(node);
                    HeapNode childNode = current[child];
                    Preconditions2.checkNotNull(childNode);
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // After the swap the removed node sits in the old last slot: with [a, b, c], removeAt(0)
        // moves a to index 2, sifts c down and returns a with index -1 and no heap.
        HeapNode last = nodes[SIZE_UPDATER.get(this)];
        Preconditions2.checkNotNull(last);
        last.setHeap(null);
        last.index = -1;
        nodes[SIZE_UPDATER.get(this)] = null;
        return last;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] nodes = this.heap;
            Preconditions2.checkNotNull(nodes);
            int parent = (i - 1) / 2;
            HeapNode parentNode = nodes[parent];
            Preconditions2.checkNotNull(parentNode);
            HeapNode node = nodes[i];
            Preconditions2.checkNotNull(node);
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    /**
     * Swapping also rewrites both index fields, keeping each node's index equal to its array slot.
     */
    public final void swap(int i, int j) {
        HeapNode[] nodes = this.heap;
        Preconditions2.checkNotNull(nodes);
        HeapNode first = nodes[j];
        Preconditions2.checkNotNull(first);
        HeapNode second = nodes[i];
        Preconditions2.checkNotNull(second);
        nodes[i] = first;
        nodes[j] = second;
        first.index = i;
        second.index = j;
    }
}
