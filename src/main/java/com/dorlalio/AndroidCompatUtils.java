/*
 * Gathers thin static wrappers over newer Android platform calls, so callers reach those calls
 * through one class. The methods hold no state and don't depend on each other. One group acts on a
 * window, a notification manager, a service binding or a web view. The other group registers one
 * layout property with a view-inspector PropertyMapper and returns the integer id the mapper gives
 * back for it.
 */
package com.dorlalio;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;
import java.util.function.IntFunction;

public abstract class AndroidCompatUtils {

  /**
   * Points the notification delegate at the Google Play services package, so that package may post
   * notifications for this app.
   */
  public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
    notificationManager.setNotificationDelegate("com.google.android.gms");
  }

  /**
   * Turns on the system's contrast enforcement behind the navigation bar; the status-bar method
   * below turns the same enforcement off.
   */
  public static void enableNavigationBarContrast(Window window) {
    window.setNavigationBarContrastEnforced(true);
  }

  public static void disableStatusBarContrast(Window window) {
    window.setStatusBarContrastEnforced(false);
  }

  /**
   * Reorders the caller's arguments into the platform's executor overload, so callbacks on
   * serviceConnection run on the given executor. The result is the platform's own success flag.
   */
  public static boolean bindServiceCompat(
      Context context,
      Intent intent,
      ServiceConnection serviceConnection,
      int flags,
      Executor executor) {
    return context.bindService(intent, flags, executor, serviceConnection);
  }

  /**
   * Records the resolved attribute values for layout inspection, with the app's
   * coordinatorLayoutStyle as the default style attribute and no default style resource.
   */
  public static void saveCoordinatorLayoutAttributes(
      CoordinatorLayout coordinatorLayout, Context context, final int[] attrs,
      final AttributeSet set, final TypedArray typedArray) {
    coordinatorLayout.saveAttributeDataForStyleable(
        context, attrs, set, typedArray, R.attr.coordinatorLayoutStyle, 0);
  }

  /**
   * Passing null removes any render-process client set on this web view.
   */
  public static void clearWebViewRenderProcessClient(WebView webView) {
    webView.setWebViewRenderProcessClient(null);
  }

  /**
   * Each map method here returns the id the mapper gives the named property, to be used when that
   * property is read later. Some use platform attributes (android.R.attr) and others this app's
   * own attributes (R.attr).
   */
  public static int mapBaselineAligned(PropertyMapper propertyMapper) {
    return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
  }

  /**
   * The IntFunction turns a stored orientation int into its display name for the inspector.
   */
  public static int mapOrientation(PropertyMapper propertyMapper, IntFunction getOrientationToString) {
    return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, getOrientationToString);
  }

  public static int mapGravity(PropertyMapper propertyMapper) {
    return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
  }

  public static int mapWeightSum(PropertyMapper propertyMapper) {
    return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
  }

  public static int mapDividerPadding(PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("dividerPadding", R.attr.dividerPadding);
  }

  public static int mapDivider(PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("divider", R.attr.divider);
  }

  public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
  }

  public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper) {
    return propertyMapper.mapBoolean("measureWithLargestChild", R.attr.measureWithLargestChild);
  }

  /**
   * Registered as a flag property, so the function names each bit that is set in showDividers.
   */
  public static int mapShowDividers(PropertyMapper propertyMapper, IntFunction getShowDividerFlagNames) {
    return propertyMapper.mapIntFlag("showDividers", R.attr.showDividers, getShowDividerFlagNames);
  }
}
