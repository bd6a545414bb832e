/*
 * Wraps the testUnregisterTwiceTheSameId case of WatchdogTimerRobustnessTest so it can run alone.
 * The test class's static init and deinit serve as class-level setup and teardown, each announced
 * first to the listener when one exists. The single runner method calls the case and turns its
 * outcome into a failure, error or success report.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _SingleTest_WatchdogTimerRobustnessTest_testUnregisterTwiceTheSameId extends AbstractTestWrapper {
    public _SingleTest_WatchdogTimerRobustnessTest_testUnregisterTwiceTheSameId() {
        super(WatchdogTimerRobustnessTest.class);
    }

    protected void runBeforeClassMethods() throws Exception {
        if (testListener != null)
            testListener.testBeforeClassMethod(testClassName,"ej.hal.watchdogtimer.testsuite.WatchdogTimerRobustnessTest.init");
        WatchdogTimerRobustnessTest.init();
    }

    /**
     * Teardown mirrors setup: the listener is told first, then deinit is called.
     */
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
        _run_testUnregisterTwiceTheSameId();
	}
	private void _run_testUnregisterTwiceTheSameId() {
        boolean ok =false;
        try{
            if (!testInitialize("testUnregisterTwiceTheSameId")) return;
            ((WatchdogTimerRobustnessTest)test).testUnregisterTwiceTheSameId();
            // ok becomes true only if the test returns normally; any thrown AssertionError or
            // other Throwable leaves it false for testFinalize.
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
        new _SingleTest_WatchdogTimerRobustnessTest_testUnregisterTwiceTheSameId().run(new CheckHelperTestListener());
    }
}
