/*
 * Looks up strings by key in the libRes bundle, which is loaded once at class initialization, and
 * returns a fallback text instead of throwing when a key is missing.
 */
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiQueryOEMQueryRes
{
  static ResourceBundle rb =
    ResourceBundle.getBundle("libRes");

  public static String getString(String str)
  {
    return getString(str,"No translation found for " + str);
  }

  public static String getString(String str, String defaultStr)
  {
    String value = null;
    try
    {
      value = rb.getString(str);
    }
    catch (MissingResourceException me)
    {
      value = defaultStr;
    }

    return value;
  }
}
