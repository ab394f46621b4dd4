/*
 * Each reading is divided by standard gravity (9.80665) on all three axes, so the vector length is
 * in g. A length above 2.3 calls the listener's OooO0OO(), and only when a listener is set.
 */
package com.dorlalio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Detects a shake from accelerometer readings (over 2.3 g) and tells its listener.
 */
public final class AccelerometerListener implements SensorEventListener {
    /**
     * Set by the owner after construction; while it is null, readings are still measured but
     * nothing is called.
     */
    public com.facebook.login.OooOOOO listener;

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / 9.80665f;
        float y = event.values[1] / 9.80665f;
        float z = event.values[2] / 9.80665f;
        // Example: x=2, y=1, z=1 g gives sqrt(6), about 2.45, which is above 2.3, so it fires. A
        // phone lying still reads about 1 g. Each reading above the threshold calls the listener
        // again.
        if (Math.sqrt(x * x + y * y + z * z) > 2.3 && listener != null) {
            listener.OooO0OO();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
