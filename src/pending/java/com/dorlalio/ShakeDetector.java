/*
 * Watches three-axis sensor readings and calls the listener's OooO0OO when their combined
 * magnitude, in units of Earth gravity, passes a threshold. Both callbacks do nothing once
 * ErrorReporter.isReported is true for this instance. Any throwable inside goes to
 * ErrorReporter.reportCrash instead of escaping.
 */
package com.dorlalio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
   public com.facebook.login.OooOOOO listener;

   public void onAccuracyChanged(Sensor sensor, int i) {
      if (!ErrorReporter.isReported(this)) {
         try {
            Preconditions2.checkNotNull(sensor, "sensor");
         } catch (Throwable e) {
            ErrorReporter.reportCrash((Object)this, e);
         }

      }
   }

   public void onSensorChanged(SensorEvent sensorEvent) {
      if (!ErrorReporter.isReported(this)) {
         try {
            Preconditions2.checkNotNull(sensorEvent, "event");
            com.facebook.login.OooOOOO callback = this.listener;
            // With no listener set, readings are ignored.
            if (callback != null) {
               // Dividing by GRAVITY_EARTH turns each axis into multiples of g. A reading of 19.6
               // on x alone gives about 2.0, which stays below the threshold.
               double x = (double)(sensorEvent.values[0] / SensorManager.GRAVITY_EARTH);
               double y = (double)(sensorEvent.values[1] / SensorManager.GRAVITY_EARTH);
               double z = (double)(sensorEvent.values[2] / SensorManager.GRAVITY_EARTH);
               // Shake when the total acceleration exceeds 2.3 g.
               if (Math.sqrt(z * z + (x * x + y * y)) > 2.3D) {
                  callback.OooO0OO();
               }
            }

         } catch (Throwable e) {
            ErrorReporter.reportCrash((Object)this, e);
         }
      }
   }
}
