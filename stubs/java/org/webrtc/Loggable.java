// Stand-in for org.webrtc.Loggable (libwebrtc, an AAR with native code), under the obfuscated name the project implements.
package org.webrtc;

/** Receives WebRTC log messages. */
public interface Loggable {
    void OooO0O0(String message, String tag, Logging.Severity severity);
}
