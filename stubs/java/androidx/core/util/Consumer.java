// Stand-in for androidx.core.util.Consumer (AAR core).
package androidx.core.util;

/** Accepts a value. */
public interface Consumer<T> {
    void accept(T t);
}
