// Stand-in for live.videosdk.rtc.android.VideoView (VideoSDK RTC, an AAR), under the obfuscated names the project calls.
package live.videosdk.rtc.android;

import android.content.Context;
import android.util.AttributeSet;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/** A participant's video view; tracks carry no frames here, so it stays blank. */
public class VideoView extends SurfaceViewRenderer {
    private VideoTrack track;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a track. */
    public void OooO0o(VideoTrack videoTrack) {
        track = videoTrack;
    }

    /** Removes the shown track. */
    @Override
    public void OooO0oo() {
        track = null;
    }
}
