// Stand-in for androidx.browser.customtabs.CustomTabsSession (AAR browser).
package androidx.browser.customtabs;

/** A session with a Custom Tabs service. */
public final class CustomTabsSession {
    CustomTabsSession() {
    }
}
