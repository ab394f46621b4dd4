/*
 * Runs a worker loop that moves recorded spans from a shared queue into a batch and exports the
 * batch when it is full or the schedule delay has passed, then waits on a one-slot signal queue
 * until woken or until the next deadline. requestFlush puts a Completion in flushRequest and
 * offers a signal. run sees that pending request, drains what is queued, exports it and completes
 * the request. The batch list is used only by run and exportBatch, and exportBatch empties it
 * after each attempt, whatever the outcome.
 */
package com.dorlalio;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class BatchExportWorker implements Runnable {

    /**
     * Holds the export() form of polled spans, sized for maxBatchSize, and is cleared by
     * exportBatch after every export attempt.
     */
    public final ArrayList batch;
    public final Exporter exporter;
    public final long exportTimeoutNanos;
    /**
     * Null while no flush is pending; otherwise it holds the Completion that callers of
     * requestFlush get back, until run completes it and sets this back to null.
     */
    public final AtomicReference<Completion> flushRequest = new AtomicReference<>();
    public final ExportMetrics metrics;
    public final PairCollection failureCounter;
    /**
     * Deadline on the System.nanoTime clock, written only by run.
     */
    public long nextExportNanos;
    public final long scheduleDelayNanos;

    /**
     * Volatile, so a false written by another thread stops the loop at its next check.
     */
    public volatile boolean running = true;
    /**
     * Capacity 1, so offer never blocks and repeated wakeups collapse into a single pending
     * signal.
     */
    public final ArrayBlockingQueue<Boolean> signal;
    public final PairCollection successCounter;

    // Free batch slots while the worker waits for a signal, Integer.MAX_VALUE otherwise.
    public final AtomicInteger remainingCapacity = new AtomicInteger(Integer.MAX_VALUE);
    public final Queue<RecordedSpan> queue;
    public final int maxBatchSize;

    public BatchExportWorker(
            Exporter exporter,
            ConstantValueFactory attributesFactory,
            long scheduleDelayNanos,
            int maxBatchSize,
            long exportTimeoutNanos,
            AbstractQueue<RecordedSpan> spans) {
        this.exporter = exporter;
        this.scheduleDelayNanos = scheduleDelayNanos;
        this.maxBatchSize = maxBatchSize;
        this.exportTimeoutNanos = exportTimeoutNanos;
        this.queue = spans;

        this.signal = new ArrayBlockingQueue<>(1);

        this.metrics = new ExportMetrics();
        // Both counters use the same three keys and differ only in the final boolean.
        this.successCounter =
                PairCollection.ofPair(
                        BatchSpanProcessor.SPAN_PROCESSOR_TYPE, BatchSpanProcessor.SIMPLE_NAME,
                        BatchSpanProcessor.DROPPED_KEY, true);
        this.failureCounter =
                PairCollection.ofPair(
                        BatchSpanProcessor.SPAN_PROCESSOR_TYPE, BatchSpanProcessor.SIMPLE_NAME,
                        BatchSpanProcessor.DROPPED_KEY, false);
        this.batch = new ArrayList<>(this.maxBatchSize);
    }

    /**
     * Returns at once on an empty batch, so the exporter is never called with an empty list.
     */
    public final void exportBatch() {
        if (batch.isEmpty()) {
            return;
        }

        try {
            // The exporter gets a read-only view of batch, then waits up to exportTimeoutNanos;
            // the await result is ignored, and isSuccess decides which branch runs.
            Completion completion = exporter.export(Collections.unmodifiableList(batch));
            completion.await(exportTimeoutNanos, TimeUnit.NANOSECONDS);

            if (completion.isSuccess()) {
                this.metrics.recordSuccess(batch.size(), failureCounter);
            } else {
                BatchSpanProcessor.LOGGER.log(Level.FINE, "Exporter failed");
            }
        } catch (VirtualMachineError | ThreadDeath | LinkageError t) {
            throw t;
        } catch (Throwable t) {
            BatchSpanProcessor.LOGGER.log(Level.WARNING, "Exporter threw an Exception", t);
        } finally {
            // The finally block drops the spans after success, failure or exception, so the next
            // batch starts empty.
            batch.clear();
        }
    }

    /**
     * The loop installs a new Completion only when none is pending. If another caller's request is
     * already set, the CAS fails, get() is non-null and the loop ends. It retries only if that
     * request was cleared between the CAS and the check.
     */
    public final Completion requestFlush() {
        Completion completion = new Completion();
        do {
            if (flushRequest.compareAndSet(null, completion)) {
                // Wakes run from signal.poll; if a signal is already queued, offer returns false
                // and the existing one is enough.
                signal.offer(true);
                break;
            }
        } while (flushRequest.get() == null);

        // Returns the pending request; if run has already completed and cleared it,
        // Completion.SUCCESS is returned instead.
        Completion already = flushRequest.get();
        if (already != null) {
            return already;
        }
        return Completion.SUCCESS;
    }

    @Override
    public final void run() {
        // The first scheduled export falls one delay after the thread starts.
        nextExportNanos = System.nanoTime() + scheduleDelayNanos;

        while (running) {
            boolean flushFast = flushRequest.get() != null;
            if (flushFast) {
                // Drains only as many elements as the queue held at this point, exporting each
                // time the batch reaches maxBatchSize and once more for the remainder.
                for (int i = 0, size = queue.size(); i < size; i++) {
                    RecordedSpan span = queue.poll();
                    batch.add(((RecordedSpan) span).export());
                    if (batch.size() >= maxBatchSize) {
                        exportBatch();
                    }
                }
                exportBatch();
                // Completes the request and resets it to null so a later requestFlush can install
                // a new one.
                Completion flush = flushRequest.get();
                if (flush != null) {
                    flush.setSuccess();
                    flushRequest.set(null);
                }
            }
            int i = 0;
            // Free slots in the batch; for example, maxBatchSize 512 with 12 spans already batched
            // lets up to 500 more be taken.
            int count = maxBatchSize - batch.size();
            AtomicBoolean initialized = SharedLogState.initialized;
            // A plain queue is polled until count spans have been taken or poll returns null.
            if (!(queue instanceof OptionalFeature)) {
                for (; i < count; i++) {
                    Object element = queue.poll();
                    if (element == null) {
                        break;
                    }
                    batch.add(((RecordedSpan) element).export());
                }
            } else {
                ConcurrentRingQueue ringQueue = (ConcurrentRingQueue) (OptionalFeature) queue;
                // A negative count is rejected, and zero (batch already full) skips the drain.
                if (count < 0) {
                    throw new IllegalArgumentException(MessageFormatter2.concatInt(count, "limit is negative: "));
                }
                if (count != 0) {
                    // Drains up to count elements straight from the ring buffer.
                    long expectedConsumerIndex = ringQueue.consumerIndex();
                    for (; i < count; i++) {
                        // Slots are read from consumerIndex onward; for example, consumerIndex 40
                        // and i 2 read index 42, at the offset arrayIndex computes from the mask.
                        long index = i + expectedConsumerIndex;
                        long offset = UnsafeAccess.arrayIndex(index, ringQueue.mask);
                        Object[] objArr = ringQueue.buffer;
                        Object e = UnsafeAccess.getElement(objArr, offset);
                        // A null slot holds no element yet, so the drain stops there.
                        if (e == null) {
                            break;
                        }
                        // The slot is cleared before the consumer index moves past it.
                        UnsafeAccess.clearElement(objArr, offset);
                        ringQueue.setConsumerIndex(index + 1L);
                        RecordedSpan spanData = (RecordedSpan) e;
                        batch.add(((RecordedSpan) spanData).export());
                    }
                }
            }
            // Exports when the batch is full or the deadline has passed.
            if (batch.size() >= maxBatchSize || System.nanoTime() >= nextExportNanos) {
                exportBatch();
                // The next deadline is measured from after the export, so time spent exporting
                // does not shorten the next interval.
                nextExportNanos = System.nanoTime() + scheduleDelayNanos;
            }
            // The thread waits only when the queue is empty; otherwise the loop goes straight back
            // to draining.
            if (queue.isEmpty()) {
                try {
                    long pollWaitTime = nextExportNanos - System.nanoTime();
                    // A deadline that has already passed skips the wait, and the next pass
                    // exports.
                    if (pollWaitTime > 0) {
                        // Free batch slots are published only while blocked and reset to
                        // Integer.MAX_VALUE once the wait ends, by signal or by timeout.
                        remainingCapacity.set(maxBatchSize - batch.size());
                        signal.poll(pollWaitTime, TimeUnit.NANOSECONDS);
                        remainingCapacity.set(Integer.MAX_VALUE);
                    }
                } catch (InterruptedException ex) {
                    // Restores the interrupt status and leaves run.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
