/*
 * Receives audio focus changes and does nothing with any of them.
 */
package com.dorlalio;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
    }

}
