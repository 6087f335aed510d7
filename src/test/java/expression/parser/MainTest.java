/*
 * Captures standard output while Main runs with no arguments and checks that the trimmed text is
 * 1000.0.
 */
package expression.parser;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class MainTest {
    @Test
    public void printsQuotientInDoubles() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            Main.main(new String[0]);
        } finally {
            // Restoring in finally keeps System.out from staying redirected if main throws.
            System.setOut(out);
        }
        assertEquals("1000.0", buffer.toString().trim());
    }
}
