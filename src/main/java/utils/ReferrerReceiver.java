/*
 * Reads a referrer string from an incoming broadcast, splits it on "&" and "=" into URL-decoded
 * pairs, and copies the utm_content value into the shared AppState. Errors are printed and
 * swallowed, so a malformed referrer never escapes onReceive.
 */
package utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorlalio.AppState;

import java.net.URLDecoder;
import java.util.HashMap;

public class ReferrerReceiver extends BroadcastReceiver {
    public final AppState appSettings = AppState.getInstance();

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final HashMap map = new HashMap();
        try {
            if (intent.hasExtra("referrer") && intent.getStringExtra("referrer") != null && intent.getStringExtra("referrer").length() > 0) {
                for (String str : intent.getStringExtra("referrer").split("&")) {
                    String[] split2 = str.split("=");
                    // A pair without "=" throws here and is skipped; the remaining pairs are still read.
                    try {
                        // For a pair like "a=b=c", only the text between the first and second "="
                        // is kept as the value.
                        map.put(URLDecoder.decode(split2[0]), URLDecoder.decode(split2[1]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Assigns null when the referrer has no utm_content pair, replacing any earlier
                // value.
                appSettings.utmContent = (String) map.get("utm_content");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
