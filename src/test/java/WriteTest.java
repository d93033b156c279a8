/*
 * Runs Write.main with standard output captured, checks the printed table for the OEMGetEMDHome
 * query, its exception and its native registry code, then reads back the library.map it wrote.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;

import org.junit.Test;

public class WriteTest
{
  @Test
  public void printsTheTableAndWritesLibraryMap() throws Exception
  {
    PrintStream stdout = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush sends each println straight to the buffer.
    System.setOut(new PrintStream(printed, true));
    try
    {
      Write.main(new String[0]);
    }
    finally
    {
      // Restored before the assertions, so failures print to the real output.
      System.setOut(stdout);
    }
    String text = printed.toString();
    assertTrue(text.startsWith("Results:"));
    assertTrue(text.contains("Action/Query class name: OEMGetEMDHome"));
    assertTrue(text.contains("Exception: OEMAppFileAccessProblemException_name"));
    assertTrue(text.contains("\t\t\tOEMAppFileAccessProblemException"));
    assertTrue(text.contains("Native Lib: nmew32rg.dll"));
    // The trailing newline stops this from matching the Win32RegistryException line, which starts
    // with the same name.
    assertTrue(text.contains("Native Class Interface: oracle.sysman.emSDK.util.registry.Win32Registry\n"));
    assertTrue(text.contains("Native Class Interface: oracle.sysman.emSDK.util.registry.Win32RegistryException"));

    ObjectInputStream in = new ObjectInputStream(new FileInputStream("library.map"));
    OiilActionTable table = (OiilActionTable)in.readObject();
    in.close();
    OiilActionInfo action = (OiilActionInfo)table.getAllActionElements().nextElement();
    assertEquals("OEMGetEMDHome", action.getActionClassName(46));
    // Native classes are paired with libraries by index, and two native classes are printed above,
    // so the library appears twice.
    assertArrayEquals(new String[] {"nmew32rg.dll", "nmew32rg.dll"}, action.getNativeLibraryNames(615));
    assertEquals(0, action.getNativeClassNames(46).length);
  }
}
