/*
 * A Runnable that frees its ByteBuffer through WebRTC's JniCommon.nativeFreeByteBuffer when run.
 * Both kind values take the same call, so kind does not change the outcome.
 */
package com.dorlalio;

import java.nio.ByteBuffer;

import org.webrtc.JniCommon;

public final class ByteBufferReleaser implements Runnable {
    public final int kind;
    public final ByteBuffer buffer;

    public ByteBufferReleaser(ByteBuffer buffer, int kind) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                JniCommon.nativeFreeByteBuffer(this.buffer);
                break;
            default:
                JniCommon.nativeFreeByteBuffer(this.buffer);
        }
    }
}
