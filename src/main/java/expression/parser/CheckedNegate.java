/*
 * Unary minus node: it evaluates its single operand and passes the result to Operations.negate,
 * which decides whether to throw.
 */
package expression.parser;

import expression.operations.Operations;
import expression.parser.Exceptions.OverflowException;

public class CheckedNegate<T> extends AbstractExpression<T> {
    public CheckedNegate(TripleExpression<T> a, Operations<T> op) {
        super(a, op);
    }

    @Override
    protected T doIt(T a, T b) throws OverflowException {
        return operation.negate(a);
    }
}
