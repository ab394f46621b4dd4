/*
 * Static helpers that each make one Android platform call, for media sessions, image decoding and
 * display cutouts.
 */
package com.dorlalio;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public abstract class PlatformCompat {
    /**
     * The parameter order differs from the platform constructor, which takes the package name
     * first.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        // 3 is ALLOCATOR_HARDWARE.
        imageDecoder.setAllocator(3);
    }

    public static void setShortEdgeCutoutMode(WindowManager.LayoutParams layoutParams) {
        // 1 means short-edges mode.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void forceSoftwareAllocator(ImageDecoder imageDecoder) {
        // 1 is ALLOCATOR_SOFTWARE.
        imageDecoder.setAllocator(1);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        // 0 is MEMORY_POLICY_LOW_RAM.
        imageDecoder.setMemorySizePolicy(0);
    }
}
