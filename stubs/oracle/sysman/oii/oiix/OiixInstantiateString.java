// Stand-in for the installer's string instantiation, which the installer hands in at run time.
package oracle.sysman.oii.oiix;

/**
 * Fills placeholders in message text.
 */
public class OiixInstantiateString
{
  /**
   * Replaces each argsIn[i] in the text with argsOut[i].
   *
   * @param text The text holding the placeholders.
   * @param argsIn The placeholders.
   * @param argsOut The values, at the same index as their placeholders.
   * @return The text with every placeholder replaced.
   */
  public static String processString(String text, String[] argsIn, String[] argsOut)
  {
    for (int i = 0; i < argsIn.length; i++)
      text = text.replace(argsIn[i], argsOut[i]);
    return text;
  }
}
