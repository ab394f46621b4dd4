// Stand-in for androidx.core.util.Supplier (AAR core).
package androidx.core.util;

/** Supplies a value. */
public interface Supplier<T> {
    T get();
}
