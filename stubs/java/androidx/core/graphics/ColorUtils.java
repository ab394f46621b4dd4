// Stand-in for androidx.core.graphics.ColorUtils (AAR core).
package androidx.core.graphics;

/** Colour helpers; only the per-thread scratch array the code reads is here. */
public class ColorUtils {
    /** Per-thread scratch array for colour conversions (TEMP_ARRAY). */
    public static final ThreadLocal<double[]> OooO00o = new ThreadLocal<>();
}
