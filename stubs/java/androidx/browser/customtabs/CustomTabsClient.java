// Stand-in for androidx.browser.customtabs.CustomTabsClient (AAR browser), under the obfuscated names called.
package androidx.browser.customtabs;

/** A connected Custom Tabs service. */
public class CustomTabsClient {
    CustomTabsClient() {
    }

    /** Asks the browser to warm up (warmup); no browser process is run here, so it reports false. */
    public boolean OooO0o0() {
        return false;
    }

    /** Starts a session (newSession); the callback may be null. */
    public CustomTabsSession OooO0Oo(Object callback) {
        return new CustomTabsSession();
    }
}
