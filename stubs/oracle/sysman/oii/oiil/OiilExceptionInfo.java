// Stand-in for the installer's exception description, which the installer hands in at run time.
package oracle.sysman.oii.oiil;

import java.io.Serializable;

/**
 * An exception that an action may throw.
 */
public class OiilExceptionInfo implements Serializable
{
  private String nameKey;
  private String descKey;
  private String intName;

  OiilExceptionInfo(String nameKey, String descKey, String intName)
  {
    this.nameKey = nameKey;
    this.descKey = descKey;
    this.intName = intName;
  }

  /**
   * @return The exception's internal name.
   */
  public String getExceptionIntName()
  {
    return intName;
  }

  /**
   * @return The resource key of the exception's name.
   */
  public String toString()
  {
    return nameKey;
  }
}
