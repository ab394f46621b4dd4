// Stand-in for androidx.multidex.MultiDexApplication (AAR multidex): the JVM needs no secondary dex install.
package androidx.multidex;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

/**
 * An Application. It also declares the two obfuscated DefaultLifecycleObserver callbacks
 * (onCreate and onResume of the app's observer) that the app's Application overrides; they are
 * empty here, as in DefaultLifecycleObserver.
 */
public class MultiDexApplication extends Application {
    /** Obfuscated DefaultLifecycleObserver.onCreate. */
    public void OooO0O0(LifecycleOwner owner) {
    }

    /** Obfuscated DefaultLifecycleObserver.onResume. */
    public void OooO0OO(LifecycleOwner owner) {
    }
}
