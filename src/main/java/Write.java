/*
 * Builds an action table for the OEMGetEMDHome query, prints what it holds for platform 912, then
 * serializes the whole table to library.map. The query entry is created from the table, given its
 * class, platforms, native bindings and exception, and only then added back to the table.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionArg;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;
import oracle.sysman.oii.oiil.OiilExceptionInfo;

public class Write
{
  OiilActionTable oiTable;

  public static void main(String[] args)
  {
    new Write().action();
  }

  public void action()
  {
    Vector inst = new Vector();
    // Same eight platform IDs as ints, in the same order; 453, 2, 46, 87 and 912 equal
    // OEMGetEMDHome's SOLARIS, HPUX, LINUX, DIGITAL_TRU64 and WINDOWS constants.
    inst.addElement(new Integer(453));
    inst.addElement(new Integer(2));
    inst.addElement(new Integer(610));

	inst.addElement(new Integer(46));
	inst.addElement(new Integer(87));

	inst.addElement(new Integer(912));
	inst.addElement(new Integer(615));
	inst.addElement(new Integer(50));

	// Holds the same IDs as inst, as the int array setPlatforms takes.
	int[] ints = new int[8];
    ints[0] = 453;
    ints[1] = 2;
    ints[2] = 610;
	ints[3] = 46;
	ints[4] = 87;
	ints[5] = 912;
	ints[6] = 615;
	ints[7] = 50;

    OiiiVersion miv = new OiiiVersion("0.0");
    OiiiVersion liv = new OiiiVersion("2.4");
	OiiiLibraryID libID = new OiiiLibraryID("OEMQuery", liv, inst, miv);

    // Kept in a field so the later serialization writes the same table filled here.
    oiTable = new OiilActionTable(libID, true);

	oiTable.setInstVer("1.5.5.0.0");

	// The query's result type is String, matching what performQuery returns.
	OiilActionInfo mEntry = oiTable.createNewActionInfo("OEMGetEMDHome", String.class, "OEMGetEMDHome_desc");


    mEntry.setActionClassName("OEMGetEMDHome");
    mEntry.setPlatforms(ints);

	// cls[i] pairs with names[i], binding each registry class to nmew32rg.dll, the same name as
	// Win32Registry.DLL_NAME.
	String[] cls = new String[2];
	cls[0] = "oracle.sysman.emSDK.util.registry.Win32Registry";
	cls[1] = "oracle.sysman.emSDK.util.registry.Win32RegistryException";

	String[] names = new String[2];
	names[0] = "nmew32rg.dll";
	names[1] = "nmew32rg.dll";

	// The same registry binding is registered for platforms 912, 50 and 615.
	oiTable.setPlatSpecificActionName(mEntry, "OEMGetEMDHome", 912, names, cls);
	oiTable.setPlatSpecificActionName(mEntry, "OEMGetEMDHome", 50, names, cls);
	oiTable.setPlatSpecificActionName(mEntry, "OEMGetEMDHome", 615, names, cls);
	// These keys exist in libRes, and the internal name matches the exception OEMGetEMDHome throws
	// when reading the location fails.
	oiTable.addException(mEntry, "OEMAppFileAccessProblemException_name", "OEMAppFileAccessProblemException_desc", "OEMAppFileAccessProblemException");

	oiTable.addActionInfoToTable(mEntry);

    Enumeration myQuery = oiTable.getAllActionElements();

	System.out.println("Results: ");

    Enumeration en;

    while(myQuery.hasMoreElements())
    {
      OiilActionInfo next =
          (OiilActionInfo) myQuery.nextElement();

        // Every lookup in this loop passes 912, so the names shown are those registered for that
        // platform.
        System.out.println("Action/Query class name: " + next.getActionClassName(912));

      en = next.getAllArguments();
      while(en.hasMoreElements())
      {
        OiilActionArg temp = (OiilActionArg)en.nextElement();
        System.out.println("\tArgument: " + temp);
        System.out.println(
        	"\t\t\t" + temp.getInternalName());
      }

      en = next.getAllExceptions();
      while(en.hasMoreElements())
      {
        OiilExceptionInfo temp = (OiilExceptionInfo)en.nextElement();
        System.out.println("\tException: " + temp);
        System.out.println("\t\t\t" + temp.getExceptionIntName());
      }

	  String[] nativeLibraryNames = next.getNativeLibraryNames(912);
      for (int f = 0; f < nativeLibraryNames.length; f++)
         System.out.println("    Native Lib: " + nativeLibraryNames[f]);

	  String[] nativeClassNames = next.getNativeClassNames(912);
      for (int g = 0; g < nativeClassNames.length; g++)
        System.out.println("    Native Class Interface: " + nativeClassNames[g]);
     }	// end while

	 try
	{

		// Written to the working directory; on an IOException the trace is printed and the method
		// returns.
		FileOutputStream fos = new FileOutputStream("library.map");

        ObjectOutputStream oos = new ObjectOutputStream(fos);
		oos.writeObject(oiTable);
        oos.flush();
        oos.close();
    }

	catch (java.io.IOException ioex)
    {
      System.out.println("IO EXCEPTION");
      ioex.printStackTrace();
	  return;
	}
  }

} // end class
