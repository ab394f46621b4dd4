/*
 * Forwards raw draws and boundedInt to the delegate chosen in AbstractRandom, so every instance
 * shares that one source. writeReplace makes serialization write RandomSerialForm.INSTANCE in
 * place of this object.
 */
package com.dorlalio;

import java.io.Serializable;

public final class SerializableRandom extends AbstractRandom implements Serializable {
    private final Object writeReplace() {
        return RandomSerialForm.INSTANCE;
    }

    @Override // com.dorlalio.AbstractRandom
    public final int nextBits(int i) {
        return delegate.nextBits(i);
    }

    @Override // com.dorlalio.AbstractRandom
    public final int next() {
        return delegate.next();
    }

    @Override // com.dorlalio.AbstractRandom
    public final int boundedInt(int i, int i2) {
        return delegate.boundedInt(i, i2);
    }

    @Override // com.dorlalio.AbstractRandom
    public final long nextRawLong() {
        return delegate.nextRawLong();
    }

    @Override // com.dorlalio.AbstractRandom
    public final long boundedLong(long j, long j2) {
        throw null;
    }

    /**
     * Bypasses the range logic and calls nextInt(i) on the delegate's underlying implementation.
     */
    public final int nextIndex(int i) {
        return delegate.getImpl().nextInt(i);
    }
}
