/*
 * Runs only testCheckpointWithoutInit of WatchdogTimerRobustnessTest, framed by that class's
 * static init and deinit. A thrown AssertionError is reported as a failure and any other Throwable
 * as an error, and the finally block always finalizes the test.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _SingleTest_WatchdogTimerRobustnessTest_testCheckpointWithoutInit extends
		AbstractTestWrapper {
	
	public _SingleTest_WatchdogTimerRobustnessTest_testCheckpointWithoutInit() {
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
		_run_testCheckpointWithoutInit();
	}
	
	private void _run_testCheckpointWithoutInit() {
		boolean ok = false;
		try {
			// Run alone, no earlier test has called WatchdogTimer.init(), which is the state this
			// test needs: it passes only if checkpoint(0) throws WatchdogTimerException.
			if (testInitialize("testCheckpointWithoutInit")) {
				((WatchdogTimerRobustnessTest) test).testCheckpointWithoutInit();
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
	
	/**
	 * Starts the run with a CheckHelperTestListener.
	 */
	public static void main(String[] args) {
		new _SingleTest_WatchdogTimerRobustnessTest_testCheckpointWithoutInit().run(new CheckHelperTestListener());
	}
}
