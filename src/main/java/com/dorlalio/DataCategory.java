/*
 * Names four kinds of data: user data, app data, custom data and custom events.
 */
package com.dorlalio;

public enum DataCategory {
   USER_DATA,
   APP_DATA,
   CUSTOM_DATA,
   CUSTOM_EVENTS;
}
