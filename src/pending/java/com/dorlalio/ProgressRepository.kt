/*
 * Builds two ProgressPrimary sources from a FirebaseApp's context and options, then reads a ratio
 * from them in a fixed order. readLocalDouble asks the local-prefs source first and the
 * FetchAndActivate source second, and keeps a value only inside [0, 1]. read() calls readValue on
 * each source in that same order.
 */
package com.dorlalio

import android.content.Context

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.FirebaseApp

class DexAccess(
    firebaseApp: FirebaseApp,
    defaultDispatcher: oO00oOO,
    mainDispatcher: oO00oOO,
    firebaseInstallations: oOoO0ooO,
) {
    val primary: ProgressPrimary
    val fallback: ProgressPrimary

    init {
        val context = firebaseApp.applicationContext
        val options = AppOptionsReader.fromApp(firebaseApp)

        val localPrefs = LocalPrefsStore(context)
        val localPrefsScope = LocalPrefsScope(options, defaultDispatcher)
        val dataStore = context.dataStore
        val fetchAndActivate = FetchAndActivate(
            googleIo = mainDispatcher,
            firebaseInstallations = firebaseInstallations,
            firebaseOptions = options,
            localPrefsScope = localPrefsScope,
            dataStore = dataStore,
        )

        primary = localPrefs
        fallback = fetchAndActivate
    }

    /** Returns the first value within [0, 1], checking [primary] before [fallback]; 1.0 if neither has one. */
    fun readLocalDouble(): Double {
        val number: Number? = primary.readDouble()
        // A value such as 1.5 or -0.2 is rejected here, so the fallback is consulted next; NaN
        // also fails the range check.
        if (number != null && number.toDouble() in 0.0..1.0) {
            return number.toDouble()
        }
        val number2: Number? = fallback.readDouble()
        if (number2 != null && number2.toDouble() in 0.0..1.0) {
            return number2.toDouble()
        }
        // Reached when both sources give null or an out-of-range value.
        return 1.0
    }

    suspend fun read(): Unit {
        primary.readValue()
        // Runs only after the primary read finishes, and is skipped if that read throws.
        fallback.readValue()
    }

    companion object {
        /**
         * A corrupted preferences file is replaced with empty preferences instead of surfacing an
         * error.
         */
        private val Context.dataStore by preferencesDataStore(
            name = DataStoreNames.DEX_ACCESS_PREFERENCES_NAME,
            corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
        )
    }
}
