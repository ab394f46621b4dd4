/*
 * Sets spatialization behavior 0 on the caller's AudioAttributes builder, changing that builder in
 * place.
 */
package com.dorlalio;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }
}
