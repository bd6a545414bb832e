/*
 * Runs the testWrongCheckpointIds case of WatchdogTimerRobustnessTest on its own. Class setup and
 * teardown call the test class's static init and deinit after an optional listener notice. The
 * runner calls the case and reports an assertion failure, another throwable or success.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _SingleTest_WatchdogTimerRobustnessTest_testWrongCheckpointIds extends AbstractTestWrapper {
    public _SingleTest_WatchdogTimerRobustnessTest_testWrongCheckpointIds() {
        super(WatchdogTimerRobustnessTest.class);
    }

    protected void runBeforeClassMethods() throws Exception {
        // testListener may be null, so only the notice is guarded; init runs either way.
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
        _run_testWrongCheckpointIds();
	}
	private void _run_testWrongCheckpointIds() {
        boolean ok =false;
        try{
            if (!testInitialize("testWrongCheckpointIds")) return;
            ((WatchdogTimerRobustnessTest)test).testWrongCheckpointIds();
            // This line is reached only when the test method returns without throwing.
            ok = true;
        }catch (AssertionError e) {
            reportFailure(e);
            return;
        }catch (Throwable t) {
            // Any throwable other than an assertion, including runtime exceptions from the test
            // body, is reported as an error rather than a failure.
            reportError(t);
            return;
        }finally{
            testFinalize(ok);
        }
	}

    public static void main(String[] args) {
        new _SingleTest_WatchdogTimerRobustnessTest_testWrongCheckpointIds().run(new CheckHelperTestListener());
    }
}
