/*
 * Checks how OEMGetEMDHome picks a platform from the os.name property and what home it returns
 * there: the DEFAULT entry of the emtab file on Unix, the em_loc registry value on Windows, and a
 * named exception where the platform is unknown. Every test that changes os.name puts the real
 * value back in a finally block.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.emSDK.util.registry.Win32Registry;
import oracle.sysman.oii.oiil.OiilQueryException;

import org.junit.Test;

public class OEMGetEMDHomeTest
{
  /**
   * Swaps os.name only for one query; restoring it in finally keeps the real name for later tests
   * even when performQuery throws.
   */
  private static Object queryAs(String osName) throws OiilQueryException
  {
    String real = System.getProperty("os.name");
    System.setProperty("os.name", osName);
    try
    {
      return new OEMGetEMDHome().performQuery(new Vector());
    }
    finally
    {
      System.setProperty("os.name", real);
    }
  }

  @Test
  public void unknownPlatformThrowsFileAccessProblem()
  {
    try
    {
      queryAs("Plan9");
      fail();
    }
    catch (OiilQueryException e)
    {
      assertEquals("OEMAppFileAccessProblemException", e.getName());
      assertEquals("File Access Problem", e.getMessage());
    }
  }

  @Test
  public void unixGivesTheDefaultEntryOfTmpEmtab() throws Exception
  {
    // Runs only where no file exists at UNIX_EMTAB, so the assertions rest on TMP_EMTAB alone.
    assumeFalse(new File(OEMGetEMDHome.UNIX_EMTAB).exists());
    Path emtab = Path.of(OEMGetEMDHome.TMP_EMTAB);
    // A null here means the file did not exist before, so the finally block deletes it instead of
    // writing old content back.
    byte[] saved = Files.exists(emtab) ? Files.readAllBytes(emtab) : null;
    try
    {
      Files.writeString(emtab, "DEFAULT=/u01/em\n");
      assertEquals("/u01/em", queryAs("Linux"));
      Files.writeString(emtab, "OTHER=/u02/em\n");
      // A file without a DEFAULT line gives null rather than an exception.
      assertNull(queryAs("Linux"));
    }
    finally
    {
      if (saved == null)
        Files.delete(emtab);
      else
        Files.write(emtab, saved);
    }
  }

  @Test
  public void platformFollowsOsName()
  {
    // Each name is paired with the code at the same index; "Linux2" giving UNKNOWN shows that
    // "Linux" must match the whole name, not just its start.
    String[] names = {"SunOS", "solaris", "hp-ux", "AIX", "Linux", "TRU64", "digital",
                      "Windows NT", "WIN32", "Plan9", "Linux2"};
    int[] codes = {OEMGetEMDHome.SOLARIS, OEMGetEMDHome.SOLARIS, OEMGetEMDHome.HPUX,
                   OEMGetEMDHome.AIX, OEMGetEMDHome.LINUX, OEMGetEMDHome.DIGITAL_TRU64,
                   OEMGetEMDHome.DIGITAL_TRU64, OEMGetEMDHome.WINDOWS, OEMGetEMDHome.WINDOWS,
                   OEMGetEMDHome.UNKNOWN, OEMGetEMDHome.UNKNOWN};
    String real = System.getProperty("os.name");
    try
    {
      for (int i = 0; i < names.length; i++)
      {
        System.setProperty("os.name", names[i]);
        // The name is the assertion message, so a failure shows which name was mapped wrongly.
        assertEquals(names[i], codes[i], OEMGetEMDHome.getCurPlatform());
      }
    }
    finally
    {
      System.setProperty("os.name", real);
    }
  }

  @Test
  public void windowsGivesTheEmLocValueLastSet() throws Exception
  {
    // Removes the file at the NMEW32RG_REGISTRY path, then sets em_loc twice so the query must
    // give the later value.
    Files.deleteIfExists(Path.of(System.getenv("NMEW32RG_REGISTRY")));
    Win32Registry.regSetKeyValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\Oracle", "em_loc", "C:\\old");
    Win32Registry.regSetKeyValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\Oracle", "em_loc", "C:\\em");
    assertEquals("C:\\em", queryAs("Windows NT"));
  }

  @Test
  public void windowsWithoutEmLocGivesNull() throws Exception
  {
    Files.deleteIfExists(Path.of(System.getenv("NMEW32RG_REGISTRY")));
    Win32Registry.regSetKeyValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\Oracle", "other", "C:\\em");
    assertNull(queryAs("Windows NT"));
  }
}
