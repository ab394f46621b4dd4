// Stand-in for androidx.appcompat.app.OooO0OO, an obfuscated AppCompat back callback type.
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

/** The back-invoked callback AppCompat registers with the window's dispatcher. */
public interface OooO0OO extends OnBackInvokedCallback {
}
