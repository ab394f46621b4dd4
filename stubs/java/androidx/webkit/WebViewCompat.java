// Stand-in for androidx.webkit.WebViewCompat (AAR webkit); only its message listener type is used.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

/** WebView helpers. */
public class WebViewCompat {
    /** Told of a message posted by a page's script. */
    public interface WebMessageListener {
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
                JavaScriptReplyProxy replyProxy);
    }
}
