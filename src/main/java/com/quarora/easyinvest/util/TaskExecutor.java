/*
 * A process-wide singleton that runs Runnables on one shared fixed thread pool.
 */
package com.quarora.easyinvest.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
	private static final TaskExecutor instance = new TaskExecutor();
	private ExecutorService executor;

	public static TaskExecutor getInstance() {
		return instance;
	}

	private TaskExecutor() 
	{
		// Pool size is three threads per core, so 4 cores give 12 threads; further tasks wait in
		// the pool's queue.
		this.executor = Executors.newFixedThreadPool(3 * Runtime.getRuntime().availableProcessors());
	}

	public final void execute(Runnable runnable) {
		this.executor.execute(runnable);
	}
}
