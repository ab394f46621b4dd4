// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (AAR datastore-preferences),
// with the obfuscated name the Java code calls.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Makes, once, the DataStore kept in files/datastore/<name>.preferences_pb of the app. */
class PreferenceDataStoreSingletonDelegate internal constructor(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private val lock = Any()

    @Volatile
    private var instance: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> = OooO00o(thisRef, property)

    /** Obfuscated getValue. */
    fun OooO00o(thisRef: Context, property: KProperty<*>?): DataStore<Preferences> =
        instance ?: synchronized(lock) {
            // The library also passes the migrations and scope given to preferencesDataStore, but
            // this stub passes only the corruption handler, so the factory's defaults apply.
            instance ?: PreferenceDataStoreFactory.create(corruptionHandler) {
                File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
            }.also { instance = it }
        }
}
