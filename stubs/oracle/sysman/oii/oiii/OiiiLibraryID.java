// Stand-in for the installer's library identifier, which the installer hands in at run time.
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * Names a query library, its version, its platforms and the least installer version it needs.
 */
public class OiiiLibraryID implements Serializable
{
  private String name;
  private OiiiVersion version;
  private Vector platforms;
  private OiiiVersion minInstallerVersion;

  /**
   * @param name The library's name.
   * @param version The library's version.
   * @param platforms The platform codes, as Integers.
   * @param minInstallerVersion The least installer version the library needs.
   */
  public OiiiLibraryID(String name, OiiiVersion version, Vector platforms,
                       OiiiVersion minInstallerVersion)
  {
    this.name = name;
    this.version = version;
    this.platforms = platforms;
    this.minInstallerVersion = minInstallerVersion;
  }
}
