package ej.hal.watchdogtimer.testsuite;

import java.io.IOException;

public class Utils {

	private static final String WATCHDOG_TIMER_TESTSUITE_IS_MODE_INTERRUPT = "watchdog.timer.testsuite.is.mode.interrupt";

	public static boolean IS_MODE_INTERRUPT = false;

	// The mode is read from the system property when the class is loaded.
	static {
		// An absent property leaves false. Boolean.getBoolean is true only when the property
		// equals "true", ignoring case.
		if (System.getProperty(WATCHDOG_TIMER_TESTSUITE_IS_MODE_INTERRUPT) != null) {
			IS_MODE_INTERRUPT = Boolean.getBoolean(WATCHDOG_TIMER_TESTSUITE_IS_MODE_INTERRUPT);
		}
	}

	private static void checkProperties() {
	}

	public static void init() throws IOException {
		checkProperties();
	}
}
