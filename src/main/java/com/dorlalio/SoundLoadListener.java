/*
 * Sound pool load-complete listener that ignores every notification it receives.
 */
package com.dorlalio;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
    }
}
