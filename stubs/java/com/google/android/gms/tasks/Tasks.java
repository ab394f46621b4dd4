// Stand-in for com.google.android.gms.tasks.Tasks (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Factories for completed tasks, task combinations and blocking waits. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <T> Task<T> forCanceled() {
        Task<T> task = new Task<>();
        task.finish(null, null, true);
        return task;
    }

    public static <T> Task<T> call(Callable<T> callable) {
        return call(Task.MAIN_THREAD, callable);
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        checkNotMain();
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Task.IMMEDIATE, t -> latch.countDown());
        latch.await();
        return outcome(task);
    }

    private static void checkNotMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    private static <T> T outcome(Task<T> task) throws ExecutionException {
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(Arrays.asList(tasks));
    }

    /**
     * A null collection throws a NullPointerException here, unlike the library, which returns a
     * successful task for it.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        return whenAllComplete(tasks).continueWithTask(Task.IMMEDIATE, done -> {
            int failed = 0;
            boolean canceled = false;
            Exception first = null;
            for (Task<?> t : tasks) {
                canceled |= t.isCanceled();
                if (!t.isCanceled() && t.getException() != null) {
                    failed++;
                    first = first == null ? t.getException() : first;
                }
            }
            if (failed > 0) {
                return forException(new ExecutionException(failed + " out of " + tasks.size()
                        + " underlying tasks failed", first));
            }
            return canceled ? forCanceled() : forResult(null);
        });
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(Arrays.asList(tasks));
    }

    /**
     * A null collection throws here, where the library returns a completed task with an empty
     * list. The last task to finish completes the result on its own thread, whereas the library
     * completes it through the main-thread executor.
     */
    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        List<Task<?>> list = new ArrayList<>(tasks);
        TaskCompletionSource<List<Task<?>>> source = new TaskCompletionSource<>();
        AtomicInteger left = new AtomicInteger(list.size());
        if (list.isEmpty()) {
            source.setResult(list);
        }
        for (Task<?> t : list) {
            t.addOnCompleteListener(Task.IMMEDIATE, x -> {
                if (left.decrementAndGet() == 0) {
                    source.setResult(list);
                }
            });
        }
        return source.getTask();
    }
}
