/*
 * Runs WatchdogTimerTest's simple use case test as a standalone program. The static init and
 * deinit of WatchdogTimerTest bracket the run as class-level fixtures, each preceded by a listener
 * notice when a listener is set. The runner method reports the case as passed, failed or errored.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

/**
 * This class is a subtest wrapper for
 * WatchdogTimerTest.testSimpleUseCaseWatchdogTimer()
 */
public class _SingleTest_WatchdogTimerTest_testSimpleUseCaseWatchdogTimer extends AbstractTestWrapper {
    public _SingleTest_WatchdogTimerTest_testSimpleUseCaseWatchdogTimer() {
        super(WatchdogTimerTest.class);
    }

    protected void runBeforeClassMethods() throws Exception {
        if (testListener != null)
            testListener.testBeforeClassMethod(testClassName,"ej.hal.watchdogtimer.testsuite.WatchdogTimerTest.init");
        // init is called whether or not a listener exists.
        WatchdogTimerTest.init();
    }

    protected void runAfterClassMethods() throws Exception {
        if (testListener != null)
            testListener.testAfterClassMethod(testClassName,"ej.hal.watchdogtimer.testsuite.WatchdogTimerTest.deinit");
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
        boolean ok =false;
        try{
            // If initialization returns false the case is skipped, and the finally block finalizes
            // it with ok still false.
            if (!testInitialize("testSimpleUseCaseWatchdogTimer")) return;
            ((WatchdogTimerTest)test).testSimpleUseCaseWatchdogTimer();
            ok = true;
        }catch (AssertionError e) {
            // This catch comes ahead of Throwable, so assertion failures are reported separately
            // from unexpected errors.
            reportFailure(e);
            return;
        }catch (Throwable t) {
            reportError(t);
            return;
        }finally{
            testFinalize(ok);
        }
	}

    public static void main(String[] args) {
        new _SingleTest_WatchdogTimerTest_testSimpleUseCaseWatchdogTimer().run(new CheckHelperTestListener());
    }
}
