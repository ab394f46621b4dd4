package com.dorlalio;

import androidx.activity.OnBackPressedCallback;

/** A back-press callback that consumes the press: the screen stays where it is. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
