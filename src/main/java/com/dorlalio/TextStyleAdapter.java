package com.dorlalio;

import android.widget.TextView;

/**
 * Binding adapter LobbyScreenBinding applies to the lobby texts: the game typeface.
 */
public final class TextStyleAdapter {

    public static void applyStyle(TextView textView) {
        TableTextBindings.applyTypeface(textView);
    }
}
