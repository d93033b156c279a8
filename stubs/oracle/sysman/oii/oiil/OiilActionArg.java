// Stand-in for the installer's action argument, which the installer hands in at run time.
package oracle.sysman.oii.oiil;

/**
 * An argument of an action.
 */
public interface OiilActionArg
{
  /**
   * @return The argument's internal name.
   */
  public String getInternalName();
}
