/*
 * Makes the status test repository available as the Spring bean "testRepository". Every lookup of
 * tests and result transformers is forwarded to the repository that TestFactory hands out at
 * construction. Once Spring has injected the optional arrays of ITestFactory and
 * IResultTransformer beans, afterPropertiesSet registers each of them with TestFactory, so
 * factories and transformers defined as Spring beans join those the status component already
 * knows.
 */
package at.gv.egiz.components.status.spring.impl;

import at.gv.egiz.components.status.api.IResultTransformer;
import at.gv.egiz.components.status.api.ITest;
import at.gv.egiz.components.status.api.ITestFactory;
import at.gv.egiz.components.status.api.ITestRepository;
import at.gv.egiz.components.status.api.TestFactory;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("testRepository")
public class TestRepository implements ITestRepository, InitializingBean {
	
	ITestRepository repo;
	
	public TestRepository()
	{
		this.repo = TestFactory.getTestRepository();
	}
	
	/**
	 * Not required: when no matching beans exist, the field stays null, which afterPropertiesSet
	 * checks before iterating.
	 */
	@Autowired(required=false)
	ITestFactory[] testFactories;
	
	@Autowired(required=false)
	IResultTransformer[] resultTransformers;
	
	@Override
	public ITest[] getAvailableTests() {
		return repo.getAvailableTests();
	}

	@Override
	public ITest[] getAvailableTests(String factoryName) {
		return repo.getAvailableTests(factoryName);
	}

	@Override
	public ITest getTest(String factoryName, String testName) {
		
		return repo.getTest(factoryName, testName);
	}

	@Override
	public ITest getTest(String testName) {
		return repo.getTest(testName);
	}

	@Override
	public IResultTransformer getResultTransformerByName(String transformerName) {
		return repo.getResultTransformerByName(transformerName);
	}

	@Override
	public IResultTransformer getResultTransformerByMimeType(String mimeType) {
		return repo.getResultTransformerByMimeType(mimeType);
	}

	@Override
	public IResultTransformer[] getResultTransformers() {
		return repo.getResultTransformers();
	}

	/**
	 * Spring calls this after field injection, so both arrays are already set or null here;
	 * transformers are registered before test factories.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		
		// register Spring singletons as services
		if(resultTransformers != null)
			for(IResultTransformer resultTransformer : resultTransformers)
				TestFactory.addResultTransformer(resultTransformer);
		
		// register Spring singletons as services
		if(testFactories != null)
			for(ITestFactory testFactory : testFactories)
				TestFactory.addTestFactory(testFactory);
	}

}
