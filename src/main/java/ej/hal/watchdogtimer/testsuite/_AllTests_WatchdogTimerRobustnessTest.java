/*
 * Drives every test of WatchdogTimerRobustnessTest by direct calls: the class hooks call its
 * static init and deinit, and runTestMethods calls one private runner per test in a fixed order.
 * Each runner asks testInitialize whether to run, calls the test method on the test instance, and
 * sorts the outcome: an AssertionError is reported as a failure, any other Throwable as an error.
 * testFinalize is reached through finally, with ok true only when the test method returned
 * normally. The before and after hooks are empty because the test class declares no per-test
 * setup.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _AllTests_WatchdogTimerRobustnessTest extends AbstractTestWrapper {
	
	public _AllTests_WatchdogTimerRobustnessTest() {
		super(WatchdogTimerRobustnessTest.class);
	}
	
	protected void runBeforeClassMethods() throws Exception {
		// The listener gets the fully qualified hook name as a plain string, so renaming init in
		// the test class does not update it here; the null check lets the hook run with no
		// listener attached.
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
	
	/**
	 * The four without-init tests come before testUnregisterTwiceTheSameId, the first one that
	 * calls WatchdogTimer.init(); all tests drive the same static WatchdogTimer, so moving them
	 * later would run them against an initialized timer.
	 */
	protected void runTestMethods() {
		_run_testStartWithoutInit();
		_run_testRegisterWithoutInit();
		_run_testUnregisterWithoutInit();
		_run_testCheckpointWithoutInit();
		_run_testUnregisterTwiceTheSameId();
		_run_testCheckpointNearWatchdogTimeout();
		_run_testWrongCheckpointIds();
		_run_testCheckpointUnregisteredId();
		_run_testMaxRegistrations();
	}
	
	private void _run_testStartWithoutInit() {
		boolean ok = false;
		try {
			// When testInitialize returns false the test body is skipped and ok stays false, so
			// testFinalize(false) still runs.
			if (testInitialize("testStartWithoutInit")) {
				((WatchdogTimerRobustnessTest) test).testStartWithoutInit();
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
	
	private void _run_testRegisterWithoutInit() {
		boolean ok = false;
		try {
			if (testInitialize("testRegisterWithoutInit")) {
				((WatchdogTimerRobustnessTest) test).testRegisterWithoutInit();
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
	
	private void _run_testUnregisterWithoutInit() {
		boolean ok = false;
		try {
			if (testInitialize("testUnregisterWithoutInit")) {
				((WatchdogTimerRobustnessTest) test).testUnregisterWithoutInit();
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
	
	private void _run_testCheckpointWithoutInit() {
		boolean ok = false;
		try {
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
	
	private void _run_testUnregisterTwiceTheSameId() {
		boolean ok = false;
		try {
			if (testInitialize("testUnregisterTwiceTheSameId")) {
				((WatchdogTimerRobustnessTest) test).testUnregisterTwiceTheSameId();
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
	
	private void _run_testCheckpointNearWatchdogTimeout() {
		boolean ok = false;
		try {
			if (testInitialize("testCheckpointNearWatchdogTimeout")) {
				((WatchdogTimerRobustnessTest) test).testCheckpointNearWatchdogTimeout();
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
	
	private void _run_testWrongCheckpointIds() {
		boolean ok = false;
		try {
			if (testInitialize("testWrongCheckpointIds")) {
				((WatchdogTimerRobustnessTest) test).testWrongCheckpointIds();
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
	
	private void _run_testCheckpointUnregisteredId() {
		boolean ok = false;
		try {
			if (testInitialize("testCheckpointUnregisteredId")) {
				((WatchdogTimerRobustnessTest) test).testCheckpointUnregisteredId();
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
	
	private void _run_testMaxRegistrations() {
		boolean ok = false;
		try {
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
	
	/**
	 * Runs this wrapper on its own, outside _AllTestClasses.
	 */
	public static void main(String[] args) {
		new _AllTests_WatchdogTimerRobustnessTest().run(new CheckHelperTestListener());
	}
}
