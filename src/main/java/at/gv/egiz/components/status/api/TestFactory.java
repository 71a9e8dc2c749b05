/*
 * Keeps process-wide registries of test factories and result transformers, keyed by name, and runs
 * tests through a result cache held by each instance. The static add methods fill the registries.
 * Each getter returns a new instance, so all instances share the registries but not their caches.
 * Lookups walk the registries in insertion order.
 */
package at.gv.egiz.components.status.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TestFactory implements ITestRepository, ITestRunner {

	/**
	 * A LinkedHashMap keeps the order in which names were first added, and that order decides
	 * which test wins a lookup by name.
	 */
	private static final Map<String, ITestFactory> testFactories = new LinkedHashMap<>();

	private static final Map<String, IResultTransformer> resultTransformers = new LinkedHashMap<>();

	/**
	 * Maps each test to its last result; the keys rely on the tests' equals and hashCode.
	 */
	private final Map<ITest, ITestResult> results = new HashMap<>();

	public static ITestRunner getTestRunner() {
		return new TestFactory();
	}

	public static ITestRepository getTestRepository() {
		return new TestFactory();
	}

	public static void addTestFactory(ITestFactory testFactory) {
		// A later factory with the same name replaces the earlier one but keeps the earlier one's
		// place in the order.
		testFactories.put(testFactory.getName(), testFactory);
	}

	public static void addResultTransformer(IResultTransformer resultTransformer) {
		resultTransformers.put(resultTransformer.getName(), resultTransformer);
	}

	@Override
	public ITest[] getAvailableTests() {
		// Joins every factory's tests in registration order; with no factories the array is empty.
		return testFactories.values().stream().flatMap(factory -> Arrays.stream(factory.getAvailableTests())).toArray(ITest[]::new);
	}

	@Override
	public ITest[] getAvailableTests(String factoryName) {
		ITestFactory factory = testFactories.get(factoryName);
		// An unknown name yields an empty array instead of null, so getTest streams the array
		// without a null check.
		return factory == null ? new ITest[0] : factory.getAvailableTests();
	}

	@Override
	public ITest getTest(String factoryName, String testName) {
		return Arrays.stream(getAvailableTests(factoryName)).filter(test -> test.getName().equals(testName)).findFirst().orElse(null);
	}

	@Override
	public ITest getTest(String testName) {
		// Searches every factory, so when two factories offer the same test name, the factory
		// registered first wins; no match returns null.
		return Arrays.stream(getAvailableTests()).filter(test -> test.getName().equals(testName)).findFirst().orElse(null);
	}

	@Override
	public IResultTransformer getResultTransformerByName(String transformerName) {
		return resultTransformers.get(transformerName);
	}

	@Override
	public IResultTransformer getResultTransformerByMimeType(String mimeType) {
		// Returns the first transformer in registration order whose MIME type equals the argument,
		// or null if none matches.
		return resultTransformers.values().stream().filter(transformer -> transformer.getMimeType().equals(mimeType)).findFirst().orElse(null);
	}

	@Override
	public IResultTransformer[] getResultTransformers() {
		return resultTransformers.values().toArray(new IResultTransformer[0]);
	}

	@Override
	public ITestResult[] executeTests(ITest[] tests, boolean force) {
		return Arrays.stream(tests).map(test -> executeTest(test, force)).toArray(ITestResult[]::new);
	}

	@Override
	public ITestResult executeTest(ITest test, boolean force) {
		if (force)
			results.remove(test);
		// With force set, the cached entry is dropped first, so computeIfAbsent runs the test
		// again; otherwise a cached result comes back without a rerun. A null result is never
		// stored, so that test runs on every call.
		return results.computeIfAbsent(test, ITest::executeTest);
	}

}
