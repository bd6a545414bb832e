/*
 * Runs only testMaxRegistrations of WatchdogTimerRobustnessTest, between the static init and
 * deinit hooks of that class. The runner turns an AssertionError into a failure and any other
 * Throwable into an error, then finalizes with ok true only after a normal return.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _SingleTest_WatchdogTimerRobustnessTest_testMaxRegistrations extends
		AbstractTestWrapper {
	
	public _SingleTest_WatchdogTimerRobustnessTest_testMaxRegistrations() {
		super(WatchdogTimerRobustnessTest.class);
	}
	
	protected void runBeforeClassMethods() throws Exception {
		if (testListener != null) { testListener.testBeforeClassMethod(testClassName, "ej.hal.watchdogtimer.testsuite.WatchdogTimerRobustnessTest.init"); }
		WatchdogTimerRobustnessTest.init();
	}
	
	protected void runAfterClassMethods() throws Exception {
		if (testListener != null) { testListener.testAfterClassMethod(testClassName, "ej.hal.watchdogtimer.testsuite.WatchdogTimerRobustnessTest.deinit"); }
		WatchdogTimerRobustnessTest.deinit();
	}
	
	protected void runBeforeMethods() throws Exception {
	}
	
	protected void runAfterMethods() throws Exception {
	}
	
	protected void runTestMethods() {
		_run_testMaxRegistrations();
	}
	
	private void _run_testMaxRegistrations() {
		boolean ok = false;
		try {
			// The test calls init and start, registers checkpoints for i = 0 to 31 and expects the
			// 33rd registration (i = 32) to throw WatchdogTimerException before it stops the
			// watchdog.
			if (testInitialize("testMaxRegistrations")) {
				((WatchdogTimerRobustnessTest) test).testMaxRegistrations();
				ok = true;
			}
		} catch (AssertionError e) {
			reportFailure(e);
		} catch (Throwable t) {
			reportError(t);
		} finally {
			testFinalize(ok);
		}
	}
	
	public static void main(String[] args) {
		new _SingleTest_WatchdogTimerRobustnessTest_testMaxRegistrations().run(new CheckHelperTestListener());
	}
}
