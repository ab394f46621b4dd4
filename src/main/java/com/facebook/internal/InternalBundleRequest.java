/*
 * Passes a package name and a Bundle unchanged to the Oooo00O superclass constructor.
 */
package com.facebook.internal;

import android.os.Bundle;

public final class InternalBundleRequest extends com.facebook.Oooo00O {
    public InternalBundleRequest(String packageName, Bundle service) {
        super(packageName, service);
    }
}
