/*
 * Looks up tests and result transformers, either across all factories or within one factory by
 * name.
 */
package at.gv.egiz.components.status.api;

public interface ITestRepository {

	ITest[] getAvailableTests();

	ITest[] getAvailableTests(String factoryName);

	ITest getTest(String factoryName, String testName);

	ITest getTest(String testName);

	IResultTransformer getResultTransformerByName(String transformerName);

	IResultTransformer getResultTransformerByMimeType(String mimeType);

	IResultTransformer[] getResultTransformers();

}
