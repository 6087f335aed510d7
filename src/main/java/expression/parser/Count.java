/*
 * Node for the count operator. It evaluates its operand at x, y and z and returns the set-bit
 * count from the Operations instance, so the result keeps type T; errors from the operand
 * propagate.
 */
package expression.parser;

import expression.operations.Operations;
import expression.parser.Exceptions.EvaluateException;

public class Count<T> implements TripleExpression<T> {
    private TripleExpression<T> value;
    private Operations<T> operations;

    public Count(TripleExpression<T> value, Operations<T> operations) {
        this.value = value;
        this.operations = operations;
    }

    @Override
    public T evaluate(T x, T y, T z) throws EvaluateException {
        return operations.count(value.evaluate(x, y, z));
    }
}
