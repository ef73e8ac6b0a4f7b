package com.norvevik.mobileaccesscore;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Calls the callback once per key after delayMillis with no new schedule call for that key; each
 * call pushes the deadline back.
 */
public class DebouncedScheduler<T> {
	public interface ExpiryCallback<T> {
		void onExpired(T key);
	}

	public class DebouncedTask implements Runnable {
		public final T key;
		public long deadline;
		public final Object lock = new Object();

		public DebouncedTask(T key) {
			this.key = key;
			extendDeadline();
		}

		public boolean extendDeadline() {
			synchronized (lock) {
				// A negative deadline marks a task that has fired and can no longer be extended.
				if (deadline < 0) return false; // already fired
				deadline = System.currentTimeMillis() + delayMillis;
				return true;
			}
		}

		@Override
		public void run() {
			synchronized (lock) {
				long millisLeft = deadline - System.currentTimeMillis();
				// A task woken before its extended deadline reschedules itself for the remaining
				// time rather than firing.
				if (millisLeft > 0) {
					executor.schedule(this, millisLeft, TimeUnit.MILLISECONDS);
				}
				else {
					deadline = -1;
					try {
						OpenpathLogging.d("callback for key " + key);
						callback.onExpired(key);
					} finally {
						// Removal happens even if the callback throws, so later calls for the key
						// can schedule again.
						pendingTasks.remove(key);
					}
				}
			}
		}
	}

	/**
	 * A single thread runs every callback in turn; a slow callback delays the others.
	 */
	public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
	public final ConcurrentHashMap<T, DebouncedTask> pendingTasks = new ConcurrentHashMap<>(); // map to assign keys to tasks

	public ExpiryCallback<T> callback;
	public int delayMillis;

	public DebouncedScheduler(ExpiryCallback<T> callback, int delayMillis) {
		super();
		this.callback = callback;
		this.delayMillis = delayMillis;
	}

	public void schedule(T key) {
		DebouncedTask newTask = new DebouncedTask(key);

		DebouncedTask oldTask;
		// If the existing task has already fired, extending fails and the loop retries until the
		// new task is inserted or a live one is extended.
		do {
			oldTask = pendingTasks.putIfAbsent(key, newTask);
			if (oldTask == null) {
				executor.schedule(newTask, delayMillis, TimeUnit.MILLISECONDS);
			}
		} while (oldTask != null && !oldTask.extendDeadline());
	}
}
