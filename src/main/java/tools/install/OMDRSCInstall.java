package tools.install;

public class OMDRSCInstall extends OMABASEInstall implements InstallInterface
{
	/** Constructor invokes the constructor for OMABASEInstall and sets constant
	 *  data specific to OMDR.
	 */
	public OMDRSCInstall(){
		// initialize OMABase install
		super();
		
        // These assignments follow super() so they replace whatever the OMABASEInstall constructor
        // set.
        super.INSTALLATIONNAME = "OMDRSC";
        
        /* 	Now set the other things that are specific to OMDR, and not to 
         *  OMABASE, they will be used in lower level methods called in the 
         *  superclass OMABASEInstall
         */
		super.INSTALLINI = "OMDRINST.ini";
		super.UNINSTALLDISPLAYSTRING = "Remote Access Integration Layer";
		super.INSTALLJARNAME = "omdrinst.jar";
		super.INSTALLAUTRYDBID = 16;
		super.OMADISPLAYSTRING = "Remote Access Integration Layer";
	}
	
	/** Empty implementation. */
	public void install (String rascompname, String rasLibrary, String iniFile, String jarFile, String dbId, String destination ){}
    
	/** Checks dependencies with a ceId of "0".
	 * @param installRoot the install root
	 * @param version the version
	 */
	public void checkDependencies(String installRoot, String version){
	    // set ceId to 0
	    super.checkDependencies(installRoot, version, "0", null);
	}
	/**
	 * @param args - args[0] should be -u for uninstall, -i for install,
	 *               -ic for install with destination or -d for a dependency check
	 *               args[1] should be the source - if -i or -ic is set
	 *               args[2] should be the destination - if -ic is set
	 *               args[1] and args[2] should be the install root and version - if -d is set
	 */
	
	public static void main (String[] args )
	{
		OMDRSCInstall installer = new OMDRSCInstall();
		// Too few arguments, including none, throws ArrayIndexOutOfBoundsException, which is
		// caught below to print usage instead.
		try
		{			
			// Flags match case-insensitively; an unrecognised flag does nothing and prints no
			// usage.
			if(args[0].equalsIgnoreCase("-u"))
			{
			    installer.unInstall();
			}
			else if (args[0].equalsIgnoreCase("-i"))
			{
				
			    //pass null for destination for normal install
				installer.install(null, args[1]);
			}
			else if (args[0].equalsIgnoreCase("-ic"))
			{
				// install takes the destination first and the source second, the reverse of the
				// argument order.
				installer.install(args[2], args[1]);
			}
			else if (args[0].equalsIgnoreCase("-d")) {
				installer.checkDependencies(args[1], args[2]);
			}

		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			usage();
		}
	}	//end of main
	
}
