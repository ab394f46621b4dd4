// Stand-in for org.webrtc.JniCommon (libwebrtc, an AAR with native code); there is no native library here.
package org.webrtc;

import java.nio.ByteBuffer;

/** Native reference helpers; nothing native is held here, so they do nothing. */
public final class JniCommon {
    private JniCommon() {
    }

    public static void nativeReleaseRef(long nativeRef) {
    }

    public static void nativeFreeByteBuffer(ByteBuffer buffer) {
    }
}
