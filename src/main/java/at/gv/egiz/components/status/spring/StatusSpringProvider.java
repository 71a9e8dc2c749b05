/*
 * Registers the status component with a Spring context that loads SpringResourceProvider
 * implementations, naming itself by PROVIDER_ID and pointing the context at the impl package's
 * annotated services.
 */
package at.gv.egiz.components.status.spring;

import at.gv.egiz.components.spring.api.SpringResourceProvider;

import org.springframework.core.io.Resource;

public class StatusSpringProvider implements
		SpringResourceProvider {

	static public final String PROVIDER_ID = "STATUS_SPRING_PROVIDER";
	
	@Override
	public Resource[] getResourcesToLoad() {
		// No resource files are offered, so beans come from the package scan alone.
		return null;
	}

	@Override
	public String[] getPackagesToScan() {
		return new String[] { "at.gv.egiz.components.status.spring.impl" };
	}

	@Override
	public String getName() {
		return PROVIDER_ID;
	}

}
