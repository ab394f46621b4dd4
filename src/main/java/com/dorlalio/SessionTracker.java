package com.dorlalio;

import android.hardware.SensorManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared state of app-event session tracking and UI indexing: the current session, the shake
 * listener and tree sender of the resumed activity, and the indexing switches.
 */
public final class SessionTracker {
    public static final SessionTracker INSTANCE = new SessionTracker();
    public static final SessionTracker instance = INSTANCE;
    public static final String TAG = "com.dorlalio.SessionTracker";
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
    public static final AtomicBoolean indexingEnabled = new AtomicBoolean(false);
    public static final AccelerometerListener accelerometerListener = new AccelerometerListener();
    public static SessionInfo currentSession;
    public static String appId;
    public static UiComponentTreeSender componentSender;
    public static SensorManager sensorManager;
    public static boolean started;
}
