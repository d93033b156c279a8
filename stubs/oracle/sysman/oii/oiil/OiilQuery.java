// Stand-in for the installer's query interface, which the installer hands in at run time.
package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * A query that the installer creates by class name and runs.
 */
public interface OiilQuery
{
  /**
   * Runs the query.
   *
   * @param args The query's arguments.
   * @return The query's result.
   * @throws OiilQueryException Thrown if the query fails.
   */
  public Object performQuery(Vector args) throws OiilQueryException;
}
