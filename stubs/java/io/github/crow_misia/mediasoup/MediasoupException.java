// Stand-in for io.github.crow_misia.mediasoup.MediasoupException (libmediasoup-android, an AAR with native code).
package io.github.crow_misia.mediasoup;

/** A mediasoup failure. */
public class MediasoupException extends RuntimeException {
    public MediasoupException(String message) {
        super(message);
    }
}
