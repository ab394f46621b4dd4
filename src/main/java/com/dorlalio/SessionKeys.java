/*
 * Holds the DataStore preferences key named session_id as a shared static constant.
 */
package com.dorlalio;

import androidx.datastore.preferences.core.Preferences;

public abstract class SessionKeys
{
    public static final Preferences.Key SESSION_ID = new Preferences.Key<Object>("session_id");
}
