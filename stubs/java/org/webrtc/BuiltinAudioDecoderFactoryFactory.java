// Stand-in for org.webrtc.BuiltinAudioDecoderFactoryFactory (libwebrtc, an AAR with native code).
package org.webrtc;

/** Factory of the built-in audio codecs; there is no codec library here. */
public class BuiltinAudioDecoderFactoryFactory {
}
