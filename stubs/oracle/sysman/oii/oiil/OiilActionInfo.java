// Stand-in for the installer's action description, which the installer hands in at run time.
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One action or query of a library: its class, platforms, exceptions and native code.
 */
public class OiilActionInfo implements Serializable
{
  private String name;
  private Class resultType;
  private String descKey;
  private String actionClassName;
  private int[] platforms;
  Vector exceptions = new Vector();
  Hashtable platClassNames = new Hashtable();
  Hashtable nativeLibraryNames = new Hashtable();
  Hashtable nativeClassNames = new Hashtable();

  OiilActionInfo(String name, Class resultType, String descKey)
  {
    this.name = name;
    this.resultType = resultType;
    this.descKey = descKey;
  }

  /**
   * @param actionClassName The class that carries out the action on every platform that has no
   *                        class of its own.
   */
  public void setActionClassName(String actionClassName)
  {
    this.actionClassName = actionClassName;
  }

  /**
   * @param platforms The codes of the platforms the action runs on.
   */
  public void setPlatforms(int[] platforms)
  {
    this.platforms = platforms;
  }

  /**
   * @param platform The platform code.
   * @return The class set for that platform, else the one from setActionClassName.
   */
  public String getActionClassName(int platform)
  {
    String className = (String)platClassNames.get(platform);
    return (className != null) ? className : actionClassName;
  }

  /**
   * @return The action's arguments, as OiilActionArg; this stand-in keeps none, as none are added.
   */
  public Enumeration getAllArguments()
  {
    return new Vector().elements();
  }

  /**
   * @return The action's exceptions, as OiilExceptionInfo, in the order they were added.
   */
  public Enumeration getAllExceptions()
  {
    return exceptions.elements();
  }

  /**
   * @param platform The platform code.
   * @return The native libraries for that platform, empty where none were set.
   */
  public String[] getNativeLibraryNames(int platform)
  {
    String[] names = (String[])nativeLibraryNames.get(platform);
    return (names != null) ? names : new String[0];
  }

  /**
   * @param platform The platform code.
   * @return The native classes for that platform, empty where none were set.
   */
  public String[] getNativeClassNames(int platform)
  {
    String[] names = (String[])nativeClassNames.get(platform);
    return (names != null) ? names : new String[0];
  }
}
