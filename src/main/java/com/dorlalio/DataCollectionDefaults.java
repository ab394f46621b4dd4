/*
 * Decides once, when an instance is built, whether data collection is on by default. A boolean
 * stored in shared preferences wins. Without one, a boolean in the application's manifest
 * meta-data is used, and if neither is present the result is true. The stored file name includes
 * persistenceKey, so each key has its own stored setting.
 */
package com.dorlalio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

public final class DataCollectionDefaults {
   public final boolean dataCollectionEnabled;

   public DataCollectionDefaults(Context context, String persistenceKey) {
      // Device-protected storage can be read before the user first unlocks the device, so the
      // default can be found early in boot.
      Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
      SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
      boolean enabled = true;
      if (prefs.contains("firebase_data_collection_default_enabled")) {
         enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
      } else {
         // Fall back to the manifest meta-data when nothing was stored yet.
         try {
            PackageManager packageManager = storageContext.getPackageManager();
            if (packageManager != null) {
               // Flag 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData
               // would not be filled in.
               ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
               if (applicationInfo != null) {
                  BaseBundle metaData = applicationInfo.metaData;
                  if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                     enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                  }
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            // Package info unavailable: keep the default.
         }
      }

      // The value is fixed here, so later changes to the preference or manifest do not affect an
      // existing instance.
      this.dataCollectionEnabled = enabled;
   }
}
