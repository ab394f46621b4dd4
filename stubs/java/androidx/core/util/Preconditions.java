// Stand-in for androidx.core.util.Preconditions (AAR core), under the obfuscated names the code calls.
package androidx.core.util;

/** Argument checks. */
public final class Preconditions {
    /** Throws IllegalArgumentException with the message unless the condition holds (checkArgument). */
    public static void OooO00o(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException for a negative value and returns it. */
    public static int checkArgumentNonnegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
