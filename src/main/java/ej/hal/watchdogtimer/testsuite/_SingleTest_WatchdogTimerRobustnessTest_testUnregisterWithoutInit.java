/*
 * Runs the testUnregisterWithoutInit case of WatchdogTimerRobustnessTest by itself. Before and
 * after the class, the optional listener is notified and the test class's static init or deinit is
 * called. The runner then invokes the case and passes its result to testFinalize.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _SingleTest_WatchdogTimerRobustnessTest_testUnregisterWithoutInit extends AbstractTestWrapper {
    public _SingleTest_WatchdogTimerRobustnessTest_testUnregisterWithoutInit() {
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

    /**
     * Per-method setup and teardown are empty, leaving init and deinit as the only fixtures.
     */
    protected void runBeforeMethods() throws Exception {
	}

	protected void runAfterMethods() throws Exception {
	}

	protected void runTestMethods() {
        _run_testUnregisterWithoutInit();
	}
	private void _run_testUnregisterWithoutInit() {
        boolean ok =false;
        try{
            if (!testInitialize("testUnregisterWithoutInit")) return;
            ((WatchdogTimerRobustnessTest)test).testUnregisterWithoutInit();
            ok = true;
        }catch (AssertionError e) {
            // A failed assertion is reported as a failure and the method returns, but finally
            // still runs testFinalize with ok false.
            reportFailure(e);
            return;
        }catch (Throwable t) {
            reportError(t);
            return;
        }finally{
            // testFinalize runs on every path, including the early return after testInitialize.
            testFinalize(ok);
        }
	}

    public static void main(String[] args) {
        new _SingleTest_WatchdogTimerRobustnessTest_testUnregisterWithoutInit().run(new CheckHelperTestListener());
    }
}
