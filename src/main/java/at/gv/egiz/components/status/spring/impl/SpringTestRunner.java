/*
 * Exposes the test runner as the Spring bean "testRunner", so other beans can inject it while the
 * work stays with the runner that TestFactory provides.
 */
package at.gv.egiz.components.status.spring.impl;

import at.gv.egiz.components.status.api.ITest;
import at.gv.egiz.components.status.api.ITestResult;
import at.gv.egiz.components.status.api.ITestRunner;
import at.gv.egiz.components.status.api.TestFactory;

import org.springframework.stereotype.Service;

@Service("testRunner")
public class SpringTestRunner implements ITestRunner {

	private ITestRunner runner;
	
	public SpringTestRunner()
	{
		// The delegate is fetched once here, and every later call goes to that same instance.
		this.runner = TestFactory.getTestRunner();
	}
	
	@Override
	public ITestResult[] executeTests(ITest[] tests, boolean force) {
		return this.runner.executeTests(tests, force);
	}

	@Override
	public ITestResult executeTest(ITest test, boolean force) {
		return this.runner.executeTest(test, force);
	}

}
