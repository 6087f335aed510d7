/*
 * Contract for evaluating one expression text over a cube of x, y and z values, with the
 * arithmetic chosen by a mode string.
 */
package expression.generic;

public interface Tabulator {
    Object[][][] tabulate(String mode, String expression, int x1, int x2, int y1, int y2, int z1, int z2);
}
