import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.emSDK.util.registry.Win32Registry;
import oracle.sysman.emSDK.util.registry.Win32RegistryException;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;

/**
 * Installer query that returns the EM location as a String: read from an emtab file on Unix
 * platforms, or from the registry on Windows.
 */
public class OEMGetEMDHome implements OiilQuery
{
  // The following fields define each  possible platform
  public static final int UNKNOWN = -1;
  /**
   * These codes must equal the platform ints that Write registers for this query (453, 2, 46, 87,
   * 912), or no case below is reached for that platform.
   */
  public static final int SOLARIS = 453;
  public static final int HPUX = 2;
  public static final int AIX = 319;
  public static final int LINUX = 46;
  public static final int DIGITAL_TRU64 = 87;
  public static final int WINDOWS = 912;

  // Various file paths for getting EM Console information
  public static final String SOL_EMTAB = "/var/opt/oracle/emtab";
  public static final String UNIX_EMTAB = "/etc/emtab";
  public static final String TMP_EMTAB = "/tmp/emtab";
  public static final String WIN_EMTAB = "C:\\Program Files\\emtab";

  /**
   * The args are ignored. The result is null when no DEFAULT entry or registry value is found.
   * Only an IOException becomes an OiilQueryException, with "%0%" in the description replaced by
   * the exception message.
   */
  public Object performQuery(Vector args) throws OiilQueryException
  {
    String emLoc = null;
    try
    {
      emLoc = getEmLoc();
    }
    catch(IOException ae)
    {
      String[] argsIn = new String[1];
      String[] argsOut = new String[1];
      argsIn[0] = "%0%";
      argsOut[0] = ae.getMessage();
      String msg = OiQueryOEMQueryRes.getString
        ("OEMAppFileAccessProblemException_desc");
      msg = OiixInstantiateString.processString(msg,
        argsIn, argsOut);
      throw new OiilQueryException ("OEMAppFileAccessProblemException",
        msg, 2);
    }
    return emLoc;
  }


  private static String getEmLoc()
    throws IOException
  {

    String emLoc = null;

    int platform = getCurPlatform();

    switch (platform)
    {
    case SOLARIS:
      // Solaris keeps its emtab under /var/opt/oracle; every platform falls back to the /tmp copy.
      emLoc = parseLocFromFile(SOL_EMTAB, TMP_EMTAB);
      break;

    case LINUX:
    case HPUX:
    case DIGITAL_TRU64:
    case AIX:
      emLoc = parseLocFromFile(UNIX_EMTAB, TMP_EMTAB);
      break;

    case WINDOWS:
      System.out.println("CALL INTO REGISTRY.....");
      try
      {
        // A registry failure is only logged, so Windows returns null rather than throwing.
        emLoc = Win32Registry.regGetKeyValue(
          "HKEY_LOCAL_MACHINE", "SOFTWARE\\Oracle", "em_loc");
      }
      catch (Win32RegistryException re)
      {
        String msg = OiQueryOEMQueryRes.getString("OEMWin32RegistryException_desc");
        System.out.println(msg + " : " + re.getMessage());
      }

      if (emLoc != null)
        System.out.println("REGISTRY VALUE = "  + emLoc);
      else
        System.out.println("REGISTRY VALUE = null");

      break;
    // UNKNOWN or any other code is reported through the same file-access exception in
    // performQuery.
    default:
      String msg = OiQueryOEMQueryRes.getString("OEMAppBadPlatformException_desc");

      throw new IOException(msg);

    }

    return emLoc;
  }

  /**
   * Gets the required information out of the emtab file.
   *
   * @param emtabLoc The location of the emtab file.
   * @param altEmTabLoc If the other location of the emtab file doesn't
   *                    provide the information requested, this location
   *                    is checked instead.
   * @return The DEFAULT entry of the emtab file, or null if none was found.
   *
   * @throws IOException Thrown if there was problems getting at the file.
   */
  private static String parseLocFromFile(String emtabLoc,
                                         String altEmTabLoc)
    throws IOException
  {
    String fileLocation = null;
    FileInputStream fileInStream = null;
    Properties props = new Properties();

    // We try two different file locations. The second one is only
    // read if the first one doesn't provide a DEFAULT entry.

    File fileCheck = new File(emtabLoc);
    // A missing primary file is not an error. A file that exists but fails to open or load throws,
    // and the alternate is not tried.
    if (fileCheck.exists())
    {
      fileInStream = new FileInputStream(fileCheck);

      try
      {
        props.load(fileInStream);
      }
      finally
      {
        try
        {

          // Close errors are swallowed so they cannot replace the load result or the load
          // exception.
          fileInStream.close();
        }
        catch (IOException e) {}
      }
      // The file is in Properties format, so the line "DEFAULT=/u01/em" yields "/u01/em".
      fileLocation = props.getProperty("DEFAULT");
    }

    if (fileLocation == null)
    {
      fileCheck = new File(altEmTabLoc);
      if (fileCheck.exists())
      {
        fileInStream = new FileInputStream(fileCheck);

        // Clear first so the lookup sees only what the alternate file holds.
        props.clear();
        try
        {
          props.load(fileInStream);
        }
        finally
        {
          try
          {

            fileInStream.close();
          }
          catch (IOException e) {}
        }
        fileLocation = props.getProperty("DEFAULT");
      }
    }

    return fileLocation;
  }

  /**
   * The following method provides global access to the platform identifier
   * for the common platform constants.
   *
   * @return The current platform identifier denoting the platform we are
   *         running on.
   */
  public static final int getCurPlatform()
  {
    // The named systems need an exact case-insensitive match. Windows is matched by the prefix
    // "win", so "Windows XP" gives WINDOWS.
    if (System.getProperties().getProperty("os.name").equalsIgnoreCase("SunOS") ||
        System.getProperties().getProperty("os.name").equalsIgnoreCase("solaris"))
      return SOLARIS;
    else if (System.getProperties().getProperty("os.name").equalsIgnoreCase("HP-UX"))
      return HPUX;
    else if (System.getProperties().getProperty("os.name").equalsIgnoreCase("AIX"))
      return AIX;
    else if (System.getProperties().getProperty("os.name").equalsIgnoreCase("Linux"))
      return LINUX;
    else if (System.getProperties().getProperty("os.name").equalsIgnoreCase("Tru64") ||
             System.getProperties().getProperty("os.name").equalsIgnoreCase("digital"))
      return DIGITAL_TRU64;
    else if (System.getProperties().getProperty("os.name").regionMatches(true, 0,
                                                                  "win", 0, 3))
      return WINDOWS;
    else
      return UNKNOWN;
  }


}
