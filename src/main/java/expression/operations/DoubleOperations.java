package expression.operations;

/**
 * Plain double arithmetic: nothing overflows, and x / 0 gives Infinity or NaN.
 */
public class DoubleOperations implements Operations<Double> {
    @Override
    public Double add(Double a, Double b) {
        return a + b;
    }

    @Override
    public Double sub(Double a, Double b) {
        return a - b;
    }

    @Override
    public Double mul(Double a, Double b) {
        return a * b;
    }

    @Override
    public Double div(Double a, Double b) {
        return a / b;
    }

    @Override
    public Double negate(Double a) {
        return -a;
    }

    @Override
    public Double parseNumber(String a) {
        return Double.parseDouble(a);
    }

    @Override
    public Double cons(Double a) {
        return a;
    }

    /**
     * If either side is NaN both comparisons are false, so min and max return b.
     */
    @Override
    public Double min(Double a, Double b) {
        return a < b ? a : b;
    }

    @Override
    public Double max(Double a, Double b) {
        return a > b ? a : b;
    }

    @Override
    public Double count(Double a) {
        // Counts the set bits of the 64-bit form of the value.
        return (double) Long.bitCount(Double.doubleToLongBits(a));
    }
}
