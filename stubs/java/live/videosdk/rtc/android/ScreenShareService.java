// Stand-in for live.videosdk.rtc.android.ScreenShareService (VideoSDK RTC, an AAR).
package live.videosdk.rtc.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The foreground service that keeps a screen share alive; no screen is captured here. */
public class ScreenShareService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
