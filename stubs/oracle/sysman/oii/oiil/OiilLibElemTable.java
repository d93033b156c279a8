// Stand-in for the installer's library element table, which the installer hands in at run time.
package oracle.sysman.oii.oiil;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiLibraryID;

/**
 * The table of a query library's elements, with the library's identifier and installer version.
 */
public class OiilLibElemTable implements Serializable
{
  private OiiiLibraryID libID;
  private String instVer;

  /**
   * @param libID The library the table describes.
   */
  public OiilLibElemTable(OiiiLibraryID libID)
  {
    this.libID = libID;
  }

  /**
   * @param instVer The installer version the table was built for.
   */
  public void setInstVer(String instVer)
  {
    this.instVer = instVer;
  }
}
