/*
 * 16-bit arithmetic for expression trees. Each operation is computed in int and cast back to
 * short, so results wrap; only div throws, and only for a zero divisor.
 */
package expression.operations;

import expression.parser.Exceptions.DivisionByZeroException;

public class ShortOperations implements Operations<Short> {
    @Override
    public Short add(Short a, Short b) {
        // The result wraps through the cast: 32767 + 1 gives -32768.
        return (short)(a + b);
    }

    @Override
    public Short sub(Short a, Short b) {
        return (short)(a - b);
    }

    @Override
    public Short mul(Short a, Short b) {
        return (short)(a * b);
    }

    @Override
    public Short div(Short a, Short b) throws DivisionByZeroException {
        try {
            return (short) (a / b);
        } catch (ArithmeticException e) {
            throw new DivisionByZeroException("div by 0");
        }
    }

    @Override
    public Short negate(Short a) {
        return (short) -a;
    }

    @Override
    public Short parseNumber(String a) {
        // The text is parsed as an int and then truncated to 16 bits, so "70000" becomes 4464.
        return (short)Integer.parseInt(a);
    }

    @Override
    public Short cons(Short a) {
        return a;
    }

    @Override
    public Short min(Short a, Short b) {
        return a < b ? a : b;
    }

    @Override
    public Short max(Short a, Short b) {
        return a > b ? a : b;
    }

    @Override
    public Short count(Short a) {
        // Widening as unsigned keeps only the 16 bits, so -1 counts 16 set bits rather than 64.
        return (short)Long.bitCount(Short.toUnsignedLong(a));
    }
}
