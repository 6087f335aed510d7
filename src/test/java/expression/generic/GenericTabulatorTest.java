/*
 * Runs GenericTabulator over small cubes and compares the nested results, indexed x then y then z
 * with inclusive bounds, to show how each mode treats overflow and division by zero.
 */
package expression.generic;

import org.junit.jupiter.api.Test;

import java.math.BigInteger;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

public class GenericTabulatorTest {
    private final Tabulator tabulator = new GenericTabulator();

    @Test
    public void checkedIntGivesNullOnOverflowAndDivisionByZero() {
        // At x=1, y=0 the division by zero gives null, and at y=1 the result is 2147483647. At x=2
        // the addition overflows, so both y values give null.
        assertArrayEquals(new Object[][][]{{{null}, {2147483647}}, {{null}, {null}}},
                tabulator.tabulate("i", "(x + 2147483646) / y", 1, 2, 0, 1, 5, 5));
    }

    @Test
    public void wrappingModesWrapAtTheirOwnWidth() {
        // 1 + 2147483647 wraps to the int minimum.
        assertArrayEquals(new Object[][][]{{{-2147483648}}},
                tabulator.tabulate("u", "x + 2147483647", 1, 1, 0, 0, 0, 0));
        // 2·(2^63−1) wraps to -2. 3·(2^63−1) reduced mod 2^64 is 2^63−3.
        assertArrayEquals(new Object[][][]{{{-2L, 9223372036854775805L}}},
                tabulator.tabulate("l", "z * 9223372036854775807", 0, 0, 0, 0, 2, 3));
        // In "s" mode, 1 + 32767 wraps at 16 bits to -32768.
        assertArrayEquals(new Object[][][]{{{(short) -32768}}},
                tabulator.tabulate("s", "y + 32767", 0, 0, 1, 1, 0, 0));
    }

    @Test
    public void bigIntegerDoesNotOverflowAndGivesNullOnDivisionByZero() {
        // z=0 gives null. At z=1 the result is 2·(2^63−1), which is exact because nothing wraps.
        assertArrayEquals(new Object[][][]{{{null, new BigInteger("18446744073709551614")}}},
                tabulator.tabulate("bi", "x * 9223372036854775807 / z", 2, 2, 0, 0, 0, 1));
    }

    @Test
    public void doubleDivisionByZeroIsInfinity() {
        // y=0 yields positive infinity instead of null, and y=1 gives 1.0.
        assertArrayEquals(new Object[][][]{{{Double.POSITIVE_INFINITY}, {1.0}}},
                tabulator.tabulate("d", "x / y", 1, 1, 0, 1, 0, 0));
    }
}
