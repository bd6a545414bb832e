/*
 * Stand-in for the test-runner library, so that the suite runs on a plain JVM: written from the
 * runner classes that call it.
 */
package ej.junit;

/**
 * Prints a line for each class method and each test, and counts the tests that pass and fail.
 */
public class CheckHelperTestListener {

	private int passed;

	private int failed;

	public void testBeforeClassMethod(String testClassName, String methodName) {
		System.out.println("Before class: " + methodName);
	}

	public void testAfterClassMethod(String testClassName, String methodName) {
		System.out.println("After class: " + methodName);
	}

	void testPassed(String testClassName, String testName) {
		passed++;
		System.out.println("PASSED: " + testClassName + "." + testName);
	}

	void testFailed(String testClassName, String testName, Throwable problem) {
		failed++;
		System.out.println("FAILED: " + testClassName + "." + testName + ": " + problem);
	}

	void printSummary() {
		System.out.println(passed + " passed, " + failed + " failed");
	}
}
