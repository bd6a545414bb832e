/*
 * Stand-in for the board's hardware watchdog API, so that the suite runs on a plain JVM: written
 * from the tests that call it.
 */
package ej.hal;

/**
 * Thrown by {@link WatchdogTimer} when a call does not fit the watchdog's state.
 */
public class WatchdogTimerException extends Exception {

	public WatchdogTimerException(String message) {
		super(message);
	}
}
