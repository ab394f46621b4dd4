/*
 * Collector whose emit never returns normally: each emission rethrows the stored throwable
 * unchanged, including checked exceptions.
 */
package com.dorlalio;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable exception;

    public ThrowingCollector(Throwable th) {
        this.exception = th;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        // sneakyThrow always throws and never returns. Its RuntimeException return type exists
        // only so this line can be written as a throw.
        throw sneakyThrow(this.exception);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
