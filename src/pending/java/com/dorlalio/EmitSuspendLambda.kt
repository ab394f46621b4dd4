package com.dorlalio

import kotlinx.coroutines.flow.FlowCollector

/** Suspend step that forwards each value to [collector]. */
class EmitSuspendLambda<T>(
    private val collector: FlowCollector<T>,
) {
    /**
     * Suspends until [collector] has taken the value before returning.
     */
    suspend operator fun invoke(value: T) {
        collector.emit(value)
    }
}
