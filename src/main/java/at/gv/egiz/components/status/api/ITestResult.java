/*
 * Marker type for the outcome of a test run.
 */
package at.gv.egiz.components.status.api;

public interface ITestResult {

}
