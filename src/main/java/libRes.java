/*
 * Supplies the strings OiQueryOEMQueryRes reads through ResourceBundle.getBundle("libRes"): a name
 * and description for the query library, and a _name, _desc and _desc_runtime text for each of
 * three exception kinds.
 */
import java.util.ListResourceBundle;

public class libRes extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must match those passed to getString exactly; a missing key yields the fallback text
   * instead.
   */
  static final Object[][] contents =
    {
    { "Name", "Oracle Enterprise Manager Application Launcher Installer Query" }
    ,
    { "Description", "Contains a query for determining the location of EM" }
    ,
    { "OEMAppFileAccessProblemException_name",
      "OEMAppFileAccessProblemException"}
    ,
    { "OEMAppFileAccessProblemException_desc",
      "File Access Problem" }
    ,
    { "OEMAppFileAccessProblemException_desc_runtime",
      "File Access Problem" }
    ,
    { "OEMAppBadPlatformException_name",
      "OEMAppBadPlatformException"}
    ,
    { "OEMAppBadPlatformException_desc",
      "Invalid platform" }
    ,
    { "OEMAppBadPlatformException_desc_runtime",
      "Invalid platform" }
    ,
    { "OEMWin32RegistryException_name",
      "OEMWin32RegistryException"}
    ,
    { "OEMWin32RegistryException_desc",
      "Unable to find EM location in the registry" }
    ,
    { "OEMWin32RegistryException_desc_runtime",
      "Unable to find EM location in the registry" }
    };
}
