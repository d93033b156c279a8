import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQueryException;

import org.junit.Test;

public class OEMGetEMDHomeTest
{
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
}
