package oracle.sysman.emSDK.util.registry;

/**
 * Thrown by the native registry calls of Win32Registry when a value cannot be read or written.
 */
public class Win32RegistryException extends Exception
{
  /**
   * @param message What went wrong, as the native library reports it.
   */
  public Win32RegistryException(String message)
  {
    super(message);
  }
}
