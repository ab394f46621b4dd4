/*
 * Runs one suspending preferences data store operation for a repository and key: it looks up the
 * repository's delegated DataStore, wraps the key in an EditPreferenceLambda and passes both to
 * PreferencesKt.OooO00o. create copies the repository and key into a new instance on each invoke,
 * and invokeSuspend is a two-state machine in which IOExceptions raised during the operation are
 * caught and discarded.
 */
package com.dorlalio

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKt
import java.io.IOException

class ReadPreferenceLambda(
    @JvmField val repository: PreferencesRepository,
    @JvmField val key: String?,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), BinaryFunction<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return ReadPreferenceLambda(repository, key, completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as ReadPreferenceLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val resume = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                RuntimeChecks.throwOnFailure(result)
                try {
                    val context: Context = repository.context
                    val dataStore = PreferencesRepository.dataStoreDelegate.getValue(
                        context,
                        StoreCompanion.delegatedProperties[0]
                    ) as DataStore<Preferences>
                    val lambda = EditPreferenceLambda(key, null)
                    // The label is set to 1 before the call so that, if the call suspends and
                    // returns COROUTINE_SUSPENDED, resumption enters case 1.
                    label = 1
                    if (PreferencesKt.OooO00o(dataStore, lambda, this) === resume) {
                        return resume
                    }
                } catch (e: IOException) {
                    // The failure is swallowed; the edit is skipped.
                    e.toString()
                }
            }
            1 -> {
                try {
                    // On resume, a failed result is rethrown here; an IOException is caught below,
                    // while other exceptions propagate to the caller.
                    RuntimeChecks.throwOnFailure(result)
                } catch (e: IOException) {
                    e.toString()
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
