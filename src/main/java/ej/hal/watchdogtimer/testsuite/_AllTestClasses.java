/*
 * Runs both watchdog test wrappers in turn, the robustness checks before the simple use case; main
 * starts the run with a CheckHelperTestListener.
 */
package ej.hal.watchdogtimer.testsuite;

import ej.junit.AbstractAllTestClassesWrapper;
import ej.junit.CheckHelperTestListener;

public class _AllTestClasses extends AbstractAllTestClassesWrapper {
	
	protected void runTestClasses() {
		wrapperRunTestClass(new _AllTests_WatchdogTimerRobustnessTest());		
		wrapperRunTestClass(new _AllTests_WatchdogTimerTest());
	}
	
	public static void main(String[] args) {
		new _AllTestClasses().run(new CheckHelperTestListener());
	}
}
