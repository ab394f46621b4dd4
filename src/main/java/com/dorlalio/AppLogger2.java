/*
 * Creates the shared singleton at class load, after first fetching a logger named for this class.
 */
package com.dorlalio;

import java.util.logging.Logger;

public final class AppLogger2 {
    public static final AppLogger2 INSTANCE;

    static {
        Logger.getLogger(AppLogger2.class.getName());
        INSTANCE = new AppLogger2();
    }
}
