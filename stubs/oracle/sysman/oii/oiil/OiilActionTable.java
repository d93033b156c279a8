// Stand-in for the installer's action table, which the installer hands in at run time.
package oracle.sysman.oii.oiil;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;

/**
 * The actions and queries of a library, as written to library.map.
 */
public class OiilActionTable extends OiilLibElemTable
{
  private Vector actions = new Vector();

  /**
   * @param libID The library the table describes.
   * @param flag Not used by this stand-in.
   */
  public OiilActionTable(OiiiLibraryID libID, boolean flag)
  {
    super(libID);
  }

  /**
   * Creates an action that is not yet in the table.
   *
   * @param name The action's name.
   * @param resultType The class of the action's result.
   * @param descKey The resource key of the action's description.
   * @return The new action.
   */
  public OiilActionInfo createNewActionInfo(String name, Class resultType, String descKey)
  {
    return new OiilActionInfo(name, resultType, descKey);
  }

  /**
   * Sets the class, native libraries and native classes of an action for one platform.
   *
   * @param info The action.
   * @param className The action's class name on that platform.
   * @param platform The platform code.
   * @param libNames The native libraries.
   * @param classNames The native classes, each at the index of its library.
   */
  public void setPlatSpecificActionName(OiilActionInfo info, String className, int platform,
                                        String[] libNames, String[] classNames)
  {
    info.platClassNames.put(platform, className);
    info.nativeLibraryNames.put(platform, libNames);
    info.nativeClassNames.put(platform, classNames);
  }

  /**
   * Adds an exception that the action may throw.
   *
   * @param info The action.
   * @param nameKey The resource key of the exception's name.
   * @param descKey The resource key of the exception's description.
   * @param intName The exception's internal name.
   */
  public void addException(OiilActionInfo info, String nameKey, String descKey, String intName)
  {
    info.exceptions.addElement(new OiilExceptionInfo(nameKey, descKey, intName));
  }

  /**
   * @param info The action to add to the table.
   */
  public void addActionInfoToTable(OiilActionInfo info)
  {
    actions.addElement(info);
  }

  /**
   * @return The table's actions, as OiilActionInfo, in the order they were added.
   */
  public Enumeration getAllActionElements()
  {
    return actions.elements();
  }
}
