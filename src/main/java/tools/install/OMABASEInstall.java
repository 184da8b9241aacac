/*
 * Copies a source folder's regular files into an install root and stores one newline-separated
 * record of version, root and copied file names in the user preferences node for this package,
 * under INSTALLATIONNAME. unInstall reads that record to delete the same files, and
 * checkDependencies compares its first two lines; both see an empty record until install has run.
 */
package tools.install;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;
import java.util.prefs.Preferences;

public class OMABASEInstall
{
	String INSTALLATIONNAME = "OMABASE", INSTALLINI = "OMABASEINST.ini", INSTALLJARNAME = "omabaseinst.jar", UNINSTALLDISPLAYSTRING = "OMA Base", OMADISPLAYSTRING = "OMA Base";
	int INSTALLAUTRYDBID;

	/** Copies the files in source to destination, or to its ini's InstallRoot. */
	public void install(String destination, String source)
	{
		Properties ini = new Properties();
		try (InputStream in = new FileInputStream(new File(source, INSTALLINI)))
		{
			ini.load(in);
			// Made absolute so the stored root matches checkDependencies, which also absolutizes
			// its argument; a relative "inst" becomes the working directory plus "inst".
			Path root = Paths.get(destination == null ? ini.getProperty("InstallRoot") : destination).toAbsolutePath();
			Files.createDirectories(root);
			// Record lines: 0 is the version, 1 the root, then one per copied file; the ini itself
			// is always copied, so at least one file line follows the root.
			String record = ini.getProperty("Version") + "\n" + root;
			for (File file : new File(source).listFiles())
				if (file.isFile())
					record += "\n" + Files.copy(file.toPath(), root.resolve(file.getName()), StandardCopyOption.REPLACE_EXISTING).getFileName();
			Preferences.userNodeForPackage(getClass()).put(INSTALLATIONNAME, record);
			System.out.println(OMADISPLAYSTRING + " installed in " + root);
		}
		catch (IOException e)
		{
			System.out.println("Install failed: " + e);
		}
	}

	/** Deletes the recorded files and the record. */
	public void unInstall()
	{
		// With no record, "" splits into one empty element, so nothing is deleted and "is not
		// installed" is printed.
		String[] record = Preferences.userNodeForPackage(getClass()).get(INSTALLATIONNAME, "").split("\n");
		for (int i = 2; i < record.length; i++)
			new File(record[1], record[i]).delete();
		Preferences.userNodeForPackage(getClass()).remove(INSTALLATIONNAME);
		System.out.println(UNINSTALLDISPLAYSTRING + (record.length < 2 ? " is not installed" : " uninstalled from " + record[1]));
	}

	/** Prints whether name, this product when null, is installed in installRoot at version. */
	public void checkDependencies(String installRoot, String version, String ceId, String name)
	{
		name = name == null ? INSTALLATIONNAME : name;
		// The trailing newlines force whole matches: version "1" does not match a record starting
		// "10", nor root "/a" a record of "/ab".
		boolean met = Preferences.userNodeForPackage(getClass()).get(name, "").startsWith(version + "\n" + new File(installRoot).getAbsolutePath() + "\n");
		System.out.println("Dependency " + (met ? "met: " : "not met: ") + name + " " + version + " in " + installRoot + ", component " + ceId);
	}

	/** Prints the forms of the command line. */
	public static void usage()
	{
		System.out.println("Usage: -u | -i source | -ic source destination | -d installRoot version");
	}
}
