// Stand-in for androidx.core.content.ContextCompat (AAR core).
package androidx.core.content;

import android.content.Context;

import java.io.File;

/** Context helpers that hand on to the platform. */
public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * There is no API-level check here; the library returns null below API 24.
     */
    public static Context createDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
