/*
 * Collects finished, sampled spans in a bounded queue and hands them to a BatchExportWorker, which
 * runs on its own daemon thread and exports them through the given Exporter. The constructor
 * builds the queue, wraps it in the worker and starts the thread, so spans are accepted as soon as
 * the object exists. onEnd only enqueues and, once the queue reaches the worker's threshold, wakes
 * the worker through its signal queue. forceFlush and shutdown both go through the worker's
 * requestFlush, and shutdownRequested lets shutdown run only once.
 */
package com.dorlalio;

import java.util.AbstractQueue;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BatchSpanProcessor implements SpanProcessor {
    public static final Logger LOGGER = Logger.getLogger(BatchSpanProcessor.class.getName());
    public static final String WORKER_THREAD_NAME =
            BatchSpanProcessor.class.getSimpleName() + "_WorkerThread";
    public final static AttributeEntry SPAN_PROCESSOR_TYPE = AttributeEntry.of(1,"spanProcessorType");
    public final static AttributeEntry DROPPED_KEY = AttributeEntry.of(2,"dropped");
    public static final String SIMPLE_NAME = BatchSpanProcessor.class.getSimpleName();
    public final BatchExportWorker worker;
    /**
     * Set by the first shutdown call; later calls see true and return at once.
     */
    public final AtomicBoolean shutdownRequested = new AtomicBoolean(false);

    public BatchSpanProcessor(
            Exporter spanExporter,
            ConstantValueFactory meterProvider,
            long scheduleDelayNanos,
            int maxQueueSize,
            int maxExportBatchSize,
            long exporterTimeoutNanos) {
        AbstractQueue queue;
        // Prefers ConcurrentRingQueue; if that class cannot be loaded or initialized, the catch
        // falls back to an ArrayBlockingQueue, so maxQueueSize bounds the queue either way.
        try {
            ConcurrentRingQueue ringQueue = new ConcurrentRingQueue(maxQueueSize);
            queue = ringQueue;
            ringQueue.capacity = maxQueueSize;
        } catch (NoClassDefFoundError | ExceptionInInitializerError e) {
            // The fallback warning is logged only once
            if (!SharedLogState.initialized.getAndSet(true)) {
                SharedLogState.LOGGER.log(Level.WARNING,
                        "Cannot create high-performance queue, reverting to ArrayBlockingQueue ({0})",
                        Objects.toString(e, "unknown cause"));
            }
            queue = new ArrayBlockingQueue<>(maxQueueSize);
        }
        worker =
                new BatchExportWorker(
                        spanExporter,
                        meterProvider,
                        scheduleDelayNanos,
                        maxExportBatchSize,
                        exporterTimeoutNanos,
                        queue);
        String workerThreadName = WORKER_THREAD_NAME;
        Thread workerThread = Executors.defaultThreadFactory().newThread(worker);
        // Daemon status and name are best effort: if a SecurityException blocks either one, the
        // thread still starts with the factory's defaults.
        try {
            workerThread.setDaemon(true);
            workerThread.setName(workerThreadName + "-" + new AtomicInteger().incrementAndGet());
        } catch (SecurityException ignored) {
        }
        workerThread.start();
    }

    @Override
    public void onStart(SmallImmutableMap parentContext, RecordedSpan span) {}

    @Override
    public boolean isStartRequired() {
        return false;
    }

    @Override
    public void onEnd(SignalSource span) {
        // Null and unsampled spans are dropped without touching the queue; any other span must be
        // a RecordedSpan or the cast throws.
        if (span == null || !((RecordedSpan) span).sampler.isSampled()) {
            return;
        }
        BatchExportWorker worker = this.worker;
        Queue queue = worker.queue;
        boolean offer = queue.offer(span);
        if (offer) {
            // After a successful enqueue, offers TRUE to the worker's signal queue once the queue
            // holds at least remainingCapacity spans; below that threshold no signal is sent.
            if (queue.size() >= worker.remainingCapacity.get()) {
                worker.signal.offer(Boolean.TRUE);
            }
        } else {
            // A full queue rejects the span, and the rejection is counted as one through the
            // worker's metrics with successCounter.
            worker.metrics.recordSuccess(1, worker.successCounter);
        }
    }

    /**
     * Only onEnd does any work, so this returns true while isStartRequired returns false.
     */
    @Override
    public boolean isEndRequired() {
        return true;
    }

    @Override
    public Completion forceFlush() {
        return worker.requestFlush();
    }

    @Override
    public Completion shutdown() {
        // getAndSet makes shutdown run once; a repeat call gets Completion.SUCCESS without
        // flushing again.
        if (shutdownRequested.getAndSet(true)) {
            return Completion.SUCCESS;
        }
        BatchExportWorker worker = this.worker;
        Completion result = new Completion();
        Completion flushResult = worker.requestFlush();
        // The caller gets result, which is handed to the listener registered on flushResult along
        // with the worker and the flush completion, so this method does not settle it itself.
        flushResult.addListener(new com.facebook.login.OooO0O0(worker, flushResult, result, 7));
        return result;
    }

    @Override
    public String toString() {
        BatchExportWorker worker = this.worker;
        return "BatchSpanProcessor{"
                + "spanExporter="
                + worker.exporter
                + ", scheduleDelayNanos="
                + worker.scheduleDelayNanos
                + ", maxExportBatchSize="
                + worker.maxBatchSize
                + ", exporterTimeoutNanos="
                + worker.exportTimeoutNanos
                + '}';
    }
}
