// Stand-in for the support library's MultiDex: on the JVM every class is already on the class path.
package android.support.multidex;

import android.content.Context;

/**
 * Loads secondary dex files; there are none here, so install does nothing.
 */
public final class MultiDex {
    public static void install(Context context) {
    }
}
