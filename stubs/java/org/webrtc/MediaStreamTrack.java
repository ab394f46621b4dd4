// Stand-in for org.webrtc.MediaStreamTrack (libwebrtc, an AAR with native code), under the obfuscated names the project calls.
package org.webrtc;

/** A media track; no media ever flows through it here. */
public class MediaStreamTrack {
    private final String id;
    private final String kind;
    private boolean enabled = true;
    private State state = State.LIVE;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    /** The kind: "audio" or "video". */
    public String OooO0Oo() {
        return kind;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /** Same as setEnabled. */
    public boolean OooO0o0(boolean enable) {
        return setEnabled(enable);
    }

    /** Disposes the track. */
    /** Disposes the track; it is then ended. */
    public void OooO0OO() {
        state = State.ENDED;
    }

    /** Its state. */
    public State OooO0o() {
        return state;
    }

    public enum State {
        LIVE, ENDED
    }
}
