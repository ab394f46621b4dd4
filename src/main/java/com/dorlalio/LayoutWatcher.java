/*
 * Plain holder pairing a ComponentFactory with two hash sets that start empty when the object is
 * created.
 */
package com.dorlalio;

import androidx.annotation.NonNull;

import java.util.HashSet;

public final class LayoutWatcher {

    @NonNull
    public final HashSet pendingCallbacks = new HashSet<>();
    @NonNull
    public final HashSet preDrawListener = new HashSet<>();
    @NonNull
    public final ComponentFactory view;

    public LayoutWatcher(@NonNull ComponentFactory view) {
        this.view = view;
    }

}
