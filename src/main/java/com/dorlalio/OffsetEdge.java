/*
 * Wraps another RectScorer and adds a fixed offset to its score, clamping the result at zero.
 * Stacked wrappers are folded into one.
 */
package com.dorlalio;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdge implements RectScorer {
    public final RectScorer inner;
    public final float offset;

    /**
     * For example, new OffsetEdge(2, new OffsetEdge(3, s)) stores inner s with offset 5, so
     * scoring calls s only once.
     */
    public OffsetEdge(float f, RectScorer rectScorer) {
        // Nested offsets are collapsed into one wrapper around the innermost scorer.
        while (true) {
            if (!(rectScorer instanceof OffsetEdge)) {
                this.inner = rectScorer;
                this.offset = f;
                return;
            }
            OffsetEdge offsetEdge = (OffsetEdge) rectScorer;
            float innerOffset = offsetEdge.offset;
            rectScorer = offsetEdge.inner;
            f += innerOffset;
        }
    }

    @Override // com.dorlalio.RectScorer
    public final float score(RectF rectF) {
        // For example, an inner score of 1.5 with offset -4 gives max(0, -2.5) = 0, so scores are
        // never negative.
        return Math.max(0.0f, this.inner.score(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetEdge)) {
            return false;
        }
        OffsetEdge offsetEdge = (OffsetEdge) obj;
        // Because nesting is folded in the constructor, wrappers built from different nestings
        // with the same innermost scorer and the same total offset compare equal.
        return this.inner.equals(offsetEdge.inner) && this.offset == offsetEdge.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }
}
