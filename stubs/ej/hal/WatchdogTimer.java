/*
 * Stand-in for the board's hardware watchdog, so that the suite runs on a plain JVM: written from
 * the tests that call it. A board reset ends the JVM with status 3 and leaves a marker file that the
 * next run reads as the reset cause.
 */
package ej.hal;

import java.io.File;
import java.io.IOException;

/**
 * The board's watchdog: armed by start, refreshed when every registered checkpoint id has
 * checkpointed, and fired when it is not refreshed within the timeout.
 */
public class WatchdogTimer {

	private static final int TIMEOUT_MS = 5000;

	private static final int MAX_CHECKPOINTS = 32;

	// The same property that the suite's Utils reads: one property sets the board and tells the suite.
	private static final String MODE_INTERRUPT = "watchdog.timer.testsuite.is.mode.interrupt";

	private static final File RESET_MARKER = new File(System.getProperty("java.io.tmpdir"),
			"watchdog-timer.reset");

	private static final Object LOCK = new Object();

	private static final boolean RESET_CAUSE = RESET_MARKER.delete();

	private static boolean initialized;

	private static boolean armed;

	private static long refreshedAt;

	// Bit i is set when checkpoint id i is registered, and when it has checkpointed since the last
	// refresh.
	private static int registered;

	private static int checkpointed;

	static {
		Thread watcher = new Thread(WatchdogTimer::watch, "WatchdogTimer");
		watcher.setDaemon(true);
		watcher.start();
	}

	public static int getWatchdogTimeoutMs() {
		return TIMEOUT_MS;
	}

	public static boolean isResetCause() {
		return RESET_CAUSE;
	}

	public static void init() {
		synchronized (LOCK) {
			initialized = true;
			registered = 0;
			checkpointed = 0;
		}
	}

	public static void start() throws WatchdogTimerException {
		synchronized (LOCK) {
			checkInitialized();
			armed = true;
			refreshedAt = System.currentTimeMillis();
			LOCK.notifyAll();
		}
	}

	public static void stop() {
		synchronized (LOCK) {
			armed = false;
		}
	}

	public static int registerCheckpoint() throws WatchdogTimerException {
		synchronized (LOCK) {
			checkInitialized();
			if (registered == -1) {
				throw new WatchdogTimerException("All " + MAX_CHECKPOINTS + " checkpoint ids are registered");
			}
			int id = Integer.numberOfTrailingZeros(~registered);
			registered |= 1 << id;
			return id;
		}
	}

	public static void unregisterCheckpoint(int id) throws WatchdogTimerException {
		synchronized (LOCK) {
			int bit = registeredBit(id);
			registered &= ~bit;
			checkpointed &= ~bit;
		}
	}

	public static void checkpoint(int id) throws WatchdogTimerException {
		synchronized (LOCK) {
			checkpointed |= registeredBit(id);
			if (checkpointed == registered) {
				refreshedAt = System.currentTimeMillis();
				checkpointed = 0;
			}
		}
	}

	private static int registeredBit(int id) throws WatchdogTimerException {
		if (id < 0 || id >= MAX_CHECKPOINTS) {
			throw new IllegalArgumentException("Checkpoint id out of 0 to " + (MAX_CHECKPOINTS - 1) + ": " + id);
		}
		checkInitialized();
		int bit = 1 << id;
		if ((registered & bit) == 0) {
			throw new WatchdogTimerException("Checkpoint id not registered: " + id);
		}
		return bit;
	}

	private static void checkInitialized() throws WatchdogTimerException {
		if (!initialized) {
			throw new WatchdogTimerException("WatchdogTimer is not initialized");
		}
	}

	/**
	 * Fires the watchdog when it is armed and not refreshed within the timeout: a board reset, or an
	 * interrupt in interrupt mode. Ends when interrupted, as exec:java does to the program's threads
	 * once its main returns.
	 */
	private static void watch() {
		synchronized (LOCK) {
			try {
				while (true) {
					long left = refreshedAt + TIMEOUT_MS - System.currentTimeMillis();
					if (!armed) {
						LOCK.wait();
					} else if (left > 0) {
						LOCK.wait(left);
					} else if (Boolean.getBoolean(MODE_INTERRUPT)) {
						System.out.println("WatchdogTimer: timeout, interrupt");
						refreshedAt = System.currentTimeMillis();
					} else {
						System.out.println("WatchdogTimer: timeout, board reset");
						try {
							RESET_MARKER.createNewFile();
						} catch (IOException e) {
							e.printStackTrace();
						}
						Runtime.getRuntime().halt(3);
					}
				}
			} catch (InterruptedException e) {
				// The program has ended.
			}
		}
	}
}
