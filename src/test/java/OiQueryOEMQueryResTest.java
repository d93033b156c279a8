/*
 * Checks resource lookup for a known key, an unknown key, and an unknown key given a default.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OiQueryOEMQueryResTest
{
  @Test
  public void givesLibResTextOrTheFallback()
  {
    assertEquals("Invalid platform", OiQueryOEMQueryRes.getString("OEMAppBadPlatformException_desc"));
    assertEquals("No translation found for Nothing", OiQueryOEMQueryRes.getString("Nothing"));
    assertEquals("default", OiQueryOEMQueryRes.getString("Nothing", "default"));
  }
}
