/*
 * Long arithmetic for expression trees. add, sub, mul and negate wrap silently on overflow under
 * Java rules, and only div throws, turning a zero divisor into DivisionByZeroException.
 */
package expression.operations;

import expression.parser.Exceptions.DivisionByZeroException;

public class LongOperations implements Operations<Long> {
    @Override
    public Long add(Long a, Long b) {
        return a + b;
    }

    @Override
    public Long sub(Long a, Long b) {
        return a - b;
    }

    @Override
    public Long mul(Long a, Long b) {
        return a * b;
    }

    @Override
    public Long div(Long a, Long b) throws DivisionByZeroException {
        try {
            // Long division throws ArithmeticException only for a zero divisor; Long.MIN_VALUE /
            // -1 wraps to Long.MIN_VALUE.
            return a / b;
        } catch (ArithmeticException e) {
            throw new DivisionByZeroException("div by 0");
        }
    }

    @Override
    public Long negate(Long a) {
        return -a;
    }

    @Override
    public Long parseNumber(String a) {
        return Long.parseLong(a);
    }

    @Override
    public Long cons(Long a) {
        return a;
    }

    @Override
    public Long min(Long a, Long b) {
        return a < b ? a : b;
    }

    @Override
    public Long max(Long a, Long b) {
        return a > b ? a : b;
    }

    @Override
    public Long count(Long a) {
        // Counts the set bits of the 64-bit two's complement, so -1L gives 64.
        return (long) Long.bitCount(a);
    }
}
