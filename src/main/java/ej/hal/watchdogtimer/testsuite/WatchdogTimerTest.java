package ej.hal.watchdogtimer.testsuite;

import ej.hal.WatchdogTimer;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the single end-to-end case. It either ends in a hardware reset or, in interrupt mode,
 * returns normally.
 */
public class WatchdogTimerTest {

	@BeforeClass
	public static void init() throws IOException {
		// Loading Utils here reads the interrupt-mode property before the test checks it.
		Utils.init();
	}

	@AfterClass
	public static void deinit() throws IOException {
	}

	/**
	 * Simple Use case to check that watch dog triggers or not.
	 */
	@Test
	public void testSimpleUseCaseWatchdogTimer() throws Exception {

		System.out.println("Test with Watchdog foundation library class");
		int moreThanTimeoutPeriod;
		int lessThanTimeoutPeriod;
		int minimalCheckpointTime;
		int myIdFL;
		int mySecondIdFL;

		// We init the WatchdogTimer.
		WatchdogTimer.init();
		WatchdogTimer.start();

		myIdFL = WatchdogTimer.registerCheckpoint();

		mySecondIdFL = WatchdogTimer.registerCheckpoint();

		// Example: a 10000 ms timeout gives 25000 ms, and 25000 / 2000 = 12 rounds of checkpoints,
		// using integer division.
		moreThanTimeoutPeriod = WatchdogTimer.getWatchdogTimeoutMs() + 15000;
		// The test relies on the watchdog timeout being longer than 2000 ms. Otherwise the board
		// resets during the refresh phase.
		lessThanTimeoutPeriod = 2000; // Smaller than getWatchdogTimeoutMs so
										// that watchdog does not trigger reset
										// board.
		minimalCheckpointTime = moreThanTimeoutPeriod / lessThanTimeoutPeriod;

		System.out.println("Perform checkpoint every " + lessThanTimeoutPeriod + " ms "
				+ minimalCheckpointTime + " times");

		// We perform a checkpoint over 2 different Id.
		for (int i = 0; i < minimalCheckpointTime; i++) {
			// Both ids are refreshed each round, since leaving either registered id without a
			// checkpoint would let the watchdog fire.
			WatchdogTimer.checkpoint(myIdFL);
			WatchdogTimer.checkpoint(mySecondIdFL);
			Thread.sleep(lessThanTimeoutPeriod);
		}

		Assert.assertTrue("The watchdog did not trigger, so checkpoints have refreshed the watchdog",
				true);

		// Checked before the no-checkpoint phase, so a run that follows a watchdog reset stops the
		// watchdog instead of waiting for another trigger.
		if (WatchdogTimer.isResetCause()) {
			// Board did one hardware reset, we stop the watchdog, and exit test.
			System.out.println(
					"Watchdog already did one hardware reset so we stop this test and the watchdog");
			WatchdogTimer.stop();
			return;
		}

		// No checkpoint, we wait until the hardware watchdog timeout
		WatchdogTimer.unregisterCheckpoint(myIdFL);
		WatchdogTimer.unregisterCheckpoint(mySecondIdFL);

		System.out.println("No checkpoints at all and wait "
				+ ((moreThanTimeoutPeriod) / 1000) + " seconds if watchdog triggers.");

		Thread.sleep(moreThanTimeoutPeriod);

		if (WatchdogTimer.isResetCause()) {
			// Board did one hardware reset, we stop the watchdog, and exit test.
			System.out.println(
					"Watchdog already did one hardware reset so we stop this test and the watchdog");
			WatchdogTimer.stop();
			return;
		}

		// We arrive here only with an interruption, i.e. when Watchdog trigger is
		// done in mode trigger interruption not in hardware reset.
		if (Utils.IS_MODE_INTERRUPT) {
			System.out.println(
					"Interrupt is done instead of reset when watchdog triggers, so it ends correctly.");
		} else {
			// We normally never arrive here, because a reset must have been done.
			Assert.assertFalse("We should never arrive here, a hardware reset must have been done",
					true);
		}
	}
}
