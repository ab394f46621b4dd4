package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Task helpers. */
public final class TaskUtils {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** Waits for the task to finish and returns its result. */
    public static Object awaitTask(Task task) throws Exception {
        return Tasks.await(task);
    }
}
