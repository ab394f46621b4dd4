package com.dorlalio;

import android.content.SharedPreferences;

/**
 * The performance monitor's settings cache; SwitchRunnable3 4 loads its preferences once.
 */
public final class PerfPrefsHolder {
    public SharedPreferences preferences;
}
