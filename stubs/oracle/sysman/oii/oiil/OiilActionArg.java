// Stand-in for the installer's action argument, which the installer hands in at run time.
package oracle.sysman.oii.oiil;

import java.io.Serializable;

/**
 * An argument of an action.
 */
public class OiilActionArg implements Serializable
{
  private String internalName;

  /**
   * @param internalName The argument's internal name.
   */
  public OiilActionArg(String internalName)
  {
    this.internalName = internalName;
  }

  /**
   * @return The argument's internal name.
   */
  public String getInternalName()
  {
    return internalName;
  }
}
