/*
 * Runs the single testRegisterWithoutInit case of WatchdogTimerRobustnessTest as its own program.
 * Class-level setup and teardown call the test class's static init and deinit, and the per-method
 * hooks are empty. One runner method invokes the test on the wrapper's test instance and reports
 * the outcome.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractTestWrapper;
import ej.junit.CheckHelperTestListener;

public class _SingleTest_WatchdogTimerRobustnessTest_testRegisterWithoutInit extends AbstractTestWrapper {
    public _SingleTest_WatchdogTimerRobustnessTest_testRegisterWithoutInit() {
        super(WatchdogTimerRobustnessTest.class);
    }

    protected void runBeforeClassMethods() throws Exception {
        // The listener is optional: with none attached the notification is skipped, but init still
        // runs.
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
        _run_testRegisterWithoutInit();
	}
	private void _run_testRegisterWithoutInit() {
        boolean ok =false;
        try{
            // Returning here still runs the finally block, so a case that fails to initialize is
            // finalized with ok false.
            if (!testInitialize("testRegisterWithoutInit")) return;
            ((WatchdogTimerRobustnessTest)test).testRegisterWithoutInit();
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
        new _SingleTest_WatchdogTimerRobustnessTest_testRegisterWithoutInit().run(new CheckHelperTestListener());
    }
}
