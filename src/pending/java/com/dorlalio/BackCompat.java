/*
 * Static helpers for newer platform APIs: empty package-info flags, a typed read of a Messenger
 * extra, and registering back-gesture callbacks at two priorities.
 */
package com.dorlalio;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCompat {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // Flags value 0 asks for no extra package information.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // Throws ClassCastException if the object is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static Object getClientMessengerExtra(Intent source) {
        // The typed lookup returns null if the extra is absent or is not a Messenger.
        return source.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerPriorityCallback(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.OooO0OO target) {
        // 1000000 is the platform's overlay priority, so this target gets back events before
        // callbacks registered at the default priority 0.
        dispatcher.registerOnBackInvokedCallback(1000000, target);
    }

    public static void registerDefaultCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
