// Stand-in for androidx.core.util.Pools (AAR core); only the Pool type is used.
package androidx.core.util;

/** Object pools. */
public final class Pools {
    /** A pool of reusable objects. */
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }
}
