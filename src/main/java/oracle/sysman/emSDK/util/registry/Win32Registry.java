package oracle.sysman.emSDK.util.registry;

public class Win32Registry
{
  /**
   * Must match the library names registered in Write.
   */
  public static final String DLL_NAME = "nmew32rg.dll";

  /**
   * The static initializer is responsible for loading the native code library
   * which forms the interface to the registry.
   *
   */
  static
  {
    // The name is appended with no separator, so the property must end with one. If the property
    // is unset, the path begins with "null".
    String libToLoad = System.getProperty("oracle.installer.NatLibDir") + DLL_NAME;
    System.out.println ("DLL TO LOAD = " + libToLoad);
    // System.load needs an absolute path. A failed load aborts class initialization, so every
    // later use of this class fails.
    System.load (libToLoad);
    System.out.println("DLL LOADED");
  }

  /**
   * Obtains a value of a specified field in the windows registry.
   *
   * @param hKey The primary key, such as HKEY_LOCAL_MACHINE.
   * @param subKey Represents the name of the subkey.
   * @param field Represents the name of the field.
   *
   * @return  the String containing the value stored in the field.
   *
   * @throws Win32RegistryException Thrown if there was an error in finding
   *                                or getting the value.
   */
  public static native String regGetKeyValue (String hKey, String subKey,
    String field) throws Win32RegistryException;

  /**
   * Assigns a value to a specified field in the Windows Registry.
   *
   * @param hKey The primary key, such as HKEY_LOCAL_MACHINE.
   * @param subKey Represents the name of the subkey.
   * @param field Represents the name of the field.
   * @param value The value to write into the field.
   *
   * @throws Win32RegistryException Thrown if there was an error in setting
   *                                the value.
   */
  public static native void regSetKeyValue (String hKey, String subKey,
    String field, String value) throws Win32RegistryException;
}
