// Stand-in for the EGIZ Spring loader's plug-in interface.
package at.gv.egiz.components.spring.api;

import org.springframework.core.io.Resource;

public interface SpringResourceProvider {

	Resource[] getResourcesToLoad();

	String[] getPackagesToScan();

	String getName();

}
