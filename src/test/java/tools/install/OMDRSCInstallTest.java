/*
 * Tests OMDRSCInstall through its main method, capturing standard output so each run's printed
 * text can be checked. A shared package folder holds an OMDRINST.ini whose InstallRoot points into
 * the temporary folder.
 */
package tools.install;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class OMDRSCInstallTest
{
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	static ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static String source, root;

	@BeforeClass
	public static void makePackage() throws IOException
	{
		// Points the preferences user root property at the temporary folder before any run.
		System.setProperty("java.util.prefs.userRoot", tmp.getRoot().getPath());
		System.setOut(new PrintStream(printed));
		source = tmp.newFolder().getPath();
		root = tmp.getRoot() + "/root";
		Files.write(Paths.get(source, "OMDRINST.ini"), ("Version=1\nInstallRoot=" + root).getBytes());
	}

	static String run(String... args)
	{
		printed.reset();
		OMDRSCInstall.main(args);
		return printed.toString();
	}

	@Test
	public void installedWhereAskedAndMetUntilUninstall() throws IOException
	{
		// The second install targets the ini root; the test then expects uninstall to leave only
		// the extra file there.
		run("-ic", source, root + "2");
		run("-i", source);
		assertTrue(new File(root + "2", "OMDRINST.ini").exists() && new File(root, "OMDRINST.ini").exists());
		// Not part of the package, so it must survive uninstall.
		new File(root, "mine").createNewFile();
		assertTrue(run("-d", root, "1").contains("Dependency met"));
		assertTrue(run("-d", root, "2").contains("not met"));
		// Version matches but the record names root, not source.
		assertTrue(run("-d", source, "1").contains("not met"));
		run("-u");
		assertArrayEquals(new String[] {"mine"}, new File(root).list());
		assertTrue(run("-d", root, "1").contains("not met"));
	}

	@Test
	public void noIniOrTooFewArgumentsSayWhy()
	{
		// The temporary root holds no OMDRINST.ini.
		assertTrue(run("-ic", tmp.getRoot().getPath(), "x").contains("failed"));
		assertTrue(run("-i").startsWith("Usage"));
	}
}
