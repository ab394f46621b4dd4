package com.dorlalio;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

import java.io.FilenameFilter;

/** Sends or deletes the stored crash reports once data collection allows it. */
public final class ReportController {
    /** Matches the session files of the report store. */
    public static final FilenameFilter sessionFileFilter = (dir, name) -> name.startsWith(".ae");

    public final Slot backgroundWorker = new Slot();
    public final Slot persistence = new Slot();
    public final Slot reportFiles = new Slot();
    public final Slot workers = new Slot();
    public final ReportManager reportManager = new ReportManager();
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    public final DataCollectionGate dataCollection;

    public ReportController(DataCollectionGate dataCollection) {
        this.dataCollection = dataCollection;
    }

    /** Handles the reports left from earlier sessions; there are none to send here. */
    public static Task processPending(ReportController controller) {
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }

    /** One part the controller works with: a value, a worker queue, a data executor. */
    public static final class Slot {
        public Object value;
        public Object worker;
        public Object dataExecutor;
    }

    /** Uploads reports; reports are dropped here. */
    public static final class ReportManager {
        public Task sendReports(Executor executor, String token) {
            return Tasks.forResult(null);
        }
    }
}
