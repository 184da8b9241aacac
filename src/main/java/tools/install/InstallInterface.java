/*
 * Declares installing a component to a destination, and checking an install root's version.
 */
package tools.install;

public interface InstallInterface
{
	void install(String rascompname, String rasLibrary, String iniFile, String jarFile, String dbId, String destination);

	void checkDependencies(String installRoot, String version);
}
