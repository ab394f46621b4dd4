// Stand-in for androidx.profileinstaller.ProfileInstaller (AAR profileinstaller), under the obfuscated names used.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

/** Installs the app's ART baseline profile; the JVM runs no ART, so there is nothing to write. */
public class ProfileInstaller {
    /** Diagnostics callback that drops every report (EMPTY_DIAGNOSTICS). */
    public static final DiagnosticsCallback OooO00o = (code, data) -> {
    };

    /** Writes the profile if needed (writeProfile); there is none to write here. */
    public static void OooO0O0(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean forceWriteProfile) {
    }

    /** Told of profile installation results (onResultReceived). */
    public interface DiagnosticsCallback {
        void OooO00o(int code, Object data);
    }
}
