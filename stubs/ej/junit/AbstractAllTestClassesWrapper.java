/*
 * Stand-in for the test-runner library, so that the suite runs on a plain JVM: written from the
 * runner class that extends it.
 */
package ej.junit;

/**
 * Runs several test classes, listed by its subclass, with one summary for them all.
 */
public abstract class AbstractAllTestClassesWrapper {

	private CheckHelperTestListener listener;

	protected abstract void runTestClasses();

	public void run(CheckHelperTestListener listener) {
		this.listener = listener;
		runTestClasses();
		listener.printSummary();
	}

	protected void wrapperRunTestClass(AbstractTestWrapper wrapper) {
		wrapper.runClass(listener);
	}
}
