/*
 * A stepped int range whose last value is moved back onto the step grid, so the iterator can stop
 * on an exact equality.
 */
package com.dorlalio;

/**
 * The ints from first towards last in steps of step (last is adjusted to the last value reached).
 */
public class IntProgression implements Iterable<Integer> {
    /**
     * first 1 above last 0 with step 1 makes this empty.
     */
    public static final IntProgression EMPTY = new IntProgression(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        if (step > 0) {
            // The long arithmetic avoids overflow. For first 1, last 10, step 4: floorMod(9, 4) is
            // 1, so last becomes 9. With step 3, last stays 10.
            this.last = first >= last ? last : (int) (last - Math.floorMod((long) last - first, (long) step));
        } else {
            // For first 10, last 1, step -4: floorMod(9, 4) is 1, so last becomes 2.
            this.last = first <= last ? last : (int) (last + Math.floorMod((long) first - last, (long) -step));
        }
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        // A value must lie between the bounds and sit on the grid. For 1..9 step 4, 5 passes and 6
        // fails.
        return !isEmpty() && (step > 0 ? value >= first && value <= last : value <= first && value >= last)
                && (value - first) % step == 0;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
