/*
 * Subtraction node: doIt combines the two values through the shared Operations' sub, so wrapping
 * or OverflowException depends on that implementation.
 */
package expression.parser;

import expression.operations.Operations;
import expression.parser.Exceptions.OverflowException;

public class CheckedSubtract<T> extends AbstractExpression<T> {
    public CheckedSubtract(TripleExpression<T> a, TripleExpression<T> b, Operations<T> operations) {
        super(a, b, operations);
    }

    @Override
    protected T doIt(T a, T b) throws OverflowException {
        return operation.sub(a, b);
    }
}
