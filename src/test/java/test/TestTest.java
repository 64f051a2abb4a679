/*
 * Captures standard output, runs Test.main and then run on a new Test, and expects the line [1, 2,
 * 3] printed once by each.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class TestTest
{
    @org.junit.Test
    public void runsPrintlnOnTheListTwice() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try
        {
            Test.main(new String[0]);
            new Test().run();
        }
        finally
        {
            // Restored in finally so that a throwing run does not leave later output going into
            // the buffer.
            System.setOut(out);
        }
        String line = "[1, 2, 3]" + System.lineSeparator();
        assertEquals(line + line, bytes.toString());
    }
}
