// Stand-in for the installer's query exception, which the installer hands in at run time.
package oracle.sysman.oii.oiil;

/**
 * Thrown by a query, under the name of one of the exceptions its action declares.
 */
public class OiilQueryException extends Exception
{
  private String name;

  /**
   * @param name The exception's name.
   * @param message The description.
   * @param code The error code; this stand-in does not use it.
   */
  public OiilQueryException(String name, String message, int code)
  {
    super(message);
    this.name = name;
  }

  /**
   * @return The exception's name.
   */
  public String getName()
  {
    return name;
  }
}
