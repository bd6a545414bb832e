package ej.hal.watchdogtimer.testsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ej.hal.WatchdogTimer;
import ej.junit.CheckHelperTestListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test for each job of the runner classes. The watchdog's state is static and a reset ends the
 * JVM, so each runner starts in a JVM of its own, with a temporary folder of its own.
 */
public class RunnerJobsTest {

	private static final String INTERRUPT_MODE = "-Dwatchdog.timer.testsuite.is.mode.interrupt=true";

	@Rule
	public TemporaryFolder tmpdir = new TemporaryFolder();

	@Test
	public void wholeSuiteResetsTheBoardThenPassesAfterTheReset() throws Exception {
		File folder = tmpdir.getRoot();
		// Both runs share one folder: the reset leaves a marker file there, and the second run
		// reads it as the reset cause.
		assertTrue(run(3, folder, _AllTestClasses.class).contains("WatchdogTimer: timeout, board reset"));
		String output = run(0, folder, _AllTestClasses.class);
		assertTrue(output, output.contains("Watchdog already did one hardware reset"));
		assertTrue(output, output.contains("10 passed, 0 failed"));
	}

	@Test
	public void useCaseClassPassesInInterruptMode() throws Exception {
		// The mode is a JVM system property, read by both the watchdog and the suite, so it goes
		// before the class name.
		String output = run(0, tmpdir.getRoot(), _AllTests_WatchdogTimerTest.class, INTERRUPT_MODE);
		assertTrue(output, output.contains("Interrupt is done instead of reset"));
		assertTrue(output, output.contains("1 passed, 0 failed"));
	}

	@Test
	public void robustnessClassPasses() throws Exception {
		String output = run(0, tmpdir.getRoot(), _AllTests_WatchdogTimerRobustnessTest.class);
		assertTrue(output, output.contains("9 passed, 0 failed"));
	}

	@Test
	public void wrongCheckpointIdsPassesAloneBeforeAnyInit() throws Exception {
		// This test runs in a JVM of its own, so no earlier test in that JVM has called init.
		String output = run(0, tmpdir.getRoot(), _SingleTest_WatchdogTimerRobustnessTest_testWrongCheckpointIds.class);
		assertTrue(output, output.contains("1 passed, 0 failed"));
	}

	@Test
	public void failingTestIsReported() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// With init done, the test's start succeeds where it expects to fail, so the test is
		// reported as failed.
		WatchdogTimer.init();
		System.setOut(new PrintStream(printed, true));
		try {
			new _SingleTest_WatchdogTimerRobustnessTest_testStartWithoutInit().run(new CheckHelperTestListener());
		} finally {
			// The test's start succeeded: disarm the watchdog before it resets this JVM.
			WatchdogTimer.stop();
			System.setOut(out);
		}
		String output = printed.toString();
		assertTrue(output, output.contains("FAILED: " + WatchdogTimerRobustnessTest.class.getName() + ".testStartWithoutInit"));
		assertTrue(output, output.contains("0 passed, 1 failed"));
	}

	/**
	 * Runs a runner's main in a new JVM with the given temporary folder, checks its exit status and
	 * returns what it printed.
	 */
	private static String run(int status, File folder, Class<?> runner, String... options) throws Exception {
		// This uses the same java and class path as the current JVM, so the child runs these very
		// classes.
		List<String> command = new ArrayList<>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "-Djava.io.tmpdir=" + folder));
		// Options placed before the class name go to the JVM, not to the runner's main.
		command.addAll(Arrays.asList(options));
		command.add(runner.getName());
		File printed = new File(folder, "output.txt");
		// Output goes to a file, not a pipe, so the child never blocks on a full pipe while
		// waitFor waits. The error stream is merged in, so stack traces land in the same output.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(printed).start();
		int exitStatus = process.waitFor();
		String output = new String(Files.readAllBytes(printed.toPath()));
		// The output is the message, so a wrong exit status shows what the runner printed.
		assertEquals(output, status, exitStatus);
		return output;
	}
}
