// Stand-in for androidx.profileinstaller.DeviceProfileWriter (AAR profileinstaller), under the obfuscated field used.
package androidx.profileinstaller;

/** Writes a baseline profile for the device; it keeps the diagnostics callback it reports to. */
public class DeviceProfileWriter {
    /** Diagnostics callback (mDiagnostics). */
    public final ProfileInstaller.DiagnosticsCallback OooO0O0;

    public DeviceProfileWriter(ProfileInstaller.DiagnosticsCallback diagnostics) {
        this.OooO0O0 = diagnostics;
    }
}
