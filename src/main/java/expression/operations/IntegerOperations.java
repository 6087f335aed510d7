/*
 * Integer arithmetic for expression trees that throws OverflowException instead of wrapping, and
 * DivisionByZeroException for a zero divisor; min, max, cons and count never throw.
 */
package expression.operations;

import expression.parser.Exceptions.DivisionByZeroException;
import expression.parser.Exceptions.EvaluateException;
import expression.parser.Exceptions.OverflowException;

public class IntegerOperations implements Operations<Integer> {
    @Override
    public Integer add(Integer a, Integer b) throws OverflowException{
        int res = a + b;
        // Overflow happens exactly when the result's sign differs from both operands: MAX_VALUE +
        // 1 wraps to MIN_VALUE, both XORs are negative, and their AND keeps the sign bit.
        if (((res ^ a) & (res ^ b)) < 0) {
            throw new OverflowException("Add");
        }
        return res;
    }

    @Override
    public Integer sub(Integer a, Integer b)throws OverflowException {
        int res = a - b;
        // Overflow happens only when the operands differ in sign and the result's sign differs
        // from a: MIN_VALUE - 1 gives MAX_VALUE, which fails this test.
        if (((a ^ b) & (a ^ res)) < 0) {
            throw new OverflowException("Subtract");
        }
        return res;
    }

    @Override
    public Integer mul(Integer a, Integer b) throws OverflowException{
        int res = a * b;
        // The product is checked by dividing it back by b; the b == 0 test skips that division.
        if (b==0 || res / b == a) {
            // MIN_VALUE * -1 wraps to MIN_VALUE, and MIN_VALUE / -1 also gives MIN_VALUE, so the
            // divide-back test passes and this case needs its own check.
            if (a == Integer.MIN_VALUE && b == -1) {
                throw new OverflowException("Multiply");
            }
            return res;
        }
        throw new OverflowException("Multiply");
    }

    @Override
    public Integer div(Integer a, Integer b) throws EvaluateException {
        if (b == 0) {
            throw new DivisionByZeroException("division by zero");
        }
        if (a == Integer.MIN_VALUE && b == -1) {
            throw new OverflowException("division MIN_VALUE by -1");
        }
        return a / b;
    }

    @Override
    public Integer negate(Integer a) throws OverflowException{
        if (a==Integer.MIN_VALUE) {
            throw new OverflowException("Negate");
        }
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
        // Counts the set bits of the two's-complement form, so -1 gives 32.
        return Integer.bitCount(a);
    }
}
