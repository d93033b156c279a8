// Stand-in for the installer: does its part of running the queries that a library.map names.
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

/**
 * Reads a library.map, creates each action's class for a platform and runs it as a query.
 */
public class InstallerHost
{
  /**
   * Prints each query's result, or the name and message of the exception it throws.
   *
   * @param args The path of library.map and a platform code (46 Linux, 912 Windows, ...).
   */
  public static void main(String[] args) throws Exception
  {
    ObjectInputStream in = new ObjectInputStream(new FileInputStream(args[0]));
    OiilActionTable table = (OiilActionTable)in.readObject();
    in.close();
    int platform = Integer.parseInt(args[1]);
    Enumeration actions = table.getAllActionElements();
    while (actions.hasMoreElements())
    {
      String className = ((OiilActionInfo)actions.nextElement()).getActionClassName(platform);
      OiilQuery query = (OiilQuery)Class.forName(className).getDeclaredConstructor().newInstance();
      try
      {
        System.out.println(query.performQuery(new Vector()));
      }
      catch (OiilQueryException e)
      {
        System.out.println(e.getName() + ": " + e.getMessage());
      }
    }
  }
}
