/*
 * Runs the single test of WatchdogTimerTest: the before-class hook calls WatchdogTimerTest.init,
 * which calls Utils.init, then the test runs in a guarded runner whose finally calls testFinalize,
 * with ok true only on normal return, and the after-class hook calls deinit.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _AllTests_WatchdogTimerTest extends AbstractTestWrapper {
	
	public _AllTests_WatchdogTimerTest() {
		super(WatchdogTimerTest.class);
	}
	
	protected void runBeforeClassMethods() throws Exception {
		if (testListener != null) { testListener.testBeforeClassMethod(testClassName, "ej.hal.watchdogtimer.testsuite.WatchdogTimerTest.init"); }
		WatchdogTimerTest.init();
	}
	
	protected void runAfterClassMethods() throws Exception {
		if (testListener != null) { testListener.testAfterClassMethod(testClassName, "ej.hal.watchdogtimer.testsuite.WatchdogTimerTest.deinit"); }
		WatchdogTimerTest.deinit();
	}
	
	protected void runBeforeMethods() throws Exception {
	}
	
	protected void runAfterMethods() throws Exception {
	}
	
	protected void runTestMethods() {
		_run_testSimpleUseCaseWatchdogTimer();
	}
	
	private void _run_testSimpleUseCaseWatchdogTimer() {
		boolean ok = false;
		try {
			if (testInitialize("testSimpleUseCaseWatchdogTimer")) {
				((WatchdogTimerTest) test).testSimpleUseCaseWatchdogTimer();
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
	 * Runs this wrapper on its own.
	 */
	public static void main(String[] args) {
		new _AllTests_WatchdogTimerTest().run(new CheckHelperTestListener());
	}
}
