/*
 * Stand-in for the test-runner library, so that the suite runs on a plain JVM: written from the
 * runner classes that extend it.
 */
package ej.junit;

/**
 * Runs one test class: its subclass lists the class methods and the tests, and starts and ends each
 * test with testInitialize and testFinalize.
 */
public abstract class AbstractTestWrapper {

	protected CheckHelperTestListener testListener;

	protected final String testClassName;

	protected Object test;

	private final Class<?> testClass;

	private String testName;

	private Throwable problem;

	public AbstractTestWrapper(Class<?> testClass) {
		this.testClass = testClass;
		this.testClassName = testClass.getName();
	}

	protected abstract void runBeforeClassMethods() throws Exception;

	protected abstract void runAfterClassMethods() throws Exception;

	protected abstract void runBeforeMethods() throws Exception;

	protected abstract void runAfterMethods() throws Exception;

	protected abstract void runTestMethods();

	public void run(CheckHelperTestListener listener) {
		runClass(listener);
		listener.printSummary();
	}

	/**
	 * Runs the class's tests without a summary. A before-class method that throws is reported and
	 * the tests are not run; the after-class methods run in any case.
	 */
	void runClass(CheckHelperTestListener listener) {
		testListener = listener;
		try {
			runBeforeClassMethods();
			runTestMethods();
		} catch (Throwable t) {
			classError("beforeClass", t);
		}
		try {
			runAfterClassMethods();
		} catch (Throwable t) {
			classError("afterClass", t);
		}
	}

	private void classError(String phase, Throwable t) {
		t.printStackTrace();
		testListener.testFailed(testClassName, phase, t);
	}

	/**
	 * Starts a test: a new instance of the test class, then the before methods. Returns false, with
	 * the error reported, when either throws.
	 */
	protected boolean testInitialize(String testName) {
		this.testName = testName;
		problem = null;
		try {
			test = testClass.getDeclaredConstructor().newInstance();
			runBeforeMethods();
			return true;
		} catch (Throwable t) {
			reportError(t);
			return false;
		}
	}

	/**
	 * Ends a test: runs the after methods, then reports the test passed when ok is true and nothing
	 * was reported for it.
	 */
	protected void testFinalize(boolean ok) {
		try {
			runAfterMethods();
		} catch (Throwable t) {
			reportError(t);
		}
		if (ok && problem == null) {
			testListener.testPassed(testClassName, testName);
		} else {
			testListener.testFailed(testClassName, testName, problem);
		}
	}

	protected void reportFailure(AssertionError e) {
		reportError(e);
	}

	protected void reportError(Throwable t) {
		t.printStackTrace();
		if (problem == null) {
			problem = t;
		}
	}
}
