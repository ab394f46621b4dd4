package com.dorlalio;

/**
 * An open-addressing hash set of disposables (linear probing). The owner sets up keys, mask and
 * maxSize; the table doubles once it holds maxSize items.
 */
public final class DisposableSet {
    public Object[] keys;
    public int mask;
    public int maxSize;
    public int size;

    static int mix(int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    public boolean add(Disposable value) {
        Object[] a = keys;
        int pos = mix(value.hashCode()) & mask;
        while (a[pos] != null) {
            if (a[pos].equals(value)) {
                return false;
            }
            pos = (pos + 1) & mask;
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    void rehash() {
        Object[] old = keys;
        keys = new Object[old.length * 2];
        mask = keys.length - 1;
        maxSize = (int) (keys.length * 0.75f);
        size = 0;
        for (Object key : old) {
            if (key != null) {
                add((Disposable) key);
            }
        }
    }

    /** Empties slot pos and moves later items of the same probe run back into the gap. */
    public boolean removeEntry(int pos, int mask, Object[] a) {
        size--;
        while (true) {
            int last = pos;
            pos = (pos + 1) & mask;
            Object slot;
            while (true) {
                slot = a[pos];
                if (slot == null) {
                    a[last] = null;
                    return true;
                }
                int slotPos = mix(slot.hashCode()) & mask;
                if (last <= pos ? last >= slotPos || slotPos > pos : last >= slotPos && slotPos > pos) {
                    break;
                }
                pos = (pos + 1) & mask;
            }
            a[last] = slot;
        }
    }
}
