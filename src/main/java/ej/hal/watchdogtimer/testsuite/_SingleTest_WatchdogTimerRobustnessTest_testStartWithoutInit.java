/*
 * Runs only the testStartWithoutInit case of WatchdogTimerRobustnessTest from a main entry point.
 * At class level, setup and teardown notify the listener when one is present and then call the
 * static init and deinit, while the per-method hooks do nothing. The runner casts the shared test
 * instance and records a pass, a failure or an error.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _SingleTest_WatchdogTimerRobustnessTest_testStartWithoutInit extends AbstractTestWrapper {
    public _SingleTest_WatchdogTimerRobustnessTest_testStartWithoutInit() {
        super(WatchdogTimerRobustnessTest.class);
    }

    protected void runBeforeClassMethods() throws Exception {
        if (testListener != null)
            testListener.testBeforeClassMethod(testClassName,"ej.hal.watchdogtimer.testsuite.WatchdogTimerRobustnessTest.init");
        WatchdogTimerRobustnessTest.init();
    }

    protected void runAfterClassMethods() throws Exception {
        if (testListener != null)
            testListener.testAfterClassMethod(testClassName,"ej.hal.watchdogtimer.testsuite.WatchdogTimerRobustnessTest.deinit");
        WatchdogTimerRobustnessTest.deinit();
    }

    protected void runBeforeMethods() throws Exception {
	}

	protected void runAfterMethods() throws Exception {
	}

	protected void runTestMethods() {
        _run_testStartWithoutInit();
	}
	private void _run_testStartWithoutInit() {
        boolean ok =false;
        try{
            // A false return skips the test body, and finally still reports the case with ok
            // false.
            if (!testInitialize("testStartWithoutInit")) return;
            ((WatchdogTimerRobustnessTest)test).testStartWithoutInit();
            ok = true;
        }catch (AssertionError e) {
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
        new _SingleTest_WatchdogTimerRobustnessTest_testStartWithoutInit().run(new CheckHelperTestListener());
    }
}
