/*
 * Two constants whose dispose does nothing, usable wherever a disposable is required.
 */
package com.dorlalio;

public enum DisposableSentinel implements Disposable {
    INSTANCE,
    NEVER;

    @Override
    public final void dispose() {
    }
}
