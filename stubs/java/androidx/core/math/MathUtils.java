// Stand-in for androidx.core.math.MathUtils (AAR core).
package androidx.core.math;

/** Clamping. */
public class MathUtils {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
