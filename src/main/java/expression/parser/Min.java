/*
 * Binary node that returns the smaller operand through Operations.min; both operands are evaluated
 * first, and their exceptions propagate.
 */
package expression.parser;

import expression.operations.Operations;
import expression.parser.Exceptions.EvaluateException;

public class Min<T> extends AbstractExpression<T> {
    public Min(TripleExpression<T> a, TripleExpression<T> b, Operations<T> operations) {
        super(a, b, operations);
    }

    @Override
    protected T doIt(T a, T b) throws EvaluateException {
        return operation.min(a, b);
    }
}
