// Stand-in for androidx.arch.core.executor.ArchTaskExecutor (AAR arch core-runtime), under the obfuscated
// field names used.
package androidx.arch.core.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared task executor of the architecture components. */
public class ArchTaskExecutor {
    private static ArchTaskExecutor instance;

    /** The executor that does the work (mDelegate). */
    public final DefaultTaskExecutor OooO00o = new DefaultTaskExecutor();

    public static synchronized ArchTaskExecutor getInstance() {
        if (instance == null) {
            instance = new ArchTaskExecutor();
        }
        return instance;
    }

    /** Runs disk I/O on a small thread pool. */
    public static class DefaultTaskExecutor {
        /** The disk I/O executor (mDiskIO). */
        public final Executor OooO0O0;

        DefaultTaskExecutor() {
            ExecutorService pool = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "arch_disk_io");
                thread.setDaemon(true);
                return thread;
            });
            OooO0O0 = pool;
        }
    }
}
