/*
 * Runs one test or an array of tests, with a flag that forces a fresh run.
 */
package at.gv.egiz.components.status.api;

public interface ITestRunner {

	ITestResult[] executeTests(ITest[] tests, boolean force);

	ITestResult executeTest(ITest test, boolean force);

}
