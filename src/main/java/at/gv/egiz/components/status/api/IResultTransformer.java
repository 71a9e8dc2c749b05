/*
 * Describes a result transformer by its name and MIME type.
 */
package at.gv.egiz.components.status.api;

public interface IResultTransformer {

	String getName();

	String getMimeType();

}
