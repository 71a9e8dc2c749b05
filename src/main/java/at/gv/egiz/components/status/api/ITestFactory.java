/*
 * A named source that supplies a set of tests.
 */
package at.gv.egiz.components.status.api;

public interface ITestFactory {

	String getName();

	ITest[] getAvailableTests();

}
