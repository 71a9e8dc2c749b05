/*
 * Acts as a factory, a transformer and a test, all named example, and offers itself as its only
 * test. It checks through a Spring context that the repository and runner find it, cache its
 * result and rerun it.
 */
package at.gv.egiz.components.status.spring;

import static org.junit.Assert.*;

import at.gv.egiz.components.spring.api.SpringResourceProvider;
import at.gv.egiz.components.status.api.*;

import java.util.ServiceLoader;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.stereotype.Service;

// An example host of the module, with a test factory of its own.
@Service
public class StatusExampleTest implements ITestFactory, IResultTransformer, ITest {

	@Override
	public String getName() {
		return "example";
	}

	@Override
	public String getMimeType() {
		return "text/plain";
	}

	@Override
	public ITest[] getAvailableTests() {
		return new ITest[] { this };
	}

	@Override
	public ITestResult executeTest() {
		return new ITestResult() {};
	}

	@Test
	public void hostRunsTheExampleTest() {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		// Scans the packages of each SpringResourceProvider that ServiceLoader finds, before this
		// class is registered and the context is refreshed.
		for (SpringResourceProvider provider : ServiceLoader.load(SpringResourceProvider.class))
			context.scan(provider.getPackagesToScan());
		context.register(getClass());
		context.refresh();
		ITestRepository repository = context.getBean(ITestRepository.class);
		ITestRunner runner = context.getBean(ITestRunner.class);
		assertEquals("text/plain", repository.getResultTransformerByName("example").getMimeType());
		// Looks up the factory named example, then the test named example within it.
		ITest test = repository.getTest("example", "example");
		ITestResult result = runner.executeTest(test, false);
		// This holds only if this test comes first among all available tests and the same runner
		// bean returns its cached result.
		assertSame(result, runner.executeTests(repository.getAvailableTests(), false)[0]);
		// force reruns the test, and executeTest builds a new result object on each call, so the
		// two results differ.
		assertNotSame(result, runner.executeTest(test, true));
		// No factory offers this name, so the lookup falls through to null.
		assertNull(repository.getTest("unknown"));
		context.close();
	}

}
