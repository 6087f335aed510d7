/*
 * Implements the generic operations over BigInteger. Each method delegates to the matching
 * BigInteger method, so results never wrap.
 */
package expression.operations;

import expression.parser.Exceptions.DivisionByZeroException;

import java.math.BigInteger;

/**
 * Arbitrary precision: nothing overflows; only division by zero is reported.
 */
public class BigIntOperations implements Operations<BigInteger> {
    @Override
    public BigInteger add(BigInteger a, BigInteger b) {
        return a.add(b);
    }

    @Override
    public BigInteger sub(BigInteger a, BigInteger b) {
        return a.subtract(b);
    }

    @Override
    public BigInteger mul(BigInteger a, BigInteger b) {
        return a.multiply(b);
    }

    @Override
    public BigInteger div(BigInteger a, BigInteger b) throws DivisionByZeroException {
        // The sign is checked before dividing so that the project's checked
        // DivisionByZeroException is raised instead of BigInteger's ArithmeticException. The
        // tabulator test shows that such a cell becomes null.
        if (b.signum() == 0) {
            throw new DivisionByZeroException("div by 0");
        }
        // BigInteger.divide truncates toward zero, so -7 divided by 2 gives -3.
        return a.divide(b);
    }

    @Override
    public BigInteger negate(BigInteger a) {
        return a.negate();
    }

    @Override
    public BigInteger parseNumber(String a) {
        // Accepts a leading minus sign. Text that is not a decimal integer makes BigInteger throw
        // NumberFormatException.
        return new BigInteger(a);
    }

    @Override
    public BigInteger cons(BigInteger a) {
        return a;
    }

    @Override
    public BigInteger min(BigInteger a, BigInteger b) {
        return a.min(b);
    }

    @Override
    public BigInteger max(BigInteger a, BigInteger b) {
        return a.max(b);
    }

    @Override
    public BigInteger count(BigInteger a) {
        // bitCount counts the bits that differ from the sign bit, so 7 gives 3 and -8 also gives
        // 3.
        return BigInteger.valueOf(a.bitCount());
    }
}
