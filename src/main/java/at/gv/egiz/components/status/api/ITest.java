/*
 * A named test whose run produces an ITestResult.
 */
package at.gv.egiz.components.status.api;

public interface ITest {

	String getName();

	ITestResult executeTest();

}
