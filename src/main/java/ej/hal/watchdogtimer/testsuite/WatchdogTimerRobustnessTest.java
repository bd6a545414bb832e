package ej.hal.watchdogtimer.testsuite;

import ej.hal.WatchdogTimer;
import ej.hal.WatchdogTimerException;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The first four tests expect WatchdogTimer.init never to have been called, so they must run
 * before any test here that calls init.
 */
public class WatchdogTimerRobustnessTest {

	@BeforeClass
	public static void init() throws IOException {
	}

	@AfterClass
	public static void deinit() throws IOException {
	}

	/**
	 * Start without init.
	 */
	@Test
	public void testStartWithoutInit() throws Exception {

		// Passes only if start throws WatchdogTimerException. Any other exception propagates and
		// is reported as an error.
		try {
			WatchdogTimer.start();
			Assert.assertTrue("Start without init", false);
		} catch (WatchdogTimerException e) {
			e.printStackTrace();
			Assert.assertTrue(true);
		}
	}

	/**
	 * RegCheckpoint without init.
	 */
	@Test
	public void testRegisterWithoutInit() throws Exception {

		try {
			WatchdogTimer.registerCheckpoint();
			Assert.assertTrue("registerCheckpoint without init", false);
		} catch (WatchdogTimerException e) {
			e.printStackTrace();
			Assert.assertTrue(true);
		}
	}

	/**
	 * UnregCheckpoint without init.
	 */
	@Test
	public void testUnregisterWithoutInit() throws Exception {

		try {
			// Id 0 is used rather than -1 so the expected failure comes from the missing init, not
			// from the illegal id that testWrongCheckpointIds checks.
			int fakeId = 0;
			WatchdogTimer.unregisterCheckpoint(fakeId);
			Assert.assertTrue("unregisterCheckpoint without init", false);
		} catch (WatchdogTimerException e) {
			e.printStackTrace();
			Assert.assertTrue(true);
		}
	}

	/**
	 * Checkpoint without init.
	 */
	@Test
	public void testCheckpointWithoutInit() throws Exception {

		try {
			int fakeId = 0;
			WatchdogTimer.checkpoint(fakeId);
			Assert.assertTrue("checkpoint without init", false);
		} catch (WatchdogTimerException e) {
			e.printStackTrace();
			Assert.assertTrue(true);
		}
	}

	/**
	 * Unregister twice the same id.
	 */
	@Test
	public void testUnregisterTwiceTheSameId() throws Exception {

		// We init WatchdogTimer.
		WatchdogTimer.init();

		final int myId = WatchdogTimer.registerCheckpoint();

		WatchdogTimer.unregisterCheckpoint(myId);

		// We unregister the same id twice.
		try {
			// The id is no longer registered, so this second unregister must throw
			// WatchdogTimerException.
			WatchdogTimer.unregisterCheckpoint(myId);
			Assert.assertTrue("unregisterCheckpoint twice the same id", false);
		} catch (WatchdogTimerException e) {
			e.printStackTrace();
			Assert.assertTrue(true);
		}
	}

	/**
	 * To verify behavior of checkpoint close to the timeout of the Watchdog.
	 */
	@Test
	public void testCheckpointNearWatchdogTimeout() throws Exception {

		int nearTimeoutPeriod;
		int myId;
		int timeoutPeriod;

		// We init WatchdogTimer.
		WatchdogTimer.init();
		WatchdogTimer.start();

		myId = WatchdogTimer.registerCheckpoint();

		// Example: a 10000 ms timeout gives a 9000 ms sleep. The cast truncates any fraction.
		timeoutPeriod = WatchdogTimer.getWatchdogTimeoutMs();

		// Wait for 90% of the watchdog timeout.
		nearTimeoutPeriod = (int) (0.9 * timeoutPeriod);
		System.out.println("Sleep during " + nearTimeoutPeriod + " milliseconds");
		// If the sleep runs past the timeout, the board resets before the checkpoint. The test
		// passes only when no reset happens.
		Thread.sleep(nearTimeoutPeriod);

		// We checkpoint before watchdog triggers.
		WatchdogTimer.checkpoint(myId);

		// We stop just in case.
		WatchdogTimer.stop();

		System.out.println("No Asserts since this test succeeds if there is no hardware reset of the board.");
		Assert.assertTrue(true);
	}

	/**
	 * Checkpoint and unregisterCheckpoint with wrong id, e.g. -1.
	 */
	@Test
	public void testWrongCheckpointIds() throws Exception {

		// Checkpoint with wrong id.
		try {
			// An illegal id must raise IllegalArgumentException, not WatchdogTimerException.
			WatchdogTimer.checkpoint(-1);
			Assert.assertTrue("checkpoint an illegal id", false);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			Assert.assertTrue(true);
		}

		// Unregister with wrong id.
		try {
			WatchdogTimer.unregisterCheckpoint(-1);
			Assert.assertTrue("unregisterCheckpoint an illegal id", false);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			Assert.assertTrue(true);
		}
	}

	/**
	 * Call checkpoint on an unregistered id.
	 */
	@Test
	public void testCheckpointUnregisteredId() throws Exception {

		int myId;

		// We init WatchdogTimer.
		WatchdogTimer.init();
		WatchdogTimer.start();

		// The id is checkpointed once while registered, so the later failure comes from
		// unregistering it.
		myId = WatchdogTimer.registerCheckpoint();

		// We checkpoint it.
		WatchdogTimer.checkpoint(myId);

		// Now we unregister it.
		WatchdogTimer.unregisterCheckpoint(myId);

		// Checkpoint with unregistered id.
		try {
			WatchdogTimer.checkpoint(myId);
			Assert.assertTrue("checkpoint an unregistered id", false);
		} catch (WatchdogTimerException e) {
			e.printStackTrace();
			Assert.assertTrue(true);
		}

		// We stop just in case.
		WatchdogTimer.stop();
	}

	/**
	 * Register all possible checkpoints.
	 */
	@Test
	public void testMaxRegistrations() throws Exception {

		int i;

		// We init WatchdogTimer.
		WatchdogTimer.init();
		WatchdogTimer.start();

		// Indexes 0 to 31 register 32 checkpoints. Index 32 is the 33rd registration and must
		// throw.
		for (i = 0; i < 33; i++) {
			System.out.println("Checkpoint registration Number " + i);

			// The registration after the first 32 must fail.
			if (32 == i) {
				try {
					WatchdogTimer.registerCheckpoint();
					Assert.assertTrue("registerCheckpoint exceeded max registration", false);
				} catch (WatchdogTimerException e) {
					e.printStackTrace();
					Assert.assertTrue(true);
				}
			} else {
				WatchdogTimer.registerCheckpoint();
			}
		}

		// We stop just in case.
		WatchdogTimer.stop();
	}
}
