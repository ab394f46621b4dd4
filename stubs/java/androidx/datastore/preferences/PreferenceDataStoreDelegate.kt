// Stand-in for the Android property delegate of androidx.datastore.preferences (AAR datastore-preferences),
// with the obfuscated name the Java code calls. The DataStore itself comes from datastore-preferences-core-jvm.
@file:JvmName("PreferenceDataStoreDelegateKt")

package androidx.datastore.preferences

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

/** A Context property delegate that gives one preferences DataStore per file name. */
fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
): PreferenceDataStoreSingletonDelegate = PreferenceDataStoreSingletonDelegate(name, corruptionHandler)

/** Obfuscated preferencesDataStore. */
fun OooO00o(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
): PreferenceDataStoreSingletonDelegate = PreferenceDataStoreSingletonDelegate(name, corruptionHandler)
