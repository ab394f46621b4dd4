/*
 * Provides a three-argument suspend handler that emits an empty preferences object to the flow
 * collector passed first, ignoring the second argument. Each invoke builds a fresh instance with
 * the third argument as its continuation, so invokeSuspend always starts at label 0.
 */
package com.dorlalio

import androidx.datastore.preferences.core.MutablePreferences

class ClearPreferencesLambda(
    arity: Int,
    completion: Continuation<Any?>
) : SuspendLambda(arity, completion), TernaryFunction<Any?, Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var source: FlowCollector<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = ClearPreferencesLambda(3, p3 as Continuation<Any?>)
        lambda.source = p1 as FlowCollector<Any?>
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resume = CoroutineSingletons.COROUTINE_SUSPENDED
        val index = label
        when (index) {
            0 -> {
                RuntimeChecks.throwOnFailure(result)
                val collector = source
                // Emits an empty, frozen preferences instance in place of the failure.
                val preferencesDataStore = MutablePreferences(true)
                // The collector reference is cleared and the label advanced before emitting, so a
                // suspended emit resumes into case 1 rather than emitting a second time.
                source = null
                label = 1
                if (collector!!.emit(preferencesDataStore, this) === resume) {
                    return resume
                }
            }
            1 -> RuntimeChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
