/*
 * Keeps one Custom Tabs client and one session in static fields shared by the whole process,
 * filled in when the Custom Tabs service connects. The session is created at most once, under a
 * static lock, and disconnecting leaves both fields set.
 */
package com.facebook.login;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.dorlalio.Preconditions2;

import java.util.concurrent.locks.ReentrantLock;

public final class OooO0Oo extends CustomTabsServiceConnection {
    /**
     * Replaced by each new connection, so it holds the most recent client.
     */
    public static CustomTabsClient OooO0oO;

    public static CustomTabsSession OooO0oo;

    /**
     * Guards the check and creation of OooO0oo among code that takes this same lock.
     */
    public static final ReentrantLock OooO = new ReentrantLock();

    @Override // androidx.browser.customtabs.CustomTabsServiceConnection
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient newClient) {
        Preconditions2.checkNotNullParameter(name, "name");
        // OooO0o0 is called on the new client before it is stored in the static field.
        newClient.OooO0o0();
        OooO0oO = newClient;
        ReentrantLock reentrantLock = OooO;
        reentrantLock.lock();
        // An existing session is kept, so a reconnect does not replace it even though the client
        // changes.
        if (OooO0oo == null) {
            CustomTabsClient customTabsClient = OooO0oO;
            OooO0oo = customTabsClient != null ? customTabsClient.OooO0Oo(null) : null;
        }
        reentrantLock.unlock();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only checks the name; the stored client and session stay as they are.
        Preconditions2.checkNotNullParameter(componentName, "componentName");
    }
}
