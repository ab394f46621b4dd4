/*
 * Runs tasks on one lazily created single-thread executor built from threadFactory, or inline when
 * the caller already is mainThread. While mainThread is null, every task is queued, each wrapped
 * in a TaskWrapper.
 */
package com.dorlalio;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class ThreadExecutor extends Thread  {
	public final static Logger logger = Logger.getLogger(ThreadExecutor.class.getName());

	public final static ConfigurableThreadFactory threadFactory = new ConfigurableThreadFactory(1);
	public static ExecutorService executor = null;
	public static ThreadExecutor mainThread = null;
	/**
	 * Counts each enqueue call; nothing shown here decrements it.
	 */
	public static int pendingTasks = 0;

	// Runs the task directly when already on that thread, otherwise queues it.
	public static void runOnMainOrQueue(Runnable runnable) {
		if (Thread.currentThread() == mainThread) {
			runnable.run();
		} else {
			enqueue(runnable);
		}
	}

	public static void enqueue(Runnable runnable) {
		Executor executorToUse;
		synchronized(ThreadExecutor.class) {
			pendingTasks++;
			if (executor == null) {
				executor = Executors.newSingleThreadExecutor(threadFactory);
			}
			// The executor is created once under the class lock, but execute runs after the lock
			// is released.
			executorToUse = executor;
		}
			executorToUse.execute(new TaskWrapper(runnable, 1));

	}

	public ThreadExecutor(Runnable runnable) {
		super(runnable);
	}
}
