// Stand-in for the installer's version class, which the installer hands in at run time.
package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * A version number such as "2.4".
 */
public class OiiiVersion implements Serializable
{
  private String version;

  /**
   * @param version The version as text.
   */
  public OiiiVersion(String version)
  {
    this.version = version;
  }
}
