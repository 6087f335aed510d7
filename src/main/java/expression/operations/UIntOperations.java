/*
 * Integer arithmetic for expression trees with plain Java int semantics. add, sub, mul and negate
 * wrap on overflow, min and max compare as signed ints, and only div throws, for a zero divisor.
 */
package expression.operations;

import expression.parser.Exceptions.DivisionByZeroException;

public class UIntOperations implements Operations<Integer> {
    @Override
    public Integer add(Integer a, Integer b) {
        return a + b;
    }

    @Override
    public Integer sub(Integer a, Integer b) {
        return a - b;
    }

    @Override
    public Integer mul(Integer a, Integer b) {
        return a * b;
    }

    @Override
    public Integer div(Integer a, Integer b) throws DivisionByZeroException {
        try {
            // Int division throws ArithmeticException only for a zero divisor; MIN_VALUE / -1
            // wraps to MIN_VALUE.
            return a / b;
        } catch (ArithmeticException e) {
            throw new DivisionByZeroException("div by 0");
        }
    }

    @Override
    public Integer negate(Integer a) {
        return -a;
    }

    @Override
    public Integer parseNumber(String a) {
        return Integer.parseInt(a);
    }

    @Override
    public Integer cons(Integer a) {
        return a;
    }

    @Override
    public Integer min(Integer a, Integer b) {
        return a < b ? a : b;
    }

    @Override
    public Integer max(Integer a, Integer b) {
        return a > b ? a : b;
    }

    @Override
    public Integer count(Integer a) {
        // Counts the set bits of the 32-bit pattern, so -1 gives 32.
        return Integer.bitCount(a);
    }
}
