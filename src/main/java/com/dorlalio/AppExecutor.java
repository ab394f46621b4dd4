/*
 * Executor that picks how to run each task from an integer mode fixed at construction. Modes 0 to
 * 3, mode 5 and any unlisted value run the command at once on the calling thread, before execute
 * returns. Mode 4 instead posts it to the handler from HandlerProvider, so it runs later on that
 * handler's thread. The four shared instances use modes 0 to 3, so all of them run tasks inline.
 */
package com.dorlalio;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class AppExecutor implements Executor {

    public static final AppExecutor INLINE_ZERO = new AppExecutor(0);
    public static final AppExecutor INLINE_ONE = new AppExecutor(1);
    public static final AppExecutor INLINE_TWO = new AppExecutor(2);
    public static final AppExecutor INLINE_THREE = new AppExecutor(3);

    /**
     * Final, so an instance's choice between inline and posted execution never changes after
     * construction.
     */
    public final int mode;

    public AppExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        switch (mode) {
            case 0:
                command.run();
                break;
            case 1:
                command.run();
                break;
            case 2:
                command.run();
                break;
            case 3:
                command.run();
                break;
            case 4:
                // Only this mode hands the task to a handler instead of running it directly.
                HandlerProvider.getHandler().post(command);
                break;
            case 5:
                command.run();
                break;
            default:
                command.run();
                break;
        }
    }
}
